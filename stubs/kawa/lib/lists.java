// Stands in for Kawa's kawa.lib.lists, with only the members this project calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class lists
{
  public static final Procedure car = new Accessor("car", 0, true);
  public static final Procedure cdr = new Accessor("cdr", 1, false);
  public static final Procedure cadr = new Accessor("cadr", 1, true);
  public static final Procedure caddr = new Accessor("caddr", 2, true);
  public static final Procedure cadddr = new Accessor("cadddr", 3, true);

  private lists()
  {
  }

  public static Pair cons(Object car, Object cdr)
  {
    return Pair.make(car, cdr);
  }

  /** Returns a fresh list of list's elements in reverse order; list itself is unchanged. */
  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** One argument, a list: takes cdrs cdrs, then the car if takeCar. */
  private static final class Accessor extends Procedure
  {
    private final String name;
    private final int cdrs;
    private final boolean takeCar;

    Accessor(String name, int cdrs, boolean takeCar)
    {
      this.name = name;
      this.cdrs = cdrs;
      this.takeCar = takeCar;
    }

    @Override
    public Object apply1(Object list)
    {
      Object value = list;
      try {
        for (int i = 0; i < cdrs; i++) {
          value = ((Pair) value).getCdr();
        }
        return takeCar ? ((Pair) value).getCar() : value;
      } catch (ClassCastException e) {
        throw new WrongType(e, name, 1, list);
      }
    }
  }
}
