/*
 * Drawer entry with no fields of its own; HomeLandingActivity casts items of type MENU to it and
 * then dispatches on the menu id.
 */
package com.belledor.cprogramming.navigation.model;

import com.belledor.cprogramming.typedef.Menu;
import com.belledor.cprogramming.typedef.NavigationMenuType;

/**
 * Model Class that represents items of menuModel list
 */
public class NavigationMenuModel extends NavigationAbstract {

    public NavigationMenuModel(@NavigationMenuType.Type int menuType, @Menu.ID int menuId, String title, int iconResId) {
        super(menuType, menuId, title, iconResId);
    }
}
