// Stand-in for the ads SDK's ad request and its builder.
package com.google.android.gms.ads;

public final class e {
    private e() {
    }

    public static final class a_2 {
        public e d() {
            return new e();
        }
    }
}
