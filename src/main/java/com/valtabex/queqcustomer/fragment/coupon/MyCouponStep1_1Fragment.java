/*
 * Shows a back button over a list of ten blank coupons that are built locally, not fetched. Each
 * onCreateView inflates the layout and routes the back button through this fragment's onClick. It
 * then calls setCoupon, which fills a new MyCouponItemAdapter with ten default Model_MyCoupon
 * objects and attaches it with an orientation-based LinearLayoutManager. The host activity must
 * implement MyCouponListener, or attachment fails.
 */
package com.valtabex.queqcustomer.fragment.coupon;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.MyCouponItemAdapter;
import com.valtabex.datamodel.Model_MyCoupon;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.MyCouponListener;

import java.util.ArrayList;

public class MyCouponStep1_1Fragment extends BaseFragment implements View.OnClickListener{

    /**
     * Set in onAttach from the host and cleared in onDetach.
     */
    private MyCouponListener myCouponListener;
    private MyCouponItemAdapter myCouponItemAdapter;


    private RecyclerView recycleViewCoupon;
    private ImageButton ibtBack;

    public MyCouponStep1_1Fragment() {
    }

    public static MyCouponStep1_1Fragment newInstance() {
        MyCouponStep1_1Fragment fragment = new MyCouponStep1_1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created in onCreate. setCoupon replaces it with a fresh one for each new
        // view.
        myCouponItemAdapter = new MyCouponItemAdapter(getActivity());
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_coupon_step1_1, container, false);
            recycleViewCoupon = (RecyclerView) view.findViewById(R.id.recycleViewCoupon);
            ibtBack = (ImageButton) view.findViewById(R.id.ibtBack);

        // The fragment itself handles the click, dispatching on the view in onClick.
        ibtBack.setOnClickListener(this);

        setCoupon();

        return view;
    }

    private void setCoupon() {
        ArrayList<Model_MyCoupon> model_myCouponArrayList = new ArrayList<>();
        // Each item comes from the no-argument constructor, so every row shows whatever defaults
        // Model_MyCoupon has.
        for (int i = 0; i < 10; i++) {
            Model_MyCoupon model_myCoupon = new Model_MyCoupon();
            model_myCouponArrayList.add(model_myCoupon);
        }

        // Each view gets a fresh adapter, so addAll leaves exactly ten items in the list.
        myCouponItemAdapter = new MyCouponItemAdapter(getActivity());
        myCouponItemAdapter.addAll(model_myCouponArrayList);
        // The orientation is read from the current configuration each time, so a view rebuilt
        // after rotation gets the new list direction.
        recycleViewCoupon.setLayoutManager(new LinearLayoutManager(getActivity(), getLayoutManagerOrientation(getResources().getConfiguration().orientation), false));
        recycleViewCoupon.setAdapter(myCouponItemAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"9_1 Coupon Sub List");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyCouponListener) {
            // Any other host context makes attachment throw, so the fragment cannot run without a
            // MyCouponListener.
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
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and the check keeps any other
        // view from triggering back navigation.
        if (v.equals(ibtBack)){
            getActivity().onBackPressed();
        }
    }

    /**
     * Get orientation integer value for line manager constructor
     * e.g. LinearLayout.HORIZONTAL, LinearLayout.VERTICAL
     *
     * @param orientation Configuration.ORIENTATION_LANDSCAPE or Configuration.ORIENTATION_PORTRAIT
     * @return related layout manager orientation
     */
    private int getLayoutManagerOrientation(int orientation) {
        // For example, ORIENTATION_PORTRAIT maps to VERTICAL, while ORIENTATION_LANDSCAPE maps to
        // HORIZONTAL.
        return (orientation == Configuration.ORIENTATION_PORTRAIT) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }
}
