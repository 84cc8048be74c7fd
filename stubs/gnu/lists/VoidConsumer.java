// Stands in for Kawa's gnu.lists.VoidConsumer, with only the members this project calls.
package gnu.lists;

/** A consumer that discards everything written to it. */
public class VoidConsumer implements Consumer
{
  public static VoidConsumer instance = new VoidConsumer();

  private VoidConsumer()
  {
  }

  @Override
  public void writeObject(Object value)
  {
  }
}
