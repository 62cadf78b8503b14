/*
 * Builds a dialog on dialog_cancel_queue whose content switches between a plain question and a
 * list of radio-button reasons with a free-text box. show resets the view to the question and
 * starts the reason-list request; if the dialog is still showing when the answer arrives,
 * showReasons fills in the reasons. The confirm button sends the checked reason's id and the typed
 * text to the cancel endpoint. On success the queue's notifications are cleared by their tag
 * before the listener is told. Both requests go through one ConnectService, and each call sets its
 * own progress and error-dialog flags.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.customui.widget.RadioButtonCustomRSU;
import com.valtabex.dataresponse.Response_CancelReason;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Asks the user to confirm cancelling a queue, with the shop's cancel reasons when the server has
 * any, and cancels it through the server. The host hears the outcome through onCancelQueueListener:
 * onCancelSuccess after the server accepted the cancel, onCancelError for a refusal or a failed call.
 * setQueue_id must be called before show().
 */
public class DialogCancelQueue extends Dialog {

    private Activity activity;
    private onCancelQueueListener listener;

    private TextViewCustomRSU tvText;
    private LinearLayout layoutNoReason;
    private LinearLayout layoutReason;
    private RadioGroup radioGroupReason;
    private EditTextCustomRSU editInput;
    private ButtonCustomRSU buttonConfirm;
    private ButtonCustomRSU buttonCancel;

    /**
     * Set by the host before show(); both requests send it together with the user's access token.
     */
    private String queue_id;
    private String uniqueId;
    /**
     * Holds the reasons in the order the server gave them; a radio button's id is its index here
     * plus one, which getSelectedReason relies on.
     */
    private final List<Response_CancelReason.ReasonData> reasons = new ArrayList<>();

    private ConnectService<CancelQueueApi> cancelService;

    private interface CancelQueueApi {
        @FormUrlEncoded
        @POST("QueQ/Customer_v3/reqCancelReasonList.ashx")
        Call<Response_CancelReason> callCancelReasonList(@Field("user_token") String user_token,
                                                         @Field("queue_id") String queue_id);

        /**
         * reason_id 0 means no reason was chosen; reason_text carries what the user typed.
         */
        @FormUrlEncoded
        @POST("QueQ/Customer_v3/cancelQueue.ashx")
        Call<Response_Result> callCancelQueue(@Field("user_token") String user_token,
                                              @Field("queue_id") String queue_id,
                                              @Field("reason_id") int reason_id,
                                              @Field("reason_text") String reason_text);
    }

    public DialogCancelQueue(Activity activity, onCancelQueueListener listener) {
        super(activity);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView; the transparent background
        // leaves only the layout's drawn area visible.
        setContentView(R.layout.dialog_cancel_queue);

        this.activity = activity;
        this.listener = listener;

        tvText = findViewById(R.id.tv_text);
        layoutNoReason = findViewById(R.id.layoutNoReason);
        layoutReason = findViewById(R.id.layoutReason);
        radioGroupReason = findViewById(R.id.radioGroupReason);
        editInput = findViewById(R.id.editInput);
        buttonConfirm = findViewById(R.id.buttonConfirm);
        buttonCancel = findViewById(R.id.buttonCancel);

        cancelService = new ConnectService<>(activity, "https://api.example/", CancelQueueApi.class, true);

        tvText.setText(activity.getString(R.string.dialog_question_cancel_q));

        // Confirm only starts the cancel request; the dialog stays open until the server answers
        // or the call fails.
        buttonConfirm.setOnClickListener(v -> callCancelQueue());
        buttonCancel.setOnClickListener(v -> dismiss());
    }

    public Activity getActivity() {
        return activity;
    }

    public void setQueue_id(String queue_id) {
        this.queue_id = queue_id;
    }

    /**
     * The tag the queue's notifications were posted under; a successful cancel takes them down.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Opens with the plain question, then asks the server for the cancel reasons. When some arrive
     * they replace the question, the first one checked.
     */
    @Override
    public void show() {
        // Drops reasons left from an earlier showing of the same dialog object, so a reused dialog
        // starts on the question; the typed text is wiped for the same reason.
        showReasons(new ArrayList<>());
        editInput.setText("");
        // super.show() runs before the request, so isShowing() is already true when an answer
        // arrives; an answer that comes after a dismiss is dropped by that check.
        super.show();
        callCancelReasonList();
    }

