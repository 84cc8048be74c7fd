// Stands in for Kawa's gnu.lists.LList, with only the members this project calls.
package gnu.lists;

/** A Scheme list: either the unique Empty list or a Pair. Every list built here ends in Empty. */
public class LList
{
  public static final LList Empty = new LList();

  LList()
  {
  }

  /** Returns a fresh proper list of a[start..], or Empty if there are none. */
  public static LList makeList(Object[] a, int start)
  {
    LList list = Empty;
    for (int i = a.length - 1; i >= start; i--) {
      list = new Pair(a[i], list);
    }
    return list;
  }

  public static Pair list1(Object a)
  {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b)
  {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c)
  {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d)
  {
    return new Pair(a, list3(b, c, d));
  }

  /** Appends x after last (replacing its cdr) and returns the new last pair. */
  public static Pair chain1(Pair last, Object x)
  {
    Pair next = new Pair(x, Empty);
    last.cdr = next;
    return next;
  }

  /** Appends a, b, c and d after last and returns the new last pair (the one holding d). */
  public static Pair chain4(Pair last, Object a, Object b, Object c, Object d)
  {
    return chain1(chain1(chain1(chain1(last, a), b), c), d);
  }

  /** Reverses a proper list destructively and returns its new head. */
  public static LList reverseInPlace(Object list)
  {
    LList reversed = Empty;
    Object rest = list;
    while (rest != Empty) {
      Pair pair = (Pair) rest;
      rest = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
