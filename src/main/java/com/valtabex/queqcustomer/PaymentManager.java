/*
 * Connects the payment-choice UI to a host screen. It fills a RecyclerView through
 * CardOmiseAdapter for order payments or ParkOmiseAdapter for park payments, or it listens to a
 * RadioGroup. Each selection callback enables the pay button, stores the chosen method (an int
 * code for orders, a text type for park payments) and tells the host through PaymentCallback or
 * EventBus. startPayment, submitPayment and getPayment_code later read the stored code to route to
 * the matching callback. LINE Pay also checks the installed LINE app, opens the payment URL
 * through BaseActivity and waits for a local broadcast that yields confirm or cancel. A wiring
 * setter must run before any selection or start method, since those use the views and callback
 * without null checks.
 */
package com.valtabex.queqcustomer;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.RadioGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.RadioButtonCustomRSU;
import com.valtabex.dataresponse.LstParkPayment;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.ResponseParkMemberAccount;
import com.valtabex.dataresponse.ResponseParkPaymentList;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.queqcustomer.activity.BaseActivity;
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkOmiseAdapter;
import com.valtabex.queqcustomer.fragment.takeaway.apdapter.CardOmiseAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import service.library.widget.ButtonCustomRSU;

import timber.log.Timber;

public class PaymentManager implements RadioGroup.OnCheckedChangeListener, CardOmiseAdapter.OnItemClickListener, ParkOmiseAdapter.OnItemClickListener {

    /**
     * The numeric-string codes match LstPayment.getPaymentCode values and the radio view ids, and
     * they are parsed with Integer.parseInt throughout, so they must stay numeric. The three
     * textual values are park payment types and are only compared as strings.
     */
    public static final String PAYMENT_METHOD_TURE_WALLET = "10";
    public static final String PAYMENT_METHOD_SCB_CREDITCARD = "8";   //  บัตรเครดิด SCB
    public static final String PAYMENT_METHOD_CREDIT = "qqcredit";
    public static final String PAYMENT_METHOD_PROMPTPAY = "promptpay";
    public static final String PAYMENT_METHOD_FASTPAY = "fastpay";
    public static final String PAYMENT_METHOD_CASH_ON_DELIVERY = "13";  //  เงินสดปลายทาง

    public static final String PAYMENT_METHOD_WALLET = "1";
    public static final String PAYMENT_METHOD_CREDITCARD = "4";         // บัตรเครดิด
    public static final String PAYMENT_METHOD_LINEPAY = "5";
    public static final String PAYMENT_METHOD_AIRPAY = "6";
    public static final String PAYMENT_METHOD_OMISE = "9";               // บัตรเครดิต Omise
    public static final String PAYMENT_METHOD_EC_PAY = "11";              // EC PAY
    public static final String PAYMENT_METHOD_IPAY88 = "12";

    /**
     * A numbering separate from the codes above: the setters here store only codes, and of these
     * values only PAYMENT_TYPE_LINEPAY and PAYMENT_TYPE_AIRPAY are read, in submitPayment.
     */
    public static final int PAYMENT_TYPE_LINEPAY = 1000;
    public static final int PAYMENT_TYPE_WALLET = 2000;
    public static final int PAYMENT_TYPE_CREDITCARD = 3000;
    public static final int PAYMENT_TYPE_AIRPAY = 4000;
    public static final int PAYMENT_TYPE_SCB_CREDITCARD = 5000;
    public static final int PAYMENT_TYPE_OMISE = 6000;
    public static final int PAYMENT_TYPE_TRUE_WALLET = 7000;
    public static final int PAYMENT_TYPE_EC_PAY = 8000;
    public static final int PAYMENT_TYPE_IPAY88 = 9000;
    public static final int PAYMENT_TYPE_CASH_ON_DELIVERY = 10000;

    /**
     * Source of the order list. createPaymentList and updatePaymentList both work on its
     * getLstpayment() list, so a removal shifts the positions of later items.
     */
    private Response_DynamicPayment responsePaymentByBoard;

