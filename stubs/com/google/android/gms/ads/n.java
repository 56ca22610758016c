// Stand-in for the ads SDK's entry point. It serves no real ads: each load is answered on the main
// looper, filled with a stand-in ad or not filled, and logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Supplier;

public final class n {
    static final String TAG = "Ads";

    /** Whether the stand-in network fills ad requests; a test may turn it off to see failed loads. */
    public static boolean fill = true;

    public static void a(Context context) {
        Log.i(TAG, "initialize");
    }

    /** Answers a load later on the main looper: runs onFill when filled, then tells the listener. */
    static void load(String what, Supplier<c> listener, Runnable onFill) {
        Log.i(TAG, what + " requested");
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, what + (fill ? " loaded" : " not filled"));
            if (fill) {
                onFill.run();
            }
            c adListener = listener.get();
            if (adListener == null) {
                return;
            }
            if (fill) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(3);
            }
        });
    }
}
