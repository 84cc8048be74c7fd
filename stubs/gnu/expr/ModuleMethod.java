// Stands in for Kawa's gnu.expr.ModuleMethod, with only the members this project calls.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure whose body is the module's applyK case for selector. numArgs packs
 * (max << 12) | min; a negative numArgs has no maximum.
 */
public class ModuleMethod extends Procedure
{
  final ModuleBody module;
  final Object name;
  private final int numArgs;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public int numArgs()
  {
    return numArgs;
  }

  @Override
  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object a1) throws Throwable
  {
    return module.apply1(this, a1);
  }

  @Override
  public Object apply2(Object a1, Object a2) throws Throwable
  {
    return module.apply2(this, a1, a2);
  }

  @Override
  public Object apply3(Object a1, Object a2, Object a3) throws Throwable
  {
    return module.apply3(this, a1, a2, a3);
  }

  @Override
  public Object apply4(Object a1, Object a2, Object a3, Object a4) throws Throwable
  {
    return module.apply4(this, a1, a2, a3, a4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    return module.applyN(this, args);
  }
}
