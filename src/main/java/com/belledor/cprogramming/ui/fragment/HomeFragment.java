/*
 * Shows the home menu of four tappable rows and turns each tap into a fragment transaction that
 * replaces the current screen and adds it to the back stack. onCreateView inflates the layout,
 * makes this fragment the click listener for every row and sets the toolbar to the app title with
 * the navigation menu icon. onClick routes by view id. Two rows open the same JSON-driven list
 * with different titles, one opens the requested-programs list and one opens a Linux submenu.
 */
package com.belledor.cprogramming.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.ui.BaseFragment;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    final String TAG = HomeFragment.class.getSimpleName();
    private RelativeLayout
            mLearnBasicCPrograms, mCPrograms, mRequestedPrograms, mLinuxSystemPrograms;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        initView(v);
        initToolBar();
        return v;
    }

    private void initToolBar() {
        getBaseActivity().setToolBarTitle(getString(R.string.c_programming));
        getBaseActivity().enableNavMenuIcon(true);
    }

    private void initView(View v) {
        mLearnBasicCPrograms = v.findViewById(R.id.learn_basic_c_programs);
        mCPrograms = v.findViewById(R.id.c_programs);
        mLinuxSystemPrograms = v.findViewById(R.id.linux_system_programs);
        mRequestedPrograms = v.findViewById(R.id.rl_user_request_program);

        // Every row reports to this fragment, so onClick needs a case for each of these four ids;
        // an id without a case does nothing.
        mLearnBasicCPrograms.setOnClickListener(this);
        mCPrograms.setOnClickListener(this);
        mRequestedPrograms.setOnClickListener(this);
        mLinuxSystemPrograms.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.learn_basic_c_programs:
                // Both list rows pass the same raw resource, R.raw.c_programs_list, and only the
                // toolbar title differs between them.
                callProgramListFragment("Learn Basic C Programs");
                break;
            case R.id.c_programs:
                callProgramListFragment("C Programs");
                break;
            case R.id.rl_user_request_program:
                callRequestedProgramsFragment();
                break;
            case R.id.linux_system_programs:
                loadFragment(new LinuxSystemProgramsFragment(),  FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
                break;
        }
    }

    private void callRequestedProgramsFragment() {
        RequestedProgramsFragment fragment = new RequestedProgramsFragment();
        Bundle bundle = new Bundle();
        // RequestedProgramsFragment reads this "json_res" key; if the key is absent there, it gets
        // 0 and leaves its list empty.
        bundle.putInt("json_res", R.raw.requested_programs_list);
        fragment.setArguments(bundle);
        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }

    private void callProgramListFragment(String title) {
        Bundle bundle = new Bundle();
        // "json_res" and "title" are the keys ProgramsListForJsonFragment.getBundle reads back, so
        // renaming one side breaks the other.
        bundle.putInt("json_res", R.raw.c_programs_list);
        bundle.putString("title", title);
        ProgramsListForJsonFragment fragment = new ProgramsListForJsonFragment();
        fragment.setArguments(bundle);
        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }
}
