package com.belledor.cprogramming.navigation;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.interfaces.IRecyclerViewClickListener;
import com.belledor.cprogramming.model.NavDrawerItem;

import java.util.ArrayList;

//This is the Adapter for Navigation Drawer
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder> implements View.OnClickListener {
    //Context Object
    Context context;

    //RecyclerView Object
    RecyclerView recyclerView;

    //Data structure object that hold view for showing item in recyclerView
    //and function to get its value.
    public static class NavDrawerViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView title;
        public NavDrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.nav_drawer_icon);
            title = itemView.findViewById(R.id.nav_drawer_tile);
        }

    }

    //Data holder object which hold data that want to show in adapter
    ArrayList<NavDrawerItem> list = new ArrayList<>();

    //Interface object for reusing Event Listener
    IRecyclerViewClickListener recyclerViewClickListener;

    //NavDrawerAdapter constructor which initialize NavDrawerAdapter data holder object.
    public NavDrawerAdapter(Context context, RecyclerView recyclerView, ArrayList<NavDrawerItem> list) {
        this.context = context;
        // The list is kept by reference, not copied. Later changes only show after a RecyclerView
        // notify call.
        this.list = list;
        this.recyclerView = recyclerView;
    }

    //Method for make and return ViewHolder object with initializing the
    //view which will be shown in Recycler View
    @NonNull
    @Override
    public NavDrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_drawer_single_layout, parent, false);
        // One listener, the adapter itself, serves every row. onClick finds the item from the
        // view's layout position.
        v.setOnClickListener(this);
        return new NavDrawerViewHolder(v);
    }

    //Method for binding the values of data holder object to its view
    @Override
    public void onBindViewHolder(@NonNull NavDrawerViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // Context.getDrawable(int) needs API 21. Older versions fall back to the Resources
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.icon.setImageDrawable(context.getDrawable(list.get(position).getDrawableId()));
        }else{
            holder.icon.setImageDrawable(context.getResources().getDrawable(list.get(position).getDrawableId()));
        }
    }

    //Override method for seeing how many items are there in data holder list
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound or clicked.
        return list != null ? list.size() : 0;
    }

    //Method for catching onClick event and pass the view to its interface object for
    //reusing in their Event Listener
    @Override
    public void onClick(View view) {
        if (recyclerViewClickListener != null) {
            // recyclerView must be the list showing this adapter, or the position will not match
            // list. The listener gets the item's id, not its position.
            recyclerViewClickListener.recyclerViewItemOnClick(view, list.get(recyclerView.getChildLayoutPosition(view)).getId());
        }
    }

    //A function for setOnClickLIstener for the item view for recycler view
    public void setNavDrawerOnClickListener(IRecyclerViewClickListener recyclerViewClickListener) {
        // Null is ignored, so a listener once set cannot be cleared through this method.
        if (recyclerViewClickListener != null) {
            this.recyclerViewClickListener = recyclerViewClickListener;
        }
    }
}
