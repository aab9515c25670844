package gnu.mapping;

/**
 * Stand-in for Kawa's symbol: a name, written as itself.
 */
public abstract class Symbol {
  private final String name;

  protected Symbol(final String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  @Override
  public String toString() {
    return this.name;
  }
}
