// Stands in for Kawa's gnu.mapping.SimpleSymbol, with only the members this project calls.
package gnu.mapping;

/** Get symbols from kawa.lib.misc.string$To$Symbol, which interns them; this constructor does not. */
public class SimpleSymbol extends Symbol
{
  public SimpleSymbol(String name)
  {
    super(name);
  }
}
