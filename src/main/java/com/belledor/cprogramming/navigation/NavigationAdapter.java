/*
 * Shows a list of NavigationAbstract entries in a RecyclerView that uses two row layouts, chosen
 * by each entry's menu type. getItemViewType returns that type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills in the title and icon from the matching model
 * subclass. Every row view sends its clicks to this adapter. The adapter maps the view back to its
 * layout position and passes the view, the position and the list entry to the registered
 * IOnMenuItemClickListener. The constructor keeps the caller's list by reference.
 */
package com.belledor.cprogramming.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.interfaces.IOnMenuItemClickListener;
import com.belledor.cprogramming.navigation.model.NavigationAbstract;
import com.belledor.cprogramming.navigation.model.NavigationMenuModel;
import com.belledor.cprogramming.navigation.model.NavigationMyAppAdModel;
import com.belledor.cprogramming.typedef.NavigationMenuType;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private IOnMenuItemClickListener iOnRecyclerViewClickListener;
    private List<NavigationAbstract> mNavigationMenuList;
    /**
     * Used only in onClick, to turn a clicked row view back into its layout position.
     */
    private RecyclerView mRecyclerView;

    /**
     * Holds the icon view and app-name view of the MY_APP_AD layout, looked up once for each
     * created row.
     */
    static class NavigationMyAppAdViewHolder extends RecyclerView.ViewHolder {
        private ImageView mAppIcon;
        private TextView mAppName;

        public NavigationMyAppAdViewHolder(@NonNull View itemView) {
            super(itemView);
            mAppIcon = itemView.findViewById(R.id.iv_app_icon);
            mAppName = itemView.findViewById(R.id.tv_app_name);
        }
    }

    /**
     * Holds the title view and icon view of the plain menu layout.
     */
    static class NavigationMenuViewHolder extends RecyclerView.ViewHolder{
        private TextView mTitle;
        private ImageView mIconIv;


        public NavigationMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mIconIv = itemView.findViewById(R.id.iv_icon);
        }
    }

    public NavigationAdapter(Context context, RecyclerView recyclerView, List<NavigationAbstract> navigationMenuList) {
        mContext = context;
        mRecyclerView = recyclerView;
        mNavigationMenuList = navigationMenuList;
    }


    /**
     * Any view type other than MY_APP_AD gets the plain menu layout, so an unknown type still
     * produces a NavigationMenuViewHolder. Each branch makes this adapter the row's click
     * listener, and onClick depends on that.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NavigationMenuType.MENU: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_navigation_menu_single_view, parent, false);
                v.setOnClickListener(this);
                return new NavigationMenuViewHolder(v);
            }

            case NavigationMenuType.MY_APP_AD: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_navigation_menu_my_app_ad, parent, false);
                v.setOnClickListener(this);
                return new NavigationMyAppAdViewHolder(v);
            }

            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_navigation_menu_single_view, parent, false);
                v.setOnClickListener(this);
                return new NavigationMenuViewHolder(v);
            }
        }
    }

    /**
     * Binding switches on the entry's menu type, then checks both the holder class and the model
     * class before casting. If either check fails, nothing is set, and a recycled holder keeps the
     * text and icon it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationAbstract navigationAbstract = mNavigationMenuList.get(position);
        switch (navigationAbstract.getMenuType()) {
            case NavigationMenuType.MENU: {
                if (holder instanceof NavigationMenuViewHolder) {
                    if (navigationAbstract instanceof NavigationMenuModel) {
                        NavigationMenuModel menuModel = (NavigationMenuModel)navigationAbstract;
                        NavigationMenuViewHolder menuViewHolder = (NavigationMenuViewHolder)holder;
                        menuViewHolder.mTitle.setText(menuModel.getTitle());
                        menuViewHolder.mIconIv.setImageResource(menuModel.getIconResId());
                    }
                }
                break;
            }
            // An ad row shows the model's title in the app-name view. The model's package id is
            // not read here.
            case NavigationMenuType.MY_APP_AD: {
                if (holder instanceof NavigationMyAppAdViewHolder) {
                    if (navigationAbstract instanceof NavigationMyAppAdModel) {
                        NavigationMyAppAdModel myAppAdModel = (NavigationMyAppAdModel)navigationAbstract;
                        NavigationMyAppAdViewHolder myAppAdViewHolder = (NavigationMyAppAdViewHolder)holder;
                        myAppAdViewHolder.mAppName.setText(myAppAdModel.getTitle());
                        myAppAdViewHolder.mAppIcon.setImageResource(myAppAdModel.getIconResId());
                    }
                }
            }
        }
    }

    /**
     * A null list reports zero rows, so RecyclerView never asks for the type of a position or to
     * bind one.
     */
    @Override
    public int getItemCount() {
        return mNavigationMenuList != null ? mNavigationMenuList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's menu type is used directly as the view type.
        return mNavigationMenuList.get(position).getMenuType();
    }

    /**
     * The list is indexed only when a listener is registered. With no listener, a click does
     * nothing beyond reading the position.
     */
    @Override
    public void onClick(View v) {
        int position = mRecyclerView.getChildLayoutPosition(v);
        if (iOnRecyclerViewClickListener != null) {
            iOnRecyclerViewClickListener
                    .onMenuItemClicked(v, position, mNavigationMenuList.get(position));
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns click forwarding off.
     */
    public void setOnRecyclerViewClickListener(IOnMenuItemClickListener iOnRecyclerViewClickListener) {
        this.iOnRecyclerViewClickListener = iOnRecyclerViewClickListener;
    }
}
