// Stands in for Kawa's gnu.expr.Language, with only the members this project calls.
package gnu.expr;

public abstract class Language
{
  private static volatile Language defaults;

  protected Language()
  {
  }

  /** Makes lang the current language. */
  public static void setDefaults(Language lang)
  {
    defaults = lang;
  }
}
