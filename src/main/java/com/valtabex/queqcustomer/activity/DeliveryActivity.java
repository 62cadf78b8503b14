/*
 * Runs a delivery order from menu browsing through cart, summary, payment and ticket. When started
 * for an existing order, it only shows that order's ticket. Screens are fragments swapped into one
 * content frame and found again by tags such as DELIVERY_CART, DELIVERY_SUMMARY, PAYMENT_HOLDER
 * and TICKET, and all of them read and edit the single deliveryCart. Checkout goes from the
 * summary to a phone and email dialog, then to submitting the order, then to a payment path that
 * the PaymentManager continues through this class's callbacks. The order number from the submit
 * response is needed by every later payment call and by the ticket lookup, so submitting must
 * succeed first.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtabex.api.service.DeliveryApi;
import com.valtabex.datamodel.bus.ModelBus_DeliveryMenu;
import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.datamodel.delivery.Model_DeliveryOrder;
import com.valtabex.datamodel.delivery.Model_MyDeliveryOrder;
import com.valtabex.datapackages.Package_DeliveryCart;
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
import com.valtabex.dataresponse.DeliveryShippingPoint;
import com.valtabex.dataresponse.LstAddOn;
import com.valtabex.dataresponse.LstAddOnDetail;
import com.valtabex.dataresponse.LstMenu;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.Model_DeliveryMenu;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.dataresponse.Response_DeliveryMenuList;
import com.valtabex.dataresponse.Response_DeliveryOrderTransaction;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.dataresponse.Response_DeliverySubmitOrder;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_Mpay_Transaction;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.Response_ReqValidateRedeemCode;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.dataresponse.Response_SubmitLinePay;
import com.valtabex.dataresponse.Response_Transaction;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.PaymentManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogDelivery;
import com.valtabex.queqcustomer.customview.dialog.DialogDeliveryCheckoutOrder;
import com.valtabex.queqcustomer.customview.dialog.DialogDeliveryShipping;
import com.valtabex.queqcustomer.customview.dialog.DialogEditPhone;
import com.valtabex.queqcustomer.fragment.PaymentWaitingFragment;
import com.valtabex.queqcustomer.fragment.delivery.DeliveryCartFragment;
import com.valtabex.queqcustomer.fragment.delivery.DeliveryMenuDetailFragment;
import com.valtabex.queqcustomer.fragment.delivery.DeliveryMenuListFragment;
import com.valtabex.queqcustomer.fragment.delivery.DeliveryOrderFragment;
import com.valtabex.queqcustomer.fragment.delivery.DeliverySummaryFragment;
import com.valtabex.queqcustomer.fragment.delivery.DeliveryTicketFragment;
import com.valtabex.queqcustomer.fragment.payment.PaymentFragment;
import com.valtabex.queqcustomer.listener.DeliveryListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.util.Logger;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Serves as the listener for its fragments, the delivery dialogs, the shipping dialog, the payment
 * manager and the waiting fragment, so all of their callbacks land on this one object and work on
 * its shared fields.
 */
public class DeliveryActivity extends BaseActivity implements DeliveryListener, DialogDelivery.onDialogDeliveryCallBack, DialogDeliveryShipping.OnDeliveryShippingCallBack, PaymentManager.PaymentCallback, PaymentWaitingFragment.PaymentWaitingCallback {

    /**
     * Cart state shared with every screen: the menu lines with amounts, the order entries kept at
     * the same positions, the chosen shipping point, the applied redeem model and the discounted
     * price.
     */
    private Package_DeliveryCart deliveryCart = new Package_DeliveryCart();
    /**
     * This client uses the default base address and carries the transaction, web payment and order
     * lookup calls. The next two are built with an explicit base address: one for the menu list,
     * order submit and redeem calls, the other for payment method lists.
     */
    private ConnectService<DeliveryApi> serviceDelivery = newInstanceService(DeliveryApi.class);
    private ConnectService<DeliveryApi> serviceDeliveryAPI = newInstanceService(DeliveryApi.class, "https://api.portal.example/");
    private ConnectService<DeliveryApi> serviceDeliveryPayment = newInstanceService(DeliveryApi.class, "https://api.portal.example/");
    /**
     * Shop data passed in at launch. It supplies the max order count, the list price, the delivery
     * fee and the menu list screen.
     */
    private Response_DeliveryShopList deliveryShopList;
    private DeliveryShippingPoint deliveryShippingPoints;
    /**
     * Starts as an empty object and is replaced only by a successful lookup response, so it is
     * never null here. The ticket screen can therefore be built before the lookup returns.
     */
    private Response_DeliveryOrderTransaction response_orderTransaction = new Response_DeliveryOrderTransaction();
    /**
     * Set only by a successful callSubmitOrder. onStartLinePayPayment, callSubmitTransactionMpay,
     * callPaymentScb and the type 4 dialog dismissal read its order number.
     */
    private Response_DeliverySubmitOrder response_submitOrder;
    private DialogDelivery dialogDelivery;
    private PaymentManager paymentManager;
    /**
     * Static flag read by onOpenCartClick; while it is true, cart taps do nothing.
     */
    public static boolean animPlaying;
    /**
     * Filled by onStartPaymentClick from the phone dialog and sent with the submit order request.
     * Both stay empty strings until then.
     */
    private String phone = "", email = "";
    private boolean notificationClick = false,  orderDetail;
    /**
     * The profile passed in at launch, handed back unchanged in the result intent built by finish.
     */
    private Response_Profile response_profile;
    /**
     * The shipping points offered by the selection dialog in onSelectShippingPoint.
     */
    private ArrayList<DeliveryShippingPoint> deliveryShippingList;
    /**
     * isSuccessTicket makes back close the activity once the post-payment ticket is shown.
     * isCancel is set by every back press and stops finish from reporting RESULT_HOME.
     */
    private boolean isSuccessTicket, isCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        // Registered here and unregistered in onDestroy, so onSelectedMenu receives
        // ModelBus_DeliveryMenu events only while the activity exists.
        EventBus.getDefault().register(this);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        // All launch data comes from serialized intent extras. A missing extra leaves its field
        // null, and a missing boolean extra reads as false.
        deliveryShopList = (Response_DeliveryShopList) getIntent().getSerializableExtra("DELIVERY_SHOP");
        deliveryShippingPoints = (DeliveryShippingPoint) getIntent().getSerializableExtra("DELIVERY_SHIPPINGPOINT");
        deliveryShippingList = (ArrayList<DeliveryShippingPoint>) getIntent().getSerializableExtra("RESPONSE_DELIVERY_SHOPLIST");
        response_profile = (Response_Profile) getIntent().getSerializableExtra("USERPROFILE");
        orderDetail = getIntent().getBooleanExtra("ORDER_DETAIL", false);
        notificationClick = getIntent().getBooleanExtra("ISNOTIFICATION", false);

