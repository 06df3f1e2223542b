/*
 * Shows a list of program entries in a RecyclerView and turns a tap on a row into a source path
 * and an output path for the click listener. The constructor copies the item list and three path
 * parts (source prefix, output prefix, extension) out of a ProgramWrapper. Items may be
 * ProgramModel or AdModel, and each supplies its own view type, but every type inflates the same
 * row layout into a ProgramViewHolder. Taps do nothing until setProgramClickListener has been
 * called.
 */
package com.belledor.cprogramming.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.interfaces.IProgramClickListener;
import com.belledor.cprogramming.model.AdModel;
import com.belledor.cprogramming.model.ProgramModel;
import com.belledor.cprogramming.model.ProgramWrapper;

import java.util.List;

public class ProgramsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private String TAG = ProgramsListAdapter.class.getSimpleName();
    private Context mContext;
    private String mPath, mOutputPath, mExtension;
    private List<Object> mProgramsList;
    private RecyclerView mRecyclerView;
    private IProgramClickListener mProgramClickListener;
    /**
     * Taken from the list size once in the constructor, so getItemCount does not change if the
     * list grows or shrinks afterwards.
     */
    private int mLength;

    public ProgramsListAdapter(Context context, RecyclerView recyclerView, ProgramWrapper wrapper) {
        mContext = context;
        mRecyclerView = recyclerView;
        mProgramsList = wrapper.getProgramModelList();
        mPath = wrapper.getPath();
        mOutputPath = wrapper.getOutputPath();
        mExtension = wrapper.getExtension();
        mLength = wrapper.getProgramModelList().size();
    }

    static class ProgramViewHolder extends RecyclerView.ViewHolder {

        TextView programNo, programTitle;

        ProgramViewHolder(@NonNull View itemView) {
            super(itemView);
            programNo = itemView.findViewById(R.id.tvSingleItemProgramNo);
            programTitle = itemView.findViewById(R.id.tvSingleItemProgramsTitle);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Both branches inflate the same layout and register this adapter as the row's click
        // handler, so the view type only separates RecyclerView's recycling pools.
        if (viewType != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_list_single_item_view, parent, false);
            view.setOnClickListener(this);
            return new ProgramViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.program_list_single_item_view, parent, false);
            view.setOnClickListener(this);
            return new ProgramViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgramViewHolder) {
            ProgramViewHolder viewHolder = (ProgramViewHolder) holder;
            // The cast requires the item at this position to be a ProgramModel; an AdModel here
            // would throw ClassCastException.
            ProgramModel programModel = (ProgramModel) mProgramsList.get(position);
            viewHolder.programNo.setText(programModel.getId());
            viewHolder.programTitle.setText(programModel.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mLength;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item's own getType; any item that is not a ProgramModel is
        // cast to AdModel, and anything else throws ClassCastException.
        Object item = mProgramsList.get(position);
        if (item instanceof ProgramModel) {
            return ((ProgramModel) item).getType();
        } else {
            return ((AdModel) item).getType();
        }
    }

    @Override
    public void onClick(View v) {
        if (mProgramClickListener != null) {
            // Maps the clicked row view back to its index in the list.
            int position = mRecyclerView.getChildLayoutPosition(v);
            ProgramModel programModel = (ProgramModel) mProgramsList.get(position);
            // Paths are plain concatenation, e.g. prefix "p/", file name "f" and extension ".x"
            // give "p/f.x"; the output path uses the output prefix the same way.
            String filePath = mPath + programModel.getFileName() + mExtension;
            String outputPath = mOutputPath + programModel.getFileName() + mExtension;
            mProgramClickListener.onProgramClick(filePath, outputPath);
        }
    }

    public void setProgramClickListener(IProgramClickListener programClickListener) {
        mProgramClickListener = programClickListener;
    }
}
