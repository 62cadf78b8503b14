/*
 * Declares park booking, ticket, receipt and payment callbacks, and implementers must also provide
 * the inherited privilege-deal click listener. There are two booking entry points. onAddCodeClick
 * takes a single vehicle and a traveler list. onAddCodeEPaymentClick adds a check-out time,
 * coordinates, grouped traveler and vehicle lists, and a note. Every method returns void, and the
 * only callback parameter is the RxCallBack in onPassLatLong.
 */
package com.valtabex.queqcustomer.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.park.ModelParkReceipt;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.LstReserveTraveler;
import com.valtabex.datarequest.LstReserveTravelerEPayment;
import com.valtabex.datarequest.LstReserveVehicleEPayment;
import com.valtabex.datarequest.Request_AddCard;
import com.valtabex.dataresponse.LstParkDate;
import com.valtabex.dataresponse.LstParkTime;
import com.valtabex.dataresponse.LstParkVehicle;
import com.valtabex.dataresponse.LstServiceProvider;
import com.valtabex.dataresponse.LstTraveler;
import com.valtabex.dataresponse.ResponseParkQueueDetail;
import com.valtabex.dataresponse.ResponseParkQueueDetailEPayment;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;

import java.util.ArrayList;

import service.library.connection.listener.RxCallBack;
import service.library.widget.ButtonCustomRSU;

public interface ParkListener extends PrivilegeDealLayout.OnClickPrivilegeDealListener {

    void onSelectTimeClick(LstParkTime timeModel);

    void onAddCodeClick(LstParkDate date, String checkIn, LstParkVehicle vehicle, String vehicles, ArrayList<LstReserveTraveler> listTraveler, LstServiceProvider provider, String serviceProviderName);

    void onQueueEventTicketRefresh(String queueId);

    void onTicketDetailClick(ResponseParkQueueDetail data);

    void onTicketQrClick();

    void onTicketClick();

    /**
     * This is a separate method from onCancelQueue below, even though both take only a queue id,
     * so callers must choose the one whose implementation they mean to run.
     */
    void onCancelQueueClick(String queueId);

    void onShareClick();

    void onServiceDetailClickListener();

    void onDialogErrorItemAddOn();

    void setPaymentType(String s);

    void setPaymentView(RecyclerView recyclerView, ButtonCustomRSU firstButton, ButtonCustomRSU secondButton);

    void onReqReceiptClick();

    void onCancelQueue(String queueId);

    void onSubmitReceiptClick(ModelParkReceipt modelParkReceipt);

    void onTicketDetailClickEPayment(ResponseParkQueueDetailEPayment data);

    void onAddCodeEPaymentClick(LstParkDate date, String checkIn, String checkOut, Double lat, Double lng, ArrayList<LstReserveTravelerEPayment> listTravelerGroup, ArrayList<LstTraveler> itemLstGroupTravel, ArrayList<LstReserveVehicleEPayment> listVehicleGroup, String note);

    void onAddNewCreditCard(boolean isMaster, Request_AddCard reqAddOmise, String cardNumber, String holderName, double shopId);

    /**
     * Passes apiKey and access_token as plain strings. Because the method returns nothing, any
     * Package_CouponAds result comes back only through rxCallBack.
     */
    void onPassLatLong(String apiKey, String access_token, Double shopId, Double type, RxCallBack<Package_CouponAds> rxCallBack);

    void onPaymentSuccess();

    void onPaymentFailed();

}
