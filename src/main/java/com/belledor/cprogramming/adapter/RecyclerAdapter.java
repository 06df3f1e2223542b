/*
 * Lists program titles from a String array with 1-based serial numbers and reports each tap as the
 * clicked view plus its position. The adapter registers itself as the click handler of every row
 * it creates, and onClick resolves the row's position before calling the listener.
 */
package com.belledor.cprogramming.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.interfaces.IRecyclerViewClickListener;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> implements View.OnClickListener {

    private String TAG = RecyclerAdapter.class.getSimpleName();
    private String[] mProgramsTitleArray;
    private RecyclerView mRecyclerView;
    private IRecyclerViewClickListener recyclerViewClickListener;

    public RecyclerAdapter(IRecyclerViewClickListener clickListener, RecyclerView recyclerView, String[] programsTitleArray) {
        recyclerViewClickListener = clickListener;
        mProgramsTitleArray = programsTitleArray;
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.program_list_single_item_view, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 shows "1"; String.valueOf passes text, so setText does not read the number as
        // a resource id.
        holder.programNo.setText(String.valueOf(position + 1));
        holder.programTitle.setText(mProgramsTitleArray[position]);
    }

    @Override
    public int getItemCount() {
        // The count follows the array directly, so the array must not be null.
        return mProgramsTitleArray.length;
    }

    @Override
    public void onClick(View v) {
        if (recyclerViewClickListener != null) {
            // The position is read from the row's layout position at the moment of the click.
            int position = mRecyclerView.getChildLayoutPosition(v);
            recyclerViewClickListener.recyclerViewItemOnClick(v, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView programNo, programTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            programNo = itemView.findViewById(R.id.tvSingleItemProgramNo);
            programTitle = itemView.findViewById(R.id.tvSingleItemProgramsTitle);
        }
    }
}
