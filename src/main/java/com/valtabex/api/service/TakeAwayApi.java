/*
 * Declares the HTTP endpoints that a Retrofit instance turns into calls for the take-away flow:
 * board listing, encryption key, menus and categories, receive times, charge calculation, order
 * transactions and submission, payment through several providers with a confirmation step, and
 * redeem-code status updates. Every method sends a POST whose path is resolved against the base
 * URL of the Retrofit instance that builds this interface. Each method passes a user token in a
 * request header, and the header's name differs by service. Methods returning Call send nothing
 * until execute or enqueue is called on the result, while the one Observable method sends when
 * subscribed.
 */
package com.valtabex.api.service;

import com.valtabex.datarequest.RequestInsideMenuByCategory;
import com.valtabex.datarequest.RequestInsideMenuCategory;
import com.valtabex.datarequest.Request_BoardToken;
import com.valtabex.datarequest.Request_CalculateCharge;
import com.valtabex.datarequest.Request_ConfirmPayment;
import com.valtabex.datarequest.Request_InsideGetMenu;
import com.valtabex.datarequest.Request_LatLong;
import com.valtabex.datarequest.Request_OrderTransaction;
import com.valtabex.datarequest.Request_PaymentByBoard;
import com.valtabex.datarequest.Request_PaymentDefault;
import com.valtabex.datarequest.Request_Payment_TakeAway;
import com.valtabex.datarequest.Request_SubmitLinePay;
import com.valtabex.datarequest.Request_TakeAwaySubmitOrder;
import com.valtabex.datarequest.Request_UpdateStatusRedeem;
import com.valtabex.dataresponse.ResponseInsideMenuCategory;
import com.valtabex.dataresponse.Response_Board;
import com.valtabex.dataresponse.Response_CalculateCharge;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_Menu;
import com.valtabex.dataresponse.Response_Mpay_Transaction;
import com.valtabex.dataresponse.Response_OrderTransaction;
import com.valtabex.dataresponse.Response_ReqEncryptKey;
import com.valtabex.dataresponse.Response_ReqRecieveTime;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.dataresponse.Response_SubmitLinePay;
import com.valtabex.dataresponse.Response_SubmitOrder;
import com.valtabex.dataresponse.Response_Transaction;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TakeAwayApi {

    /**
     * The user token header names of this method and of reqPaymentByBoard differ, so a token must
     * go through the method whose endpoint accepts it.
     */
    @POST("QueqPortal/Payment/ReqDefaultPayment")
    Call<Response_DynamicPayment> reqPaymentDefault(@Header("X-QueQxPayment-UserToken") String userToken, @Body Request_PaymentDefault param);

    @POST("QueqPortal/Payment/ReqPaymentByBoard")
    Call<Response_DynamicPayment> reqPaymentByBoard(@Header("X-QueqPortal-UserToken") String userToken, @Body Request_PaymentByBoard param);

    /**
     * Returning Observable needs an RxJava 2 call adapter registered on the Retrofit instance, and
     * the request is made only when the result is subscribed to.
     */
    @POST("QueQInside/Master/reqBoardList")
    Observable<Response_Board> reqBoardListTogo(@Header("X-QueQTakeHome-UserToken") String userToken, @Body Request_LatLong param);

    /**
     * Sends no body, so the token header is all the request carries.
     */
    @POST("QueQInside/Master/ReqEncryptKey")
    Call<Response_ReqEncryptKey> reqEncryptKey(@Header("X-QueQTakeHome-UserToken") String userToken);

    @POST("QueQInside/Master/ReqMenuCategory")
    Call<ResponseInsideMenuCategory> reqMenuCategory(@Header("X-QueQTakeHome-UserToken") String userToken, @Body RequestInsideMenuCategory param);

    @POST("QueQInside/Master/GetMenu")
    Call<Response_Menu> callGetMenu(@Header("X-QueQTakeHome-UserToken") String userToken,@Body Request_InsideGetMenu param);

    @POST("QueQInside/Master/GetMenuByCategory")
    Call<Response_Menu> reqMenuByCategory(@Header("X-QueQTakeHome-UserToken") String userToken, @Body RequestInsideMenuByCategory param);

    /**
     * Takes a board token header in addition to the user token, and callSubmitOrder below requires
     * the same pair.
     */
    @POST("QueQInside/Order/ReqOrderTransaction")
    Call<Response_OrderTransaction> callOrderTransaction(@Header("X-QueQTakeHome-UserToken") String userToken,@Header("X-QueQTakeHome-BoardToken") String boardToken, @Body Request_OrderTransaction param);

    /**
     * callPaymentScb and callPaymentMPay take the same request type but return different response
     * types.
     */
    @POST("YmmyPay/SCB/Pay/ToGo")
    Call<Response_Transaction> callPaymentScb(@Header("X-QueQxSCB-UserToken")String userToken,@Body Request_Payment_TakeAway mRequest);

    @POST("YmmyPay/mPay/Payment/paymentForTakeHome")
    Call<Response_Mpay_Transaction> callPaymentMPay(@Header("X-QueqMPay-UserToken")String userToken, @Body Request_Payment_TakeAway req);

    @POST("YmmyPay/LinePay/Payment/submitLinePayForTakeHome")
    Call<Response_SubmitLinePay> callPaymentLinePay(@Header("X-QueqLinePay-UserToken")String userToken,@Body Request_SubmitLinePay mRequest);

    /**
     * Shares its path with callConfirmLinePayHospital, and only the token header name differs, so
     * each confirm call must use the header family of the submit call it follows.
     */
    @POST("YmmyPay/LinePay/Payment/confirmPayment")
    Call<Response_Return> callConfirmLinePay(@Header("X-QueqLinePay-UserToken")String userToken,@Body Request_ConfirmPayment mRequest);

    /**
     * Uses the same request and response types as callPaymentLinePay but a different path and
     * token header.
     */
    @POST("YmmyPay/LinePay/Payment/Hospital")
    Call<Response_SubmitLinePay> callPaymentLinePayHospital(@Header("X-QueQHPPay-UserToken")String userToken,@Body Request_SubmitLinePay mRequest);

    @POST("YmmyPay/LinePay/Payment/confirmPayment")
    Call<Response_Return> callConfirmLinePayHospital(@Header("X-QueQHPPay-UserToken")String userToken,@Body Request_ConfirmPayment mRequest);

    @POST("QueQInside/Order/CalculateCharge")
    Call<Response_CalculateCharge> reqCalculateCharge(@Header("X-QueQTakeHome-UserToken") String userToken, @Body Request_CalculateCharge req);

    @POST("QueQInside/Order/SubmitOrder")
    Call<Response_SubmitOrder> callSubmitOrder(@Header("X-QueQTakeHome-UserToken")String userToken,@Header("X-QueQTakeHome-BoardToken") String boardToken,@Body Request_TakeAwaySubmitOrder mRequest);

    /**
     * The board is identified here by a Request_BoardToken body, not by the board token header
     * that the order endpoints use.
     */
    @POST("QueQInside/Master/ReqRecieveTime")
    Call<Response_ReqRecieveTime> reqRecieveTime(@Header("X-QueQTakeHome-UserToken")String userToken, @Body Request_BoardToken mRequest);

    @POST("QueQInside/Redeem/UpdateStatusRedeemCode")
    Call<Response_Return> callUpdateStatusRedeemCode(@Header("X-QueQTakeHome-UserToken")String userToken, @Body Request_UpdateStatusRedeem mRequest);
}
