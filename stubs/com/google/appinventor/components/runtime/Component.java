// Stand-in for the component runtime's Component: a part of a form whose events go to the form.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
