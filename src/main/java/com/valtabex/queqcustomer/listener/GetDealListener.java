/*
 * Declares deal and coupon actions keyed by ad and coupon ids, together with the wiring for the
 * payment view. Implementers must also provide the coupon listener inherited from
 * GetCouponSuccessFragment.
 */
package com.valtabex.queqcustomer.listener;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datarequest.Request_SubmitAdsTransaction;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.queqcustomer.fragment.coupon.GetCouponSuccessFragment;

import service.library.widget.ButtonCustomRSU;

public interface GetDealListener extends GetCouponSuccessFragment.onGetCouponListener {

    void onDealPurchaseClick(Ads ads);

    void reqNewCoupon(String adsId);

    void reqAdsFreeCode(String adsId);

    /**
     * Overloaded by the RecyclerView version below. The caller picks one by passing either a
     * RadioGroup with one button or a RecyclerView with two buttons.
     */
    void setPaymentView(RadioGroup radioGroup, ButtonCustomRSU button);

    void onConfirmPaymentClick();

    void onShareClick();

    void onBackToGetQueue();

    void onSubmitAdsTransaction(Request_SubmitAdsTransaction submitAdsTransaction);

    void adsStatistic(String id);

    void couponStatistic(String couponId);

    void onClickRegisterForm(Response_ReqAdsDetail data);

    void setPaymentView(RecyclerView recyclerView, ButtonCustomRSU payButton, ButtonCustomRSU buyButton);

    void onBuyAdsClick(String adsInfo, int adsMaxBuyItem, String adsId);
}
