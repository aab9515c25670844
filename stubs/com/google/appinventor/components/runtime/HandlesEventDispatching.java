package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's event delegate: a form that runs the handlers of its components.
 */
public interface HandlesEventDispatching {
  /**
   * Runs the handler of the event of the component registered under componentName; true when it
   * was handled.
   */
  boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args);
}
