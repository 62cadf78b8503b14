/*
 * Runs a take-away order inside one screen by swapping pages in framelayout_content and acting as
 * the listener that each page and dialog calls back. The SHOP entry goes through service choice,
 * the address map when the service is delivery, then the menu, cart, summary, payment, a waiting
 * page and finally the ticket. The ORDER_DETAIL and ISNOTIFICATION entries go straight to
 * callOrderTransaction. One Package_TakeAwayCart holds the lines, orders, pick-up times, redeem
 * code and service charge; orderPrice and buildOrder read it when the order is placed.
 * onRequestTransaction must submit the order before any pay request, because those requests carry
 * orderNo(), which stays empty until submitOrder is set.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.api.service.EcPayApi;
import com.valtabex.api.service.IPay88Api;
import com.valtabex.api.service.OmiseApi;
import com.valtabex.api.service.TakeAwayApi;
import com.valtabex.api.service.TrueWalletApi;
import com.valtabex.datamodel.ListService;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.datamodel.takeaway.Model_RedeemCode;
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.datapackages.Package_TakeAwayCart;
import com.valtabex.datarequest.Request_AddCard;
import com.valtabex.datarequest.Request_BoardToken;
import com.valtabex.datarequest.Request_CalculateCharge;
import com.valtabex.datarequest.Request_ConfirmPayment;
import com.valtabex.datarequest.Request_InsideGetMenu;
import com.valtabex.datarequest.Request_OmiseAddCard;
import com.valtabex.datarequest.Request_OmiseDeleteCard;
import com.valtabex.datarequest.Request_OmisePayTogo;
import com.valtabex.datarequest.Request_OrderTransaction;
import com.valtabex.datarequest.Request_PaymentByBoard;
import com.valtabex.datarequest.Request_Payment_TakeAway;
import com.valtabex.datarequest.Request_SubmitLinePay;
import com.valtabex.datarequest.Request_TakeAwaySubmitOrder;
import com.valtabex.datarequest.Request_UpdateStatusRedeem;
import com.valtabex.datarequest.RequestInsideMenuByCategory;
import com.valtabex.datarequest.RequestInsideMenuCategory;
import com.valtabex.datarequest.RequestPayEcPayInside;
import com.valtabex.datarequest.RequestPayInside;
import com.valtabex.datarequest.RequestWalletOTP;
import com.valtabex.datarequest.RequestWalletVerifyOTP;
import com.valtabex.dataresponse.LstCard;
import com.valtabex.dataresponse.LstMenuCategory;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.LstTime;
import com.valtabex.dataresponse.ResponseEcPayInside;
import com.valtabex.dataresponse.ResponseInsideMenuCategory;
import com.valtabex.dataresponse.ResponseWalletOTP;
import com.valtabex.dataresponse.Response_CalculateCharge;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_Menu;
import com.valtabex.dataresponse.Response_Mpay_Transaction;
import com.valtabex.dataresponse.Response_OmiseAddCard;
import com.valtabex.dataresponse.Response_OmiseMyCard;
import com.valtabex.dataresponse.Response_OrderTransaction;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.Response_ReqRecieveTime;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.dataresponse.Response_SubmitLinePay;
import com.valtabex.dataresponse.Response_SubmitOrder;
import com.valtabex.dataresponse.Response_Transaction;
import com.valtabex.dataresponse.ReturnResponse;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.PaymentManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogTakeAway;
import com.valtabex.queqcustomer.databinding.ActivityTakeAwayBinding;
import com.valtabex.queqcustomer.fragment.PaymentWaitingFragment;
import com.valtabex.queqcustomer.fragment.drivethru.DriveThruCartFragment;
import com.valtabex.queqcustomer.fragment.drivethru.DriveThruPaymentFragment;
import com.valtabex.queqcustomer.fragment.payment.PaymentFragment;
import com.valtabex.queqcustomer.fragment.payment.WalletInpuPhoneFragment;
import com.valtabex.queqcustomer.fragment.payment.WalletInputOTPFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwayCartFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwayMapLocationFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwayMenuDetailFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwayMenuListFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwayOrderFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwayPaymentFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwaySummaryFragment;
import com.valtabex.queqcustomer.fragment.takeaway.TakeAwayTicketFragment;
import com.valtabex.queqcustomer.fragment.takeaway.dialog.DialogDeleteCard;
import com.valtabex.queqcustomer.fragment.takeaway.dialog.DialogInsideInputContact;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import java.util.ArrayList;

import co.omise.android.Client;
import co.omise.android.TokenRequest;
import co.omise.android.TokenRequestListener;
import co.omise.android.models.Token;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Take-away ordering for one board (extra SHOP): the delivery address when the board delivers,
 * the menu, the cart with a pick-up time, the summary with a redeem code and the service charge,
 * the payment and the order's ticket. ORDER_DETAIL with MYORDER (from the board or the profile's
 * history), or ISNOTIFICATION with ORDER_NO and BOARD_TOKEN, opens an existing order's ticket
 * instead. It closes with 2006 once an order was placed, else 2001.
 */
