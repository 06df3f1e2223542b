/*
 * Shows a scrollable list of C program titles and opens the chosen program's page in a
 * WebViewFragment. onCreateView inflates the list layout, sets the host activity's toolbar title
 * and back icon, then binds a RecyclerAdapter that reports row taps back to this fragment through
 * recyclerViewItemOnClick. A tap turns the zero-based row into a one-based file number and passes
 * two asset URLs to the web fragment as arguments: the program page and its output page.
 */
package com.belledor.cprogramming.ui.unused;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.adapter.RecyclerAdapter;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.interfaces.IRecyclerViewClickListener;
import com.belledor.cprogramming.ui.BaseFragment;
import com.belledor.cprogramming.webfragment.WebViewFragment;

public class CProgramsStartFragment extends BaseFragment implements IRecyclerViewClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.programs_list_view_layout, container, false);
        initToolbar();
        initView(view);
        initAdapter(view);
        return view;
    }

    private void initToolbar() {
        getBaseActivity().setToolBarTitle(getString(R.string.c_programming));
        getBaseActivity().enableNavBackIcon(true);
    }

    private void initView(View view) {
    }

    private void initAdapter(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Titles come from the string array resource, and their order fixes the numbering: the
        // title at index i opens asset file number i + 1 in recyclerViewItemOnClick.
        RecyclerAdapter adapter = new RecyclerAdapter(this, recyclerView, getResources().getStringArray(R.array.learn_basic_c_programs_array));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void recyclerViewItemOnClick(View view, int position) {
        // The pre-increment makes asset names one-based, so tapping the first row (position 0)
        // opens c_programs_p1.html.
        int nextProgramPosition = ++position;
        String path = "file:///android_asset/c_programs/c_programs_p" + nextProgramPosition + ".html";
        String outputPath = "file:///android_asset/output/c_programs/c_programs_p" + nextProgramPosition + ".html";
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // WebViewFragment reads "path" when it builds its view and forwards "output_path" to its
        // output screen, so these keys must match those reads.
        bundle.putString("path", path);
        bundle.putString("output_path", outputPath);
        webViewFragment.setArguments(bundle);
        loadFragment(webViewFragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }

}
