/*
 * Stores the name and version it is built with, unchanged and possibly null, and returns them
 * through b() and c().
 */
package b.b.c.j;

/** One library's name and version. */
public final class f {
    private final String name;
    private final String version;

    public f(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String b() {
        return name;
    }

    public String c() {
        return version;
    }
}
