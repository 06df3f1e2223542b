package com.belledor.cprogramming.interfaces;

import android.view.View;

import com.belledor.cprogramming.navigation.model.NavigationAbstract;

public interface IOnMenuItemClickListener {
    /**
     * position is the adapter position, and navModel is the list entry at that position.
     */
    void onMenuItemClicked(View view, int position, NavigationAbstract navModel);

}
