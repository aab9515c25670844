package gnu.expr;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's module method: a procedure that a module numbers with a selector and runs
 * in its applyK for K arguments.
 */
public class ModuleMethod extends Procedure {
  private final ModuleBody module;
  public final int selector;
  private final Object name;

  /**
   * numArgs packs the argument counts as max << 12 | min; the module checks them itself.
   */
  public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
    this.module = module;
    this.selector = selector;
    // Kawa's ModuleMethod keeps numArgs for its arity checks, but this stub drops it.
    this.name = name;
  }

  public String getName() {
    return String.valueOf(this.name);
  }

  @Override
  public Object apply0() throws Throwable {
    return this.module.apply0(this);
  }

  @Override
  public Object apply1(final Object arg1) throws Throwable {
    return this.module.apply1(this, arg1);
  }

  @Override
  public Object apply2(final Object arg1, final Object arg2) throws Throwable {
    return this.module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    return this.module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(final Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return this.apply0();
      case 1:
        return this.apply1(args[0]);
      case 2:
        return this.apply2(args[0], args[1]);
      case 4:
        return this.apply4(args[0], args[1], args[2], args[3]);
      default:
        return this.module.applyN(this, args);
    }
  }
}
