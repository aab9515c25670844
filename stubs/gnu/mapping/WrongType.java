package gnu.mapping;

/**
 * Stand-in for Kawa's error for a value of the wrong type given to a procedure.
 */
public class WrongType extends RuntimeException {
  public WrongType(final ClassCastException cause, final String procedure, final int argument, final Object value) {
    super("Argument " + argument + " to '" + procedure + "' has the wrong type: " + value, cause);
  }
}
