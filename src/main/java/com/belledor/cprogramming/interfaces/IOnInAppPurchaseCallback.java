/*
 * Callback interface whose onSuccess receives a billing-library Purchase object.
 */
package com.belledor.cprogramming.interfaces;

import com.android.billingclient.api.Purchase;

public interface IOnInAppPurchaseCallback {
    void onSuccess(Purchase purchase);
}
