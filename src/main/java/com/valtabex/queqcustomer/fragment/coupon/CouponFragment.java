/*
 * Shows one coupon as a pager page. newInstance packs the coupon, a scale and a position into the
 * argument bundle, and onCreate unpacks them. onViewCreated then scales the root layout, loads the
 * coupon's first header picture with Glide and wires the tap. The host activity must implement
 * PromotionAdsListener, which receives the tapped coupon and its position. onDetach undoes the
 * view work by clearing the image and the layout's children and dropping the held references.
 */
package com.valtabex.queqcustomer.fragment.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.valtabex.customui.widget.LinearLayoutCustom;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.PromotionAdsListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class CouponFragment extends BaseFragment {

    /**
     * Set only in onAttach from the host activity and cleared in onDetach; the click lambda reads
     * it at tap time.
     */
    private PromotionAdsListener promotionAdsListener;
    private Model_AvailableCoupon model_availableCoupon;

    private LinearLayoutCustom linearLayoutCustom;

    private RoundedImageView imageView;
    /**
     * Stays 0 when the fragment has no arguments, since onCreate then skips the unpacking.
     */
    private float scale = 0;
    private int position;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CouponFragment() {
    }

    public static CouponFragment newInstance(Context context, Model_AvailableCoupon model_availableCoupon, float scale, int position) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        // The keys written here must match those read back in onCreate; a Bundle getter given an
        // unknown key returns 0 or null instead.
        args.putSerializable("ADS", model_availableCoupon);
        args.putFloat("scale", scale);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model_availableCoupon = (Model_AvailableCoupon) getArguments().getSerializable("ADS");
            scale = getArguments().getFloat("scale");
            position = getArguments().getInt("POSITION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion, container, false);

        return view;
    }

    /**
     * The page starts at its pager scale; a tap on the picture opens the coupon's detail.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutCustom = view.findViewById(R.id.root);
        imageView = view.findViewById(R.id.imPromotion);
        linearLayoutCustom.setScaleBoth(scale);
        Glide.with(this).load(model_availableCoupon.getHead1_picture_url()).into(imageView);
        imageView.setOnClickListener(v -> promotionAdsListener.onPromotionDetailClick(model_availableCoupon, position));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement PromotionAdsListener throws at once, so
        // the click handler can rely on the listener while attached.
        if (context instanceof PromotionAdsListener) {
            promotionAdsListener = (PromotionAdsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        // Clears Glide's app-wide memory cache, not only this page's image, before the bitmap and
        // views are dropped.
        Glide.get(getContext()).clearMemory();
        if (imageView != null) {
            imageView.setImageBitmap(null);
        }
        if (linearLayoutCustom != null) {
            linearLayoutCustom.removeAllViews();
            linearLayoutCustom = null;
        }
        if (imageView != null) {
            imageView = null;
        }
        promotionAdsListener = null;
        model_availableCoupon = null;
        super.onDetach();
    }
}