    // park parking
    private ResponseParkPaymentList responseParkPayment;
    private ResponseParkMemberAccount responseParkMemberAccount;
    /**
     * Holds the list reference returned by responseParkPayment.getLstPayment(), which
     * setRecyclerViewMethodParkPayment filters in place.
     */
    private ArrayList<LstParkPayment> lstParkPaymentContainCreditDebit;

    private Context context;
    private PaymentCallback paymentCallback;

    private RadioGroup radioGroupMethodPayment;
    private RecyclerView recyclerViewMethodPayment;
    private ButtonCustomRSU buttonPayment, buttonAddCard;
    /**
     * Lowest LINE versionCode accepted by isSupportLinePay. The check uses <=, so a versionCode
     * equal to this value passes.
     */
    private final int LINEPAY_SUPPORTED_VERSION = 230;

    /**
     * Current order payment code as an int. The initial 9 equals PAYMENT_METHOD_OMISE, so before
     * any selection getPayment_code returns "9" and startPayment takes the Omise branch.
     */
    private int payment_type_Int = 9;
    /**
     * Set only by the park onItemClick; it stays empty until one of the three park types is
     * picked.
     */
    private String payment_type_txt = "";

    private CardOmiseAdapter cardOmiseAdapter;
    private ParkOmiseAdapter parkOmiseAdapter;
    /**
     * Makes onLinePayConfirm fire once per confirm. launchLinePay and the cancel branch reset it
     * to false.
     */
    private boolean confirming = false;

    /**
     * Set true by the park onItemClick for any of the three park types and never reset in this
     * class.
     */
    public  Boolean isSelected = false;

    /**
     * Last item clicked in the card list, handed to onStartOmisePayment by startPayment. It stays
     * null until the LstPayment onItemClick runs.
     */
    private LstPayment lstPayment;

    /**
     * Implemented by the host screen. Every selection and start path calls it without a null
     * check, so it must be set before the first user action.
     */
    public interface PaymentCallback {

        void onStartLinePayPayment();
        void onLinePayConfirm(String transactionId);
        void onLinePayCancel();
        void onStartWalletPayment();
        void onStartCreditPayment();
        void onStartAirPayPayment();
        void onStartScbPayment();
        void onCloseOmisePayment(LstPayment lstPayment, boolean isActive);
        void onStartOmisePayment(LstPayment lstPayment);
        void onStartWalletInputPhone();
        void onStartEcPay();
        void onStartIPay88();
        void onStartCashOnDelivery();

        void onRequestTransaction();

        void onDeleteCard(LstPayment lstPayment, int postions);
        /**
         * The park overload has an empty default, so screens that only show order payments need
         * implement only the LstPayment version.
         */
        default void onDeleteCard(LstParkPayment lstParkPayment, int position) {
        }

    }

    /**
     * Posted on the EventBus default bus by the park onItemClick with the chosen park type text.
     * Subscribers read that text through getPaymentType.
     */
    public static class MessageEvent {

        public MessageEvent(String payment_type) {
            this.payment = payment_type;
        }

        String payment;

        public String getPaymentType() {
            return payment;
        }
    }


    /**
     * Only stores the context; the views, lists and callback come from the setters.
     */
    public PaymentManager(Context context) {
        setContext(context);
    }

    /**
     * Radio wiring keeps the pay button disabled until onCheckedChanged fires. It takes no
     * callback, so setPaymentCallback and initialize must follow before a choice is made.
     */
    public void setRadioGroupMethodPayment(RadioGroup radioGroupMethodPayment, ButtonCustomRSU buttonPayment) {
        this.radioGroupMethodPayment = radioGroupMethodPayment;
        this.buttonPayment = buttonPayment;
        buttonPayment.setEnabled(false);
    }

