// Replacement for the component runtime's container: hands a factory the set of a type.
package com.google.firebase.components;

import java.util.Set;

public interface e {
    <T> Set<T> b(Class<T> type);
}
