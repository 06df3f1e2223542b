/*
 * Callback contract for ad initialization and ad-closed events.
 */
package com.belledor.cprogramming.ads.adinterface;

public interface IAdListener {
    void onAdInitialized();
    void onAdClosed();
}
