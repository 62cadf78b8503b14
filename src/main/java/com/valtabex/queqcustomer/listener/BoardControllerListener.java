/*
 * Declares the callbacks that report board data, wrapped in Package_BoardItem, along with loading
 * and failure events. None of the methods has a default body, so an implementer must provide every
 * one.
 */
package com.valtabex.queqcustomer.listener;

import com.valtabex.datapackages.Package_BoardItem;

public interface BoardControllerListener {

    void onStartLoadingDialog();

    void onStopLoadingDialog();

    /**
     * Receives only the Throwable and no Package_BoardItem, so failure handling cannot depend on
     * item data.
     */
    void onDataFail(Throwable e);

    void onStartBoardSuccess(Package_BoardItem item);

    void onBoxType(Package_BoardItem item);

    void onRefresh(Package_BoardItem item, int type);

    void onRefreshBoardSuccess(Package_BoardItem item);

    void onResponseToGo(Package_BoardItem item, int togoReady);

    void onResponseCounterService(Package_BoardItem item, int counterReady);

    void onResponseDonation(Package_BoardItem item, int donationReady);

    void onResponseShopEvent(Package_BoardItem item, int eventReady);

    void onResponseReserveShop(Package_BoardItem item);

    void onRefreshPromotionAdsSuccess(Package_BoardItem item);

    void onResponseAds(Package_BoardItem item, boolean isSuccess);
}
