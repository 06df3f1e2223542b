package com.belledor.cprogramming.interfaces;

import android.view.View;

//Interface to get RecyclerViewItem's click event
public interface IRecyclerViewClickListener {
    /**
     * itemId is the NavDrawerItem id, not the row position.
     */
    void recyclerViewItemOnClick(View view, int itemId);
}
