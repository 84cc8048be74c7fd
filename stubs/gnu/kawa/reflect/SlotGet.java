// Stands in for Kawa's gnu.kawa.reflect.SlotGet, with only the members this project calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.Field;

/** (field obj name): reads obj's public field with exactly that name. */
public class SlotGet extends Procedure
{
  public static final SlotGet field = new SlotGet();

  private SlotGet()
  {
  }

  @Override
  public Object apply2(Object obj, Object name) throws Throwable
  {
    String fieldName = name instanceof Symbol ? ((Symbol) name).getName() : String.valueOf(name);
    // Only a public field is read in this stub; Kawa also falls back to a getXxx method.
    Field slot = obj.getClass().getField(fieldName);
    try {
      return slot.get(obj);
    } catch (IllegalAccessException e) {
      // A public field declared in a class that is not public.
      slot.setAccessible(true);
      return slot.get(obj);
    }
  }
}
