// Stand-in for the ads SDK's video options and their builder; stand-in ads play no video.
package com.google.android.gms.ads;

public final class u {
    private u() {
    }

    public static final class a_2 {
        public a_2 b(boolean startMuted) {
            return this;
        }

        public u a() {
            return new u();
        }
    }
}
