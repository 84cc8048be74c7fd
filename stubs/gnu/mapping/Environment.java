// Stands in for Kawa's gnu.mapping.Environment, with only the members this project calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** Bindings keyed by symbol identity; symbols are interned, so one name is one key. */
public class Environment
{
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<>();

  private Environment(String name)
  {
    this.name = name;
  }

  /** Returns a new, empty environment, independent of any other. */
  public static Environment make(String name)
  {
    return new Environment(name);
  }

  public synchronized void put(Symbol key, Object value)
  {
    bindings.put(key, value);
  }

  public synchronized Object get(Symbol key)
  {
    // An unbound key gives null here; Kawa's get throws UnboundLocationException.
    return bindings.get(key);
  }

  public synchronized boolean isBound(Symbol key)
  {
    return bindings.containsKey(key);
  }

  @Override
  public String toString()
  {
    return "#<environment " + name + ">";
  }
}
