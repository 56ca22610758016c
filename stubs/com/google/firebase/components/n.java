// Replacement for the component runtime's dependency on the set of one type.
package com.google.firebase.components;

public final class n {
    private n() {
    }

    public static n f(Class<?> type) {
        return new n();
    }
}
