package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's promise: a thunk run when first forced, whose value is kept.
 */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(final Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (this.thunk != null) {
      this.value = this.thunk.apply0();
      this.thunk = null;
    }
    return this.value;
  }
}