        // Order-detail mode only shows a ticket. paymentManager and dialogDelivery stay null, so
        // getPaymentManager returns null here, and callOrderTransaction builds dialogDelivery
        // itself when it needs one.
        if (orderDetail) {
            // The ticket is first bound with the empty transaction and refreshed by
            // onRefreshTicketView when the lookup succeeds. Without a MYORDER extra, no lookup is
            // made.
            onBindTicketView();
            Model_MyDeliveryOrder model_myOrder = (Model_MyDeliveryOrder) getIntent().getSerializableExtra("MYORDER");
            if (model_myOrder != null) {
                callOrderTransaction(model_myOrder.getOrderNo(), model_myOrder.getShopCode());
            }
        } else {
            paymentManager = new PaymentManager(this);
            dialogDelivery = new DialogDelivery(this, this);
            // The payment callbacks are wired before the menu appears, so any later checkout can
            // reach this activity.
            paymentManager.setPaymentCallback(DeliveryActivity.this);

            onBindViewMenuList(deliveryShopList);
            // The cart starts with the shipping point passed in at launch.
            deliveryCart.setShippingPointSelect(deliveryShippingPoints);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Set on every back press, even one that only pops a fragment, and read by finish when it
        // picks the result.
        isCancel = true;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the top back-stack entry is inspected, by its name.
        if (fragmentManager.getBackStackEntryCount() != 0) {
            FragmentManager.BackStackEntry fragment = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount()-1);
            if (fragment.getName().equals("PAYMENT_HOLDER")) {
                // Only LINE Pay keeps the waiting screen on back
                if ((deliveryCart.getModel_redeemCode() == null || getPaymentManager().getPayment_type_Int() != PaymentManager.PAYMENT_TYPE_LINEPAY) && getPaymentManager().getPayment_type_Int() != PaymentManager.PAYMENT_TYPE_LINEPAY) {
                    onPaymentWebWaitingClose();
                    return;
                }
            } else if (fragment.getName().equals("DELIVERY_SUMMARY")) {
                // Leaving the summary drops the applied redeem code, so a summary opened again
                // starts from the list price.
                if (deliveryCart.getModel_redeemCode() != null) {
                    deliveryCart.setModel_redeemCode(null);
                }
            }
        }
        // After a paid order the ticket has cleared the back stack, so back closes the activity
        // instead of going back into checkout.
        if (isSuccessTicket) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onSelectedMenu(ModelBus_DeliveryMenu menu) {
        Logger.d("onSelectedMenu");
        // Menus chosen through the event bus are routed to onBindViewMenuDetail.
        onBindViewMenuDetail(menu);
    }

    private void onBindViewMenuList(Response_DeliveryShopList deliveryShopList) {
        DeliveryMenuListFragment deliveryMenuListFragment = DeliveryMenuListFragment.Companion.newInstance(deliveryShopList, deliveryShippingPoints);
        replaceFragment(R.id.framelayout_content, deliveryMenuListFragment, "DELIVERY_MENU");
    }

    private void onBindViewCart() {
        // The cart screen gets the shared cart, the shop and the current shipping point, and goes
        // onto the back stack under DELIVERY_CART.
        replaceFragmentToBackStack(R.id.framelayout_content, DeliveryCartFragment.newInstance(deliveryCart, deliveryShopList, deliveryShippingPoints), "DELIVERY_CART");
    }

    private void onBindViewMenuDetail(ModelBus_DeliveryMenu menu) {

    }

    private void onBindViewSummary(Response_DynamicPayment payment) {
        // The summary gets the shared cart, the shop and the payment methods just fetched.
        DeliverySummaryFragment fragment = DeliverySummaryFragment.newInstance(deliveryCart, deliveryShopList, payment);
        replaceFragmentToBackStack(R.id.framelayout_content, fragment, "DELIVERY_SUMMARY");
    }

