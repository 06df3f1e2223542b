package com.belledor.cprogramming.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belledor.cprogramming.constants.Constants;

/**
 * Starts the drawer's outside links (store pages, share, e-mail, web pages) from the given context.
 * The profile, developer page, privacy policy and mail addresses are placeholders.
 */
public class SocialHelper {
    private static final String STORE_APP_URL = "market://details?id=";
    private static final String STORE_WEB_URL = "https://play.google.com/store/apps/details?id=";
    private static final String PROFILE_URL = "https://example.com/developer-profile";
    private static final String MORE_APPS_URL = "https://example.com/more-apps";
    private static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";
    private static final String EMAIL = "support@example.com";

    private Context mContext;

    public SocialHelper(Context context) {
        mContext = context;
    }

    /**
     * Opens the store app on the package's page, or the same page on the web without a store app.
     */
    public void openAppInPlayStore(String packageId) {
        try {
            openUrl(STORE_APP_URL + packageId);
        } catch (ActivityNotFoundException e) {
            openUrl(STORE_WEB_URL + packageId);
        }
    }

    public void rateUs() {
        openUrl(Constants.C_PROGRAM_HANDBOOK_URL);
    }

    /**
     * The store link to this app follows the message.
     */
    public void shareApp(String chooserTitle, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, (message + "\n" + Constants.C_PROGRAM_HANDBOOK_URL).trim());
        mContext.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public void writeUs(String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        mContext.startActivity(intent);
    }

    public void openLinkedProfile() {
        openUrl(PROFILE_URL);
    }

    public void moreApps() {
        openUrl(MORE_APPS_URL);
    }

    public void privacyPolicy() {
        openUrl(PRIVACY_POLICY_URL);
    }

    private void openUrl(String url) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
