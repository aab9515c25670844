package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Stand-in for Kawa's make: (make type arg ...) constructs the class that type names with the
 * constructor that takes those arguments.
 */
public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      // The type is looked up by its name as text; Kawa's make also accepts a class object.
      for (final Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        final Class<?>[] types = constructor.getParameterTypes();
        boolean fits = types.length == args.length - 1;
        for (int i = 0; fits && i < types.length; i++) {
          fits = types[i].isInstance(args[i + 1]);
        }
        if (fits) {
          try {
            return constructor.newInstance(Arrays.copyOfRange(args, 1, args.length));
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("No constructor of " + args[0] + " for " + (args.length - 1) + " arguments");
    }
  };
}
