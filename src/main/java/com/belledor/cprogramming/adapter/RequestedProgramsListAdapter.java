/*
 * Shows user-requested programs, each row with a serial number, a program title and the
 * requester's name. The constructor copies the typed request list and the path parts from a
 * RequestedProgramWrapper. A tap on a row combines the source prefix or the output prefix with
 * that item's file name and the extension, and passes both paths to the listener. Taps do nothing
 * until setProgramClickListener has been called.
 */
package com.belledor.cprogramming.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.interfaces.IRequestedProgramClickListener;
import com.belledor.cprogramming.model.RequestedProgramModel;
import com.belledor.cprogramming.model.RequestedProgramWrapper;

import java.util.List;

public class RequestedProgramsListAdapter extends RecyclerView.Adapter<RequestedProgramsListAdapter.ViewHolder> implements View.OnClickListener {

    private String TAG = RequestedProgramsListAdapter.class.getSimpleName();
    private String mPath, mOutput, mExtension;
    private List<RequestedProgramModel> mProgramsList;
    private RecyclerView mRecyclerView;
    private IRequestedProgramClickListener mProgramClickListener;
    /**
     * Fixed at construction from the list size, so later changes to the list are not reflected in
     * getItemCount.
     */
    private int mLength;

    public RequestedProgramsListAdapter(RecyclerView recyclerView, RequestedProgramWrapper wrapper) {
        mRecyclerView = recyclerView;
        mProgramsList = wrapper.getRequestProgramList();
        mPath = wrapper.getPath();
        mOutput = wrapper.getOutputPath();
        mExtension = wrapper.getExtension();
        mLength = wrapper.getRequestProgramList().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView programNo, programTitle, requesterName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            programNo = itemView.findViewById(R.id.tv_serial_no);
            programTitle = itemView.findViewById(R.id.tv_requested_program);
            requesterName = itemView.findViewById(R.id.tv_requester_name);
        }
    }

    @NonNull
    @Override
    public RequestedProgramsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_requested_program_single_row_view, parent, false);
        // Every row shares this adapter as its click handler; onClick works out which row it was.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestedProgramsListAdapter.ViewHolder holder, int position) {
        // The list is typed, so no cast is needed here, unlike the mixed program list.
        RequestedProgramModel programModel = mProgramsList.get(position);
        holder.programNo.setText(programModel.getId());
        holder.programTitle.setText(programModel.getProgram());
        holder.requesterName.setText(programModel.getRequesterName());
    }

    @Override
    public int getItemCount() {
        return mLength;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is ignored and no paths are built.
        if (mProgramClickListener != null) {
            int position = mRecyclerView.getChildLayoutPosition(v);
            // With prefix "r/", file name "x" and extension ".c" this gives "r/x.c"; the output
            // path swaps in the output prefix.
            String filePath = mPath + mProgramsList.get(position).getFileName() + mExtension;
            String outputPath = mOutput + mProgramsList.get(position).getFileName() + mExtension;
            mProgramClickListener.onProgramClick(filePath, outputPath);
        }
    }

    public void setProgramClickListener(IRequestedProgramClickListener programClickListener) {
        mProgramClickListener = programClickListener;
    }

}
