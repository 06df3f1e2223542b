/*
 * Stores and reads one boolean, whether the app is ad free, in a private SharedPreferences file
 * through a lazily created single instance. Each call fetches the preferences from BaseActivity's
 * Context, so neither method holds state between calls.
 */
package com.belledor.cprogramming.util;

import android.app.Activity;
import android.content.SharedPreferences;

import com.belledor.cprogramming.ui.BaseActivity;

public class PreferenceManager {

    private static final int MODE = Activity.MODE_PRIVATE;
    private static final String C_PROGRAMMING_SHARED_PREFERENCE = "c_programming_shared_preference";
    private static final String IS_AD_FREE = "is_ad_free";

    private static PreferenceManager _instance = null;

    public static PreferenceManager getInstance() {
        if (_instance == null) {
            _instance = new PreferenceManager();
        }
        return _instance;
    }

    public void setAdFree(boolean isAdFree) {
        SharedPreferences preferences = BaseActivity.getContext().getSharedPreferences(C_PROGRAMMING_SHARED_PREFERENCE, MODE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_AD_FREE, isAdFree);
        // apply writes to disk in the background, yet getIsAdFree sees the new value at once.
        editor.apply();
    }

    public boolean getIsAdFree() {
        SharedPreferences preferences = BaseActivity.getContext().getSharedPreferences(C_PROGRAMMING_SHARED_PREFERENCE, MODE);
        // With no stored value the result is false.
        return preferences.contains(IS_AD_FREE) && preferences.getBoolean(IS_AD_FREE, false);
    }

}
