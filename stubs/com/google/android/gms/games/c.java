// Stand-in for the games service's entry point.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class c {
    public static f a(Activity activity, GoogleSignInAccount account) {
        return new f(account);
    }
}
