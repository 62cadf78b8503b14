/*
 * Shows the terms and conditions page in a web view and labels the screen with the app's version
 * name. The page is the Thai or the English one, chosen by the language stored in preferences. The
 * host activity is captured in onAttach as either a profile listener or a login-by-email listener,
 * and that choice decides what the header's left button does. Links tapped inside the page are
 * loaded back into the same web view by the inner web client, so the user stays in this fragment.
 */
package com.valtabex.queqcustomer.fragment.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtabex.customui.widget.CustomWebView;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.LoginEmailListener;
import com.valtabex.queqcustomer.listener.ProfileListener;

import service.library.widget.TextViewCustomRSU;

public class TermsconditionsFragment extends BaseFragment {
    private CustomWebView customWebView;
    private HeaderToolbarLayout headerToolbar;
    /**
     * At most one of these two listeners is non-null at a time: onAttach sets them as a pair and
     * onDetach clears both.
     */
    private ProfileListener profileListener;
    private LoginEmailListener loginEmailListener;

    public static TermsconditionsFragment newInstance() {
        TermsconditionsFragment fragment = new TermsconditionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_termsconditions, container, false);
        customWebView = view.findViewById(R.id.customWebview);
        headerToolbar = view.findViewById(R.id.headerToolbar);

        // The page gets JavaScript and is fitted to the screen width, using a wide viewport with
        // overview mode. Pinch zoom works, but the on-screen zoom buttons stay hidden.
        customWebView.setWebViewClient(new myWebClient());
        customWebView.getSettings().setJavaScriptEnabled(true);
        customWebView.getSettings().setUseWideViewPort(true);
        customWebView.getSettings().setLoadWithOverviewMode(true);
        customWebView.getSettings().setSupportZoom(true);
        customWebView.getSettings().setBuiltInZoomControls(true);
        customWebView.getSettings().setDisplayZoomControls(false);

        String url = "";

        String lang = PreferencesManager.getInstance(getActivity()).getLanguage();
        // Only the exact value "th" picks the Thai page, and every other language gets the English
        // page. getLanguage must return non-null here, because equals is called on its result.
        if (lang.equals("th")) {
            url = "https://app.vendor.example/app/customer/termscondition_th.html";
        } else {
            url = "https://app.vendor.example/app/customer/termscondition_en.html";
        }
        customWebView.loadUrl(url);
        customWebView.setOnScrollChangedCallback((l, t) -> {});
        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                // Under a profile host, the back button pops through the activity's back press.
                // Under a login-by-email host, control goes to onRegisterClick instead. With
                // neither host, the click does nothing.
                if (profileListener != null) {
                    getActivity().onBackPressed();
                } else if (loginEmailListener != null) {
                    loginEmailListener.onRegisterClick();
                }
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        // A failed package-info lookup is only printed, and the version label then keeps whatever
        // text the layout gives it. For example, version name "3.2" shows as "v.3.2".
        try {
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            TextViewCustomRSU tvVersion = (TextViewCustomRSU) view.findViewById(R.id.tvVersion);
            tvVersion.setText("v." + version);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"2_1 Terms and Conditions");
    }

    /**
     * Handles the web view's navigation and refers to the outer fragment's customWebView.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The URL is loaded into the same view, and returning true marks the navigation as
            // handled. Every link therefore opens here rather than in another app.
            customWebView.loadUrl(url);

            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            super.onReceivedError(view, req, rerr);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The checks run in this order, so a host that implements both interfaces is treated as a
        // profile host. Clearing the other field lets the back handler pick exactly one branch.
        if (context instanceof ProfileListener) {
            loginEmailListener = null;
            profileListener = (ProfileListener) context;
        } else if (context instanceof LoginEmailListener) {
            profileListener = null;
            loginEmailListener = (LoginEmailListener) context;
        } else {
            profileListener = null;
            loginEmailListener = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        profileListener = null;
        loginEmailListener = null;
    }
}
