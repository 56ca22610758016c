// Stand-in for the sign-in service's account: the sign-in screen returns it in its result.
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

public final class GoogleSignInAccount implements Serializable {
    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return email;
    }
}
