/*
 * Shows the full detail of one owned coupon and lets the user start using it. The coupon model
 * arrives serialized in the arguments and is read in onCreate. onViewCreated then binds the logo,
 * banner, name, use period, expiry and description to the views. The Use button and the header's
 * close arrow both hand control back to the host activity, which must implement MyCouponListener.
 * The button reports the coupon's guid to one of two listener methods chosen by the coupon type,
 * and the close arrow logs an event and goes back.
 */
package com.valtabex.queqcustomer.fragment.coupon;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtabex.datamodel.Model_MyCouponDetail;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.MyCouponListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class MyCouponDetailFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach; the Use button's handler reads it at tap time.
     */
    private MyCouponListener myCouponListener;

    /**
     * Read from the "ADS" argument in onCreate; onViewCreated dereferences it, so the fragment
     * must be built through newInstance with a non-null model.
     */
    private Model_MyCouponDetail model_myCouponDetail;

    private ImageView imShop, imDeal;
    private HeaderToolbarLayout headerToolbar;
    private TextViewCustomRSU tvCouponName, tvTimeUse, tvCouponExpire, tvCouponDetailName, tvCouponDesc;
    private ButtonCustomRSU btUse;

    public static MyCouponDetailFragment newInstance(Model_MyCouponDetail model_myCouponDetail) {
        MyCouponDetailFragment fragment = new MyCouponDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("ADS", model_myCouponDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model_myCouponDetail = (Model_MyCouponDetail) getArguments().getSerializable("ADS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_adscoupon_deatil, container, false);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (myCouponListener != null)
            myCouponListener.onSetStatusBarColor(getResources().getColor(R.color.colorStatusBar));

        tvCouponName = (TextViewCustomRSU) view.findViewById(R.id.tvCouponName);
        tvTimeUse = (TextViewCustomRSU) view.findViewById(R.id.tvTimeUse);
        tvCouponExpire = (TextViewCustomRSU) view.findViewById(R.id.tvCouponExpire);
        tvCouponDetailName = (TextViewCustomRSU) view.findViewById(R.id.tvCouponDetailName);
        tvCouponDesc = (TextViewCustomRSU) view.findViewById(R.id.tvCouponDesc);
        imShop = (ImageView) view.findViewById(R.id.imShop);
        imDeal = (ImageView) view.findViewById(R.id.imDeal);
        btUse = (ButtonCustomRSU) view.findViewById(R.id.btUse);
        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);

        // Each image uses the same drawable as placeholder and error image, so a failed load looks
        // like a pending one; DiskCacheStrategy.ALL keeps both the source and the resized image on
        // disk.
        Glide.with(getActivity())
                .load(model_myCouponDetail.getLogo_picture_url())
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imShop);

        Glide.with(getActivity())
                .load(model_myCouponDetail.getHead2_picture_url())
                .placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imDeal);

        // The coupon name appears twice, in the title and in the detail section.
        tvCouponName.setText(model_myCouponDetail.getCoupon_name());
        tvTimeUse.setText(model_myCouponDetail.getUse_period());
        tvCouponExpire.setText(model_myCouponDetail.getExpire_datetime());
        tvCouponDetailName.setText(model_myCouponDetail.getCoupon_name());
        tvCouponDesc.setText(model_myCouponDetail.getDescription());
        // LinkMovementMethod makes any link spans in the description respond to taps.
        tvCouponDesc.setMovementMethod(LinkMovementMethod.getInstance());

        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                // The event is logged before going back, while getActivity still returns the host.
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),("9_2 Close Button"));
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        btUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing from the literal side sends a null type to the coupon branch: type
                // "ads" calls onUseAdsClick, while "coupon", null or any other value calls
                // onUseCouponClick.
                if ("ads".equals(model_myCouponDetail.getType())) {
                    myCouponListener.onUseAdsClick(model_myCouponDetail.getCoupon_guid());
                } else {
                    myCouponListener.onUseCouponClick(model_myCouponDetail.getCoupon_guid());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"9_2 Coupon Detail");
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
    }
}
