/*
 * Builds a space-separated string of "b()/c()" pairs from a set of f values, and each a() call
 * appends pairs from the registrar's current b() set. component() declares the Set<f> dependency
 * and passes LibraryVersionRegistrar's singleton to the builder; its a(container) calls create,
 * which pairs the container's set with d.a().
 */
package b.b.c.j;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements h {
    private final d versionRegistrar;
    private final String versionString;

    LibraryVersionComponent(Set<f> set, d registrar) {
        this.versionString = buildVersionString(set);
        this.versionRegistrar = registrar;
    }

    public static com.google.firebase.components.d<h> component() {
        com.google.firebase.components.d.b_2 builder = com.google.firebase.components.d.a(h.class);
        builder.b(n.f(f.class));
        builder.e(LibraryVersionRegistrar.instance());
        return builder.c();
    }

    static h create(com.google.firebase.components.e container) {
        return new LibraryVersionComponent(container.b(f.class), d.a());
    }

    /**
     * Two elements with b()/c() of "x"/"1" and "y"/"2" give "x/1 y/2"; an empty set gives "", and
     * order follows the set's iterator.
     */
    private static String buildVersionString(Set<f> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<f> it = set.iterator();
        while (it.hasNext()) {
            f next = it.next();
            builder.append(next.b());
            builder.append('/');
            builder.append(next.c());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String a() {
        if (this.versionRegistrar.b().isEmpty()) {
            return this.versionString;
        }
        // Registrar pairs are read on every call, so later additions appear.
        return this.versionString + ' ' + buildVersionString(this.versionRegistrar.b());
    }
}
