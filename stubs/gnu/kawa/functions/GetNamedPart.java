package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for Kawa's object:name: (getNamedPart object name) gives a procedure that calls the
 * object's public method of that name with as many arguments as it is given.
 */
public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(final Object[] parts) {
      final Object target = parts[0];
      final String name = parts[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
          return GetNamedPart.invoke(target, name, args);
        }
      };
    }
  };

  /**
   * Calls the first method of that name whose parameters take the arguments; numbers are narrowed
   * to int where the method takes an int. A void method gives no value.
   */
  static Object invoke(final Object target, final String name, final Object[] args) throws Throwable {
    // The first fitting method in getMethods order wins, an order Java leaves unspecified; Kawa
    // picks the most specific overload instead.
    for (final Method method : target.getClass().getMethods()) {
      final Class<?>[] types = method.getParameterTypes();
      if (!method.getName().equals(name) || types.length != args.length) {
        continue;
      }
      final Object[] values = args.clone();
      boolean fits = true;
      for (int i = 0; i < types.length; i++) {
        if (types[i] == int.class && values[i] instanceof Number) {
          values[i] = ((Number)values[i]).intValue();
        }
        else if (values[i] != null && !types[i].isInstance(values[i])) {
          fits = false;
        }
      }
      if (fits) {
        try {
          final Object result = method.invoke(target, values);
          return (method.getReturnType() == void.class) ? Values.empty : result;
        }
        catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("No method " + name + " of " + args.length + " arguments in " + target);
  }
}