    /**
     * Stores the views, callback and order response, disables the pay button until an item is
     * clicked, then builds the card list.
     */
    public void setRecyclerViewMethodPayment(RecyclerView recyclerViewMethodPayment, Response_DynamicPayment responsePaymentByBoard, ButtonCustomRSU buttonPayment, ButtonCustomRSU buttonAddCard, PaymentCallback paymentCallback) {
        this.recyclerViewMethodPayment = recyclerViewMethodPayment;
        this.buttonPayment = buttonPayment;
        this.buttonAddCard = buttonAddCard;
        this.paymentCallback = paymentCallback;
        this.responsePaymentByBoard = responsePaymentByBoard;

        buttonPayment.setEnabled(false);
        createPaymentList(responsePaymentByBoard);
    }

    public void setPaymentList(Response_DynamicPayment responsePaymentByBoard) {
    }

    /**
     * Park variant: stores the park response and member account, disables the pay button, strips
     * unsupported types from the list, then builds the ParkOmiseAdapter with the member account.
     */
    public void setRecyclerViewMethodParkPayment(RecyclerView recyclerViewMethodPayment, ResponseParkPaymentList responseParkPayment, ResponseParkMemberAccount responseParkMemberAccount,
                                                 ButtonCustomRSU buttonPayment, ButtonCustomRSU buttonAddCard, PaymentCallback paymentCallback) {

        this.recyclerViewMethodPayment = recyclerViewMethodPayment;
        this.buttonPayment = buttonPayment;
        this.buttonAddCard = buttonAddCard;
        this.paymentCallback = paymentCallback;
        this.responseParkPayment = responseParkPayment;
        this.responseParkMemberAccount = responseParkMemberAccount;

        buttonPayment.setEnabled(false);

        // createParkPaymentList calls getLstPayment() again, so the adapter shows the filtered
        // entries only if both calls return the same list.
        lstParkPaymentContainCreditDebit = responseParkPayment.getLstPayment();
        //  keep only promptpay, fastpay and qqcredit entries
        for (int i = 0; i <= lstParkPaymentContainCreditDebit.size()-1; i++) {

            if(!lstParkPaymentContainCreditDebit.get(i).getPayment_type().equals(PAYMENT_METHOD_PROMPTPAY) &&
                    !lstParkPaymentContainCreditDebit.get(i).getPayment_type().equals(PAYMENT_METHOD_FASTPAY) &&
                    !lstParkPaymentContainCreditDebit.get(i).getPayment_type().equals(PAYMENT_METHOD_CREDIT))
            {
                lstParkPaymentContainCreditDebit.remove(i);
                // Stepping back after a removal keeps the element that slid into slot i from being
                // skipped. For example, with [promptpay, X, fastpay], X is removed at i=1, i drops
                // to 0, the loop raises it to 1, and fastpay is then checked.
                i--;
            }
        }

        // false passes the stored member account to the adapter; true is the path that omits it.
        createParkPaymentList(false);

    }

    /**
     * Needs cardOmiseAdapter, which only createPaymentList assigns.
     */
    public void clearSelector() {
        cardOmiseAdapter.clearSelect();
    }

    /**
     * Rebuilds the card list from the stored responsePaymentByBoard field rather than the
     * argument, creating a new CardOmiseAdapter on each call.
     */
    public void createPaymentList(Response_DynamicPayment responsePaymentByBoard) {

        recyclerViewMethodPayment.removeAllViewsInLayout();
        cardOmiseAdapter = new CardOmiseAdapter(getContext(), this.responsePaymentByBoard.getLstpayment(), buttonAddCard, paymentCallback, this);
        recyclerViewMethodPayment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Only the first build adds a divider. Later rebuilds reuse the same RecyclerView, and
        // adding it again would stack the dividers.
        if (recyclerViewMethodPayment.getItemDecorationCount() == 0) {
            recyclerViewMethodPayment.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        }
        recyclerViewMethodPayment.setAdapter(cardOmiseAdapter);

    }

