package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa's multiple values, of which only the empty one, "no value", is used.
 */
public class Values {
  public static final Values empty = new Values();

  /**
   * Writes a value to the consumer; the empty value writes nothing.
   */
  public static void writeValues(final Object value, final Consumer out) {
    if (value != Values.empty) {
      out.writeObject(value);
    }
  }
}
