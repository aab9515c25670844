package gnu.kawa.functions;

/**
 * Stand-in for Kawa's format, for the ~A directive: the next argument as it is displayed.
 */
public class Format {
  public static String formatToString(final int column, final Object format, final Object... args) {
    final String text = format.toString();
    final StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < text.length(); i++) {
      // Other directives, and a lowercase ~a, are copied as plain text here, unlike Kawa's format.
      if (text.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      }
      else {
        out.append(text.charAt(i));
      }
    }
    return out.toString();
  }
}
