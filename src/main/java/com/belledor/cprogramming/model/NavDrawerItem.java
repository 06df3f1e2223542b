/*
 * Holds one drawer row's title, numeric id and drawable resource id; all three are set once by the
 * constructor and are only read afterward.
 */
package com.belledor.cprogramming.model;

public class NavDrawerItem {
    private final String title;
    private int id;
    private int drawableId;
    public NavDrawerItem(String title, int id, int drawableId){
        this.title = title;
        this.id = id;
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
