/*
 * Shows an ad or deal: its image, name and a description with clickable links, plus a buy button.
 * The button's label and action depend on whether the user is a guest and on the ad's buy_flag,
 * is_free and have_form. For a paid deal with no form, tapping buy fades the button out and slides
 * in a quantity panel. On that panel, minus and plus move a count between 1 and 99 and recompute
 * the total. Payment, free-code requests and the register form are all handed to the host's
 * GetDealListener. invalidate lets the host re-apply the current ad to the views.
 */
package com.valtabex.queqcustomer.fragment.getdeal;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.GetDealListener;

import java.math.BigDecimal;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetDealPurchaseFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {

    private ImageButton ibMinus, ibPlus;
    private ImageView imDeal;
    private ButtonCustomRSU btPayment, btGetFree,btBuy;
    private TextViewCustomRSU tvPrice, tvCount, tvCouponName, tvCouponDesc;
    private LinearLayout linearLayout4;
    private HeaderToolbarLayout headerToolbar;
    private FrameLayout bottomLayout;

    /**
     * COUPON_COUNT stays within COUPON_MIN..COUPON_MAX. PRICE is the last total from calPrice and
     * stays 0.0 until calPrice first runs.
     */
    private int COUPON_MIN = 1;
    private int COUPON_MAX = 99;
    private int COUPON_COUNT = 1;
    private double PRICE = 0.0;

    private Response_ReqAdsDetail adsDetail;
    private GetDealListener getDealListener;

    public GetDealPurchaseFragment() {
        // Required empty public constructor
    }

    /**
     * The ad is stored in the arguments under "ADS" and read back in onCreate.
     */
    public static GetDealPurchaseFragment newInstance(Response_ReqAdsDetail adsDetail) {
        GetDealPurchaseFragment fragment = new GetDealPurchaseFragment();
        Bundle args = new Bundle();
        args.putSerializable("ADS", adsDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            adsDetail = (Response_ReqAdsDetail) getArguments().getSerializable("ADS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_get_deal_purchase, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ibMinus = (ImageButton) view.findViewById(R.id.ibMinus);
        ibPlus = (ImageButton) view.findViewById(R.id.ibPlus);
        imDeal = (ImageView) view.findViewById(R.id.imDeal);
        btPayment = (ButtonCustomRSU) view.findViewById(R.id.btPayment);
        btGetFree = (ButtonCustomRSU) view.findViewById(R.id.btGetFree);
        // btBuy gets its click listener only from setBuyButton, and only in some of its branches.
        btBuy = view.findViewById(R.id.btBuy);
        tvPrice = (TextViewCustomRSU) view.findViewById(R.id.tvPrice);
        tvCount = (TextViewCustomRSU) view.findViewById(R.id.tvCount);
        tvCouponName = (TextViewCustomRSU) view.findViewById(R.id.tvCouponName);
        tvCouponDesc = (TextViewCustomRSU) view.findViewById(R.id.tvCouponDesc);
        linearLayout4 = (LinearLayout) view.findViewById(R.id.linearLayout4);


        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
        bottomLayout = (FrameLayout) view.findViewById(R.id.bottomLayout);

        ibMinus.setOnClickListener(this);
        ibPlus.setOnClickListener(this);
        btPayment.setOnClickListener(this);
        btGetFree.setOnClickListener(this);
        headerToolbar.setOnHeaderClickListener(this);

        if(adsDetail!=null) {

            setData();
        }
        // The quantity and payment panel stays hidden until onClickBuyCoupon reveals it.
        linearLayout4.setVisibility(View.GONE);
        headerToolbar.setTitle(!adsDetail.is_promote()?getActivity().getString(R.string.txt_deal2):getActivity().getString(R.string.txt_promotion_ads));

        headerToolbar.setVisibilityButtonRight(View.GONE);
    }

    /**
     * A guest sees the members-only label and a button that does nothing. A member who can buy
     * gets "buy now", or "free" when the ad is free. A member who cannot buy gets the
     * server-supplied label if the ad has a form. With neither, the button is hidden.
     */
    private void setBuyButton(){
        if(PreferencesManager.getInstance(getContext()).isGuestUser()==false){
            if(adsDetail.getBuy_flag()) { //ซื้อได้
                btBuy.setOnClickListener(this);
                btBuy.setText(getResources().getString(R.string.deal_buy_now));
                if(adsDetail.is_free()){
                    btBuy.setText(getResources().getString(R.string.deal_buy_free));
                }
            }else{  //ซื้อไม่ได้
                if(adsDetail.getHave_form()){   //has register form
                    btBuy.setOnClickListener(this);
                    btBuy.setText(adsDetail.getBtn_label());
                }else{  //If no form and can't buy, hide the button
                    btBuy.setVisibility(View.GONE);
                }
            }
        }else{
            btBuy.setText(getResources().getString(R.string.deal_member_only));
            // Removing the listener makes taps on the members-only label do nothing.
            btBuy.setOnClickListener(null);
        }
    }

    private void setData(){
        // Loads the detail image with the same drawable as placeholder and error fallback, and
        // caches it on disk.
        Glide.with(getActivity())
                .load(adsDetail.getAds_img_detail())
                .placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imDeal);

        tvCouponName.setText(adsDetail.getAds_name());

        tvCouponDesc.setText(adsDetail.getAds_detail());
        // LinkMovementMethod makes links inside the description respond to taps.
        tvCouponDesc.setMovementMethod(LinkMovementMethod.getInstance());


        setBuyButton();
    }

    /**
     * Re-runs setData, which reloads the image and texts and applies the buy-button rules again.
     */
    public void invalidate() {
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "8_1 Promotion Detail");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement GetDealListener, or attaching throws.
        if (context instanceof GetDealListener) {
            getDealListener = (GetDealListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement GetQueueListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        getDealListener = null;
    }

    @Override
    public void onClick(View view) {
        // The count only moves while it is inside the bounds: at 1, minus does nothing, and at 99,
        // plus does nothing.
        if (view.equals(ibMinus)) {
            if (COUPON_COUNT > COUPON_MIN) {
                COUPON_COUNT--;
                calPrice();
            }

        } else if (view.equals(ibPlus)) {
            if (COUPON_COUNT < COUPON_MAX) {
                COUPON_COUNT++;
                calPrice();
            }

        } else if (view.equals(btPayment)) {
            try {
                // The count is parsed back from tvCount, which calPrice keeps in step with
                // COUPON_COUNT, and the total is passed as text. A NullPointerException from this
                // call is printed, and the click is dropped.
                getDealListener.onBuyAdsClick(adsDetail.getAds_code(), Integer.parseInt(tvCount.getText().toString()), String.valueOf(PRICE));
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }else if (view.equals(btBuy)) {
            // A free ad asks for a free code, and an ad with a form opens registration. Otherwise
            // the quantity panel opens, and calPrice shows the total for the current count, 1 on
            // the first open.
            if(adsDetail.is_free()){
                getDealListener.reqAdsFreeCode(adsDetail.getAds_code());
            }else {
                if(adsDetail.getHave_form()){   //need register

                    getDealListener.onClickRegisterForm(adsDetail);

                }else {
                    onClickBuyCoupon();
                    calPrice();
                }
            }
        }
    }

    /**
     * Fades btBuy out over 500 ms and marks it GONE when the fade ends, so it stops taking space
     * and taps. Meanwhile the quantity panel is made visible and slides in with pull_in_bottom.
     */
    private void onClickBuyCoupon() {
        linearLayout4.setVisibility(View.VISIBLE);
        btBuy.animate().alpha(0).setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        btBuy.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

        Animation bottomUp = AnimationUtils.loadAnimation(getContext(),R.anim.pull_in_bottom);
        linearLayout4.startAnimation(bottomUp);
    }

    /**
     * Multiplies unit price by count in BigDecimal before converting back to double. For example,
     * a price of 19.99 with a count of 3 gives 59.97, which is shown through
     * FormatUtils.decimalPrice. Nothing is updated when there is no ad.
     */
    private void calPrice() {
        if (adsDetail != null) {
            tvCount.setText(String.valueOf(COUPON_COUNT));
            PRICE = BigDecimal.valueOf(adsDetail.getPrice()).multiply(BigDecimal.valueOf(COUPON_COUNT)).doubleValue();
            tvPrice.setText(FormatUtils.decimalPrice(String.valueOf(PRICE)));
        }
    }

    /**
     * The analytics event label depends on whether the ad is promoted; both branches then go back.
     */
    @Override
    public void onHeaderLeftClick() {
        if (!adsDetail.is_promote()) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_1 Back Button");
        }

        else{

            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "8_1 Close Button");

        }
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
        if (!adsDetail.is_promote()) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_1 Close Button");
        }

        else{
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "8_1 Close Button");
        }
        getActivity().onBackPressed();
    }
}
