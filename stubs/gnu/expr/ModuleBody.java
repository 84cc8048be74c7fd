// Stands in for Kawa's gnu.expr.ModuleBody, with only the members this project calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongArguments;

/**
 * Holds the bodies of a module's ModuleMethods. Subclasses override applyK and matchK for the
 * selectors they handle and call super for the rest; the versions here only report arity errors.
 */
public abstract class ModuleBody
{
  private static final int NO_MATCH = -1;
  private static final int NO_MATCH_TOO_FEW_ARGS = -983040;
  private static final int NO_MATCH_TOO_MANY_ARGS = -917504;

  public ModuleBody()
  {
  }

  public Object apply0(ModuleMethod m) throws Throwable
  {
    throw new WrongArguments(m.name, 0);
  }

  public Object apply1(ModuleMethod m, Object a1) throws Throwable
  {
    throw new WrongArguments(m.name, 1);
  }

  public Object apply2(ModuleMethod m, Object a1, Object a2) throws Throwable
  {
    throw new WrongArguments(m.name, 2);
  }

  public Object apply3(ModuleMethod m, Object a1, Object a2, Object a3) throws Throwable
  {
    throw new WrongArguments(m.name, 3);
  }

  public Object apply4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4) throws Throwable
  {
    throw new WrongArguments(m.name, 4);
  }

  /** Checks args.length against m.numArgs() and passes up to 4 arguments on to applyK. */
  public Object applyN(ModuleMethod m, Object[] args) throws Throwable
  {
    int numArgs = m.numArgs();
    int count = args.length;
    if (count >= (numArgs & 0xFFF) && (numArgs < 0 || count <= numArgs >> 12)) {
      switch (count) {
        case 0:
          return apply0(m);
        case 1:
          return apply1(m, args[0]);
        case 2:
          return apply2(m, args[0], args[1]);
        case 3:
          return apply3(m, args[0], args[1], args[2]);
        case 4:
          return apply4(m, args[0], args[1], args[2], args[3]);
        default:
          break;
      }
    }
    throw new WrongArguments(m.name, count);
  }

  public int match0(ModuleMethod m, CallContext ctx)
  {
    return noMatch(m, 0);
  }

  public int match1(ModuleMethod m, Object a1, CallContext ctx)
  {
    return noMatch(m, 1);
  }

  public int match2(ModuleMethod m, Object a1, Object a2, CallContext ctx)
  {
    return noMatch(m, 2);
  }

  public int match4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4, CallContext ctx)
  {
    return noMatch(m, 4);
  }

  private static int noMatch(ModuleMethod m, int count)
  {
    int numArgs = m.numArgs();
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (count < min) {
      return NO_MATCH_TOO_FEW_ARGS | min;
    }
    if (numArgs >= 0 && count > max) {
      return NO_MATCH_TOO_MANY_ARGS | max;
    }
    return NO_MATCH;
  }

  /**
   * Ends a run: restores the consumer that was saved, then rethrows th if there is one. An Error
   * or RuntimeException is rethrown as is; anything else is wrapped in a RuntimeException.
   */
  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved)
  {
    ctx.consumer = saved;
    if (th instanceof RuntimeException) {
      throw (RuntimeException) th;
    }
    if (th instanceof Error) {
      throw (Error) th;
    }
    if (th != null) {
      throw new RuntimeException(th.getMessage(), th);
    }
  }
}
