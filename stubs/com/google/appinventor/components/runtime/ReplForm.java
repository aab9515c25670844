package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;

import kawa.lib.misc;
import kawa.standard.Scheme;

/**
 * Plain stand-in for the live-development companion, a host program not rebuilt here: a form
 * named Screen1 that a screen's code is built into as it arrives, with the runtime's REPL flag on.
 */
public class ReplForm extends Form {
  private final Environment environment = Environment.make("Screen1");

  @Override
  public void $define() {
    this.addToFormEnvironment(misc.string$To$Symbol("Screen1"), this);
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = this;
  }

  public void addToFormEnvironment(final Symbol name, final Object value) {
    this.environment.put(name, value);
  }

  public Object lookupInFormEnvironment(final Symbol name) {
    return this.environment.isBound(name) ? this.environment.get(name) : Boolean.FALSE;
  }

  /**
   * Runs the handler bound for the event when the name is bound to that very component.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    if (this.lookupInFormEnvironment(misc.string$To$Symbol(componentName)) != component) {
      return false;
    }
    try {
      Scheme.apply.apply2(this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName))), LList.makeList(args, 0));
    }
    catch (Throwable t) {
      RuntimeErrorAlert.alert(this, t.getMessage(), "Runtime Error", "End Application");
    }
    return true;
  }
}
