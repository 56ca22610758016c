/*
 * Drives UnityPlayerActivity's ad methods under Robolectric and checks the views and the "Ads" log
 * against the ads classes n, d and k. Each load they get is answered later on the main looper, so
 * a test advances the looper before it checks what a load did. n.fill decides whether those
 * answers are filled, and d.served picks the native ad that is handed over.
 */
package com.galnovex.janggiG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.d;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.t;
import com.google.android.gms.ads.formats.b_2;
import com.google.android.gms.ads.formats.j;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private UnityPlayerActivity activity;

    /**
     * fill and served are static fields and outlive a test, so after each test they go back to a
     * filled network and the default native ad.
     */
    @After
    public void restoreTheAdNetwork() {
        n.fill = true;
        d.served = null;
    }

    private void launch() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Runs the main looper's tasks that fall due within the next millis of its clock, which
     * includes load answers posted by n and any delayed show.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<Integer> banners() {
        ViewGroup layout = activity.findViewById(R.id.bannerLayout);
        List<Integer> visibility = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            visibility.add(layout.getChildAt(i).getVisibility());
        }
        return visibility;
    }

    @Test
    public void topBannersLoadBothUnitsAndFollowTheScene() {
        launch();
        activity.googleAnalytics("GameScene");
        activity.addTopBanner("x");
        // Lets both banner loads be answered; with GameScene set, only the second banner is
        // expected to show.
        idle(0);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), banners());
        assertTrue(Logs.of("Ads").containsAll(Arrays.asList("banner top-banner-1 loaded", "banner top-banner-2 loaded")));
        // Expects the banners to follow each scene change at once, with no looper step:
        // LoadingScene shows the first, MainMenuScene the second.
        activity.googleAnalytics("GameScene");
        activity.googleAnalytics("LoadingScene");
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), banners());
        activity.googleAnalytics("MainMenuScene");
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), banners());
    }

    @Test
    public void rollingBannerShowsTheCentreAdOnlyWhenLoadedAndHidingRestoresTheSceneBanner() {
        launch();
        activity.addTopBanner("x");
        activity.googleAnalytics("GameScene");
        activity.showRollingBanner("x");
        assertEquals(Arrays.asList(View.GONE, View.GONE), banners());
        assertEquals(View.VISIBLE, visibility(R.id.UnifiedNative_layout));
        // Loads from here on are not filled. The count of two requests checks that hiding asked
        // for a new centre ad, and the final show keeps the layout gone because that load failed.
        n.fill = false;
        activity.hideRollingBanner("x");
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), banners());
        assertEquals(View.GONE, visibility(R.id.UnifiedNative_layout));
        idle(0);
        assertEquals(2, Collections.frequency(Logs.of("Ads"), "native ad native-center requested"));
        activity.showRollingBanner("x");
        assertEquals(View.GONE, visibility(R.id.UnifiedNative_layout));
    }

    @Test
    public void theCentreAdFillsItsViewWithWhatItHas() {
        // Set before launch so that the first native load hands over this ad, which has no
        // advertiser, icon, price, stars or store.
        d.served = new j(null, "body", "Install", "headline", null, Collections.emptyList(), null, null, null, new t(true));
        launch();
        assertEquals(Arrays.asList("headline", "body", "Install"), Arrays.asList(text(R.id.ad_headline), text(R.id.ad_body), text(R.id.ad_call_to_action)));
        // A missing icon is expected to collapse its view (GONE), while the other missing fields
        // keep their space (INVISIBLE).
        assertEquals(View.GONE, visibility(R.id.ad_app_icon));
        for (int id : new int[] {R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, visibility(id));
        }
        assertEquals(View.VISIBLE, visibility(R.id.ad_media));
        assertEquals(View.GONE, visibility(R.id.ad_image));

        b_2.b_3 image = new b_2.b_3(new ColorDrawable(0xFF0000FF));
        d.served = new j("maker", "body", "Install", "headline", image, Arrays.asList(image), "1,000", 4.5, "store", new t(false));
        // Hiding requests a new native ad, and idling answers it with the fuller ad now in served.
        activity.hideRollingBanner("x");
        idle(0);
        assertEquals(View.GONE, visibility(R.id.ad_media));
        assertSame(image.a(), ((ImageView) activity.findViewById(R.id.ad_image)).getDrawable());
        assertEquals("1,000", text(R.id.ad_price));
        for (int id : new int[] {R.id.ad_app_icon, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.VISIBLE, visibility(id));
        }
    }

    @Test
    public void interstitialsAlternate300msLaterAndOneNotLoadedIsRequestedAgain() {
        launch();
        activity.showInterstitials("x");
        // The show is expected 300 ms after the call: nothing by 299 ms, interstitial-2 at 300 ms.
        idle(299);
        assertFalse(Logs.of("Ads").contains("interstitial interstitial-2 shown"));
        idle(1);
        // The second call's show, and any load answered in the same 300 ms, run with fill off, so
        // those loads are not filled.
        n.fill = false;
        activity.showInterstitials("x");
        idle(300);
        n.fill = true;
        activity.showInterstitials("x");
        idle(300);
        activity.showInterstitials("x");
        idle(300);
        List<String> ads = Logs.of("Ads");
        assertEquals(Arrays.asList("interstitial interstitial-2 shown", "interstitial interstitial-1 shown", "interstitial interstitial-2 shown"),
                ads.stream().filter(line -> line.startsWith("interstitial") && line.endsWith("shown")).collect(Collectors.toList()));
        // Four calls give three shows, and the log is expected to end with interstitial-1
        // requested and loaded, the unit that was not loaded being asked for again.
        assertEquals(Arrays.asList("interstitial interstitial-1 requested", "interstitial interstitial-1 loaded"), ads.subList(ads.size() - 2, ads.size()));
    }
}
