/*
 * Lazily created singleton that passes every call to one AdBase, built in the private constructor
 * by AdFactory with the LAZY_AD key. The banner and video-request methods have empty bodies, and
 * showVideoAd always returns false.
 */
package com.belledor.cprogramming.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.belledor.cprogramming.ads.adfactory.AdFactory;
import com.belledor.cprogramming.ads.adinterface.IAdCloseListener;
import com.belledor.cprogramming.ads.adinterface.IAdListener;

public class AdManager {

    private static AdManager mInstance;
    private AdBase mAd;

    public static AdManager getInstance() {
        // Created on the first call and the same instance is returned afterwards.
        if (mInstance == null) {
            mInstance = new AdManager();
        }
        return mInstance;
    }

    public void initAds(Activity activity, Context context) {
        mAd.init(activity, context);
    }
    public void createInterstitialAd(Context context, IAdCloseListener listener) {
        // The close listener is stored before the request, so it is already in place when the
        // provider handles it.
        mAd.setAdCloseListener(listener);
        mAd.requestInterstitial(context);
    }
    public void showBanner(Context context, ViewGroup layout) {

    }
    public void requestVideoAd(Activity activity) {

    }
    public boolean showInterstitialAd() {
        return mAd.showInterstitial();
    }
    public boolean showVideoAd(Activity activity) {
        return false;
    }
    public void clean() {
        mAd.destroy();
    }
    public void setAdInitialized(IAdListener listener) {
        mAd.setAdListener(listener);
    }

    private AdManager() {
        // The provider is chosen here once; AdFactory returns null for unknown keys, which would
        // make every delegating call fail.
        mAd = new AdFactory().getAd(AdFactory.LAZY_AD);
    }
}
