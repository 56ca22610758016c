// Replacement for a bundled logging helper: lines are logged once logging has started.
package b.a.a;

import android.util.Log;

public final class a_2 {
    private static boolean started;

    public static void b() {
        started = true;
    }

    public static void a(String line) {
        if (started) {
            Log.d("Janggi", line);
        }
    }
}
