package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for App Inventor's EventDispatcher. A screen registers, for each event, the names of the
 * components whose handler it has; a component's event goes to its form once for each such name.
 */
public class EventDispatcher {
   private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

   public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      registry.computeIfAbsent(delegate, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      Set<String> componentNames = registry.getOrDefault(delegate, Map.of()).get(eventName);
      if (componentNames != null) {
         componentNames.remove(componentName);
      }
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + '$' + eventName;
   }

   /** Raises the event: true when a handler took it. The generic handlers hear it either way. */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      HandlesEventDispatching delegate = component.getDispatchDelegate();
      boolean handled = false;
      for (String componentName : new ArrayList<>(registry.getOrDefault(delegate, Map.of()).getOrDefault(eventName, Set.of()))) {
         handled |= delegate.dispatchEvent(component, componentName, eventName, args);
      }

      delegate.dispatchGenericEvent(component, eventName, !handled, args);
      return handled;
   }
}
