/*
 * Item-type codes for drawer entries, plus a wrapper holding one code. The NONE initializer is
 * always overwritten, because the only constructor assigns its argument. That argument is not
 * annotated, so any int is accepted.
 */
package com.belledor.cprogramming.typedef;

import androidx.annotation.IntDef;

import java.lang.annotation.RetentionPolicy;

public class NavigationMenuType {

    public static final int MENU = 0;
    public static final int NONE = -1;
    public static final int MY_APP_AD = 2;

    private int type = NONE;

    public NavigationMenuType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @java.lang.annotation.Retention(RetentionPolicy.SOURCE)
    @IntDef({
            NONE,
            MY_APP_AD,
            MENU
    })
    public @interface Type {
    }
}
