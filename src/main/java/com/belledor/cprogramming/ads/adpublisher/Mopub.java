/*
 * An AdBase implementation whose init, request and destroy steps are empty and whose
 * showInterstitial returns false on every call, so nothing is ever displayed.
 */
package com.belledor.cprogramming.ads.adpublisher;

import android.app.Activity;
import android.content.Context;

import com.belledor.cprogramming.ads.AdBase;
import com.belledor.cprogramming.ads.adinterface.IAdListener;

public class Mopub extends AdBase {
    public Mopub(IAdListener iAdListener) {
    }

    @Override
    protected void init(Activity activity, Context context) {

    }

    @Override
    protected void requestInterstitial(Context context) {

    }

    @Override
    protected boolean showInterstitial() {
        return false;
    }

    @Override
    protected void destroy() {

    }
}
