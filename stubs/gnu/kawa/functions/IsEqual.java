// Stands in for Kawa's gnu.kawa.functions.IsEqual, with only the members this project calls.
package gnu.kawa.functions;

public class IsEqual
{
  private IsEqual()
  {
  }

  /** Scheme equal?: strings compare by characters, the rest by equals. */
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
    // Pairs and vectors compare by identity here; Kawa's equal? compares their contents.
    return a.equals(b);
  }
}
