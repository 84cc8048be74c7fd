// Stands in for Kawa's gnu.mapping.WrongArguments, with only the members this project calls.
package gnu.mapping;

/** Thrown when a procedure is called with a number of arguments it does not accept. */
public class WrongArguments extends RuntimeException
{
  public WrongArguments(Object procName, int argCount)
  {
    super("call to " + (procName == null ? "anonymous procedure" : "'" + procName + "'")
        + " has wrong number of arguments (" + argCount + ")");
  }
}
