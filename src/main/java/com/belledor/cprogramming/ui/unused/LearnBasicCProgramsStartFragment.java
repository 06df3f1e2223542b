/*
 * Lists the basic C program titles and opens the chosen one in a WebViewFragment, pointing at the
 * learn_basic_c_programs asset folders. onCreateView inflates the shared list layout, sets the
 * toolbar title and back icon, then attaches a RecyclerAdapter that calls recyclerViewItemOnClick
 * on this fragment for each tap. The tap handler builds the program URL and the output URL and
 * switches to the web fragment through loadFragment with ADD_TO_BACKSTACK_AND_REPLACE.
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

public class LearnBasicCProgramsStartFragment extends BaseFragment implements IRecyclerViewClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.programs_list_view_layout, container, false);
        initToolbar();
        initView(view);
        initAdapter(view);
        return view;
    }

    /**
     * The toolbar title and back icon live on the hosting BaseActivity, so each screen sets them
     * again when its view is built.
     */
    private void initToolbar() {
        getBaseActivity().setToolBarTitle(getString(R.string.c_programming));
        getBaseActivity().enableNavBackIcon(true);
    }

    private void initView(View view) {
    }

    private void initAdapter(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Array order fixes the file numbering: the title at index i opens
        // learn_basic_c_programs_p(i+1).html.
        String[] titleArray = getResources().getStringArray(R.array.learn_basic_c_programs_array);
        RecyclerAdapter adapter = new RecyclerAdapter(this, recyclerView, titleArray);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void recyclerViewItemOnClick(View view, int position) {
        // Row 2 (zero-based) becomes program 3, so learn_basic_c_programs_p3.html and the file of
        // the same name under output/ are loaded.
        int programNumber = ++position;
        String path = "file:///android_asset/learn_basic_c_programs/learn_basic_c_programs_p" + programNumber + ".html";
        String outputPath = "file:///android_asset/output/learn_basic_c_programs/learn_basic_c_programs_p" + programNumber + ".html";
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("output_path", outputPath);
        webViewFragment.setArguments(bundle);
        loadFragment(webViewFragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }

}
