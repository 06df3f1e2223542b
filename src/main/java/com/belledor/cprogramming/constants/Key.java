/*
 * Shared string keys; several reuse the text of JSON field names in Constants, such as path, title
 * and program.
 */
package com.belledor.cprogramming.constants;

public class Key {
    public static final String KEY_JSON_RES = "json_res";
    public static final String KEY_PATH = "path";
    public static final String TITLE = "title";
    public static final String KEY_PROGRAM = "program";
    public static final String KEY_PROGRAM_CAT = "program_category";
    /**
     * Its value is output_path, unlike Constants.JSON_OUTPUT, which is output.
     */
    public static final String KEY_OUTPUT = "output_path";
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_AD_FREE = "ad_free";
    public static final String KEY_BUY_ME_BEER = "buy_me_beer";
    public static final String KEY_IN_APP_PURCHASE_TYPE = "in_app_type";
}
