/*
 * Main screen that wires a navigation drawer to the toolbar, shows HomeFragment in the host
 * container and routes drawer item clicks. onCreate sets the layout and toolbar and loads the home
 * fragment. The drawer list and the version label are posted to the main thread's queue and filled
 * in afterwards. The drawer toggle is built in the first onStart, before onPostCreate syncs it,
 * and a back stack listener then switches the toolbar navigation click between opening the drawer
 * and popping a fragment. Clicks are dispatched first on item type, then on menu id, to social
 * actions or in-app purchases.
 */
package com.belledor.cprogramming.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.belledor.cprogramming.R;
import com.belledor.cprogramming.ads.AdManager;
import com.belledor.cprogramming.ads.adinterface.IAdCloseListener;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.inapppurchase.InAppPurchaseManager;
import com.belledor.cprogramming.interfaces.IOnInAppPurchaseCallback;
import com.belledor.cprogramming.interfaces.IOnMenuItemClickListener;
import com.belledor.cprogramming.navigation.NavigationAdapter;
import com.belledor.cprogramming.navigation.NavigationMenuBuilder;
import com.belledor.cprogramming.navigation.model.NavigationAbstract;
import com.belledor.cprogramming.navigation.model.NavigationMenuModel;
import com.belledor.cprogramming.navigation.model.NavigationMyAppAdModel;
import com.belledor.cprogramming.typedef.Menu;
import com.belledor.cprogramming.typedef.NavigationMenuType;
import com.belledor.cprogramming.ui.fragment.HomeFragment;
import com.belledor.cprogramming.util.PreferenceManager;
import com.belledor.cprogramming.util.SocialHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent Activity class
 */
public class HomeLandingActivity extends BaseActivity implements View.OnClickListener, IOnMenuItemClickListener {

