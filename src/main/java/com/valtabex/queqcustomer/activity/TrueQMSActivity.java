/*
 * Shows one queue ticket or booking passed in the intent and keeps it current through three remote
 * calls: queue detail on pull-to-refresh, booking submit on confirm, and booking cancel after a
 * dialog. Each call runs on the io scheduler, delivers on the main thread, and is held in one
 * shared CompositeDisposable that onDestroy clears. The queue field always holds the latest ticket
 * shown, so later calls use ids from the most recent successful response. A successful confirm or
 * cancel sets the REFRESH_HOME result for the caller.
 */
package com.valtabex.queqcustomer.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valtabex.api.service.trueqms.QMSApi;
import com.valtabex.api.service.trueqms.QMSFactory;
import com.valtabex.datarequest.RequestQMSCancelBookingQueue;
import com.valtabex.datarequest.RequestQMSQueueDetail;
import com.valtabex.datarequest.RequestQMSSubmitBookingQueue;
import com.valtabex.dataresponse.QueueInfo;
import com.valtabex.dataresponse.ResponseQMSSubmitBookingQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.FragmentQmsTicketBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import service.library.app.DialogCreate;

/**
 * A True QMS queue or booking of the user (EXTRA_QUEUE, from the board): its ticket, refreshed by
 * pulling; a booking can be confirmed (EXTRA_CONFIRM opens it ready to) or cancelled. A change
 * closes the screen with 2006.
 */
public class TrueQMSActivity extends BaseActivity implements HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Intent key for the serializable QueueInfo; without it the screen closes at once.
     */
    public static final String EXTRA_QUEUE = "QMS_QUEUE";
    /**
     * Intent key for a boolean that triggers an immediate confirm, honoured only when the ticket
     * status is STATUS_BOOKED.
     */
    public static final String EXTRA_CONFIRM = "QMS_CONFIRM";

    /**
     * Status of a booking that waits for the user's confirmation.
     */
    private static final int STATUS_BOOKED = 0;

    private FragmentQmsTicketBinding binding;
    private QMSApi api;
    /**
     * Owns every network subscription so that all of them can be disposed together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced by show on each successful response.
     */
    private QueueInfo queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentQmsTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The api must exist before initialize, which may call refresh or confirm at once.
        api = new QMSFactory().getQMSService();
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        queue = (QueueInfo) getIntent().getSerializableExtra(EXTRA_QUEUE);
        // Return right after finish, because every later step dereferences queue.
        if (queue == null) {
            finish();
            return;
        }
        binding.headerToolbar.setOnHeaderClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorGreenText));
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        binding.btBackHome.setOnClickListener(v -> finish());
        binding.btConfirmQueue.setOnClickListener(v -> confirm());
        binding.btCancelQueue.setOnClickListener(v -> askCancel());
        binding.btCancel.setOnClickListener(v -> askCancel());
        // Fills the screen from the intent data first, so something shows before any network
        // reply.
        show(queue);
        // With EXTRA_CONFIRM true but status 1, this falls to refresh instead. The confirm branch
        // does not also refresh.
        if (getIntent().getBooleanExtra(EXTRA_CONFIRM, false) && queue.getStatus() == STATUS_BOOKED) {
            confirm();
        } else {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending calls so their callbacks never touch the binding after the activity is
        // gone.
        disposables.clear();
        super.onDestroy();
    }

    private String token() {
        // Read on every call rather than cached, so each request sends the token currently stored.
        return PreferencesManager.getInstance(this).getAccessToken();
    }

    private void show(QueueInfo info) {
        // Assigned before the views are filled, so queue and the screen always show the same
        // ticket.
        queue = info;
        binding.tvShopName.setText(info.getBranch_name());
        binding.tvShopLocation.setText(info.getLocation_name());
        binding.imShop.load(info.getBranch_logo()).placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).setImage();
        binding.tvDate.setText(info.getCreate_date());
        binding.tvTime.setText(info.getCreate_time());
        binding.tvTicketAppointmentDate.setText(info.getDate());
        binding.tvTicketAppointmentTime.setText(info.getTimeslot_name());
        // Status 0 shows the appointment view and the confirm and appointment layouts. Any other
        // status hides them.
        boolean booked = info.getStatus() == STATUS_BOOKED;
        if (booked) {
            binding.queueStatus.setQMSAppointment(info);
        } else {
            binding.queueStatus.setQMSStatus(info);
        }
        binding.layoutConfirmQ.setVisibility(booked ? View.VISIBLE : View.GONE);
        binding.layoutTicketAppointment.setVisibility(booked ? View.VISIBLE : View.GONE);
    }

    private void refresh() {
        // Refresh sends queue_id, while confirm and cancel send booking_id.
        disposables.add(api.callQueueDetail(token(), new RequestQMSQueueDetail(queue.getQueue_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The spinner stops on every reply, including non-success codes, which leave
                    // the screen unchanged.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    ResponseQMSSubmitBookingQueue body = response.body();
                    // Only return code "0000" updates the ticket. A null body or any other code is
                    // ignored without an alert.
                    if (body != null && "0000".equals(body.getReturnCode())) {
                        show(body.getQueue_info());
                    }
                }, e -> binding.swipeRefreshLayout.setRefreshing(false)));
    }

    private void confirm() {
        // This call's subscriber gets the body directly, while refresh and cancel unwrap a
        // response.
        disposables.add(api.callSubmitBookingQueue(token(), new RequestQMSSubmitBookingQueue(queue.getBooking_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    if ("0000".equals(body.getReturnCode())) {
                        // The result is set before show, so returning later still reports the
                        // change even though the screen stays open.
                        setResult(ResultCode.REFRESH_HOME);
                        show(body.getQueue_info());
                    } else {
                        // The server's own message is shown on a non-success code. A thrown error
                        // uses the generic txAlertloss text.
                        DialogCreate.Alert(this, body.getReturnMessage());
                    }
                }, e -> DialogCreate.Alert(this, getString(R.string.txAlertloss))));
    }

    private void askCancel() {
        // Cancel runs only on the positive button. The null negative listener just dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_dialog_warniing_cancel_q)
                .setPositiveButton(R.string.txt_ok, (d, w) -> cancel())
                .setNegativeButton(R.string.txt_cancel, null)
                .show();
    }

    private void cancel() {
        disposables.add(api.callCancelBookingQueue(token(), new RequestQMSCancelBookingQueue(queue.getBooking_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null body counts as a failure and falls to the alert with the generic
                    // message.
                    if (response.body() != null && "0000".equals(response.body().getReturnCode())) {
                        // Set before finish, so the caller receives REFRESH_HOME.
                        setResult(ResultCode.REFRESH_HOME);
                        finish();
                    } else {
                        DialogCreate.Alert(this, response.body() != null ? response.body().getReturnMessage() : getString(R.string.txAlertloss));
                    }
                }, e -> DialogCreate.Alert(this, getString(R.string.txAlertloss))));
    }

    @Override
    public void onHeaderLeftClick() {
        finish();
    }

    /**
     * The right header action does nothing on this screen.
     */
    @Override
    public void onHeaderRightClick() {
    }
}
