// Stands in for Kawa's gnu.kawa.reflect.Invoke, with only the members this project calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** (make class arg): constructs an instance with a public one-argument constructor. */
public class Invoke extends Procedure
{
  public static final Invoke make = new Invoke();

  private Invoke()
  {
  }

  /**
   * classSpec is a Class or a class name (String, FString or other CharSequence). Of the public
   * one-argument constructors whose parameter accepts arg, the most specific one is used.
   */
  @Override
  public Object apply2(Object classSpec, Object arg) throws Throwable
  {
    Class<?> type = classSpec instanceof Class ? (Class<?>) classSpec : Class.forName(String.valueOf(classSpec));
    Constructor<?> best = null;
    for (Constructor<?> constructor : type.getConstructors()) {
      Class<?>[] params = constructor.getParameterTypes();
      if (params.length == 1 && accepts(params[0], arg)
          && (best == null || best.getParameterTypes()[0].isAssignableFrom(params[0]))) {
        best = constructor;
      }
    }
    if (best == null) {
      throw new RuntimeException("no public constructor of " + type.getName() + " accepts "
          + (arg == null ? "null" : arg.getClass().getName() + " " + arg));
    }
    try {
      try {
        return best.newInstance(arg);
      } catch (IllegalAccessException e) {
        // A public constructor of a class that is not public.
        best.setAccessible(true);
        return best.newInstance(arg);
      }
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  private static boolean accepts(Class<?> param, Object arg)
  {
    if (param.isPrimitive()) {
      // The element of a new primitive array boxes to the parameter's wrapper class.
      return arg != null && Array.get(Array.newInstance(param, 1), 0).getClass() == arg.getClass();
    }
    return arg == null || param.isInstance(arg);
  }
}
