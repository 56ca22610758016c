// Replacement for the component runtime's factory: makes a component's instance from a container.
package com.google.firebase.components;

public interface g {
    Object a(e container);
}
