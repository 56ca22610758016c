// Stand-in for the ads SDK's native ad options and their builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.u;

public final class c {
    private c() {
    }

    public static final class a_2 {
        public a_2 f(u videoOptions) {
            return this;
        }

        public c a() {
            return new c();
        }
    }
}
