// Stand-in for the ads SDK's video controller; stand-in ads play no video, so no callback comes.
package com.google.android.gms.ads;

public final class t {
    private final boolean hasVideo;

    public t(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }

    public void b(a_2 callbacks) {
    }

    public abstract static class a_2 {
        public void onVideoEnd() {
        }
    }
}
