// Stand-in for the ads SDK's ad listener; each callback is empty until overridden.
package com.google.android.gms.ads;

public abstract class c {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
