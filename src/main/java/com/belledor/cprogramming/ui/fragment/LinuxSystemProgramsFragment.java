/*
 * Shows a Linux submenu of three text rows, each opening ProgramsListForJsonFragment over a
 * different raw JSON resource. The toolbar gets this screen's title and a back icon instead of the
 * menu icon used on the home screen. Every choice is pushed onto the back stack, so back returns
 * to this menu.
 */
package com.belledor.cprogramming.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.custom.CustomTextView;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.ui.BaseFragment;

public class LinuxSystemProgramsFragment extends BaseFragment implements View.OnClickListener {

    public LinuxSystemProgramsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linux_system_programs, container, false);
        initToolBar();
        initView(view);
        return view;
    }

    private void initView(View view) {
        CustomTextView tvLinuxSocketPrograms =  view.findViewById(R.id.tv_linux_socket_programs);
        CustomTextView tvLinuxSystemPrograms = view.findViewById(R.id.tv_linux_system_programming);
        CustomTextView tvWorkingWithFiles = view.findViewById(R.id.tv_working_with_files);

        // All three rows share this fragment as listener, and onClick tells them apart by view id.
        tvLinuxSocketPrograms.setOnClickListener(this);
        tvLinuxSystemPrograms.setOnClickListener(this);
        tvWorkingWithFiles.setOnClickListener(this);
    }

    private void initToolBar() {
        getBaseActivity().setToolBarTitle(getString(R.string.linux_system_programs));
        getBaseActivity().enableNavBackIcon(true);
    }

    @Override
    public void onClick(View v) {
        // Each id only picks the JSON resource handed to callFragment.
        switch (v.getId()) {
            case R.id.tv_linux_system_programming:
                callFragment(R.raw.system_programs_list);
                break;
            case R.id.tv_linux_socket_programs:
                callFragment(R.raw.socket_programs_list);
                break;
            case R.id.tv_working_with_files:
                callFragment(R.raw.working_with_files);
                break;

        }
    }

    private void callFragment(int jsonResource) {
        ProgramsListForJsonFragment fragment = new ProgramsListForJsonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("json_res", jsonResource);
        // The same title goes with every resource, so the list screen shows "Linux System
        // Programming" whichever row was tapped.
        bundle.putString("title", "Linux System Programming");
        fragment.setArguments(bundle);
        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }
}
