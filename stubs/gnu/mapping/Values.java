// Stands in for Kawa's gnu.mapping.Values, with only the members this project calls.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values
{
  /** The "no result" value: it holds no values at all. */
  public static final Values empty = new Values();

  private Values()
  {
  }

  /** Writes value to out; empty writes nothing, and a null out discards the value. */
  public static void writeValues(Object value, Consumer out)
  {
    if (value instanceof Values || out == null) {
      return;
    }
    out.writeObject(value);
  }
}
