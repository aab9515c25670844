package gnu.lists;

/**
 * Stand-in for Kawa's consumer: where a module writes its results.
 */
public interface Consumer {
  void writeObject(final Object value);
}
