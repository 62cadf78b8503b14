/*
 * Declares a two-way contract for take-away ordering. The void callbacks report menu, cart,
 * address, time and payment actions. The getters return the board token, order amount, cart list
 * and per-position views from the implementer, which must also provide the inherited redeem-code
 * listener. Payment can go through a radio-group or RecyclerView payment view, wallet phone and
 * OTP input, new card entry, or an int payment type id.
 */
package com.valtabex.queqcustomer.listener;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.datarequest.Request_AddCard;
import com.valtabex.dataresponse.LstMenuCategory;
import com.valtabex.queqcustomer.customview.TakeAwayRedeemLayout;

import java.util.ArrayList;

import service.library.widget.ButtonCustomRSU;

public interface TakeAwayListener extends TakeAwayRedeemLayout.onRedeemCodeListener {

    String getBoardToken();

    int getOrderAmount();

    void onEditAddress(Model_Address address, boolean isDelivery);

    void onMenuListView(Model_Address address, boolean isDelivery);

    void onCallCalculateCharge();

    void onStartPaymentClick(String time, String date);

    void onConfirmPaymentClick(double amount);

    /**
     * Passes the chosen add-on items as an array and the quantity separately from the menu,
     * together with the current cart list.
     */
    void onAddMenuClick(Model_TakeAwayMenu menu, Model_TakeAwayMenuAddOn.M_Item[] selectedAddOn, int amount, ArrayList<Model_TakeAwayCart> carts);

    void onMenuDetailClick(Model_TakeAwayMenu menu);

    void onOpenCartClick(String type);

    void onOpenAddCard();

    void onRemoveCartMenu(int position);

    ArrayList<Model_TakeAwayCart> getTakeAwayCarts();

    void onUpdateMenuNote(int position, String note);

    void onDialogError(String description);

    void onChangeTime(int time);

    /**
     * Sends the price and note along with the new amount. By contrast, onRemoveCartMenu takes only
     * a position and onUpdateMenuNote takes a position and a note.
     */
    void onChangeAmountMenu(int position, int amount, double price, String note);

    void onOrderDetailClick();

    void onOrderSummaryClick();

    void setPaymentView(RadioGroup radioGroup, ButtonCustomRSU button);

    void onWalletInputPhone(String number);

    void onWalletInputOTP(String number);

    void setPaymentView(RecyclerView recyclerView, ButtonCustomRSU payButton, ButtonCustomRSU buyButton);

    void onShowTermAndCondition(String url, int title);

    void onDialogErrorItemAddOn();

    void onShowTogoTimeDialog();

    void onAddNewCreditCard(boolean isMaster, Request_AddCard reqAddOmise, String cardNumber, String holderName, double amount);

    void callGetMenu();

    void callGetMenuByCategory(LstMenuCategory getCategory);

    void onPaymentClick();

    LinearLayout getAnimView(int position);

    void setPaymentType(int paymentTypeId);

    void updatePaymentView(int paymentTypeId);

    void onShareClick();
}
