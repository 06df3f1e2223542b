package com.belledor.cprogramming.navigation;

import android.content.Context;
import android.content.res.Resources;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.navigation.model.NavigationAbstract;
import com.belledor.cprogramming.navigation.model.NavigationMenuModel;
import com.belledor.cprogramming.navigation.model.NavigationMyAppAdModel;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuBuilder {
    private List<NavigationAbstract> mNavigationMenuList = new ArrayList<>();

    /**
     * Builds the menu from parallel arrays. Index i of every array describes row i, so all five
     * must keep the same length and order.
     */
    public NavigationMenuBuilder(Context context) {
        // Menu types: 0 = menu item, 2 = own app ad
        int[] menuTypeIds = {
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                2,
                2
        };

        // Ids differ from row positions, e.g. row 1 has id 9 and row 2 has id 1, so id and
        // position are not interchangeable.
        int[] menuIds = new int[] {
                0,
                9,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8
        };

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

        // Only type 2 rows read a package id. The entries for type 0 rows are not used.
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

        Resources resources = context.getResources();

        NavigationMenuModel navigationMenuModel;

        // The loop length comes from menuIds. Any shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < menuIds.length; i++) {
            // A type other than 0 or 2 adds nothing, so that row is dropped.
            switch (menuTypeIds[i]) {
                case 0: {
                    navigationMenuModel = new NavigationMenuModel(
                            menuTypeIds[i],
                            menuIds[i],
                            resources.getString(menuTitleResIds[i]),
                            iconResIds[i]
                    );
                    mNavigationMenuList.add(navigationMenuModel);
                    break;
                }
                case 2: {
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
     * Returns the live list, not a copy.
     */
    public List<NavigationAbstract> getNavigationMenuList() {
        return mNavigationMenuList;
    }
}
