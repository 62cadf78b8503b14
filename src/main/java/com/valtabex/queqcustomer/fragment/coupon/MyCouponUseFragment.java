/*
 * Shows the barcode screen for using one coupon: the logo, name, use period, expiry, the barcode
 * text and a barcode bitmap handed in ready-made. The model and the bitmap both travel in the
 * argument bundle and are read in onCreate. onViewCreated binds the views and calls setData, which
 * renders them, picks the expiry artwork by language and shows either the clock or the expiry
 * state by coupon status. The host can push a newer model through updateData, which reruns setData
 * over the same views, and read the current one back with getModel_myCouponDetail.
 */
package com.valtabex.queqcustomer.fragment.coupon;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtabex.customui.widget.DigitalCurrentClock;
import com.valtabex.datamodel.Model_MyCouponDetail;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.MyCouponListener;

import service.library.widget.TextViewCustomRSU;

public class MyCouponUseFragment extends BaseFragment {

    private MyCouponListener myCouponListener;
    private Model_MyCouponDetail model_myCouponDetail;
    /**
     * Passed in ready-made through the "COUPON_BARCODE" argument and never regenerated here;
     * setData shows it unchanged on each call.
     */
    private Bitmap bitmapBarCode;

    private ImageView imShop, imBarcode, imExpire;
    private LinearLayout layoutTime, layoutExpire;
    private TextViewCustomRSU tvCouponName, tvTimeUse, tvCouponExpire, tvBarcode;
    private DigitalCurrentClock digitalClock;
    private HeaderToolbarLayout headerToolbar;

    public static MyCouponUseFragment newInstance(Model_MyCouponDetail model_myCouponDetail, Bitmap bitmapBarCode) {
        MyCouponUseFragment fragment = new MyCouponUseFragment();
        Bundle args = new Bundle();
        args.putSerializable("ADS", model_myCouponDetail);
        // A null bitmap is stored as is and later leaves the barcode image empty.
        args.putParcelable("COUPON_BARCODE", bitmapBarCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model_myCouponDetail = (Model_MyCouponDetail) getArguments().getSerializable("ADS");
            bitmapBarCode = (Bitmap) getArguments().getParcelable("COUPON_BARCODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_coupon_step2, container, false);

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
        tvBarcode = (TextViewCustomRSU) view.findViewById(R.id.tvBarcode);
        digitalClock = (DigitalCurrentClock) view.findViewById(R.id.digitalClock);
        imShop = (ImageView) view.findViewById(R.id.imShop);
        imBarcode = (ImageView) view.findViewById(R.id.imBarcode);
        layoutExpire = (LinearLayout) view.findViewById(R.id.layoutExpire);
        layoutTime = (LinearLayout) view.findViewById(R.id.layoutTime);
        imExpire = (ImageView) view.findViewById(R.id.imExpire);
        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);

        // setData runs only after every view field above is bound, since it writes to all of them.
        setData();

        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),("10 Close Button"));
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });
    }

    /**
     * Renders the current model into the bound views and can run more than once, setting every
     * text and image again each time; it needs onViewCreated to have run first.
     */
    private void setData() {
        Glide.with(getActivity())
                .load(model_myCouponDetail.getLogo_picture_url())
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imShop);

        tvCouponName.setText(model_myCouponDetail.getCoupon_name());
        tvTimeUse.setText(model_myCouponDetail.getUse_period());
        tvCouponExpire.setText(model_myCouponDetail.getExpire_datetime());
        tvBarcode.setText(model_myCouponDetail.getCoupon_barcode());
        imBarcode.setImageBitmap(bitmapBarCode);
        // Only the exact code "en" selects the English expiry image; any other language, such as
        // "th", gets the Thai one.
        if (PreferencesManager.getInstance(getActivity()).getLanguage().equals("en")){
            imExpire.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.image_expire_en));
        } else {
            imExpire.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.image_expire_th));
        }
        // Status 1 keeps the time row and the running clock visible; any other status, e.g. 0,
        // also shows the time row but hides and stops the clock and reveals the expiry banner.
        if (model_myCouponDetail.getStatus() == 1) {
            layoutTime.setVisibility(View.VISIBLE);
            digitalClock.setVisibility(View.VISIBLE);
        } else {
            layoutTime.setVisibility(View.VISIBLE);
            digitalClock.setVisibility(View.GONE);
            digitalClock.setStopped();
            layoutExpire.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the model and redraws. The barcode bitmap is kept, so only the texts, logo and
     * status-dependent parts change.
     */
    public void updateData(Model_MyCouponDetail model_myCouponDetail) {
        this.model_myCouponDetail = model_myCouponDetail;
        setData();
    }

    public Model_MyCouponDetail getModel_myCouponDetail() {
        return model_myCouponDetail;
    }

    /**
     * Always returns an empty string, whatever the clock shows.
     */
    public String getTime() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on each resume.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"10 Coupon Barcode");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without MyCouponListener throws, the same rule the other coupon
        // screens keep.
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
