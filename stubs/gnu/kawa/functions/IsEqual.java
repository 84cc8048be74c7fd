// Stands in for Kawa's gnu.kawa.functions.IsEqual, with only the members this project calls.
package gnu.kawa.functions;

import gnu.lists.Pair;

public class IsEqual
{
  private IsEqual()
  {
  }

  /** Scheme equal?: strings compare by characters, pairs by structure, the rest by equals. */
  public static boolean apply(Object a, Object b)
  {
    if (a == b) {
      return true;
    }
    if (a == null || b == null) {
      return false;
    }
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    if (a instanceof Pair && b instanceof Pair) {
      Pair p = (Pair) a;
      Pair q = (Pair) b;
      return apply(p.getCar(), q.getCar()) && apply(p.getCdr(), q.getCdr());
    }
    return a.equals(b);
  }
}
