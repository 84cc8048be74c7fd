// The interned symbol factory that the compiled screens call in their static initialisers.
package _COROUTINE;

import kawa.lib.misc;

public final class a_2
{
  private a_2()
  {
  }

  /** Returns the interned symbol with this name, the same one misc.string$To$Symbol gives. */
  public static Object d(String name)
  {
    return misc.string$To$Symbol(name);
  }
}
