/*
 * Shows one counter-service queue ticket from a ResponseCounterSeviceImportQueue argument.
 * onCreate reads the queue. onViewCreated hides the parts of the shared ticket layout that do not
 * apply, then calls bindQueue, which fills the texts and lets queueStatus render according to the
 * status. The fragment never loads data itself: a pull, done, back and share all go to the host
 * listener captured in onAttach. Since queue is read only in onCreate, showing different data
 * needs a new instance.
 */
package com.valtabex.queqcustomer.fragment.getqueue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtabex.dataresponse.ResponseCounterSeviceImportQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.FragmentServiceTicketBinding;
import com.valtabex.queqcustomer.fragment.BaseFragment;

/**
 * Ticket of a counter-service queue imported from its QR code: the service, date, time and the
 * queue's state. The host implements OnClickBackToMainListener; a pull reloads the ticket through
 * onRefresh, done and the header's left button leave through onClickBackToMain, and the header's
 * right button shares (not for guests).
 */
public class GetQueueCounterServiceFragment extends BaseFragment implements
        HeaderToolbarLayout.OnHeaderClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String QUEUE = "COUNTER_SERVICE_QUEUE";

    /** Waiting for the counter to call, shown as an appointment with date and time. */
    private static final int STATUS_WAIT_CALL = 300;

    private FragmentServiceTicketBinding binding;
    private ResponseCounterSeviceImportQueue queue;
    /**
     * Set in onAttach, where a host without the interface fails at once, and null after onDetach.
     */
    private OnClickBackToMainListener listener;

    public GetQueueCounterServiceFragment() {
    }

    /**
     * A null queue leaves the ticket texts as they are in the layout.
     */
    public static GetQueueCounterServiceFragment newInstance(ResponseCounterSeviceImportQueue queue) {
        GetQueueCounterServiceFragment fragment = new GetQueueCounterServiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(QUEUE, queue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            queue = (ResponseCounterSeviceImportQueue) getArguments().getSerializable(QUEUE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceTicketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.headerToolbar.setOnHeaderClickListener(this);
        // Guests lose the header's right (share) button.
        if (PreferencesManager.getInstance(getActivity()).isGuestUser()) {
            binding.headerToolbar.setVisibilityButtonRight(View.GONE);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorGreenText));
        // The done button leaves the same way as the header's left button.
        binding.btBackHome.setOnClickListener(v -> listener.onClickBackToMain());

        // An imported queue can't be cancelled or confirmed from here, and carries no deals.
        binding.btCancel.setVisibility(View.GONE);
        binding.layoutConfirmQ.setVisibility(View.GONE);
        binding.layoutPrivilegeDeal.setVisibility(View.GONE);
        binding.bannerLayout.setVisibility(View.GONE);
        binding.layoutNotSuccess.setVisibility(View.GONE);
        // The success half of the shared layout is always the one shown here.
        binding.layoutSuccess.setVisibility(View.VISIBLE);
        binding.queueStatus.setButtonCancel(binding.btCancel);

        if (queue != null) {
            bindQueue(queue);
        }
    }

    private void bindQueue(ResponseCounterSeviceImportQueue queue) {
        binding.tvShopName.setText(queue.getService_name());
        try {
            // If conversion throws, the raw queue date from the response is shown instead.
            binding.tvDate.setText(DateUtils.convertDateLocal2(getContext(), queue.getQueue_date()));
        } catch (Exception e) {
            binding.tvDate.setText(queue.getQueue_date());
        }
        binding.tvTime.setText(queue.getQueue_time());
        binding.tvID.setText(queue.getQueue_no());
        // Exact match on 300: a queue with status 300 is shown as an appointment, and any other
        // value goes through setCounterServiceStatus.
        if (queue.getQueue_status() == STATUS_WAIT_CALL) {
            binding.queueStatus.setCounterServiceAppointment(null, queue);
        } else {
            binding.queueStatus.setCounterServiceStatus(null, queue);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "4_2C Counter Service Ticket");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnClickBackToMainListener) {
            listener = (OnClickBackToMainListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnClickBackToMainListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once. The host does the reload, and nothing in this class receives
        // the reloaded queue.
        binding.swipeRefreshLayout.setRefreshing(false);
        listener.onRefresh();
    }

    @Override
    public void onHeaderLeftClick() {
        listener.onClickBackToMain();
    }

    @Override
    public void onHeaderRightClick() {
        // Shares the service name, or empty text when no queue was passed.
        listener.onClickShareButton(queue != null ? queue.getService_name() : "");
    }

    /**
     * Contract the host activity must fulfil; onAttach enforces it.
     */
    public interface OnClickBackToMainListener {
        void onClickBackToMain();

        void onClickShareButton(String shopName);

        void onRefresh();
    }
}
