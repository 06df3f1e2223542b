/*
 * Taps the drawer's rows in the running activity and checks what each tap starts. Link rows are
 * judged by the intent the activity last started, read from its Robolectric shadow. The store row
 * is also run with activity checking on, so that a link with no handler throws and the web
 * fallback shows. The purchase row is judged by the ad-free flag PreferenceManager returns after
 * hand-built purchase broadcasts, so the order of those broadcasts matters.
 */
package com.belledor.cprogramming;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.belledor.cprogramming.constants.Constants;
import com.belledor.cprogramming.util.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's rows, tapped in the open drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest extends ScreenTestBase {

    /**
     * Opens the drawer from the toolbar button, and settleDrawer runs the slide to its end so the
     * rows are laid out before one is found; idle then runs whatever the click queued.
     */
    private void tapDrawerRow(int position) {
        navigationButton().performClick();
        settleDrawer();
        row(R.id.nav_recycler_view, position).performClick();
        idle();
    }

    @Test
    public void linkRowsStartTheirIntents() {
        // Row 3 should open the handbook link with a view intent, the same address rateUs opens.
        tapDrawerRow(3);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Constants.C_PROGRAM_HANDBOOK_URL, rate.getDataString());

        // Row 6 should start a sendto intent to a mailto address carrying the subject and body the
        // drawer passes, as writeUs builds it.
        tapDrawerRow(6);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));
        assertEquals("Love Calculator", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Please write your msg", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Without activity checking, starting the market link does not throw, so row 8 stays on
        // the store-app route and no web fallback is tried.
        tapDrawerRow(8);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belledor.wordstorm", store.getDataString());
    }

    @Test
    public void storeRowFallsBackToTheWebPageWithoutAStoreApp() {
        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so row 9's market link fails and openAppInPlayStore retries
        // with the web address.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Only this exact web address gets a resolving activity; any other address from row 9
        // would throw as well.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.belledor.lazyairhockey_2"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

        tapDrawerRow(9);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Sends, in place of the store, a purchase-update broadcast with one purchase of cphb_ad_free
     * in the given state and a signature list of the same length, then idles so receivers run
     * before the caller checks.
     */
    private static void purchaseUpdate(int responseCode, int purchaseState) {
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        update.putExtra("RESPONSE_CODE", responseCode);
        update.putExtra("DEBUG_MESSAGE", "");
        update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(
                "{\"productId\":\"cphb_ad_free\",\"purchaseState\":" + purchaseState + ",\"purchaseToken\":\"t\"}")));
        update.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("s")));
        RuntimeEnvironment.getApplication().sendBroadcast(update);
        idle();
    }

    @Test
    public void adFreeIsStoredOnlyForACompletedPurchase() {
        // Row 1 starts the purchase flow; the log line shows billing setup finished with code 3,
        // and the flag must still be unset.
        tapDrawerRow(1);
        assertTrue(ShadowLog.getLogsForTag("InAppPurchaseManager").stream()
                .anyMatch(log -> log.msg.startsWith("onBillingSetupFinished: 3 ")));
        assertFalse(PreferenceManager.getInstance().getIsAdFree());

        // USER_CANCELED, then a PENDING purchase: neither is a completed purchase.
        purchaseUpdate(1, 0);
        // Response 1 leaves it unset even with state 0, the state that succeeds below.
        assertFalse(PreferenceManager.getInstance().getIsAdFree());
        // Response 0 with state 4 also leaves it unset: both values must match.
        purchaseUpdate(0, 4);
        assertFalse(PreferenceManager.getInstance().getIsAdFree());

        // Only response 0 together with state 0 stores the flag.
        purchaseUpdate(0, 0);
        assertTrue(PreferenceManager.getInstance().getIsAdFree());
    }
}