public class TakeAwayActivity extends BaseActivity implements TakeAwayListener, PaymentManager.PaymentCallback,
        PaymentWaitingFragment.PaymentWaitingCallback, DialogTakeAway.onDialogTakeAwayCallBack {

    /**
     * True while a menu flies into the cart badge; the cart does not open meanwhile.
     */
    public static boolean animPlaying = false;

    /**
     * Page tags let later callbacks find a page again with findFragmentByTag. payAgain also pops
     * TAG_PAYMENT_HOLDER inclusively, to remove the waiting page pushed by onRequestTransaction.
     */
    private static final String TAG_MENU = "MENU_LIST";
    private static final String TAG_CART = "CART";
    private static final String TAG_SUMMARY = "ORDER_SUMMARY";
    private static final String TAG_PAYMENT = "PAYMENT";
    private static final String TAG_PAYMENT_HOLDER = "PAYMENT_HOLDER";
    private static final String TAG_TICKET = "TICKET";

    /**
     * The screen's single cart, created with the activity. Every page factory below is given it,
     * and every price read here comes from it.
     */
    private final Package_TakeAwayCart cart = new Package_TakeAwayCart();
    /**
     * The clients are built in onCreate. serviceInside handles menu, times, redeem status, charge,
     * order and ticket calls. servicePortal only lists the board's payment methods. servicePayment
     * opens and confirms the hosted payments. The others each serve one payment method.
     */
    private ConnectService<TakeAwayApi> serviceInside;
    private ConnectService<TakeAwayApi> servicePortal;
    private ConnectService<TakeAwayApi> servicePayment;
    private ConnectService<OmiseApi> serviceOmise;
    private ConnectService<TrueWalletApi> serviceWallet;
    private ConnectService<EcPayApi> serviceEcPay;
    private ConnectService<IPay88Api> serviceIPay88;

    /**
     * Set only on the SHOP entry. On the order-detail and notification entries it stays null, but
     * those paths never reach the menu or service choice, which read it.
     */
    private Model_Board board;
    private Response_Profile profile;
    /**
     * Starts as an empty ListService, so isDelivery and the charge getters have an object before a
     * service is chosen. startService replaces it, and onCalculateCharge updates its charge.
     */
    private ListService listService = new ListService();
    /**
     * Holds the shop's name and location from the board plus the contact and delivery fields.
     * onMenuListView swaps in the map's address but copies the shop fields across first.
     */
    private Model_Address address = new Model_Address();
    /**
     * Taken from the intent and defaulting to 0. They are only the map's starting point on the
     * first delivery address.
     */
    private double latitude;
    private double longitude;
    /**
     * The board's payment methods, set in onPaymentClick. addSavedCards appends card entries to
     * this same list, so each new onPaymentClick starts again from a fresh response.
     */
    private Response_DynamicPayment payments;
    /**
     * Set only when the service accepts the order. orderNo() gives "" until then.
     */
    private Response_SubmitOrder submitOrder;
    /**
     * A card added on this screen. onStartOmisePayment pays with its token instead of a saved card
     * id; onCloseOmisePayment drops it when another method is chosen.
     */
    private Response_OmiseAddCard addedCard;
    /**
     * The last ticket loaded. onOrderDetailClick and onShareClick do nothing while it is null.
     */
    private Response_OrderTransaction orderTransaction;
    private PaymentManager paymentManager;
    private DialogTakeAway dialogTakeAway;
    /**
     * Filled by askContact. buildOrder sends it, and the wallet phone page starts with it.
     */
    private String contactPhone = "";
    /**
     * Comes from the board, the order, or the notification extra. The notification extra may be
     * missing, so getBoardToken turns null into "".
     */
    private String boardToken = "";

    /**
     * What the redeem code took off the cart's price, and what CalculateCharge took off the
     * service charge.
     */
    private int redeemPrice = 0;
    /**
     * Truncated from the response's discount, for example 12.75 becomes 12.
     */
    private int totalDiscountPrice = 0;
    /**
     * Turns true as soon as an order is accepted, before it is paid. finish uses it to pick the
     * result code, and the ticket is given 0 when true or 1 when false.
     */
    private boolean isOrdered = false;

    /**
     * The clients, dialog and payment manager are built before initialize, because initialize may
     * start a request or open a page straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflateContent());
        serviceInside = newInstanceService(TakeAwayApi.class, "https://api3-portal.example/");
        servicePortal = newInstanceService(TakeAwayApi.class, "https://api0-portal.service.example/");
        servicePayment = newInstanceService(TakeAwayApi.class, "https://api1.service.example/");
        serviceOmise = newInstanceService(OmiseApi.class, "https://api1.example/YmmyPay/");
        serviceWallet = newInstanceService(TrueWalletApi.class, "https://api9-portal.service.example/");
        serviceEcPay = newInstanceService(EcPayApi.class, "https://api1.example/YmmyPay/");
        serviceIPay88 = newInstanceService(IPay88Api.class, "https://api1.example/YmmyPay/");
        // This activity is the dialog's callback, so every closing of its success or error alerts
        // arrives in onDialogDismiss.
        dialogTakeAway = new DialogTakeAway(this, this);
        paymentManager = new PaymentManager(this);
        paymentManager.setPaymentCallback(this);
        initialize();
    }

    /**
     * The screen's frame; its content is framelayout_content.
     */
    protected View inflateContent() {
        return ActivityTakeAwayBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    public void initialize() {
        // animPlaying is static and outlives any one screen. It is reset here so a flag left true
        // elsewhere does not block the cart from opening.
        super.initialize();
        animPlaying = false;
        // The profile may be missing; it is only used to prefill the contact name and phone.
        profile = (Response_Profile) getIntent().getSerializableExtra("USERPROFILE");
        latitude = getIntent().getDoubleExtra("LATITUDE", 0);
        longitude = getIntent().getDoubleExtra("LONGITUDE", 0);

        // Entry order: ORDER_DETAIL wins over ISNOTIFICATION, and only when neither is set is a
        // board read. An ORDER_DETAIL intent without MYORDER loads nothing.
        if (getIntent().getBooleanExtra("ORDER_DETAIL", false)) {
            Model_MyOrder order = (Model_MyOrder) getIntent().getSerializableExtra("MYORDER");
            if (order != null) {
                boardToken = order.getBoard_token();
                callOrderTransaction(order.getOrder_no());
            }
        } else if (getIntent().getBooleanExtra("ISNOTIFICATION", false)) {
            // getStringExtra gives null when the extra is absent; getBoardToken and the request
            // then fall back to "".
            boardToken = getIntent().getStringExtra("BOARD_TOKEN");
            callOrderTransaction(getIntent().getStringExtra("ORDER_NO"));
        } else {
            board = (Model_Board) getIntent().getSerializableExtra("SHOP");
            // Without a board there is nothing to order. finish still sets RESULT_HOME here, since
            // isOrdered is false.
            if (board == null) {
                finish();
                return;
            }
            boardToken = board.getBoard_token();
            // The shop fields are copied into the address now, because onMenuListView later copies
            // them from this object into each new address.
            address.setShopName(board.getBoard_name());
            address.setShopLocaton(board.getBoard_location());
            // This contact is only a default; on delivery, a saved address with a non-empty name
            // overrides the name and phone in startService.
            if (profile != null && profile.getProfile_data() != null) {
                address.setName(profile.getProfile_data().getName());
                address.setPhone(profile.getProfile_data().getTelephone_no());
            }
            chooseService();
        }
    }

    /**
     * A board that both delivers and hands over at the counter lets the user choose; delivery asks
     * for the address first.
     */
    private void chooseService() {
        // An empty list starts with a blank ListService, which goes to the menu unless its type
        // reads DELIVERY. One service is started without asking.
        ArrayList<ListService> services = board.getLstService();
        if (services.isEmpty()) {
            startService(new ListService());
        } else if (services.size() == 1) {
            startService(services.get(0));
        } else {
            // The dialog lists the raw service types. The tapped index maps back to the same list,
            // so names and services stay aligned.
            String[] names = new String[services.size()];
            for (int i = 0; i < services.size(); i++) {
                names[i] = services.get(i).getService_type();
            }
            // Cancelling the choice leaves no service to order with, so the screen closes.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.takeaway_select)
                    .setItems(names, (dialog, which) -> startService(services.get(which)))
                    .setOnCancelListener(dialog -> finish())
                    .show();
        }
    }

    private void startService(ListService service) {
        // The chosen service's charge goes into the cart now, so totals include it before any
        // onCalculateCharge reply updates it.
        listService = service;
        cart.setService_charge(service.getService_charge());
        if (isDelivery()) {
            // A saved address counts only with a non-empty name. It then replaces name, phone,
            // address and remark, but not the shop fields.
            Model_Address saved = PreferencesManager.getInstance(this).getAddress();
            if (saved != null && saved.getName() != null && !saved.getName().isEmpty()) {
                address.setName(saved.getName());
                address.setPhone(saved.getPhone());
                address.setAddress(saved.getAddress());
                address.setAddress_remark(saved.getAddress_remark());
            }
            // The fourth argument is false here and true from onEditAddress. onMenuListView
            // branches on the flag it is handed back.
            replaceFragment(R.id.framelayout_content, TakeAwayMapLocationFragment.Companion.newInstance(latitude, longitude, address, false), "MAP");
        } else {
            // Counter pick-up skips the map and opens the menu as the first page.
            loadMenu(false);
        }
    }

    private boolean isDelivery() {
        // Compared without case, and written constant-first, so a null service type is simply not
        // delivery.
        return "DELIVERY".equalsIgnoreCase(listService.getService_type());
    }

    private String token() {
        // The token is read on each request, so one saved in preferences after this screen opened
        // is still used.
        return PreferencesManager.getInstance(this).getAccessToken();
    }

    // region menu

    /**
     * The categories come first, so the menu list shows them with the menu.
     */
    private void loadMenu(boolean toBackStack) {
        // Two requests are chained: categories first, then the menu. Both callers here pass false,
        // so the menu page replaces the page showing instead of stacking above it.
        serviceInside.callService(serviceInside.service().reqMenuCategory(token(), new RequestInsideMenuCategory(getBoardToken())), new CallBack<ResponseInsideMenuCategory>() {
            @Override
            public void onSuccess(Call<ResponseInsideMenuCategory> call, ResponseInsideMenuCategory categories) {
                // A null category reply becomes an empty one, so the menu can still open without
                // categories.
                ResponseInsideMenuCategory shown = categories != null ? categories : new ResponseInsideMenuCategory();
                requestMenu(menu -> {
                    TakeAwayMenuListFragment fragment = TakeAwayMenuListFragment.newInstance(menu, 0, 0, listService, board);
                    fragment.setResponseInsideMenuCategory(shown);
                    if (toBackStack) {
                        replaceFragmentToBackStack(R.id.framelayout_content, fragment, TAG_MENU);
                    } else {
                        replaceFragment(R.id.framelayout_content, fragment, TAG_MENU);
                    }
                });
            }

            @Override
            public void onError(Call<ResponseInsideMenuCategory> call, Throwable t) {
            }
        });
    }

    /**
     * Lets menuCallBack handle the checks once, while each caller decides whether to build a new
     * list page or refresh the one showing.
     */
    private interface MenuReply {
        void onMenu(Response_Menu menu);
    }

    private void requestMenu(MenuReply reply) {
        serviceInside.callService(serviceInside.service().callGetMenu(token(), new Request_InsideGetMenu(getBoardToken())), menuCallBack(reply));
    }

    private CallBack<Response_Menu> menuCallBack(MenuReply reply) {
        return new CallBack<Response_Menu>() {
            @Override
            public void onSuccess(Call<Response_Menu> call, Response_Menu menu) {
                // A null body shows a connection alert and never calls the reply, so no page
                // changes.
                if (menu == null) {
                    serviceInside.showAlert(getString(R.string.txAlertloss));
                    return;
                }
                try {
                    // checkSuccess may throw TokenExpireException. That is only printed, so the
                    // user sees nothing for an expired token here.
                    if (CheckResult.checkSuccess(menu.getReturn_code())) {
                        reply.onMenu(menu);
                    } else {
                        dialogTakeAway.showDialogError(menu.getReturn_message(), true);
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_Menu> call, Throwable t) {
            }
        };
    }

    /**
     * Null when no page with TAG_MENU is a TakeAwayMenuListFragment, for example before the menu
     * first loads; callers then drop the reply.
     */
    private TakeAwayMenuListFragment menuListFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_MENU);
        return fragment instanceof TakeAwayMenuListFragment ? (TakeAwayMenuListFragment) fragment : null;
    }

    @Override
    public void callGetMenu() {
        // Refreshes the menu in the list already showing rather than opening another page.
        requestMenu(menu -> {
            TakeAwayMenuListFragment fragment = menuListFragment();
            if (fragment != null) {
                fragment.setResponse_menu(menu);
            }
        });
    }

    @Override
    public void callGetMenuByCategory(LstMenuCategory getCategory) {
        // Asks for one category's menu by its category code; the reply replaces the list's menu in
        // place, as in callGetMenu.
        serviceInside.callService(serviceInside.service().reqMenuByCategory(token(),
                new RequestInsideMenuByCategory(getBoardToken(), getCategory.getCategory_code())), menuCallBack(menu -> {
            TakeAwayMenuListFragment fragment = menuListFragment();
            if (fragment != null) {
                fragment.setResponse_menu(menu);
            }
        }));
    }

    @Override
    public void onMenuDetailClick(Model_TakeAwayMenu menu) {
        replaceFragmentToBackStack(R.id.framelayout_content, TakeAwayMenuDetailFragment.newInstance(menu), "MENU_DETAIL");
    }

    @Override
    public void onAddMenuClick(Model_TakeAwayMenu menu, Model_TakeAwayMenuAddOn.M_Item[] selectedAddOn, int amount, ArrayList<Model_TakeAwayCart> carts) {
        // A null add-on array becomes an empty one, and the note starts empty; onUpdateMenuNote
        // sets it later.
        cart.addMenu(menu, selectedAddOn != null ? selectedAddOn : new Model_TakeAwayMenuAddOn.M_Item[0], amount, "");
    }

    @Override
    public ArrayList<Model_TakeAwayCart> getTakeAwayCarts() {
        return cart.getModel_TakeAway_carts();
    }

    @Override
    public int getOrderAmount() {
        // Counts items rather than lines. For example, 2 of one menu and 3 of another give 5, not
        // 2.
        int count = 0;
        for (Model_TakeAwayCart line : cart.getModel_TakeAway_carts()) {
            count += line.getAmount();
        }
        return count;
    }

    @Override
    public LinearLayout getAnimView(int position) {
        // A fresh badge view for the fly-to-cart animation; the number passed in is shown as its
        // text.
        LinearLayout iconCart = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_amount, null);
        ((TextViewCustomRSU) iconCart.findViewById(R.id.tvAmount)).setText(String.valueOf(position));
        return iconCart;
    }

    @Override
    public void onEditAddress(Model_Address address, boolean isDelivery) {
        // The map opens at the address's own coordinates, in edit mode, on the back stack.
        // onMenuListView can then pop it to return to the menu.
        replaceFragmentToBackStack(R.id.framelayout_content,
                TakeAwayMapLocationFragment.Companion.newInstance(address.getLatitude(), address.getLongitude(), address, true), "MAP_EDIT");
    }

    /**
     * The address is confirmed on the map: it is kept for next time, and the menu follows (or,
     * when it was only edited, the menu shows the new one).
     */
    @Override
    public void onMenuListView(Model_Address address, boolean isDelivery) {
        // The address from the map lacks the shop fields, so they are copied from the current one
        // before it is replaced.
        address.setShopName(this.address.getShopName());
        address.setShopLocaton(this.address.getShopLocaton());
        this.address = address;
        // The cart and preferences get the same address object; startService reads the preference
        // back on the next delivery order.
        cart.setModelAddress(address);
        PreferencesManager.getInstance(this).setAddress(address);
        hideKeyboard();
        // When the flag is true the map is popped and the menu showing just takes the new address;
        // otherwise the menu loads for the first time.
        if (isDelivery) {
            popBackStack();
            TakeAwayMenuListFragment fragment = menuListFragment();
            if (fragment != null) {
                fragment.setAddress(address);
            }
        } else {
            loadMenu(false);
        }
    }

    // endregion

    // region cart

    /**
     * The pick-up times come with the cart.
     */
    @Override
    public void onOpenCartClick(String type) {
        // While the badge animation runs the tap is dropped, not queued, so the user must tap
        // again.
        if (animPlaying) {
            return;
        }
        serviceInside.callService(serviceInside.service().reqRecieveTime(token(), new Request_BoardToken(getBoardToken())), new CallBack<Response_ReqRecieveTime>() {
            @Override
            public void onSuccess(Call<Response_ReqRecieveTime> call, Response_ReqRecieveTime body) {
                // Times are kept only for code 0000 with a non-empty list; otherwise any earlier
                // list stays. The cart opens either way, even after an error.
                if (body != null && "0000".equals(body.getReturn_code()) && !body.getLstTime().isEmpty()) {
                    cart.setLstTime(body.getLstTime());
                    // A selection outside the new list falls back to the first time. For example,
                    // index 5 with 3 times becomes 0, and so does -1.
                    if (cart.getTimeSelectedPosition() < 0 || cart.getTimeSelectedPosition() >= body.getLstTime().size()) {
                        cart.setTimeSelectedPosition(0);
                    }
                }
                showCart();
            }

            @Override
            public void onError(Call<Response_ReqRecieveTime> call, Throwable t) {
                showCart();
            }
        });
    }

    private void showCart() {
        replaceFragmentToBackStack(R.id.framelayout_content, cartPage(), TAG_CART);
    }

    /**
     * These factories are protected, so a subclass can supply other pages. The callbacks below
     * also handle the drive-thru fragments found under the same tags.
     */
    protected Fragment cartPage() {
        return TakeAwayCartFragment.newInstance(cart, listService, address.getShopName(), address);
    }

    protected Fragment summaryPage() {
        return TakeAwaySummaryFragment.newInstance(cart, listService, address);
    }

    protected Fragment paymentPage(Response_OmiseMyCard cards) {
        return TakeAwayPaymentFragment.newInstance(cart, payments, cards, listService);
    }

    protected Package_TakeAwayCart getCart() {
        return cart;
    }

    protected ListService getListService() {
        return listService;
    }

    protected Response_DynamicPayment getPayments() {
        return payments;
    }

    private Fragment cartFragment() {
        // The page under TAG_CART may be either cart fragment class, so callers test with
        // instanceof before calling it.
        return getSupportFragmentManager().findFragmentByTag(TAG_CART);
    }

    @Override
    public void onShowTogoTimeDialog() {
        // With no times loaded there is nothing to choose, so no dialog appears.
        if (cart.getLstTime() == null || cart.getLstTime().isEmpty()) {
            return;
        }
        String[] times = new String[cart.getLstTime().size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = cart.getLstTime().get(i).getTime();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.time_for_recieve_food)
                .setSingleChoiceItems(times, cart.getTimeSelectedPosition(), (dialog, which) -> {
                    onChangeTime(which);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onChangeTime(int time) {
        // Only the index is stored; selectedTime turns it into the time text when the order is
        // built.
        cart.setTimeSelectedPosition(time);
        Fragment fragment = cartFragment();
        if (fragment instanceof TakeAwayCartFragment) {
            ((TakeAwayCartFragment) fragment).setTime();
        } else if (fragment instanceof DriveThruCartFragment) {
            ((DriveThruCartFragment) fragment).setTime();
        }
    }

    /**
     * The cart row has already stored the line's new amount in this same line: the line's order
     * count and price follow it.
     */
    @Override
    public void onChangeAmountMenu(int position, int amount, double price, String note) {
        // The bound comes from the orders list, but the line comes from the carts list at the same
        // index, so the two lists must stay index-aligned.
        if (position < 0 || position >= cart.getModel_TakeAway_orders().size()) {
            return;
        }
        Model_TakeAwayCart line = cart.getModel_TakeAway_carts().get(position);
        // The amount comes from the line itself, not the argument, and price is the unit price.
        // For example, amount 3 at 45.0 gives a line price of 135.0.
        cart.getModel_TakeAway_orders().get(position).setOrder_count(line.getAmount());
        line.setPrice(line.getAmount() * price);
        Fragment fragment = cartFragment();
        if (fragment instanceof TakeAwayCartFragment) {
            ((TakeAwayCartFragment) fragment).changeAmountMenu();
        } else if (fragment instanceof DriveThruCartFragment) {
            ((DriveThruCartFragment) fragment).changeAmountMenu();
        }
    }

    @Override
    public void onRemoveCartMenu(int position) {
        // The cart removes the line; the cart page is then told to redraw from it.
        cart.removeMenu(position);
        Fragment fragment = cartFragment();
        if (fragment instanceof TakeAwayCartFragment) {
            ((TakeAwayCartFragment) fragment).invalidate();
        } else if (fragment instanceof DriveThruCartFragment) {
            ((DriveThruCartFragment) fragment).invalidate();
        }
    }

    @Override
    public void onUpdateMenuNote(int position, String note) {
        // The note goes on both the cart line and its order, since buildOrder sends the orders
        // list.
        if (position >= 0 && position < cart.getModel_TakeAway_carts().size()) {
            cart.getModel_TakeAway_carts().get(position).setMenu_note(note);
            cart.getModel_TakeAway_orders().get(position).setMenu_note(note);
        }
    }

    @Override
    public void onOrderSummaryClick() {
        // The latest address is put into the cart again before the summary, which is built from
        // the cart and the address.
        cart.setModelAddress(address);
        replaceFragmentToBackStack(R.id.framelayout_content, summaryPage(), TAG_SUMMARY);
    }

    // endregion

    // region summary, redeem code and service charge

    private TakeAwaySummaryFragment summaryFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_SUMMARY);
        return fragment instanceof TakeAwaySummaryFragment ? (TakeAwaySummaryFragment) fragment : null;
    }

    @Override
    public String getBoardToken() {
        // The SHOP, ORDER_DETAIL and ISNOTIFICATION entries can each leave boardToken empty or
        // null; requests get "" instead of null.
        return boardToken != null ? boardToken : "";
    }

    /**
     * What the redeem code takes off the cart's price, in whole units.
     */
    public int getRedeemPrice() {
        return redeemPrice;
    }

    /**
     * What the delivery's service charge was lowered by, in whole units.
     */
    public int getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    @Override
    public double getCurrentPrice() {
        // The cart price before any redeem code. The summary passes it back as currentPrice in
        // onGetRedeemSuccess.
        return cart.getPrice();
    }

    /**
     * A code never takes the price below zero; what it took off is the redeem price. A delivery's
     * charge is asked again, since it may depend on the discounted price.
     */
    @Override
    public void onGetRedeemSuccess(Model_RedeemCode model_redeemCode, double calPrice, double currentPrice) {
        // For example, a price of 80 with a code worth 100 gives calPrice -20. That is kept as 0,
        // and redeemPrice becomes 80. The int cast truncates, so 99.5 becomes 99.
        double withRedeem = Math.max(calPrice, 0);
        cart.setModel_redeemCode(model_redeemCode);
        cart.setPriceWithRedeem(withRedeem);
        redeemPrice = (int) (currentPrice - withRedeem);
        TakeAwaySummaryFragment fragment = summaryFragment();
        if (fragment != null) {
            fragment.updateTotalPrice(String.valueOf(withRedeem));
        }
        // Only delivery asks for the charge again; counter pick-up keeps the service's charge.
        if (isDelivery()) {
            onCallCalculateCharge();
        }
    }

    /**
     * The code is handed back to the service, and the price is the cart's again.
     */
    @Override
    public void onCancelRedeemCode() {
        // The held code is released through updateStatusRedeemCode with status 0 before the cart
        // forgets it.
        Model_RedeemCode code = cart.getModel_redeemCode();
        if (code != null) {
            updateStatusRedeemCode(code.getRedeem_code());
        }
        cart.setModel_redeemCode(null);
        // priceWithRedeem is reset to 0, but orderPrice and onCallCalculateCharge read it only
        // while a code is held.
        cart.setPriceWithRedeem(0);
        redeemPrice = 0;
        TakeAwaySummaryFragment fragment = summaryFragment();
        if (fragment != null) {
            // The summary is given an empty code to clear its code field, and the plain cart price
            // as its total.
            fragment.setModelRedeemCode(new Model_RedeemCode());
            fragment.updateTotalPrice(String.valueOf(cart.getPrice()));
        }
        if (isDelivery()) {
            onCallCalculateCharge();
        }
    }

    private void updateStatusRedeemCode(String redeemCode) {
        // This runs in the background with no progress dialog, and its reply is ignored; both
        // success and error are empty.
        serviceInside.setShowProgressDialog(false).callService(serviceInside.service().callUpdateStatusRedeemCode(token(),
                new Request_UpdateStatusRedeem(redeemCode, 0)), new CallBack<Response_Return>() {
            @Override
            public void onSuccess(Call<Response_Return> call, Response_Return body) {
            }

            @Override
            public void onError(Call<Response_Return> call, Throwable t) {
            }
        });
    }

    /**
     * The delivery charge for the order as it stands (with its redeem code): the discount on the
     * charge is the total discount price.
     */
    @Override
    public void onCallCalculateCharge() {
        Model_RedeemCode code = cart.getModel_redeemCode();
        // With a code held, the service prices the charge on the discounted amount. For example, a
        // cart of 200 discounted to 150 sends 150.
        double price = code != null ? cart.getPriceWithRedeem() : cart.getPrice();
        Request_CalculateCharge request = new Request_CalculateCharge(getBoardToken(), listService.getService_type(), price,
                code != null ? code.getRedeem_code() : "");
        serviceInside.callService(serviceInside.service().reqCalculateCharge(token(), request), new CallBack<Response_CalculateCharge>() {
            @Override
            public void onSuccess(Call<Response_CalculateCharge> call, Response_CalculateCharge body) {
                onCalculateCharge(body);
            }

            @Override
            public void onError(Call<Response_CalculateCharge> call, Throwable t) {
            }
        });
    }

    void onCalculateCharge(Response_CalculateCharge body) {
        // A failed or null reply leaves the earlier charge and discount untouched.
        if (body == null || !"0000".equals(body.getReturn_code())) {
            return;
        }
        totalDiscountPrice = (int) body.getDiscount();
        // The charge is written to both places: orderPrice and buildOrder read listService's, and
        // the pages read the cart's.
        listService.setService_charge(body.getService_charge());
        cart.setService_charge(body.getService_charge());
        TakeAwaySummaryFragment fragment = summaryFragment();
        if (fragment != null) {
            fragment.updateServiceChargeDiscount(body);
            fragment.updateTotalDiscount(String.valueOf(body.getDiscount()));
        }
    }

    // endregion

    // region payment

    /**
     * A free order (redeem code rd04) is placed without payment; any other goes to the payment
     * methods the board takes, with the user's saved cards.
     */
    @Override
    public void onPaymentClick() {
        Model_RedeemCode code = cart.getModel_redeemCode();
        // Redeem type rd04 skips the method list. Once a contact phone is given the order is
        // submitted directly, with whatever payment type the manager holds.
        if (code != null && "rd04".equals(code.getRedeem_type())) {
            askContact(this::onRequestTransaction);
            return;
        }
        servicePortal.callService(servicePortal.service().reqPaymentByBoard(token(), new Request_PaymentByBoard(getBoardToken())), new CallBack<Response_DynamicPayment>() {
            @Override
            public void onSuccess(Call<Response_DynamicPayment> call, Response_DynamicPayment body) {
                // Any code but 0000 shows that payment is not available, and no payment page
                // opens.
                if (body == null || !"0000".equals(body.getReturnCode())) {
                    dialogTakeAway.showDialogError(getString(R.string.text_dialog_payment_not_available), false);
                    return;
                }
                // The methods must be stored before loadMyCards, since addSavedCards appends to
                // this response's list.
                payments = body;
                loadMyCards();
            }

            @Override
            public void onError(Call<Response_DynamicPayment> call, Throwable t) {
            }
        });
    }

    private void loadMyCards() {
        serviceOmise.callService(serviceOmise.service().callOmiseMyCard(token()), new CallBack<Response_OmiseMyCard>() {
            @Override
            public void onSuccess(Call<Response_OmiseMyCard> call, Response_OmiseMyCard body) {
                // Cards are merged only on 0000. The payment page opens in every case: with the
                // reply, or with an empty card list on null or error.
                if (body != null && "0000".equals(body.getReturnCode())) {
                    addSavedCards(body);
                }
                showPayment(body != null ? body : new Response_OmiseMyCard());
            }

            @Override
            public void onError(Call<Response_OmiseMyCard> call, Throwable t) {
                showPayment(new Response_OmiseMyCard());
            }
        });
    }

    /**
     * Each saved card joins the methods as one more Omise (code 9) entry, after the methods.
     */
    private void addSavedCards(Response_OmiseMyCard cards) {
        ArrayList<LstPayment> saved = new ArrayList<>();
        // Only methods whose code equals the Omise constant get copies, one per card, with the
        // method's image and text plus the card's id, brand and last four digits. For example, one
        // such method and two cards append two entries.
        for (LstPayment method : payments.getLstpayment()) {
            if (method.getPaymentCode() == Integer.parseInt(PaymentManager.PAYMENT_METHOD_OMISE) && cards.getLstCards() != null) {
                for (LstCard card : cards.getLstCards()) {
                    LstPayment payment = new LstPayment();
                    payment.setPaymentImg(method.getPaymentImg());
                    payment.setPaymentDesc(method.getPaymentDesc());
                    payment.setPaymentCode(method.getPaymentCode());
                    payment.setCardId(card.getCardId());
                    payment.setCardBrand(card.getCardBrand());
                    payment.setLast4Digits(card.getLast4Digits());
                    saved.add(payment);
                }
            }
        }
        // Entries are gathered first and appended after the loop, because adding to an ArrayList
        // while iterating it with for-each throws ConcurrentModificationException.
        payments.getLstpayment().addAll(saved);
    }

    private void showPayment(Response_OmiseMyCard cards) {
        replaceFragmentToBackStack(R.id.framelayout_content, paymentPage(cards), TAG_PAYMENT);
    }

    @Override
    public void setPaymentView(RadioGroup radioGroup, ButtonCustomRSU button) {
        // The radio group must be handed over before initialize, which builds on it.
        paymentManager.setRadioGroupMethodPayment(radioGroup, button);
        paymentManager.initialize();
    }

    @Override
    public void setPaymentView(RecyclerView recyclerView, ButtonCustomRSU payButton, ButtonCustomRSU buyButton) {
        // The list form of the payment view gets the board's methods and this activity as its
        // listener.
        paymentManager.setRecyclerViewMethodPayment(recyclerView, payments, payButton, buyButton, this);
    }

    @Override
    public void setPaymentType(int paymentTypeId) {
        paymentManager.setPayment_type_Int(paymentTypeId);
    }

    @Override
    public void updatePaymentView(int paymentTypeId) {
        paymentManager.updatePaymentList(payments, paymentTypeId);
    }

    /**
     * Clears the chosen method and opens the new-card form of the payment page showing.
     */
    @Override
    public void onOpenAddCard() {
        paymentManager.clearSelector();
        Fragment page = getSupportFragmentManager().findFragmentByTag(TAG_PAYMENT);
        if (page instanceof TakeAwayPaymentFragment) {
            ((TakeAwayPaymentFragment) page).openAddCard();
        } else if (page instanceof DriveThruPaymentFragment) {
            ((DriveThruPaymentFragment) page).openAddCard();
        }
    }

    /**
     * The contact number the shop calls comes first; then the order is placed and paid.
     */
    @Override
    public void onConfirmPaymentClick(double amount) {
        // The analytics event name includes the chosen payment type id.
        QueQApplication.Companion.analyticsTrackEvent(this, "QQIS19006-1 Pay " + paymentManager.getPayment_type_Int());
        // submitPayment runs only after a non-empty phone is given in the contact dialog.
        askContact(() -> paymentManager.submitPayment());
    }

    private void askContact(Runnable then) {
        DialogInsideInputContact dialog = new DialogInsideInputContact(this);
        // An empty phone shows the add-on error and resets the pay button through payAgain; the
        // contact dialog stays open for another try.
        dialog.showDialog((name, phone) -> {
            if (phone.isEmpty()) {
                onDialogErrorItemAddOn();
            } else {
                contactPhone = phone;
                dialog.dismiss();
                then.run();
            }
            return null;
        });
    }

    @Override
    public void onStartPaymentClick(String time, String date) {
        // The time is matched by its text. If nothing matches, the earlier selection stays. No
        // contact is asked for on this path.
        int position = indexOfTime(time);
        if (position >= 0) {
            cart.setTimeSelectedPosition(position);
        }
        paymentManager.submitPayment();
    }

    /**
     * Returns the first matching index, or -1 when no times are loaded or none match.
     */
    private int indexOfTime(String time) {
        if (cart.getLstTime() == null) {
            return -1;
        }
        for (int i = 0; i < cart.getLstTime().size(); i++) {
            if (cart.getLstTime().get(i).getTime().equals(time)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A new card is turned into an Omise token first; the token then pays like a saved card.
     */
    @Override
    public void onAddNewCreditCard(boolean isMaster, Request_AddCard reqAddOmise, String cardNumber, String holderName, double amount) {
        // The form's card details are copied into the Omise TokenRequest, which the Omise client
        // sends to get a token.
        TokenRequest request = new TokenRequest();
        request.number = reqAddOmise.getCard_no();
        request.name = reqAddOmise.getName();
        request.securityCode = reqAddOmise.getSecurity_code();
        request.expirationMonth = reqAddOmise.getExpire_month();
        request.expirationYear = reqAddOmise.getExpire_year();
        TokenRequestListener listener = new TokenRequestListener() {
            @Override
            public void onTokenRequestSucceed(TokenRequest tokenRequest, Token token) {
                // A card is kept only when the token carries a card whose security-code check
                // passed. Its token id and card id are then saved through addCard.
                if (token.card != null && token.card.securityCodeCheck) {
                    addCard(new Request_OmiseAddCard(isMaster, "", token.id, token.card.id));
                } else {
                    showCardError();
                }
            }

            @Override
            public void onTokenRequestFailed(TokenRequest tokenRequest, Throwable throwable) {
                showCardError();
            }
        };
        // send may throw before any reply; that is handled as a failed token request, so the user
        // sees the same card error.
        try {
            new Client("OMISE_PUBLIC_KEY_PLACEHOLDER").send(request, listener);
        } catch (Exception e) {
            listener.onTokenRequestFailed(request, e);
        }
    }

    private void showCardError() {
        dialogTakeAway.showDialogError(getString(R.string.text_omise_incorrect_credit_card_info),
                ContextCompat.getDrawable(this, R.drawable.image_event_code));
    }

    private void addCard(Request_OmiseAddCard request) {
        serviceOmise.callService(serviceOmise.service().callOmiseAddCard(token(), request), new CallBack<Response_OmiseAddCard>() {
            @Override
            public void onSuccess(Call<Response_OmiseAddCard> call, Response_OmiseAddCard body) {
                // A saved card becomes addedCard and the type is set to Omise before the order is
                // placed, so onStartOmisePayment later pays with its token.
                if (body != null && "0000".equals(body.getReturnCode())) {
                    addedCard = body;
                    paymentManager.setPayment_type_Int(Integer.parseInt(PaymentManager.PAYMENT_METHOD_OMISE));
                    onRequestTransaction();
                } else {
                    showCardError();
                }
            }

            @Override
            public void onError(Call<Response_OmiseAddCard> call, Throwable t) {
            }
        });
    }

    /**
     * Places the order; a free one is done at once, any other is paid with the chosen method.
     */
    @Override
    public void onRequestTransaction() {
        // The waiting page is committed at once with executePendingTransactions, so it is already
        // on the back stack when payAgain pops TAG_PAYMENT_HOLDER after a quick reply.
        replaceFragmentToBackStack(R.id.framelayout_content, PaymentWaitingFragment.newInstance(paymentManager.getPayment_type_Int(), 2), TAG_PAYMENT_HOLDER);
        getSupportFragmentManager().executePendingTransactions();
        serviceInside.callService(serviceInside.service().callSubmitOrder(token(), getBoardToken(), buildOrder()), new CallBack<Response_SubmitOrder>() {
            @Override
            public void onSuccess(Call<Response_SubmitOrder> call, Response_SubmitOrder body) {
                if (body == null) {
                    dialogTakeAway.showDialogError(getString(R.string.txAlertloss), false);
                    return;
                }
                // An accepted order sets isOrdered even before payment. A free one is done, while
                // any other hands over to paymentManager.startPayment.
                if ("0000".equals(body.getReturn_code())) {
                    submitOrder = body;
                    isOrdered = true;
                    if (body.getIs_free() == 1) {
                        dialogTakeAway.showDialogPaymentSuccess();
                    } else {
                        paymentManager.startPayment();
                    }
                } else {
                    // A refused order releases its redeem code so it can be used again.
                    if (cart.getModel_redeemCode() != null) {
                        updateStatusRedeemCode(cart.getModel_redeemCode().getRedeem_code());
                    }
                    dialogTakeAway.showDialogError(body.getReturn_message(), false);
                }
            }

            @Override
            public void onError(Call<Response_SubmitOrder> call, Throwable t) {
            }
        });
    }

    Request_TakeAwaySubmitOrder buildOrder() {
        Model_RedeemCode code = cart.getModel_redeemCode();
        // The type id is sent as text, together with the order lines, the chosen time text, and
        // the address's fields and coordinates.
        return new Request_TakeAwaySubmitOrder(String.valueOf(paymentManager.getPayment_type_Int()), contactPhone,
                code != null ? code.getRedeem_code() : "", orderPrice(), cart.getModel_TakeAway_orders(), selectedTime(),
                getBoardToken(), address.getName(), listService.getService_type(), listService.getService_charge(),
                address.getLatitude(), address.getLongitude(), address.getAddress(), address.getAddress_remark());
    }

    /**
     * The price paid: the cart's (less the redeem code) plus the service charge.
     */
    double orderPrice() {
        // For example, a cart of 200 with a code bringing it to 150 and a charge of 30 gives 180;
        // without a code it gives 230.
        double price = cart.getModel_redeemCode() != null ? cart.getPriceWithRedeem() : cart.getPrice();
        return price + listService.getService_charge();
    }

    private String selectedTime() {
        int position = cart.getTimeSelectedPosition();
        // With no times or an index out of range, the time sent is "".
        if (cart.getLstTime() == null || position < 0 || position >= cart.getLstTime().size()) {
            return "";
        }
        LstTime time = cart.getLstTime().get(position);
        return time.getTime();
    }

    private String orderNo() {
        // "" until onRequestTransaction stores an accepted order.
        return submitOrder != null ? submitOrder.getOrder_no() : "";
    }

    @Override
    public void onStartLinePayPayment() {
        servicePayment.callService(servicePayment.service().callPaymentLinePay(token(),
                new Request_SubmitLinePay(orderNo(), orderPrice(), "queqcustomer://pay/confirm", "queqcustomer://pay/cancel")), new CallBack<Response_SubmitLinePay>() {
            @Override
            public void onSuccess(Call<Response_SubmitLinePay> call, Response_SubmitLinePay body) {
                // On 0000 the manager opens the app payment URL; onLinePayConfirm or
                // onLinePayCancel then finish the flow.
                if (body != null && "0000".equals(body.getReturnCode())) {
                    paymentManager.launchLinePay(body.getPayment_url_app());
                } else {
                    dialogTakeAway.showDialogError(getString(R.string.txt_alert_error), false);
                }
            }

            @Override
            public void onError(Call<Response_SubmitLinePay> call, Throwable t) {
            }
        });
    }

    @Override
    public void onLinePayConfirm(String transactionId) {
        // The transaction id is confirmed with the service. Success shows the success alert, whose
        // dismissal loads the ticket.
        servicePayment.callService(servicePayment.service().callConfirmLinePay(token(), new Request_ConfirmPayment(transactionId)), new CallBack<Response_Return>() {
            @Override
            public void onSuccess(Call<Response_Return> call, Response_Return body) {
                if (body != null && "0000".equals(body.getReturn_code())) {
                    dialogTakeAway.showDialogPaymentSuccess();
                } else {
                    dialogTakeAway.showDialogError(getString(R.string.txt_alert_error), false);
                }
            }

            @Override
            public void onError(Call<Response_Return> call, Throwable t) {
            }
        });
    }

    @Override
    public void onLinePayCancel() {
        // The order stays placed (isOrdered is already true); only its redeem code is released
        // before the cancel alert.
        if (cart.getModel_redeemCode() != null) {
            updateStatusRedeemCode(cart.getModel_redeemCode().getRedeem_code());
        }
        dialogTakeAway.showDialogError(getString(R.string.payment_cancel), false);
    }

    @Override
    public void onStartWalletPayment() {
        // Wallet and credit both use payWithMPay; the manager's payment code tells the service
        // which one.
        payWithMPay();
    }

    @Override
    public void onStartCreditPayment() {
        payWithMPay();
    }

    private void payWithMPay() {
        // On 0000 the reply's endpoint opens in the web payment page; any other reply shows a
        // general error.
        servicePayment.callService(servicePayment.service().callPaymentMPay(token(),
                new Request_Payment_TakeAway(orderNo(), orderPrice(), paymentManager.getPayment_code())), new CallBack<Response_Mpay_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Mpay_Transaction> call, Response_Mpay_Transaction body) {
                if (body != null && "0000".equals(body.getReturnCode())) {
                    showWebPayment(body.getEndPointUrl());
                } else {
                    dialogTakeAway.showDialogError(getString(R.string.txt_alert_error), false);
                }
            }

            @Override
            public void onError(Call<Response_Mpay_Transaction> call, Throwable t) {
            }
        });
    }

    @Override
    public void onStartScbPayment() {
        // Same request as payWithMPay, but the reply's url field opens in the web payment page.
        servicePayment.callService(servicePayment.service().callPaymentScb(token(),
                new Request_Payment_TakeAway(orderNo(), orderPrice(), paymentManager.getPayment_code())), new CallBack<Response_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Transaction> call, Response_Transaction body) {
                if (body != null && "0000".equals(body.getReturnCode())) {
                    showWebPayment(body.getUrl());
                } else {
                    dialogTakeAway.showDialogError(getString(R.string.txt_alert_error), false);
                }
            }

            @Override
            public void onError(Call<Response_Transaction> call, Throwable t) {
            }
        });
    }

    private void showWebPayment(String url) {
        // replaceFragment adds no back-stack entry, so the web page replaces the waiting page
        // rather than stacking on it.
        replaceFragment(R.id.framelayout_content, PaymentFragment.newInstance(url, paymentManager.getPayment_type_Int()), "WEBPAYMENT");
    }

    @Override
    public void onStartAirPayPayment() {
        // This method always ends in the not-available alert and sends no request.
        dialogTakeAway.showDialogError(getString(R.string.text_dialog_payment_not_available), false);
    }

    /**
     * Another method chosen drops the added card and closes the new-card form; isActive keeps the
     * "Add card" button.
     */
    @Override
    public void onCloseOmisePayment(LstPayment lstPayment, boolean isActive) {
        addedCard = null;
        Fragment page = getSupportFragmentManager().findFragmentByTag(TAG_PAYMENT);
        if (page instanceof TakeAwayPaymentFragment) {
            ((TakeAwayPaymentFragment) page).closeAddCard(isActive);
        } else if (page instanceof DriveThruPaymentFragment) {
            ((DriveThruPaymentFragment) page).closeAddCard(isActive);
        }
    }

    /**
     * A card added here pays with its token; a saved card with its id.
     */
    @Override
    public void onStartOmisePayment(LstPayment lstPayment) {
        // An added card sends its token and card id. A saved card sends an empty token with the
        // row's card id, and a null row sends an empty id. The amount is in THB.
        Request_OmisePayTogo request = addedCard != null
                ? new Request_OmisePayTogo(addedCard.getOmise_token(), addedCard.getCard_id(), orderNo(), orderPrice(), "THB")
                : new Request_OmisePayTogo("", lstPayment != null ? lstPayment.getCardId() : "", orderNo(), orderPrice(), "THB");
        serviceOmise.callService(serviceOmise.service().callOmisePayTogo(token(), request), paidCallBack());
    }

    private CallBack<ReturnResponse> paidCallBack() {
        return new CallBack<ReturnResponse>() {
            @Override
            public void onSuccess(Call<ReturnResponse> call, ReturnResponse body) {
                // Used by the Omise and wallet payments. A refusal shows the service's message, or
                // a general one, and payAgain returns to the payment page with the button
                // re-enabled.
                if (body != null && "0000".equals(body.getReturnCode())) {
                    dialogTakeAway.showDialogPaymentSuccess();
                } else {
                    dialogTakeAway.showDialogError(body != null && body.getReturnMessage() != null ? body.getReturnMessage() : getString(R.string.txt_alert_error), false);
                    payAgain();
                }
            }

            @Override
            public void onError(Call<ReturnResponse> call, Throwable t) {
            }
        };
    }

    @Override
    public void onStartWalletInputPhone() {
        // The phone page starts with the contact number given earlier.
        replaceFragmentToBackStack(R.id.framelayout_content, WalletInpuPhoneFragment.Companion.newInstance(cart, contactPhone), "PAMENT_TRUE_WALLET_PHONE");
    }

    @Override
    public void onWalletInputPhone(String number) {
        // Asks for an OTP for the number; on 0000 the OTP page opens with the reply.
        serviceWallet.callService(serviceWallet.service().reqWalletOTP(token(), new RequestWalletOTP(number)), new CallBack<ResponseWalletOTP>() {
            @Override
            public void onSuccess(Call<ResponseWalletOTP> call, ResponseWalletOTP body) {
                if (body != null && "0000".equals(body.getReturn_code())) {
                    replaceFragmentToBackStack(R.id.framelayout_content, WalletInputOTPFragment.Companion.newInstance(body), "PAMENT_TRUE_WALLET_OTP");
                } else {
                    dialogTakeAway.showDialogError(body != null ? body.getReturn_message() : getString(R.string.txAlertloss), false);
                }
            }

            @Override
            public void onError(Call<ResponseWalletOTP> call, Throwable t) {
            }
        });
    }

    @Override
    public void onWalletInputOTP(String number) {
        // Two steps are chained: the OTP is verified first, and only on 0000 is the order paid in
        // THB, with the result handled by paidCallBack.
        serviceWallet.callService(serviceWallet.service().reqWalletVerifyOTP(token(), new RequestWalletVerifyOTP(number)), new CallBack<ReturnResponse>() {
            @Override
            public void onSuccess(Call<ReturnResponse> call, ReturnResponse body) {
                if (body != null && "0000".equals(body.getReturnCode())) {
                    hideKeyboard();
                    serviceWallet.callService(serviceWallet.service().reqPayInside(token(), new RequestPayInside(orderNo(), orderPrice(), "THB")), paidCallBack());
                } else {
                    dialogTakeAway.showDialogError(body != null && body.getReturnMessage() != null ? body.getReturnMessage() : getString(R.string.txAlertloss), false);
                }
            }

            @Override
            public void onError(Call<ReturnResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onStartEcPay() {
        // Both methods send the same request type and share one callback; only the client and the
        // currency code differ, TWD here and MYR below.
        serviceEcPay.callService(serviceEcPay.service().reqEcPayInside(token(), new RequestPayEcPayInside(orderNo(), orderPrice(), "TWD")), ecPayCallBack());
    }

    @Override
    public void onStartIPay88() {
        serviceIPay88.callService(serviceIPay88.service().reqIPay88Inside(token(), new RequestPayEcPayInside(orderNo(), orderPrice(), "MYR")), ecPayCallBack());
    }

    private CallBack<ResponseEcPayInside> ecPayCallBack() {
        return new CallBack<ResponseEcPayInside>() {
            @Override
            public void onSuccess(Call<ResponseEcPayInside> call, ResponseEcPayInside body) {
                // The web payment page gets the reply's URL together with its parameter.
                if (body != null && "0000".equals(body.getReturnCode())) {
                    replaceFragment(R.id.framelayout_content,
                            PaymentFragment.newInstance(body.getUrl(), paymentManager.getPayment_type_Int(), body.getParameter()), "WEBPAYMENT");
                } else {
                    dialogTakeAway.showDialogError(getString(R.string.txt_alert_error), false);
                }
            }

            @Override
            public void onError(Call<ResponseEcPayInside> call, Throwable t) {
            }
        };
    }

    /**
     * Cash is paid at the counter or on delivery: the placed order is all there is to do.
     */
    @Override
    public void onStartCashOnDelivery() {
        // Nothing is charged here. The success alert's dismissal loads the ticket like any paid
        // order.
        dialogTakeAway.showDialogPaymentSuccess();
    }

    @Override
    public void onDeleteCard(LstPayment lstPayment, int postions) {
        // Nothing is deleted until the dialog is confirmed; cancel leaves the card.
        new DialogDeleteCard(this, lstPayment, new DialogDeleteCard.onDeleteCardCallBack() {
            @Override
            public void onConfirm(LstPayment payment) {
                serviceOmise.callService(serviceOmise.service().callOmiseDeleteCard(token(), new Request_OmiseDeleteCard(payment.getCardId())), new CallBack<ReturnResponse>() {
                    @Override
                    public void onSuccess(Call<ReturnResponse> call, ReturnResponse body) {
                        if (body != null && "0000".equals(body.getReturnCode())) {
                            // On success the method list is rebuilt through updatePaymentView,
                            // given the row's position.
                            updatePaymentView(postions);
                        } else {
                            dialogTakeAway.showDialogError(body != null && body.getReturnMessage() != null ? body.getReturnMessage() : getString(R.string.txt_alert_error), false);
                        }
                    }

                    @Override
                    public void onError(Call<ReturnResponse> call, Throwable t) {
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    @Override
    public void onPaymentWaitingBack() {
        // Back from the waiting page returns to the page below it.
        popBackStack();
    }

    @Override
    public void onPaymentWaitingClose() {
        finish();
    }

    @Override
    public void onPaymentWebWaitingClose() {
        finish();
    }

    /**
     * Type 4 (paid) shows the order's ticket; type 3 with isFinish, or type 2, closes the screen.
     */
    @Override
    public void onDialogDismiss(int type, boolean isFinish) {
        // The alert closes first. A paid order's ticket is then loaded by orderNo(), which needs
        // an accepted order.
        dialogTakeAway.dismiss();
        if (type == DialogTakeAway.SHOW_PAYMENT_SUCCESS) {
            callOrderTransaction(orderNo());
        } else if (type == DialogTakeAway.SHOW_SHOP_CLOSE || isFinish) {
            finish();
        }
    }

    // endregion

    // region ticket

    private void callOrderTransaction(String orderNo) {
        // Shared by both ticket entries and by the end of payment. It uses the board token set on
        // entry.
        serviceInside.callService(serviceInside.service().callOrderTransaction(token(), getBoardToken(), new Request_OrderTransaction(orderNo)), new CallBack<Response_OrderTransaction>() {
            @Override
            public void onSuccess(Call<Response_OrderTransaction> call, Response_OrderTransaction body) {
                // A refused or null reply shows an error with the second flag true, and no page
                // changes.
                if (body == null || !"0000".equals(body.getReturn_code())) {
                    dialogTakeAway.showDialogError(getString(R.string.txt_alert_error), true);
                    return;
                }
                orderTransaction = body;
                Fragment shown = getSupportFragmentManager().findFragmentByTag(TAG_TICKET);
                // The whole back stack is cleared, so back from the ticket cannot return to the
                // cart or payment pages.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // A ticket page already showing stays as it is; only orderTransaction holds the
                // new reply.
                if (!(shown instanceof TakeAwayTicketFragment)) {
                    // The second argument is 0 when the order was placed on this screen and 1 when
                    // opened from history or a notification.
                    replaceFragment(R.id.framelayout_content, TakeAwayTicketFragment.Companion.newInstance(body, isOrdered ? 0 : 1), TAG_TICKET);
                }
            }

            @Override
            public void onError(Call<Response_OrderTransaction> call, Throwable t) {
            }
        });
    }

    @Override
    public void onOrderDetailClick() {
        // Does nothing before a ticket has loaded.
        if (orderTransaction != null) {
            replaceFragmentToBackStack(R.id.framelayout_content, TakeAwayOrderFragment.newInstance(orderTransaction), "ORDER_DETAIL");
        }
    }

    @Override
    public void onShareClick() {
        if (orderTransaction == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "QueQ");
        // The shared text is the board name and queue number, followed by a link on its own line.
        share.putExtra(Intent.EXTRA_TEXT, orderTransaction.getBoard_name() + " " + orderTransaction.getQueue_no() + "\nhttp://www.service.example/");
        startActivity(Intent.createChooser(share, getString(R.string.txt_share_caption)));
    }

    // endregion

    @Override
    public void onShowTermAndCondition(String url, int title) {
        // The URL opens in whatever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onDialogError(String description) {
        dialogTakeAway.showDialogError(description, false);
    }

    @Override
    public void onDialogErrorItemAddOn() {
        // The add-on error also re-enables the pay button through payAgain.
        dialogTakeAway.showDialogErrorItemAddOn();
        payAgain();
    }

    /**
     * The payment page takes Pay again once a payment is refused or what is missing is shown; a
     * refused payment's waiting page goes, so the alert closes onto the payment page.
     */
    private void payAgain() {
        // Popping inclusively removes the waiting page and anything above it. When no entry by
        // that name is on the back stack, Android pops nothing.
        getSupportFragmentManager().popBackStack(TAG_PAYMENT_HOLDER, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment page = getSupportFragmentManager().findFragmentByTag(TAG_PAYMENT);
        // The standard page takes the flag as a field and the drive-thru page through a setter;
        // both mean the pay button can be pressed again.
        if (page instanceof TakeAwayPaymentFragment) {
            ((TakeAwayPaymentFragment) page).isClickPayment = false;
        } else if (page instanceof DriveThruPaymentFragment) {
            ((DriveThruPaymentFragment) page).setClickPayment(false);
        }
    }

    @Override
    public void finish() {
        // The payment manager's receiver is unregistered before the screen closes, whichever path
        // led here.
        paymentManager.unregisterReceiver();
        // The ORDER_DETAIL entry sets no result. Every other entry reports REFRESH_HOME once an
        // order was accepted, otherwise RESULT_HOME.
        if (!getIntent().getBooleanExtra("ORDER_DETAIL", false)) {
            setResult(isOrdered ? ResultCode.REFRESH_HOME : ResultCode.RESULT_HOME);
        }
        super.finish();
        // The closing animation is set right after super.finish, so it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }
}
