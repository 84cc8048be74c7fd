// Stands in for Kawa's kawa.standard.Scheme, with only the members this project calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;

public class Scheme extends Language
{
  private static final Scheme instance = new Scheme();

  /** (apply proc list): calls proc with the list's elements; proc's exceptions pass unchanged. */
  public static final ProcedureN apply = new ProcedureN() {
    @Override
    public Object apply2(Object proc, Object list) throws Throwable
    {
      // Only (apply proc list) works here; Kawa allows arguments before the list.
      List<Object> args = new ArrayList<>();
      Object rest = list;
      try {
        for (; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          args.add(((Pair) rest).getCar());
        }
      } catch (ClassCastException e) {
        throw new WrongType(e, "apply", 2, list);
      }
      return procedure(proc, "apply").applyN(args.toArray());
    }
  };

  /** (f): calls the procedure f with no arguments. */
  public static final ProcedureN applyToArgs = new ProcedureN() {
    @Override
    public Object apply1(Object f) throws Throwable
    {
      // Only a no-argument call works here; Kawa passes further arguments to f.
      return procedure(f, "apply-to-args").apply0();
    }
  };

  private Scheme()
  {
  }

  public static Scheme getInstance()
  {
    return instance;
  }

  private static Procedure procedure(Object value, String caller)
  {
    try {
      return (Procedure) value;
    } catch (ClassCastException e) {
      throw new WrongType(e, caller, 1, value);
    }
  }
}