    /**
     * testmode true builds the park adapter with a null member account; false uses the stored one.
     */
    public void createParkPaymentList(Boolean testmode) {

        recyclerViewMethodPayment.removeAllViewsInLayout();
        if (!testmode) {
            parkOmiseAdapter = new ParkOmiseAdapter(getContext(), this.responseParkPayment.getLstPayment(), this.responseParkMemberAccount, buttonAddCard, paymentCallback, this);
        } else {
            parkOmiseAdapter = new ParkOmiseAdapter(getContext(), this.responseParkPayment.getLstPayment(), null, buttonAddCard, paymentCallback, this);
        }
        recyclerViewMethodPayment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (recyclerViewMethodPayment.getItemDecorationCount() == 0) {
            recyclerViewMethodPayment.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        }
        recyclerViewMethodPayment.setAdapter(parkOmiseAdapter);
        parkOmiseAdapter.notifyDataSetChanged();

    }

    /**
     * Removes the item at position from the stored list and rebuilds the adapter. It does nothing
     * until createPaymentList has run, and a position outside the list makes remove throw
     * IndexOutOfBoundsException.
     */
    public void updatePaymentList(final Response_DynamicPayment responseDynamicPayment, final int position) {
        if (cardOmiseAdapter != null) {
            responsePaymentByBoard.getLstpayment().remove(position);
            createPaymentList(responsePaymentByBoard);
            Timber.e("updatePaymentList 4: " + position);
        }
    }

    /**
     * Must run after setRadioGroupMethodPayment, because it registers on that group; until then,
     * checking a button has no effect here.
     */
    public void initialize() {
        radioGroupMethodPayment.setOnCheckedChangeListener(this);
    }

