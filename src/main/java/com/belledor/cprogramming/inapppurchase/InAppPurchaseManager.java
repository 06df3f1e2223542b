/*
 * Runs the Google Play Billing purchase flow for a fixed list of in-app product ids.
 * initializeInAppPurchase builds the client and connects; a successful setup queries the ids, and
 * an OK query with a non-null list opens the purchase dialog for the first item returned. Results
 * arrive on purchasesUpdatedListener, and each PURCHASED one goes to the callback set through
 * setPurchasesUpdatedListener, which must be registered before a purchase completes or the
 * purchase is only logged.
 */
package com.belledor.cprogramming.inapppurchase;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.belledor.cprogramming.interfaces.IOnInAppPurchaseCallback;
import com.belledor.cprogramming.util.Log;

import java.util.List;

public class InAppPurchaseManager {
    private final static String TAG = "InAppPurchaseManager";
    /**
     * Null until initializeInAppPurchase runs; the private query and launch methods are reached
     * only through its setup callback, so they always see it set.
     */
    private BillingClient mBillingClient;

    /**
     * Ids for the details query; the caller's list is kept by reference, not copied.
     */
    private List<String> mSkuList;

    private IOnInAppPurchaseCallback mCallback;

    public InAppPurchaseManager(List<String> skuList) {
        this.mSkuList = skuList;
    }
    
    public void initializeInAppPurchase(Activity activity) {
        
        // enablePendingPurchases lets Play report purchases that are still pending; handlePurchase
        // drops those because their state is not PURCHASED.
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // startConnection returns at once, and setup finishes later on this listener.
        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Gets the response code returned by Google Play.
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();

                Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
                if (responseCode == BillingResponseCode.OK) {
                    // Once connected, get a list of available items.
                    querySkuDetails(activity);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged here.
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    //handle purchases made
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        // Called by the billing client with each purchase flow's outcome; the list can be null, so
        // the loop runs only for OK results with a non-null list, and cancels or errors are
        // ignored.
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Log.d(TAG, "onPurchasesUpdated");
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        }
    };

    // Query skuDetails from google play
    private void querySkuDetails(Activity activity) {
        // Queries one-time in-app products, not subscriptions, for every id in mSkuList.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(mSkuList)
                .build();

        // The lambda runs asynchronously; a null BillingResult ends it before the response code is
        // read.
        mBillingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {

            //check if result is null
            if (result == null) {
                Log.e(TAG, "onSkuDetailsResponse: null BillingResult");
                return;
            }
            Log.d(TAG, String.valueOf(skuDetailsList));

            // Process the result.
            int responseCode = result.getResponseCode();
            String debugMessage = result.getDebugMessage();

            switch (responseCode) {
                case BillingResponseCode.OK:
                    Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                    // With a non-empty list the dialog opens for the first entry; an empty list
                    // makes launchBillingFlow return -1 without launching, and the count log then
                    // prints 0.
                    if (skuDetailsList == null) {
                        Log.w(TAG, "onSkuDetailsResponse: null SkuDetails list");
                    } else {
                        // Start the purchase flow for the first item
                        launchBillingFlow(activity, skuDetailsList);
                        Log.i(TAG, "onSkuDetailsResponse: count " + skuDetailsList.size());
                    }
                    break;
                // These failure codes are only logged, and no purchase flow starts.
                case BillingResponseCode.SERVICE_DISCONNECTED:
                case BillingResponseCode.SERVICE_UNAVAILABLE:
                case BillingResponseCode.BILLING_UNAVAILABLE:
                case BillingResponseCode.ITEM_UNAVAILABLE:
                case BillingResponseCode.DEVELOPER_ERROR:
                case BillingResponseCode.ERROR:
                    Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                    break;
                case BillingResponseCode.USER_CANCELED:
                    Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                    break;
                // These response codes are not expected.
                case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                case BillingResponseCode.ITEM_ALREADY_OWNED:
                case BillingResponseCode.ITEM_NOT_OWNED:
                // default also catches any code not listed above.
                default:
                    Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
            }
        });
    }

    /**
     * To Start the purchase flow
     *
     * @param activity      current active activity
     * @param skuDetailList list of SkuDetails containing the item to be purchased
     */
    private int launchBillingFlow(Activity activity, List<SkuDetails> skuDetailList) {
        // The only caller already excludes null, so here -1 in practice means an empty list.
        if (skuDetailList != null && skuDetailList.size() > 0) {
            for (SkuDetails sku : skuDetailList) {
                Log.d(TAG, sku.getSku());
            }
            // Only the first entry is offered: if ids a and b come back in that order, only a is
            // purchasable.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailList.get(0))
                    .build();

            BillingResult result = mBillingClient.launchBillingFlow(activity, billingFlowParams);

            int responseCode = result.getResponseCode();
            String debugMessage = result.getDebugMessage();

            Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " "
                    + debugMessage);
            // This is the code for opening the dialog; the purchase outcome itself arrives later
            // through purchasesUpdatedListener.
            return responseCode;
        }
        return -1;
    }

    private void handlePurchase(Purchase purchase) {
        Log.d(TAG, "SKU = " + purchase.getSkus() +
                " purchase state = " + purchase.getPurchaseState());
        // PENDING and UNSPECIFIED_STATE purchases stop here, so only completed ones reach the
        // callback.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // Without a registered callback the purchase is dropped after logging.
        if (mCallback != null) {
            mCallback.onSuccess(purchase);
        }
    }

    /**
     * Replaces any earlier callback; passing null turns delivery off.
     */
    public void setPurchasesUpdatedListener(IOnInAppPurchaseCallback callback) {
        this.mCallback = callback;
    }
}
