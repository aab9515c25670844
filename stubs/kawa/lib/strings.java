package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * Stand-in for Kawa's string procedures string-append and string=?.
 */
public class strings extends ModuleBody {
  private static final strings module = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod(strings.module, 1, "string-append", -4096);
  public static final ModuleMethod string$Eq$Qu = new ModuleMethod(strings.module, 2, "string=?", -4094);

  /**
   * The values written one after another.
   */
  public static FString stringAppend(final Object... values) {
    final StringBuilder joined = new StringBuilder();
    for (final Object value : values) {
      // Any value is appended by its toString; Kawa's string-append accepts only character
      // sequences.
      joined.append(value);
    }
    return new FString(joined.toString());
  }

  @Override
  public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return strings.stringAppend(args);
      case 2:
        for (final Object arg : args) {
          if (!arg.toString().equals(args[0].toString())) {
            return Boolean.FALSE;
          }
        }
        return Boolean.TRUE;
      default:
        return super.applyN(method, args);
    }
  }
}
