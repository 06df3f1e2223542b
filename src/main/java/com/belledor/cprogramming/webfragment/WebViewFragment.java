/*
 * Shows a program page from an asset URL in a WebView, with a toolbar output action that opens
 * WebViewOutputFragment. Its arguments carry "path", loaded when the view is built, and
 * "output_path", forwarded unchanged when that action is tapped. The program list fragments create
 * it with both keys and switch to it through loadFragment.
 */
package com.belledor.cprogramming.webfragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.belledor.cprogramming.R;
import com.belledor.cprogramming.enumerations.FragTransactionType;
import com.belledor.cprogramming.ui.BaseFragment;

public class WebViewFragment extends BaseFragment implements View.OnClickListener {

    private String TAG = WebViewFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_program_webview, container, false);
        initToolbar();
        initView(view);
        return view;
    }

    private void initToolbar() {
        getBaseActivity().setToolBarTitle(getString(R.string.c_program));
        getBaseActivity().enableNavBackIcon(true);
        setToolbarRightText(getString(R.string.output));
        enableToolbarRightText(true);
        // This right-text view is shared toolbar state and stays visible, and bound to this
        // fragment, until onDestroyView hides and unbinds it.
        getRightTextView().setOnClickListener(this);
    }

    private void initView(View view) {
        WebView webView = view.findViewById(R.id.web_view);
        String url;
        // The url is null, and only then is the toast shown, when the bundle exists but lacks
        // "path"; with no bundle at all the url is empty and passes the null check below.
        if (getArguments() != null) {
            url = getArguments().getString("path");
        } else {
            url = "";
        }
        final WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(true);
        }
        // JavaScript is turned on only for program pages; the output screen leaves the WebView
        // default, which is off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        if (url != null) {
            webView.loadUrl(url);
        } else {
            Toast.makeText(getActivity(), "Program not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right_text) {
            WebViewOutputFragment outputFragment = new WebViewOutputFragment();
            Bundle bundle = new Bundle();
            // getArguments() is used without a null check here, so this screen must be created
            // with arguments, as both list fragments do.
            bundle.putString("output_path", getArguments().getString("output_path"));
            outputFragment.setArguments(bundle);
            loadFragment(outputFragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        enableToolbarRightText(false);
        getRightTextView().setOnClickListener(null);
    }

}
