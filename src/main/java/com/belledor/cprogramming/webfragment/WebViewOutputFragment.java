/*
 * Shows a program's output page in a zoomable WebView, loading the asset URL passed under
 * "output_path". WebViewFragment's toolbar action opens it, and it sets its own toolbar title
 * without the right-text action.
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
import com.belledor.cprogramming.ui.BaseFragment;

public class WebViewOutputFragment extends BaseFragment {

    private String TAG = WebViewOutputFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_output, container, false);
        initToolbar();
        initView(view);
        return view;
    }

    private void initToolbar() {
        getBaseActivity().setToolBarTitle(getString(R.string.output));
        getBaseActivity().enableNavBackIcon(true);
        // Hides the toolbar right-text action that the program screen shows.
        enableToolbarRightText(false);
    }

    private void initView(View view) {
        WebView webView = view.findViewById(R.id.web_view);
        String url;
        if (getArguments() != null) {
            url = getArguments().getString("output_path");
        } else {
            url = "";
        }
        final WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(true);
        }
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        // Unlike the program screen, an empty url also counts as missing, so a missing bundle and
        // a missing key both show the toast.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            Toast.makeText(getActivity(), "Output not found", Toast.LENGTH_SHORT).show();
        }
    }

}
