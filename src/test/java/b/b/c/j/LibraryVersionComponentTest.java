/*
 * Tests the user-agent string built through UserAgentExample: entries become name/version
 * separated by one space, no entries give an empty string, and entries in the registrar come after
 * the given ones.
 */
package b.b.c.j;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;

public class LibraryVersionComponentTest {
    @Test
    public void joinsTwoEntriesWithOneSpace() {
        assertEquals("x/1 y/2", UserAgentExample.userAgent(new LinkedHashSet<>(Arrays.asList(new f("x", "1"), new f("y", "2")))));
    }

    @Test
    public void noEntriesGiveAnEmptyString() {
        assertEquals("", UserAgentExample.userAgent(Collections.emptySet()));
    }

    @Test
    public void registrarEntriesFollowAfterOneSpace() {
        f registered = new f("z", "3");
        d.a().b().add(registered);
        // d.a() is one shared instance, so the finally removes the entry again for the tests that
        // follow.
        try {
            assertEquals("x/1 z/3", UserAgentExample.userAgent(Collections.singleton(new f("x", "1"))));
        } finally {
            d.a().b().remove(registered);
        }
    }
}
