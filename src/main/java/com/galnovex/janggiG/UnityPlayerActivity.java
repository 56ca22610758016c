/*
 * Hosts a UnityPlayer inside an Android activity, forwarding lifecycle, key, touch and memory
 * events to it, and exposes public String-taking methods that post UI work and answer through
 * UnityPlayer.UnitySendMessage. Ads form three strands: two top banners whose visibility follows
 * currentScene, two interstitials used alternately, and a center native ad whose load result gates
 * showRollingBanner. addRankingView starts Google sign-in, onActivityResult submits
 * leaderboardScore and opens the leaderboard, and addPolicy chains two dialogs before reporting
 * agreement. onCreate must build mUnityPlayer before any forwarded callback, and addTopBanner must
 * run before ShowTopAdView has anything to toggle.
 */
package com.galnovex.janggiG;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.b.a.g.g;

import com.google.android.gms.ads.d;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.c;
import com.google.android.gms.ads.formats.j;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.o;
import com.google.android.gms.ads.t;
import com.google.android.gms.ads.u;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.b_2;
import com.google.android.gms.games.f;
import com.google.android.gms.games.k.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnityPlayerActivity extends Activity {
    /**
     * Request code for the leaderboard activity; onActivityResult does nothing with it.
     */
    private static final int RC_UNUSED = 5001;
    /**
     * The only request code onActivityResult acts on.
     */
    private static final int RC_SIGN_IN = 9001;

    protected UnityPlayer mUnityPlayer;
    /**
     * Written by googleAnalytics; ShowTopAdView only reacts to "MainMenuScene" and "GameScene", so
     * any other value leaves banner visibility as it was.
     */
    String currentScene;

    /**
     * Set by the native ad listener on load or failure; stays at its previous value while a new
     * request is pending.
     */
    private Boolean bLoadAdCenter = false;
    /**
     * Its parity picks which interstitial showInterstitials uses.
     */
    private int showInterstitialCount = 0;
    private int showAdCenterCount = 0;

    private FirebaseAnalytics mFirebaseAnalytics;

    private k interstitialAd_1;
    private k interstitialAd_2;

    /**
     * Both stay null until adViewTop runs, hence the null checks in hiddenTopAdView and
     * ShowTopAdView.
     */
    private o mAdView, mAdViewGalnovex;

    private b_2 mGoogleSignInClient;
    private f mLeaderboardsClient;
    /**
     * Filled by addRankingView before sign-in and submitted after it succeeds.
     */
    private long leaderboardScore;

    /**
     * Target object and method for the "true" reply sent when the agreement dialog is accepted.
     */
    private String policyReplyObject, policyReplyMethod;
    private String appUrl;

    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle bundle) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        // Created before setContentView and added to unityLayout afterwards; every lifecycle
        // forward below dereferences it.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(R.layout.janggi);
        mUnityPlayer.requestFocus();
        // Cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   // Keep device awake

        ((FrameLayout) findViewById(R.id.unityLayout)).addView(mUnityPlayer);

        b.a.a.a_2.b();                                             // 로깅 초기화
        n.a(this);                                   // AdMob Init

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);       // Obtain the FirebaseAnalytics instance.

        mGoogleSignInClient = com.google.android.gms.auth.api.signin.a_2.a(this, new GoogleSignInOptions.a_2(GoogleSignInOptions.p).a());

        // 화면 중앙광고
        refreshNativeAdCenter();

        // 전면광고 초기화
        adMobInterstitials();

        b.a.a.b_2.a().b(this);
    }

    /**
     * Each call creates two new banner views, adds both to bannerLayout and replaces the fields;
     * only mAdViewGalnovex gets a listener, and it only logs.
     */
    void adViewTop() {
        // Computed once and shared by both banners.
        com.google.android.gms.ads.f adSize = getAdSize();
        RelativeLayout layout = findViewById(R.id.bannerLayout);

        mAdView = new o(this);
        mAdView.setAdUnitId(getString(R.string.ad_unit_top_id));
        layout.addView(mAdView);

        // Each banner gets its own freshly built request.
        e adRequest = new e.a_2().d();
        mAdView.setAdSize(adSize);
        mAdView.b(adRequest);

        mAdViewGalnovex = new o(this);
        mAdViewGalnovex.setAdUnitId(getString(R.string.ad_unit_top_id2));
        layout.addView(mAdViewGalnovex);

        e adRequestGalnovex = new e.a_2().d();
        mAdViewGalnovex.setAdSize(adSize);
        mAdViewGalnovex.b(adRequestGalnovex);

        mAdViewGalnovex.setAdListener(new com.google.android.gms.ads.c() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                b.a.a.a_2.a("==== adViewTop : onAdFailedToLoad");
                b.a.a.a_2.a("errorcode : " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                b.a.a.a_2.a("=== adViewTop : onAdLoaded");
            }
        });

        // Starting state matches the "MainMenuScene" branch of ShowTopAdView.
        mAdView.setVisibility(View.GONE);
        mAdViewGalnovex.setVisibility(View.VISIBLE);
    }

    void adViewCenter() {
    }

    /**
     * Width in density-independent units: 1080 px at density 2.75 gives 392.7, cast down to 392,
     * then passed with this context to f.a.
     */
    private com.google.android.gms.ads.f getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return com.google.android.gms.ads.f.a(this, adWidth);
    }

    /**
     * Runs on the caller's thread; its caller showRollingBanner invokes it from a UI runnable.
     */
    void hiddenTopAdView() {
        if(mAdView != null) { mAdView.setVisibility(View.GONE); }
        if(mAdViewGalnovex != null) { mAdViewGalnovex.setVisibility(View.GONE); }
    }

    /**
     * Both banners must exist; before addTopBanner this does nothing. When already on the UI
     * thread, as from hideRollingBanner, runOnUiThread runs the work at once.
     */
    void ShowTopAdView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if((mAdView != null) && (mAdViewGalnovex != null))
                {
                    if(currentScene!=null)
                    {
                        if(currentScene.equals("MainMenuScene")) {
                            mAdView.setVisibility(View.GONE);
                            mAdViewGalnovex.setVisibility(View.VISIBLE);
                        }

                        if(currentScene.equals("GameScene")) {
                            mAdView.setVisibility(View.VISIBLE);
                            mAdViewGalnovex.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // j(b_2.class) throws b_2 on failure, which the catch reports to Unity as "false".
            g<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.a_2.c(data);
            try {
                successLoginGoogle(task.j(com.google.android.gms.common.api.b_2.class));
            } catch (com.google.android.gms.common.api.b_2 e) {
                failLoginGoogle();
            }
        }
    }

    /**
     * The only path that sends "false" to ViewMenu.FinishRanking.
     */
    private void failLoginGoogle() { UnityPlayer.UnitySendMessage("ViewMenu", "FinishRanking", "false"); }

    private void successLoginGoogle(GoogleSignInAccount googleSignInAccount) {
        // Client is rebuilt on each successful sign-in and kept for showLeaderboard.
        mLeaderboardsClient = com.google.android.gms.games.c.a(this, googleSignInAccount);

        // 리더보드 점수 업데이트
        g<a_2> task = mLeaderboardsClient.s(getString(R.string.leaderboardID), leaderboardScore);
        // Success and failure both open the leaderboard, so a failed score upload still shows the
        // board.
        task.e(new b.b.b.a.g.e<a_2>() {
            @Override
            public void onSuccess(a_2 result) {
                showLeaderboard();
            }
        });
        task.c(new b.b.b.a.g.d() {
            @Override
            public void onFailure(Exception e) {
                showLeaderboard();          // 업데이트 실패해도 보여주기는 한다.
            }
        });
    }

    /**
     * Unity receives "true" whether or not the leaderboard intent is obtained, so it is never left
     * waiting after sign-in.
     */
    private void showLeaderboard() {
        g<Intent> task = mLeaderboardsClient.r();
        task.e(new b.b.b.a.g.e<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                startActivityForResult(intent, RC_UNUSED);
                UnityPlayer.UnitySendMessage("ViewMenu", "FinishRanking", "true");
            }
        });
        task.c(new b.b.b.a.g.d() {
            @Override
            public void onFailure(Exception e) {
                UnityPlayer.UnitySendMessage("ViewMenu", "FinishRanking", "true");
            }
        });
    }

    public void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        mUnityPlayer.configurationChanged(configuration);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    protected void onDestroy() {
        // Unity is torn down before the activity's own onDestroy runs.
        mUnityPlayer.destroy();
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is passed to Unity as low memory.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go to Unity instead of normal dispatch; down and up events reach
        // onKeyDown and onKeyUp, which also forward to Unity.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Every key up and down goes to Unity; the activity's default key handling is bypassed.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * msg is ignored; top banners hide and the center container only appears when the last native
     * request loaded.
     */
    public void showRollingBanner(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hiddenTopAdView();

                if(bLoadAdCenter) {
                    RelativeLayout nativeContainerCenter =  findViewById(R.id.UnifiedNative_layout);
                    nativeContainerCenter.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * After hiding the center container a new native ad is requested; until it resolves,
     * bLoadAdCenter keeps its old value, so the next showRollingBanner may show the previously
     * populated ad.
     */
    public void hideRollingBanner(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowTopAdView();

                RelativeLayout nativeContainerCenter =  findViewById(R.id.UnifiedNative_layout);
                nativeContainerCenter.setVisibility(View.GONE);

                refreshNativeAdCenter();
            }
        });
    }

    /**
     * The counter is incremented before the check, so the first call (count 1, odd) uses
     * interstitialAd_2 and the second (count 2) uses interstitialAd_1.
     */
    public void showInterstitials(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showInterstitialCount++;
                if ( showInterstitialCount % 2 == 0) {
                    // When b() is false nothing is shown this call; a new request is issued and
                    // only a later call can show it.
                    if (interstitialAd_1.b()) {
                        // Showing is deferred 300 ms on a Handler bound to the UI thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                interstitialAd_1.i();
                            }
                        }, 300);
                    } else {
                        requestNewInterstitial_1();
                    }
                } else {
                    if (interstitialAd_2.b()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                interstitialAd_2.i();
                            }
                        }, 300);
                    } else {
                        requestNewInterstitial_2();
                    }
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void marketLaunch(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent appIntent;
                // When com.galnovex.janggiOnline is installed it is launched in a new task;
                // otherwise msg is parsed as a URI and viewed, so msg must be a URI.
                if (getPackageManager().getLaunchIntentForPackage("com.galnovex.janggiOnline") == null) {
                    appIntent = new Intent(Intent.ACTION_VIEW);
                    appIntent.setData(Uri.parse(msg));
                } else {
                    appIntent = getPackageManager().getLaunchIntentForPackage("com.galnovex.janggiOnline");
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(appIntent);
            }
        });
    }

    public void googleAnalytics(String msg) {
        // Set on the calling thread before the analytics post, so ShowTopAdView's runnable sees
        // the new scene.
        currentScene = msg;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // msg is the screen name reported to Firebase Analytics; the screen class override
                // is null.
                mFirebaseAnalytics.setCurrentScreen(UnityPlayerActivity.this, msg, null);
            }
        });

         // Re-applies banner visibility for the scene just recorded.
         ShowTopAdView();
    }

    /**
     * Each interstitial requests a new ad when closed, so after one is shown the next is already
     * loading; failed loads do nothing and only a later showInterstitials call retries.
     */
    void adMobInterstitials() {
        // prepare interstitialAd
        this.interstitialAd_1 = new k(this);
        this.interstitialAd_1.f(getString(R.string.ad_unit_interstitial_id1));
        this.interstitialAd_1.d(new com.google.android.gms.ads.c() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloads right after close so the next alternating show can find it ready.
                requestNewInterstitial_1();
            }
        });

        requestNewInterstitial_1();

        this.interstitialAd_2 = new k(this);
        this.interstitialAd_2.f(getString(R.string.ad_unit_interstitial_id2));
        this.interstitialAd_2.d(new com.google.android.gms.ads.c() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial_2();
            }
        });

        requestNewInterstitial_2();
    }

    /**
     * Each call builds a new request; nothing limits how often it is called.
     */
    void requestNewInterstitial_1() { interstitialAd_1.c(new e.a_2().d()); }

    void requestNewInterstitial_2() { interstitialAd_2.c(new e.a_2().d()); }

    //====================================== 네이티브 광고 ========================================== //
    private void refreshNativeAdCenter() {
        // A loaded ad is written into adUnifiedNativeAdView, whose container showRollingBanner
        // reveals.
        d.a_2 builder = new d.a_2(this, getString(R.string.ad_native_center_id));
        builder.e(new j.a_2() {
            @Override
            public void onUnifiedNativeAdLoaded(j unifiedNativeAd) {
                UnifiedNativeAdView adView = findViewById(R.id.adUnifiedNativeAdView);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
            }
        });

        u videoptions = new u.a_2().b(false).a();
        c adOptions = new c.a_2().f(videoptions).a();

        builder.g(adOptions);

        builder.f(new com.google.android.gms.ads.c() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // A failed load blocks showRollingBanner from revealing the container until a
                // later load succeeds.
                bLoadAdCenter = false;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bLoadAdCenter = true;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        // Each refresh builds a fresh loader and issues exactly one request.
        d adLoader = builder.a();
        adLoader.a(new e.a_2().d());
    }

    /**
     * Fills the view on the callback from refreshNativeAdCenter; views must be registered on
     * adView before their text is set, and setNativeAd comes last.
     */
    private void populateUnifiedNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        t vc = nativeAd.j();
        vc.b(new t.a_2() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView imageView = adView.findViewById(R.id.ad_image);
        // When a() is true the media view is used and the image hidden; otherwise element 0 of f()
        // is shown, so that list must not be empty in this case.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(nativeAd.f().get(0).a());
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        // A missing icon collapses with GONE, while the price, store, rating and advertiser fields
        // below use INVISIBLE and keep their space.
        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    //======================================= Policies ===================================== //
    void addAgreePoliciesDialog() {
        // Title, heading and both policy texts separated by blank lines; the two policy strings
        // reappear below as link patterns.
        final String agreeDlgStr = "\n" + getString(R.string.app_name) + getString(R.string.p_getAccounts_title_agree3) + "\n\n" + getString(R.string.p_getAccounts_title_agree) + "\n\n\n" + getString(R.string.p_getAccounts_text_agree1) + "\n\n" + getString(R.string.p_getAccounts_text_agree2) + "\n\n";

        TextView tv = new TextView(this);
        tv.setText(agreeDlgStr);
        tv.setTextSize(16);
        tv.setMovementMethod(LinkMovementMethod.getInstance());		// 클릭이 가능하도록한다.

        // The strings are compiled as regular expressions, so they match their own occurrence in
        // the text only if they hold no regex metacharacters.
        Pattern p_personal = Pattern.compile(getString(R.string.p_getAccounts_text_agree1));
        Pattern p_kchess = Pattern.compile(getString(R.string.p_getAccounts_text_agree2));

        // Linkify builds each link as scheme plus transformed match; the filter returns "", so
        // every match links to exactly the configured URL.
        Linkify.addLinks(tv, p_personal, getString(R.string.p_getAccounts_personal_url), null, new Linkify.TransformFilter() { @Override public String transformUrl(Matcher match, String url) { return ""; } } );
        Linkify.addLinks(tv, p_kchess, getString(R.string.p_getAccounts_kchess_url), null, new Linkify.TransformFilter() { @Override public String transformUrl(Matcher match, String url) { return ""; } } );

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.app_icon);
        builder.setTitle(getString(R.string.app_name));
        builder.setView(tv);
        // Cannot be dismissed; one of the two buttons must be pressed.
        builder.setCancelable(false); 					// 다이얼로그창이 나왔을땐 프로세스 중지 불가능하도록
        // The positive button carries the "no" label and closes the activity.
        builder.setPositiveButton(getString(R.string.p_getAccounts_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
            }
        });
        // The negative button carries the "yes" label and reports acceptance to the stored reply
        // target.
        builder.setNegativeButton(getString(R.string.p_getAccounts_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                UnityPlayer.UnitySendMessage(policyReplyObject, policyReplyMethod, "true");
            }
        });
        builder.show();    // 창 띄우기
    }

    /**
     * Called directly from addPolicy without runOnUiThread; its single button opens the agreement
     * dialog.
     */
    void addPoliciesDialog() {
        String msg = "*" + getString(R.string.p_getAccounts_title) + " : " + getString(R.string.p_getAccounts_text) + "\n";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.app_icon);
        builder.setTitle(getString(R.string.p_PoliciesDialog_title));
        builder.setMessage(msg);
        builder.setCancelable(false); 					// 다이얼로그창이 나왔을땐 프로세스 중지 불가능하도록

        builder.setPositiveButton(getString(R.string.p_PoliciesDialog_next), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                addAgreePoliciesDialog();
            }
        });
        builder.show();
    }

    /**
     * Stores the reply target before showing the dialogs, since the accept button reads these
     * fields when pressed.
     */
    public void addPolicy(String gameObject, String methodName) {
        policyReplyObject = gameObject;
        policyReplyMethod = methodName;

        addPoliciesDialog();
    }

    /**
     * Posts adViewTop to the UI thread; msg1 is ignored.
     */
    public void addTopBanner(String msg1 ) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adViewTop();
            }
        });
    }

    public void addRankingView(String msg) {
        // A non-numeric msg throws NumberFormatException here, before sign-in starts.
        leaderboardScore = Long.valueOf(msg);

        // Builds a new sign-in client with the same GoogleSignInOptions.p; the result returns to
        // onActivityResult under RC_SIGN_IN.
        Intent signInIntent = com.google.android.gms.auth.api.signin.a_2.a(this, GoogleSignInOptions.p).o();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Returns "ko" for every input; msg is ignored.
     */
    public String getAppLanguageCode(String msg) {
        return "ko";
    }

}
