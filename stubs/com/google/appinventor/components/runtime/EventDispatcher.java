// Stand-in for the component framework's EventDispatcher: it keeps, per form (the dispatch
// delegate), which component names handle which events, and delivers a component's events to the
// form's dispatchEvent.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** delegate -> event name -> component names registered for it. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations =
      new WeakHashMap<>();

  private EventDispatcher() {
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    registrations.computeIfAbsent(delegate, d -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>())
        .add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    Map<String, Set<String>> events = registrations.get(delegate);
    if (events != null && events.containsKey(eventName)) {
      events.get(eventName).remove(componentName);
    }
  }

  private static synchronized List<String> registeredNames(HandlesEventDispatching delegate,
      String eventName) {
    Map<String, Set<String>> events = registrations.get(delegate);
    Set<String> names = events == null ? null : events.get(eventName);
    return names == null ? new ArrayList<>() : new ArrayList<>(names);
  }

  /**
   * Delivers the event to the component's form under every name registered for it, then to the
   * form's generic handling. While it runs, that form is the active form. Returns whether a
   * handler took the event; false when nothing is registered for it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    if (delegate == null) {
      return false;
    }
    List<String> names = registeredNames(delegate, eventName);
    // With no registered name, this returns before dispatchGenericEvent, so generic handling is
    // skipped; the framework's dispatcher still calls dispatchGenericEvent with notAlreadyHandled
    // true in that case.
    if (names.isEmpty()) {
      return false;
    }
    Form previous = Form.getActiveForm();
    if (delegate instanceof Form) {
      Form.setActiveForm((Form) delegate);
    }
    try {
      boolean handled = false;
      for (String componentName : names) {
        if (delegate.dispatchEvent(component, componentName, eventName, args)) {
          handled = true;
        }
      }
      delegate.dispatchGenericEvent(component, eventName, !handled, args);
      return handled;
    } finally {
      if (delegate instanceof Form) {
        Form.setActiveForm(previous);
      }
    }
  }

  /** The name a handler is bound under, e.g. "BtMenu$Click". */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
