package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/**
 * Stand-in for Kawa's Scheme language and its procedures apply and applyToArgs.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /**
   * (apply proc list): applies proc to the elements of list.
   */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      // Standard Scheme apply also takes arguments before the final list, but this stub reads only
      // args[1] as the list.
      return ((Procedure)args[0]).applyN(LList.toArray(args[1]));
    }
  };

  /**
   * (proc arg ...): applies its first argument to the others.
   */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return Scheme.instance;
  }
}
