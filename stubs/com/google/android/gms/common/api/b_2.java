// Stand-in for the services' API exception: a failure with a status code.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
    public b_2(int statusCode) {
        super("status " + statusCode);
    }
}
