// Stands in for Kawa's gnu.kawa.reflect.Invoke, with only the members this project calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** (make class arg): constructs an instance with a public one-argument constructor. */
public class Invoke extends Procedure
{
  public static final Invoke make = new Invoke();

  private Invoke()
  {
  }

  /** className names the class; its public one-argument constructor that accepts arg is used. */
  @Override
  public Object apply2(Object className, Object arg) throws Throwable
  {
    Class<?> type = Class.forName(String.valueOf(className));
    for (Constructor<?> constructor : type.getConstructors()) {
      Class<?>[] params = constructor.getParameterTypes();
      // Only one-argument constructors are tried in this stub, the first match winning; Kawa's
      // make accepts any number of arguments.
      if (params.length == 1 && (arg == null || params[0].isInstance(arg))) {
        try {
          return constructor.newInstance(arg);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new RuntimeException("no public constructor of " + type.getName() + " accepts "
        + (arg == null ? "null" : arg.getClass().getName() + " " + arg));
  }
}
