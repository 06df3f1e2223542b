/*
 * Base type for ad providers: subclasses implement setup, requesting and showing an interstitial,
 * and teardown, while the base holds one ad listener and one close listener that subclasses read
 * through the getters.
 */
package com.belledor.cprogramming.ads;

import android.app.Activity;
import android.content.Context;

import com.belledor.cprogramming.ads.adinterface.IAdCloseListener;
import com.belledor.cprogramming.ads.adinterface.IAdListener;

public abstract class AdBase {

    protected abstract void init(Activity activity, Context context);
    protected abstract void requestInterstitial(Context context);
    protected abstract boolean showInterstitial();
    protected abstract void destroy();

    /**
     * A compile-time constant shared by every subclass.
     */
    protected static final boolean mIsTest = true;

    private IAdListener iAdListener;
    private IAdCloseListener iAdCloseListener;

    protected void setAdCloseListener(IAdCloseListener listener) {
        iAdCloseListener = listener;
    }
    protected void setAdListener(IAdListener listener) {
        this.iAdListener = listener;
    }
    protected IAdListener getAdListener() {
        return iAdListener;
    }
    protected IAdCloseListener getAdCloseListener() {
        return iAdCloseListener;
    }

}
