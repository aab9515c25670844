package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's module body: runs its ModuleMethods by selector. These defaults are what a
 * module falls back to for a selector or argument count it does not handle.
 */
public class ModuleBody {
  /** What a match step answers for a call it does not accept. */
  private static final int NO_MATCH = -1;

  public Object apply0(final ModuleMethod method) throws Throwable {
    return this.applyN(method, new Object[0]);
  }

  public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
    return this.applyN(method, new Object[] { arg1 });
  }

  public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
    return this.applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    return this.applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  /**
   * The call reached no handler: an error naming the procedure.
   */
  public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
    // Kawa's ModuleBody first hands a call with a fitting count to apply0 through apply4 and
    // throws WrongArguments only when none fits; this stub throws IllegalArgumentException at
    // once.
    throw new IllegalArgumentException("Wrong number of arguments (" + args.length + ") to '" + method.getName() + "'");
  }

  public int match0(final ModuleMethod method, final CallContext context) {
    // Kawa encodes too few or too many arguments in its negative answer; every match here gives a
    // bare -1.
    return ModuleBody.NO_MATCH;
  }

  public int match1(final ModuleMethod method, final Object arg1, final CallContext context) {
    return ModuleBody.NO_MATCH;
  }

  public int match2(final ModuleMethod method, final Object arg1, final Object arg2, final CallContext context) {
    return ModuleBody.NO_MATCH;
  }

  public int match4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext context) {
    return ModuleBody.NO_MATCH;
  }

  /**
   * Puts the saved consumer back, then rethrows a failure unchanged.
   */
  public static void runCleanup(final CallContext context, final Throwable failure, final Consumer saved) {
    context.consumer = saved;
    if (failure != null) {
      throw ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(final Throwable failure) throws T {
    throw (T)failure;
  }
}
