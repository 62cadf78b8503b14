/*
 * Adds parameterless close and redeem clicks to the coupon listener inherited from
 * GetCouponSuccessFragment.
 */
package com.valtabex.queqcustomer.listener;

import com.valtabex.queqcustomer.fragment.coupon.GetCouponSuccessFragment;

public interface PrivilegeDetailListener extends GetCouponSuccessFragment.onGetCouponListener {

    void onClosePrivilegeClick();

    void onRedeemPrivilegeClick();
}
