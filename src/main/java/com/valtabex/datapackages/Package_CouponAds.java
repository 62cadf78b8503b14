package com.valtabex.datapackages;

import java.util.ArrayList;

/**
 * What a ticket or coupon screen shows under "privileges": one list that merges the kinds of
 * entries it draws (Model_AvailableCoupon, Ads, AdsKhunthong; Model_MyCoupon and
 * Model_MyAdsCoupon in My coupons), in the order they were added, and the result code of the
 * replies it was built from (CheckResult.RETURN_SUCCESS, RETURN_TOKEN_INVALID or RETURN_ERROR).
 */
public class Package_CouponAds {

    private final ArrayList<Object> dataMergedList = new ArrayList<>();
    private String resultCode = "";

    /**
     * The merged list itself, never a copy: entries added to it stay in the package.
     */
    public ArrayList<Object> getDataMergedList() {
        return dataMergedList;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
