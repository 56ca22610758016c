/*
 * Launches UnityPlayerActivity under Robolectric for each test. The tests check its layout, the
 * two policy dialogs, the market launch and its fallback, the move of analytics calls onto the
 * main thread, and the language code. They also check that lifecycle, memory and input events
 * reach the UnityPlayer, as read from the "Unity" log.
 */
package com.galnovex.janggiG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * The controller is kept so the lifecycle test can pause, resume, change the configuration of
     * and destroy this same activity.
     */
    private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    private final UnityPlayerActivity activity = controller.get();

    @Test
    public void launchesWithItsLayoutAndTheUnityViewInsideUnityLayout() {
        assertTrue(((FrameLayout) activity.findViewById(R.id.unityLayout)).getChildAt(0) instanceof UnityPlayer);
        assertTrue(activity.findViewById(R.id.unityLayout).isShown());
    }

    @Test
    public void addPolicyAgreementYesRepliesToTheGameAndNoFinishes() {
        // The first dialog is a notice that cannot be cancelled; its positive button opens the
        // agreement dialog, which is then the latest.
        AlertDialog notice = showAgreement();
        assertEquals(activity.getString(R.string.p_PoliciesDialog_title), shadowOf(notice).getTitle());
        assertFalse(shadowOf(notice).isCancelable());
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        // The agreement's body is a TextView used as the dialog's view. Its first link spans the
        // agree1 text and points at the personal URL, and its second points at
        // p_getAccounts_kchess_url.
        Spanned text = (Spanned) ((TextView) shadowOf(agreement).getView()).getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(activity.getString(R.string.p_getAccounts_text_agree1), text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals(activity.getString(R.string.p_getAccounts_personal_url), links[0].getURL());
        assertEquals(activity.getString(R.string.p_getAccounts_kchess_url), links[1].getURL());
        // Here the negative button agrees: it sends OnAgree(true) to ViewMenu and leaves the
        // activity running, while the positive button, clicked below, finishes it.
        click(agreement, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(Logs.of("Unity").contains("UnitySendMessage ViewMenu.OnAgree(true)"));
        assertFalse(activity.isFinishing());

        showAgreement();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * Shows the notice, clicks through it and returns it; the agreement is then the latest dialog.
     */
    private AlertDialog showAgreement() {
        activity.addPolicy("ViewMenu", "OnAgree");
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        click(notice, AlertDialog.BUTTON_POSITIVE);
        return notice;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // A click may post its effects, so the main looper is idled before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marketLaunchStartsTheInstalledAppElseViewsTheUri() {
        activity.marketLaunch("https://example.com/janggi");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/janggi", view.getDataString());

        ComponentName online = new ComponentName("com.galnovex.janggiOnline", "com.galnovex.janggiOnline.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Once an activity answers the launcher intent filter, the method starts that app in a new
        // task instead of viewing the URI.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(online);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(online, launcher);
        activity.marketLaunch("https://example.com/janggi");
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(online, launch.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void googleAnalyticsSetsTheScreenOnTheMainThread() throws InterruptedException {
        // Called from a worker thread as a game script would call it; the screen is logged only
        // after the main looper runs, so the call hands its work to the main thread.
        Thread script = new Thread(() -> activity.googleAnalytics("GameScene"));
        script.start();
        script.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("current screen: GameScene"), Logs.of("Analytics"));
    }

    @Test
    public void appLanguageCodeIsKorean() {
        assertEquals("ko", activity.getAppLanguageCode("x"));
    }

    @Test
    public void lifecycleAndInputReachTheUnityPlayer() {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Adds a pause, a resume, a landscape configuration change and a loss of focus to setup's
        // start and resume; each is expected once, in this order, in the log.
        controller.pause().resume().configurationChange(landscape).windowFocusChanged(false);
        // These three memory calls give only two lowMemory lines in the expected log, so one of
        // them is not passed on.
        activity.onTrimMemory(10);
        activity.onTrimMemory(15);
        activity.onLowMemory();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // This constructor makes an ACTION_MULTIPLE key event that carries the characters "ab".
        activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0));
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, 1, 0));
        controller.pause().stop().destroy();

        // The log must match as a whole and in order, with configurationChanged and the event
        // details left open by .*; a missing, extra or reordered call fails the test.
        String unity = String.join("\n", Logs.of("Unity"));
        assertTrue(unity, unity.matches("start\nresume\npause\nresume\nconfigurationChanged .*\nwindowFocusChanged false\nlowMemory\nlowMemory\n"
                + "injectEvent KeyEvent \\{ action=ACTION_DOWN.*\ninjectEvent KeyEvent \\{ action=ACTION_UP.*\ninjectEvent KeyEvent \\{ action=ACTION_MULTIPLE.*\n"
                + "injectEvent MotionEvent \\{ action=ACTION_DOWN.*\ninjectEvent MotionEvent \\{ action=ACTION_SCROLL.*\npause\nstop\ndestroy"));
    }
}
