/*
 * Runs the purchase or claim flow for one ad deal or coupon. initialize loads the item named in
 * the intent extras and binds a purchase fragment. onBuyAdsClick then fetches the company's
 * payment methods to show a summary. Confirming hands off to PaymentManager, whose callbacks start
 * the LINE Pay, web submit, wallet OTP or AirPay branch; each ends in the success fragment or an
 * error dialog. Free deals and the FIN partner flow register data and claim a voucher instead,
 * with car lists delivered over the Otto bus. adsCode, numAds, price and type are set by earlier
 * steps and read by later payment calls, so those steps must run first.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.airpay.sdk.AirPay;
import com.ixtefen.airpay.sdk.helper.AirPayRequest;
import com.ixtefen.airpay.sdk.helper.AirPayUtils;
import com.valtabex.api.service.FinApi;
import com.valtabex.api.service.GetDealApi;
import com.valtabex.api.service.MyCouponApi;
import com.valtabex.api.service.TrueWalletApi;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.bus.AdsFreeCodeModel;
import com.valtabex.datamodel.bus.BackToMainModel;
import com.valtabex.datamodel.bus.CarBrandListModel;
import com.valtabex.datamodel.bus.CarSeriesListModel;
import com.valtabex.datamodel.bus.CarYearListModel;
import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.datamodel.takeaway.Model_RedeemCode;
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.datapackages.Package_TakeAwayCart;
import com.valtabex.datarequest.RequestPayAds;
import com.valtabex.datarequest.RequestWalletOTP;
import com.valtabex.datarequest.RequestWalletVerifyOTP;
import com.valtabex.datarequest.Request_AddCard;
import com.valtabex.datarequest.Request_AdsCode;
import com.valtabex.datarequest.Request_CarSeriesList;
import com.valtabex.datarequest.Request_CarYearList;
import com.valtabex.datarequest.Request_CheckFINCoupon;
import com.valtabex.datarequest.Request_ConfirmPaymentLinePay;
import com.valtabex.datarequest.Request_PaymentByCompany;
import com.valtabex.datarequest.Request_SubmitAdsLinePay;
import com.valtabex.datarequest.Request_SubmitAdsTransaction;
import com.valtabex.datarequest.Request_SubmitFINData;
import com.valtabex.datarequest.Request_SubmitTransactionAds;
import com.valtabex.datarequest.Request_SubmitTransactionCoupon;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.LstMenuCategory;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.ResponseWalletOTP;
import com.valtabex.dataresponse.Response_AvailableCouponListWithQueue;
import com.valtabex.dataresponse.Response_BuyCouponWithLinePay;
import com.valtabex.dataresponse.Response_CarBrandList;
import com.valtabex.dataresponse.Response_CarSeriesList;
import com.valtabex.dataresponse.Response_CarYearList;
import com.valtabex.dataresponse.Response_CheckFINCoupon;
import com.valtabex.dataresponse.Response_CouponMasterDetail;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_Mpay_Transaction;
import com.valtabex.dataresponse.Response_MyAdsCoupon;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.dataresponse.Response_ReqAdsFreeCode;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.dataresponse.Response_SubmitFINData;
import com.valtabex.dataresponse.ReturnResponse;
import com.valtabex.helper.BusProvider;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.PaymentManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogTakeAway;
import com.valtabex.queqcustomer.fragment.PaymentWaitingFragment;
import com.valtabex.queqcustomer.fragment.coupon.GetCouponSuccessFragment;
import com.valtabex.queqcustomer.fragment.getdeal.GetAdsListFragment;
import com.valtabex.queqcustomer.fragment.getdeal.GetDealFINRegisterFormFragment;
import com.valtabex.queqcustomer.fragment.getdeal.GetDealPurchaseFragment;
import com.valtabex.queqcustomer.fragment.getdeal.GetDealRegisterFormFragment;
import com.valtabex.queqcustomer.fragment.getdeal.GetDealSummaryFragment;
import com.valtabex.queqcustomer.fragment.getdeal.VoucherDetailFragment;
import com.valtabex.queqcustomer.fragment.getdeal.VoucherListFragment;
import com.valtabex.queqcustomer.fragment.getdeal.dialog.DialogRegisterSuccess;
import com.valtabex.queqcustomer.fragment.payment.WalletInpuPhoneFragment;
import com.valtabex.queqcustomer.fragment.payment.WalletInputOTPFragment;
import com.valtabex.queqcustomer.listener.FINListener;
import com.valtabex.queqcustomer.listener.GetDealListener;
import com.valtabex.queqcustomer.listener.TakeAwayListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.RxConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;
import service.library.util.Logger;
import service.library.widget.ButtonCustomRSU;

/**
 * Fragments reach this activity through the listener interfaces it implements, so most public
 * methods below are entered from UI code rather than called internally. Server replies come back
 * through CallBack or RxCallBack handlers. Their onError bodies either print the throwable, show a
 * generic alert, or are empty, so a transport failure in most calls leaves the current screen as
 * it is.
 */
public class GetDealActivity extends BaseActivity implements GetDealListener, TakeAwayListener, PaymentManager.PaymentCallback, PaymentWaitingFragment.PaymentWaitingCallback, GetCouponSuccessFragment.onGetCouponListener, FINListener {

    private final boolean isPromotion = false;
    private final boolean isDetail = false;
    private PaymentManager paymentManager;
    /**
     * Deal being shown and paid for. It comes from the ADS extra, is created by
     * onBindAdsDetailView when a FIN or coupon launch supplies none, and is replaced by
     * onDealPurchaseClick. onBuyAdsClick reads its company id, and the summary and success views
     * read its name, so it must be set before a purchase starts.
     */
    private Ads ads;
    private Response_ReqAdsDetail adsDetail;
    /**
     * Code of the item being bought. This field, numAds and price are written together only in
     * onBuyAdsClick and read by every payment branch (LINE Pay, web submit, AirPay, wallet pay). A
     * payment started before that click would send null and 0.
     */
    private String adsCode;
    private int numAds;
    private String price;
    /**
     * Kind of item on screen. reqAdsDetail sets "ads" on success and the coupon overload of
     * onBindAdsDetailView sets "coupon". callSubmitTransaction picks its endpoint from this value
     * and sends nothing for null or any other value; if both kinds get bound, the later binding
     * decides.
     */
    private String type;
    /**
     * Deal list for GetAdsListFragment. It is written only through its setter and read when the
     * list view is built or refreshed.
     */
    private Response_AvailableCouponListWithQueue response_availableCouponListWithQueue;
    /**
     * Reply to the LINE Pay purchase request, stored on success just before its payment URL is
     * opened.
     */
    private Response_BuyCouponWithLinePay response_buyCouponWithLinePay;
    /**
     * Becomes true once the success fragment is shown. onBackPressed then returns REFRESH_HOME so
     * the caller can reload.
     */
    private boolean isSuccess = false;
    /**
     * Token from the BOARD_TOKEN extra, handed unchanged to the register form, FIN form and
     * voucher detail fragments. It is null when the extra is absent.
     */
    private String board_token;

