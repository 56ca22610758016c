// Stand-in for the sign-in service's client.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class b_2 {
    /** The sign-in screen's intent. */
    public Intent o() {
        return new Intent("signin.SIGN_IN");
    }
}