    /**
     * Replaces the stored reasons and rebuilds the radio group. An empty list shows the question
     * and hides the text box; any other list hides the question and shows the reasons and the text
     * box.
     */
    private void showReasons(List<Response_CancelReason.ReasonData> list) {
        reasons.clear();
        reasons.addAll(list);
        radioGroupReason.removeAllViews();
        if (reasons.isEmpty()) {
            layoutNoReason.setVisibility(View.VISIBLE);
            layoutReason.setVisibility(View.GONE);
            editInput.setVisibility(View.GONE);
            return;
        }
        layoutNoReason.setVisibility(View.GONE);
        layoutReason.setVisibility(View.VISIBLE);
        editInput.setVisibility(View.VISIBLE);
        // Only "en" picks the English text; every other language gets the Thai text, and an empty
        // or missing one falls back to the reason's generic text.
        boolean english = "en".equals(PreferencesManager.getInstance(getContext()).getLanguage());
        for (int i = 0; i < reasons.size(); i++) {
            Response_CancelReason.ReasonData reason = reasons.get(i);
            RadioButtonCustomRSU button = (RadioButtonCustomRSU) LayoutInflater.from(getContext()).inflate(R.layout.view_radio_reason, radioGroupReason, false);
            String text = english ? reason.getReason_text_en() : reason.getReason_text_th();
            button.setText(text == null || text.isEmpty() ? reason.getReason_text() : text);
            // The row index is the button id, so the checked id leads back to its reason.
            button.setId(i + 1);
            radioGroupReason.addView(button);
        }
        // Checks the first button (id 1), so confirming without touching the list still sends the
        // first reason.
        radioGroupReason.check(1);
    }

    /**
     * The reason of the checked button, or null when the list is empty or none is checked.
     */
    Response_CancelReason.ReasonData getSelectedReason() {
        // Example: three reasons have ids 1 to 3, so the second one checked gives id 2 and index
        // 1. With no button checked the group returns -1, the index becomes -2, and the result is
        // null.
        int index = radioGroupReason.getCheckedRadioButtonId() - 1;
        return index >= 0 && index < reasons.size() ? reasons.get(index) : null;
    }

    /**
     * Runs once per show(); a failed load is not retried during that showing.
     */
    private void callCancelReasonList() {
        // The question already shows, so the list loads without a progress dialog and a failure
        // leaves the question in place.
        cancelService.setShowProgressDialog(false).setShowDialogError(false)
                .callService(cancelService.service().callCancelReasonList(
                        PreferencesManager.getInstance(getActivity()).getAccessToken(), queue_id),
                        new CallBack<Response_CancelReason>() {
                            @Override
                            public void onSuccess(Call<Response_CancelReason> call, Response_CancelReason response) {
                                try {
                                    // A non-success result or a missing list leaves the question
                                    // in place; a TokenExpireException thrown by the check is only
                                    // printed, with the same effect.
                                    if (response != null && CheckResult.checkSuccess(response.getResult())
                                            && response.getReason_list() != null && isShowing()) {
                                        showReasons(response.getReason_list());
                                    }
                                } catch (TokenExpireException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Network failures are ignored on purpose: the question stays, and the
                            // user can still cancel without a reason.
                            @Override
                            public void onError(Call<Response_CancelReason> call, Throwable t) {
                            }
                        });
    }

    /**
     * With no reasons, or none checked, reason_id is 0. The text is trimmed, and because show()
     * clears the box, it is empty whenever the box stayed hidden.
     */
    private void callCancelQueue() {
        Response_CancelReason.ReasonData reason = getSelectedReason();
        int reasonId = reason == null ? 0 : reason.getReason_id();
        String reasonText = editInput.getText() == null ? "" : editInput.getText().toString().trim();
        // Unlike the reason list, this call shows the progress dialog, but it still shows none of
        // the error dialogs, so the listener is the only place a failure surfaces.
        cancelService.setShowProgressDialog(true).setShowDialogError(false)
                .callService(cancelService.service().callCancelQueue(
                        PreferencesManager.getInstance(getActivity()).getAccessToken(), queue_id, reasonId, reasonText),
                        new CallBack<Response_Result>() {
                            @Override
                            public void onSuccess(Call<Response_Result> call, Response_Result response) {
                                // The dialog is dismissed before the listener runs, on success and
                                // refusal alike, so the host can refresh or open its own dialog
                                // without this one on top.
                                dismiss();
                                boolean success = false;
                                try {
                                    // An expired-token exception from the result check is printed
                                    // and counted as a failure, so it ends in onCancelError.
                                    success = response != null && CheckResult.checkSuccess(response.getResult());
                                } catch (TokenExpireException e) {
                                    e.printStackTrace();
                                }
                                if (success) {
                                    // Notifications are cleared first, so when the host reacts,
                                    // the cancelled queue is already gone from the status bar.
                                    clearQueueNotifications();
                                    listener.onCancelSuccess();
                                } else {
                                    listener.onCancelError();
                                }
                            }

                            @Override
                            public void onError(Call<Response_Result> call, Throwable t) {
                                // A failed call is reported the same way as a refusal, after the
                                // dialog closes.
                                dismiss();
                                listener.onCancelError();
                            }
                        });
    }

    /**
     * Takes down every notification posted under this queue's unique id.
     */
    private void clearQueueNotifications() {
        // Without a unique id nothing can match, so the search is skipped; a missing
        // NotificationManager also ends it.
        if (uniqueId == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Only notifications whose tag equals the id are cancelled, each by its tag and id;
        // notifications posted without a tag never match.
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (uniqueId.equals(notification.getTag())) {
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }

    /**
     * Neither method carries a message, so a refusal and a failed call look the same to the host.
     */
    public interface onCancelQueueListener {
        void onCancelSuccess();

        void onCancelError();
    }
}
