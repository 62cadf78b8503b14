package com.valtabex.queqcustomer.listener;

import com.valtabex.datamodel.Model_MyAdsCoupon;
import com.valtabex.datamodel.Model_MyCoupon;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.dataresponse.Response_MyCoupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.library.connection.listener.CallBack;

/**
 * Callbacks from the coupon list, detail and use screens to their host. The ad-coupon callbacks
 * have defaults that ignore the call, since a host that lists only QueQ coupons never shows an ad
 * coupon row; a host that lists ad coupons overrides them.
 */
public interface MyCouponListener {

    void onBuyCouponClick(Model_MyCoupon model_myCoupon);

    void onUseCouponClick(Model_MyCoupon model_myCoupon);

    /**
     * Uses the coupon with this guid straight away, without the countdown dialog.
     */
    void onUseCouponClick(String coupon_guid);

    void onCouponExpireClick(Model_MyCoupon model_myCoupon);

    void onCouponDetailClick(Model_MyCoupon model_myCoupon);

    void onSetStatusBarColor(int color);

    void onCallMyCouponList(String user_token, int page_number, int page_size, CallBack<Response_MyCoupon> callBack);

    default void onBuyAdsClick(Model_MyAdsCoupon model_myAdsCoupon) {
    }

    default void onUseAdsClick(String couponCode) {
    }

    default void onUseAdsClickFin(String couponCode) {
    }

    default void onAdsExpireClick(Model_MyAdsCoupon model_myAdsCoupon) {
    }

    default void onAdsDetailClick(Model_MyAdsCoupon model_myAdsCoupon) {
    }

    default void onCallMyAdsCouponList(String user_token, int page_number, int page_size,
                                       Function1<Package_CouponAds, Unit> callBack) {
    }
}