    private void onBindEditPhoneView() {
        // Both values entered in the dialog go straight to onStartPaymentClick, which keeps them
        // for the submit order request.
        new DialogEditPhone(this).showDialog(new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String s, String s2) {
                onStartPaymentClick(s, s2);
                return null;
            }
        });
    }

    @Override
    public void onMenuDetailClick(Model_DeliveryShop deliveryShop, Model_DeliveryMenu deliveryMenu) {
        // A cart holds items from one shop. The first line's shop code stands for the whole cart,
        // and a menu from another shop opens a dialog that leads to the cart instead of to the
        // menu detail.
        if (deliveryCart.getDeliveryCarts().size() != 0) {
            if (!deliveryCart.getDeliveryCarts().get(0).getShop_code().equals(deliveryShop.getShopCode())) {
                new DialogDeliveryCheckoutOrder(this, new DialogDeliveryCheckoutOrder.OnGoToCartListener() {
                    @Override
                    public void gotoCart(boolean isGo) {
                        // The dialog's callback opens the cart screen.
                        replaceFragmentToBackStack(R.id.framelayout_content, DeliveryCartFragment.newInstance(deliveryCart, deliveryShopList, deliveryShippingPoints), "DELIVERY_CART");
                    }
                }).show();
            } else {
                replaceFragmentToBackStack(R.id.framelayout_content, DeliveryMenuDetailFragment.newInstance(deliveryShopList, deliveryShop, deliveryMenu), "DELIVERY_MENU");
            }
        } else {
            // With an empty cart, any shop's menu detail can open.
            replaceFragmentToBackStack(R.id.framelayout_content, DeliveryMenuDetailFragment.newInstance(deliveryShopList, deliveryShop, deliveryMenu), "DELIVERY_MENU");
        }
    }

    @Override
    public void onAddMenuClick(Model_DeliveryShop deliveryShop, Model_DeliveryMenu deliveryMenu, int amount, ArrayList<Model_DeliveryCart> arrDeliveryCart) {
        // The cart itself merges the chosen menu, amount and add-on lines.
        deliveryCart.addMenu(deliveryShop, deliveryMenu, amount, arrDeliveryCart);
    }

    private void onBindPaymentWaitingView() {
        // executePendingTransactions applies the replace at once, so PAYMENT_HOLDER is the top
        // entry before callSubmitOrder starts, and onBackPressed sees it during the request.
        replaceFragmentToBackStack(R.id.framelayout_content, PaymentWaitingFragment.newInstance(getPaymentManager().getPayment_type_Int(), 2), "PAYMENT_HOLDER");
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onRemoveCartMenu(int position) {
        deliveryCart.removeMenu(position);
        // The fragment is cast only after an instanceof check, so nothing is refreshed when the
        // DELIVERY_CART tag is missing or holds another screen.
        if (getSupportFragmentManager().findFragmentByTag("DELIVERY_CART") instanceof DeliveryCartFragment) {
            ((DeliveryCartFragment) getSupportFragmentManager().findFragmentByTag("DELIVERY_CART")).invalidate();
        }
    }

    @Override
    public void onChangeAmountMenu(int position, int amount) {
        // The loop counts over the orders list but reads the carts list, so both lists must stay
        // the same length and in the same order. Example: amounts 2 and 3 with a max of 5 pass,
        // and the order entry at that position takes the amount. Amounts 2 and 4 with a max of 5
        // change nothing here.
        int delivery_permit = 0;
        for (int i = 0; i < deliveryCart.getDeliveryOrders().size(); i++) {
            delivery_permit += deliveryCart.getDeliveryCarts().get(i).getAmount();
        }
        // The cart row has already stored the new amount in this same entry, and calls here only
        // while the total stays within the max, so the total checked includes the new amount.
        if (delivery_permit <= deliveryShopList.getMaxOrder()) {
            deliveryCart.getDeliveryOrders().get(position).setOrder_count(amount);
            if (getSupportFragmentManager().findFragmentByTag("DELIVERY_CART") instanceof DeliveryCartFragment) {
                ((DeliveryCartFragment) getSupportFragmentManager().findFragmentByTag("DELIVERY_CART")).changeAmountMenu();
            }
        }

    }

    @Override
    public void onChangeNoteMenu(int position, String note) {
        // The note goes to both the order entry and the cart line at the same position, keeping
        // the two lists in step.
        Model_DeliveryOrder model_deliveryOrder = deliveryCart.getDeliveryOrders().get(position);
        Model_DeliveryCart model_deliveryCart = deliveryCart.getDeliveryCarts().get(position);
        model_deliveryOrder.setOrder_note(note);
        model_deliveryCart.setOrder_note(note);
    }

    @Override
    public int getOrderAmount() {
        // Total units in the cart: lines with amounts 2 and 3 give 5, and an empty cart gives 0.
        int count = 0;
        for (Model_DeliveryCart ite : deliveryCart.getDeliveryCarts()) {
            count += ite.getAmount();
        }
        return count;
    }

    @Override
    public String getTime_expired() {
        return "";
    }

    @Override
    public String getTime_delivery() {
        return "";
    }

    @Override
    public ArrayList<Model_DeliveryCart> getDeliveryCarts() {
        return deliveryCart.getDeliveryCarts();
    }

    @Override
    public LinearLayout getAnimView(int amount) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the badge has no layout params until the caller attaches
        // it. The amount text is set before it is returned.
        LinearLayout iconCart = (LinearLayout) inflater.inflate(R.layout.view_amount, null);
        ((TextViewCustomRSU) iconCart.findViewById(R.id.tvAmount)).setText(String.valueOf(amount));
        return iconCart;
    }

    @Override
    public void onOpenCartClick() {
        // While a cart animation is flagged as playing, taps on the cart are ignored.
        if (!animPlaying) {
            onBindViewCart();
        }
    }

    @Override
    public void onOrderSummaryClick() {
        // The literal "delivery" is sent as the shop code of the payment method request. A
        // successful reply opens the summary with the returned methods.
        reqPaymentDefault("delivery");
    }

    @Override
    public void onDialogErrorItemAddOn() {
        // dialogDelivery is built only outside order-detail mode, which is where the menu screens
        // that call this run.
        dialogDelivery.showDialogErrorItemAddOn();
    }

    @Override
    public void onStartPaymentClick(String phone, String email) {
        // Kept for callSubmitOrder, which runs later through onRequestTransaction.
        this.phone = phone;
        this.email = email;
        try {
            // Hides the soft keyboard left open by the phone dialog, using the focused view's
            // window token. With no focused view this step is skipped.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            if (deliveryCart.getModel_redeemCode() != null) {
                // A redeem code of this type skips the payment manager and goes straight to the
                // waiting screen and the order submit.
                if (deliveryCart.getModel_redeemCode().getRedeem_type().equals("rd04")) {
                    onRequestTransaction();
                    return;
                }
            }
            // Otherwise the payment manager runs the method picked on the summary. Any exception
            // from these steps shows the generic error dialog.
            getPaymentManager().submitPayment();
        } catch (Exception e) {
            e.printStackTrace();
            dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
        }
    }

    @Override
    public void onConfirmPaymentClick() {
        // Records one analytics event for the three listed payment types and none for any other,
        // then asks for phone and email.
        if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_LINEPAY) {
            QueQApplication.Companion.analyticsTrackEvent(this, "16_4 Pay with LINE Pay");
        } else if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_WALLET) {
            QueQApplication.Companion.analyticsTrackEvent(this, "16_4 Pay with MPay");
        } else if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_CREDITCARD) {
            QueQApplication.Companion.analyticsTrackEvent(this, "16_4 Pay with Credit Card");
        }

        onBindEditPhoneView();
    }

    @Override
    public void onSelectShipping(DeliveryShippingPoint deliveryShippingPoint) {

    }

    @Override
    public void onStartCashOnDelivery() {

    }

    @Override
    public void onSelectShippingPoint() {
        deliveryShippingList.indexOf(deliveryShippingPoints);
        // The callback refreshes the cart screen, then copies the picked code and name into the
        // shared deliveryShippingPoints object, whose code callSubmitOrder sends. It expects the
        // DELIVERY_CART tag to hold the cart screen.
        DialogDeliveryShipping.OnDeliveryShippingCallBack callBack = new DialogDeliveryShipping.OnDeliveryShippingCallBack() {
            @Override
            public void onSelectShipping(DeliveryShippingPoint deliveryShippingPoint) {
                ((DeliveryCartFragment) getSupportFragmentManager().findFragmentByTag("DELIVERY_CART")).changeShippingPoint(deliveryShippingPoint);
                deliveryShippingPoints.setShippingPointCode(deliveryShippingPoint.getShippingPointCode());
                deliveryShippingPoints.setShippingPointName(deliveryShippingPoint.getShippingPointName());
            }
        };
        QueQApplication.Companion.analyticsTrackEvent(this, "16 Select Button");
        DialogDeliveryShipping dialogDeliveryShipping = new DialogDeliveryShipping(this, callBack);
        // The dialog is filled with the launch list of shipping points before it is shown.
        dialogDeliveryShipping.createShipping(deliveryShippingList);
        dialogDeliveryShipping.show();
    }

    @Override
    public void finish() {
        // paymentManager is null in order-detail mode, so its receiver is unregistered only when
        // one was created.
        if (paymentManager != null) {
            paymentManager.unregisterReceiver();
        }
        Intent intent = new Intent();
        intent.putExtra("USERPROFILE", response_profile);
        // response_orderTransaction is never null, so a normal checkout always returns
        // REFRESH_HOME. Order-detail mode returns RESULT_HOME unless back was pressed, in which
        // case no result is set here.
        if (!getIntent().getBooleanExtra("ORDER_DETAIL", false) && response_orderTransaction != null) {
            setResult(ResultCode.REFRESH_HOME, intent);
        } else if (!isCancel) {
            setResult(ResultCode.RESULT_HOME, intent);
        }
        super.finish();
        // Called right after super.finish so the bottom slide-out applies to this closing
        // activity.
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    public void onDialogDismiss(int type, boolean isUser) {
        // Type 3 goes back to the summary when the dismissal did not come from the user, and
        // closes the activity when it did. Type 2 closes the activity, and type 4 shows the
        // ticket. The dialog is dismissed in every case.
        if (type == 3) {
            if (!isUser) {
                // Pop back to the order summary
                FragmentManager fragmentManager = getSupportFragmentManager();
                // popBackStack() is asynchronous, so the count and the indexes stay fixed while
                // this loop runs. It queues one pop per entry above DELIVERY_SUMMARY, and if that
                // entry is absent it queues a pop for every entry.
                for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0 ; i--) {
                    FragmentManager.BackStackEntry fragment = fragmentManager.getBackStackEntryAt(i);
                    if (fragment.getName().equals("DELIVERY_SUMMARY")) {
                        break;
                    } else {
                        fragmentManager.popBackStack();
                    }
                }
            } else {
                finish();
            }
        } else if (type == 2) {
            finish();
        } else if (type == 4) {
            // From now on, back closes the activity.
            isSuccessTicket = true;
            // The ticket is shown at once with the current transaction, then refreshed when the
            // lookup by the submitted order number returns. The shop code sent is empty.
            replaceFragment(R.id.framelayout_content, DeliveryTicketFragment.Companion.newInstance(response_orderTransaction, 1), "TICKET");
            if (response_orderTransaction != null) {
                callOrderTransaction(response_submitOrder.getOrder_no(), "");
            }
        }
        dialogDelivery.dismiss();
    }

    @Override
    public void onDeleteCard(LstPayment lstPayment, int position) {

    }

    @Override
    public void onStartWalletPayment() {
        // Wallet and credit card payments share the same transaction call. The method code sent
        // comes from the payment manager.
        callSubmitTransactionMpay();
    }

    @Override
    public void onStartWalletInputPhone() {

    }

    @Override
    public void onRequestTransaction() {
        // The waiting screen goes up before the submit, so its tag is on top while the request
        // runs.
        onBindPaymentWaitingView();
        callSubmitOrder();
    }

    @Override
    public void onStartOmisePayment(LstPayment lstPayment) {

    }

    @Override
    public void onCloseOmisePayment(LstPayment lstPayment, boolean isPlus) {

    }

    @Override
    public void onStartLinePayPayment() {
        // Sends the submitted order number, the cart's list price and two app links for confirm
        // and cancel.
        callPaymentLinePay(new Request_SubmitLinePay(response_submitOrder.getOrder_no(),
                deliveryCart.getPrice(deliveryShopList),
                "queqcustomer://pay/confirm",
                "queqcustomer://pay/cancel"));
    }

    @Override
    public void onStartCreditPayment() {
        callSubmitTransactionMpay();
    }

    @Override
    public void onStartEcPay() {

    }

    @Override
    public void onStartIPay88() {

    }

    @Override
    public void onStartAirPayPayment() {

    }

    @Override
    public void onLinePayConfirm(String confirmUrl) {
        // The confirm URL handed back is forwarded to the server unchanged.
        callConfirmLinePay(new Request_ConfirmPayment(confirmUrl));
    }

    @Override
    public void onStartScbPayment() {
        callPaymentScb();
    }

    @Override
    public void onLinePayCancel() {
        // With a redeem code, the server is told first and the cancel message waits for its reply.
        // Without one, the message shows at once. Back handling runs in either case.
        if (deliveryCart.getModel_redeemCode() != null) {
            updateStatusRedeemCode(deliveryCart.getModel_redeemCode().getRedeem_code(), true, true);
        } else {
            dialogDelivery.showDialogError(getResources().getString(R.string.payment_cancel), false);
        }
        onBackPressed();
    }

    @Override
    public void setPaymentView(RadioGroup radioGroup, ButtonCustomRSU buttonCustomRSU) {
        // The summary hands over its radio group and button, and the payment manager is
        // initialized only after it has them.
        getPaymentManager().setRadioGroupMethodPayment(radioGroup, buttonCustomRSU);
        getPaymentManager().initialize();
    }

    @Override
    public void onPaymentWaitingClose() {
        // Closing the waiting screen for the PAYMENT_TYPE_LINEPAY type with a redeem code releases
        // that code quietly, with no progress dialog and no message.
        if (deliveryCart.getModel_redeemCode() != null) {
            if (getPaymentManager().getPayment_type_Int() == PaymentManager.PAYMENT_TYPE_LINEPAY) {
                updateStatusRedeemCode(deliveryCart.getModel_redeemCode().getRedeem_code(),false, false);
            }
        }
        QueQApplication.Companion.analyticsTrackEvent(this, "16_6 Close Button");
        finish();
    }

    @Override
    public void onPaymentWebWaitingClose() {
        QueQApplication.Companion.analyticsTrackEvent(this, "16_6 Close Button");
        finish();
    }

    @Override
    public void onOrderDetailClick() {
        onBindOrderDetailView();
    }

    /**
     * Returns null in order-detail mode, where no manager is created.
     */
    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    private void reqDeliveryMenuList(String shopCode) {
        // The access token comes from stored preferences, as in every request of this class.
        String token = PreferencesManager.getInstance(this).getAccessToken();
        Request_DeliveryMenuList menuList = new Request_DeliveryMenuList(shopCode);
        serviceDeliveryAPI.callService(serviceDeliveryAPI.service().reqDeliveryMenuList(token, menuList), new CallBack<Response_DeliveryMenuList>() {
            @Override
            public void onSuccess(Call<Response_DeliveryMenuList> call, Response_DeliveryMenuList response) {
                // The progress dialog is dismissed in both callbacks before the response is read.
                serviceDeliveryAPI.setDismissProgressDialog(true);
                if (response == null) {
                    serviceDeliveryAPI.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(response.getReturn_code())) {
                            concatAddonPrice(response);
                            // Rebinds the list from deliveryShopList, not from the fetched
                            // response.
                            onBindViewMenuList(deliveryShopList);
                        } else {
                            serviceDeliveryAPI.showAlert(response.getReturn_message());
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_DeliveryMenuList> call, Throwable throwable) {
                throwable.printStackTrace();
                serviceDeliveryAPI.setDismissProgressDialog(true);
            }

            private void concatAddonPrice(Response_DeliveryMenuList deliveryMenuList) {
                // Every add-on detail gets a display label: the plain description when its price
                // is not positive, otherwise the description followed by the formatted price and
                // currency text in brackets. Example: price 10 gives "desc (+formatted 10
                // currency)", and price 0 gives "desc".
                for (LstMenu menu : deliveryMenuList.getLstMenu()) {
                    for (LstAddOn addOn : menu.getLstAddOn()) {
                        for (LstAddOnDetail addOnDetail : addOn.getLstAddOnDetail()) {
                            String addon_title_build = addOnDetail.getAddon_desc();
                            if (addOnDetail.getAddon_price() > 0) {
                                String name_addon_title = " (+" + FormatUtils.decimalPrice(String.valueOf(addOnDetail.getAddon_price())) + " " + getResources().getString(R.string.txt_baht) + ")";
                                addon_title_build = addon_title_build + name_addon_title;
                            }
                            addOnDetail.setAddon_desc_show(addon_title_build);
                        }
                    }
                }
            }
        });
    }

    private void onBindOrderDetailView() {
        // Shares the TICKET tag with the ticket screen, so lookups by that tag check the type
        // before casting.
        DeliveryOrderFragment deliveryOrderFragment = DeliveryOrderFragment.newInstance(response_orderTransaction);
        replaceFragmentToBackStack(R.id.framelayout_content, deliveryOrderFragment, "TICKET");
    }

    @Override
    public void onPaymentWaitingBack() {
        QueQApplication.Companion.analyticsTrackEvent(this, "16_6 Back Button");
        // Going back from the waiting screen asks for phone and email again, which starts the
        // payment again.
        onBindEditPhoneView();
    }

    private void callSubmitOrder() {
        Request_DeliverySubmitOrder order;
        // The chosen payment type is sent as the order's payment code.
        int payment_code = getPaymentManager().getPayment_type_Int();
        String token =  PreferencesManager.getInstance(this).getAccessToken();
        // A missing redeem model or an empty redeem_code means no code applies and the list price
        // is sent.
        boolean isRedeemCode = deliveryCart.getModel_redeemCode() != null && !deliveryCart.getModel_redeemCode().getRedeem_code().equals("");
        if (isRedeemCode) {
            // Example: with a list price of 120 and a redeem leaving 80, the request carries 80
            // and the code. Without a code, it carries the getPrice result.
            order = new Request_DeliverySubmitOrder(deliveryShippingPoints.getShippingPointCode(), payment_code,
                    this.phone, deliveryCart.getPriceWithRedeem(), this.email,
                    deliveryCart.getModel_redeemCode().getRedeem_code(), deliveryCart.getDeliveryFee(deliveryShopList),
                    deliveryCart.getDeliveryOrders());
        } else {
            order = new Request_DeliverySubmitOrder(deliveryShippingPoints.getShippingPointCode(), payment_code,
                    this.phone, deliveryCart.getPrice(deliveryShopList), this.email,
                    deliveryCart.getModel_redeemCode() != null ? deliveryCart.getModel_redeemCode().getRedeem_code() : "", deliveryCart.getDeliveryFee(deliveryShopList),
                    deliveryCart.getDeliveryOrders());
        }

        // setDismissProgressDialog(false) is set before the call and put back to true in both
        // callbacks.
        serviceDeliveryAPI.setDismissProgressDialog(false).callService(serviceDeliveryAPI.service().callSubmitOrder(token, order), new CallBack<Response_DeliverySubmitOrder>() {
            @Override
            public void onSuccess(Call<Response_DeliverySubmitOrder> call, Response_DeliverySubmitOrder response) {
                serviceDeliveryAPI.setDismissProgressDialog(true);
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturn_code())) {
                            // The response is stored before payment starts, because the later
                            // payment calls read its order number.
                            setResponse_submitOrder(response);
                            // A free order shows success at once. Otherwise startPayment on the
                            // payment manager continues the payment.
                            if (response.getIs_free()) {
                                dialogDelivery.showDialogPaymentSuccess();
                            } else {
                                getPaymentManager().startPayment();
                            }
                        } else {
                            // On a failed submit, an applied redeem code is cancelled on the
                            // server before the error dialog shows.
                            if (deliveryCart.getModel_redeemCode() != null) {
                                callCancelRedeem();
                            }
                            dialogDelivery.showDialogError(response.getReturn_message(), true);
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_DeliverySubmitOrder> call, Throwable throwable) {
                serviceDeliveryAPI.setDismissProgressDialog(true);
            }
        });
    }

    private void callCancelRedeem() {
        // Uses the first cart line's shop code, so the cart must not be empty.
        serviceDeliveryAPI.setDismissProgressDialog(false).callService(serviceDeliveryAPI.service().callCancelRedeemCode(PreferencesManager.getInstance(this).getAccessToken(),
                new Request_ValidateRedeemCode(deliveryCart.getDeliveryCarts().get(0).getShop_code(), deliveryCart.getModel_redeemCode().getRedeem_code())), new CallBack<Response_Return>() {
            @Override
            public void onSuccess(Call<Response_Return> call, Response_Return response) {
                serviceDeliveryAPI.setDismissProgressDialog(true);
            }

            @Override
            public void onError(Call<Response_Return> call, Throwable throwable) {
                serviceDeliveryAPI.setDismissProgressDialog(true);
            }
        });
    }

    public void setResponse_submitOrder(Response_DeliverySubmitOrder response_submitOrder) {
        this.response_submitOrder = response_submitOrder;
    }

    private void callSubmitTransactionMpay() {
        Request_SubmitTransactionDelivery request = new Request_SubmitTransactionDelivery();
        // Needs response_submitOrder from a successful callSubmitOrder.
        request.setOrder_no(response_submitOrder.getOrder_no());
        // Same rule as callSubmitOrder: a missing redeem model or an empty code selects the list
        // price.
        boolean isRedeemCode = deliveryCart.getModel_redeemCode() != null && !deliveryCart.getModel_redeemCode().getRedeem_code().equals("");
        if (isRedeemCode) {
            request.setPrice(deliveryCart.getPriceWithRedeem());
        } else {
            request.setPrice(deliveryCart.getPrice(deliveryShopList));
        }
        // The method code comes from the payment manager, so wallet and credit card requests
        // differ only in that code.
        request.setPaymentMethod(getPaymentManager().getPayment_code());
        request.setRedirectUrl("www.portal.example");
        serviceDelivery.callService(serviceDelivery.service().submitMpayDelivery(PreferencesManager.getInstance(this).getAccessToken(), request), new CallBack<Response_Mpay_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Mpay_Transaction> call, Response_Mpay_Transaction response) {
                serviceDelivery.setDismissProgressDialog(true);
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            String endPoint = response.getEndPointUrl();
                            // Success opens the returned endpoint in the payment web screen. A
                            // failed return code shows the alert that leads back.
                            onBindWebPaymentView(endPoint);
                        } else {
                            onPaymentError();
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_Mpay_Transaction> call, Throwable throwable) {
                serviceDelivery.setDismissProgressDialog(true);
            }
        });
    }

    /**
     * Loads the payment methods for the given shop code and opens the summary, with the same steps
     * as reqPaymentDefault.
     */
    private void reqPaymentByBoard(String shop_code) {
        String token = PreferencesManager.getInstance(DeliveryActivity.this).getAccessToken();
        serviceDeliveryPayment.callService(serviceDeliveryPayment.service().reqPaymentDefault(token, new Request_PaymentDefault(shop_code)), new CallBack<Response_DynamicPayment>() {
            @Override
            public void onSuccess(Call<Response_DynamicPayment> call, Response_DynamicPayment response) {
                serviceDeliveryPayment.setDismissProgressDialog(true);
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            onBindViewSummary(response);
                        } else {
                            dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        }
                    } catch (TokenExpireException e) {
                        dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        e.printStackTrace();
                    }
                }
            }

            // A transport error shows nothing, and only the success callback dismisses the
            // progress dialog.
            @Override
            public void onError(Call<Response_DynamicPayment> call, Throwable throwable) {

            }
        });
    }

    private void reqPaymentDefault(String shop_code) {
        String token = PreferencesManager.getInstance(DeliveryActivity.this).getAccessToken();
        serviceDeliveryPayment.callService(serviceDeliveryPayment.service().reqPaymentDefault(token, new Request_PaymentDefault(shop_code)), new CallBack<Response_DynamicPayment>() {
            @Override
            public void onSuccess(Call<Response_DynamicPayment> call, Response_DynamicPayment response) {
                serviceDeliveryPayment.setDismissProgressDialog(true);
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            // A failed return code and an expired token both show the generic
                            // error dialog.
                            onBindViewSummary(response);
                        } else {
                            dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        }
                    } catch (TokenExpireException e) {
                        dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_DynamicPayment> call, Throwable throwable) {

            }
        });
    }

    private void onBindWebPaymentView(String endPoint) {
        QueQApplication.Companion.analyticsTrackScreenView(this, "5_4 Payment Web View");
        Fragment paymentFragment = PaymentFragment.newInstance(endPoint, getPaymentManager().getPayment_type_Int());
        // Replaces the screen without a back-stack entry and reuses the DELIVERY_SUMMARY tag.
        // After this the tag can hold a PaymentFragment, so lookups by it, as in
        // onGetRedeemSuccess, check the type before casting.
        replaceFragment(R.id.framelayout_content, paymentFragment, "DELIVERY_SUMMARY");
    }

    public void onPaymentError() {
        DialogCreate.Alert(this,
                getString(R.string.txt_alert_error),
                getString(R.string.txt_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onRemoveWebPaymentView();
                        // new Handler() binds to the main looper here because onClick runs on the
                        // UI thread, so onBackPressed runs there 500 ms after the web view is
                        // removed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onBackPressed();
                            }
                        }, 500);
                    }
                });
    }

    private void onRemoveWebPaymentView() {
        removeBottomFragment("WEBPAYMENT");
        page = 65;
    }

    private void callPaymentLinePay(final Request_SubmitLinePay request_submitLinePay) {
        serviceDelivery.callService(serviceDelivery.service().submitLinePayDelivery(PreferencesManager.getInstance(this).getAccessToken(), request_submitLinePay), new CallBack<Response_SubmitLinePay>() {
            @Override
            public void onSuccess(Call<Response_SubmitLinePay> call, Response_SubmitLinePay response) {
                serviceDelivery.setDismissProgressDialog(true);
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            // The returned app payment URL goes to the payment manager to launch.
                            getPaymentManager().launchLinePay(response.getPayment_url_app());
                        } else {
                            dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        }
                    } catch (TokenExpireException e) {
                        dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_SubmitLinePay> call, Throwable throwable) {
                // A transport error only dismisses the progress dialog, with no message.
                serviceDelivery.setDismissProgressDialog(true);
            }
        });
    }

    private void callConfirmLinePay(Request_ConfirmPayment request_confirmPayment) {
        serviceDelivery.callService(serviceDelivery.service().callConfirmLinePay(PreferencesManager.getInstance(this).getAccessToken(), request_confirmPayment), new CallBack<Response_Return>() {
            @Override
            public void onSuccess(Call<Response_Return> call, Response_Return response) {
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturn_code())) {
                            // A confirmed payment shows the same success dialog a free order gets.
                            dialogDelivery.showDialogPaymentSuccess();
                        } else {
                            dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Call<Response_Return> call, Throwable throwable) {

            }
        });
    }

    private void updateStatusRedeemCode(String redeem_code, final boolean isError, boolean isShowProgress) {
        // isError decides whether the cancel message follows the server reply, and isShowProgress
        // decides whether a progress dialog shows during the call.
        Request_UpdateStatusRedeem redeem = new Request_UpdateStatusRedeem(redeem_code, 0);
        serviceDeliveryAPI.setShowProgressDialog(isShowProgress).callService(serviceDeliveryAPI.service().callUpdateStatusRedeemCode(PreferencesManager.getInstance(this).getAccessToken(), redeem), new CallBack<Response_Return>() {
            @Override
            public void onSuccess(Call<Response_Return> call, Response_Return response) {
                // The message shows on any reply, without reading its return code.
                if (isError) {
                    dialogDelivery.showDialogError(getResources().getString(R.string.payment_cancel), false);
                }
            }

            @Override
            public void onError(Call<Response_Return> call, Throwable throwable) {

            }
        });

    }

    private void callOrderTransaction(String order_no, String shop_code) {
        Request_DeliveryOrderTransaction order = new Request_DeliveryOrderTransaction(order_no, shop_code);
        serviceDelivery.callService(serviceDelivery.service().callOrderTransaction(PreferencesManager.getInstance(this).getAccessToken(), order), new CallBack<Response_DeliveryOrderTransaction>() {
            @Override
            public void onSuccess(Call<Response_DeliveryOrderTransaction> call, Response_DeliveryOrderTransaction response) {
                // When launched with LOCALBROADCAST, each success callback first sends an in-app
                // PUSHNOTIFICATION broadcast, even when the response is null or failed.
                if (getIntent().getBooleanExtra("LOCALBROADCAST", false)) {
                    try {
                        Intent broadcastIntent = new Intent("PUSHNOTIFICATION");
                        broadcastIntent.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                        broadcastIntent.putExtra("ISNOTIFICATION", true);
                        LocalBroadcastManager.getInstance(DeliveryActivity.this).sendBroadcast(broadcastIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturn_code())) {
                            // The stored transaction is what finish, the ticket screen and the
                            // order detail screen read.
                            setResponse_orderTransaction(response);
                            onRefreshTicketView();
                        } else {
                            // dialogDelivery is null in order-detail mode, so it is built on the
                            // first error.
                            if (dialogDelivery == null) {
                                dialogDelivery = new DialogDelivery(DeliveryActivity.this, DeliveryActivity.this);
                            }
                            dialogDelivery.showDialogError(getString(R.string.txt_alert_error), true);
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_DeliveryOrderTransaction> call, Throwable throwable) {

            }
        });
    }

    private void setResponse_orderTransaction(Response_DeliveryOrderTransaction response_orderTransaction) {
        this.response_orderTransaction = response_orderTransaction;
    }

    private void onRefreshTicketView() {
        // Reuses a ticket screen already under the TICKET tag. If the tag is missing or holds the
        // order detail screen, a new ticket screen is bound.
        if (getSupportFragmentManager().findFragmentByTag("TICKET") instanceof DeliveryTicketFragment) {
            DeliveryTicketFragment deliveryTicketFragment = (DeliveryTicketFragment) getSupportFragmentManager().findFragmentByTag("TICKET");
            deliveryTicketFragment.setResponse_orderTransaction(response_orderTransaction);
            deliveryTicketFragment.invalidate();
        } else {
            onBindTicketView();
        }
    }

    private void onBindTicketView() {
        // The mode argument is 1 for order-detail launches and 0 otherwise.
        DeliveryTicketFragment deliveryTicketFragment = DeliveryTicketFragment.Companion.newInstance(response_orderTransaction, orderDetail ? 1 : 0);
        replaceFragmentInRight(R.id.framelayout_content, deliveryTicketFragment, "TICKET");
        // Popping with a null name and the inclusive flag clears every back-stack entry, so back
        // from the ticket no longer returns into the checkout screens.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void callPaymentScb() {
        // Same price rule as callSubmitOrder, with the redeem check written inline.
        serviceDelivery.callService(serviceDelivery.service().callPaymentScb(PreferencesManager.getInstance(this).getAccessToken(),
                new Request_Payment_Delivery(response_submitOrder.getOrder_no(), deliveryCart.getModel_redeemCode() != null && !deliveryCart.getModel_redeemCode().getRedeem_code().equals("") ? deliveryCart.getPriceWithRedeem() : deliveryCart.getPrice(deliveryShopList), getPaymentManager().getPayment_code())), new CallBack<Response_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Transaction> call, Response_Transaction response) {
                serviceDelivery.setDismissProgressDialog(true);
                if (response != null) {
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            // Success opens the returned URL in the payment web screen.
                            onBindWebPaymentView(response.getUrl());
                        } else {
                            dialogDelivery.showDialogError(getString(R.string.txt_alert_error), false);
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Call<Response_Transaction> call, Throwable throwable) {

            }
        });
    }

    @Override
    public double getCurrentPrice() {
        // The list price before any redeem, as getPrice computes it for this shop.
        return deliveryCart.getPrice(deliveryShopList);
    }

    @Override
    public void onGetRedeemSuccess(Response_ReqValidateRedeemCode redeem_code, double payment_win) {
        deliveryCart.setModel_redeemCode(redeem_code);
        // A negative amount is stored as 0: -15 gives 0, and 85 stays 85.
        deliveryCart.setPriceWithRedeem(ValidateUtils.isNegative(payment_win) ? 0 : payment_win);
        // The total shown is updated only if the DELIVERY_SUMMARY tag still holds a summary
        // screen.
        if (getSupportFragmentManager().findFragmentByTag("DELIVERY_SUMMARY") instanceof DeliverySummaryFragment) {
            ((DeliverySummaryFragment) getSupportFragmentManager().findFragmentByTag("DELIVERY_SUMMARY")).updateTotalPrice(deliveryCart.getPriceWithRedeem());
        }
    }

}
