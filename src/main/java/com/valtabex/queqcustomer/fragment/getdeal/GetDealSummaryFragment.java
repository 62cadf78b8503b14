/*
 * Shows a summary of a deal before payment: the ad image, name, coupon count, the formatted price
 * with its currency, and one radio button for each supported payment method in a payment list.
 * newInstance packs the ad, coupon count, price, promotion flag and payment response into
 * arguments, and onCreate reads them back. onViewCreated binds the views, fills the texts and then
 * calls crateRadioDynamicPayment, which adds the radios and passes the radio group and pay button
 * to the GetDealListener. The pay button only calls onConfirmPaymentClick; reading the selected
 * method is left to the listener.
 */
package com.valtabex.queqcustomer.fragment.getdeal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.customui.widget.RadioButtonCustomRSU;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.GetDealListener;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetDealSummaryFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Read from the "ADS" argument; supplies the cover image, name and currency code.
     */
    private Ads ads;
    private TextViewCustomRSU tvTypeDeal,tvCoupon,tvPrice;
    private ButtonCustomRSU btPayment;
    private ImageView imDeal;
    private RadioGroup radioGroupMethodPayment;
    private HeaderToolbarLayout headerToolbar;

    private RecyclerView recyclerViewMethodPayment;
    /**
     * NUM_COUPONS is shown as given, while PRICE is passed through FormatUtils.decimalPrice before
     * display.
     */
    private String NUM_COUPONS = "";
    private String PRICE = "";

    private boolean isPromotion = false;
    /**
     * Payment response from the "LIST_PAYMENT" argument; its payment list drives which radio
     * buttons appear.
     */
    private Response_DynamicPayment responsePaymentByCompany;

    private GetDealListener getDealListener;

    public GetDealSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores every value in the arguments Bundle so onCreate can restore it, also
     * after recreation.
     */
    public static GetDealSummaryFragment newInstance(Ads ads, String num_coupons, String price, boolean isPromotion, Response_DynamicPayment response_dynamicPayment) {
        GetDealSummaryFragment fragment = new GetDealSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("ADS",ads);
        args.putBoolean("ISPROMOTION_ADS",isPromotion);

        args.putString("NUM_COUPONS",num_coupons);
        args.putString("PRICE",price);
        args.putSerializable("LIST_PAYMENT",response_dynamicPayment);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments ads and the payment response stay null and the strings stay "".
        if (getArguments() != null) {
            ads = (Ads) getArguments().getSerializable("ADS");
            NUM_COUPONS = getArguments().getString("NUM_COUPONS");
            PRICE = getArguments().getString("PRICE");
            isPromotion = getArguments().getBoolean("ISPROMOTION_ADS");
            responsePaymentByCompany = (Response_DynamicPayment)getArguments().getSerializable("LIST_PAYMENT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_get_deal_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTypeDeal = view.findViewById(R.id.tvTypeDeal);
        tvCoupon = view.findViewById(R.id.tvCoupon);
        tvPrice = view.findViewById(R.id.tvPrice);
        btPayment = view.findViewById(R.id.btPayment);
        imDeal = view.findViewById(R.id.imDeal);
        radioGroupMethodPayment = view.findViewById(R.id.radioGroupMethodPayment);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        recyclerViewMethodPayment = view.findViewById(R.id.recyclerViewMethodPayment);

        Glide.with(getActivity())
                .load(ads.getAds_img_cover_detail())
                .placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imDeal);

        tvCoupon.setText(NUM_COUPONS);
        // The price text is the formatted price, a space, then the currency string resource that
        // QueQUtils.getCurrency chooses for the ad's currency.
        tvPrice.setText(FormatUtils.decimalPrice(PRICE)+" "+getContext().getString(QueQUtils.getCurrency(ads.getCurrency())));
        tvTypeDeal.setText(ads.getAds_name());

        // The title is the deal string unless the promotion flag is set.
        headerToolbar.setTitle(!isPromotion ? getActivity().getString(R.string.txt_deal2):getActivity().getString(R.string.txt_promotion_ads));

        headerToolbar.setOnHeaderClickListener(this);
        btPayment.setOnClickListener(this);

        ExtensionKt.checkNotificationSettings(getContext(),null);

        // Radios are built last, after the click listeners are set, so the listener receives a
        // group and button that are already wired.
        crateRadioDynamicPayment();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs the summary screen view on each resume.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "5_2 Deal Summary");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GetDealListener; otherwise attaching throws a
        // RuntimeException.
        if (context instanceof GetDealListener) {
            getDealListener = (GetDealListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getDealListener = null;
    }

    @Override
    public void onClick(View v) {
        // Only the pay button is handled; the listener already holds the radio group from
        // setPaymentView to find the chosen method.
        if(v.equals(btPayment)) {
            getDealListener.onConfirmPaymentClick();
        }
    }

    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_2 Back Button");
        // Back goes one step back through the activity.
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_2 Close Button");
        // Close leaves the flow through the listener's onBackToGetQueue instead of a plain back
        // press.
        getDealListener.onBackToGetQueue();
    }

    //region Utils
    private void crateRadioDynamicPayment() {

        // When ValidateUtils.isEmpty reports the list empty, no radios are added and
        // setPaymentView is never called.
        if(!ValidateUtils.isEmpty(responsePaymentByCompany.getLstpayment())) {

            for (LstPayment paymentDynamic : responsePaymentByCompany.getLstpayment()) {
                // The payment code is turned into a string for the switch; a code outside "1",
                // "4", "5" and "10" adds no radio.
                String PaymentDesc = String.valueOf(paymentDynamic.getPaymentDesc());
                String PaymentCode =  String.valueOf(paymentDynamic.getPaymentCode());
                switch (PaymentCode) {
                    case "1":
                        addRadio(paymentDynamic, PaymentDesc, R.drawable.image_mpay);
                        break;
                    case "4":
                        addRadio(paymentDynamic, PaymentDesc, R.drawable.image_creditcard);
                        break;
                    case "5": {
                        // shown at half of its minimum size
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.image_rabbit_linepay);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);

                        // The Drawable overload is used because setCompoundDrawables draws with
                        // the bounds set above; a drawable with minimum size 200x80 shows at
                        // 100x40.
                        addRadio(paymentDynamic, PaymentDesc, drawable);
                        break;
                    }
                    case "10": {
                        // shown at a third of its minimum size
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.image_true_money);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth() / 3, drawable.getMinimumHeight() / 3);

                        // Same pattern at a third; a minimum size of 300x90 shows at 100x30.
                        addRadio(paymentDynamic, PaymentDesc, drawable);
                        break;
                    }
                }
            }

            // Called once after every radio is added, and only when the payment list is not empty.
            getDealListener.setPaymentView(radioGroupMethodPayment,btPayment);

        }
    }

    /**
     * The radio id is the payment code, so the checked id of the group equals the chosen code; the
     * resource drawable sits on the right at its intrinsic size.
     */
    private void addRadio(LstPayment paymentDynamic, String text, int drawdow) {
        // Inflated with no parent, so the layout params are set explicitly before adding to the
        // group.
        RadioButtonCustomRSU rdoOpt = (RadioButtonCustomRSU) LayoutInflater.from(getContext()).inflate(R.layout.view_radio_reason, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rdoOpt.setLayoutParams(params);
        rdoOpt.setText(text);
        rdoOpt.setId(paymentDynamic.getPaymentCode());
        rdoOpt.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawdow, 0);
        radioGroupMethodPayment.addView(rdoOpt);
    }

    /**
     * Same as the resource overload, except the drawable is drawn with the bounds the caller
     * already set.
     */
    private void addRadio(LstPayment paymentDynamic, String text, Drawable drawable) {
        RadioButtonCustomRSU rdoOpt = (RadioButtonCustomRSU) LayoutInflater.from(getContext()).inflate(R.layout.view_radio_reason, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rdoOpt.setLayoutParams(params);
        rdoOpt.setText(text);
        rdoOpt.setId(paymentDynamic.getPaymentCode());
        rdoOpt.setCompoundDrawables(null,null, drawable,null);
        radioGroupMethodPayment.addView(rdoOpt);
    }
    //endregion
}
