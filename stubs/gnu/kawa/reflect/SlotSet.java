// Stands in for Kawa's gnu.kawa.reflect.SlotSet, with only the members this project calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Field;

/** (set-field! obj name value): assigns obj's public field with exactly that name. */
public class SlotSet extends Procedure
{
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  private SlotSet()
  {
  }

  @Override
  public Object apply3(Object obj, Object name, Object value) throws Throwable
  {
    String fieldName = name instanceof Symbol ? ((Symbol) name).getName() : String.valueOf(name);
    // Only a public field is set in this stub; Kawa also falls back to a setXxx method.
    Field slot = obj.getClass().getField(fieldName);
    try {
      slot.set(obj, value);
    } catch (IllegalAccessException e) {
      // A public field declared in a class that is not public.
      slot.setAccessible(true);
      slot.set(obj, value);
    }
    return Values.empty;
  }
}
