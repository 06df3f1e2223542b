/*
 * Maps a publisher key string to a new AdBase instance: LAZY_AD gives LazyAd, IRON_SOURCE gives
 * IronSourceAd, and any other key gives null.
 */
package com.belledor.cprogramming.ads.adfactory;

import com.belledor.cprogramming.ads.AdBase;
import com.belledor.cprogramming.ads.adpublisher.IronSourceAd;
import com.belledor.cprogramming.ads.adpublisher.LazyAd;

public class AdFactory {

    public static final String IRON_SOURCE = "iron_source";
    public static final String LAZY_AD = "lazy_ad";

    public AdBase getAd(String adPublisher) {

        // A switch on a String throws NullPointerException when the key is null.
        switch (adPublisher) {

            case LAZY_AD:
                return new LazyAd();
            case IRON_SOURCE:
                return new IronSourceAd();
            default:
                return null;
        }
    }
}
