package b.b.c.j;

import java.util.LinkedHashSet;
import java.util.Set;

/** The global registrar of library versions; its set starts empty. */
public final class d {
    private static final d INSTANCE = new d();

    private final Set<f> versions = new LinkedHashSet<>();

    private d() {
    }

    public static d a() {
        return INSTANCE;
    }

    public Set<f> b() {
        return versions;
    }
}
