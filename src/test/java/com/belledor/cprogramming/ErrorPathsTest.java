/*
 * Opens each screen with arguments that lack what it reads, and checks that it reports the gap
 * instead of loading anything. Screens are pushed with a back-stack replace over the activity from
 * ScreenTestBase. The last test runs the JSON parser directly on a list whose entries don't match
 * the program-list shape.
 */
package com.belledor.cprogramming;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.ui.fragment.RequestedProgramsFragment;
import com.belledor.cprogramming.util.JsonParser;
import com.belledor.cprogramming.webfragment.WebViewFragment;
import com.belledor.cprogramming.webfragment.WebViewOutputFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * What the screens and the parser do with arguments or data that lack what they need.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest extends ScreenTestBase {

    /**
     * Arguments go in before loadFragment so they are in place when the screen is built; idle runs
     * the queued transaction before the asserts.
     */
    private void open(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        activity.loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
        idle();
    }

    @Test
    public void programPageWithoutPathSaysProgramNotFound() {
        Bundle arguments = new Bundle();
        arguments.putString("output_path", "file:///android_asset/output/c_programs/c_programs_p1.html");
        open(new WebViewFragment(), arguments);
        assertEquals("Program not found", ShadowToast.getTextOfLatestToast());
        assertNull(loadedUrl());
    }

    @Test
    public void outputPageWithEmptyPathSaysOutputNotFound() {
        Bundle arguments = new Bundle();
        arguments.putString("output_path", "");
        open(new WebViewOutputFragment(), arguments);
        assertEquals("Output not found", ShadowToast.getTextOfLatestToast());
        assertNull(loadedUrl());
    }

    @Test
    public void requestedProgramsWithoutJsonResShowNoList() {
        // An empty bundle carries no JSON resource id, so the list is never given an adapter.
        open(new RequestedProgramsFragment(), new Bundle());
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void listWhoseEntriesLackAProgramKeyParsesEmpty() {
        // The requested-programs file, read as a plain program list, should give no rows rather
        // than throw.
        assertTrue(JsonParser.getInstance().parseProgramList(R.raw.requested_programs_list)
                .getProgramModelList().isEmpty());
    }
}
