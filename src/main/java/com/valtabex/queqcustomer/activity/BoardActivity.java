/*
 * Drives the home page from location to loaded board. onCreate builds the helper and the
 * controller, and initialize wires up the home views. checkLocation then either shows
 * OpenLocationFragment or reaches onLocationReady, which starts the controller the first time and
 * refreshes it on later calls. The controller answers through the BoardControllerListener
 * callbacks, and bindHome rebuilds the categories list that CategoryAdapter, the search page and
 * an open BoardFragment all index. The boardStarted and locationMissing flags decide what
 * onResume, pull-to-refresh and the back stack listener do.
 */
package com.valtabex.queqcustomer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.BannerItemAdapter;
import com.valtabex.adapter.BoardItemReservedAdapter;
import com.valtabex.converter.CategoryBoxConvertorKt;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_BoardItem;
import com.valtabex.datamodel.event.Model_Channel;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.Model_MyReserve;
import com.valtabex.datamodel.delivery.Model_DeliveryFlashDeal;
import com.valtabex.datapackages.Package_Banner;
import com.valtabex.datapackages.Package_BoardItem;
import com.valtabex.datapackages.Package_QueueCategory;
import com.valtabex.datarequest.Request_BoardToken;
import com.valtabex.dataresponse.LstGateMyQueue;
import com.valtabex.dataresponse.LstParkMyQueue;
import com.valtabex.dataresponse.LstQueue;
import com.valtabex.dataresponse.QueueInfo;
import com.valtabex.dataresponse.ResponseReserveMeetingBookingDetail;
import com.valtabex.dataresponse.Response_ChannelList;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.dataresponse.Response_NewsList;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.hospital.AppointmentResponse;
import com.valtabex.dataresponse.salon.ListQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.Constant;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.listener.RecyclerItemClickListener;
import com.valtabex.provider.RequestPermission;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.BottomMenu;
import com.valtabex.queqcustomer.customview.dialog.DialogSelectChannel;
import com.valtabex.queqcustomer.databinding.ActivityShopBinding;
import com.valtabex.queqcustomer.databinding.FragmentShopRedesignBinding;
import com.valtabex.queqcustomer.databinding.ViewQueueCategoryBinding;
import com.valtabex.queqcustomer.fragment.board.BoardFragment;
import com.valtabex.queqcustomer.fragment.board.OpenLocationFragment;
import com.valtabex.queqcustomer.fragment.board.PromotionRedesignFragment;
import com.valtabex.queqcustomer.fragment.board.SearchFragment;
import com.valtabex.queqcustomer.fragment.salon.input.InfoSalonActivity;
import com.valtabex.queqcustomer.helper.BoardHelper;
import com.valtabex.queqcustomer.listener.BoardControllerListener;
import com.valtabex.queqcustomer.listener.BoardListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.listener.CallBack;

import th.co.zaltefen.fungus.api.authentication.ClientAuthenService;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.authentication.service.biz.LoginByRuleProcess;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * The main screen. Its home page shows the user, the promotion banners, a box per category of
 * boards around the user and the user's own queues, orders, tickets and bookings; the bottom bar
 * switches between the shops and the promotions and opens the QR scanner. A category opens its
 * BoardFragment, whose shop clicks (BoardListener) open the screen of the board's program type.
 * The board is loaded by BoardController and refreshed every minute by BoardHelper; a screen that
 * comes back with 2006 or 2001 refreshes it at once. Notification extras (from WelcomeActivity or
 * a notification click) are routed by BoardHelper once the screen is up.
 */
