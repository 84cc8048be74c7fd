// Stands in for Kawa's gnu.mapping.Symbol, with only the members this project calls.
package gnu.mapping;

/** Symbols are interned (see kawa.lib.misc.string$To$Symbol), so identity is equality. */
public abstract class Symbol
{
  private final String name;

  protected Symbol(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  @Override
  public String toString()
  {
    return name;
  }
}
