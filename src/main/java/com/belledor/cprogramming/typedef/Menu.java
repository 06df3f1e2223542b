/*
 * Integer ids for each drawer action, plus a small wrapper that holds one id. The ID annotation
 * has source retention, so it only lets lint check callers. At runtime the constructor stores any
 * int unchanged.
 */
package com.belledor.cprogramming.typedef;

import androidx.annotation.IntDef;

import java.lang.annotation.RetentionPolicy;

public class Menu {

    public static final int BUY_ME_BEER = 0;
    public static final int HIRE_DEVELOPER = 1;
    public static final int RATE_US = 2;
    public static final int SHARE_APP = 3;
    public static final int MORE_APPS = 4;
    public static final int WRITE_US = 5;
    public static final int PRIVACY_POLICY = 6;

    /**
     * Ids 7 and 8 are matched only in HomeLandingActivity's app-ad branch; every other id in this
     * class is matched in its plain menu branch.
     */
    public static final int MY_APPS_AD_WORD_STORM = 7;
    public static final int MY_APPS_AD_AIR_HOCKEY = 8;

    public static final int AD_FREE = 9;

    private int id;

    public Menu(@ID int id) {
        this.id = id;
    }

    @ID
    public int getId() {
        return id;
    }

    @java.lang.annotation.Retention(RetentionPolicy.SOURCE)
    @IntDef({Menu.BUY_ME_BEER,
            Menu.HIRE_DEVELOPER,
            Menu.RATE_US,
            Menu.SHARE_APP,
            Menu.MORE_APPS,
            Menu.WRITE_US,
            Menu.PRIVACY_POLICY,

            Menu.MY_APPS_AD_WORD_STORM,
            Menu.MY_APPS_AD_AIR_HOCKEY,

            Menu.AD_FREE
    })
    public @interface ID {
    }

}
