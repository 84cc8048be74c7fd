// Stands in for Kawa's gnu.expr.ModuleInfo, with only the members this project calls.
package gnu.expr;

public class ModuleInfo
{
  private ModuleInfo()
  {
  }

  /** Nothing here looks module instances up, so registering one does nothing. */
  public static void register(Object moduleInstance)
  {
  }
}
