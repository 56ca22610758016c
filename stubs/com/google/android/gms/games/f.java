// Stand-in for the games service's leaderboards client: no service is reached; each submitted score
// is kept here for its leaderboard and account, and logged.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import b.b.b.a.g.g;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.k.a_2;

import java.util.HashMap;
import java.util.Map;

public final class f {
    /** The last score submitted, by "leaderboard account". */
    public static final Map<String, Long> scores = new HashMap<>();

    private final GoogleSignInAccount account;

    f(GoogleSignInAccount account) {
        this.account = account;
    }

    public g<a_2> s(String leaderboardId, long score) {
        scores.put(leaderboardId + " " + account, score);
        Log.i("Games", "score " + score + " submitted to " + leaderboardId + " for " + account);
        return g.succeeded(new a_2());
    }

    /** The leaderboards screen's intent. */
    public g<Intent> r() {
        return g.succeeded(new Intent("games.SHOW_LEADERBOARDS"));
    }
}
