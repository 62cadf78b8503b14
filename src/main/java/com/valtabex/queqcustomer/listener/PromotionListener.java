/*
 * Callback through which a promotion click passes the clicked coupon and its list position.
 */
package com.valtabex.queqcustomer.listener;

import com.valtabex.datamodel.Model_AvailableCoupon;

public interface PromotionListener {
    void onPromotionDetailClick(Model_AvailableCoupon availableCoupon,int position);
}
