/*
 * Declares a two-way contract between delivery views and their host. The void callbacks report
 * user actions on the menu, cart and payment. The getters let views read back the cart, order
 * amount, times and per-position views. Implementers must also provide the inherited redeem-code
 * listener.
 */
package com.valtabex.queqcustomer.listener;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.dataresponse.Model_DeliveryMenu;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.queqcustomer.fragment.delivery.DeliveryRedeemLayout;

import java.util.ArrayList;

import service.library.widget.ButtonCustomRSU;

public interface DeliveryListener extends DeliveryRedeemLayout.onDeliveryRedeemCodeListener {

    void onAddMenuClick(Model_DeliveryShop shop, Model_DeliveryMenu menu, int position, ArrayList<Model_DeliveryCart> carts);

    void onOpenCartClick();

    void onOrderDetailClick();

    void onRemoveCartMenu(int position);

    void onChangeAmountMenu(int position, int amount);

    void onOrderSummaryClick();

    void onStartPaymentClick(String date, String time);

    void onConfirmPaymentClick();

    void setPaymentView(RadioGroup radioGroup, ButtonCustomRSU button);

    void onDialogErrorItemAddOn();

    int getOrderAmount();

    void onChangeNoteMenu(int position, String note);

    ArrayList<Model_DeliveryCart> getDeliveryCarts();

    /**
     * Returns a LinearLayout for a given position, so callers rely on the implementer to map each
     * position to its view.
     */
    LinearLayout getAnimView(int position);

    String getTime_delivery();

    String getTime_expired();

    void onSelectShippingPoint();

    void onMenuDetailClick(Model_DeliveryShop shop, Model_DeliveryMenu menu);
}
