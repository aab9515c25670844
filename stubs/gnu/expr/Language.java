package gnu.expr;

/**
 * Stand-in for Kawa's language. Nothing here evaluates by a default language, so setDefaults
 * keeps none.
 */
public class Language {
  public static void setDefaults(final Language language) {
  }
}
