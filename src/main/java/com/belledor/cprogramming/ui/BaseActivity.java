/*
 * Base activity that hosts fragments in the fl_host_fragment container and drives a custom
 * toolbar. Subclasses call initiationToolBar after setting a layout, then use the title,
 * right-text and navigation-icon helpers. Fragment loading maps a FragTransactionType to add,
 * replace, or replace plus a back-stack entry. The icon helpers record in mNavIconType which icon
 * was set last, and handleNavIconClickEvent reads it to open the drawer given through
 * setDrawerLayout or to step back. Each onCreate also refreshes the static application context.
 */
package com.belledor.cprogramming.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.enumerations.FragTransactionType;

public class BaseActivity extends AppCompatActivity {

    private static final int MENU_ICON = 0;
    private static final int BACK_ICON = 1;
    /**
     * Drawer that the menu-icon action opens; it stays null until setDrawerLayout is called, and
     * that action checks for null.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * The application's context, set in each BaseActivity's onCreate. It is static, so
     * it holds no activity.
     */
    private static Context mContext;
    private int mNavIconType = MENU_ICON;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    private void initialize() {
        mContext = getApplicationContext();
    }

    public void loadFragment(Fragment fragment, FragTransactionType transactionType) {

        // default shares the ADD branch, so any transaction type not listed here adds the
        // fragment. Each call passes fragment.getTag(), which is null for a fragment that has
        // never been added, so such a fragment goes in untagged.
        switch (transactionType) {

            default:
            case ADD:
                addFragment(fragment, fragment.getTag());
                break;

            case REPLACE:
                replaceFragment(fragment, fragment.getTag());
                break;

            case ADD_TO_BACKSTACK_AND_REPLACE:
                addToBackStackAndReplaceFragment(fragment, fragment.getTag());
                break;

        }
    }

    private void addToBackStackAndReplaceFragment(Fragment fragment, String tag) {
        // Replaces whatever is in fl_host_fragment and records the transaction on the back stack,
        // so a popBackStack restores the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_host_fragment, fragment, tag)
                .addToBackStack(fragment.getTag())
                .commit();
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // No back-stack entry is made, so back cannot restore the fragment this one replaces;
        // commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_host_fragment, fragment, tag)
                .commit();
    }

    private void addFragment(Fragment fragment, String tag) {
        // Adds on top of any fragment already in the container without removing it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_host_fragment, fragment, tag)
                .commit();
    }

    /**
     * Needs the layout set first. It finds the Toolbar inside custom_toolbar_layout and makes it
     * the support action bar. It then hides the built-in title and home display, so the
     * toolbar_title TextView shows the title instead. It returns early if that container holds no
     * toolbar.
     */
    protected void initiationToolBar() {
        LinearLayout toolbarLayout = findViewById(R.id.custom_toolbar_layout);
        Toolbar toolbar = toolbarLayout.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    public void setToolBarTitle(String title) {
        TextView tvTitle = findViewById(R.id.toolbar_title);
        // Silent no-op when the current layout has no toolbar_title view.
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
    }

    public void enableNavBackIcon(boolean enable) {

        // Before initiationToolBar has set an action bar, this call does nothing.
        if (getSupportActionBar() != null) {
            setToolbarBackIcon(enable);
        }
    }

    public void enableNavMenuIcon(boolean enable) {
        if (getSupportActionBar() != null) {
            setToolbarMenuIcon(enable);
        }
    }

    private void setToolbarBackIcon(boolean showIcon) {
        if (getSupportActionBar() != null) {
            // Shows or hides the up button with a back-arrow drawable; whenever an action bar
            // exists, mNavIconType becomes BACK_ICON even when showIcon is false.
            Drawable actionBarBackDrawable = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back__white_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showIcon);
            getSupportActionBar().setDisplayShowHomeEnabled(showIcon);
            getSupportActionBar().setHomeAsUpIndicator(actionBarBackDrawable);
            mNavIconType = BACK_ICON;
        }
    }

    private void setToolbarMenuIcon(boolean showIcon) {
        if (getSupportActionBar() != null) {
            // Same as the back variant, but uses the menu drawable and records MENU_ICON.
            Drawable navIconDrawableMenu = ContextCompat.getDrawable(this, R.drawable.ic_baseline_menu_white_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showIcon);
            getSupportActionBar().setDisplayShowHomeEnabled(showIcon);
            getSupportActionBar().setHomeAsUpIndicator(navIconDrawableMenu);
            mNavIconType = MENU_ICON;
        }
    }

    public void setToolbarRightText(String rightLabel) {
        if (getToolbar() != null) {
            // The label is looked up inside the view with id toolbar, so it must be a child of
            // that view.
            TextView rightText = getToolbar().findViewById(R.id.tv_right_text);
            rightText.setText(rightLabel);
        }
    }

    public void enableToolbarRightText(boolean enable) {
        if (enable) {
            TextView rightText = getToolbar().findViewById(R.id.tv_right_text);
            rightText.setVisibility(View.VISIBLE);
        } else {
            TextView rightText = getToolbar().findViewById(R.id.tv_right_text);
            // GONE, unlike INVISIBLE, also frees the space the text takes in the toolbar layout.
            rightText.setVisibility(View.GONE);
        }
    }

    public TextView getRightTextView() {
        return getToolbar().findViewById(R.id.tv_right_text);
    }

    public View getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The home/up button is consumed here with no further action.
            case android.R.id.home:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleNavIconClickEvent() {
        // MENU_ICON opens the start drawer if one was given. BACK_ICON pops the fragment back
        // stack when it has entries, and otherwise falls back to onBackPressed. Example: after one
        // ADD_TO_BACKSTACK_AND_REPLACE the count is 1, so the pop restores the earlier fragment.
        switch (mNavIconType) {

            case MENU_ICON:
                if (mDrawerLayout != null)
                    mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case BACK_ICON:
                if (isFragmentBackStackValid()) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.mDrawerLayout = drawerLayout;
    }

    private boolean isFragmentBackStackValid() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * Returns the application's context, or null before any onCreate has run.
     */
    public static Context getContext() {
        return mContext;
    }

    public BaseActivity getBaseActivity() {
        return BaseActivity.this;
    }
}
