// Stands in for Kawa's gnu.lists.PairWithPosition, with only the members this project calls.
package gnu.lists;

/** A pair that records where its source form was; position packs (line << 12) | column. */
public class PairWithPosition extends Pair
{
  private final String file;
  private final int position;

  private PairWithPosition(Object car, Object cdr, String file, int position)
  {
    super(car, cdr);
    this.file = file;
    this.position = position;
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position)
  {
    return new PairWithPosition(car, cdr, file, position);
  }
}
