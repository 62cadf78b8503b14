/*
 * A fragment that lets a user choose a queue line and party size for one shop and, when the shop
 * takes reservations, pick a later time slot that is either free under the user's quota or paid.
 * onCreate restores the shop and payment list. onCreateView binds the views, builds the seat
 * items, prepares the payment sheet, computes the booking window, checks the quota and fetches
 * live waiting counts. User actions arrive through onClick, the adapter callback and the hour
 * picker, and every request is handed to the host activity through GetQueueListener. The chosen
 * booking time lives in static fields, so all instances of this class share it until onDetach
 * resets it.
 */
package com.valtabex.queqcustomer.fragment.getqueue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.bririlor.anysdk.AnyManagerAPSUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valtabex.adapter.TypeEventItemAdapter;
import com.valtabex.api.service.GetQueueApi;
import com.valtabex.customui.widget.RadioButtonCustomRSU;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_QueueLine;
import com.valtabex.datamodel.Model_QueueLineWaiting;
import com.valtabex.datarequest.Request_BoardToken;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_WaitingQueueList;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.dialog.DialogGetQueueError;
import com.valtabex.queqcustomer.customview.dialog.DialogShopClose;
import com.valtabex.queqcustomer.customview.item.ItemSeat;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.GetQueueListener;
import com.valtabex.queqcustomer.listener.TypeEventListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import service.library.connection.ConnectService;
import service.library.connection.listener.RxCallBack;
import service.library.util.Logger;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Serves as the click handler for its own buttons, the selection callback for the event-type
 * adapter and the change listener for the hour picker of the time sheet.
 */
public class GetQueueShopFragment extends BaseFragment implements View.OnClickListener, TypeEventListener, NumberPicker.OnValueChangeListener {

    /**
     * Set in onAttach to the host activity and cleared in onDetach; every get-queue, booking,
     * payment and back action is forwarded through it.
     */
    private GetQueueListener getQueueListener;
    /**
     * The shop being shown: its queue line list drives the seat items, and its reserve flag and
     * reserve open and close times drive the booking section.
     */
    private Model_Board model_board;

    private TextViewCustomRSU tvShopName, tvShopLocation, tvShopWaiting;
    private TextViewCustomRSU tvSeat1, tvSeat2, tvBookingTime, tvPrice;
    private ButtonCustomRSU btGetQueue, btBookingOk, btGetQueueBooking;
    private ImageButton ibUp, ibDown;

    private LinearLayout layoutSeat, layoutDefault, llBooking, linearLayoutBookingTime,linearLayoutBooking, linearLayoutGetQ, linearLayoutGetQBooking;

    private RelativeLayout layoutEvent;
    private RecyclerView rvType;
    private ImageViewBorder imShop;
    private HeaderToolbarLayout headerToolbar;

    private TypeEventItemAdapter typeEventItemAdapter;


    private NumberPicker npHour, npMinute;
    private DialogShopClose dialogShopClose;
    private Calendar myCalender;

    private String quota_code;

    /**
     * Bounds for tempNumber, the party size; setSeat resets them each time a queue line is
     * selected, and the up and down buttons never move tempNumber outside them.
     */
    private int SEAT_MIN = 1, SEAT_MAX = 99;
    private int tempNumber = 1;
    /**
     * Holds one ItemSeat per entry of the shop's queue line list, in the same order, so
     * indexSelect indexes both; -1 means no seat is selected.
     */
    private ArrayList<ItemSeat> itemSeats = new ArrayList<>();
    private int indexSelect = -1, indexEventSelect = -1;
    /**
     * Chooses which selection btGetQueue reads: the seat items (false) or the event adapter
     * position (true).
     */
    private boolean isEvent = false;


    View bottomSheetViewPayment, bottomSheetViewTime;
    public BottomSheetDialog bottomSheetDialogPayment, bottomSheetDialogTime;
    private RadioGroup radioGroupMethodPayment;
    private ButtonCustomRSU buttonPayment;
    /**
     * The last quota response whose return code was "0000"; it is passed unchanged to
     * onConfirmPaymentClick.
     */
    private Response_BookingQuota response_bookingQuota;
    private Response_DynamicPayment responsePaymentDefault;
    /**
     * Quota checks and waiting-list fetches go to two different base URLs, so each call uses its
     * own ConnectService.
     */
    private ConnectService<GetQueueApi> serviceGetQueueReservation;
    private ConnectService<GetQueueApi> serviceGetWaitingQueue;

    /**
     * Created in setBookingTime only when the booking section is shown; "##00" pads to two digits,
     * so 9 formats as "09" and 14 as "14".
     */
    private NumberFormat numberFormat;

    private BillingProcessor bp;
    private SkuDetails sku;

