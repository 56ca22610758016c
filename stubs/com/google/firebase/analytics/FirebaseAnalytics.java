// Stand-in for the analytics service: it reports nothing, and logs the current screen.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Must be called on the main thread; elsewhere the call is refused. */
    public void setCurrentScreen(Activity activity, String screen, String classOverride) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e("Analytics", "setCurrentScreen refused: not on the main thread");
            return;
        }
        Log.i("Analytics", "current screen: " + screen);
    }
}
