/*
 * Checks addRankingView. It parses the score before anything else and starts sign-in for result
 * with request code 9001. The sign-in result then either submits the score and starts request
 * 5001, or reports false to the game through the "Unity" log.
 */
package com.galnovex.janggiG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.games.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    private final UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

    /**
     * Calls the method with a score and returns the sign-in it started, failing unless that
     * sign-in's request code is 9001.
     */
    private IntentForResult startRanking(String score) {
        activity.addRankingView(score);
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        return signIn;
    }

    @Test
    public void signedInTheScoreIsSubmittedAndTheLeaderboardOpens() {
        // The result intent carries a signed-in account; 1200 is then expected in f.scores under
        // the leaderboard id, a space and that account's name, followed by request 5001.
        Intent result = new Intent().putExtra(a_2.EXTRA_ACCOUNT, new GoogleSignInAccount("player@example.com"));
        shadowOf(activity).receiveResult(startRanking("1200").intent, Activity.RESULT_OK, result);
        assertEquals(Long.valueOf(1200), f.scores.get(activity.getString(R.string.leaderboardID) + " player@example.com"));
        assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertTrue(Logs.of("Unity").contains("UnitySendMessage ViewMenu.FinishRanking(true)"));
    }

    @Test
    public void cancelledSignInTellsTheGameFalse() {
        shadowOf(activity).receiveResult(startRanking("1200").intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(Logs.of("Unity").contains("UnitySendMessage ViewMenu.FinishRanking(false)"));
    }

    @Test
    public void aScoreThatIsNotANumberThrowsBeforeSignIn() {
        // A score that is not a number throws NumberFormatException, and no sign-in is started.
        assertThrows(NumberFormatException.class, () -> activity.addRankingView("many"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
