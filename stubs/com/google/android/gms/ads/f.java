// Stand-in for the ads SDK's adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;

public final class f {
    private f() {
    }

    public static f a(Context context, int widthDp) {
        return new f();
    }
}
