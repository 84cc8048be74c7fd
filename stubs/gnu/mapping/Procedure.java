// Stands in for Kawa's gnu.mapping.Procedure, with only the members this project calls.
package gnu.mapping;

public abstract class Procedure
{
  public Object apply0() throws Throwable
  {
    return applyN(new Object[] {});
  }

  public Object apply1(Object a1) throws Throwable
  {
    return applyN(new Object[] { a1 });
  }

  public Object apply2(Object a1, Object a2) throws Throwable
  {
    return applyN(new Object[] { a1, a2 });
  }

  public Object apply3(Object a1, Object a2, Object a3) throws Throwable
  {
    return applyN(new Object[] { a1, a2, a3 });
  }

  public Object apply4(Object a1, Object a2, Object a3, Object a4) throws Throwable
  {
    return applyN(new Object[] { a1, a2, a3, a4 });
  }

  /** Subclasses that take other argument counts override this; the default rejects every call. */
  public Object applyN(Object[] args) throws Throwable
  {
    throw new WrongArguments(getClass().getName(), args.length);
  }

  /** Properties such as a source location are kept for error reports; this app reads none. */
  public void setProperty(Object key, Object value)
  {
  }
}
