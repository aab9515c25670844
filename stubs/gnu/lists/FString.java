/*
 * Wraps a fixed String, unlike Kawa's FString, which is mutable.
 */
package gnu.lists;

/**
 * Stand-in for Kawa's string object: a character sequence.
 */
public class FString implements CharSequence {
  private final String value;

  public FString(final String value) {
    this.value = value;
  }

  @Override
  public int length() {
    return this.value.length();
  }

  @Override
  public char charAt(final int index) {
    return this.value.charAt(index);
  }

  @Override
  public CharSequence subSequence(final int start, final int end) {
    return new FString(this.value.substring(start, end));
  }

  @Override
  public String toString() {
    return this.value;
  }
}
