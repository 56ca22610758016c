// Stand-in for the sign-in service's options and their builder.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    /** The options for signing in to the games service. */
    public static final GoogleSignInOptions p = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class a_2 {
        public a_2(GoogleSignInOptions options) {
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}
