/*
 * Builds the navigation entry list once, in the constructor, from parallel arrays indexed by row:
 * view type, menu id, title string resource, icon resource and package id. Each row becomes a
 * NavigationMenuModel for MENU or a NavigationMyAppAdModel for MY_APP_AD. Its title is resolved to
 * text through the context's resources at that point. getNavigationMenuList then hands out the
 * result as a List<NavigationAbstract>, the type NavigationAdapter's constructor accepts.
 */
package com.belledor.cprogramming.navigation;

import android.content.Context;
import android.content.res.Resources;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.navigation.model.NavigationAbstract;
import com.belledor.cprogramming.navigation.model.NavigationMenuModel;
import com.belledor.cprogramming.navigation.model.NavigationMyAppAdModel;
import com.belledor.cprogramming.typedef.Menu;
import com.belledor.cprogramming.typedef.NavigationMenuType;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuBuilder {
    private List<NavigationAbstract> mNavigationMenuList = new ArrayList<>();

    public NavigationMenuBuilder(Context context) {
        // All five arrays must have the same length and the same row order. The loop runs up to
        // menuIds.length, so a shorter array throws ArrayIndexOutOfBoundsException, and extra
        // entries in a longer one are ignored.
        int[] menuTypeIds = {
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MY_APP_AD,
                NavigationMenuType.MY_APP_AD
        };

        // Ids differ from row positions, e.g. row 1 is AD_FREE and row 2 is HIRE_DEVELOPER, so id
        // and position are not interchangeable.
        int[] menuIds = new int[] {
                Menu.BUY_ME_BEER,
                Menu.AD_FREE,
                Menu.HIRE_DEVELOPER,
                Menu.RATE_US,
                Menu.SHARE_APP,
                Menu.MORE_APPS,
                Menu.WRITE_US,
                Menu.PRIVACY_POLICY,
                Menu.MY_APPS_AD_WORD_STORM,
                Menu.MY_APPS_AD_AIR_HOCKEY
        };

        // These are string resource ids, which the loop turns into text with getString. The
        // resulting text therefore follows the device locale at the moment of construction.
        int[] menuTitleResIds = new int[] {
                R.string.buy_me_a_beer,
                R.string.add_free,
                R.string.hire_developer,
                R.string.rate_us,
                R.string.share_app,
                R.string.more_apps,
                R.string.write_us,
                R.string.privacy_policy,
                R.string.word_storm,
                R.string.air_hockey
        };

        // Icons stay as resource ids and are not loaded here. NavigationAdapter sets them with
        // setImageResource when it binds a row.
        int[] iconResIds = new int[] {
                R.drawable.ic_baseline_local_bar_black_24,
                R.drawable.ic_baseline_monetization_on__black_24,
                R.drawable.ic_baseline_wb_incandescent_black_24,
                R.drawable.ic_favorite_black_24dp,
                R.drawable.ic_baseline_share_24_dp,
                R.drawable.ic_baseline_shop_24,
                R.drawable.ic_rate_review_black_24dp,
                R.drawable.ic_spa_black_24dp,
                R.drawable.word_storm_128x128,
                R.drawable.air_hockey_128x128
        };

        // Only MY_APP_AD rows read a package id. The entries for MENU rows are not used.
        String[] packageIds = new String[] {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "com.belledor.wordstorm",
                "com.belledor.lazyairhockey_2"
        };

        // Resources is fetched once and reused for every title lookup. The context itself is not
        // kept after construction.
        Resources resources = context.getResources();

        // This variable is reused across MENU rows and reassigned on each one. Ad rows use a local
        // variable inside their own case.
        NavigationMenuModel navigationMenuModel;

        // Example: i = 8 reads MY_APP_AD, MY_APPS_AD_WORD_STORM, word_storm, word_storm_128x128
        // and the ninth package id. No earlier row is dropped, so the ad row also ends up at list
        // position 8.
        for (int i = 0; i < menuIds.length; i++) {
            // A type other than MENU or MY_APP_AD adds nothing, so that row is dropped.
            switch (menuTypeIds[i]) {
                case NavigationMenuType.MENU: {
                    navigationMenuModel = new NavigationMenuModel(
                            menuTypeIds[i],
                            menuIds[i],
                            resources.getString(menuTitleResIds[i]),
                            iconResIds[i]
                    );
                    mNavigationMenuList.add(navigationMenuModel);
                    break;
                }
                // The package id goes in through a setter after construction, because the ad
                // model's constructor takes the same four arguments as the menu model's.
                case NavigationMenuType.MY_APP_AD: {
                    NavigationMyAppAdModel navigationMyAppAdModel = new NavigationMyAppAdModel(
                            menuTypeIds[i],
                            menuIds[i],
                            resources.getString(menuTitleResIds[i]),
                            iconResIds[i]
                    );
                    navigationMyAppAdModel.setPackageId(packageIds[i]);
                    mNavigationMenuList.add(navigationMyAppAdModel);
                }
            }
        }

    }

    /**
     * Returns the internal list, not a copy, so any change a caller makes is seen by every later
     * caller.
     */
    public List<NavigationAbstract> getNavigationMenuList() {
        return mNavigationMenuList;
    }
}
