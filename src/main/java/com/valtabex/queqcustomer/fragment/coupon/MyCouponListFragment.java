/*
 * Shows the signed-in user's coupons in a RecyclerView, or a "no coupon" layout when there are
 * none. The host activity must implement MyCouponListener, which is checked in onAttach. That
 * listener both sets the status bar colour and runs the coupon request. onCreateView inflates the
 * view, wires the close button and attaches the adapter, then starts the request 350 ms later. A
 * successful response goes through bindViewCouponList. refreshMyCouponList repeats the request on
 * demand, and onDetach drops every held reference.
 */
package com.valtabex.queqcustomer.fragment.coupon;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.valtabex.adapter.MyCouponItemAdapter;
import com.valtabex.dataresponse.Response_MyCoupon;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.MyCouponListener;

import java.util.ArrayList;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;

public class MyCouponListFragment extends BaseFragment implements View.OnClickListener {
    private String page_size = "1000";
    private String page_number = "1";
    private MyCouponListener myCouponListener;
    private MyCouponItemAdapter myCouponItemAdapter;
    private LinearLayout layoutNoCoupon;
    private RecyclerView recycleViewCoupon;
    private ImageButton ibtClose;
    private Response_MyCoupon response_myCoupon;

    public MyCouponListFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with an empty argument Bundle, so onCreate finds nothing to read from
     * the arguments.
     */
    public static MyCouponListFragment newInstance() {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made here, before any view exists, so setupRecyclerView in onCreateView
        // can attach it; a new one is made each time the fragment is created again after onDetach
        // cleared it.
        myCouponItemAdapter = new MyCouponItemAdapter(getActivity());
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onAttach runs before onCreateView, so the listener is normally set at this point.
        if (myCouponListener != null)
            myCouponListener.onSetStatusBarColor(getResources().getColor(R.color.colorProStatus));
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_coupon_step1, container, false);
        recycleViewCoupon = (RecyclerView) view.findViewById(R.id.recycleViewCoupon);
        ibtClose = (ImageButton) view.findViewById(R.id.ibtClose);
        layoutNoCoupon = (LinearLayout) view.findViewById(R.id.layoutNoCoupon);
        ibtClose.setOnClickListener(this);
        setupRecyclerView();
        // The Handler is built on the thread that calls onCreateView, which is the main thread, so
        // the request starts there 350 ms after the view is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reqMyCouponList();
            }
        }, 350);
        return view;
    }

    /**
     * Goes through the host's listener with the stored access token and the literal values 1 and
     * 500. It does nothing once onDetach has cleared the listener.
     */
    private void reqMyCouponList() {
        if (myCouponListener != null) {
            myCouponListener.onCallMyCouponList(PreferencesManager.getInstance(getActivity()).getAccessToken(),
                    1,500, new CallBack<Response_MyCoupon>() {
                        @Override
                        public void onSuccess(Call<Response_MyCoupon> call, Response_MyCoupon responseBase) {
                            // The reply can come back after the fragment has left its activity or
                            // lost its view; returning here keeps it from touching views that are
                            // gone.
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            // A null body shows the loss alert and leaves the current list as it
                            // is.
                            if (responseBase == null) {
                                DialogCreate.Alert(getActivity(), getString(R.string.txAlertloss));

                            } else {
                                try {

                                    // Only a result that CheckResult accepts is bound. A
                                    // token-expiry result is caught and only printed, so the
                                    // screen keeps what it showed before.
                                    if (CheckResult.checkSuccess(responseBase.getResult())) {
                                        bindViewCouponList(responseBase);
                                    }

                                } catch (TokenExpireException e) {
                                    e.printStackTrace();

                                }
                            }
                        }

                        // Transport failures are ignored: the list keeps its previous state and no
                        // message is shown.
                        @Override
                        public void onError(Call<Response_MyCoupon> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * The orientation comes from the current configuration: a vertical list in portrait, a
     * horizontal one otherwise.
     */
    private void setupRecyclerView() {
        recycleViewCoupon.setLayoutManager(new LinearLayoutManager(getActivity(), getLayoutManagerOrientation(getResources()
                .getConfiguration().orientation), false));
        recycleViewCoupon.setAdapter(myCouponItemAdapter);
    }

    public void bindViewCouponList(Response_MyCoupon mCoupon) {
        this.response_myCoupon = mCoupon;
        // A null response or an empty coupon list swaps in the no-coupon layout; the adapter keeps
        // whatever items it had.
        if(response_myCoupon != null && response_myCoupon.getCoupon_list().size()>0){
            layoutNoCoupon.setVisibility(View.GONE);
            recycleViewCoupon.setVisibility(View.VISIBLE);
            // The coupons are copied into a new ArrayList<Object>, so the adapter holds its own
            // list apart from the response's.
            myCouponItemAdapter.setModel_myCoupons(new ArrayList<Object>(response_myCoupon.getCoupon_list()));
        } else {
            layoutNoCoupon.setVisibility(View.VISIBLE);
            recycleViewCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Public entry for the host; unlike onCreateView it runs the request at once, with no delay.
     */
    public void refreshMyCouponList() {
        reqMyCouponList();
    }

    /**
     * Portrait gives VERTICAL. Landscape, and any other value such as ORIENTATION_UNDEFINED, keeps
     * the HORIZONTAL default.
     */
    private int getLayoutManagerOrientation(int activityOrientation) {
        int orienation = LinearLayoutManager.HORIZONTAL;
        switch (activityOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orienation = LinearLayoutManager.VERTICAL;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orienation = LinearLayoutManager.HORIZONTAL;
                break;

        }
        return orienation;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view on every resume, including a return from another screen.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"9 Coupon List");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without MyCouponListener makes attach fail with a RuntimeException.
        if (context instanceof MyCouponListener) {
            myCouponListener = (MyCouponListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, a later reqMyCouponList call does nothing, and a late
        // callback is stopped by the getActivity check.
        myCouponListener = null;
        ibtClose = null;
        response_myCoupon = null;
        layoutNoCoupon = null;
        recycleViewCoupon = null;
        myCouponItemAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // onDestroyView runs before onDetach, so the adapter is normally still set here; any
            // exception from clearing it is only printed.
            myCouponItemAdapter.clear();
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the close button is handled: it logs the event, then hands a back press to the
        // activity.
        if (v.equals(ibtClose)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(),"9 Close Button");
            getActivity().onBackPressed();
        }
    }
}
