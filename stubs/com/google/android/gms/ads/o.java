// Stand-in for the ads SDK's banner view: a plain view whose loads the stand-in network answers.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class o extends View {
    private String unitId;
    private c listener;

    public o(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(f size) {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void b(e request) {
        n.load("banner " + unitId, () -> listener, () -> { });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        Log.i(n.TAG, "banner " + unitId + (visibility == VISIBLE ? " visible" : " hidden"));
    }
}