    /**
     * Client for the wallet OTP and wallet pay endpoints, on its own base URL. All these clients
     * are field initializers, so they are built before onCreate runs, through the inherited
     * factory methods.
     */
    private final RxConnectService<TrueWalletApi> rxServiceTrueWalletPayment = newInstanceRxService(TrueWalletApi.class, "https://api9-portal.service.example/");
    /**
     * Default-base client for ads detail, coupon detail, free codes, the LINE Pay calls and the
     * web-payment submits.
     */
    private final ConnectService<GetDealApi> serviceGetDeal = newInstanceService(GetDealApi.class);
    /**
     * Client for the FIN endpoints: the car brand, series and year lists, the coupon check and the
     * data submit.
     */
    private final ConnectService<FinApi> serviceFIN = newInstanceService(FinApi.class);
    /**
     * Client on a separate base, used only by reqPaymentByBoard to fetch the company's payment
     * methods.
     */
    private final ConnectService<GetDealApi> serviceGetDealPayment = newInstanceService(GetDealApi.class, "https://api0-portal.service.example/");

    /**
     * Built by the Rx factory; callReqMyAddsCouponList drives it with an RxCallBack.
     */
    private final ConnectService<MyCouponApi> serviceMyCoupon = newInstanceRxService(MyCouponApi.class);
    /**
     * Statistics client. adsStatistic switches its progress dialog off, so the view hit runs with
     * no dialog on screen.
     */
    private final ConnectService<GetDealApi> serviceStatistic = newInstanceService(GetDealApi.class, "https://statistic.service.example/");

    /**
     * Error dialog used by both wallet steps and by onDialogError. Its button listener only
     * dismisses it.
     */
    private DialogTakeAway dialogTakeAway;

    // AirPay request whose id is saved so the payment result can be matched to it later.
    private AirPayRequest mRequest;
    /**
     * Given to AirPay.init in onCreate and appended to the airpayth redirect scheme in
     * callSubmitAirpayTransaction, so the SDK setup and the redirect share one id.
     */
    private final int APP_ID = 0; // placeholder for the AirPay app id
    /**
     * Application name passed to AirPay.init together with APP_ID.
     */
    private final String APP_NAME = "QueQ";


    /**
     * The layout is set before initialize because a COUPON_DETAIL launch binds a fragment into
     * framelayout_content right away. The saved AirPay request id is restored before handleIntent,
     * since AirPayUtils.parseResult gets mRequest. Without the restore, mRequest would be null
     * when a result is parsed after the activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_deal);
        initialize();

        //for airpay
        if (savedInstanceState != null) {
            // -1 is the value onSaveInstanceState writes when no request was pending, so only a
            // real id rebuilds the request.
            final int requestId = savedInstanceState.getInt("request_id", -1);
            if (requestId != -1) {
                mRequest = new AirPayRequest(requestId);
            }
        }
        // The launching intent is parsed as well, so a result that arrives in the intent that
        // created this activity is handled too.
        handleIntent(getIntent());
        AirPay.init(APP_ID, APP_NAME);
    }

    /**
     * Reads every extra once and starts the loads; nothing is shown until a detail binding
     * replaces framelayout_content. The ads branch and the coupon branch are independent. An
     * intent carrying both would bind two purchase fragments, and the later one would replace the
     * first.
     */
    @Override
    public void initialize() {
        super.initialize();
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        // PaymentManager is created here and reached only through getPaymentManager. finish calls
        // unregisterReceiver on it, so it has to exist before any path can finish the activity.
        paymentManager = new PaymentManager(this);
        paymentManager.setPaymentCallback(this);
        // Check Request Intent
        boolean isFromAdsBottom = getIntent().getBooleanExtra("FROM_ADS_BOTTOM_BAR", false);
        // Null for FIN and coupon launches; onBindAdsDetailView then creates an empty Ads to fill.
        ads = (Ads) getIntent().getSerializableExtra("ADS");

        //for FIN
        adsDetail = (Response_ReqAdsDetail) getIntent().getSerializableExtra("fin");

        Model_AvailableCoupon myCouponDetail = (Model_AvailableCoupon) getIntent().getSerializableExtra("MY_COUPON_DETAIL");
        Model_AvailableCoupon couponDetail = (Model_AvailableCoupon) getIntent().getSerializableExtra("COUPON_DETAIL");
        board_token = getIntent().getStringExtra("BOARD_TOKEN");
        // Registration lets the @Subscribe handlers receiveReqAdsFreeCode and
        // receiveBackToMainModel receive bus events while the screen is alive.
        BusProvider.getInstance().register(this);
        // The lambda reads dialogTakeAway only when the button is pressed, and the field has been
        // assigned by then.
        dialogTakeAway = new DialogTakeAway(this, (dialog, whichButton) -> dialogTakeAway.dismiss());

        // The detail and the statistic hit are both sent for the same code. The ADS extra's code
        // is used when present, otherwise the FIN detail's code; coupon launches carry neither.
        if (ads != null) {
            reqAdsDetail(ads.getAds_code());
            adsStatistic(ads.getAds_code());
        } else if (adsDetail != null) {
            //for FIN
            reqAdsDetail(adsDetail.getAds_code());
            adsStatistic(adsDetail.getAds_code());
        }

        // Coupon sources are checked in this order. MY_COUPON_DETAIL fetches a fresh detail by its
        // master code. COUPON_DETAIL binds the passed model at once, with no server call.
        // COUPON_MASTER_CODE fetches by the raw code. Only the first extra present is used.
        if (myCouponDetail != null) {
            callCouponMasterDetail(myCouponDetail.getCoupon_master_code());
        } else if (couponDetail != null) {
            onBindAdsDetailView(couponDetail);
        } else if (getIntent().hasExtra("COUPON_MASTER_CODE")) {
            callCouponMasterDetail(getIntent().getStringExtra("COUPON_MASTER_CODE"));
        }
    }

    /**
     * The list fragment gets the held response and the DEAL_LIST tag, which is the tag
     * onRefreshDealListView looks up later.
     */
    private void onBindDealListView() {
        GetAdsListFragment dealListFragment = GetAdsListFragment.newInstance(response_availableCouponListWithQueue);
        replaceFragment(R.id.framelayout_content, dealListFragment, "DEAL_LIST");
    }

    private void onBindPurchaseView() {
    }

    private void onRefreshDealPurchaseView() {
    }

    /**
     * numAds goes to the fragment as text, so 2 becomes "2". It is shown with the price string
     * from onBuyAdsClick and the payment methods returned by reqPaymentByBoard. The summary is
     * added with replaceFragmentToBackStack, unlike the purchase view.
     */
    private void onBindSummaryView(Response_DynamicPayment response_dynamicPayment) {
        Logger.d("onBindSummaryView m_coupon1 " + ads);
        String num = String.valueOf(numAds);
        GetDealSummaryFragment dealSummaryFragment = GetDealSummaryFragment.newInstance(ads, num, price, false, response_dynamicPayment);
        replaceFragmentToBackStack(R.id.framelayout_content, dealSummaryFragment, "TAG_DEALSUMMARY");
    }

