// Stand-in for the sign-in service's entry point. No service is reached: the sign-in screen, whoever
// plays it, returns the account as the extra EXTRA_ACCOUNT of its result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import b.b.b.a.g.g;

public final class a_2 {
    public static final String EXTRA_ACCOUNT = "account";

    public static b_2 a(Activity activity, GoogleSignInOptions options) {
        return new b_2();
    }

    /** The account that the sign-in screen's result carries, else a failure: cancelled. */
    public static g<GoogleSignInAccount> c(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        Log.i("SignIn", "signed in: " + account);
        if (account == null) {
            return g.failed(new com.google.android.gms.common.api.b_2(16));
        }
        return g.succeeded(account);
    }
}
