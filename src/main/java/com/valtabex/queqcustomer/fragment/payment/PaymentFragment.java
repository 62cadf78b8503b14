/*
 * Shows a payment page in a WebView and turns the page's redirects into app actions. Each factory
 * stores a URL in the arguments, plus one or more of: a numeric or string payment type, two park
 * flags, and an EC Pay parameter object. onCreate copies these into fields, and onViewCreated
 * configures the WebView, then either posts the EC Pay form or loads the URL. The inner
 * WebViewClient checks each navigation: queqpay scheme URLs and payback result pages end the flow
 * through the activity, GetQueueListener or ParkListener, and any other URL is loaded in place.
 * The park flags also decide whether the header back button shows and what a back press does.
 */
package com.valtabex.queqcustomer.fragment.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtabex.dataresponse.ResponseEcPayParameter;
import com.valtabex.queqcustomer.PaymentManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.GetQueueListener;
import com.valtabex.queqcustomer.listener.ParkListener;
import com.valtabex.helper.constance.ResultCode;

import org.apache.http.util.EncodingUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each instance sets these two in onCreate from its own arguments.
     */
    private String paymentTypeStr;
    /**
     * Stays 0 when the string-type factory is used, since that factory stores no PAYMENT_TYPE and
     * getInt falls back to 0.
     */
    private int paymentType;
    private GetQueueListener getQueueListener;
    private ParkListener parkListener;
    /**
     * Both start as false and stay false when the arguments lack the keys. Together they select
     * one of three behaviours: park opened from the board, park not opened from the board, and not
     * park.
     */
    private Boolean isPark,isClickFromBoard;

    /**
     * Stays empty until onCreate reads URL_PAYMENT, which all three factories set.
     */
    private String url_payment = "";
    private WebView webPayment;

    /**
     * Only the EC Pay factory supplies this; it is read only when paymentType equals the EC Pay
     * method code.
     */
    private ResponseEcPayParameter responseEcPayParameter;

    private HeaderToolbarLayout headerToolbarLayout;


    /**
     * Stores the type with putSerializable, and onCreate still reads it with getInt, which accepts
     * the boxed Integer.
     */
    public static PaymentFragment newInstance(String url, int type) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("URL_PAYMENT", url);
        args.putSerializable("PAYMENT_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used for the park flow. It leaves PAYMENT_TYPE unset, so the numeric type reads as 0 and the
     * page is loaded by URL unless 0 is the EC Pay code.
     */
    public static PaymentFragment newInstance(String url, String typeStr,Boolean isPark,Boolean isClickFromBoard) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("URL_PAYMENT", url);
        args.putSerializable("PAYMENT_TYPE_STR", typeStr);
        args.putBoolean("PAYMENT_FLAG",isPark);
        args.putBoolean("PAYMENT_CLICK_FROM_BOARD",isClickFromBoard);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that carries the EC Pay parameters, which onViewCreated needs to build the
     * posted form.
     */
    public static PaymentFragment newInstance(String url, int type, ResponseEcPayParameter ecPayParameter) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("URL_PAYMENT", url);
        args.putInt("PAYMENT_TYPE", type);
        args.putSerializable("EcPayParameter", ecPayParameter);
        fragment.setArguments(args);
        return fragment;

    }


    public PaymentFragment() {
        // Required empty public constructor
        isPark = false;
        isClickFromBoard = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent keys come back as null from the serializable reads and as false or 0 from the
        // primitive reads, so each factory can leave out what it does not use.
        if (getArguments() != null) {
            url_payment = (String) getArguments().getSerializable("URL_PAYMENT");
            paymentType = getArguments().getInt("PAYMENT_TYPE");
            paymentTypeStr = (String) getArguments().getSerializable("PAYMENT_TYPE_STR");
            responseEcPayParameter = (ResponseEcPayParameter) getArguments().getSerializable("EcPayParameter");
            isPark = getArguments().getBoolean("PAYMENT_FLAG");
            isClickFromBoard = getArguments().getBoolean("PAYMENT_CLICK_FROM_BOARD");
        }
    }

    /**
     * String.valueOf runs first, so numbers are accepted and a null value is sent as the text
     * null. For example, "Tea & Cake" becomes Tea+%26+Cake, so the & cannot split a form field.
     * UTF-8 is always available, so the checked exception is only rethrown unchecked.
     */
    private static String enc(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webPayment = (WebView) view.findViewById(R.id.webPayment);

        headerToolbarLayout = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);

        // Sends every navigation through myWebClient, enables JavaScript, and fits the page to the
        // screen width with pinch zoom but no on-screen zoom buttons.
        webPayment.setWebViewClient(new myWebClient());
        webPayment.getSettings().setJavaScriptEnabled(true);
        webPayment.getSettings().setUseWideViewPort(true);
        webPayment.getSettings().setLoadWithOverviewMode(true);
        webPayment.getSettings().setSupportZoom(true);
        webPayment.getSettings().setBuiltInZoomControls(true);
        webPayment.getSettings().setDisplayZoomControls(false);

        // Only the park flow touches the left button: it is shown when opened from the board and
        // hidden otherwise. Outside the park flow the layout's own setting stands.
        if (isPark && isClickFromBoard) {
            headerToolbarLayout.setVisibilityButtonLeft(View.VISIBLE);
        } else if (isPark && !isClickFromBoard) {
            headerToolbarLayout.setVisibilityButtonLeft(View.GONE);
        }


        // EC Pay: post the payment parameters as form data
        if (paymentType == Integer.parseInt(PaymentManager.PAYMENT_METHOD_EC_PAY)) {
            // Joins the fields as key=value pairs separated by &, each value encoded by enc.
            // responseEcPayParameter must be set here, which happens only through the EC Pay
            // factory.
            String ec_data = "CheckMacValue=" + enc(responseEcPayParameter.getCheckMacValue()) + "&" +
                    "ChoosePayment=" + enc(responseEcPayParameter.getChoosePayment()) + "&" +
                    "ClientBackURL=" + enc(responseEcPayParameter.getClientBackURL()) + "&" +
                    "CustomField1=" + enc(responseEcPayParameter.getCustomField1()) + "&" +
                    "EncryptType=" + enc(responseEcPayParameter.getEncryptType()) + "&" +
                    "ItemName=" + enc(responseEcPayParameter.getItemName()) + "&" +
                    "Language=" + enc(responseEcPayParameter.getLanguage()) + "&" +
                    "MerchantID=" + enc(responseEcPayParameter.getMerchantID()) + "&" +
                    "MerchantTradeDate=" + enc(responseEcPayParameter.getMerchantTradeDate()) + "&" +
                    "MerchantTradeNo=" + enc(responseEcPayParameter.getMerchantTradeNo()) + "&" +
                    "PaymentType=" + enc(responseEcPayParameter.getPaymentType()) + "&" +
                    "ReturnURL=" + enc(responseEcPayParameter.getReturnURL()) + "&" +
                    "TotalAmount=" + enc(responseEcPayParameter.getTotalAmount()) + "&" +
                    "TradeDesc=" + enc(responseEcPayParameter.getTradeDesc());
            webPayment.postUrl(url_payment, EncodingUtils.getBytes(ec_data, "BASE64"));

        } else if ("fastpay".equals(paymentTypeStr)) {
            webPayment.loadUrl(url_payment);
        } else {
            webPayment.loadUrl(url_payment);
        }

        // The header's left button hands off to the activity's back handling.
        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // parkListener is set only when the host implements ParkListener; the payback branches
        // below call it directly.
        if (context instanceof ParkListener) {
            this.parkListener = (ParkListener) context;
        }

    }

    @Override
    public boolean onBackPressed() {
        // In the park flow the press is always consumed: opened from the board it closes the
        // activity, otherwise nothing happens, so back does not leave the page. Outside the park
        // flow it returns false.
        if (isPark && isClickFromBoard) {
            getActivity().finish();
            return true; // return true to say we handle it
        } else if (isPark && !isClickFromBoard) {
            return true; // return true to say we handle it
        }
        return false;
    }

    /**
     * An inner class, so it can read the fragment's flags, listeners and activity.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        // Handles the app's payment callbacks and the payback result pages; other URLs load in place
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if ( url != null && url.startsWith("queqpay://payment?type=delivery") ){
                getActivity().onBackPressed();
            }else if ( url != null && url.startsWith("queqpay://payment?type=takeaway") ){
                getActivity().setResult(ResultCode.RESULT_HOME);
                getActivity().finish();
            }else if ( url != null && url.startsWith("queqpay://payment?type=booking") ){
                // The host activity must implement GetQueueListener here, or the cast throws.
                getQueueListener = (GetQueueListener) getActivity();
                getQueueListener.onBackToShopClick(3000);
            }else if (url != null && url.startsWith("queqpay://")){
                getActivity().setResult(ResultCode.RESULT_HOME);
                getActivity().finish();
            } else if (url.startsWith("https://tickets.example/payback/success") || url.startsWith("https://park-tickets.example/payback/success")){
                parkListener.onPaymentSuccess();
            } else if  (url.startsWith("https://tickets.example/payback/cancel") || url.startsWith("https://park-tickets.example/payback/cancel")) {
                // Cancel and fail pages are handled the same way. Outside the park flow neither
                // branch acts, and since the method returns true the WebView stays on the current
                // page.
                if (isPark && isClickFromBoard) {
                    getActivity().finish();
                } else if (isPark && !isClickFromBoard) {
                    parkListener.onPaymentFailed();
                }
            } else if (url.startsWith("https://tickets.example/payback/fail") || url.startsWith("https://park-tickets.example/payback/fail")) {
                if (isPark && isClickFromBoard) {
                    getActivity().finish();
                } else if (isPark && !isClickFromBoard) {
                    parkListener.onPaymentFailed();
                }
            }else{
                webPayment.loadUrl(url);
            }

            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Maps the certificate's primary error code to an English message, with a generic text for any
     * other code.
     */
    private String getSslErrorMessage(SslError error) {
        switch (error.getPrimaryError()) {
            case SslError.SSL_DATE_INVALID:
                return "The certificate date is invalid.";
            case SslError.SSL_EXPIRED:
                return "The certificate has expired.";
            case SslError.SSL_IDMISMATCH:
                return "The certificate hostname mismatch.";
            case SslError.SSL_NOTYETVALID:
                return "The certificate is not yet valid";
            case SslError.SSL_UNTRUSTED:
                return "The certificate is untrusted.";
            case SslError.SSL_INVALID:
                return "The certificate is invalid.";
            default:
                return "SSL Certificate error.";
        }
    }

}
