package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa's call context: one per thread, holding where results go and the arguments
 * that a match step accepted.
 */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
  public Consumer consumer;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  public int pc;

  public static CallContext getInstance() {
    return CallContext.current.get();
  }
}
