// Stands in for Kawa's gnu.mapping.CallContext, with only the members this project calls.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/** Per-thread call state; the frames' matchK methods fill proc, pc and value1..value4. */
public class CallContext
{
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  private CallContext()
  {
  }

  /** Returns the current thread's context, the same object on every call. */
  public static CallContext getInstance()
  {
    return current.get();
  }
}
