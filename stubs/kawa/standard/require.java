package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Stand-in for Kawa's require: finds the instance of a module, making and registering one the
 * first time.
 */
public class require {
  public static synchronized Object find(final String className) {
    Object module = ModuleInfo.lookup(className);
    if (module == null) {
      try {
        module = Class.forName(className).getConstructor().newInstance();
      }
      catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No module " + className, e);
      }
      ModuleInfo.register(module);
    }
    return module;
  }
}
