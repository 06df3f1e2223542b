/*
 * Shows a program list built from a raw JSON resource and opens a web view for the tapped program.
 * The resource id and toolbar title come from the arguments, which onCreateView reads before
 * setting the toolbar. onViewCreated then parses the resource with JsonParser and binds the result
 * through ProgramsListAdapter. The adapter calls back onProgramClick with the program and output
 * paths, which are forwarded to WebViewFragment on the back stack.
 */
package com.belledor.cprogramming.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.adapter.ProgramsListAdapter;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.interfaces.IProgramClickListener;
import com.belledor.cprogramming.model.ProgramWrapper;
import com.belledor.cprogramming.ui.BaseFragment;
import com.belledor.cprogramming.util.JsonParser;
import com.belledor.cprogramming.util.Log;
import com.belledor.cprogramming.webfragment.WebViewFragment;

public class ProgramsListForJsonFragment extends BaseFragment implements IProgramClickListener{
    private final String TAG = ProgramsListForJsonFragment.class.getSimpleName();
    private String mTitle;
    private ProgramsListAdapter mAdapter;
    private int mJsonRes;
    /**
     * Passed with the resource id to JsonParser.parseProgramList, which decides how it shapes the
     * list.
     */
    private int mAdShowInterval = 10;

    public ProgramsListForJsonFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.programs_list_view_layout, container, false);
        // Must run before initToolbar, which shows mTitle; without arguments mJsonRes stays 0 and
        // mTitle stays null.
        getBundle();
        initToolbar();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initAdapter(view);
    }

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mJsonRes = bundle.getInt("json_res");
            mTitle = bundle.getString("title");
        }
    }

    private void initToolbar() {
        getBaseActivity().enableNavBackIcon(true);
        getBaseActivity().setToolBarTitle(mTitle);
    }

    private void initAdapter(View view) {
        ProgramWrapper wrapper = JsonParser.getInstance().parseProgramList(mJsonRes, mAdShowInterval);
        // A failed parse is only logged, and the recycler view is left without a layout manager or
        // adapter, so the screen stays empty.
        if (wrapper == null) {
            Log.e(TAG, "program wrapper is null");
            return;
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        mAdapter = new ProgramsListAdapter(getContext(), recyclerView, wrapper);
        mAdapter.setProgramClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }


    private void initView(View view) {

    }

    @Override
    public void onProgramClick(String path, String outputPath) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // WebViewFragment receives the two locations under the "path" and "output_path" keys.
        bundle.putString("path", path);
        bundle.putString("output_path", outputPath);
        fragment.setArguments(bundle);
        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference once the fragment is destroyed.
        mAdapter = null;
    }
}
