// Stands in for Kawa's gnu.lists.PairWithPosition, with only the members this project calls.
package gnu.lists;

/** A pair made from a source form; the form's file and position are for error reports only. */
public class PairWithPosition extends Pair
{
  private PairWithPosition(Object car, Object cdr)
  {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position)
  {
    // File and position are dropped here; Kawa keeps them.
    return new PairWithPosition(car, cdr);
  }
}
