/*
 * Callback contract notified once an ad has been closed.
 */
package com.belledor.cprogramming.ads.adinterface;

public interface IAdCloseListener {
   void onAdClosed();
}
