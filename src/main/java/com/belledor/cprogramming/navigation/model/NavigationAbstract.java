/*
 * Base for one entry of the navigation drawer list. It holds a title, an icon resource id, and a
 * menu id and item type, each wrapped in Menu and NavigationMenuType objects. The getters unwrap
 * those back to ints. Fields are private and have no setters, so the values are fixed once the
 * object is constructed.
 */
package com.belledor.cprogramming.navigation.model;

import com.belledor.cprogramming.typedef.Menu;
import com.belledor.cprogramming.typedef.NavigationMenuType;

/**
 * Abstract class that represents any item that can be in the navigation menu list.
 */
abstract public class NavigationAbstract {
    private Menu menuId;
    private String title;
    private int iconResId;
    private NavigationMenuType menuType;

    public NavigationAbstract(@NavigationMenuType.Type int menuType, @Menu.ID int menuId, String title, int iconResId) {
        this.menuId = new Menu(menuId);
        this.title = title;
        this.iconResId = iconResId;
        this.menuType = new NavigationMenuType(menuType);
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    @NavigationMenuType.Type
    public int getMenuType() {
        return menuType.getType();
    }

    @Menu.ID
    public int getMenuId() {
        return menuId.getId();
    }
}
