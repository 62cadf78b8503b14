package com.valtabex.queqcustomer.listener;

import com.valtabex.datarequest.Request_SubmitFINData;

import java.util.ArrayList;

/**
 * Requests of the FIN car-insurance register form to its host: the car brand, series and year
 * lists, the coupon check, the form submit and the user's ad coupons.
 */
public interface FINListener {

    void reqCarBrandList();

    void reqCarSeriesList(String brandCode);

    void reqCarYearList(String brandCode, String seriesCode);

    void reqCheckFINCoupon();

    void reqSubmitFINData(String brand, String series, String year, String month, String mobilePhone,
                          Request_SubmitFINData submitFINData);

    void reqMyAdsCouponList();

    void setCarBrandList(ArrayList<String> list);
}
