/*
 * Holds a coupon list response passed as a serialized argument through newInstance and, when that
 * list has entries, calls setDealList during view setup. The host must implement GetDealListener
 * or onAttach throws. Both header buttons log an analytics event and then call onBackToGetQueue on
 * the host, and each resume logs a screen view. The response can also be replaced through its
 * setter and reapplied with invalidate.
 */
package com.valtabex.queqcustomer.fragment.getdeal;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.GetAdsItemAdapter;
import com.valtabex.dataresponse.Response_AvailableCouponListWithQueue;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.GetDealListener;

public class GetAdsListFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener {
    private RecyclerView recyclerViewDeal;
    private GetAdsItemAdapter dealsItemAdapter;
    private GetDealListener getDealListener;
    private HeaderToolbarLayout headerToolbar;
    private Response_AvailableCouponListWithQueue response_availableCouponListWithQueue;

    public GetAdsListFragment(){}

    public static GetAdsListFragment newInstance(Response_AvailableCouponListWithQueue list) {
        GetAdsListFragment fragment = new GetAdsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("DEALLIST", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealsItemAdapter = new GetAdsItemAdapter(getActivity());
        if (getArguments() != null){
            response_availableCouponListWithQueue = (Response_AvailableCouponListWithQueue) getArguments().getSerializable("DEALLIST");
            // A missing "DEALLIST" value becomes an empty response, so the getter returns non-null
            // whenever arguments were set.
            if(response_availableCouponListWithQueue == null){
                response_availableCouponListWithQueue = new Response_AvailableCouponListWithQueue();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_get_ads_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerViewDeal = (RecyclerView) view.findViewById(R.id.rvDeal);
        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
        // The fragment itself handles the header clicks through its OnHeaderClickListener methods.
        headerToolbar.setOnHeaderClickListener(this);

        // setDealList runs only when a response exists and its coupon list has at least one entry.
        if(getResponse_availableCouponListWithQueue() != null){
            if(getResponse_availableCouponListWithQueue().getCoupon_list().size() > 0){
                setDealList();
            }
        }
    }

    /**
     * Runs on every resume, so coming back to this screen logs another screen view.
     */
    @Override
    public void onResume() {
        super.onResume();
        //analytics on getqueue stage 5
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"5 Deal List");
    }

    /**
     * Re-runs setDealList on demand, without the emptiness check done in onViewCreated.
     */
    public void invalidate(){
        setDealList();
    }

    private void setDealList() {
    }

    /**
     * Maps a Configuration orientation to a LinearLayoutManager orientation: ORIENTATION_PORTRAIT
     * gives VERTICAL, and any other value, such as ORIENTATION_LANDSCAPE, gives HORIZONTAL.
     */
    private int getLayoutManagerOrientation(int layout){
        return (layout == Configuration.ORIENTATION_PORTRAIT ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    }

    public Response_AvailableCouponListWithQueue getResponse_availableCouponListWithQueue() {
        return response_availableCouponListWithQueue;
    }

    /**
     * Replaces the response without touching the views; invalidate applies it.
     */
    public void setResponse_availableCouponListWithQueue(Response_AvailableCouponListWithQueue response_availableCouponListWithQueue) {
        this.response_availableCouponListWithQueue = response_availableCouponListWithQueue;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here guarantees getDealListener is non-null from attach until onDetach clears
        // it.
        if (context instanceof GetDealListener) {
            getDealListener = (GetDealListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement GetDealListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getDealListener = null;
    }

    /**
     * Left and right header buttons end in the same onBackToGetQueue call but log different event
     * names, so analytics can tell them apart.
     */
    @Override
    public void onHeaderLeftClick() {
        //analytics on getqueue stage 5
        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"5 Back Button");
        getDealListener.onBackToGetQueue();
    }

    @Override
    public void onHeaderRightClick() {
        //analytics on getqueue stage 5
        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"5 Close Button");
        getDealListener.onBackToGetQueue();
    }
}
