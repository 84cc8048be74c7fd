// Stands in for Kawa's kawa.lang.Promise, with only the members this project calls.
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: the thunk runs on the first successful force, and its value is kept. */
public class Promise
{
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk)
  {
    this.thunk = thunk;
  }

  /** Exceptions from the thunk pass through unchanged, and a later force tries again. */
  public synchronized Object force() throws Throwable
  {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
