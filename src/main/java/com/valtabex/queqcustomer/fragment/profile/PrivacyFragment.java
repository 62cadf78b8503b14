/*
 * Shows the privacy page in a web view, picking the Thai page when the stored language is "th" and
 * the English page otherwise, and prints the app's version name. Its behaviour depends on the
 * isSetting flag passed to newInstance and on which listener interface the host activity
 * implements. In settings mode the header back button is shown. Otherwise the back button is
 * hidden, and a scroll callback reveals the disagree and agree buttons once the reader is two
 * thirds of the way down. Tapping either button stores the choice in PreferencesManager and
 * notifies the welcome or login host.
 */
package com.valtabex.queqcustomer.fragment.profile;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valtabex.customui.widget.CustomWebView;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.LoginEmailListener;
import com.valtabex.queqcustomer.listener.LoginListener;
import com.valtabex.queqcustomer.listener.ProfileListener;
import com.valtabex.queqcustomer.listener.WelcomeListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class PrivacyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle key shared by newInstance and onCreate for the settings-mode flag.
     */
    static String IS_SETTING = "isSetting";

    private CustomWebView customWebView;
    private HeaderToolbarLayout headerToolbar;
    private LinearLayout layoutBottom;

    private ButtonCustomRSU btCancel;
    private ButtonCustomRSU btConfirm;

    private ProfileListener profileListener;
    private LoginEmailListener loginEmailListener;
    private WelcomeListener welcomeListener;
    private LoginListener loginListener;

    /**
     * Stays false when the fragment is created without arguments, which selects the agree/disagree
     * flow.
     */
    private boolean isSetting = false;

    public PrivacyFragment() {
        // Required empty public constructor
    }

    public static PrivacyFragment newInstance(boolean isSetting) {
        PrivacyFragment fragment = new PrivacyFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_SETTING,isSetting);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            // A missing key also yields false.
            isSetting = getArguments().getBoolean(IS_SETTING, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);

        customWebView = (CustomWebView) view.findViewById(R.id.customWebview);
        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
        layoutBottom = (LinearLayout) view.findViewById(R.id.layoutBottom);
        btCancel = (ButtonCustomRSU) view.findViewById(R.id.btCancel);
        btConfirm = (ButtonCustomRSU) view.findViewById(R.id.btConfirm);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any language other than exactly "th", including null-safe values such as "en" or "",
        // gets the English page; a null language would throw here.
        String url = PreferencesManager.getInstance(getActivity()).getLanguage().equals("th")
                ? "https://app.service.example/app/customers/privacy_th.html"
                : "https://app.service.example/app/customers/privacy_en.html";

        customWebView.loadUrl(url);

        // The left button's action depends on the host: a profile host pops back, and a
        // login-email host is sent to onRegisterClick. For a welcome or login host, or a host
        // implementing none of these, the tap does nothing.
        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                if (profileListener != null) {
                    getActivity().onBackPressed();
                } else if (loginEmailListener != null){
                    loginEmailListener.onRegisterClick();
                }
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        // Any failure while reading the package info or finding the text view is printed and
        // ignored, so the version label keeps its layout text.
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            TextViewCustomRSU tv = (TextViewCustomRSU) view.findViewById(R.id.tvVersion);
            // For example, a versionName of "1.2.3" is shown as "v.1.2.3".
            tv.setText(String.format("v.%s", version));
        } catch (Exception e) {
            e.printStackTrace();
        }

        btCancel.setOnClickListener(this);
        btConfirm.setOnClickListener(this);

        if (isSetting){
            layoutBottom.setVisibility(View.GONE);
            headerToolbar.setVisibilityButtonLeft(View.VISIBLE);
        } else {
            // The bottom bar starts hidden in both modes; here it only appears through the scroll
            // callback below.
            layoutBottom.setVisibility(View.GONE);
            headerToolbar.setVisibilityButtonLeft(View.GONE);
            btCancel.setText(getResources().getString(R.string.text_privacy_not_agree));
            btConfirm.setText(getResources().getString(R.string.text_privacy_agree));

            // Show the agree/disagree buttons once two thirds of the page have been scrolled
            customWebView.setOnScrollChangedCallback((l, t) -> {
                // getContentHeight is in CSS pixels, so it is multiplied by the scale to get
                // screen pixels before comparing with scroll positions.
                int contentHeight = (int) Math.floor(customWebView.getContentHeight() * customWebView.getScale());
                int webViewHeight = customWebView.getMeasuredHeight();
                // Integer division runs before the multiply. For example, content 3000 px gives
                // 3000 / 3 * 2 = 2000, so with an 800 px view the bar appears once scrollY reaches
                // 1200. Nothing hides the bar again after it is shown.
                if (customWebView.getScrollY() + webViewHeight >= contentHeight / 3 * 2) {
                    layoutBottom.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "2_1 Terms and Conditions");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Checks run in this order, so a host implementing several interfaces is treated as a
        // profile host first. Because onDetach clears all four fields, at most one listener is set
        // after each attach.
        if (context instanceof ProfileListener) {
            loginEmailListener = null;
            profileListener = (ProfileListener) context;
        } else if (context instanceof LoginEmailListener) {
            profileListener = null;
            loginEmailListener = (LoginEmailListener) context;
        } else if (context instanceof WelcomeListener) {
            welcomeListener = (WelcomeListener) context;
        } else if (context instanceof LoginListener) {
            loginListener = (LoginListener) context;
        } else {
            // Unlike the other profile fragments, an unsupported host is accepted without
            // throwing, and the buttons and header then only update preferences or do nothing.
            profileListener = null;
            loginEmailListener = null;
            welcomeListener = null;
            loginListener = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        profileListener = null;
        loginEmailListener = null;
        welcomeListener = null;
        loginListener = null;
    }

    /**
     * The stored preference records agree as true and disagree as false. The second argument
     * passed to the host is 1 for agree and 2 for disagree.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(btCancel)) {
            PreferencesManager.getInstance(getContext()).setConfirmPrivacy(false);
            if (welcomeListener != null) welcomeListener.onPrivacyClick(false, 2);
            if (loginListener != null) loginListener.onPrivacyClick(true, 2);
        } else if (v.equals(btConfirm)) {
            PreferencesManager.getInstance(getContext()).setConfirmPrivacy(true);
            if (welcomeListener != null) welcomeListener.onPrivacyClick(true, 1);
            if (loginListener != null) loginListener.onPrivacyClick(true, 1);
        }
    }
}
