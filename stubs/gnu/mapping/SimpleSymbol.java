package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's interned symbol. readResolve gives the one shared symbol of a name, so
 * symbols of the same name are the same object.
 */
public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(final String name) {
    super(name);
  }

  public Object readResolve() {
    return SimpleSymbol.table.computeIfAbsent(this.getName(), name -> this);
  }
}
