/*
 * Shows a bank-service queue ticket built from one of two sources, chosen by isQueueDetail: a
 * just-submitted queue (Response_SubmitQueue plus Model_Board) or an existing queue
 * (Model_MyQueue). newInstance packs every value into the argument Bundle, onCreate unpacks only
 * the source the flag selects, and onCreateView fills the shop, date, time, status and service
 * rows from it. The host activity must implement GetQueueListener; onAttach stores it, and clicks,
 * header taps and pull-to-refresh are sent to it, most after an analytics event.
 */
package com.valtabex.queqcustomer.fragment.getqueue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.item.ItemQueueStatus;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.GetQueueListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetQueueServiceBankTicketFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * False means the ticket comes from response_submitQueue and model_board; true means it comes
     * from model_myQueue. Each read of queue data below branches on this flag.
     */
    private boolean isQueueDetail = false;
    private GetQueueListener getQueueListener;

    private Model_Board model_board;
    private Model_MyQueue model_myQueue;
    private Response_SubmitQueue response_submitQueue;

    private ImageViewBorder imShop;
    private TextViewCustomRSU tvShopName;
    private TextViewCustomRSU tvShopLocation;
    private TextViewCustomRSU tvDate;
    private TextViewCustomRSU tvTime;
    private ButtonCustomRSU btCancel;
    private ButtonCustomRSU btBackHome;
    private ItemQueueStatus queueStatus;
    private LinearLayout layoutService;
    private HeaderToolbarLayout headerToolbar;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Names of the selected services; onCreateView adds one row per entry to layoutService.
     */
    private String[] service_name;

    public GetQueueServiceBankTicketFragment() {
    }

    /**
     * All five values are stored whatever the flag, under keys that must match exactly the ones
     * read back in onCreate.
     */
    public static GetQueueServiceBankTicketFragment newInstance(Model_Board model_board, Response_SubmitQueue response_submitQueue, Model_MyQueue model_myQueue, String[] service_name, boolean isQueueDetail) {
        GetQueueServiceBankTicketFragment fragment = new GetQueueServiceBankTicketFragment();
        Bundle args = new Bundle();
        args.putSerializable("BOARD", model_board);
        args.putSerializable("QUEUE", model_myQueue);
        args.putSerializable("SUMMITQUEUE", response_submitQueue);
        args.putStringArray("SERVICESELECT", service_name);
        args.putBoolean("QUEUEDEATIL", isQueueDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model_board = (Model_Board) getArguments().getSerializable("BOARD");
            service_name = getArguments().getStringArray("SERVICESELECT");
            isQueueDetail = getArguments().getBoolean("QUEUEDEATIL");

            // Only one queue object is loaded, so the other stays null for the fragment's lifetime
            // and must never be read without checking isQueueDetail.
            if (!isQueueDetail) {
                response_submitQueue = (Response_SubmitQueue) getArguments().getSerializable("SUMMITQUEUE");
            } else {
                model_myQueue = (Model_MyQueue) getArguments().getSerializable("QUEUE");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_get_queue_bank_ticket, container, false);

        imShop = (ImageViewBorder) view.findViewById(R.id.imShop);
        tvShopName = (TextViewCustomRSU) view.findViewById(R.id.tvShopName);
        tvShopLocation = (TextViewCustomRSU) view.findViewById(R.id.tvShopLocation);
        tvDate = (TextViewCustomRSU) view.findViewById(R.id.tvDate);
        tvTime = (TextViewCustomRSU) view.findViewById(R.id.tvTime);
        btCancel = (ButtonCustomRSU) view.findViewById(R.id.btCancel);
        btBackHome = (ButtonCustomRSU) view.findViewById(R.id.btBackHome);
        layoutService = (LinearLayout) view.findViewById(R.id.layoutService);
        queueStatus = (ItemQueueStatus) view.findViewById(R.id.queueStatus);

        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        ExtensionKt.checkNotificationSettings(getContext(), null);

        // Gives the status view a reference to the cancel button; the same button is also passed
        // to the host below.
        queueStatus.setButtonCancel(btCancel);
        btCancel.setOnClickListener(this);
        btBackHome.setOnClickListener(this);
        headerToolbar.setOnHeaderClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorGreenText));
        // Hands the status views and cancel button to the host so it can update them after a
        // refresh. This relies on onAttach, which runs before onCreateView, having already set
        // getQueueListener.
        getQueueListener.onViewForRefresh(queueStatus.getTvWaitingTitle(), queueStatus.getTvWaitingQueue(), queueStatus.getImQueueStatus(), btCancel);

        // Guest users lose the right header button, which is the one that triggers sharing in
        // onHeaderRightClick.
        if (PreferencesManager.getInstance(getActivity()).isGuestUser()) {
            headerToolbar.setVisibilityButtonRight(View.GONE);
        }
        tvShopName.setText(!isQueueDetail ? model_board.getBoard_name() : model_myQueue.getBoard_name());
        tvShopLocation.setText(!isQueueDetail ? model_board.getBoard_location() : model_myQueue.getBoard_location());
        // The datetime string is expected as a dash-separated date, a space, then the time. For
        // example, "YYYY-MM-DD hh:mm" splits to {YYYY, MM, DD}, shown as "DD/MM/YYYY", with
        // "hh:mm" as the time. A value with no space or fewer than three date parts throws
        // ArrayIndexOutOfBoundsException.
        String[] splitDateTime;
        if (!isQueueDetail) {
            splitDateTime = response_submitQueue.getQueue_datetime().split(" ")[0].split("-");
        } else {
            splitDateTime = model_myQueue.getQueue_datetime().split(" ")[0].split("-");
        }
        tvDate.setText(splitDateTime[2] + "/" + splitDateTime[1] + "/" + splitDateTime[0]);
        // The time is whatever follows the first space in the same datetime string.
        tvTime.setText(!isQueueDetail ? response_submitQueue.getQueue_datetime().split(" ")[1] : model_myQueue.getQueue_datetime().split(" ")[1]);

        // The status view takes either object type, so the same flag-based choice passes it
        // whichever source is loaded.
        queueStatus.setQueueStatus(!isQueueDetail ? response_submitQueue : model_myQueue);

        imShop.load(!isQueueDetail ? model_board.getBoard_picture_url() : model_myQueue.getBoard_picture_url())
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .setImage();

        // Each name is trimmed and inflated into its own row. Inflating with a null root means
        // layout params set on the row's root in XML are not applied. An empty array adds no rows.
        for (String name : service_name) {
            TextViewCustomRSU button = (TextViewCustomRSU) LayoutInflater.from(getActivity()).inflate(R.layout.view_queue_service, null);
            button.setText(name.trim());
            layoutService.addView(button);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another view.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "4_2B Queue Ticket");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement GetQueueListener fails at attach time with a
        // RuntimeException instead of later with a ClassCastException.
        if (context instanceof GetQueueListener) {
            getQueueListener = (GetQueueListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference; onAttach sets it again if the fragment is reattached.
        getQueueListener = null;
    }

    @Override
    public void onClick(View view) {
        // View does not override equals, so these checks compare identity with the stored buttons.
        if (view.equals(btBackHome)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2B Done Button");
            getQueueListener.onBackToShopClick(2000);
        } else if (view.equals(btCancel)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2B Queue Cancel Button");
            // The cancel request is tagged "bank" and carries the queue id, converted to a string,
            // from whichever source the flag selects.
            getQueueListener.onCancelQueueClick("bank", String.valueOf(!isQueueDetail ? response_submitQueue.getQueue_id() : model_myQueue.getQueue_id()));
        }
    }

    /**
     * Behaves like the Done button and logs the same event name, so both paths return to the shop
     * the same way.
     */
    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2B Done Button");
        getQueueListener.onBackToShopClick(2000);
    }

    @Override
    public void onHeaderRightClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2B Share Button");
        getQueueListener.onShareClick();
    }

    @Override
    public void onRefresh() {
        // Asks the host to reload this ticket by its queue id, taken from the same source the view
        // was built from.
        if (!isQueueDetail) {
            getQueueListener.onQueueTicketRefresh(response_submitQueue.getQueue_id());
        } else {
            getQueueListener.onQueueTicketRefresh(model_myQueue.getQueue_id());
        }
    }

}