    /**
     * Without a payment list the payment sheet gets no radio buttons and setPaymentView is never
     * called.
     */
    public static GetQueueShopFragment newInstance(Model_Board shop) {
        return newInstance(shop, null);
    }

    /**
     * The payment methods offered for a booking beyond the free quota; without them the payment
     * sheet stays empty.
     */
    public static GetQueueShopFragment newInstance(Model_Board shop, Response_DynamicPayment payments) {

        GetQueueShopFragment fragment = new GetQueueShopFragment();

        // The keys "SHOP" and "LIST_PAYMENT" must match the ones read in onCreate and written in
        // onSaveInstanceState.
        Bundle args = new Bundle();
        args.putSerializable("SHOP", shop);
        args.putSerializable("LIST_PAYMENT", payments);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            model_board = (Model_Board) getArguments().getSerializable("SHOP");
            responsePaymentDefault = (Response_DynamicPayment) getArguments().getSerializable("LIST_PAYMENT");
            // The event adapter is created only on this branch, when arguments are present.
            typeEventItemAdapter = new TypeEventItemAdapter(getActivity(), this);
        } else {
            model_board = new Model_Board();
        }

        // After recreation the shop has already been removed from the arguments, so the arguments
        // branch leaves model_board null and this restore from saved state is what sets it again.
        if (savedInstanceState != null && savedInstanceState.getSerializable("SHOP") != null) {
            model_board = (Model_Board) savedInstanceState.getSerializable("SHOP");
            responsePaymentDefault = (Response_DynamicPayment) savedInstanceState.getSerializable("LIST_PAYMENT");
        }

