/*
 * Reports a promotion detail click with its coupon and an int ad id.
 */
package com.valtabex.queqcustomer.listener;

import com.valtabex.datamodel.Model_AvailableCoupon;

public interface PromotionAdsListener {

    void onPromotionDetailClick(Model_AvailableCoupon modelAvailableCoupon, int adsId);
}
