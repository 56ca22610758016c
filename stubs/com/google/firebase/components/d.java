// Replacement for the component runtime's component: keeps the factory it was built with.
package com.google.firebase.components;

public final class d<T> {
    private final g factory;

    private d(g factory) {
        this.factory = factory;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>();
    }

    /** The factory that makes the component's instance from a container. */
    public g factory() {
        return factory;
    }

    public static final class b_2<T> {
        private g factory;

        /** Dependencies are not kept: the runtime's part hands the factory what it needs. */
        public b_2<T> b(n dependency) {
            return this;
        }

        public b_2<T> e(g factory) {
            this.factory = factory;
            return this;
        }

        public d<T> c() {
            return new d<>(factory);
        }
    }
}
