/*
 * Stateless singleton: component() hands INSTANCE to the builder, and its a(container) delegates
 * to LibraryVersionComponent.create.
 */
package b.b.c.j;

final class LibraryVersionRegistrar implements com.google.firebase.components.g {
    private static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    private LibraryVersionRegistrar() {
    }

    public static com.google.firebase.components.g instance() {
        return INSTANCE;
    }

    @Override
    public Object a(com.google.firebase.components.e componentContainer) {
        return LibraryVersionComponent.create(componentContainer);
    }
}