    private static final String TAG = "HomeLandingActivity";
    /**
     * Set in initDrawerToggle; used by the toolbar click listeners and by onBackPressed.
     */
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Kept in step by the toggle's open and close callbacks; onBackPressed reads it to close the
     * drawer instead of finishing.
     */
    private boolean isDrawerOpened;
    /**
     * Created on the main thread with the activity, so posted work runs on the main thread after
     * the current message, which means after the rest of onCreate.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        initView();
        initToolBar();
        // REPLACE adds no back-stack entry, so HomeFragment is the bottom screen, and back from it
        // takes onBackPressed's close-drawer-or-finish path.
        loadFragment(new HomeFragment(), FragTransactionType.REPLACE);
        initNavigationMenu();
        setAppVersion();
    }

    private void initView() {

    }

    private void initToolBar() {
        initiationToolBar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The toggle and back stack listener are built on the first onStart only, so a return to
        // the app keeps the navigation icon and action of the screen shown.
        if (mDrawerToggle == null) {
            initDrawerToggle();
        }
        // A new interstitial is requested on every start; its close callback does nothing.
        AdManager.getInstance().createInterstitialAd(HomeLandingActivity.this, new IAdCloseListener() {
            @Override
            public void onAdClosed() {

            }
        });
    }

    private void initDrawerToggle() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The view with id toolbar must be a Toolbar for this cast to succeed.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, (Toolbar) getToolbar(), R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                isDrawerOpened = false;
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                isDrawerOpened = true;
            }
        };

        // With the drawer indicator disabled, the toggle shows the fixed menu drawable and sends
        // navigation clicks to the listener set below instead of toggling the drawer itself.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_baseline_menu_white_24);

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // From here on, every back stack change replaces the click listener set just above.
        handleDrawerNavMenuAndBackActions();
    }

    private void handleDrawerNavMenuAndBackActions() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // An empty stack makes the navigation click open the drawer; otherwise the click
                // pops one entry, re-checking the count first. Example: after one back-stack
                // replace the count is 1, so a click pops it. The count then falls to 0, and this
                // listener restores the drawer action.
                if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                    mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDrawerLayout.openDrawer(Gravity.LEFT);
                        }
                    });
                } else {
                    mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                                getSupportFragmentManager().popBackStack();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // mDrawerToggle is non-null here because onStart runs before onPostCreate.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle claims home clicks only while its indicator is enabled. With it disabled as
        // above, home falls through to BaseActivity, which consumes it.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On HomeFragment, an open drawer is closed first; otherwise the activity finishes even if
        // the back stack has entries. On any other fragment, one back-stack entry is popped and an
        // interstitial is shown. With nothing to pop, default back handling runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_host_fragment);
        if (fragment instanceof HomeFragment) {
            if (isDrawerOpened) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                finish();
            }
        } else if (fragmentManager.getBackStackEntryCount() > 0) {

            fragmentManager.popBackStack();

            AdManager.getInstance().showInterstitialAd();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMenuItemClicked(View view, int position, NavigationAbstract navigationAbstract) {

        SocialHelper socialHelper = new SocialHelper(HomeLandingActivity.this);
        // The item type decides the cast, so MENU items must be NavigationMenuModel and MY_APP_AD
        // items NavigationMyAppAdModel, or a ClassCastException follows. NONE and any other type
        // are ignored.
        switch (navigationAbstract.getMenuType()) {
            case NavigationMenuType.MENU:
                handleNavigationMenuType(((NavigationMenuModel) navigationAbstract), socialHelper);
                break;
            case NavigationMenuType.MY_APP_AD:
                handleNavigationMenuMyAppAdType(((NavigationMyAppAdModel) navigationAbstract), socialHelper);
                break;
        }
    }

    private void handleNavigationMenuMyAppAdType(NavigationMyAppAdModel menuModel, SocialHelper socialHelper) {
        // Both app-ad ids pass the package id stored on the item to the same helper; other ids are
        // ignored here.
        switch (menuModel.getMenuId()) {
            case Menu.MY_APPS_AD_WORD_STORM:
                socialHelper.openAppInPlayStore(menuModel.getPackageId());
                break;
            case Menu.MY_APPS_AD_AIR_HOCKEY:
                socialHelper.openAppInPlayStore(menuModel.getPackageId());
                break;
        }
    }

    private void handleNavigationMenuType(NavigationMenuModel menuModel, SocialHelper socialHelper) {
        // Any id not listed, including the two app-ad ids if they arrive with MENU type, shows a
        // short "Not found" toast.
        switch (menuModel.getMenuId()) {

            case Menu.BUY_ME_BEER:
                inAppPurchase("cphb_buy_me_beer");
                break;
            case Menu.HIRE_DEVELOPER:
                socialHelper.openLinkedProfile();
                break;
            case Menu.RATE_US:
                socialHelper.rateUs();
                break;
            case Menu.SHARE_APP:
                socialHelper.shareApp("", "", "");
                break;
            case Menu.MORE_APPS:
                socialHelper.moreApps();
                break;
            case Menu.WRITE_US:
                socialHelper.writeUs("Love Calculator", "Please write your msg");
                break;
            case Menu.PRIVACY_POLICY:
                socialHelper.privacyPolicy();
                break;
            case Menu.AD_FREE:
                inAppPurchase("cphb_ad_free");
                break;
            default:
                Toast.makeText(getBaseContext(), "Not found", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void inAppPurchase(String productId) {
        // Each purchase click builds a fresh manager for a one-product list, starts it, then
        // registers the listener. A successful purchase of either product id sets the ad-free
        // preference.
        List<String> purchaseStringList = new ArrayList<>();
        purchaseStringList.add(productId);
        InAppPurchaseManager inAppPurchaseManager = new InAppPurchaseManager(purchaseStringList);
        inAppPurchaseManager.initializeInAppPurchase(HomeLandingActivity.this);
        inAppPurchaseManager.setPurchasesUpdatedListener(new IOnInAppPurchaseCallback() {
            @Override
            public void onSuccess(Purchase purchase) {
                savePreference();
            }
        });
    }

    private void savePreference() {
        PreferenceManager.getInstance().setAdFree(true);
    }

    @Override
    public void onClick(View v) {
    }

    private void setAppVersion() {
        // Runs after onCreate returns. It formats this app's own versionName as "version <name>";
        // a lookup failure only prints the stack trace.
        mHandler.post(() -> {
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

                TextView tvVersion = findViewById(R.id.tv_app_version);
                tvVersion.setText(String.format("version %s", pInfo.versionName));

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    private void initNavigationMenu() {
        // Also posted. It builds the drawer list from NavigationMenuBuilder and registers this
        // activity as the item listener, so clicks reach onMenuItemClicked. It then sets the
        // header image.
        mHandler.post(() -> {
            RecyclerView recyclerView = findViewById(R.id.nav_recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(HomeLandingActivity.this));
            NavigationMenuBuilder menuBuilder = new NavigationMenuBuilder(getBaseContext());
            NavigationAdapter navigationAdapter = new
                    NavigationAdapter(getBaseContext(),
                    recyclerView, menuBuilder.getNavigationMenuList());
            navigationAdapter.setOnRecyclerViewClickListener(this);
            recyclerView.setAdapter(navigationAdapter);

            ImageView imgLasyPandaStudio = findViewById(R.id.iv_belledor_image);
            imgLasyPandaStudio.setImageResource(R.drawable.lazy_panda_studio_500x281);
        });
    }
}