    /**
     * Reads the name from ads, so ads must be non-null here. Every paid and free success path ends
     * in this method. isSuccess is set after the fragment swap and makes a later back press report
     * REFRESH_HOME.
     */
    private void onBindPaymentSuccess() {
        QueQApplication.Companion.analyticsTrackScreenView(this, "6 Purchase Success");
        String dealName = ads.getAds_name();
        GetCouponSuccessFragment getCouponSuccessFragment = GetCouponSuccessFragment.newInstance(dealName);
        replaceFragmentInRight(R.id.framelayout_content, getCouponSuccessFragment);
        isSuccess = true;
    }

    private void onBindPaymentWaitingView() {
        // The fragment is told which payment type is in progress, read from PaymentManager at this
        // moment; the second argument is 0.
        PaymentWaitingFragment paymentWaitingFragment = PaymentWaitingFragment.newInstance(getPaymentManager().getPayment_type_Int(), 0);
        replaceFragmentToBackStack(R.id.framelayout_content, paymentWaitingFragment, "WEBPAYMENT_HOLDER");
        // page is an inherited field; 65 is the same value onRemoveWebPaymentView writes.
        page = 65;
    }

    /**
     * Binds server ads details, including FIN launches where no ADS extra exists. Currency is
     * copied only when present, so an earlier value survives, and a missing detail image becomes
     * an empty string. Any exception is printed and leaves the previous content on screen.
     */
    private void onBindAdsDetailView(Response_ReqAdsDetail detail) {
        try {
            //ADS
            if (ads == null) {
                ads = new Ads();
            }

            if (detail.getCurrency() != null)
                ads.setCurrency(detail.getCurrency());
            ads.setAds_img_cover_detail((detail.getAds_img_detail() != null ? detail.getAds_img_detail() : ""));

            GetDealPurchaseFragment purchaseFragment = GetDealPurchaseFragment.newInstance(detail);
            replaceFragment(R.id.framelayout_content, purchaseFragment, "TAG_DEALPURCHASE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a coupon onto the ads detail model so that GetDealPurchaseFragment serves both kinds.
     * The coupon master code becomes ads_code. Unlike server ads details, which reqAdsDetail marks
     * as not promoted, coupons are marked as promoted.
     */
    private void onBindAdsDetailView(Model_AvailableCoupon couponDetail) {
        //COUPON
        Response_ReqAdsDetail detail = new Response_ReqAdsDetail();
        detail.setAds_code(couponDetail.getCoupon_master_code());
        detail.setAds_name(couponDetail.getCoupon_name());
        detail.setAds_detail(couponDetail.getDescription());
        detail.setAds_img_detail(couponDetail.getHead1_picture_url());
        detail.setCurrency(couponDetail.getCurrency());
        detail.setPrice(couponDetail.getPrice());
        detail.set_promote(true);
        detail.setType("coupon");
        type = "coupon";
        // buy_flag 1 makes a paid coupon and 0 a free one. Any other value leaves both flags at
        // the model's defaults.
        if (couponDetail.getBuy_flag() == 1) {
            detail.setBuy_flag(true);
            detail.set_free(false);
        } else if (couponDetail.getBuy_flag() == 0) {
            detail.setBuy_flag(false);
            detail.set_free(true);
        }
        // ads is replaced here whatever it held before, dropping anything an ADS extra put there.
        // It receives only the name, image and currency.
        ads = new Ads();
        ads.setAds_name(couponDetail.getCoupon_name());
        ads.setAds_img_cover_detail(couponDetail.getHead1_picture_url());
        ads.setCurrency(couponDetail.getCurrency());

        GetDealPurchaseFragment purchaseFragment = GetDealPurchaseFragment.newInstance(detail);
        replaceFragment(R.id.framelayout_content, purchaseFragment, "TAG_DEALPURCHASE");
    }

    private void callPaymentScb() {
    }

    private void onBindWebPaymentView(String url) {
        QueQApplication.Companion.analyticsTrackScreenView(this, "5_4 Payment Web View");
        // PaymentManager opens the endpoint URL that the web-payment submit returned.
        getPaymentManager().launchWebPayment(url);
    }

    private void onRemoveWebPaymentView() {
        // Drops the bottom fragment tagged WEBPAYMENT after a failed payment, before the delayed
        // back press in onPaymentError.
        removeBottomFragment("WEBPAYMENT");
        page = 65;
    }

    private void onRefreshDealListView() {
        // findFragmentByTag returns null when no fragment carries the tag, and instanceof is false
        // for null. A refresh before the list exists therefore does nothing.
        if (getSupportFragmentManager().findFragmentByTag("DEAL_LIST") instanceof GetAdsListFragment) {
            ((GetAdsListFragment) getSupportFragmentManager().findFragmentByTag("DEAL_LIST")).setResponse_availableCouponListWithQueue(response_availableCouponListWithQueue);
        }
    }

    private void onGetDealSuccess() {
        // The result is set before finish. The overridden finish also unregisters the payment
        // receiver and applies the closing animation.
        setResult(ResultCode.GET_COUPON_SUCCESS);
        finish();
    }

    public void setResponse_availableCouponListWithQueue(Response_AvailableCouponListWithQueue response_availableCouponListWithQueue) {
        this.response_availableCouponListWithQueue = response_availableCouponListWithQueue;
    }

    public void setResponse_buyCouponWithLinePay(Response_BuyCouponWithLinePay response_buyCouponWithLinePay) {
        this.response_buyCouponWithLinePay = response_buyCouponWithLinePay;
    }

    /***************************
     * TO SERVICE SERVER
     ***************************/
    public void callBuyCouponWithLinePay(String adsCode, int numAds, String confirm_url, String cancel_url, String price) {
        // Sends the item code, the count and the two return URLs; the price argument is not part
        // of the request. On success the reply is stored and its app payment URL is opened through
        // PaymentManager. A null reply shows the loss alert, a refused one the payment error
        // dialog, and an expired token is only printed.
        Request_SubmitAdsLinePay submitAdsLinePay = new Request_SubmitAdsLinePay(adsCode, numAds, confirm_url, cancel_url);
        serviceGetDeal.callService(serviceGetDeal.service().callBuyCouponWithLinePay(PreferencesManager.getInstance(this).getAccessToken(), submitAdsLinePay), new CallBack<Response_BuyCouponWithLinePay>() {
            @Override
            public void onSuccess(Call<Response_BuyCouponWithLinePay> call, Response_BuyCouponWithLinePay responseBody) {
                if (responseBody == null) {
                    serviceGetDeal.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getResult())) {
                            setResponse_buyCouponWithLinePay(responseBody);
                            getPaymentManager().launchLinePay(responseBody.getPayment_url_app());
                        } else {
                            onPaymentError();
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_BuyCouponWithLinePay> call, Throwable t) {

            }
        });
    }

    /**
     * Second LINE Pay step: the id received in onLinePayConfirm is confirmed. Only a successful
     * result shows the success fragment; a refusal opens the error dialog and a null reply the
     * loss alert.
     */
    public void callConfirmPaymentLinePay(String transaction_id) {
        Request_ConfirmPaymentLinePay requsetConfirmPaymentLinePay = new Request_ConfirmPaymentLinePay(transaction_id);
        serviceGetDeal.callService(serviceGetDeal.service().callConFirmPaymentLinePay(PreferencesManager.getInstance(this).getAccessToken(), requsetConfirmPaymentLinePay), new CallBack<Response_Result>() {
            @Override
            public void onSuccess(Call<Response_Result> call, Response_Result responseBody) {
                if (responseBody == null) {
                    serviceGetDeal.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getResult())) {
                            onBindPaymentSuccess();
                        } else {
                            onPaymentError();
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_Result> call, Throwable t) {

            }
        });
    }

    private void callSubmitTransaction() {
        // Credit card and wallet both come here. The chosen method travels in the request as the
        // payment code, and type only picks the ads or coupon endpoint.
        if ("ads".equals(type)) {
            callSubmitTransactionMPayAds();
        } else if ("coupon".equals(type)) {
            callSubmitTransactionMPayCoupon();
        }
    }

    private void callSubmitTransactionMPayAds() {
        // Builds the web-payment request from the fields set in onBuyAdsClick plus
        // PaymentManager's current payment code and a fixed redirect.
        Request_SubmitTransactionAds submitTransaction = new Request_SubmitTransactionAds();
        submitTransaction.setCoupon_count(numAds);
        submitTransaction.setAds_code(adsCode);
        submitTransaction.setPaymentMethod(getPaymentManager().getPayment_code());
        submitTransaction.setRedirectUrl("www.service.example");
        serviceGetDeal.callService(serviceGetDeal.service().callSubmitTransactionMPayAds(PreferencesManager.getInstance(this).getAccessToken(), submitTransaction), new CallBack<Response_Mpay_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Mpay_Transaction> call, Response_Mpay_Transaction responseBody) {
                // A null reply is dropped without any alert, unlike the LINE Pay calls. A success
                // opens the returned endpoint URL as a web payment, and a refusal shows the error
                // dialog.
                if (responseBody != null) {

                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturnCode())) {
                            onBindWebPaymentView(responseBody.getEndPointUrl());
                        } else {
                            onPaymentError();
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_Mpay_Transaction> call, Throwable t) {

            }
        });
    }

    private void callSubmitTransactionMPayCoupon() {
        // Same as the ads submit, except that adsCode is sent as the coupon master code.
        Request_SubmitTransactionCoupon submitTransaction = new Request_SubmitTransactionCoupon();
        submitTransaction.setCoupon_count(numAds);
        submitTransaction.setCoupon_master_code(adsCode);
        submitTransaction.setPaymentMethod(getPaymentManager().getPayment_code());
        submitTransaction.setRedirectUrl("www.service.example");
        serviceGetDeal.callService(serviceGetDeal.service().callSubmitTransactionMPayCoupon(PreferencesManager.getInstance(this).getAccessToken(), submitTransaction), new CallBack<Response_Mpay_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Mpay_Transaction> call, Response_Mpay_Transaction responseBody) {
                if (responseBody != null) {

                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturnCode())) {
                            onBindWebPaymentView(responseBody.getEndPointUrl());
                        } else {
                            onPaymentError();
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_Mpay_Transaction> call, Throwable t) {

            }
        });
    }

    private void callSubmitAirpayTransaction() {
        // No payment method is set here. The request carries the count, the code and a redirect
        // built from APP_ID. The payment itself runs in ActivityTestAirPay, which receives the
        // request as an intent extra.
        Request_SubmitTransactionAds submitTransaction = new Request_SubmitTransactionAds();
        submitTransaction.setCoupon_count(numAds);
        submitTransaction.setAds_code(adsCode);
        submitTransaction.setRedirectUrl("airpayth" + APP_ID + "://");

        // AirPay payment is handled in a separate activity
        Intent intent = new Intent(this, ActivityTestAirPay.class);
        intent.putExtra("request_submitTransaction", submitTransaction);
        nextActivity(intent, 0);

    }

    //TO AIRPAY SERVER
    private void paymentAirpay(String transaction){
        // startPayment returns the SDK's status. 1 is treated as started, and any other value is
        // shown in the toast with its number.
        final int status = startPayment(transaction);
        if(status == 1) {
            Toast.makeText(this, "AIRPAY START SUCCESS", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "payment cannot be started due to error " + status, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Results that arrive while this instance is reused come in here, since onCreate only sees
        // the first intent.
        super.onNewIntent(intent);

        // process any results
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save the request id so the result can be matched to the request when the activity is recreated.
        outState.putInt("request_id", mRequest == null ? -1 : mRequest.asInt());
    }

    /**
     * Each call creates and stores a new AirPayRequest, so handleIntent can match only the latest
     * request. The transaction id and this activity's class name are passed to the SDK with it.
     */
    protected int startPayment(final String transactionId) {
        // we will keep a reference to this object to correlate the request and result later.
        mRequest = new AirPayRequest();
        return AirPay.getInstance().startPayment(this, transactionId, getComponentName().getClassName(), mRequest);
    }

    private void handleIntent(final Intent intent) {
        // once result is ready, handle the result.
        final Pair<String, Integer> result = AirPayUtils.parseResult(intent, mRequest);
        // first holds the transaction id and second the status, as onResultReceived takes them. A
        // null result is ignored.
        if (result != null) {
            onResultReceived(result.first, result.second);
        }
    }

    protected void onResultReceived(String transactionId, int status) {
        // Only shows the id and status; no server call or screen change follows.
        Toast.makeText(this, "orderId: " + transactionId + " order status: " + status, Toast.LENGTH_SHORT).show();
    }

    /***************************
     * FROM UI Callback
     ***************************/

    @Override
    public void finish() {
        // Every finish goes through here, including the ones triggered by a dismissed register
        // dialog and by a bus event, so the receiver is unregistered before the activity closes.
        // The transition is overridden after super.finish to apply the pull_in_left and
        // push_out_right animations.
        getPaymentManager().unregisterReceiver();
        super.finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onDealPurchaseClick(Ads ads) {
        // The fragment's Ads replaces the current one, so later steps use its company id and name.
        this.ads = ads;
        QueQApplication.Companion.analyticsTrackEvent(this, "5 Buy Button");
        onBindPurchaseView();
    }

    @Override
    public void onBuyAdsClick(String adsCode, int numAds, String price) {
        QueQApplication.Companion.analyticsTrackEvent(this, "5_1 Purchase Button");

        // All three fields are stored before the request, because the summary and every payment
        // branch read them later. The company id is sent as text, so 12 becomes "12".
        this.adsCode = adsCode;
        this.numAds = numAds;
        this.price = price;
        reqPaymentByBoard(String.valueOf(ads.getCompany_id()));
    }

    @Override
    public void onConfirmPaymentClick() {

        // Analytics only: the event name follows the selected payment type. The payment itself
        // starts at submitPayment.
        if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_LINEPAY) {
            QueQApplication.Companion.analyticsTrackEvent(this, "5_2 Pay with LINE Pay");
        } else if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_WALLET) {
            QueQApplication.Companion.analyticsTrackEvent(this, "5_2 Pay with MPay");
        } else if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_CREDITCARD) {
            QueQApplication.Companion.analyticsTrackEvent(this, "5_2 Pay with Credit Card");
        } else if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_AIRPAY) {
            QueQApplication.Companion.analyticsTrackEvent(this, "5_2 Pay with Air Pay");
        }

        // The method constants are strings, so each is parsed to int before the comparison with
        // the payment type.
        if (getPaymentManager().getPayment_type_Int() == Integer.parseInt(PaymentManager.PAYMENT_METHOD_LINEPAY)) {
            QueQApplication.Companion.analyticsTrackEvent(this, "QQIS19006-1 Pay with LINE Pay");
        } else {
            if (getPaymentManager().getPayment_type_Int() == Integer.parseInt(PaymentManager.PAYMENT_METHOD_WALLET)) {

            }
        }

        // PaymentManager takes over here. The onStart callbacks further down are where the
        // activity carries out the chosen method.
        getPaymentManager().submitPayment();
    }

    @Override
    public void onBackToGetQueue() {
        // Closes without setting a result.
        finish();
    }

    @Override
    public void onGetCouponSuccessClick() {
        // Both buttons on the success fragment end the same way, so the caller receives
        // GET_COUPON_SUCCESS whether the user taps success or close.
        QueQApplication.Companion.analyticsTrackEvent(this, "6 Success Button");
        onGetDealSuccess();
    }

    @Override
    public void onGetCouponCloseClick() {
        QueQApplication.Companion.analyticsTrackEvent(this, "6 Close Button");
        onGetDealSuccess();
    }

    @Override
    public void setPaymentView(RadioGroup radioGroup, ButtonCustomRSU btnCancel) {
        // The fragment's radio group and cancel button are handed to PaymentManager before its
        // initialize call.
        getPaymentManager().setRadioGroupMethodPayment(radioGroup, btnCancel);
        getPaymentManager().initialize();
    }

    @Override
    public void onShareClick() {

        // Shares only a fixed text resource through the system chooser; no deal data is attached.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "QueQ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.txt_share_caption_deal));
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onBackPressed() {
        // After a success the caller is told to refresh; otherwise any result set earlier stays as
        // it was.
        if (isSuccess) {
            setResult(ResultCode.REFRESH_HOME);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    /***************************
     * PaymentWaitingFragment Callback
     ***************************/

    @Override
    public void onRequestTransaction() {
        // The waiting screen is pushed before PaymentManager starts, so the chosen flow runs with
        // it on screen.
        onBindPaymentWaitingView();
        getPaymentManager().startPayment();
    }

    @Override
    public void onStartLinePayPayment() {
        // Uses adsCode, numAds and price from onBuyAdsClick, with the two queqcustomer URLs sent
        // as the confirm and cancel addresses.
        callBuyCouponWithLinePay(adsCode, numAds, "queqcustomer://pay/confirm", "queqcustomer://pay/cancel", price);
    }

    @Override
    public void onStartCreditPayment() {
        // Credit card shares the web submit with the wallet; the payment code in the request tells
        // them apart.
        callSubmitTransaction();
    }

    @Override
    public void onStartWalletPayment() {
        // Same web submit as credit card; the payment code taken from PaymentManager distinguishes
        // the wallet.
        callSubmitTransaction();
    }

    @Override
    public void onLinePayConfirm(String tokenLinePay) {
        // The value received is passed on as the transaction id to confirm.
        callConfirmPaymentLinePay(tokenLinePay);
    }

    @Override
    public void onStartAirPayPayment() {
        // AirPay starts with a submit request handed to a separate activity rather than a call
        // from here.
        callSubmitAirpayTransaction();
    }

    @Override
    public void onStartScbPayment() {
        callPaymentScb();
    }

    @Override
    public void onPaymentWaitingBack() {
        // Goes through onBackPressed, so a completed purchase still reports REFRESH_HOME.
        QueQApplication.Companion.analyticsTrackEvent(this, "5_3 Back Button");
        onBackPressed();
    }

    @Override
    public void onPaymentWaitingClose() {
        QueQApplication.Companion.analyticsTrackEvent(this, "5_3 Close Button");
        // Calls finish directly, so no REFRESH_HOME result is set, even after a success.
        finish();
    }

    @Override
    public void onPaymentWebWaitingClose() {
        QueQApplication.Companion.analyticsTrackEvent(this, "5_3 Close Button");
        // Same as onPaymentWaitingClose: finish is called directly and no refresh result is set.
        finish();
    }

    @Override
    public void onLinePayCancel() {
        //Alert dialog to back;
        DialogCreate.Alert(this, getResources().getString(R.string.payment_cancel), getResources().getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Back is pressed only after the user acknowledges the cancel alert.
                onBackPressed();
            }
        });
    }

    @Override
    public void onStartWalletInputPhone() {
        // The phone fragment's factory takes a cart package and a string; a new empty package and
        // an empty string are given for a deal. The fragment is pushed onto the back stack under
        // its own tag.
        Package_TakeAwayCart package_takeAwayCart = new Package_TakeAwayCart();
        replaceFragmentToBackStack(R.id.framelayout_content, WalletInpuPhoneFragment.Companion.newInstance(package_takeAwayCart, ""), "PAMENT_TRUE_WALLET_PHONE");
    }

    /***************************
     * UTILS
     ***************************/

    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    public void onPaymentError() {
        // Generic failure. After OK, the web payment fragment is removed, and back is pressed 500
        // ms later through a Handler on the current looper, popping whatever screen is then on
        // top.
        DialogCreate.Alert(this, getString(R.string.txt_alert_error), getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onRemoveWebPaymentView();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 500);
            }
        });
    }

    public void onPaymentError(String error) {
        // Same as onPaymentError() but shows the given text, such as the server's return message
        // for code 9002 in reqAdsFreeCode.
        DialogCreate.Alert(this, error, getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onRemoveWebPaymentView();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void reqAdsFreeCode(String ads_code) {

        // Claims a free deal in one call, with no payment screen. Success shows the success
        // fragment. Code 9002 shows the server's own message, other refusals show the generic
        // error, and a null reply does nothing.
        Request_AdsCode requestAdsCode = new Request_AdsCode(ads_code);

        serviceGetDeal.callService(serviceGetDeal.service().reqAdsFreeCode(PreferencesManager.getInstance(this).getAccessToken(), requestAdsCode), new CallBack<Response_ReqAdsFreeCode>() {
            @Override
            public void onSuccess(Call<Response_ReqAdsFreeCode> call, Response_ReqAdsFreeCode responseBody) {
                if (responseBody != null) {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturn_code())) {
                            onBindPaymentSuccess();
                        } else {
                            if ("9002".equals(responseBody.getReturn_code())) {
                                onPaymentError(responseBody.getReturn_message());
                            } else {
                                onPaymentError();
                            }
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_ReqAdsFreeCode> call, Throwable t) {

            }
        });
    }

    @Override
    public void adsStatistic(String ads_code) {
        // Records a view of the code. It runs without a progress dialog and the reply is not read,
        // so a failure has no visible effect.
        Request_AdsCode requestAdsCode = new Request_AdsCode(ads_code);

        serviceStatistic.setShowProgressDialog(false).callService(serviceStatistic.service().adsStatistic(PreferencesManager.getInstance(this).getAccessToken(), requestAdsCode), new CallBack<Response_ReqAdsFreeCode>() {
            @Override
            public void onSuccess(Call<Response_ReqAdsFreeCode> call, Response_ReqAdsFreeCode responseBody) {

            }

            @Override
            public void onError(Call<Response_ReqAdsFreeCode> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClickRegisterForm(Response_ReqAdsDetail adsDetail) {

        QueQApplication.Companion.analyticsTrackEvent(GetDealActivity.this, "8_5 Promotion Submit From");
        // The fin partner needs a server check before its own form; any other partner opens the
        // generic register form directly. Both forms use the TAG_DEALSUMMARY tag that the summary
        // view also uses.
        if (adsDetail.getPartner_code().equals("fin")) {
            callCheckFINCoupon(adsDetail.getAds_code(), adsDetail);
        } else {
            replaceFragmentToBackStack(R.id.framelayout_content, GetDealRegisterFormFragment.newInstance(adsDetail, board_token), "TAG_DEALSUMMARY");
        }
    }


    @Override
    public void onSubmitAdsTransaction(Request_SubmitAdsTransaction submitAdsTransaction) {
        reqSubmitAdsTransaction(submitAdsTransaction);
    }


    /***** API ******/
    private void reqPaymentByBoard(String company_id) {

        // The type is fixed to "ads", even for a coupon item. Success shows the summary with the
        // returned methods. A refused code and an expired token both show the generic alert, while
        // a null reply shows nothing.
        Request_PaymentByCompany requestPaymentByCompany = new Request_PaymentByCompany(company_id, "ads");

        serviceGetDealPayment.callService(serviceGetDealPayment.service().reqPaymentByCompany(PreferencesManager.getInstance(this).getAccessToken(), requestPaymentByCompany), new CallBack<Response_DynamicPayment>() {
            @Override
            public void onSuccess(Call<Response_DynamicPayment> call, Response_DynamicPayment response_dynamicPayment) {
                serviceGetDealPayment.setDismissProgressDialog(true);
                if (response_dynamicPayment != null) {
                    try {
                        if (CheckResult.checkSuccess(response_dynamicPayment.getReturnCode())) {
                            onBindSummaryView(response_dynamicPayment);
                        } else {
                            serviceGetDealPayment.showAlert(getString(R.string.txt_alert_error));
                        }
                    } catch (TokenExpireException e) {
                        serviceGetDealPayment.showAlert(getString(R.string.txt_alert_error));
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_DynamicPayment> call, Throwable t) {

            }
        });
    }

    /**
     * Success shows the register dialog, and closing that dialog finishes the activity. A refusal
     * shows the server's message; any Rx error shows the generic alert.
     */
    private void reqSubmitAdsTransaction(Request_SubmitAdsTransaction submitAdsTransaction) {

        // An expired token is printed and returns before the success dialog, so nothing appears in
        // that case. Only a successful reply reaches the register dialog.
        serviceGetDeal.callService(serviceGetDeal.service().reqSubmitAdsTransaction(PreferencesManager.getInstance(this).getAccessToken(), submitAdsTransaction), new RxCallBack<Response_Return>() {
            @Override
            public void onNext(Response_Return response_return) {
                try {
                    if (!CheckResult.checkSuccess(response_return.getReturn_code())) {
                        serviceGetDeal.showAlert(response_return.getReturn_message());
                        return;
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                    return;
                }
                //SUCCESS DialogBox
                DialogRegisterSuccess dialogRegisterSuccess = new DialogRegisterSuccess(GetDealActivity.this);
                dialogRegisterSuccess.showDialogRegisterSuccess();
                // finish runs on dismiss, whichever way the dialog closes.
                dialogRegisterSuccess.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                serviceGetDeal.showAlert(getString(R.string.txt_alert_error));
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void reqAdsDetail(String adsCode) {
        Request_AdsCode requestAdsCode = new Request_AdsCode(adsCode);
        serviceGetDeal.callService(serviceGetDeal.service().reqAdsDetail(PreferencesManager.getInstance(this).getAccessToken(), requestAdsCode), new CallBack<Response_ReqAdsDetail>() {
            @Override
            public void onSuccess(Call<Response_ReqAdsDetail> call, Response_ReqAdsDetail response_reqAdsDetail) {
                if (response_reqAdsDetail == null) {
                    serviceGetDeal.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        // A successful detail is marked as a non-promoted "ads" item, and type is
                        // set to match before binding, so callSubmitTransaction later uses the ads
                        // endpoint. A null reply shows the loss alert and a refusal the generic
                        // error.
                        if (CheckResult.checkSuccess(response_reqAdsDetail.getReturn_code())) {
                            response_reqAdsDetail.set_promote(false);
                            response_reqAdsDetail.setType("ads");
                            type = "ads";
                            onBindAdsDetailView(response_reqAdsDetail);
                        } else {
                            serviceGetDeal.showAlert(getResources().getString(R.string.txt_alert_error));
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_ReqAdsDetail> call, Throwable t) {

            }
        });
    }

    public void callCouponMasterDetail(String couponMasterCode) {
        // The master code is sent as given. On success the coupon info is bound through the coupon
        // overload, and a refusal shows the server's result_desc.
        serviceGetDeal.callService(serviceGetDeal.service().callCouponMasterDetail(PreferencesManager.getInstance(this).getAccessToken(), couponMasterCode), new CallBack<Response_CouponMasterDetail>() {
            @Override
            public void onSuccess(Call<Response_CouponMasterDetail> call, Response_CouponMasterDetail responseBody) {
                if (responseBody == null) {
                    serviceGetDeal.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getResult())) {

                            Model_AvailableCoupon info = responseBody.getInfo();
                            onBindAdsDetailView(info);

                        } else {
                            serviceGetDeal.showAlert(responseBody.getResult_desc());
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_CouponMasterDetail> call, Throwable t) {

            }
        });
    }

    /***************************
     * TO SERVICE TRUE WALLET
     ***************************/

    @Override
    public void onWalletInputPhone(String phone) {
        // A null response is ignored, and only TokenExpireException is caught.
        // Codes 9004, 9005 and 9010 map to localized texts, and other codes show the server's
        // return message.
        RequestWalletOTP requestWalletOTP = new RequestWalletOTP(phone);
        rxServiceTrueWalletPayment.callService(rxServiceTrueWalletPayment.service().reqWalletOTP(PreferencesManager.getInstance(this).getAccessToken(), requestWalletOTP), new CallBack<ResponseWalletOTP>() {
            @Override
            public void onSuccess(Call<ResponseWalletOTP> call, ResponseWalletOTP response) {
                if (response == null) {
                    return;
                }
                try {
                    if (CheckResult.checkSuccess(response.getReturn_code())) {
                        // The OTP fragment is built from the whole OTP reply and pushed onto the
                        // back stack.
                        replaceFragmentToBackStack(R.id.framelayout_content, WalletInputOTPFragment.Companion.newInstance(response), "PAMENT_TRUE_WALLET_OTP");
                    } else {
                        //errorHandling
                        switch (response.getReturn_code()) {
                            case "9004":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9004), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            case "9005":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9005), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            case "9010":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9010), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            default:
                                dialogTakeAway.showDialogError(response.getReturn_message(), false);
                                break;
                        }
                    }

                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<ResponseWalletOTP> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onWalletInputOTP(String otp) {
        // Second wallet step. A verified code starts callPayAds and hides the keyboard. Six return
        // codes map to localized texts with an image, and any other code shows the server's
        // message without one. This handler catches any Exception, so a null reply is printed
        // instead of crashing; the phone step instead returns early on null.
        RequestWalletVerifyOTP verifyOTP = new RequestWalletVerifyOTP(otp);
        rxServiceTrueWalletPayment.callService(rxServiceTrueWalletPayment.service().reqWalletVerifyOTP(PreferencesManager.getInstance(this).getAccessToken(), verifyOTP), new CallBack<ReturnResponse>() {
            @Override
            public void onSuccess(Call<ReturnResponse> call, ReturnResponse response) {
                try {
                    if (CheckResult.checkSuccess(response.getReturnCode())) {
                        callPayAds();
                        // The keyboard is hidden with the focused view's window token; when
                        // nothing has focus the step is skipped.
                        View view = getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } else {
                        //errorHandling
                        switch (response.getReturnCode()) {
                            case "9004":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9004), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            case "9005":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9005), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            case "9010":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9010), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            case "9012":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9012), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            case "9014":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9014), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            case "9015":
                                dialogTakeAway.showDialogError(getString(R.string.text_true_wallet_error_9015), ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code));
                                break;
                            default:
                                dialogTakeAway.showDialogError(response.getReturnMessage(), false);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<ReturnResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The waiting view is bound before the request goes out. The ads code comes from the adsCode
     * field, paired with the numAds chosen in onBuyAdsClick.
     */
    private void callPayAds() {
        onBindPaymentWaitingView();
        String accessToken = PreferencesManager.getInstance(this).getAccessToken();
        RequestPayAds requestPayAds = new RequestPayAds(adsCode, numAds);
        Call<ReturnResponse> returnResponseCall = rxServiceTrueWalletPayment.service().reqPayTrueWalletPayAds(accessToken, requestPayAds);
        // Success shows the success fragment. A refusal opens the generic error dialog, which then
        // presses back from the waiting view. A null reply throws inside the try and is only
        // printed.
        rxServiceTrueWalletPayment.callService(returnResponseCall, new CallBack<ReturnResponse>() {
            @Override
            public void onSuccess(Call<ReturnResponse> call, ReturnResponse response) {
                try {
                    if (CheckResult.checkSuccess(response.getReturnCode())) {
                        onBindPaymentSuccess();
                    } else {
                        onPaymentError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<ReturnResponse> call, Throwable t) {

            }
        });
    }

    /***************************
     * TO SERVICE FIN
     ***************************/

    private void callReqCarBrandList() {
        // Feeds the FIN form. A non-empty brand list is posted on the bus as a CarBrandListModel
        // for any registered subscriber, and an empty list posts nothing. The post is wrapped in
        // its own try, so an exception raised while posting is only printed.
        serviceFIN.callService(serviceFIN.service().reqCarBrandList(PreferencesManager.getInstance(this).getAccessToken()), new CallBack<Response_CarBrandList>() {
            @Override
            public void onSuccess(Call<Response_CarBrandList> call, Response_CarBrandList responseBody) {
                if (responseBody == null) {
                    serviceFIN.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturnCode())) {
                            if (responseBody.getLstCarBrands().size() > 0) {

                                try {
                                    CarBrandListModel carBrandListModel = new CarBrandListModel();
                                    carBrandListModel.setResponse_carBrandList(responseBody.getLstCarBrands());
                                    BusProvider.getInstance().post(carBrandListModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            serviceFIN.showAlert(getResources().getString(R.string.txt_alert_error));
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_CarBrandList> call, Throwable t) {
            }
        });
    }

    private void callReqCarSeriesList(String brandCode) {
        // Same pattern for the series of one brand. Here the post sits outside any extra try, so
        // only TokenExpireException is caught.
        serviceFIN.callService(serviceFIN.service().reqCarSeriesList(PreferencesManager.getInstance(this).getAccessToken(), new Request_CarSeriesList(brandCode)), new CallBack<Response_CarSeriesList>() {
            @Override
            public void onSuccess(Call<Response_CarSeriesList> call, Response_CarSeriesList responseBody) {
                if (responseBody == null) {
                    serviceFIN.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturnCode())) {
                            if (responseBody.getLstCarSeries().size() > 0) {

                                CarSeriesListModel carSeriesListModel = new CarSeriesListModel();
                                carSeriesListModel.setLstCarSeries(responseBody.getLstCarSeries());
                                BusProvider.getInstance().post(carSeriesListModel);

                            }
                        } else {
                            serviceFIN.showAlert(getResources().getString(R.string.txt_alert_error));
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_CarSeriesList> call, Throwable t) {
            }
        });
    }

    private void callReqCarYearList(String brandCode, String seriesCode) {
        // Years need both the brand code and the series code, so a series must be chosen before
        // this list can be asked for.
        serviceFIN.callService(serviceFIN.service().reqCarYearList(PreferencesManager.getInstance(this).getAccessToken(), new Request_CarYearList(brandCode, seriesCode)), new CallBack<Response_CarYearList>() {
            @Override
            public void onSuccess(Call<Response_CarYearList> call, Response_CarYearList responseBody) {
                if (responseBody == null) {
                    serviceFIN.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturnCode())) {
                            if (responseBody.getLstCarYear().size() > 0) {

                                CarYearListModel carYearListModel = new CarYearListModel();
                                carYearListModel.setLstCarYear(responseBody.getLstCarYear());
                                BusProvider.getInstance().post(carYearListModel);
                            }
                        } else {
                            serviceFIN.showAlert(getResources().getString(R.string.txt_alert_error));
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_CarYearList> call, Throwable t) {
            }
        });
    }

    private void callCheckFINCoupon(String adsCode, Response_ReqAdsDetail adsDetail) {
        // Only a passed check opens the FIN register form, with the detail passed on from
        // onClickRegisterForm and the board token. A refused check shows the generic alert and the
        // current view stays.
        serviceFIN.callService(serviceFIN.service().reqCheckFINCoupon(PreferencesManager.getInstance(this).getAccessToken(), new Request_CheckFINCoupon(adsCode)), new CallBack<Response_CheckFINCoupon>() {
            @Override
            public void onSuccess(Call<Response_CheckFINCoupon> call, Response_CheckFINCoupon responseBody) {
                if (responseBody == null) {
                    serviceFIN.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturnCode())) {
                            replaceFragmentToBackStack(R.id.framelayout_content, GetDealFINRegisterFormFragment.newInstance(adsDetail, board_token), "TAG_DEALSUMMARY");
                        } else {
                            serviceFIN.showAlert(getResources().getString(R.string.txt_alert_error));
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_CheckFINCoupon> call, Throwable t) {
            }
        });
    }

    private void callSubmitFINData(Request_SubmitFINData submitFINData) {
        // A saved submission chains straight to callReqAdsFreeCode with the same ads code, so the
        // FIN flow ends on the voucher detail rather than on the success fragment.
        serviceFIN.callService(serviceFIN.service().reqSubmitFINData(PreferencesManager.getInstance(this).getAccessToken(), submitFINData), new CallBack<Response_SubmitFINData>() {
            @Override
            public void onSuccess(Call<Response_SubmitFINData> call, Response_SubmitFINData responseBody) {
                if (responseBody == null) {
                    serviceFIN.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(responseBody.getReturnCode())) {
                            callReqAdsFreeCode(submitFINData.getAds_code());
                        } else {
                            serviceFIN.showAlert(getResources().getString(R.string.txt_alert_error));
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_SubmitFINData> call, Throwable t) {
            }
        });
    }

    private void callReqAdsFreeCode(String adsCode) {
        // Unlike reqAdsFreeCode, success pushes VoucherDetailFragment with the whole reply and the
        // board token, and a refused or null reply shows nothing. It is reached from FIN submits
        // and from AdsFreeCodeModel bus events.
        serviceGetDeal.callService(serviceGetDeal.service().reqAdsFreeCode(PreferencesManager.getInstance(this).getAccessToken(), new Request_AdsCode(adsCode)), new CallBack<Response_ReqAdsFreeCode>() {
            @Override
            public void onSuccess(Call<Response_ReqAdsFreeCode> call, Response_ReqAdsFreeCode responseBody) {
                try {
                    if (responseBody != null) {
                        if (CheckResult.checkSuccess(responseBody.getReturn_code())) {
                            replaceFragmentToBackStack(R.id.framelayout_content, VoucherDetailFragment.newInstance(responseBody, board_token), "VOUCHER_DETAIL");
                        }
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_ReqAdsFreeCode> call, Throwable t) {
            }
        });
    }

    private void callReqMyAddsCouponList() {
        // Fetches the user's ad coupons and on success pushes VoucherListFragment. A refused or
        // null reply shows nothing, and Rx errors are printed.
        serviceMyCoupon.callService(serviceMyCoupon.service().reqMyAdsCouponList(PreferencesManager.getInstance(this).getAccessToken()), new RxCallBack<Response_MyAdsCoupon>() {
            @Override
            public void onNext(Response_MyAdsCoupon responseBody) {
                try {
                    if (responseBody != null) {
                        if (CheckResult.checkSuccess(responseBody.getReturn_code())) {
                            replaceFragmentToBackStack(R.id.framelayout_content, VoucherListFragment.newInstance(responseBody), "VOUCHER_LIST");
                        }
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void reqCarBrandList() {
        // The FIN form's list requests are forwarded to the matching calls; the lists come back as
        // bus events, not as return values.
        callReqCarBrandList();
    }

    @Override
    public void reqCarSeriesList(String brandCode) {
        callReqCarSeriesList(brandCode);
    }

    @Override
    public void reqCarYearList(String brandCode, String seriesCode) {
        callReqCarYearList(brandCode, seriesCode);
    }

    @Override
    public void reqSubmitFINData(String _nameEditText, String _categoriesForAuto, String _chassisNo, String _chassisNo3digi, String _mobilePhone, Request_SubmitFINData submitFINData) {
        callSubmitFINData(submitFINData);
    }


    @Subscribe
    public void receiveReqAdsFreeCode(AdsFreeCodeModel adsFreeCodeModel) {

        // A bus event carrying an ads code runs the same voucher claim as a FIN submit.
        callReqAdsFreeCode(adsFreeCodeModel.getAds_code());

    }

    @Subscribe
    public void receiveBackToMainModel(BackToMainModel backToMainModel) {
        // finishActivity closes the screen whatever isBack holds, so any BackToMainModel event
        // ends this activity.
        finishActivity(backToMainModel.isBack());
    }

    private void finishActivity(Boolean isBack) {

        this.finish();

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initialize, so no bus event reaches a closed screen.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void reqMyAdsCouponList() {
        callReqMyAddsCouponList();//Call My Coupon
    }

    /***** Unused ******/

    @Override
    public void callGetMenu() {

    }

    @Override
    public void callGetMenuByCategory(LstMenuCategory menuCategory) {

    }

    @Override
    public void onMenuListView(Model_Address address, boolean isCancel) {
    }

    @Override
    public void onMenuDetailClick(Model_TakeAwayMenu takeAwayMenu) {

    }

    @Override
    public void onUpdateMenuNote(int position, String menuNote) {

    }

    @Override
    public void onOpenCartClick(String restaurantName) {

    }

    @Override
    public void onDialogError(String returnMessage) {
        // Shows the given message in the shared dialog, without an image.
        dialogTakeAway.showDialogError(returnMessage, false);
    }

    @Override
    public void onDialogErrorItemAddOn() {

    }

    @Override
    public void onChangeTime(int newTime) {

    }

    @Override
    public void onRemoveCartMenu(int position) {

    }

    @Override
    public void onChangeAmountMenu(int position, int amount, double price, String menuNote) {

    }

    @Override
    public void onShowTogoTimeDialog() {

    }

    @Override
    public int getOrderAmount() {
        return 0;
    }

    @Override
    public void onOrderSummaryClick() {

    }

    @Override
    public void onEditAddress(Model_Address address, boolean isActive) {

    }

    @Override
    public void onOpenAddCard() {

    }

    @Override
    public void onAddNewCreditCard(boolean isDefaultCard, Request_AddCard addCard, String creditCardNo, String ccv2, double amount) {

    }

    @Override
    public void onCallCalculateCharge() {

    }

    @Override
    public void onPaymentClick() {

    }

    @Override
    public void setCarBrandList(ArrayList<String> list) {

    }

    @Override
    public void onGetRedeemSuccess(Model_RedeemCode code, double discount, double grandTotal) {

    }

    @Override
    public void onCancelRedeemCode() {

    }

    @Override
    public double getCurrentPrice() {
        return 0;
    }

    @Override
    public void onShowTermAndCondition(String condition, int mode) {

    }

    @Override
    public void onOrderDetailClick() {

    }

    @Override
    public void onCloseOmisePayment(LstPayment payment, boolean success) {

    }

    @Override
    public void setPaymentView(RecyclerView paymentView, ButtonCustomRSU btnChangePayment, ButtonCustomRSU btnAddCard) {

    }

    @Override
    public void onDeleteCard(LstPayment payment, int position) {

    }

    @Override
    public void reqCheckFINCoupon() {

    }

    @Override
    public void reqNewCoupon(String couponCode) {

    }

    @Override
    public void onStartEcPay() {

    }

    @Override
    public void onStartOmisePayment(LstPayment payment) {

    }

    @Override
    public void onConfirmPaymentClick(double grandTotal) {

    }

    @Override
    public void onStartPaymentClick(String type, String paymentCode) {

    }

    @Override
    public void onStartCashOnDelivery() {

    }

    @Override
    public void onStartIPay88() {

    }

    @Override
    public void setPaymentType(int paymentType) {

    }

    @Override
    public void updatePaymentView(int paymentType) {

    }

    @Override
    public void couponStatistic(String couponMasterCode) {

    }

    @Override
    public void onAddMenuClick(Model_TakeAwayMenu takeAwayMenu, Model_TakeAwayMenuAddOn.M_Item[] arr_addOn, int amount, ArrayList<Model_TakeAwayCart> items) {

    }

    @Override
    public ArrayList<Model_TakeAwayCart> getTakeAwayCarts() {
        return null;
    }

    @Override
    public String getBoardToken() {
        return null;
    }

    @Override
    public LinearLayout getAnimView(int animId) {
        return null;
    }

}
