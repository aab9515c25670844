package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's module registry: the instance of each module class, by class name.
 */
public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(final Object module) {
    ModuleInfo.instances.put(module.getClass().getName(), module);
  }

  /**
   * The registered instance of that module class, or null.
   */
  public static Object lookup(final String className) {
    return ModuleInfo.instances.get(className);
  }
}
