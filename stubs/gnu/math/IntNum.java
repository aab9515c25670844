package gnu.math;

/**
 * Stand-in for Kawa's integer number.
 */
public class IntNum extends Number {
  /**
   * Holds only an int, while Kawa's IntNum is of arbitrary precision.
   */
  private final int value;

  private IntNum(final int value) {
    this.value = value;
  }

  public static IntNum make(final int value) {
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return this.value;
  }

  @Override
  public long longValue() {
    return this.value;
  }

  @Override
  public float floatValue() {
    return this.value;
  }

  @Override
  public double doubleValue() {
    return this.value;
  }

  @Override
  public String toString() {
    return Integer.toString(this.value);
  }
}
