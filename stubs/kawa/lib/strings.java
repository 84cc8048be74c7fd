// Stands in for Kawa's kawa.lib.strings, with only the members this project calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings
{
  /** string-append as a procedure of any number of arguments (numArgs -4096: 0 or more). */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new Body(), 1, "string-append", -4096);

  private strings()
  {
  }

  /** Returns a new string of the arguments' text (toString of each), in order. */
  public static FString stringAppend(Object... args)
  {
    StringBuilder text = new StringBuilder();
    for (Object arg : args) {
      // Any object is appended as its toString, a null argument as the text null; Kawa's
      // string-append accepts only strings.
      text.append(arg);
    }
    return new FString(text.toString());
  }

  private static final class Body extends ModuleBody
  {
    @Override
    public Object apply0(ModuleMethod m)
    {
      return stringAppend();
    }

    @Override
    public Object apply1(ModuleMethod m, Object a1)
    {
      return stringAppend(a1);
    }

    @Override
    public Object apply2(ModuleMethod m, Object a1, Object a2)
    {
      return stringAppend(a1, a2);
    }

    @Override
    public Object apply3(ModuleMethod m, Object a1, Object a2, Object a3)
    {
      return stringAppend(a1, a2, a3);
    }

    @Override
    public Object apply4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4)
    {
      return stringAppend(a1, a2, a3, a4);
    }

    @Override
    public Object applyN(ModuleMethod m, Object[] args)
    {
      return stringAppend(args);
    }
  }
}
