package gnu.mapping;

/**
 * Stand-in for Kawa's procedure: what Scheme code applies to arguments. Each fixed-arity apply
 * hands its arguments on to applyN unless a subclass takes them directly.
 */
public abstract class Procedure {
  public abstract Object applyN(final Object[] args) throws Throwable;

  public Object apply0() throws Throwable {
    return this.applyN(new Object[0]);
  }

  public Object apply1(final Object arg1) throws Throwable {
    return this.applyN(new Object[] { arg1 });
  }

  public Object apply2(final Object arg1, final Object arg2) throws Throwable {
    return this.applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
    return this.applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    return this.applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  /**
   * Nothing here reads a procedure's properties, so none is kept.
   */
  public void setProperty(final Object key, final Object value) {
  }
}
