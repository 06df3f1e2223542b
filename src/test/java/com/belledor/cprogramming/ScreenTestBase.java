/*
 * Gives each screen test a freshly started HomeLandingActivity, plus helpers that tap views, read
 * text, find list rows and read web views as a user would see them. Most helpers end with idle,
 * because clicks and fragment transactions only queue work on the main looper; without it the next
 * read would still see the old screen.
 */
package com.belledor.cprogramming;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.constants.Constants;
import com.belledor.cprogramming.ui.HomeLandingActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts HomeLandingActivity for each test and reads and taps its screens as a person would.
 */
public abstract class ScreenTestBase {
    protected HomeLandingActivity activity;

    @Before
    public void startActivity() {
        // setup() takes the activity through create, start, resume and visible; idle then runs
        // what those steps posted, such as the first fragment transaction.
        activity = Robolectric.buildActivity(HomeLandingActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void tap(int viewId) {
        // findViewById searches the whole activity, so ids in the toolbar, drawer or current
        // screen can all be tapped; an unknown id throws NullPointerException.
        activity.findViewById(viewId).performClick();
        idle();
    }

    /** Back, as the device's back key would ask for it. */
    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected static String text(View parent, int viewId) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) parent.findViewById(viewId)).getText().toString();
    }

    protected String text(int viewId) {
        // Starting from the decor view covers the toolbar and drawer as well as the screen.
        return text(activity.getWindow().getDecorView(), viewId);
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_host_fragment);
    }

    /** The row at the position in the shown list (R.id.recycler_view) or the drawer. */
    protected View row(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling first makes the list bind a holder for the position; a row beyond the laid-out
        // ones would otherwise have none and this would throw NullPointerException.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String rowText(int position, int textId) {
        return text(row(R.id.recycler_view, position), textId);
    }

    protected void tapRow(int position) {
        row(R.id.recycler_view, position).performClick();
        idle();
    }

    protected String loadedUrl() {
        WebView webView = screen().getView().findViewById(R.id.web_view);
        // Null when nothing has been loaded into the current screen's web view.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The asset that a file:///android_asset/ address names. */
    protected String asset(String url) throws Exception {
        // Drops the length of Constants.PATH from the front, so the address must begin with that
        // prefix to give an asset path; the stream closes with the try.
        String path = url.substring(Constants.PATH.length());
        try (java.io.InputStream in = activity.getAssets().open(path)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    protected View navigationButton() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The first ImageButton child of the toolbar is taken as its navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Runs the drawer's slide as frames would on a screen: Robolectric draws nothing. */
    protected void settleDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Sixty frames of 16 ms advance the clock about one second; each computeScroll moves the
        // drawer one step of its settle, and idle then runs what the final position posts.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        idle();
    }
}
