/*
 * Shows a list of deals that arrives fully built as a serialized argument, so this fragment makes
 * no request of its own. newInstance stores the response, and onCreate reads it back, using an
 * empty response when it is missing. onViewCreated fills the RecyclerView only when the response
 * has at least one coupon. The host must implement GetDealListener, and both header buttons send
 * the user back to the get-queue step through it.
 */
package com.valtabex.queqcustomer.fragment.getdeal;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtabex.adapter.DealsItemAdapter;
import com.valtabex.dataresponse.Response_AvailableCouponListWithQueue;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.GetDealListener;

public class GetDealListFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener {

    private GetDealListener getDealListener;
    private DealsItemAdapter dealsItemAdapter;
    private RecyclerView recyclerViewDeal;
    private Response_AvailableCouponListWithQueue response_availableCouponListWithQueue;
    private HeaderToolbarLayout headerToolbar;

    public GetDealListFragment() {
        // Required empty public constructor
    }

    /**
     * The response is stored as a Serializable under "DEALLIST". Fragment arguments are kept when
     * the fragment is re-created, so the list returns after a configuration change.
     */
    public static GetDealListFragment newInstance(Response_AvailableCouponListWithQueue response_availableCouponListWithQueue) {
        GetDealListFragment fragment = new GetDealListFragment();
        Bundle args = new Bundle();
        args.putSerializable("DEALLIST", response_availableCouponListWithQueue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealsItemAdapter = new DealsItemAdapter(getActivity());
        if (getArguments() != null) {
            // A missing value becomes an empty response object. This happens only when arguments
            // exist, and newInstance always sets them.
            response_availableCouponListWithQueue = (Response_AvailableCouponListWithQueue) getArguments().getSerializable("DEALLIST");
            if (response_availableCouponListWithQueue == null) {
                response_availableCouponListWithQueue = new Response_AvailableCouponListWithQueue();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_get_deal_list,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerViewDeal = (RecyclerView) view.findViewById(R.id.rvDeal);
        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
        headerToolbar.setOnHeaderClickListener(this);
        // With no coupons, the RecyclerView is left with no adapter and no layout manager, so it
        // draws nothing.
        if (getResponse_availableCouponListWithQueue() != null && getResponse_availableCouponListWithQueue().getCoupon_list().size() > 0) {
            setDealList();
        }
    }

    private void setDealList() {
        // setDealList needs recyclerViewDeal, which exists only after onViewCreated, and a
        // non-null response.
        dealsItemAdapter.addAll(getResponse_availableCouponListWithQueue().getCoupon_list());
        recyclerViewDeal.setAdapter(dealsItemAdapter);
        // Portrait gives a vertical list; landscape or any other orientation gives a horizontal
        // one.
        recyclerViewDeal.setLayoutManager(new LinearLayoutManager(getActivity(), getLayoutManagerOrientation(getResources().getConfiguration().orientation), false));
    }

    /**
     * Runs setDealList again with the response currently held. Call
     * setResponse_availableCouponListWithQueue first to show new data; the view must already
     * exist.
     */
    public void invalidate() {
        setDealList();
    }

    public Response_AvailableCouponListWithQueue getResponse_availableCouponListWithQueue() {
        return response_availableCouponListWithQueue;
    }

    public void setResponse_availableCouponListWithQueue(Response_AvailableCouponListWithQueue response_availableCouponListWithQueue) {
        this.response_availableCouponListWithQueue = response_availableCouponListWithQueue;
    }

    /**
     * Landscape and the default case both return HORIZONTAL, so only portrait lays out vertically.
     */
    private int getLayoutManagerOrientation(int configurationOrientation) {
        switch (configurationOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return LinearLayoutManager.VERTICAL;
            case Configuration.ORIENTATION_LANDSCAPE:
                return LinearLayoutManager.HORIZONTAL;
            default:
                return LinearLayoutManager.HORIZONTAL;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view each time the fragment resumes.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"5 Deal List");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without GetDealListener makes attach fail with a RuntimeException naming the
        // host.
        if (context instanceof GetDealListener) {
            getDealListener = (GetDealListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement GetDealListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The header handlers call the listener without a null check, so they depend on the
        // fragment still being attached.
        getDealListener = null;
    }

    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"5 Back Button");
        getDealListener.onBackToGetQueue();
    }

    @Override
    public void onHeaderRightClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"5 Close Button");
        getDealListener.onBackToGetQueue();
    }
}
