/*
 * Displays a reserved event ticket. newInstance stores a Response_ReserveTicket in the arguments.
 * onViewCreated binds the views, registers with the event bus and calls setView, which fills in
 * event, date, barcode and cancel state. For signed-in users setView also requests coupon ads
 * through GetQueueListener. A successful coupon response reaches createPrivilege, which shows a
 * privilege-deal section and either one banner or a slider of banners; tapping a banner posts an
 * AdsDetailModel on the bus. Button taps, header taps and pull-to-refresh are forwarded to the
 * host through EventListener. Both listener interfaces are required in onAttach and cleared in
 * onDetach, and the bus registration made in onViewCreated is removed in onDestroy.
 */
package com.valtabex.queqcustomer.fragment.getqueueevent;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.DefaultSliderView;
import com.valtabex.datamodel.bus.AdsDetailModel;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.helper.BusProvider;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.OpenGoogleMap;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;
import com.valtabex.queqcustomer.customview.dialog.DialogEvent;
import com.valtabex.queqcustomer.customview.dialog.DialogEventCode;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.EventListener;
import com.valtabex.queqcustomer.listener.GetQueueListener;

import java.text.ParseException;
import java.util.Objects;

import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.RxCallBack;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class EventTicketFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private PrivilegeDealLayout layoutPrivilegeDeal;
    private ImageViewBorder imShop;
    private TextViewCustomRSU tvShopName, tvNote, tvShopLocation,tvRoundDate, tvRoundTime, tvAmount, tvOneCode, tvTicketNo,tvChannelName,tvReserveDate,tvReserveTime;
    private ButtonCustomRSU btGetCode, btBackToHome, btnNavigator;
    private ButtonCustomRSU btShadow;
    /**
     * Read from the EVENT_TICKET argument in onCreate, then used by setView, onClick and
     * callAvailableCouponListWithQueue.
     */
    private Response_ReserveTicket responseReserveTicket;
    private GetQueueListener getQueueListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EventListener eventListener;
    private DialogEvent dialogEvent;
    /**
     * Created only in setView, and only when the ticket carries more than one barcode.
     */
    private DialogEventCode dialogEventCode;
    private OpenGoogleMap googleMapService;
    /**
     * Holds the last successful coupon response set through setPackage_couponAds, and is read by
     * createPrivilege.
     */
    private Package_CouponAds package_couponAds;
    private AppCompatImageView ivSingleBanner;
    private SliderLayout ivSliderBanner;
    private FrameLayout bannerLayout;
    private LinearLayout layoutManyCode, layoutOneCode;
    private RelativeLayout layoutColor;

    public EventTicketFragment() {
        // Required empty public constructor
    }

    /**
     * The "EVENT_TICKET" key must match the one read in onCreate. The ticket travels in the
     * arguments so it survives the fragment being recreated.
     */
    public static EventTicketFragment newInstance(Response_ReserveTicket reserveTicket) {
        EventTicketFragment fragment = new EventTicketFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_TICKET", reserveTicket);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googleMapService = new OpenGoogleMap();
        // dialogEvent must exist before onViewCreated, because setView shows its popup straight
        // away.
        dialogEvent = new DialogEvent(getActivity());
        if (getArguments() != null) {
            responseReserveTicket = (Response_ReserveTicket) getArguments().getSerializable("EVENT_TICKET");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event_ticket, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imShop = view.findViewById(R.id.imShop);
        tvShopName = view.findViewById(R.id.tvShopName);
        tvShopLocation = view.findViewById(R.id.tvShopLocation);
        tvRoundDate = view.findViewById(R.id.tvRoundDate);
        tvRoundTime = view.findViewById(R.id.tvRoundTime);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvOneCode = view.findViewById(R.id.tvOneCode);
        tvReserveDate = view.findViewById(R.id.tvReserveDate);
        tvReserveTime = view.findViewById(R.id.tvReserveTime);
        tvNote = view.findViewById(R.id.tvDescription);
        tvTicketNo = view.findViewById(R.id.tvTicketNo);
        tvChannelName = view.findViewById(R.id.tvChannelName);
        btGetCode = view.findViewById(R.id.btGetBarCode);
        btBackToHome = view.findViewById(R.id.btBackHome);
        btShadow = view.findViewById(R.id.btShadow);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        btnNavigator = view.findViewById(R.id.btnNavigator);
        layoutPrivilegeDeal = view.findViewById(R.id.layoutPrivilegeDeal);
        ivSingleBanner = view.findViewById(R.id.ivSingleBanner);
        ivSliderBanner = view.findViewById(R.id.ivSliderBanner);
        bannerLayout = view.findViewById(R.id.bannerLayout);
        layoutManyCode = view.findViewById(R.id.layoutManyCode);
        layoutOneCode = view.findViewById(R.id.layoutOneBarcode);
        layoutColor = view.findViewById(R.id.layoutColor);

        // This registration is paired with the unregister call in onDestroy.
        BusProvider.getInstance().register(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorGreenText));

        btGetCode.setOnClickListener(this);
        btBackToHome.setOnClickListener(this);
        btShadow.setOnClickListener(this);
        btnNavigator.setOnClickListener(this);

        NotificationManagerCompat.from(getContext()).areNotificationsEnabled();

        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_3 Close Button");
                // The close header uses the same host callback as the Done button, but unlike Done
                // it does not clear the stored event time.
                eventListener.onTicketClick();
            }

            @Override
            public void onHeaderRightClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"4_2 Share Button");
                eventListener.onShareClick();
            }
        });
        // setView runs last, after every view is found and every listener is set, because it
        // writes into those views and may start the coupon request.
        setView(responseReserveTicket);
        ExtensionKt.checkNotificationSettings(getContext(),null);
    }

    /**
     * Does nothing for a null ticket. The event popup appears every time this runs, which means on
     * each view creation.
     */
    private void setView(Response_ReserveTicket responseReserveTicket) {
        if (responseReserveTicket != null) {
            dialogEvent.showDialogEventTicket(responseReserveTicket.getPopup_msg());

            if(!ValidateUtils.isEmpty(responseReserveTicket.getBoard_picture_url())){
                imShop.load(responseReserveTicket.getBoard_picture_url()).setImageWithBorderCorner();
            }

            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException for text it cannot parse. An empty code leaves the layout's
            // own background.
            if(!responseReserveTicket.getColor_code().isEmpty()){
                layoutColor.setBackgroundColor(Color.parseColor(responseReserveTicket.getColor_code()));
            }

            tvShopName.setText(responseReserveTicket.getEvent_name());

            tvShopLocation.setText(responseReserveTicket.getBoard_location());

            // Both dates share one try block. If either conversion throws, the catch writes both
            // as raw strings, so a round date that had already converted is overwritten with its
            // unconverted value.
            try {
                tvRoundDate.setText(String.format("%s %s", getActivity().getResources().getString(R.string.event_date), DateUtils.convertDateLocal2(getActivity(), responseReserveTicket.getRound_date())));
                tvReserveDate.setText(DateUtils.convertDateLocal2(getActivity(), responseReserveTicket.getReserve_date()));
            }catch (ParseException e){
                tvRoundDate.setText(String.format("%s %s", getActivity().getResources().getString(R.string.event_date), responseReserveTicket.getRound_date()));
                tvReserveDate.setText(responseReserveTicket.getReserve_date());
                e.printStackTrace();
            }

            tvChannelName.setText(responseReserveTicket.getChannel_name());
            tvAmount.setText(String.format("%s %d %s", getActivity().getResources().getString(R.string.event_amount), responseReserveTicket.getAmount_booking(),getActivity().getResources().getString(R.string.event_amount2)));
            // The number of barcodes decides the layout. With 3 codes, the many-code layout is
            // shown and a DialogEventCode is built for the Show Ticket button. With exactly 1
            // code, its text goes into tvOneCode. With none, the ticket number is hidden with
            // INVISIBLE, so its space stays in the layout.
            if(responseReserveTicket.getLstBarcode().size() > 1){
                layoutManyCode.setVisibility(View.VISIBLE);
                layoutOneCode.setVisibility(View.GONE);
                dialogEventCode = new DialogEventCode(getActivity(),responseReserveTicket);
            }else if(responseReserveTicket.getLstBarcode().size() > 0 && responseReserveTicket.getLstBarcode() != null){
                tvOneCode.setText(responseReserveTicket.getLstBarcode().get(0).getBarcode());
            }else{
                tvTicketNo.setVisibility(View.INVISIBLE);
            }
            tvNote.setText(responseReserveTicket.getNote());
            tvReserveTime.setText(responseReserveTicket.getReserve_time());

            // A cancelled ticket shows the cancelled status where the round time would be and
            // blanks the cancel button's text. onClick checks the same flag, so tapping that
            // button then does nothing.
            if(!responseReserveTicket.isAlready_cancelled()) {
                tvRoundTime.setText(responseReserveTicket.getFull_round_time());
                btShadow.setText(R.string.text_button_cancel_event_ticket);
            }else{
                tvRoundTime.setText(R.string.event_cancelled_status);
                btShadow.setText("");
            }

            // Guest users get no coupon request. Any exception from starting the request is caught
            // and printed, so the rest of the ticket still displays.
            if (!PreferencesManager.getInstance(getActivity()).isGuestUser()) {
                try {
                    callAvailableCouponListWithQueue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both EventListener and GetQueueListener, otherwise attaching
        // throws a RuntimeException.
        if (context instanceof EventListener) {
            eventListener = (EventListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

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
        eventListener = null;
        getQueueListener = null;
    }

    @Override
    public void onClick(View view) {
        // Each branch matches by view identity against the buttons bound in onViewCreated.
        if (view.equals(btGetCode)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_3 Show Ticket Button");
            dialogEventCode.show();
        } else if (view.equals(btBackToHome)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_3 Done Button");
            // The stored event time is cleared before the host is told the ticket is done.
            PreferencesManager.getInstance(getActivity()).setTimeEvent("");
            eventListener.onTicketClick();
        } else if (view.equals(btShadow)) {
            if (!responseReserveTicket.isAlready_cancelled()) {
                eventListener.onCancelQueueClick(responseReserveTicket.getReserve_code());
            }
        } else if (view.equals(btnNavigator)) {
            // requireNonNull throws NullPointerException if the fragment has no context or
            // activity at the moment of the tap.
            googleMapService.openGoogleMap(responseReserveTicket.getMap_latitude(), responseReserveTicket.getMap_longitude(), Objects.requireNonNull(getContext()), Objects.requireNonNull(getActivity()));
        }
    }

    /**
     * No request is made when the board token is null. onComplete and onError are empty, so a
     * failed request leaves the banner and deal sections in their layout state.
     */
    public void callAvailableCouponListWithQueue() {
        String code = responseReserveTicket.getBoard_token();

        if (code != null) {
            getQueueListener.onGetAvailableAdsCouponListWithQueue(PreferencesManager.getInstance(getActivity()).getAccessToken(), code, -1, new RxCallBack<Package_CouponAds>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Package_CouponAds package_couponAds) {
                    try{
                        if(package_couponAds == null){
                            return;
                        }
                        // CheckResult.checkSuccess can throw TokenExpireException, which is caught
                        // and printed. Results that are not successful are ignored, so
                        // package_couponAds keeps its earlier value.
                        if(CheckResult.checkSuccess(package_couponAds.getResultCode())){
                            setPackage_couponAds(package_couponAds);
                            createPrivilege();
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setPackage_couponAds(Package_CouponAds package_couponAds) {
        this.package_couponAds = package_couponAds;
    }

    /**
     * Runs only for a non-empty merged list. With one entry, its cover goes into the single
     * banner. With several entries, each one becomes a slide, and a tap on any slide posts an
     * AdsDetailModel carrying that entry's ads code on the bus.
     */
    private void createPrivilege(){
        if(package_couponAds != null && package_couponAds.getDataMergedList().size() > 0){
            layoutPrivilegeDeal.setVisibility(View.VISIBLE);
            layoutPrivilegeDeal.setOnClickPrivilegeDealListener(getQueueListener);
            layoutPrivilegeDeal.creteView();
            bannerLayout.setVisibility(View.VISIBLE);
            if(package_couponAds.getDataMergedList().size() == 1){
                // Every element of the merged list must be an Ads instance, otherwise this cast
                // throws ClassCastException.
                Ads model = (Ads) package_couponAds.getDataMergedList().get(0);
                ExtensionKt.loadImageFromUrl(getActivity(),model.getAds_img_cover(),ivSingleBanner);

                ivSingleBanner.setOnClickListener(view -> {
                    AdsDetailModel detailModel = new AdsDetailModel();
                    detailModel.setAdsCode(model.getAds_code());
                    BusProvider.getInstance().post(detailModel);
                });

            }else if(package_couponAds.getDataMergedList().size() > 1){
                for (int k = 0; k < package_couponAds.getDataMergedList().size(); k++) {
                    DefaultSliderView sliderView = new DefaultSliderView(getContext());
                    // Declared final so each slide's click lambda captures its own entry and posts
                    // that entry's ads code.
                    final Ads model = (Ads) package_couponAds.getDataMergedList().get(k);
                    sliderView.image(model.getAds_img_cover())
                            .error(R.drawable.image_placeholder_banner_head)
                            .empty(R.drawable.image_placeholder_banner_head)
                            .setBitmapTransformation(new CenterInside());

                    sliderView.setOnSliderClickListener(baseSliderView -> {
                        AdsDetailModel detailModel = new AdsDetailModel();
                        detailModel.setAdsCode(model.getAds_code());
                        BusProvider.getInstance().post(detailModel);
                    });

                    ivSliderBanner.addSlider(sliderView);
                    // Indicator colours and visibility are applied again on every pass. After the
                    // loop, the slider is visible with its indicator hidden and the single banner
                    // is gone.
                    if (getContext() != null) {
                        int defaultColor1 = ContextCompat.getColor(getContext(), R.color.colorGreenText);
                        int selectedColor = ContextCompat.getColor(getContext(), R.color.colorGrayTab);
                        ivSliderBanner.getPagerIndicator().setDefaultIndicatorColor(defaultColor1, selectedColor);
                    }
                    ivSliderBanner.setVisibility(View.VISIBLE);
                    ivSliderBanner.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
                    ivSingleBanner.setVisibility(View.GONE);
                }
            }
            else {
                ivSliderBanner.setVisibility(View.GONE);
                ivSingleBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"17_3 Ticket");
    }

    @Override
    public void onRefresh() {
        // A refresh only notifies the host, and the fragment does not stop the refresh spinner
        // here.
        eventListener.onQueueEventTicketRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy ensures the bus stops delivering to this fragment
        // once it is destroyed.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }
}
