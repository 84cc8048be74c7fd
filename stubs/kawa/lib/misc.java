// Stands in for Kawa's kawa.lib.misc, with only the members this project calls.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import java.util.HashMap;
import java.util.Map;
import kawa.lang.Promise;

public class misc
{
  private static final Map<String, SimpleSymbol> symbols = new HashMap<>();

  private misc()
  {
  }

  /** Forces x if it is a Promise; any other value is returned as it is. */
  public static Object force(Object x) throws Throwable
  {
    return x instanceof Promise ? ((Promise) x).force() : x;
  }

  /** Returns the one symbol with this name, creating it on first use. */
  public static SimpleSymbol string$To$Symbol(CharSequence s)
  {
    String name = s.toString();
    synchronized (symbols) {
      return symbols.computeIfAbsent(name, SimpleSymbol::new);
    }
  }

  public static String symbol$To$String(Symbol s)
  {
    return s.getName();
  }
}
