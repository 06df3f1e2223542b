/*
 * Walks the app's main routes in one running activity per test: home and drawer contents, JSON
 * program lists, program and output pages, the requested and Linux lists, and the toolbar's
 * navigation and back. A screen is identified by the fragment in the host container, a list by its
 * bound rows, and a page by the address its web view last loaded. That asset is then read to prove
 * the file exists and holds the expected program. Each test chains taps and backs, so one step
 * landing on the wrong screen makes every later lookup fail.
 */
package com.belledor.cprogramming;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.ui.fragment.HomeFragment;
import com.belledor.cprogramming.ui.fragment.LinuxSystemProgramsFragment;
import com.belledor.cprogramming.ui.fragment.ProgramsListForJsonFragment;
import com.belledor.cprogramming.ui.fragment.RequestedProgramsFragment;
import com.belledor.cprogramming.webfragment.WebViewFragment;
import com.belledor.cprogramming.webfragment.WebViewOutputFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's screens and navigation, each walked through the running activity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLandingActivityTest extends ScreenTestBase {

    /**
     * Returns the drawable resource id the shadow records the icon was created from, so the menu
     * and back-arrow icons can be compared as ids.
     */
    private int iconOf(Toolbar toolbar) {
        Drawable icon = toolbar.getNavigationIcon();
        return shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void startsOnHomeWithMenuIconAndFilledDrawer() {
        assertTrue(screen() instanceof HomeFragment);
        assertEquals("C Programming", text(R.id.toolbar_title));
        assertEquals(R.drawable.ic_baseline_menu_white_24, iconOf(activity.findViewById(R.id.toolbar)));
        RecyclerView drawer = activity.findViewById(R.id.nav_recycler_view);
        // Ten drawer rows; row 0's title and row 9's app name pin both ends of the list.
        assertEquals(10, drawer.getAdapter().getItemCount());
        assertEquals("Buy me a beer", text(row(R.id.nav_recycler_view, 0), R.id.tv_title));
        assertEquals("Air Hockey", text(row(R.id.nav_recycler_view, 9), R.id.tv_app_name));
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_belledor_image)).getDrawable());
        assertEquals("version 1.0", text(R.id.tv_app_version));
    }

    @Test
    public void programEntriesOpenTheJsonListUnderTheirOwnTitles() {
        // The entry opens the JSON list under its own title; the shown number starts at 1 while
        // positions start at 0.
        tap(R.id.learn_basic_c_programs);
        assertTrue(screen() instanceof ProgramsListForJsonFragment);
        assertEquals("Learn Basic C Programs", text(R.id.toolbar_title));
        assertEquals("1", rowText(0, R.id.tvSingleItemProgramNo));
        assertEquals("Hello World", rowText(0, R.id.tvSingleItemProgramsTitle));
        assertEquals("Sum of two numbers", rowText(1, R.id.tvSingleItemProgramsTitle));

        // Back returns home so a second entry can be tapped; it opens the same screen type under
        // its own title.
        back();
        tap(R.id.c_programs);
        assertEquals("C Programs", text(R.id.toolbar_title));
        assertEquals("Hello World", rowText(0, R.id.tvSingleItemProgramsTitle));
    }

    @Test
    public void rowOpensItsProgramPageWithOutputButton() throws Exception {
        tap(R.id.c_programs);
        // Position 1 loads the _p2 page: the row's position plus one names the file inside the
        // list's asset folder.
        tapRow(1);
        assertTrue(screen() instanceof WebViewFragment);
        assertEquals("file:///android_asset/c_programs/c_programs_p2.html", loadedUrl());
        // Reading the asset proves the address names a real file holding that row's code.
        assertTrue(asset(loadedUrl()).contains("int a = 12, b = 30;"));
        assertEquals("C Program", text(R.id.toolbar_title));
        // Program pages show the right-side Output button.
        assertEquals("Output", text(R.id.tv_right_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_right_text).getVisibility());
    }

    @Test
    public void outputOpensTheRowsOutputPageAndHidesTheButton() throws Exception {
        tap(R.id.c_programs);
        tapRow(1);
        // Output opens the same file name under output/, so c_programs/c_programs_p2.html becomes
        // output/c_programs/c_programs_p2.html.
        tap(R.id.tv_right_text);
        assertTrue(screen() instanceof WebViewOutputFragment);
        assertEquals("file:///android_asset/output/c_programs/c_programs_p2.html", loadedUrl());
        assertTrue(asset(loadedUrl()).contains("12 + 30 = 42"));
        assertEquals("Output", text(R.id.toolbar_title));
        // GONE rather than INVISIBLE, so the hidden button takes no toolbar space.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_right_text).getVisibility());
    }

    @Test
    public void requestedProgramsShowRequesterAndOpenTheirPages() throws Exception {
        tap(R.id.rl_user_request_program);
        assertTrue(screen() instanceof RequestedProgramsFragment);
        assertEquals("User Requested Programs", text(R.id.toolbar_title));
        // Position 1 shows serial 2; requested rows also show who asked for the program.
        assertEquals("2", rowText(1, R.id.tv_serial_no));
        assertEquals("Factorial of a number", rowText(1, R.id.tv_requested_program));
        assertEquals("Marco", rowText(1, R.id.tv_requester_name));

        tapRow(1);
        // Requested rows map to pages the same way, position 1 to _p2, and the output button then
        // opens that row's output.
        assertEquals("file:///android_asset/requested_programs/requested_programs_p2.html", loadedUrl());
        tap(R.id.tv_right_text);
        assertTrue(asset(loadedUrl()).contains("6! = 720"));
    }

    @Test
    public void linuxTopicsOpenTheirOwnListsAndPages() throws Exception {
        // The three arrays line up by index: the topic view, the first row title of its list, and
        // that row's asset page.
        int[] topics = {R.id.tv_linux_system_programming, R.id.tv_linux_socket_programs, R.id.tv_working_with_files};
        String[] firstRows = {"Create a child process with fork", "Convert an IPv4 address", "Write to a file"};
        String[] pages = {"system_programs/system_programs_p1.html", "socket_programs/socket_programs_p1.html",
                "working_with_files/working_with_files_p1.html"};
        tap(R.id.linux_system_programs);
        assertTrue(screen() instanceof LinuxSystemProgramsFragment);
        // After each page, two backs go from page to list to the topic screen, checked by its
        // title, so the next topic view can be found.
        for (int i = 0; i < topics.length; i++) {
            tap(topics[i]);
            // All three topic lists share one toolbar title.
            assertEquals("Linux System Programming", text(R.id.toolbar_title));
            assertEquals(firstRows[i], rowText(0, R.id.tvSingleItemProgramsTitle));
            tapRow(0);
            assertEquals("file:///android_asset/" + pages[i], loadedUrl());
            assertTrue(asset(loadedUrl()).contains("int main(void)"));
            back();
            back();
            assertEquals("Linux System Programs", text(R.id.toolbar_title));
        }
    }

    @Test
    public void navigationButtonAndBackWalkTheScreens() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // With the drawer open, back closes it and leaves the activity running.
        navigationButton().performClick();
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.isFinishing());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Screens below home show the back arrow instead of the menu icon.
        tap(R.id.c_programs);
        assertEquals(R.drawable.ic_baseline_arrow_back__white_24, iconOf(toolbar));
        tapRow(0);
        assertEquals("C Program", text(R.id.toolbar_title));
        assertEquals(R.drawable.ic_baseline_arrow_back__white_24, iconOf(toolbar));

        // On a program page the navigation button acts as back: it returns to the list and the
        // output button is hidden again.
        navigationButton().performClick();
        idle();
        assertTrue(screen() instanceof ProgramsListForJsonFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_right_text).getVisibility());
        // Back from the list restores home's title and menu icon.
        back();
        assertTrue(screen() instanceof HomeFragment);
        assertEquals("C Programming", text(R.id.toolbar_title));
        assertEquals(R.drawable.ic_baseline_menu_white_24, iconOf(toolbar));

        // Back on home, with nothing stacked, finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
