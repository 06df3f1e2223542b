/*
 * Shows a list of program titles from a string array resource and opens the matching HTML pages
 * from the app assets when a row is tapped. The arguments supply a package prefix, a program name
 * prefix and a ProgramCategory. The category picks the array, and the two prefixes plus the row
 * position build the file names. All setup happens in onCreateView, where getBundle has to run
 * before initAdapter because the array choice depends on mProgramCategory. Tapping a row sends a
 * program path and an output path to WebViewFragment on the back stack.
 */
package com.belledor.cprogramming.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.adapter.RecyclerAdapter;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.enumerations.ProgramCategory;
import com.belledor.cprogramming.interfaces.IRecyclerViewClickListener;
import com.belledor.cprogramming.ui.BaseFragment;
import com.belledor.cprogramming.util.Log;
import com.belledor.cprogramming.webfragment.WebViewFragment;

public class ProgramsListFragment extends BaseFragment implements IRecyclerViewClickListener {
    private final String TAG = ProgramsListFragment.class.getSimpleName();
    private String mPackage, mProgram;
    private ProgramCategory mProgramCategory;
    private final int mNumberOfCounterShowTemplateAd = 7;

    public ProgramsListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.programs_list_view_layout, container, false);
        initToolbar();
        initView(v);
        // Fills mPackage, mProgram and mProgramCategory, and initAdapter on the next line reads
        // the category to choose the array.
        getBundle();
        initAdapter(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPackage = bundle.getString("package");
            mProgram = bundle.getString("program");
            // getSerializable returns a Serializable, so the value stored under "program_category"
            // is cast back to the enum.
            mProgramCategory = (ProgramCategory) bundle.getSerializable("program_category");
        }
    }

    private void initToolbar() {
        getBaseActivity().enableNavBackIcon(true);
        getBaseActivity().setToolBarTitle(getString(R.string.c_programming));
    }

    private void initAdapter(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // RecyclerAdapter gets this fragment as its click listener and reports taps through
        // recyclerViewItemOnClick with the row position.
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(this, recyclerView, getProgramsList(mProgramCategory));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recyclerAdapter);
    }

    private void initView(View view) {

    }

    @Override
    public void recyclerViewItemOnClick(View v, int pos) {
        // Rows are zero-based but file numbers start at 1. With package "basic/", program "prog"
        // and pos 2, programFile is "basic/prog3.html" and outputFile is "output/basic/prog3.html".
        String programFile = mPackage + mProgram + (pos + 1) + ".html";
        // The output page sits at the same relative path as the program page, but under the
        // "output/" folder.
        String outputFile = "output/" + mPackage + mProgram + (pos + 1) + ".html";
        String path = "file:///android_asset/" + programFile;
        String outputPath = "file:///android_asset/" + outputFile;

        Log.d(TAG, outputPath);

        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("output_path", outputPath);
        fragment.setArguments(bundle);

        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }

    private String[] getProgramsList(ProgramCategory programCategory) {
        switch (programCategory) {
            case LEARN_BASIC:
                return getResources().getStringArray(R.array.learn_basic_c_programs_array);
            case C_PROGRAMS:
                return getResources().getStringArray(R.array.c_programs_array);
            case USER_REQUEST:
                // USER_REQUEST shows the same string array as LEARN_BASIC.
                return getResources().getStringArray(R.array.learn_basic_c_programs_array);
            default:
                return null;
        }

    }
}
