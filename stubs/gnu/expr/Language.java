package gnu.expr;

/**
 * Stand-in for Kawa's language: the one that evaluation defaults to.
 */
public class Language {
  private static Language defaults;

  public static void setDefaults(final Language language) {
    Language.defaults = language;
  }
}
