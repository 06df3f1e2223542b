/*
 * Finds the launcher activity through the package manager, starts it with that intent, and prints
 * the toolbar title, every text under the host container, each drawer row and the version line. It
 * asserts nothing, so a problem shows only as an exception, such as a null intent when no launcher
 * is declared.
 */
package com.belledor.cprogramming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, from the manifest's launcher intent, with Robolectric as its
 * host, and prints what its first screen shows. Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class name comes from the manifest's launcher entry; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same getIntent() as a real start.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs posted work so the home screen is in the container before printing.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + launcher.getName());
        System.out.println("Toolbar: " + text(activity, R.id.toolbar_title));
        System.out.println("Home:");
        print(activity.findViewById(R.id.fl_host_fragment));
        System.out.println("Drawer:");
        RecyclerView drawer = activity.findViewById(R.id.nav_recycler_view);
        RecyclerView.Adapter adapter = drawer.getAdapter();
        // Each row as the drawer binds it, also those below the fold of the small default screen.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Holders are created and bound by hand, outside the list, so every row prints
            // regardless of how many the screen lays out; none is attached to the drawer.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(drawer, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            print(holder.itemView);
        }
        System.out.println(text(activity, R.id.tv_app_version));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Prints TextViews depth-first in child order; buttons count because they extend TextView,
     * while other leaf views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
