/*
 * Shows one dialog for a counter-service notification, built from the intent's string extras. For
 * the confirm type it sends a confirmation request when the user agrees. The confirming flag ties
 * the two callbacks together: it is set only when the confirmation dialog is shown and cleared as
 * the request is sent.
 */
package com.valtabex.queqcustomer.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.valtabex.api.service.counter_service.CounterServiceFactory;
import com.valtabex.datarequest.RequestCounterServiceConfirmQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.servicecounter.dialog.DialogCounterService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The popup of a counter-service notification (extras type, notif_type, queue_code, queue_no,
 * queue_date, queue_time, board_name, board_location, board_picture_url, service_name,
 * board_token). An appointment waiting for confirmation (notif_type "confirm") is confirmed here;
 * any other notification only says what happened to the queue. A confirmed appointment closes
 * with 2006, so the board shows it again.
 */
public class CounterServiceNotificationActivity extends BaseActivity implements DialogCounterService.onDialogServiceCounterCallBack {

    private DialogCounterService dialog;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True only while the confirmation dialog waits for an answer. For any other dialog, and on a
     * second OK, the callback finishes instead of confirming.
     */
    private boolean confirming = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new DialogCounterService(this, this);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        // Missing extras become empty strings, so the text always has three lines: board name and
        // location, then service, date and time, then queue number, with any missing part blank
        // rather than printed as null.
        String detail = String.format("%s %s\n%s %s %s\n%s", text("board_name"), text("board_location"),
                text("service_name"), text("queue_date"), text("queue_time"), text("queue_no"));
        if ("confirm".equalsIgnoreCase(text("notif_type"))) {
            confirming = true;
            dialog.showDialogConfirmAppointment(getString(R.string.text_counter_confirm_service) + "\n" + detail, text("board_picture_url"));
        } else {
            dialog.showDialogAlertAppointment(detail);
        }
    }

    private String text(String extra) {
        String value = getIntent().getStringExtra(extra);
        return value != null ? value : "";
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Close, or declining the confirmation, leaves the queue as it is.
     */
    @Override
    public void onDialogDismiss(int show, boolean isFinish) {
        // Both arguments are ignored; every dismissal ends the activity.
        finish();
    }

    /**
     * OK on the confirmation confirms the appointment with the counter service.
     */
    @Override
    public void onDialogConfirmCancelDismiss() {
        if (!confirming) {
            finish();
            return;
        }
        // Cleared before the request, so a later call to this callback finishes instead of sending
        // a second confirmation.
        confirming = false;
        String token = PreferencesManager.getInstance(this).getAccessToken();
        // The API is built for this one call; the subscription is held in disposables so onDestroy
        // stops its callbacks.
        disposables.add(new CounterServiceFactory().getServiceCounterServiceNew()
                .callConfirmQueue(token, new RequestCounterServiceConfirmQueue(text("queue_code")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if ("0000".equals(response.getReturnCode())) {
                        // The result is set now, so finishing later from the dialog still returns
                        // REFRESH_HOME.
                        setResult(ResultCode.REFRESH_HOME);
                        dialog.showDialogError(getString(R.string.text_dialog_message_confirm_success),
                                ContextCompat.getDrawable(this, R.drawable.new_charactor_success));
                    } else {
                        dialog.showDialogError(response.getReturnMessage(), ContextCompat.getDrawable(this, R.drawable.new_charactor_close));
                    }
                }, e -> dialog.showDialogError(getString(R.string.txAlertloss), ContextCompat.getDrawable(this, R.drawable.new_charactor_close))));
    }
}
