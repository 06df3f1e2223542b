/*
 * Shows the list of user-requested programs parsed from a raw JSON resource and opens a web view
 * for the tapped one. onCreateView only inflates the layout and sets the toolbar. onViewCreated
 * reads the resource id from the arguments, parses it with JsonParser.parseRequestedProgramList
 * and binds it through RequestedProgramsListAdapter. The adapter reports taps through
 * onProgramClick, which passes the program and output paths to WebViewFragment on the back stack.
 */
package com.belledor.cprogramming.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.adapter.RequestedProgramsListAdapter;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.interfaces.IRequestedProgramClickListener;
import com.belledor.cprogramming.model.RequestedProgramWrapper;
import com.belledor.cprogramming.ui.BaseFragment;
import com.belledor.cprogramming.util.JsonParser;
import com.belledor.cprogramming.webfragment.WebViewFragment;

public class RequestedProgramsFragment extends BaseFragment implements IRequestedProgramClickListener {

    public RequestedProgramsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.programs_list_view_layout, container, false);
        initToolbar();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initAdapter(view);
    }

    private void initToolbar() {
        getBaseActivity().enableNavBackIcon(true);
        getBaseActivity().setToolBarTitle(getString(R.string.user_requested_programs));
    }

    private void initAdapter(View view) {
        int json = getBundle();
        // getBundle returns 0 when no resource was supplied, and this guard then leaves the
        // recycler view without an adapter.
        if (json <= 0) return;

        RequestedProgramWrapper wrapper = JsonParser.getInstance().parseRequestedProgramList(json);
        // If parsing gives nothing, the recycler view gets no adapter and the screen stays blank.
        if (wrapper == null) return;

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        RequestedProgramsListAdapter adapter = new RequestedProgramsListAdapter(recyclerView, wrapper);
        adapter.setProgramClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private int getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "json_res" is absent, and initAdapter treats that like missing
            // arguments.
            return bundle.getInt("json_res");
        }
        return 0;
    }


    private void initView(View view) {

    }

    @Override
    public void onProgramClick(String path, String outputPath) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // These are the same "path" and "output_path" keys the other list fragments pass to
        // WebViewFragment.
        bundle.putString("path", path);
        bundle.putString("output_path", outputPath);
        fragment.setArguments(bundle);
        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }
}
