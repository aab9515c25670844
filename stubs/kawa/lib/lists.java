package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's list procedures.
 */
public class lists {
  public static final Procedure car = new Accessor(0, true);
  public static final Procedure cdr = new Accessor(0, false);
  public static final Procedure cadr = new Accessor(1, true);
  public static final Procedure caddr = new Accessor(2, true);
  public static final Procedure cadddr = new Accessor(3, true);

  public static Pair cons(final Object car, final Object cdr) {
    return Pair.make(car, cdr);
  }

  /**
   * A new list of the same elements in reverse order.
   */
  public static LList reverse(final LList list) {
    LList reversed = LList.Empty;
    for (final Object element : LList.toArray(list)) {
      reversed = Pair.make(element, reversed);
    }
    return reversed;
  }

  /**
   * Takes the cdr skips times, then the car or the cdr of what is left.
   */
  private static class Accessor extends Procedure {
    private final int skips;
    private final boolean car;

    Accessor(final int skips, final boolean car) {
      this.skips = skips;
      this.car = car;
    }

    @Override
    public Object applyN(final Object[] args) {
      Pair pair = (Pair)args[0];
      for (int i = 0; i < this.skips; i++) {
        pair = (Pair)pair.getCdr();
      }
      return this.car ? pair.getCar() : pair.getCdr();
    }
  }
}
