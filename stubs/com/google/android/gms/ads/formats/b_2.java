// Stand-in for the ads SDK's native ad, here only the holder of its image type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public final class b_2 {
    private b_2() {
    }

    /** A native ad's image. */
    public static final class b_3 {
        private final Drawable drawable;

        public b_3(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }
}
