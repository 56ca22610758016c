// Replacement for a bundled helper singleton of unknown purpose: it keeps the activity it is given.
package b.a.a;

import android.app.Activity;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private Activity activity;

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(Activity activity) {
        this.activity = activity;
    }
}
