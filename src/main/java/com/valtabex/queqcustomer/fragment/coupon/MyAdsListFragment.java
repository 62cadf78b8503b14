/*
 * Lists the user's coupons in a RecyclerView, or shows a no-coupon panel when there are none.
 * onCreateView binds the views and sets up the list. 350 ms later it asks the host activity,
 * through MyCouponListener and with the saved access token, to fetch the list. The callback hands
 * the response to bindViewCouponList, which fills the adapter. The adapter is created in onCreate,
 * cleared in onDestroyView and dropped in onDetach, and refreshMyCouponList lets the host repeat
 * the request.
 */
package com.valtabex.queqcustomer.fragment.coupon;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.MyCouponItemAdapter;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.MyCouponListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyAdsListFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener {

    private HeaderToolbarLayout headerToolbar;
    private RecyclerView rvAds;
    private LinearLayout layoutNoCoupon;

    private Package_CouponAds response_myCoupon;
    private MyCouponListener myCouponListener;

    /**
     * Created in onCreate, before any view exists, so setupRecyclerView can attach it; onDetach
     * sets it to null.
     */
    private MyCouponItemAdapter myCouponItemAdapter;

    private String page_size = "1000";
    private String page_number = "1";

    public MyAdsListFragment() {
    }

    public static MyAdsListFragment newInstance() {
        MyAdsListFragment fragment = new MyAdsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myCouponItemAdapter = new MyCouponItemAdapter(getActivity());
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onAttach has already set the listener before onCreateView runs; the null check only
        // skips the status bar colour when it is missing.
        if (myCouponListener != null)
            myCouponListener.onSetStatusBarColor(getResources().getColor(R.color.colorProStatus));

        View view = inflater.inflate(R.layout.fragment_my_coupon_step1, container, false);

        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
        rvAds = (RecyclerView) view.findViewById(R.id.rvAds);
        layoutNoCoupon = (LinearLayout) view.findViewById(R.id.layoutNoCoupon);

        headerToolbar.setOnHeaderClickListener(this);

        setupRecyclerView();

        // The request runs 350 ms after the view is built; reqMyCouponList checks the listener
        // again because the fragment may have detached in between.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reqMyCouponList();
            }
        }, 350);

        return view;
    }

    /*
 Call Api Section
 */
    public void reqMyCouponList() {
        if (myCouponListener != null)
            myCouponListener.onCallMyAdsCouponList(PreferencesManager.getInstance(getActivity()).getAccessToken(), 1, 500, new Function1<Package_CouponAds, Unit>() {
                @Override
                public Unit invoke(Package_CouponAds jsonObject) {
                    bindViewCouponList(jsonObject);
                    return null;
                }
            });
    }

    private void setupRecyclerView() {
        // The list runs vertically in portrait and horizontally otherwise, decided once each time
        // the view is built.
        rvAds.setLayoutManager(new LinearLayoutManager(getActivity(), getLayoutManagerOrientation(getResources().getConfiguration().orientation), false));
        rvAds.setAdapter(myCouponItemAdapter);
    }

    /*
    Bind View Section
     */
    public void bindViewCouponList(Package_CouponAds response_myCoupon) {
        this.response_myCoupon = response_myCoupon;
        // An empty merged list only swaps the visible panels; setModel_myCoupons is called only
        // when there is at least one item, so the adapter keeps whatever it held before.
        if (response_myCoupon.getDataMergedList().size() > 0) {
            layoutNoCoupon.setVisibility(View.GONE);
            rvAds.setVisibility(View.VISIBLE);
            myCouponItemAdapter.setModel_myCoupons(response_myCoupon.getDataMergedList());
        } else {
            layoutNoCoupon.setVisibility(View.VISIBLE);
            rvAds.setVisibility(View.GONE);
        }
    }

    public void refreshMyCouponList() {
        reqMyCouponList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only on the first display.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "9 Coupon List");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        myCouponListener = null;
        response_myCoupon = null;
        layoutNoCoupon = null;
        rvAds = null;
        myCouponItemAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from clearing the adapter is printed and swallowed so the view teardown
        // still completes.
        try {
            myCouponItemAdapter.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHeaderLeftClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {

    }

    /**
     * Get orientation integer value for line manager constructor
     * e.g. LinearLayout.HORIZONTAL, LinearLayout.VERTICAL
     *
     * @param orientation Configuration.ORIENTATION_LANDSCAPE or Configuration.ORIENTATION_PORTRAIT
     * @return related layout manager orientation
     */
    private int getLayoutManagerOrientation(int orientation) {
        // Portrait gives LinearLayout.VERTICAL (1), while landscape or an undefined orientation
        // gives HORIZONTAL (0), values that LinearLayoutManager's constants share.
        return (orientation == Configuration.ORIENTATION_PORTRAIT) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }

}