        // After this, the arguments no longer hold the shop. model_board is the only copy the
        // fragment keeps, and onSaveInstanceState puts it into the saved state.
        if (getArguments() != null) {
            getArguments().remove("SHOP");
            getArguments().remove("LIST_PAYMENT");
        }
    }

    /**
     * Stores the shop and payment list under the same keys onCreate reads, since the arguments no
     * longer carry them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("SHOP", model_board);
        outState.putSerializable("LIST_PAYMENT", responsePaymentDefault);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_get_queue_shop, container, false);

        tvSeat1 = (TextViewCustomRSU) v.findViewById(R.id.tvSeat1);
        tvSeat2 = (TextViewCustomRSU) v.findViewById(R.id.tvSeat2);

        tvShopLocation = (TextViewCustomRSU) v.findViewById(R.id.tvShopLocation);
        tvShopName = (TextViewCustomRSU) v.findViewById(R.id.tvShopName);
        tvShopWaiting = (TextViewCustomRSU) v.findViewById(R.id.tvShopWaiting);

        layoutSeat = (LinearLayout) v.findViewById(R.id.layoutType);
        layoutDefault = (LinearLayout) v.findViewById(R.id.layoutDefault);
        layoutEvent = (RelativeLayout) v.findViewById(R.id.layoutEvent);
        btGetQueue = (ButtonCustomRSU) v.findViewById(R.id.btGetQueue);
        llBooking = (LinearLayout) v.findViewById(R.id.llBooking);
        rvType = (RecyclerView) v.findViewById(R.id.rvType);

        ibUp = (ImageButton) v.findViewById(R.id.ibAdd);
        ibDown = (ImageButton) v.findViewById(R.id.ibMinus);

        imShop = (ImageViewBorder) v.findViewById(R.id.imShop);

        headerToolbar = (HeaderToolbarLayout) v.findViewById(R.id.headerToolbar);

        linearLayoutBookingTime = (LinearLayout)v.findViewById(R.id.linearLayoutBookingTime);
        tvBookingTime = (TextViewCustomRSU)v.findViewById(R.id.tvBookingTime);
        linearLayoutBooking = (LinearLayout)v.findViewById(R.id.linearLayoutBooking);

        linearLayoutGetQ = (LinearLayout)v.findViewById(R.id.linearLayoutGetQ);
        linearLayoutGetQBooking = (LinearLayout)v.findViewById(R.id.linearLayoutGetQBooking);
        btGetQueueBooking = (ButtonCustomRSU)v.findViewById(R.id.btGetQueueBooking);

        tvPrice = (TextViewCustomRSU)v.findViewById(R.id.tvPrice);

        // Holds the earliest bookable time, now plus 30 minutes; at 14:45 it holds 15:15, and
        // setBookingTime measures the reserve window against it.
        myCalender = Calendar.getInstance();
        myCalender.add(Calendar.MINUTE, 30);

        ExtensionKt.checkNotificationSettings(getContext(), null);

        tvShopName.setText(model_board.getBoard_name());
        tvShopLocation.setText(model_board.getBoard_location());

        // Shows the shop-level waiting count after the label; the per-line counts are refreshed
        // separately by callGetWaitingQueueList.
        tvShopWaiting.setText(getActivity().getResources().getString(R.string.txt_getq_wait_item) + " : " + (model_board.getNumber_of_waiting() < 10 ? "" + model_board.getNumber_of_waiting() : String.valueOf(model_board.getNumber_of_waiting())));

        this.imShop.load(model_board.getBoard_picture_url())
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .setImage();

        // Builds the seat items and selects the first one, which also loads that line's seat
        // bounds.
        setTypeDefault();

        ibUp.setOnClickListener(this);
        ibDown.setOnClickListener(this);
        btGetQueue.setOnClickListener(this);
        btGetQueueBooking.setOnClickListener(this);
        // Stays disabled until callCheckBookingQuota succeeds, which enables it and shows its row.
        btGetQueueBooking.setEnabled(false);

        linearLayoutGetQBooking.setVisibility(View.GONE);

        dialogShopClose = new DialogShopClose(getActivity());

        // The payment sheet is built once per view; its radio buttons are added below from the
        // payment list.
        bottomSheetViewPayment = getLayoutInflater().inflate(R.layout.view_auto_booking_payment, null);
        radioGroupMethodPayment = bottomSheetViewPayment.findViewById(R.id.radioGroupMethodPayment);
        buttonPayment = bottomSheetViewPayment.findViewById(R.id.buttonPayment);
        bottomSheetDialogPayment = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialogPayment.setContentView(bottomSheetViewPayment);

        buttonPayment.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green));

        // Any check in the group switches the pay button from its initial selector_green
        // background to selector_green_left_right.
        radioGroupMethodPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                buttonPayment.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
            }
        });

        // Builds the reservation from the selected seat line, the party size and the booking time;
        // it needs indexSelect to be at least 0 and numberFormat to exist, which setTypeDefault
        // and the visible branch of setBookingTime provide.
        buttonPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Request_BookingReserveQueue request_bookingReserveQueue = new Request_BookingReserveQueue();
                request_bookingReserveQueue.setBoard_token(model_board.getBoard_token());
                request_bookingReserveQueue.setQueue_line_id(itemSeats.get(indexSelect).getModel_queueLine().getQueue_line_id());
                request_bookingReserveQueue.setSeat_count(tempNumber);
                request_bookingReserveQueue.setShow_customer_flag(1);
                request_bookingReserveQueue.setReserve_date("");
                // The time is sent as "HH:mm", so bookingHour 9 and bookingMinute 5 become
                // "09:05".
                request_bookingReserveQueue.setReserve_time(new StringBuilder().append(numberFormat.format(bookingHour)).append(":").append(numberFormat.format(bookingMinute)).toString());

                // The host receives the request together with the stored quota response, and the
                // sheet is then closed.
                getQueueListener.onConfirmPaymentClick(request_bookingReserveQueue, response_bookingQuota);
                bottomSheetDialogPayment.cancel();
            }
        });

        // Only payment codes 5 and 8 get a radio button; other codes are skipped. Each button's
        // view id is its payment code, so the group's checked id is that code.
        if (responsePaymentDefault != null) {
            if (!ValidateUtils.isEmpty(responsePaymentDefault.getLstpayment())) {
                for (LstPayment payment : responsePaymentDefault.getLstpayment()) {
                    if (payment.getPaymentCode() == 5) {
                        addRadio(payment, payment.getPaymentDesc(), R.drawable.image_rabbit_linepay);
                    } else if (payment.getPaymentCode() == 8) {
                        addRadio(payment, payment.getPaymentDesc(), R.drawable.image_scb);
                    }
                }
            }
            // Called whenever a payment list was supplied, even when it yielded no radio buttons.
            getQueueListener.setPaymentView(radioGroupMethodPayment, buttonPayment);
        }

        serviceGetQueueReservation = new ConnectService<>(getActivity(), "https://api1-portal.booking-service.example/", GetQueueApi.class, true);
        serviceGetWaitingQueue = new ConnectService<>(getActivity(), "https://api1.booking-service.example/", GetQueueApi.class, true);

        // The booking time row stays hidden until setTextBookingTime commits a time.
        linearLayoutBooking.setVisibility(View.GONE);

        // A reserve flag of 0 hides the whole booking section; otherwise setBookingTime decides
        // from the close time whether it is shown, and the quota is then fetched.
        if (model_board.getReserve_flag() == 0) {
            llBooking.setVisibility(View.GONE);
        }else {

            setBookingTime();
            callCheckBookingQuota();

            // For area status 5 with the booking section shown, the pickers' current values are
            // committed at once, which shows the time row in place of the get-queue row. The quota
            // callback can later show the booking button row again.
            if(model_board.getArea_status_for_show() == 5 && llBooking.getVisibility() == View.VISIBLE){
                setTextBookingTime();
                linearLayoutGetQBooking.setVisibility(View.GONE);
            }
        }

        // The left header button records an analytics event and asks the host to go back.
        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_1 Close Button");
                getQueueListener.onBackToShopClick(1000);
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        setAdView(v);

        // When the counts arrive, setTypeDefault rebuilds the seat list, which resets the
        // selection to the first line.
        callGetWaitingQueueList();

        return v;
    }

    private AdView adView;

    /**
     * Builds a medium-rectangle banner whose request carries the APS extras bundle and puts it
     * into the bannerAdView container.
     */
    private void setAdView(View v) {
        LinearLayout adContainer = v.findViewById(R.id.bannerAdView);
        Bundle extras = AnyManagerAPSUtil.createAdMobBannerRequestBundle("<APS_300x250>", 300, 250);
        // Destroys any earlier banner so only one instance is live for this fragment when the view
        // is recreated.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(AppPreferences.INSTANCE.getBannerID_300x250());
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AnyManagerAPSUtil.getAPSAdMobCustomEventClass(), extras).build();
        adView.loadAd(request);

        if (adView != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }

        // Each listener callback only defers to the superclass.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * Switches to the default layout and rebuilds one ItemSeat per queue line, with a gray divider
     * between neighbours.
     */
    private void setTypeDefault() {

        isEvent = false;

        layoutEvent.setVisibility(View.GONE);
        layoutDefault.setVisibility(View.VISIBLE);
        linearLayoutGetQBooking.setVisibility(View.GONE);
        btGetQueue.setEnabled(true);

        // Views, items and indexSelect are all cleared together so indexSelect can never point
        // into a stale list.
        layoutSeat.removeAllViews();
        itemSeats.clear();
        indexSelect = -1;

        // With an empty queue line list, no item is built and nothing is selected.
        if (model_board.getQueue_line_list().size() != 0) {
            for (int i = 0; i < model_board.getQueue_line_list().size(); i++) {

                if(i > 0) {
                    LinearLayout seat = new LinearLayout(getActivity());
                    // isVersion always returns true, so each divider is 3 by 140 pixels with a top
                    // margin of 10.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(((isVersion()) ? 3 : 1), ((isVersion()) ? 140 : 70));
                    params.setMargins(6, ((isVersion()) ? 10 : 5), 6, 0);
                    seat.setLayoutParams(params);
                    seat.setBackgroundColor(getResources().getColor(R.color.colorGrayLine));
                    layoutSeat.addView(seat);
                }

                ItemSeat itemSeat = new ItemSeat(getActivity());
                itemSeat.setModel_queueLine(model_board.getQueue_line_list().get(i));
                itemSeat.setIndex(i);
                itemSeat.setText();
                itemSeat.setTvWaitingQueue();
                // A tap marks the tapped item selected and selectSeat unselects the previous one.
                itemSeat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemSeat.setSelect();
                        selectSeat(itemSeat.getIndex());
                    }
                });
                layoutSeat.addView(itemSeat);
                itemSeats.add(itemSeat);

                // The first item is selected automatically, so indexSelect is valid whenever the
                // list is not empty.
                if (i == 0)
                {
                    itemSeat.setSelect();
                    selectSeat(itemSeat.getIndex());
                }
            }
        }
    }

    /**
     * Always returns true, so setTypeDefault always takes the larger divider sizes.
     */
    private boolean isVersion() {
        return true;
    }


    /**
     * Shows the event-type list instead of the seats; btGetQueue stays disabled until
     * onClickItemSelected reports a selection.
     */
    private void setTypeEvent() {

        isEvent = true;

        layoutEvent.setVisibility(View.VISIBLE);
        layoutDefault.setVisibility(View.GONE);
        btGetQueue.setEnabled(false);
        rvType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvType.setNestedScrollingEnabled(false);

        // Positions in the adapter match indexes in the shop's queue line list, which is how
        // onClick resolves indexEventSelect.
        typeEventItemAdapter.addAll(model_board.getQueue_line_list());
        rvType.setAdapter(typeEventItemAdapter);


    }

    /**
     * The caller has already marked the new item selected; this unselects the old one only when it
     * differs, then records the index and loads the line's seat bounds.
     */
    private void selectSeat(int index) {
        if (indexSelect != -1 && indexSelect != index) {
            itemSeats.get(indexSelect).setUnSelect();
        }

        setSeat(itemSeats.get(index).getModel_queueLine());
        indexSelect = index;
    }

    /**
     * A seat count flag of 1 uses the line's own minimum and maximum, starting at the minimum; any
     * other flag fixes the party size at 1.
     */
    private void setSeat(Model_QueueLine model_queueLine) {

        if (model_queueLine.getSeat_count_flag() == 1) {
            tempNumber = model_queueLine.getSeat_count_min();
            SEAT_MIN = model_queueLine.getSeat_count_min();
            SEAT_MAX = model_queueLine.getSeat_count_max();
        } else {
            tempNumber = 1;
            SEAT_MIN = 1;
            SEAT_MAX = 1;
        }

        // tempNumber was just set to SEAT_MIN, so the else branch is the one that runs and the
        // display always restarts at the minimum; a line with minimum 2 and maximum 6 shows 0 and
        // 2.
        if (tempNumber < SEAT_MAX && tempNumber > SEAT_MIN) {
            setNumberUpDown(tempNumber);
        } else {
            tempNumber = SEAT_MIN;
            setNumberUpDown(tempNumber);
        }

        Logger.d("tag","flag: " + model_queueLine.getSeat_count_flag() + " min: " + model_queueLine.getSeat_count_min() + ", min: " + model_queueLine.getSeat_count_max());
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "4_1 Queue Type");
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * The host activity must implement GetQueueListener; any other host makes this throw a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof GetQueueListener) {
            getQueueListener = (GetQueueListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement GetQueueListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        getQueueListener = null;
        // The booking time is static and shared by every instance, so it is reset here when the
        // fragment leaves its activity.
        bookingHour = 0;
        bookingMinute = 0;
    }


    /**
     * Dispatches on which view was tapped.
     */
    @Override
    public void onClick(View view) {
        // Up and down change the party size by one only inside the seat bounds; with maximum 99
        // and size 99, up does nothing.
        if (view.equals(ibDown)) {
            if (tempNumber > SEAT_MIN) {
                tempNumber--;
                setNumberUpDown(tempNumber);
            }
        } else if (view.equals(ibUp)) {
            if (tempNumber < SEAT_MAX) {
                tempNumber++;
                setNumberUpDown(tempNumber);
            }
        } else if (view.equals(btGetQueue)) {

            // Default mode reports the selected seat's line, and event mode reports the line at
            // the adapter position, with the party size and the index.
            if(!isEvent) {

                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_1 Reserve Button");

                if (indexSelect != -1) {
                    getQueueListener.onGetQueueClick(itemSeats.get(indexSelect).getModel_queueLine().getQueue_line_id(), tempNumber, indexSelect);
                }
            }
            else {

                if (typeEventItemAdapter.getSelectedItemCount() > 0) {

                    QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_1 Reserve Button");

                    getQueueListener.onGetQueueClick(model_board.getQueue_line_list().get(indexEventSelect).getQueue_line_id(), tempNumber, indexEventSelect);
                }
            }
        }else if(view.equals(llBooking) || view.equals(linearLayoutBookingTime)){
            // Tapping the booking section or the time row first recomputes the earliest time, now
            // plus 30 minutes, then opens the picker.
            myCalender = Calendar.getInstance();
            myCalender.add(Calendar.MINUTE, 30);

            editBookingTime();
        }else if(view.equals(btBookingOk)){
            setTextBookingTime();
        }else if(view.equals(btGetQueueBooking) && indexSelect != -1){
            myCalender = Calendar.getInstance();
            myCalender.add(Calendar.MINUTE, 30);

            // Accepts the booking time only if it is not earlier than now plus 30 minutes: with an
            // earliest time of 15:15, a booking at 15:10 is rejected while 15:15 and 16:00 pass.
            if(myCalender.get(Calendar.HOUR_OF_DAY) <= bookingHour  && !(myCalender.get(Calendar.HOUR_OF_DAY) >= bookingHour &&  myCalender.get(Calendar.MINUTE) > bookingMinute)){
                // With quota left the booking goes straight to the host; otherwise a price of "-"
                // means the quota check never succeeded, so an alert is shown instead of the
                // payment sheet.
                if(isHaveQuota){
                    callGetAutoBookingClick();
                }else {
                    if(priceValue.equals("-")){
                        serviceGetQueueReservation.showAlert(getString(R.string.txt_alert_error));
                    }else {
                        bottomSheetDialogPayment.show();
                    }
                }
            }else {
                // A time that has fallen behind the earliest time reopens the picker and explains
                // why.
                editBookingTime();

                dialogShopClose.showDialogDeliveryMSG(getString(R.string.dialog_auto_booking_over_time));
            }
        }
    }

    /**
     * Splits the party size into two digits: 7 shows as 0 and 7, and 12 as 1 and 2; a number of
     * three or more characters leaves the display unchanged.
     */
    private void setNumberUpDown(int number) {
        String numberSeat = String.valueOf(number);

        if (numberSeat.length() == 1) {
            setSeatNumber(0, Integer.parseInt(String.valueOf(numberSeat.charAt(0))));
        } else if (numberSeat.length() == 2) {
            setSeatNumber(Integer.parseInt(String.valueOf(numberSeat.charAt(0))), Integer.parseInt(String.valueOf(numberSeat.charAt(1))));
        }
    }

    private void setSeatNumber(int num1, int num2) {
        tvSeat1.setText(String.valueOf(num1));
        tvSeat2.setText(String.valueOf(num2));
    }


    /**
     * Called by the event adapter; the get-queue button is enabled and the position kept only
     * while at least one item is selected.
     */
    @Override
    public void onClickItemSelected(int position) {
        if (typeEventItemAdapter.getSelectedItemCount() > 0) {

            btGetQueue.setEnabled(true);
            indexEventSelect = position;

        } else {
            btGetQueue.setEnabled(false);
            indexEventSelect = -1;
        }
    }

    /**
     * "-" until the quota check succeeds; then "0" with quota left, or the price with grouping and
     * two decimals, so 1234.5 becomes "1,234.50".
     */
    public String priceValue = "-";
    private boolean isHaveQuota = false;
    /**
     * Static, so shared by all instances; reset in onDetach and when editBookingTime finds the
     * reserve window has closed.
     */
    static int bookingHour, bookingMinute;
    /**
     * Bounds of the hour and minute pickers; openHour and openMinute move forward to the earliest
     * time once it passes the reserve opening.
     */
    private int openHour, openMinute, closeHour, closeMinute;
    private boolean readyToPurchase = false;

    /**
     * Reads the reserve open and close times as "HH:mm" strings and sets the window the pickers
     * may offer.
     */
    private void setBookingTime(){

        String[] openTimes = model_board.getReserve_open_time().split(":");
        String[] closeTimes = model_board.getReserve_close_time().split(":");

        // The window starts at the earliest time if that is at or after opening, otherwise at
        // opening: with an earliest time of 15:15, an opening of 10:00 gives 15:15 and an opening
        // of 17:30 gives 17:30.
        if(Integer.valueOf(openTimes[0]) <= myCalender.get(Calendar.HOUR_OF_DAY) && !(Integer.valueOf(openTimes[0]) == myCalender.get(Calendar.HOUR_OF_DAY) && Integer.valueOf(openTimes[1]) > myCalender.get(Calendar.MINUTE))){
            openHour = myCalender.get(Calendar.HOUR_OF_DAY);
            openMinute = myCalender.get(Calendar.MINUTE);
        }else {
            openHour = Integer.valueOf(openTimes[0]);
            openMinute = Integer.valueOf(openTimes[1]);
        }

        closeHour = Integer.valueOf(closeTimes[0]);
        closeMinute = Integer.valueOf(closeTimes[1]);

        // Hides the booking section when the earliest time is past close: with close 18:20, an
        // earliest time of 18:25 or 19:05 hides it, while 18:15 shows it.
        if(model_board.getReserve_flag() == 1 && myCalender.get(Calendar.HOUR_OF_DAY) > closeHour){
            llBooking.setVisibility(View.GONE);
        }else if(model_board.getReserve_flag() == 1 && myCalender.get(Calendar.HOUR_OF_DAY) >= closeHour && myCalender.get(Calendar.MINUTE) > closeMinute){
            llBooking.setVisibility(View.GONE);
        }else {
            // The earliest time becomes the initial booking time, and the time sheet and its
            // pickers are built here.
            llBooking.setVisibility(View.VISIBLE);
            bookingHour = myCalender.get(Calendar.HOUR_OF_DAY);
            bookingMinute = myCalender.get(Calendar.MINUTE);

            bottomSheetViewTime = getLayoutInflater().inflate(R.layout.view_time_picker, null);
            bottomSheetDialogTime = new BottomSheetDialog(getContext(), R.style.SheetDialog);
            bottomSheetDialogTime.setContentView(bottomSheetViewTime);

            btBookingOk = bottomSheetViewTime.findViewById(R.id.buttonOk);
            npHour = (NumberPicker)bottomSheetViewTime.findViewById(R.id.npHour);
            npMinute = (NumberPicker)bottomSheetViewTime.findViewById(R.id.npMinute);
            npHour.setWrapSelectorWheel(false);

            setMinMaxBookingTime(bookingHour);

            npHour.setOnValueChangedListener(this);
            npMinute.setOnValueChangedListener(this);
            // numberFormat is created only on this branch, so every method that formats the
            // booking time depends on this branch having run.
            numberFormat = new DecimalFormat("##00");

            // These listeners are set only when the window is open, so the booking rows and the OK
            // button ignore taps otherwise.
            llBooking.setOnClickListener(this);
            linearLayoutBookingTime.setOnClickListener(this);
            btBookingOk.setOnClickListener(this);
        }
    }

    /**
     * The minute range depends on the selected hour. For the opening hour it starts at the
     * opening minute, and for the close hour it ends at closeMinute. For example, close 18:20 with
     * hour 18 gives minutes 0 to 20. Other hours get 0 to 59.
     */
    private void setMinMaxBookingTime(int newHour){
        // Moves the window start forward to the earliest time once that has passed it, so the
        // picker never offers a time less than 30 minutes away.
        if(openHour < myCalender.get(Calendar.HOUR_OF_DAY) || openHour == myCalender.get(Calendar.HOUR_OF_DAY) && openMinute < myCalender.get(Calendar.MINUTE)){
            openHour = myCalender.get(Calendar.HOUR_OF_DAY);
            openMinute = myCalender.get(Calendar.MINUTE);
        }

        // The hour picker spans openHour to closeHour; the minute bounds set here are overwritten
        // by the branches below according to newHour.
        npHour.setMinValue(openHour);
        npMinute.setMinValue(openMinute);

        npHour.setMaxValue(closeHour);
        npMinute.setMaxValue(closeMinute);

        // When the opening and close times fall in the same hour, both minute bounds apply together.
        if(newHour == openHour && newHour == closeHour){
            npMinute.setMinValue(openMinute);
            npMinute.setMaxValue(closeMinute);
        }else if(newHour == openHour){
            npMinute.setMinValue(openMinute);
            npMinute.setMaxValue(59);
            // Changing to the opening, close or any other hour also resets the minute to the first
            // allowed value of the new range; the same-hour case keeps the current value.
            npMinute.setValue(openMinute);
        }else if(newHour == closeHour){
            npMinute.setMinValue(0);
            npMinute.setMaxValue(closeMinute);
            npMinute.setValue(0);
        }else {
            npMinute.setMinValue(0);
            npMinute.setMaxValue(59);
            npMinute.setValue(0);
        }
    }

    /**
     * Opens the time picker preloaded with a sensible time, or ends the booking flow when the
     * earliest time is already past close.
     */
    private void editBookingTime(){
        // Past close, the booking rows are hidden, the plain get-queue row comes back, an error
        // dialog is shown and the shared booking time is reset to 0:00.
        if(myCalender.get(Calendar.HOUR_OF_DAY) > closeHour || myCalender.get(Calendar.HOUR_OF_DAY) == closeHour && myCalender.get(Calendar.MINUTE) > closeMinute){

            linearLayoutBooking.setVisibility(View.GONE);
            linearLayoutGetQBooking.setVisibility(View.GONE);
            linearLayoutGetQ.setVisibility(View.VISIBLE);
            llBooking.setVisibility(View.GONE);

            DialogGetQueueError dialogGetQueueError = new DialogGetQueueError(((BaseActivity) getActivity()));
            dialogGetQueueError.show();

            bookingHour = 0;
            bookingMinute = 0;
        }else {
            // Recomputes the bounds for the current booking hour, which can also move the window
            // start to the new earliest time.
            setMinMaxBookingTime(bookingHour);

            // With no time committed yet, the pickers start at the booking hour and the opening
            // minute.
            if(linearLayoutBooking.getVisibility() == View.GONE){
                npHour.setValue(bookingHour);
                npMinute.setValue(openMinute);
            }else {
                // A committed time is kept if it is still at or after the earliest time; otherwise
                // the pickers jump to the earliest time, so 15:10 becomes 15:20 when the earliest
                // time is 15:20.
                if(bookingHour >= myCalender.get(Calendar.HOUR_OF_DAY) && !(bookingHour == myCalender.get(Calendar.HOUR_OF_DAY) && bookingMinute < myCalender.get(Calendar.MINUTE))){
                    npHour.setValue(bookingHour);
                    npMinute.setValue(bookingMinute);
                }else {
                    npHour.setValue(myCalender.get(Calendar.HOUR_OF_DAY));
                    npMinute.setValue(myCalender.get(Calendar.MINUTE));
                }
            }

            bottomSheetDialogTime.show();
        }
    }

    /**
     * Copies the picker values into the shared booking time, shows them as "HH:mm", closes the
     * sheet and swaps the get-queue row for the booking time row.
     */
    private void setTextBookingTime(){
        bookingHour = npHour.getValue();
        bookingMinute = npMinute.getValue();

        tvBookingTime.setText(numberFormat.format(bookingHour) + ":" + numberFormat.format(bookingMinute));
        bottomSheetDialogTime.cancel();

        linearLayoutBooking.setVisibility(View.VISIBLE);
        linearLayoutGetQ.setVisibility(View.GONE);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // Only hour changes recompute the minute range; minute changes need no further work.
        if(numberPicker.equals(npHour)){
            setMinMaxBookingTime(newValue);
        }
    }


    /**
     * Fetches the user's booking quota with the stored access token and no progress dialog; the
     * result sets the price and enables the booking button.
     */
    public void callCheckBookingQuota() {
        serviceGetQueueReservation.setShowProgressDialog(false);

        serviceGetQueueReservation.callService(serviceGetQueueReservation.service().callCheckBookingQuota(PreferencesManager.getInstance(getContext()).getAccessToken()), new RxCallBack<Response_BookingQuota>() {
            @Override
            public void onNext(Response_BookingQuota quota) {

                // Only return code "0000" stores the response; any other code, or a failed call,
                // shows a generic alert and leaves the button disabled.
                if (quota.getReturn_code().equals("0000")) {

                    response_bookingQuota = quota;
                    quota_code = response_bookingQuota.getQuota_code();
                    isHaveQuota = response_bookingQuota.isHave_quota();

                    if (isHaveQuota) {
                        priceValue = "0";
                    } else {
                        priceValue = String.format("%,.2f", response_bookingQuota.getPrice());
                    }

                    tvPrice.setText(priceValue + " " + getResources().getString(R.string.currency_language_thb));
                    // The booking button and its row are enabled, shown and restyled only after a
                    // successful quota check.
                    btGetQueueBooking.setEnabled(true);
                    linearLayoutGetQBooking.setVisibility(View.VISIBLE);
                    btGetQueueBooking.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_booking));

                } else {
                    serviceGetQueueReservation.showAlert(getString(R.string.txt_alert_error));
                }

            }

            @Override
            public void onError(Throwable e) {
                serviceGetQueueReservation.showAlert(getString(R.string.txt_alert_error));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Forwards the quota code, the selected seat line, the party size and the booking time as
     * "HH:mm"; onClick calls it only while quota is left.
     */
    private void callGetAutoBookingClick(){
        getQueueListener.onGetAutoBookingClick(quota_code, itemSeats.get(indexSelect).getModel_queueLine().getQueue_line_id(), tempNumber, "", numberFormat.format(bookingHour) + ":" + numberFormat.format(bookingMinute));
    }

    /**
     * Adds one radio button to the payment group; the text passed in as id becomes its label and
     * the drawable is shown on its right.
     */
    private void addRadio(LstPayment payment, String id, int drawable) {
        RadioButtonCustomRSU buttonCustomRSU = (RadioButtonCustomRSU) LayoutInflater.from(getContext()).inflate(R.layout.view_radio_reason, null);
        buttonCustomRSU.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buttonCustomRSU.setText(id);
        // Using the payment code as the view id lets the group's checked id identify the chosen
        // method.
        buttonCustomRSU.setId(payment.getPaymentCode());
        buttonCustomRSU.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
        radioGroupMethodPayment.addView(buttonCustomRSU);
    }

    /**
     * Fetches the current waiting count of each queue line and copies it onto the matching lines
     * of the shop before rebuilding the seat list.
     */
    private void callGetWaitingQueueList() {
        Request_BoardToken requestModel = new Request_BoardToken(model_board.getBoard_token());

        serviceGetWaitingQueue.callService(serviceGetWaitingQueue.service().callGetWaitingQueueList(PreferencesManager.getInstance(getContext()).getAccessToken(), requestModel), new RxCallBack<Response_WaitingQueueList>() {
            @Override
            public void onNext(Response_WaitingQueueList response) {

                if(response.getReturn_code().equals("0000")){
                    // A null list leaves the counts and the seat list unchanged.
                    if(response.getQueue_line_waitings() != null){
                        for (Model_QueueLineWaiting waitingQueue : response.getQueue_line_waitings()) {
                            // Lines are matched by queue line id; lines with no match keep their
                            // old count, and when an id repeats, the later entry wins.
                            for (Model_QueueLine queueLine : model_board.getQueue_line_list()) {
                                if (queueLine.getQueue_line_id() == waitingQueue.getQueue_line_id()) {
                                    queueLine.setNumber_of_waiting(waitingQueue.getWaiting_queue());
                                }
                            }
                        }
                        // Rebuilding the seat list also resets the selected line and the party
                        // size to those of the first line.
                        setTypeDefault();
                    }
                }else {
                    // A non-"0000" code shows the server's own message instead of the generic
                    // alert.
                    serviceGetWaitingQueue.showAlert(response.getReturn_message());
                }
            }

            @Override
            public void onError(Throwable e) {
                serviceGetWaitingQueue.showAlert(getString(R.string.txt_alert_error));
            }

            @Override
            public void onComplete() {}
        });
    }

}