    /**
     * Every selection ends in onRequestTransaction except LINE Pay (code 5 or type 1000) when LINE
     * is missing or too old, which shows the install dialog instead. The Airpay branch behaves the
     * same as the default branch.
     */
    public void submitPayment() {
        if (getPayment_type_Int() == PAYMENT_TYPE_LINEPAY || getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_LINEPAY)) {
            if (isSupportLinePay()) {
                getPaymentCallback().onRequestTransaction();
            } else {
                openLineInstall();
            }
        } else if (getPayment_type_Int() == PAYMENT_TYPE_AIRPAY) {
            getPaymentCallback().onRequestTransaction();
        } else {
            getPaymentCallback().onRequestTransaction();
        }
    }

    /**
     * Dispatches on the stored code to the matching start callback, with LINE Pay gated by
     * isSupportLinePay. A value matching no branch, such as 0 or 1000, does nothing.
     */
    public void startPayment() {
        if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_LINEPAY)) {
            if (isSupportLinePay()) {
                getPaymentCallback().onStartLinePayPayment();
            } else {
                openLineInstall();
            }
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_WALLET)) {
            getPaymentCallback().onStartWalletPayment();
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_CREDITCARD)) {
            getPaymentCallback().onStartCreditPayment();
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_AIRPAY)) {
            getPaymentCallback().onStartAirPayPayment();
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_SCB_CREDITCARD)) {
            getPaymentCallback().onStartScbPayment();
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_OMISE)) {
            getPaymentCallback().onStartOmisePayment(lstPayment);
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_TURE_WALLET)) {
            getPaymentCallback().onStartWalletInputPhone();
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_EC_PAY)) {
            getPaymentCallback().onStartEcPay();
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_IPAY88)) {
            getPaymentCallback().onStartIPay88();
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_CASH_ON_DELIVERY)) {
            getPaymentCallback().onStartCashOnDelivery();
        }
    }

    /**
     * Reads LINE's package info. A NameNotFoundException means LINE is not installed and leaves
     * the result false; otherwise the result is true only when versionCode is at least
     * LINEPAY_SUPPORTED_VERSION.
     */
    private boolean isSupportLinePay() {
        boolean ret = false;
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo("jp.naver.line.android", 0);
            if (LINEPAY_SUPPORTED_VERSION <= pInfo.versionCode) {
                ret = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // LINE is not installed
        }
        return ret;
    }

    /**
     * The prompt can't be dismissed by tapping outside it. The positive button opens LINE's store
     * page through bottomActivity with its own request code, and Cancel only closes the dialog.
     */
    private void openLineInstall() {
        new AlertDialog.Builder(getContext())
                .setTitle("LINE Pay")
                .setMessage("Supported by Android LINE versions 4.8.0 or higher.")
                .setCancelable(false)
                .setPositiveButton("Get it now", (dialogInterface, i) -> {
                    Uri uri = Uri.parse("market://details?id=jp.naver.line.android");
                    bottomActivity(new Intent(Intent.ACTION_VIEW, uri), 1012);
                }).setNegativeButton("Cancel", (dialogInterface, i) -> {

        }).show();
    }

    /**
     * Resets confirming and registers the receiver before opening the payment URL, so the handler
     * is in place when the result arrives. Unregistering first means repeated launches leave a
     * single registration.
     */
    public void launchLinePay(String webPaymentUrl) {
        confirming = false;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mCallbackLinePayReceiver);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mCallbackLinePayReceiver, new IntentFilter("CALLBACKLINEPAY"));
        Uri uri = Uri.parse(webPaymentUrl);
        bottomActivity(new Intent(Intent.ACTION_VIEW, uri), 1011);         //launch web payment >> onActivityResult
    }

    /**
     * Opens the URL the same way as launchLinePay but registers no receiver, so any result comes
     * back only through the activity under this request code.
     */
    public void launchWebPayment(String webPaymentUrl) {
        Uri uri = Uri.parse(webPaymentUrl);
        bottomActivity(new Intent(Intent.ACTION_VIEW, uri), 1019);        //launch web payment >> onActivityResult
    }

    /**
     * Lets the host drop the LINE Pay receiver when its screen goes away before a broadcast
     * arrives.
     */
    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mCallbackLinePayReceiver);
    }

    /**
     * Handles the LINE Pay return. It unregisters itself first, so each launch handles one
     * broadcast. A path that reads "confirm" once slashes are removed (for example "/confirm/")
     * calls onLinePayConfirm with the transactionId query value; any other path calls
     * onLinePayCancel. A missing extra or URL throws inside the try and is only printed.
     */
    private BroadcastReceiver mCallbackLinePayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mCallbackLinePayReceiver);
            try {
                if (intent.getStringExtra("CALLBACKLINEPAY").equals("CALLBACKLINEPAY")) {
                    Uri uri = Uri.parse(intent.getStringExtra("CALLBACKLINEPAY_URL"));
                    String transactionId = uri.getQueryParameter("transactionId");
                    if (uri.getPath().replaceAll("/", "").equals("confirm")) {
                        if (!confirming) {
                            confirming = true;
                            getPaymentCallback().onLinePayConfirm(transactionId);
                        }
                    } else {
                        getPaymentCallback().onLinePayCancel();
                        confirming = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public int getPayment_type_Int() {
        return payment_type_Int;
    }

    public void setPayment_type_Int(int payment_type_Int) {
        this.payment_type_Int = payment_type_Int;
    }

    public String getPayment_type_txt() {
        return payment_type_txt;
    }

    public void setPayment_type_txt(String payment_type_txt) {
        this.payment_type_txt = payment_type_txt;
    }

    /**
     * Maps the stored int back to its string code; for example, 11 returns "11" (EC PAY). Any
     * other value, such as 0 or a PAYMENT_TYPE_* value like 1000, returns an empty string.
     */
    public String getPayment_code() {
        if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_WALLET)) {
            return PAYMENT_METHOD_WALLET;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_CREDITCARD)) {
            return PAYMENT_METHOD_CREDITCARD;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_LINEPAY)) {
            return PAYMENT_METHOD_LINEPAY;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_AIRPAY)) {
            return PAYMENT_METHOD_AIRPAY;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_SCB_CREDITCARD)) {
            return PAYMENT_METHOD_SCB_CREDITCARD;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_OMISE)) {
            return PAYMENT_METHOD_OMISE;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_TURE_WALLET)) {
            return PAYMENT_METHOD_TURE_WALLET;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_EC_PAY)) {
            return PAYMENT_METHOD_EC_PAY;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_IPAY88)) {
            return PAYMENT_METHOD_IPAY88;
        } else if (getPayment_type_Int() == Integer.parseInt(PAYMENT_METHOD_CASH_ON_DELIVERY)) {
            return PAYMENT_METHOD_CASH_ON_DELIVERY;
        } else {
            return "";
        }
    }

    public void setPaymentCallback(PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public PaymentCallback getPaymentCallback() {
        return paymentCallback;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException.
     */
    public void bottomActivity(Intent intent, int reCode) {
        ((BaseActivity) getContext()).bottomActivity(intent, reCode);
    }

    /**
     * Radio path: the checked button's view id doubles as the payment code, and its tag must hold
     * a LstPayment. For example, checking id 8 stores code 8 and closes the Omise panel. Id 9
     * opens the Omise panel before storing the code, so the callback still sees the previous code,
     * and id 13 stores the code with no callback. The tag goes into a local variable, not the
     * lstPayment field.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        LstPayment lstPayment = (LstPayment) ((RadioButtonCustomRSU) group.findViewById(checkedId)).getTag();
        buttonPayment.setEnabled(true);

        String id = String.valueOf(checkedId);

        if (id.equals("5")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_LINEPAY));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("1")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_WALLET));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("4")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_CREDITCARD));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("6")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_AIRPAY));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("8")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_SCB_CREDITCARD));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("9")) {
            getPaymentCallback().onStartOmisePayment(lstPayment);
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_OMISE));
        } else if (id.equals("10")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_TURE_WALLET));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("11")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_EC_PAY));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("12")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_IPAY88));
            getPaymentCallback().onCloseOmisePayment(lstPayment, false);
        } else if (id.equals("13")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_CASH_ON_DELIVERY));
        }
    }

    /**
     * Card path: the code comes from the clicked item's getPaymentCode, and the item is kept for
     * startPayment. The Omise panel is closed with isActive from cardOmiseAdapter.isHasOmise(),
     * except code 9, which always passes true. An unmatched code still enables the button and
     * stores the item, but leaves the code unchanged.
     */
    @Override
    public void onItemClick(LstPayment lstPayment, int position) {
        buttonPayment.setEnabled(true);
        String id = String.valueOf(lstPayment.getPaymentCode());
        this.lstPayment = lstPayment;
        if (id.equals("5")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_LINEPAY));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("1")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_WALLET));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("4")) {  //credit card
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_CREDITCARD));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("6")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_AIRPAY));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("8")) {  //scb credit card
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_SCB_CREDITCARD));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("9")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_OMISE));
            getPaymentCallback().onCloseOmisePayment(lstPayment, true);
        } else if (id.equals("10")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_TURE_WALLET));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("11")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_EC_PAY));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("12")) {
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_IPAY88));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        } else if (id.equals("13")) {  //Cash on delivery
            setPayment_type_Int(Integer.parseInt(PAYMENT_METHOD_CASH_ON_DELIVERY));
            getPaymentCallback().onCloseOmisePayment(lstPayment, cardOmiseAdapter.isHasOmise());
        }

    }

    /**
     * Park path: for promptpay, fastpay or qqcredit it records the text type, posts a MessageEvent
     * and sets isSelected. Any other type only enables the pay button, and this path never calls
     * PaymentCallback.
     */
    @Override
    public void onItemClick(LstParkPayment lstParkPayment, int position) {
        buttonPayment.setEnabled(true);

        String id = lstParkPayment.getPayment_type();
        if(id.equals(PAYMENT_METHOD_PROMPTPAY))
        {
            setPayment_type_txt(PAYMENT_METHOD_PROMPTPAY);
            EventBus.getDefault().post(new MessageEvent(PAYMENT_METHOD_PROMPTPAY));
            isSelected = true;
        }
        else if(id.equals(PAYMENT_METHOD_FASTPAY))
        {
            setPayment_type_txt(PAYMENT_METHOD_FASTPAY);
            EventBus.getDefault().post(new MessageEvent(PAYMENT_METHOD_FASTPAY));
            isSelected = true;
        }
        else if(id.equals(PAYMENT_METHOD_CREDIT))
        {
            setPayment_type_txt(PAYMENT_METHOD_CREDIT);
            EventBus.getDefault().post(new MessageEvent(PAYMENT_METHOD_CREDIT));
            isSelected = true;
        }
    }
}
