/*
 * Reports a click on one privilege item as a Model_AvailableCoupon.
 */
package com.valtabex.queqcustomer.listener;

import com.valtabex.datamodel.Model_AvailableCoupon;

public interface PrivilegeListener {
    void onPrivilegeItemClick(Model_AvailableCoupon modelPrivilege);
}
