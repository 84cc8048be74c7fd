// Stands in for Kawa's gnu.kawa.functions.GetNamedPart, with only the members this project calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** (container:name): gives a procedure that calls container's public method of that name. */
public class GetNamedPart extends Procedure
{
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  private GetNamedPart()
  {
  }

  @Override
  public Object apply2(Object container, Object name) throws Throwable
  {
    String methodName = name instanceof Symbol ? ((Symbol) name).getName() : String.valueOf(name);
    return new NamedPart(container, methodName);
  }

  /** Applied with no arguments, it calls container.methodName() reflectively. */
  private static final class NamedPart extends Procedure
  {
    private final Object container;
    private final String methodName;

    NamedPart(Object container, String methodName)
    {
      this.container = container;
      this.methodName = methodName;
    }

    @Override
    public Object apply0() throws Throwable
    {
      // Only a public no-argument method is found in this stub; Kawa's colon notation also
      // resolves fields and static members.
      Method method = container.getClass().getMethod(methodName);
      try {
        try {
          return method.invoke(container);
        } catch (IllegalAccessException e) {
          // A public method declared in a class that is not public.
          method.setAccessible(true);
          return method.invoke(container);
        }
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
  }
}
