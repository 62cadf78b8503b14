/*
 * Shows a ticket for a queue reservation at a shop, in one of two modes chosen by a boolean
 * argument. In booking mode, every field comes from a booking-reservation response passed in, and
 * a return code of "9997" swaps the main page for the error page. In detail mode, the time, date
 * and image come from a stored reservation, and the queue type and seat count are filled in later
 * by callMyReserveDetail. onCreate must unpack the arguments before onViewCreated reads them. The
 * host activity must implement GetQueueListener, which receives the back-to-shop and share
 * actions.
 */
package com.valtabex.queqcustomer.fragment.getqueue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valtabex.api.service.GetQueueApi;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_MyReserve;
import com.valtabex.datarequest.Request_BookingReserveQueueDetail;
import com.valtabex.dataresponse.Response_BookingReserveQueue;
import com.valtabex.dataresponse.Response_BookingReserveQueueDetail;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.GetQueueListener;

import service.library.connection.ConnectService;
import service.library.connection.listener.RxCallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetQueueAutoBookingTicketFragment extends BaseFragment implements View.OnClickListener , HeaderToolbarLayout.OnHeaderClickListener{

    /**
     * Read in both modes; onViewCreated takes the shop name and location from it without a null
     * check, so it must always be supplied.
     */
    private Model_Board model_board;
    private Model_MyReserve model_myReserve;
    private Response_BookingReserveQueue response_bookingReserveQueue;
    /**
     * Decides which of the two fields above gets a value: false fills response_bookingReserveQueue
     * and leaves model_myReserve null, and true does the reverse.
     */
    private boolean isQueueDetail = false;
    private TextViewCustomRSU tvBookingTime, tvShopName, tvShopLocation, tvDate, tvQType, tvQueueNumber;
    private ImageViewBorder imShop;
    private ButtonCustomRSU btBackHome;
    private GetQueueListener getQueueListener;
    private HeaderToolbarLayout headerToolbar;
    private LinearLayout llMainPage,llErrorPage;
    private ConnectService<GetQueueApi> serviceGetQueueReservation;
    public GetQueueAutoBookingTicketFragment() {
        // Required empty public constructor
    }

    /**
     * All four values go into the bundle, but onCreate reads only the one the flag selects. The
     * keys must match those in onCreate character for character, including "QUEUEDEATIL".
     */
    public static GetQueueAutoBookingTicketFragment newInstance(Response_BookingReserveQueue response_bookingReservation, Model_Board model_board, Model_MyReserve model_myReserve, boolean isQueueDetail) {
        GetQueueAutoBookingTicketFragment fragment = new GetQueueAutoBookingTicketFragment();
        Bundle args = new Bundle();
        args.putSerializable("BOARD",model_board);
        args.putSerializable("RESERVE",model_myReserve);
        args.putSerializable("AUTOBOOKINGQUEUE",response_bookingReservation);
        args.putBoolean("QUEUEDEATIL",isQueueDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment has to be built through
        // newInstance.
        model_board = (Model_Board)getArguments().getSerializable("BOARD");
        isQueueDetail = getArguments().getBoolean("QUEUEDEATIL");
        // The branch matches onViewCreated's branch, so each mode reads only the field set here.
        if (!isQueueDetail)
            response_bookingReserveQueue = (Response_BookingReserveQueue)getArguments().getSerializable("AUTOBOOKINGQUEUE");
        else
            model_myReserve = (Model_MyReserve)getArguments().getSerializable("RESERVE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_queue_auto_booking_ticket, container, false);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time surfaces a wrong host at once, rather than on the first button
        // press.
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
        // Cleared so the fragment keeps no reference to an activity it has left.
        getQueueListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvBookingTime = (TextViewCustomRSU) view.findViewById(R.id.tvBookingTime);
        tvShopName = (TextViewCustomRSU) view.findViewById(R.id.tvShopName);
        tvShopLocation = (TextViewCustomRSU) view.findViewById(R.id.tvShopLocation);
        tvDate = (TextViewCustomRSU) view.findViewById(R.id.tvDate);
        tvQType = (TextViewCustomRSU) view.findViewById(R.id.tvQType);
        tvQueueNumber = (TextViewCustomRSU) view.findViewById(R.id.tvQueueNumber);
        imShop = (ImageViewBorder) view.findViewById(R.id.imShop);
        btBackHome = (ButtonCustomRSU) view.findViewById(R.id.btBackHome);
        llMainPage = (LinearLayout)view.findViewById(R.id.llMainPage);
        llErrorPage = (LinearLayout)view.findViewById(R.id.llErrorPage);
        headerToolbar = (HeaderToolbarLayout)view.findViewById(R.id.headerToolbar);
        // The fragment itself handles the done button and both header buttons.
        btBackHome.setOnClickListener(this);
        headerToolbar.setOnHeaderClickListener(this);

        tvShopName.setText(model_board.getBoard_name());
        tvShopLocation.setText(model_board.getBoard_location());

        // Created on each view creation with the current activity; only callMyReserveDetail uses
        // it.
        serviceGetQueueReservation = new ConnectService<>(getActivity(),"https://api1.service.example/", GetQueueApi.class, true);

        if (!isQueueDetail) {
            // The return code is compared with equals on the response's value, so the response
            // must carry a non-null code in booking mode.
            if (response_bookingReserveQueue.getReturn_code().equals("9997")) {
                llMainPage.setVisibility(View.GONE);
                llErrorPage.setVisibility(View.VISIBLE);
            } else {
                tvBookingTime.setText(response_bookingReserveQueue.getReserve_time());
                tvDate.setText(response_bookingReserveQueue.getReserve_date());
                tvQType.setText(response_bookingReserveQueue.getQueue_type());
                // The queue-number field shows the seat count, converted with String.valueOf, so a
                // count of 4 displays as "4".
                tvQueueNumber.setText(String.valueOf(response_bookingReserveQueue.getSeat_count()));
                imShop.placeholder(R.drawable.image_placeholder_q)
                        .error(R.drawable.image_placeholder_q)
                        .load(!isQueueDetail?response_bookingReserveQueue.getShop_img():model_myReserve.getShop_img())
                        .setImageWithBorder();
            }
        } else {
            // In detail mode both pages are set explicitly, so the main page shows whatever the
            // layout's defaults are.
            llMainPage.setVisibility(View.VISIBLE);
            llErrorPage.setVisibility(View.GONE);
            tvBookingTime.setText(model_myReserve.getReserve_time());
            tvDate.setText(model_myReserve.getReserve_date());
            imShop.placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .load(model_myReserve.getShop_img())
                    .setImageWithBorder();

            // Until this request answers with "0000", the queue type and queue number stay empty.
            callMyReserveDetail(model_myReserve.getReserve_code());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(btBackHome)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "22_1 Done Button");
            // The done button and the header close button send the same event with the same value
            // 3000, differing only in the analytics label.
            getQueueListener.onBackToShopClick(3000);
        }
    }

    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "22_1 Close Button");
        getQueueListener.onBackToShopClick(3000);
    }

    @Override
    public void onHeaderRightClick() {
        getQueueListener.onShareClick();
    }

    /**
     * Fetches the queue type and seat count for an existing reservation, using the stored access
     * token and no progress dialog. The two fields are filled only on return code "0000". A null
     * response, any other code, or a transport error shows an alert and leaves them empty. A reply
     * that comes after the fragment has left its activity is dropped.
     */
    public void callMyReserveDetail(String reserve_code) {
        Request_BookingReserveQueueDetail requestBookingReserveQueueDetail = new Request_BookingReserveQueueDetail();
        requestBookingReserveQueueDetail.setReserve_code(reserve_code);

        serviceGetQueueReservation.setShowProgressDialog(false);
        serviceGetQueueReservation.callService(serviceGetQueueReservation.service().callReserveQueueDetail(PreferencesManager.getInstance(getContext()).getAccessToken(), requestBookingReserveQueueDetail), new RxCallBack<Response_BookingReserveQueueDetail>() {
            @Override
            public void onNext(Response_BookingReserveQueueDetail response) {
                // getString needs the fragment to be attached, so a late reply returns here before
                // any resource lookup.
                if (!isAdded()) return;
                if (response == null) {
                    serviceGetQueueReservation.showAlert(getString(R.string.txAlertloss));
                } else {
                    if (response.getReturn_code().equals("0000")) {
                        tvQType.setText(response.getQueue_type());
                        tvQueueNumber.setText(String.valueOf(response.getSeat_count()));
                    } else {
                        serviceGetQueueReservation.showAlert(getString(R.string.txt_alert_error));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isAdded()) return;
                serviceGetQueueReservation.showAlert(getString(R.string.txt_alert_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
