/*
 * Declares callbacks for queue booking, payment, cancelling, refreshing and deals, plus two
 * request methods that return their results through callbacks instead of return values.
 * Implementers must also provide the inherited privilege-deal click listener.
 */
package com.valtabex.queqcustomer.listener;

import android.widget.ImageView;
import android.widget.RadioGroup;

import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;

import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public interface GetQueueListener extends PrivilegeDealLayout.OnClickPrivilegeDealListener {

    /**
     * Takes the shop id as a String, while onGetQueueClick and onBackToShopClick take int ids, so
     * callers must supply the type each method declares.
     */
    void onGetQueueForBankClick(String shopId, String[] bookingType);

    void onGetQueueClick(int serviceId, int serviceTypeId, int shopId);

    void onBackToShopClick(int shopId);

    void onConfirmPaymentClick(Request_BookingReserveQueue request, Response_BookingQuota quota);

    void setPaymentView(RadioGroup radioGroup, ButtonCustomRSU button);

    void onViewForRefresh(TextViewCustomRSU txtTitle, TextViewCustomRSU txtDetail, ImageView imgIcon, ButtonCustomRSU btnEvent);

    void onCancelQueueClick(String shopId, String queueId);

    void onShareClick();

    void onQueueTicketRefresh(int shopId);

    void onGetDealClick(String couponId, String adsId);

    void onGetAutoBookingClick(String date, int hour, int minutes, String serviceId, String shopId);

    /**
     * Returns nothing, so the Response_Service result can reach the caller only through callBack.
     */
    void onGetServiceList(String shopId, String queueDay, CallBack<Response_Service> callBack);

    /**
     * Returns Package_CouponAds through the RxCallBack and takes the hour as an int separate from
     * the date string.
     */
    void onGetAvailableAdsCouponListWithQueue(String shopId, String date, int hour, RxCallBack<Package_CouponAds> callBack);
}
