// Stands in for Kawa's gnu.mapping.WrongType, with only the members this project calls.
package gnu.mapping;

/** argNo is 1-based; 0 means the position is unknown and -2 that procName names a variable. */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue)
  {
    super(message(procName, argNo, argValue), cause);
  }

  private static String message(String procName, int argNo, Object argValue)
  {
    String value = argValue == null ? "null" : "'" + argValue + "' (" + argValue.getClass().getName() + ")";
    if (argNo == -2) {
      return "Value " + value + " for variable '" + procName + "' has wrong type";
    }
    if (argNo > 0) {
      return "Argument #" + argNo + " " + value + " to '" + procName + "' has wrong type";
    }
    return "Argument " + value + " to '" + procName + "' has wrong type";
  }
}