public class BoardActivity extends BaseActivity implements BoardListener, BoardControllerListener,
        PromotionRedesignFragment.OnInteractionFragment, BottomMenu.OnBottomMenuClickListener,
        BoardItemReservedAdapter.OnClickItemCounterServiceListener,
        BoardItemReservedAdapter.OnClickItemHospitalListener,
        BoardItemReservedAdapter.OnClickItemBookingRoomListener,
        BoardItemReservedAdapter.OnClickItemParkBookingListener,
        BoardItemReservedAdapter.OnClickItemQMSListener,
        BoardItemReservedAdapter.OnClickItemGateBookingListener,
        BoardItemReservedAdapter.OnClickItemSalonListener {

    /**
     * The category boxes in the order the home page shows them, as CategoryBoxConvertor names them.
     */
    static final List<String> BOX_TYPES = Arrays.asList("restaurant", "togo", "event", "service", "delivery",
            "hospital", "fashion", "market", "donation", "tat", "park", "tourism", "pttor", "vaccinehub", "publicservice");

    /**
     * Tags for the fragments placed in framelayout_content; findFragment looks them up to tell
     * which page is open.
     */
    private static final String TAG_OPEN_LOCATION = "OPEN_LOCATION";
    private static final String TAG_BOARD = "BOARD";
    private static final String TAG_SEARCH = "SEARCH";
    private static final String TAG_PROMOTION = "PROMOTION";
    /**
     * Request code for the system location settings; onActivityResult rechecks location on its
     * return, whatever the result code.
     */
    private static final int REQUEST_GPS_SETTINGS = 4005;

    /**
     * The event channels of a board, asked before its booking opens.
     */
    interface EventChannelApi {
        /**
         * The user token goes in a header and the board token in the body; onBoardEventClick
         * builds a ConnectService for this interface on each tap.
         */
        @POST("QueQEvent/Master/ReqChannelList")
        Call<Response_ChannelList> reqChannelList(@Header("X-QueQEvent-UserToken") String userToken, @Body Request_BoardToken param);
    }

    private ActivityShopBinding binding;
    /**
     * The home page is a plain view inside framelayout_content, not a fragment, so fragment
     * transactions leave it in place, and it is hidden or shown through its visibility.
     */
    private FragmentShopRedesignBinding home;
    private BoardHelper boardHelper;
    private BoardController boardController;
    private CategoryAdapter categoryAdapter;
    private BoardItemReservedAdapter reservedAdapter;
    private BannerItemAdapter bannerAdapter;
    /**
     * The boxes the home page shows, rebuilt by bindHome. CategoryAdapter, openSearch and the
     * position kept in BoardFragment's arguments all refer to this list.
     */
    private final ArrayList<Package_QueueCategory> categories = new ArrayList<>();
    /**
     * Both stay 0 until a provider has a last known fix, so the first board load can go out with
     * 0, 0.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Set once, by onLocationReady. Before that, refreshBoard only stops the spinner and onResume
     * does not resume the countdown.
     */
    private boolean boardStarted = false;
    /**
     * True while OpenLocationFragment is shown; it keeps the home page hidden and makes onResume
     * run checkLocation again.
     */
    private boolean locationMissing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boardActivity = true;
        // isNewTask stays false while this screen lives; onDestroy sets it back to true.
        isNewTask = false;
        binding = ActivityShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boardHelper = new BoardHelper(this);
        // The controller takes the helper, so the helper has to be built first.
        boardController = new BoardController(this, boardHelper, this);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        // Inflated with attachToRoot false and then added by hand, so the home view sits in the
        // same container that the fragments are placed into.
        home = FragmentShopRedesignBinding.inflate(getLayoutInflater(), binding.framelayoutContent, false);
        binding.framelayoutContent.addView(home.getRoot());
        binding.bottomMenuVirtual.getRoot().setVisibility(View.GONE);
        binding.bottomMenu.setOnBottomMenuClickListener(this);
        // Each back stack change reruns showHomeIfOnTop, so popping the last fragment brings back
        // the home page and the shop tab.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showHomeIfOnTop);

        // setHome runs before checkLocation because showOpenLocation hides the home view, and the
        // controller callbacks write to the adapters that setHome creates.
        setHome();
        boardHelper.showTutorial(binding.relativeLayout);
        checkLocation();
        // Notification extras are handled last, once the helper and the controller exist; an NFC
        // board opens at once with the coordinates known by then.
        handleNotification(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, whose ISNOTIFICATION extra
        // handleNotification then removes.
        setIntent(intent);
        handleNotification(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(this, "4 Main Board");
        // While location is missing, each resume checks it again. Otherwise the countdown that
        // onPause stopped restarts, but only once the board has started.
        if (locationMissing) {
            checkLocation();
        } else if (boardStarted) {
            boardHelper.resumeCountdownRefresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        boardHelper.stopCountdownRefresh();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped and the controller disposed before the base class tears the
        // screen down.
        boardHelper.stopCountdownRefresh();
        boardController.dispose();
        isNewTask = true;
        super.onDestroy();
    }

    // region home page

    private void setHome() {
        home.vToolbar.ibtProfile.setOnClickListener(v -> openProfile());
        home.vProfile.getRoot().setOnClickListener(v -> openProfile());
        home.vToolbar.ibtPromo.setOnClickListener(v -> openMyCoupon());
        home.vToolbar.ibtNotif.setOnClickListener(v -> nextActivity(new Intent(this, InBoxActivity.class), RequestCode.REQUEST_INBOX));
        // Search gets the categories as they are at the tap; openSearch copies them, so a later
        // bindHome does not change an open search.
        home.vToolbar.ibtSearch.setOnClickListener(v -> openSearch(categories));
        // The shop button only scrolls the home page back to its top.
        home.vToolbar.ibtShop.setOnClickListener(v -> home.nestedScrollView.smoothScrollTo(0, 0));
        home.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorGreenText));
        // Pull-to-refresh goes through refreshBoard, which only stops the spinner when the board
        // has not started yet.
        home.swipeRefreshLayout.setOnRefreshListener(() -> refreshBoard(BoardController.TYPE_REFRESH));
        home.layoutWifiWarning.setVisibility(View.GONE);
        home.btnCloseWifiWarning.setOnClickListener(v -> home.layoutWifiWarning.setVisibility(View.GONE));
        home.ivSingleBanner.setVisibility(View.GONE);
        home.ivSliderBanner.setVisibility(View.GONE);
        home.bannerAdView2.setVisibility(View.GONE);
        // Placeholder wording until bindHome either empties it or replaces it with the not-found
        // text.
        home.tvWording1.setText(R.string.txt_open_location);

        categoryAdapter = new CategoryAdapter();
        // Three category boxes per row.
        home.recyclerViewCategory.setLayoutManager(new GridLayoutManager(this, 3));
        home.recyclerViewCategory.setAdapter(categoryAdapter);

        reservedAdapter = new BoardItemReservedAdapter(this);
        reservedAdapter.setOnClickItemCounterServiceListener(this);
        reservedAdapter.setOnClickItemHospitalListener(this);
        reservedAdapter.setOnClickItemBookingRoomListener(this);
        reservedAdapter.setOnClickItemParkBookingListener(this);
        reservedAdapter.setOnClickItemQMSListener(this);
        reservedAdapter.setOnClickItemGateBookingListener(this);
        reservedAdapter.setOnClickItemSalonListener(this);
        home.recyclerViewReserved.setLayoutManager(new LinearLayoutManager(this));
        home.recyclerViewReserved.setAdapter(reservedAdapter);
        // Row taps are also routed here by adapter position; onReservedItemClick handles the kinds
        // that have no listener of their own.
        home.recyclerViewReserved.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> onReservedItemClick(position)));

        // The banner strip is a horizontal RecyclerView built in code and added to bannerLayout at
        // full width.
        RecyclerView banners = new RecyclerView(this);
        banners.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bannerAdapter = new BannerItemAdapter(this, this);
        banners.setAdapter(bannerAdapter);
        home.bannerLayout.addView(banners, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void showHomeIfOnTop() {
        // Home shows only with an empty back stack and location available. Example: popping
        // SearchFragment with location on leaves 0 entries, so home becomes visible; with location
        // missing it stays hidden.
        boolean onTop = getSupportFragmentManager().getBackStackEntryCount() == 0 && !locationMissing;
        home.getRoot().setVisibility(onTop ? View.VISIBLE : View.GONE);
        // The shop tab is selected whenever the stack empties, even while home stays hidden for
        // location.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            binding.bottomMenu.setSelectedMenu(BottomMenu.MENU_SHOP);
        }
    }

    private void bindHome(Package_BoardItem item) {
        // Cleared in place rather than replaced, so CategoryAdapter keeps reading the same list.
        categories.clear();
        // The boxes are made in BOX_TYPES order, from a copy of that list.
        ArrayList<Package_QueueCategory> all = CategoryBoxConvertorKt.createCategoryList(item, new ArrayList<>(BOX_TYPES));
        // Only boxes with at least one active, booking or inactive board are kept. Example:
        // restaurant with 3 active boards and togo with none gives one box, restaurant.
        for (Package_QueueCategory category : all) {
            if (countOf(category) > 0) {
                categories.add(category);
            }
        }
        // When no box has any board, all of them are shown rather than an empty grid. So the
        // not-found wording below appears only when createCategoryList returns nothing.
        if (categories.isEmpty()) {
            categories.addAll(all);
        }
        categoryAdapter.notifyDataSetChanged();

        reservedAdapter.setPackageBoardItem(item);
        reservedAdapter.notifyDataSetChanged();

        // The banner is rebuilt from the controller's current coupons on every bind, as in
        // onRefreshPromotionAdsSuccess.
        Package_Banner banner = new Package_Banner();
        banner.setResponse_availableCoupon(boardController.getAvailableCoupon());
        banner.createBanner();
        bannerAdapter.setPackage_banner(banner);

        // Without profile data, the greeting keeps whatever name it had.
        if (item.getResponse_profile() != null && item.getResponse_profile().getProfile_data() != null) {
            home.vProfile.tvHelloName.setText(item.getResponse_profile().getProfile_data().getName());
        }
        home.tvWording1.setText(categories.isEmpty() ? getString(R.string.txt_search_notfound1) : "");
        home.tvWording1.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        home.swipeRefreshLayout.setRefreshing(false);

        // An open category page is refreshed too. Its CATEGORY_POSITION argument indexes the new
        // list, and when the list has shrunk below that position the fragment reloads on its own.
        BoardFragment boardFragment = findFragment(TAG_BOARD);
        if (boardFragment != null) {
            Bundle arguments = boardFragment.getArguments();
            int position = arguments != null ? arguments.getInt("CATEGORY_POSITION", 0) : 0;
            if (position < categories.size()) {
                boardFragment.refreshShop(categories.get(position));
            } else {
                boardFragment.refreshBoard();
            }
        }
    }

    /**
     * Inactive boards count too, so a box with only inactive boards is kept even though its shown
     * count, which adds only active and booking boards, is 0.
     */
    private static int countOf(Package_QueueCategory category) {
        return category.getActiveList().size() + category.getBookingList().size() + category.getInActiveList().size();
    }

    private void onCategoryClick(int position) {
        QueQApplication.Companion.analyticsTrackEvent(this, "4 Category Button");
        // The category page goes on the back stack, so back returns to the boxes.
        replaceFragmentToBackStack(R.id.framelayout_content, BoardFragment.Companion.newInstance(categories.get(position), position), TAG_BOARD);
    }

    /**
     * The user's own items on the home page; the kinds the adapter gives no listener of their own
     * open the screen that shows them.
     */
    private void onReservedItemClick(int position) {
        // Stale positions from the touch listener, such as -1 or one past a shrunk list, are
        // ignored.
        if (position < 0 || position >= reservedAdapter.getItemCount()) {
            return;
        }
        // type_board picks the screen; the row's getPosition indexes that kind's own list in the
        // adapter.
        Package_BoardItem item = boardController.getPackageBoardItem();
        Model_BoardItem boardItem = reservedAdapter.getItem(position);
        switch (boardItem.getType_board()) {
            case 2: {
                // A queue row whose entry is gone opens nothing.
                Model_MyQueue queue = reservedAdapter.getM_myQueue(boardItem.getPosition());
                if (queue != null) {
                    openQueueTicket(item, queue);
                }
                break;
            }
            // Type 4 opens the take-away order in its detail view, from the bottom, with the
            // user's profile.
            case 4: {
                Intent intent = new Intent(this, TakeAwayActivity.class);
                intent.putExtra("ORDER_DETAIL", true);
                intent.putExtra("MYORDER", reservedAdapter.getM_myOrder(boardItem.getPosition()));
                intent.putExtra("USERPROFILE", item.getResponse_profile());
                bottomActivity(intent, RequestCode.REQUESTCODE_GET_TAKE_HOME);
                break;
            }
            // Type 6 opens the event screen by the ticket's reserve code.
            case 6: {
                Intent intent = new Intent(this, GetQueueEventActivity.class);
                intent.putExtra("EVENT_RESERVE_CODE", reservedAdapter.getM_ticket(boardItem.getPosition()).getReserve_code());
                nextActivity(intent, RequestCode.REQUEST_CODE_EVENT);
                break;
            }
            // Type 8 opens the order the same way as type 4, but in DeliveryActivity.
            case 8: {
                Intent intent = new Intent(this, DeliveryActivity.class);
                intent.putExtra("ORDER_DETAIL", true);
                intent.putExtra("MYORDER", reservedAdapter.getM_myDeliveryOrder(boardItem.getPosition()));
                intent.putExtra("USERPROFILE", item.getResponse_profile());
                bottomActivity(intent, RequestCode.REQUEST_DELIVERY);
                break;
            }
            case 10: {
                Model_MyReserve reserve = reservedAdapter.getM_myReserve(boardItem.getPosition());
                // The reservation's board comes from the loaded list, or else is a bare board with
                // only its token and the shop picture.
                Model_Board board = item.getM_board(reserve.getBoard_token());
                Intent intent = new Intent(this, GetQueueRestaurantActivity.class);
                intent.putExtra("SHOP", board != null ? board : boardOf(reserve.getBoard_token(), reserve.getShop_img()));
                intent.putExtra("QUEUEDEATIL", true);
                intent.putExtra("AUTOBOOKINGQUEUEDETAIL", true);
                intent.putExtra("RESERVE", reserve);
                nextActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE);
                break;
            }
            default:
                break;
        }
    }

    private void openQueueTicket(Package_BoardItem item, Model_MyQueue queue) {
        // A loaded board of type 1, or no loaded board at all, opens the restaurant screen; any
        // other type opens the service screen. Without the board, the ticket is opened by its
        // queue id with the notification flag set.
        Model_Board board = item.getM_board(queue.getBoard_token());
        Intent intent = new Intent(this, board != null && board.getBoard_type() != 1 ? GetQueueServiceActivity.class : GetQueueRestaurantActivity.class);
        if (board != null) {
            intent.putExtra("SHOP", board);
            intent.putExtra("QUEUEDEATIL", true);
            intent.putExtra("QUEUE", queue);
        } else {
            intent.putExtra("ISNOTIFICATION", true);
            intent.putExtra("QUEUE_ID", String.valueOf(queue.getQueue_id()));
        }
        nextActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE);
    }

    /**
     * Builds a board that carries only a token and a picture, for a reservation whose board is not
     * in the loaded list.
     */
    private static Model_Board boardOf(String boardToken, String pictureUrl) {
        Model_Board board = new Model_Board();
        board.setBoard_token(boardToken);
        board.setBoard_picture_url(pictureUrl);
        return board;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T findFragment(String tag) {
        // Null when no fragment has the tag; the caller picks the type it expects.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        try {
            return (T) fragment;
        } catch (ClassCastException e) {
            return null;
        }
    }

    // endregion

    // region location and loading

    private void checkLocation() {
        // Either fine or coarse permission is enough to go on.
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // No permission shows the allow page; permission with no enabled provider shows the
        // turn-on page; with both in place, loading goes ahead.
        if (!granted) {
            showOpenLocation(true);
        } else if (!isLocationEnabled()) {
            showOpenLocation(false);
        } else {
            onLocationReady();
        }
    }

    private boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The GPS or the network provider is enough; a missing LocationManager counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * isAllow true asks for the permission; false asks for location to be turned on.
     */
    private void showOpenLocation(boolean isAllow) {
        locationMissing = true;
        // The home view is hidden by hand because the location page is placed over the same
        // container.
        home.getRoot().setVisibility(View.GONE);
        replaceFragment(R.id.framelayout_content, OpenLocationFragment.newInstance(isAllow), TAG_OPEN_LOCATION);
    }

    @SuppressLint("MissingPermission")
    private void onLocationReady() {
        // Leaving the location page: the flag is cleared before showHomeIfOnTop, which reads it.
        if (locationMissing) {
            locationMissing = false;
            removeFragment(TAG_OPEN_LOCATION);
            showHomeIfOnTop();
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Takes the newest last known fix among the enabled providers. Example: a GPS fix from 10
        // minutes ago and a network fix from 1 minute ago give the network fix. The permission was
        // checked by checkLocation, which is how this method is reached.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // Without any fix, the previous coordinates stay, which are 0, 0 on a first start.
        if (best != null) {
            latitude = best.getLatitude();
            longitude = best.getLongitude();
        }
        // The first ready location starts the board, the countdown and the beacon board list;
        // every later one, such as after a return from settings, only refreshes.
        if (!boardStarted) {
            boardStarted = true;
            boardController.startBoard(latitude, longitude);
            boardHelper.startCountdownRefresh();
            boardHelper.getBeaconBoardList();
        } else {
            refreshBoard(BoardController.TYPE_REFRESH);
        }
    }

    private void refreshBoard(int type) {
        // Before the board has started there is nothing to refresh, so the swipe spinner is just
        // stopped.
        if (!boardStarted) {
            home.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        boardController.refreshBoard(latitude, longitude, type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to the helper's permission provider, which calls back the listener
        // set in onAllowLocationClick.
        boardHelper.getPermissionProvider().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // endregion

    // region notifications

    /**
     * Notification extras: a delivery order opens its order; everything else goes through
     * BoardHelper (an NFC tag's board opens once the board is loaded).
     */
    private void handleNotification(Intent intent) {
        // Intents without the ISNOTIFICATION flag, including a normal launch, are ignored.
        if (intent == null || !intent.getBooleanExtra("ISNOTIFICATION", false)) {
            return;
        }
        if (intent.getBooleanExtra("ISNOTIFICATION_DELIVERY", false)) {
            // A delivery notification opens its order from the order number and the board token.
            onNotificationDelivery(intent.getStringExtra("ORDER_NO"), intent.getStringExtra("BOARD_TOKEN"), true);
        } else {
            boardHelper.intentByNotification(intent);
            // When the helper marks an NFC tag, its board opens right away.
            if (boardHelper.isNFC()) {
                openNfcBoard();
            }
        }
        // Handled once: a recreated screen must not open them again.
        intent.removeExtra("ISNOTIFICATION");
    }

    private void openNfcBoard() {
        // The flag is cleared first, so the same tagged board opens only once.
        boardHelper.setNFC(false);
        Intent intent = new Intent(this, GetQueueRestaurantActivity.class);
        intent.putExtra("BOARD_TOKEN", boardHelper.getBoardtoken());
        // The coordinates are those known now, 0, 0 if location has not been read yet.
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE);
    }

    /**
     * A promotion notification opens its deal; one carrying several deals opens the promotions.
     */
    @Override
    public void onNotificationPromotion(Response_ReqAdsList ads, boolean localBroadcast) {
        // Exactly one ad opens its deal; a null reply, no ads or several ads open the promotions
        // tab.
        if (ads != null && ads.getLstAds().size() == 1) {
            Intent intent = new Intent(this, GetDealActivity.class);
            intent.putExtra("ADS", ads.getLstAds().get(0));
            nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
        } else {
            onMenuPromotionClick();
        }
    }

    // endregion

    // region BoardControllerListener

    @Override
    public void onStartLoadingDialog() {
        binding.mainProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopLoadingDialog() {
        binding.mainProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDataFail(Throwable e) {
        home.swipeRefreshLayout.setRefreshing(false);
        e.printStackTrace();
    }

    @Override
    public void onStartBoardSuccess(Package_BoardItem item) {
        // After the first load, a news list held by the controller opens NewsActivity from the
        // bottom.
        bindHome(item);
        Response_NewsList news = boardController.takeNewsList();
        if (news != null) {
            Intent intent = new Intent(this, NewsActivity.class);
            intent.putExtra("NEWS_LIST", news);
            bottomActivity(intent);
        }
    }

    /**
     * Partial replies only redraw the boxes; the box list itself is rebuilt only by bindHome.
     */
    @Override
    public void onBoxType(Package_BoardItem item) {
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(Package_BoardItem item, int type) {
        // Only ends the pull-to-refresh spinner.
        home.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshBoardSuccess(Package_BoardItem item) {
        bindHome(item);
    }

    @Override
    public void onResponseToGo(Package_BoardItem item, int togoReady) {
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseCounterService(Package_BoardItem item, int counterReady) {
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseDonation(Package_BoardItem item, int donationReady) {
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseShopEvent(Package_BoardItem item, int eventReady) {
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseReserveShop(Package_BoardItem item) {
        // Reservation changes redraw the user's own items.
        reservedAdapter.notifyDataSetChanged();
    }

    /**
     * The promotions changed: the promotion tab, when open, is shown again with them.
     */
    @Override
    public void onRefreshPromotionAdsSuccess(Package_BoardItem item) {
        // An open promotion tab is popped and added again so it gets the new coupon list, which
        // showPromotion copies when it creates the tab.
        if (findFragment(TAG_PROMOTION) != null) {
            popBackStack();
            showPromotion();
        }
        Package_Banner banner = new Package_Banner();
        banner.setResponse_availableCoupon(boardController.getAvailableCoupon());
        banner.createBanner();
        bannerAdapter.setPackage_banner(banner);
    }

    @Override
    public void onResponseAds(Package_BoardItem item, boolean isSuccess) {
        // The new-coupon dot on the toolbar shows whether the ads call succeeded.
        home.vToolbar.viewNewCoupon.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
    }

    // endregion

    // region bottom menu and toolbar

    @Override
    public void onMenuShopClick() {
        // Popping every entry empties the stack, so the back stack listener shows home and selects
        // the shop tab.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onMenuPromotionClick() {
        QueQApplication.Companion.analyticsTrackEvent(this, "4 Promotion Tab");
        binding.bottomMenu.setSelectedMenu(BottomMenu.MENU_PROMOTION);
        // The tab is marked as selected every time, but the fragment is added only when none is
        // open.
        if (findFragment(TAG_PROMOTION) == null) {
            showPromotion();
        }
    }

    private void showPromotion() {
        // The fragment gets a copy of the coupon list, so later changes need showPromotion to run
        // again.
        ArrayList<Model_AvailableCoupon> coupons = new ArrayList<>(boardController.getAvailableCoupon().getCoupon_list());
        replaceFragmentToBackStack(R.id.framelayout_content, PromotionRedesignFragment.newInstance(coupons), TAG_PROMOTION);
    }

    @Override
    public void onScanQrClick() {
        QueQApplication.Companion.analyticsTrackEvent(this, "4 Scan QR Button");
        nextActivity(new Intent(this, SimpleScannerActivity.class), RequestCode.REQUEST_SCAN_QR);
    }

    private void openProfile() {
        // Guests get the helper's guest prompt instead of the profile.
        if (PreferencesManager.getInstance(this).isGuestUser()) {
            boardHelper.showGuestUser();
            return;
        }
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("USERPROFILE", boardController.getUserProfile());
        nextActivity(intent, RequestCode.REQUESTCODE_PROFILE);
    }

    private void openMyCoupon() {
        if (PreferencesManager.getInstance(this).isGuestUser()) {
            boardHelper.showGuestUser();
            return;
        }
        nextActivity(new Intent(this, MyCouponActivity.class), RequestCode.REQUESTCODE_GET_DEAL);
    }

    private void openSearch(ArrayList<Package_QueueCategory> searchIn) {
        // Search gets its own copy of the categories it searches in.
        replaceFragmentToBackStack(R.id.framelayout_content, SearchFragment.newInstance(new ArrayList<>(searchIn), ""), TAG_SEARCH);
    }

    // endregion

    // region BoardListener

    @Override
    public void onBannerClick(int position) {
        Intent intent = new Intent(this, CouponActivity.class);
        // The whole coupon reply goes along, with the position of the tapped banner.
        intent.putExtra("CONPON", boardController.getAvailableCoupon());
        intent.putExtra("COUPON_POSITION", position);
        bottomActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onClickItemBanner(Model_AvailableCoupon availableCoupon) {
        // The banner's index in the coupon list; a coupon not in the list gives -1, which opens at
        // 0.
        int position = boardController.getAvailableCoupon().getCoupon_list().indexOf(availableCoupon);
        onBannerClick(Math.max(position, 0));
    }

    /**
     * Operator privileges: the operator's sign-in SDK logs the user in first, then the list of the
     * places' privileges opens.
     */
    @Override
    public void onPrivilegeClick() {
        QueQApplication.Companion.analyticsTrackEvent(this, "4 Privilege Button");
        // If the sign-in SDK cannot start, a generic alert is shown and nothing else happens.
        try {
            ClientAuthenService.initialApplication(this);
        } catch (FungusException e) {
            e.printStackTrace();
            DialogCreate.Alert(this, getString(R.string.txAlertloss));
            return;
        }
        // On sign-in, the place list and the login reply go to PrivilegeActivity; a sign-in error
        // shows the SDK's user message.
        new LoginByRuleProcess(this, new ICallbackService<AppAuthenResponse>() {
            @Override
            public void callbackServiceSuccessed(AppAuthenResponse response) {
                Intent intent = new Intent(BoardActivity.this, PrivilegeActivity.class);
                intent.putExtra("PLACE_LIST", boardController.getAvailableCoupon().getPlace_list());
                intent.putExtra("PRIVILEGE_LOGIN", response);
                nextActivity(intent, RequestCode.PRIVILEGE);
            }

            @Override
            public void callbackServiceError(ResponseStatus responseStatus) {
                DialogCreate.Alert(BoardActivity.this, responseStatus.getUserMessage());
            }
        }).fungusRequest();
    }

    @Override
    public void onAllowLocationClick() {
        // A grant runs checkLocation again, which may still stop at the turn-on page; a refusal
        // shows the allow page again.
        boardHelper.getPermissionProvider().checkPermissionLocation(new RequestPermission.PermissionLocationListener() {
            @Override
            public void onPermissionLocationSuccess() {
                checkLocation();
            }

            @Override
            public void onPermissionLocationError() {
                showOpenLocation(true);
            }
        });
    }

    @Override
    public void onOpenGPSClick() {
        // Opens the system location settings; the return is handled in onActivityResult under
        // REQUEST_GPS_SETTINGS.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_SETTINGS);
    }

    /**
     * A board can be opened only while it takes queues and the user is near enough: a closed one
     * shows its closed reason, a far one says so.
     */
    private boolean canOpen(Model_Board board) {
        // type_flag 2 always blocks; type_flag 4 blocks only when queueing_status is not 1.
        // Example: flag 4 with status 1 opens; flag 4 with status 0 shows the closed dialog.
        if (board.getType_flag() == 2) {
            boardHelper.showDialogShopFar();
            return false;
        }
        if (board.getQueueing_status() != 1 && board.getType_flag() == 4) {
            boardHelper.showDialogShopClose(board);
            return false;
        }
        return true;
    }

    @Override
    public void onRestaurantClick(Model_Board board, boolean isSearch) {
        if (!canOpen(board)) {
            return;
        }
        Intent intent = new Intent(this, GetQueueRestaurantActivity.class);
        intent.putExtra("SHOP", board);
        // The request code tells whether the board was opened from search.
        nextActivity(intent, isSearch ? RequestCode.REQUESTCODE_GET_QUEUE_FORM_SEARCH : RequestCode.REQUESTCODE_GET_QUEUE);
    }

    @Override
    public void onTogoClick(Model_Board board, boolean isSearch) {
        // The same checks as canOpen, with the dialogs for ordering inside a shop.
        if (board.getType_flag() == 2) {
            boardHelper.showDialogInsideShopFar();
            return;
        }
        if (board.getQueueing_status() != 1 && board.getType_flag() == 4) {
            boardHelper.showDialogInsideShopClose(board);
            return;
        }
        Intent intent = new Intent(this, TakeAwayActivity.class);
        intent.putExtra("SHOP", board);
        // The user's profile and the current coordinates go along with the shop.
        intent.putExtra("USERPROFILE", boardController.getPackageBoardItem().getResponse_profile());
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        nextActivity(intent, isSearch ? RequestCode.REQUESTCODE_GET_TAKE_HOME_SEARCH : RequestCode.REQUESTCODE_GET_TAKE_HOME);
    }

    /**
     * An event asks for its channels first; with more than one the user picks in DialogSelectChannel.
     */
    @Override
    public void onBoardEventClick(Model_Board board, boolean isSearch) {
        String token = PreferencesManager.getInstance(this).getAccessToken();
        // A new service is made on each tap for the channel call.
        ConnectService<EventChannelApi> service = new ConnectService<>(this, "https://api4-portal.example/", EventChannelApi.class, true);
        service.callService(service.service().reqChannelList(token, new Request_BoardToken(board.getBoard_token())), new CallBack<Response_ChannelList>() {
            @Override
            public void onSuccess(Call<Response_ChannelList> call, Response_ChannelList body) {
                // With no channels, the server's message is shown when it has one, and the generic
                // alert otherwise.
                if (body == null || body.getLstChannel().isEmpty()) {
                    service.showAlert(body != null && !body.getReturn_message().isEmpty() ? body.getReturn_message() : getString(R.string.txAlertloss));
                } else if (body.getLstChannel().size() == 1) {
                    openEvent(board, body.getLstChannel().get(0));
                } else {
                    DialogSelectChannel dialog = new DialogSelectChannel(BoardActivity.this, body, board);
                    // The event opens with the channel that the dialog hands back when it is
                    // dismissed.
                    dialog.setDialogDismissListener(channel -> openEvent(board, channel));
                    dialog.show();
                }
            }

            @Override
            public void onError(Call<Response_ChannelList> call, Throwable t) {
            }
        });
    }

    private void openEvent(Model_Board board, Model_Channel channel) {
        Intent intent = new Intent(this, GetQueueEventActivity.class);
        intent.putExtra("EVENT", board);
        intent.putExtra("EVENT_CHANNEL", channel);
        intent.putExtra("EVENT_SHOW_DATE", true);
        nextActivity(intent, RequestCode.REQUEST_CODE_EVENT);
    }

    /**
     * The service boxes hold bank counters (3, 13), counter services (7) and meeting rooms (8).
     */
    @Override
    public void onServiceClick(Model_Board board, boolean isSearch) {
        // program_type 7 opens CounterServiceActivity and 8 only shows the board's remark in a
        // dialog, neither through canOpen; every other type has to pass canOpen.
        if (board.getProgram_type() == 7) {
            Intent intent = new Intent(this, CounterServiceActivity.class);
            intent.putExtra("SHOP", board);
            nextActivity(intent, RequestCode.REQUEST_COUNTER_SERVICE);
        } else if (board.getProgram_type() == 8) {
            // Meeting rooms are booked elsewhere; the app only shows and confirms their bookings.
            boardHelper.showDialogDeliveryError(board.getRemark_text());
        } else if (canOpen(board)) {
            Intent intent = new Intent(this, GetQueueServiceActivity.class);
            intent.putExtra("SHOP", board);
            nextActivity(intent, isSearch ? RequestCode.REQUESTCODE_GET_QUEUE_FORM_SEARCH : RequestCode.REQUESTCODE_GET_QUEUE);
        }
    }

    @Override
    public void onDeliveryClick(Model_Board board, boolean isSearch) {
        // Delivery uses the controller's delivery shop list, not the tapped board. The first
        // shipping point, or null when there is none, goes along with the whole list.
        Response_DeliveryShopList shopList = boardController.getPackageBoardItem().getResponse_DeliveryShopList();
        Intent intent = new Intent(this, DeliveryActivity.class);
        intent.putExtra("DELIVERY_SHOP", shopList);
        intent.putExtra("DELIVERY_SHIPPINGPOINT", shopList.getLstShippingPoint().isEmpty() ? null : shopList.getLstShippingPoint().get(0));
        intent.putExtra("RESPONSE_DELIVERY_SHOPLIST", shopList.getLstShippingPoint());
        intent.putExtra("USERPROFILE", boardController.getPackageBoardItem().getResponse_profile());
        nextActivity(intent, isSearch ? RequestCode.REQUEST_DELIVERY_SEARCH : RequestCode.REQUEST_DELIVERY);
    }

    @Override
    public void onHospitalClickItemBoard(Model_Board board, boolean isSearch) {
        Intent intent = new Intent(this, HospitalActivity.class);
        intent.putExtra(HospitalActivity.EXTRA_HOSPITAL, board);
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_HOSPITAL);
    }

    @Override
    public void onParkClick(Model_Board board, boolean isSearch) {
        Intent intent = new Intent(this, ParkBookingActivity.class);
        intent.putExtra(Constant.PARK_MODEL, board);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE);
    }

    @Override
    public void onGateBookingClick(Model_Board board, boolean isSearch) {
        Intent intent = new Intent(this, GateBookingActivity.class);
        intent.putExtra(Constant.GATE_MODEL, board);
        nextActivity(intent, RequestCode.REQUEST_CODE_GATE);
    }

    @Override
    public void onDriveThruClick(Model_Board board, boolean isSearch) {
        if (board.getType_flag() == 2) {
            boardHelper.showDialogInsideShopFar();
            return;
        }
        Intent intent = new Intent(this, DriveThruActivity.class);
        intent.putExtra("SHOP", board);
        intent.putExtra("USERPROFILE", boardController.getPackageBoardItem().getResponse_profile());
        nextActivity(intent, RequestCode.REQUESTCODE_GET_TAKE_HOME);
    }

    @Override
    public void onSalonClick(Model_Board board, boolean isSearch) {
        Intent intent = new Intent(this, InfoSalonActivity.class);
        intent.putExtra("MODEL_BOARD", board);
        nextActivity(intent, RequestCode.REQUEST_SALON);
    }

    @Override
    public void onCancelSearchClick() {
        hideKeyboard();
        popBackStack();
    }

    @Override
    public void onDeliveryDealMenuClick(Model_DeliveryFlashDeal deliveryFlashDeal) {
        // A flash deal opens delivery the same way as the delivery box; onDeliveryClick does not
        // read the board.
        onDeliveryClick(new Model_Board(), false);
    }

    @Override
    public void onAutoRefreshMain() {
        // Auto refresh uses its own type, apart from the pull-to-refresh type.
        refreshBoard(BoardController.TYPE_AUTO_REFRESH);
    }

    /**
     * The category title goes back to the category boxes.
     */
    @Override
    public void onClickTitleCategory() {
        onMenuShopClick();
    }

    @Override
    public void onClickBoardSearch(Package_QueueCategory queueCategory) {
        openSearch(new ArrayList<>(Collections.singletonList(queueCategory)));
    }

    @Override
    public void onRefreshCatetory(String categoryName, int categoryPosition) {
        // The name and the position are not used; the whole board is refreshed.
        refreshBoard(BoardController.TYPE_REFRESH);
    }

    @Override
    public void onRefreshPromotion() {
        // Refreshes only the promotions, at the current coordinates; onRefreshPromotionAdsSuccess
        // handles the reply.
        boardController.refreshPromotion(latitude, longitude);
    }

    // endregion

    // region the user's own items

    @Override
    public void clickItemCounterService(LstQueue counterService) {
        Intent intent = new Intent(this, CounterServiceActivity.class);
        intent.putExtra(CounterServiceActivity.EXTRA_QUEUE, counterService);
        nextActivity(intent, RequestCode.REQUEST_COUNTER_SERVICE);
    }

    @Override
    public void clickItemConfirmAppointment(LstQueue counterService) {
        Intent intent = new Intent(this, CounterServiceActivity.class);
        intent.putExtra(CounterServiceActivity.EXTRA_QUEUE, counterService);
        // The confirm variant opens the same screen with EXTRA_CONFIRM set.
        intent.putExtra(CounterServiceActivity.EXTRA_CONFIRM, true);
        nextActivity(intent, RequestCode.REQUEST_COUNTER_SERVICE);
    }

    @Override
    public void clickItemAppointment(LstQueue counterService) {
        // An appointment opens like a plain counter-service queue.
        clickItemCounterService(counterService);
    }

    /**
     * The hospital queue rows get the adapter position, as the adapter gives it.
     */
    @Override
    public void clickItemHospital(int position) {
        // The adapter hands over an adapter position; the row's getPosition then indexes the
        // hospital queue list.
        Model_BoardItem boardItem = reservedAdapter.getItem(position);
        Intent intent = new Intent(this, HospitalActivity.class);
        intent.putExtra(HospitalActivity.EXTRA_QUEUE, reservedAdapter.getM_queue_hospital(boardItem.getPosition()));
        nextActivity(intent, RequestCode.REQUESTCODE_GET_HOSPITAL);
    }

    @Override
    public void clickItemConfirmAppointment(AppointmentResponse queueHospital) {
        Intent intent = new Intent(this, HospitalActivity.class);
        intent.putExtra(HospitalActivity.EXTRA_APPOINTMENT, queueHospital);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_HOSPITAL);
    }

    @Override
    public void clickItemAppointment(AppointmentResponse queueHospital) {
        clickItemConfirmAppointment(queueHospital);
    }

    @Override
    public void clickItemBookingRoom(ResponseReserveMeetingBookingDetail bookingRoom) {
        openBookingRoom(bookingRoom, "cancel");
    }

    @Override
    public void clickItemConfirmBookingRoom(ResponseReserveMeetingBookingDetail bookingRoom) {
        openBookingRoom(bookingRoom, "confirm");
    }

    /**
     * A meeting room booking is confirmed or cancelled in the same popup its notification opens.
     */
    private void openBookingRoom(ResponseReserveMeetingBookingDetail bookingRoom, String type) {
        // Everything the popup shows is copied out as extras; the place name is empty when the
        // building has no place.
        ResponseReserveMeetingBookingDetail.SlotTime slot = bookingRoom.getBooking().getSlot_time();
        Intent intent = new Intent(this, BookingRoomNotificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(BookingRoomNotificationActivity.EXTRA_BOOKING, bookingRoom);
        intent.putExtra("booking_id", bookingRoom.getBooking().getBooking_id());
        intent.putExtra("booking_detail_id", bookingRoom.getBooking_detail_id());
        intent.putExtra("place_name", slot.getRoom().getBuilding().getPlace() != null ? slot.getRoom().getBuilding().getPlace().getPlace_name() : "");
        intent.putExtra("building_name", slot.getRoom().getBuilding().getBuilding_name());
        intent.putExtra("room_name", slot.getRoom().getRoom_name());
        intent.putExtra("booking_date", bookingRoom.getBooking().getBooking_date());
        intent.putExtra("time_from", slot.getTime_from());
        intent.putExtra("time_to", slot.getTime_to());
        nextActivity(intent, RequestCode.REQUEST_BOOKING_ROOM);
    }

    @Override
    public void clickItemParkBooking(LstParkMyQueue parkMyQueue) {
        Intent intent = new Intent(this, ParkBookingActivity.class);
        // The queue code is sent under two keys, queue_code and EVENT_RESERVE_CODE.
        intent.putExtra("queue_code", parkMyQueue.getQueue_code());
        intent.putExtra("EVENT_RESERVE_CODE", parkMyQueue.getQueue_code());
        intent.putExtra("PARK_PAYMENT_STATUS", true);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE);
    }

    @Override
    public void clickItemQMS(QueueInfo tureQMS) {
        Intent intent = new Intent(this, TrueQMSActivity.class);
        intent.putExtra(TrueQMSActivity.EXTRA_QUEUE, tureQMS);
        nextActivity(intent, RequestCode.REQUEST_TRUE_QMS);
    }

    @Override
    public void clickItemConfirmAppointment(QueueInfo tureQMS) {
        Intent intent = new Intent(this, TrueQMSActivity.class);
        intent.putExtra(TrueQMSActivity.EXTRA_QUEUE, tureQMS);
        intent.putExtra(TrueQMSActivity.EXTRA_CONFIRM, true);
        nextActivity(intent, RequestCode.REQUEST_TRUE_QMS);
    }

    @Override
    public void clickItemAppointment(QueueInfo tureQMS) {
        clickItemQMS(tureQMS);
    }

    @Override
    public void clickItemGateBooking(LstGateMyQueue parkMyQueue) {
        Intent intent = new Intent(this, GateBookingActivity.class);
        intent.putExtra(GateBookingActivity.EXTRA_MY_QUEUE, parkMyQueue);
        nextActivity(intent, RequestCode.REQUEST_CODE_GATE);
    }

    @Override
    public void clickItemQMS(ListQueue modelSalonQueue) {
        // Every salon row action opens the same ticket screen through openSalonTicket.
        openSalonTicket(modelSalonQueue);
    }

    @Override
    public void clickItemConfirmAppointment(ListQueue modelSalonQueue) {
        openSalonTicket(modelSalonQueue);
    }

    @Override
    public void clickItemAppointment(ListQueue modelSalonQueue) {
        openSalonTicket(modelSalonQueue);
    }

    @Override
    public void clickItemInteraction(ListQueue modelSalonQueue) {
        openSalonTicket(modelSalonQueue);
    }

    private void openSalonTicket(ListQueue queue) {
        Intent intent = new Intent(this, InfoSalonActivity.class);
        // The salon screen gets an empty board, the queue code and STATUS_TICKET set to true.
        intent.putExtra("MODEL_BOARD", new Model_Board());
        intent.putExtra("QUEUE_CODE", queue.getQueue_code());
        intent.putExtra("STATUS_TICKET", true);
        nextActivity(intent, RequestCode.REQUEST_SALON);
    }

    // endregion

    /**
     * 2006 and 2001 (a queue taken or cancelled, an order paid) refresh the board; 2008 (a deal
     * got from a ticket) opens the user's coupons; 2004 logs out; 2007 brings an edited profile;
     * a scanned QR code opens what it names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are checked first: the settings return rechecks location and the scanner
        // return opens the scan, whatever result code comes with them. Only after that does the
        // result code decide.
        if (requestCode == REQUEST_GPS_SETTINGS) {
            checkLocation();
        } else if (requestCode == RequestCode.REQUEST_SCAN_QR) {
            if (resultCode == RESULT_OK && data != null) {
                // A cancelled scan, or one without data, opens nothing.
                onScanned(data.getStringExtra(SimpleScannerActivity.EXTRA_RESULT));
            }
        } else if (resultCode == ResultCode.LOGOUT) {
            boardHelper.onUserLogout();
        } else if (resultCode == ResultCode.UPDATE_PROFILE) {
            // An edited profile refreshes the board only when a PROFILE extra came back.
            if (data != null && data.getSerializableExtra("PROFILE") != null) {
                refreshBoard(BoardController.TYPE_REFRESH);
            }
        } else if (resultCode == ResultCode.GET_COUPON_SUCCESS) {
            // A deal got from a ticket refreshes the board, then opens the user's coupons.
            refreshBoard(BoardController.TYPE_REFRESH);
            openMyCoupon();
        } else if (resultCode == ResultCode.REFRESH_HOME || resultCode == ResultCode.RESULT_HOME || resultCode == ResultCode.REDEEM_PRIVILEGE || resultCode == RESULT_OK) {
            refreshBoard(BoardController.TYPE_REFRESH);
        }
    }

    /**
     * What a scanned code opens: SimpleScannerActivity names its kind (a gate booking, an event
     * ticket, a counter-service queue); any other code is a shop's queue ticket.
     */
    private void onScanned(String code) {
        // Null or empty scans are dropped.
        if (code == null || code.isEmpty()) {
            return;
        }
        Intent intent;
        // The scanner splits the code into its kind and the value the target screen needs; a kind
        // it does not name falls through to the shop queue screen.
        String kind = SimpleScannerActivity.kindOf(code);
        String value = SimpleScannerActivity.valueOf(code);
        if (SimpleScannerActivity.KIND_GATE.equals(kind)) {
            intent = new Intent(this, GateBookingActivity.class);
            intent.putExtra(Constant.GATEBOOKING_QR, value);
        } else if (SimpleScannerActivity.KIND_EVENT.equals(kind)) {
            intent = new Intent(this, GetQueueEventActivity.class);
            intent.putExtra(Constant.SHOP_QR, value);
        } else if (SimpleScannerActivity.KIND_COUNTER.equals(kind)) {
            intent = new Intent(this, GetQueueCounterServiceActivity.class);
            intent.putExtra("QR_CODE_QUEUE_ID", value);
        } else {
            intent = new Intent(this, GetQueueActivity.class);
            intent.putExtra(Constant.SHOP_QR, value);
        }
        nextActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE);
    }

    /**
     * The category boxes of the home page.
     */
    private final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final ViewQueueCategoryBinding box;

            Holder(ViewQueueCategoryBinding box) {
                super(box.getRoot());
                this.box = box;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ViewQueueCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The boxes read the shared categories list, so the notifyDataSetChanged calls after
            // each rebuild are what redraw them.
            Package_QueueCategory category = categories.get(position);
            holder.box.ivIcon.setImageResource(category.getResId());
            holder.box.tvCategoryName.setText(category.getResCategoryName());
            // The count shows active and booking boards only; inactive ones keep a box but are not
            // counted.
            holder.box.tvPLaceCount.setText(String.valueOf(category.getActiveList().size() + category.getBookingList().size()));
            holder.box.tvNew.setVisibility(category.getResVisibility());
            // The position is read at tap time, so it matches the current list after a rebuild.
            holder.box.layoutBox.setOnClickListener(v -> onCategoryClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
