// Stand-in for the component runtime's HandlesEventDispatching: what a component's events are
// offered to, under the component's name.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
