package com.valtabex.queqcustomer.listener;

import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.delivery.Model_DeliveryFlashDeal;
import com.valtabex.datapackages.Package_QueueCategory;

/**
 * Callbacks from the board screens to their host. Each shop click carries the board and whether
 * it came from a search; the host opens the screen of that board's program type.
 */
public interface BoardListener {

    void onBannerClick(int position);

    void onClickItemBanner(Model_AvailableCoupon availableCoupon);

    void onPrivilegeClick();

    void onAllowLocationClick();

    void onOpenGPSClick();

    void onRestaurantClick(Model_Board board, boolean isSearch);

    void onTogoClick(Model_Board board, boolean isSearch);

    void onBoardEventClick(Model_Board board, boolean isSearch);

    void onServiceClick(Model_Board board, boolean isSearch);

    void onDeliveryClick(Model_Board board, boolean isSearch);

    void onHospitalClickItemBoard(Model_Board board, boolean isSearch);

    void onParkClick(Model_Board board, boolean isSearch);

    void onGateBookingClick(Model_Board board, boolean isSearch);

    void onDriveThruClick(Model_Board board, boolean isSearch);

    void onSalonClick(Model_Board board, boolean isSearch);

    void onCancelSearchClick();

    void onDeliveryDealMenuClick(Model_DeliveryFlashDeal deliveryFlashDeal);

    /**
     * Called on every tick of the board's auto refresh while no refresh is running.
     */
    void onAutoRefreshMain();

    void onClickTitleCategory();

    void onClickBoardSearch(Package_QueueCategory queueCategory);

    void onRefreshCatetory(String categoryName, int categoryPosition);
}
