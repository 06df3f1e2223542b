/*
 * Fragment base that forwards fragment loading and toolbar right-text calls to the host
 * BaseActivity, so screens share one toolbar and one fragment container.
 */
package com.belledor.cprogramming.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.enumerations.FragTransactionType;

/**
 * Forwards toolbar and navigation calls to the host activity. The host must be a BaseActivity, or
 * the cast in getBaseActivity throws ClassCastException.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in every subclass's onCreate and clears any click listener left on the host's
        // toolbar_title, so a new screen starts with an inert title; it is skipped when the layout
        // has no such view.
        setDefaultClickListenerForToolbar();
    }

    private void setDefaultClickListenerForToolbar() {
        View toolbarTitle = getBaseActivity().findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setOnClickListener(null);
        }
    }

    public void loadFragment(Fragment fragment, FragTransactionType transactionType) {
        getBaseActivity().loadFragment(fragment, transactionType);
    }

    public BaseActivity getBaseActivity() {
        // getActivity() is null while the fragment is detached, so these forwarding calls need an
        // attached fragment.
        return (BaseActivity) getActivity();
    }

    public void setToolbarRightText(String rightLabel) {
        getBaseActivity().setToolbarRightText(rightLabel);
    }

    public void enableToolbarRightText(boolean enable) {
        getBaseActivity().enableToolbarRightText(enable);
    }

    public TextView getRightTextView() {
        return getBaseActivity().getRightTextView();
    }
}
