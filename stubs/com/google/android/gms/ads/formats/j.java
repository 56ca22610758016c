// Stand-in for the ads SDK's unified native ad: the fields that it is built with.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.t;

import java.util.List;

public final class j {
    private final String advertiser, body, callToAction, headline, price, store;
    private final b_2.b_3 icon;
    private final List<b_2.b_3> images;
    private final Double starRating;
    private final t videoController;

    /**
     * Unlike the SDK's native ad, which is abstract and cannot be built directly, this stub is
     * built straight from its field values.
     */
    public j(String advertiser, String body, String callToAction, String headline, b_2.b_3 icon,
             List<b_2.b_3> images, String price, Double starRating, String store, t videoController) {
        this.advertiser = advertiser;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.icon = icon;
        this.images = images;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.videoController = videoController;
    }

    public String a() { return advertiser; }

    public String b() { return body; }

    public String c() { return callToAction; }

    public String d() { return headline; }

    public b_2.b_3 e() { return icon; }

    public List<b_2.b_3> f() { return images; }

    public String g() { return price; }

    public Double h() { return starRating; }

    public String i() { return store; }

    public t j() { return videoController; }

    /** Hears a loaded native ad. */
    public interface a_2 {
        void onUnifiedNativeAdLoaded(j ad);
    }
}
