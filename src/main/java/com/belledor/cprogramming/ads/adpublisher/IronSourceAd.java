/*
 * An AdBase implementation whose construction and initialization only write debug log lines, while
 * requesting and destroying do nothing and showing reports false.
 */
package com.belledor.cprogramming.ads.adpublisher;

import android.app.Activity;
import android.content.Context;

import com.belledor.cprogramming.ads.AdBase;
import com.belledor.cprogramming.util.Log;

public class IronSourceAd extends AdBase {
    private static final String TAG = "IronSourceAd";
    private static final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";

    public IronSourceAd() {
        Log.d(TAG, "Construction " + TAG);
    }

    @Override
    protected void init(Activity activity, Context context) {
        Log.d(TAG, "Initialized " + TAG);
    }

    @Override
    protected void requestInterstitial(Context context) {
    }

    @Override
    protected boolean showInterstitial() {
        // Returns false on every call, since nothing is ever requested or loaded here.
        return false;
    }

    @Override
    protected void destroy() {
    }
}
