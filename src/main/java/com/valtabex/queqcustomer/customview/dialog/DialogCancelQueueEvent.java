/*
 * Reuses the dialog_cancel_queue layout with the reason section hidden and sends one request to
 * the event server. The confirm button posts the reserve code wrapped in a
 * Request_TicketEventDetail, with the user's access token in the X-QueQEvent-UserToken header. The
 * dialog dismisses itself before calling either listener method. Error dialogs are turned off on
 * the service, so only the listener reports failures.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtabex.datarequest.Request_TicketEventDetail;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Asks the user to confirm cancelling an event ticket and cancels it through the event server.
 * The queue id is the ticket's reserve code. A refusal reaches onCancelError with the server's
 * message, a failed call with the generic error text.
 */
public class DialogCancelQueueEvent extends Dialog {

    private Activity activity;
    private onCancelQueueListener listener;

    private ButtonCustomRSU buttonConfirm;
    private ButtonCustomRSU buttonCancel;

    /**
     * Set by the host through setQueue_id before confirm is pressed; it is read only when the
     * request is built.
     */
    private String queue_id;

    private ConnectService<CancelTicketApi> eventService;

    private interface CancelTicketApi {
        @POST("QueQEvent/Event/CancelTicket")
        Call<Response_Return> callCancelTicket(@Header("X-QueQEvent-UserToken") String userToken,
                                               @Body Request_TicketEventDetail request);
    }

    public DialogCancelQueueEvent(Activity activity, onCancelQueueListener listener) {
        super(activity);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView; the transparent background
        // shows only the layout's drawn area.
        setContentView(R.layout.dialog_cancel_queue);

        this.activity = activity;
        this.listener = listener;

        TextViewCustomRSU tvText = findViewById(R.id.tv_text);
        buttonConfirm = findViewById(R.id.buttonConfirm);
        buttonCancel = findViewById(R.id.buttonCancel);
        // Event tickets are cancelled without a reason, so only the question shows.
        findViewById(R.id.layoutNoReason).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutReason).setVisibility(View.GONE);
        tvText.setText(activity.getString(R.string.dialog_question_cancel_q));

        eventService = new ConnectService<>(activity, "https://api4-portal.example/", CancelTicketApi.class, true);

        buttonConfirm.setOnClickListener(v -> callCancelTicket());
        buttonCancel.setOnClickListener(v -> dismiss());
    }

    public Activity getActivity() {
        return activity;
    }

    public void setQueue_id(String queue_id) {
        this.queue_id = queue_id;
    }

    private void callCancelTicket() {
        // Only the error dialog is switched off here; the progress dialog keeps whatever setting
        // the service already has.
        eventService.setShowDialogError(false).callService(
                eventService.service().callCancelTicket(PreferencesManager.getInstance(getActivity()).getAccessToken(),
                        new Request_TicketEventDetail(queue_id)),
                new CallBack<Response_Return>() {
                    @Override
                    public void onSuccess(Call<Response_Return> call, Response_Return response) {
                        dismiss();
                        // A successful call with no body counts as an error and gets the generic
                        // text, since there is no server message to pass on.
                        if (response == null) {
                            listener.onCancelError(getActivity().getString(R.string.txt_alert_error));
                            return;
                        }
                        try {
                            if (CheckResult.checkSuccess(response.getReturn_code())) {
                                listener.onCancelSuccess();
                            } else {
                                listener.onCancelError(response.getReturn_message());
                            }
                        } catch (TokenExpireException e) {
                            // An expired-token exception still reports the server's own message
                            // rather than the generic text.
                            listener.onCancelError(response.getReturn_message());
                        }
                    }

                    @Override
                    public void onError(Call<Response_Return> call, Throwable t) {
                        dismiss();
                        listener.onCancelError(getActivity().getString(R.string.txt_alert_error));
                    }
                });
    }

    /**
     * onCancelError receives either the server's return message or the generic error string, so
     * the host can show it directly.
     */
    public interface onCancelQueueListener {
        void onCancelSuccess();

        void onCancelError(String message);
    }
}
