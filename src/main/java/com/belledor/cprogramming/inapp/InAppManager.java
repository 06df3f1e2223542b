/*
 * An Activity that shows the in-app purchase layout; savePreference sets the ad-free flag through
 * PreferenceManager and then relaunches the app's launch activity.
 */
package com.belledor.cprogramming.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.util.PreferenceManager;

public class InAppManager extends Activity {
    public static final String TAG = "InAppManager";
    /**
     * Package-private product ids, visible to other classes in this package.
     */
    static final String SKU_AD_FREE = "cphb_ad_free";
    static final String SKU_BUY_ME_BEER = "cphb_buy_me_beer";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_layout);

        setView();
    }

    private void setView() {
    }

    private void savePreference() {
        PreferenceManager.getInstance().setAdFree(true);

        // restart the app from its launch activity
        Context context = getBaseContext();
        Intent i = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // CLEAR_TOP closes any activities above an existing launch-activity instance in the task,
        // so the app returns to its start screen once the flag is saved.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
