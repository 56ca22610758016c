// Stand-in for the ads SDK's interstitial: showing it opens and at once closes it, as if dismissed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class k {
    private String unitId;
    private c listener;
    private boolean loaded;

    public k(Context context) {
    }

    public void f(String unitId) {
        this.unitId = unitId;
    }

    public void d(c listener) {
        this.listener = listener;
    }

    public void c(e request) {
        n.load("interstitial " + unitId, () -> listener, () -> loaded = true);
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        Log.i(n.TAG, "interstitial " + unitId + " shown");
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
