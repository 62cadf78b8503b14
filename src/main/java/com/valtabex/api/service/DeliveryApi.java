package com.valtabex.api.service;

import com.valtabex.datarequest.Request_ConfirmPayment;
import com.valtabex.datarequest.Request_DeliveryMenuList;
import com.valtabex.datarequest.Request_DeliveryOrderTransaction;
import com.valtabex.datarequest.Request_DeliverySubmitOrder;
import com.valtabex.datarequest.Request_PaymentDefault;
import com.valtabex.datarequest.Request_Payment_Delivery;
import com.valtabex.datarequest.Request_SubmitLinePay;
import com.valtabex.datarequest.Request_SubmitTransactionDelivery;
import com.valtabex.datarequest.Request_UpdateStatusRedeem;
import com.valtabex.datarequest.Request_ValidateRedeemCode;
import com.valtabex.dataresponse.Response_DeliveryMenuList;
import com.valtabex.dataresponse.Response_DeliveryOrderTransaction;
import com.valtabex.dataresponse.Response_DeliverySubmitOrder;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_Mpay_Transaction;
import com.valtabex.dataresponse.Response_ReqValidateRedeemCode;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.dataresponse.Response_SubmitLinePay;
import com.valtabex.dataresponse.Response_Transaction;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for delivery orders: the shop's menu, the order itself, its redeem code and
 * its payment. Each path is relative to the Retrofit base URL. The QueQDeliveryV2 calls read the
 * user token from one header; the payment and redeem-status calls go to the payment and take-away
 * services and use the header each of those expects.
 */
public interface DeliveryApi {

    @POST("QueQDeliveryV2/Shop/ReqMenuList")
    Call<Response_DeliveryMenuList> reqDeliveryMenuList(@Header("X-QueQDelivery-UserToken") String userToken, @Body Request_DeliveryMenuList param);

    @POST("QueQDeliveryV2/Order/SubmitOrder")
    Call<Response_DeliverySubmitOrder> callSubmitOrder(@Header("X-QueQDelivery-UserToken") String userToken, @Body Request_DeliverySubmitOrder param);

    @POST("QueQDeliveryV2/Order/ReqOrderTransaction")
    Call<Response_DeliveryOrderTransaction> callOrderTransaction(@Header("X-QueQDelivery-UserToken") String userToken, @Body Request_DeliveryOrderTransaction param);

    /**
     * Validating and cancelling a redeem code send the same body: the shop code and the code.
     */
    @POST("QueQDeliveryV2/Order/ValidateRedeemCode")
    Call<Response_ReqValidateRedeemCode> callValidateRedeemCode(@Header("X-QueQDelivery-UserToken") String userToken, @Body Request_ValidateRedeemCode param);

    @POST("QueQDeliveryV2/Order/CancelRedeemCode")
    Call<Response_Return> callCancelRedeemCode(@Header("X-QueQDelivery-UserToken") String userToken, @Body Request_ValidateRedeemCode param);

    @POST("QueQInside/Redeem/UpdateStatusRedeemCode")
    Call<Response_Return> callUpdateStatusRedeemCode(@Header("X-QueQTakeHome-UserToken") String userToken, @Body Request_UpdateStatusRedeem param);

    @POST("QueqPortal/Payment/ReqDefaultPayment")
    Call<Response_DynamicPayment> reqPaymentDefault(@Header("X-QueQxPayment-UserToken") String userToken, @Body Request_PaymentDefault param);

    @POST("YmmyPay/SCB/Pay/Delivery")
    Call<Response_Transaction> callPaymentScb(@Header("X-QueQxSCB-UserToken") String userToken, @Body Request_Payment_Delivery param);

    @POST("YmmyPay/mPay/Payment/SubmitDelivery")
    Call<Response_Mpay_Transaction> submitMpayDelivery(@Header("X-QueqMPay-UserToken") String userToken, @Body Request_SubmitTransactionDelivery param);

    @POST("YmmyPay/LinePay/Payment/SubmitDelivery")
    Call<Response_SubmitLinePay> submitLinePayDelivery(@Header("X-QueqLinePay-UserToken") String userToken, @Body Request_SubmitLinePay param);

    @POST("YmmyPay/LinePay/Payment/confirmPayment")
    Call<Response_Return> callConfirmLinePay(@Header("X-QueqLinePay-UserToken") String userToken, @Body Request_ConfirmPayment param);
}
