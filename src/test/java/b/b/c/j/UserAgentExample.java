package b.b.c.j;

import com.google.firebase.components.e;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Plays the component runtime's part: runs the factory of LibraryVersionComponent.component() with a
 * container whose set of f holds the name/version arguments, in their order, and prints a().
 */
public class UserAgentExample {
    public static void main(String[] args) {
        Set<f> versions = new LinkedHashSet<>();
        for (String arg : args) {
            String[] nameAndVersion = arg.split("/", 2);
            versions.add(new f(nameAndVersion[0], nameAndVersion.length > 1 ? nameAndVersion[1] : ""));
        }
        System.out.println(userAgent(versions));
    }

    static String userAgent(Set<f> versions) {
        e container = new e() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> b(Class<T> type) {
                return type == f.class ? (Set<T>) versions : Collections.emptySet();
            }
        };
        return ((h) LibraryVersionComponent.component().factory().a(container)).a();
    }
}
