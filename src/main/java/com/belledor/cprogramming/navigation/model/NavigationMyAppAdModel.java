/*
 * Drawer entry that adds a mutable package id to the base fields; HomeLandingActivity casts
 * MY_APP_AD items to it and passes that id on when the item is clicked.
 */
package com.belledor.cprogramming.navigation.model;

import com.belledor.cprogramming.typedef.Menu;
import com.belledor.cprogramming.typedef.NavigationMenuType;

public class NavigationMyAppAdModel extends NavigationAbstract {

    /**
     * Stays null until setPackageId is called.
     */
    private String packageId;

    public NavigationMyAppAdModel(@NavigationMenuType.Type int menuType, @Menu.ID int menuId, String title, int iconResId) {
        super(menuType, menuId, title, iconResId);
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
