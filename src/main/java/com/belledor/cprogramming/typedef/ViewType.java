/*
 * Two int codes, PROGRAM and AD, grouped under a source-retention IntDef so lint can check places
 * where a view type is expected.
 */
package com.belledor.cprogramming.typedef;

import androidx.annotation.IntDef;

import java.lang.annotation.RetentionPolicy;

public class ViewType {

    public static final int PROGRAM = 0;
    public static final int AD = 1;

    @java.lang.annotation.Retention(RetentionPolicy.SOURCE)
    @IntDef({
            PROGRAM,
            AD
    })
    public @interface Type {
    }
}
