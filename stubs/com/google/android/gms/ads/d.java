// Stand-in for the ads SDK's native ad loader and its builder: a filled load hands over a stand-in
// native ad, or the one a test set in served.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.formats.b_2;
import com.google.android.gms.ads.formats.j;

import java.util.Collections;

public final class d {
    /** The ad that filled loads hand over; null hands over the stand-in's own. */
    public static j served;

    private final a_2 builder;

    private d(a_2 builder) {
        this.builder = builder;
    }

    public void a(e request) {
        n.load("native ad " + builder.unitId, () -> builder.listener,
                () -> builder.callback.onUnifiedNativeAdLoaded(served != null ? served : standInAd()));
    }

    private static j standInAd() {
        b_2.b_3 image = new b_2.b_3(new ColorDrawable(0xFF2E7D32));
        return new j("Stand-in advertiser", "An ad that the stand-in serves", "Open", "Stand-in ad",
                image, Collections.singletonList(image), null, 4.0, "Store", new t(false));
    }

    public static final class a_2 {
        private final String unitId;
        private j.a_2 callback;
        private c listener;

        public a_2(Context context, String unitId) {
            this.unitId = unitId;
        }

        public a_2 e(j.a_2 callback) {
            this.callback = callback;
            return this;
        }

        public a_2 g(com.google.android.gms.ads.formats.c options) {
            return this;
        }

        public a_2 f(c listener) {
            this.listener = listener;
            return this;
        }

        public d a() {
            return new d(this);
        }
    }
}
