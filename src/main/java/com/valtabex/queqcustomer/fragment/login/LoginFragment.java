/*
 * Shows the login-method picker and maps each button tap to one LoginListener callback: email,
 * Facebook, Google, Line or guest. The Google button is hidden when Google Mobile Services are
 * unavailable. onDetach releases the background image and child views before dropping the view and
 * listener references.
 */
package com.valtabex.queqcustomer.fragment.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.LoginListener;
import com.valtabex.queqcustomer.listener.WelcomeListener;
import com.valtabex.utils.HmsGmsUtil;

import service.library.widget.ButtonCustomRSU;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

	private LoginListener loginListener;
	private WelcomeListener welcomeListener;

	private ImageView imBackground;

	/**
	 * These buttons and tvLoginGuest all share this fragment as their click listener and are told
	 * apart in onClick.
	 */
	private ButtonCustomRSU ibtFB, ibtGoogle, ibtEmail, ibtLine;
	private TextView tvLoginGuest;
	private RelativeLayout layoutMain;

	// region Lifecycle
	public static LoginFragment newInstance() {
		LoginFragment fragment = new LoginFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public LoginFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		view = inflater.inflate(R.layout.fragment_login, container, false);
		InitInstances(view);
		// The Google button already has its click listener from InitInstances; setting it to GONE
		// removes it from the layout so it cannot be tapped.
		if (!HmsGmsUtil.Companion.isGMSAvialable(getActivity())) {
			// Google sign-in needs Google Mobile Services
			ibtGoogle.setVisibility(View.GONE);
		}
		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
		QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "1 Login");
	}

	private void InitInstances(View rootView) {
		ibtFB = rootView.findViewById(R.id.ibtFB);
		ibtLine = rootView.findViewById(R.id.ibtLine);
		ibtGoogle = rootView.findViewById(R.id.ibtGoogle);
		ibtEmail = rootView.findViewById(R.id.ibtEmail);
		tvLoginGuest = rootView.findViewById(R.id.tvLoginGuest);
		layoutMain = rootView.findViewById(R.id.layoutMain);
		imBackground = rootView.findViewById(R.id.imBackground);

		ibtFB.setOnClickListener(this);
		ibtLine.setOnClickListener(this);
		ibtEmail.setOnClickListener(this);
		ibtGoogle.setOnClickListener(this);
		tvLoginGuest.setOnClickListener(this);
	}

	// endregion

	// region OnClick
	@Override
	public void onClick(View v) {
		// Taps are ignored when the host did not implement LoginListener, for example a host that
		// implements only WelcomeListener.
		if (loginListener == null) {
			return;
		}
		if (v.equals(ibtEmail)) {
			loginListener.onLoginWithEmailClick();
		} else if (v.equals(ibtFB)) {
			loginListener.onLoginWithFacebookClick();
		} else if (v.equals(ibtGoogle)) {
			loginListener.onLoginWithGoogleClick();
		} else if (v.equals(ibtLine)) {
			loginListener.onLoginWithLineClick();
		} else if (v.equals(tvLoginGuest)) {
			loginListener.onLoginWithGuestClick();
		}
	}
	// endregion

	// region Listener
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Unlike the email fragments, a host that implements neither interface is accepted without
		// an exception; LoginListener is chosen when the host implements both.
		if (context instanceof LoginListener) {
			loginListener = (LoginListener) context;
		} else if (context instanceof WelcomeListener) {
			welcomeListener = (WelcomeListener) context;
		}
	}

	@Override
	public void onDetach() {
		// Clearing the bitmap and child views first means the detached fragment's fields no longer
		// hold the image or the view tree.
		if (imBackground != null) {
			imBackground.setImageBitmap(null);
		}
		if (layoutMain != null) {
			layoutMain.removeAllViews();
		}
		imBackground = null;
		ibtLine = null;
		ibtEmail = null;
		ibtFB = null;
		ibtGoogle = null;
		layoutMain = null;
		loginListener = null;
		// super.onDetach runs last, after the references are cleared.
		super.onDetach();
	}
	// endregion
}
