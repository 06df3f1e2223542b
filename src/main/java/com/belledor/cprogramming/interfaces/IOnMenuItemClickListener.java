package com.belledor.cprogramming.interfaces;

import android.view.View;

import com.belledor.cprogramming.navigation.model.NavigationAbstract;

public interface IOnMenuItemClickListener {
    /**
     * paramInt is the adapter position, and navModel is the list entry at that position.
     */
    void onMenuItemClicked(View view, int paramInt, NavigationAbstract navModel);

}
