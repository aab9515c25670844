package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for App Inventor's event dispatcher: which delegate takes which component's events,
 * and the offering of a fired event to them.
 */
public final class EventDispatcher {
  /** The delegates registered for each event name, with the component name each gave. */
  private static final Map<String, List<Registration>> registrations = new HashMap<>();

  private record Registration(HandlesEventDispatching delegate, String componentName) {
  }

  public static void registerEventForDelegation(final HandlesEventDispatching delegate, final String componentName, final String eventName) {
    EventDispatcher.registrations.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Registration(delegate, componentName));
  }

  public static void unregisterEventForDelegation(final HandlesEventDispatching delegate, final String componentName, final String eventName) {
    EventDispatcher.registrations.getOrDefault(eventName, new ArrayList<>()).remove(new Registration(delegate, componentName));
  }

  /**
   * The name of an event's handler, such as "Button1$Click".
   */
  public static String makeFullEventName(final String componentName, final String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event that the component fired to each delegate registered for it, until one
   * handles it; true when one did.
   */
  public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
    // Here every delegate registered under the event name is offered the event, whichever form it
    // belongs to. App Inventor offers an event only to the registrations of the component's own
    // dispatch delegate.
    for (final Registration registration : new ArrayList<>(EventDispatcher.registrations.getOrDefault(eventName, new ArrayList<>()))) {
      if (registration.delegate().dispatchEvent(component, registration.componentName(), eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
