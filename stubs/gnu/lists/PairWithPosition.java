package gnu.lists;

/**
 * Stand-in for Kawa's pair that remembers where in the source it was read. No error here quotes
 * the source, so the position is not kept.
 */
public class PairWithPosition extends Pair {
  private PairWithPosition(final Object car, final Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(final Object car, final Object cdr, final String file, final int position) {
    return new PairWithPosition(car, cdr);
  }
}
