// Stands in for Kawa's gnu.expr.Language, with only the members this project calls.
package gnu.expr;

/**
 * setDefaults has an empty body in this stub. Kawa's version makes the given language the current
 * one.
 */
public abstract class Language
{
  protected Language()
  {
  }

  /** Makes lang the current language; Scheme is the only one here, so nothing changes. */
  public static void setDefaults(Language lang)
  {
  }
}
