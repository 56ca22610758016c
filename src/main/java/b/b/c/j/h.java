package b.b.c.j;

/** Publishes the user-agent string. */
public interface h {
    String a();
}
