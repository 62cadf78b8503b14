/*
 * Builds a popup from a booking's intent extras. In onCreate the dialog and the booking-room
 * service are made first, then initialize picks which dialog to show from the type extra. The
 * dialog's buttons come back through the DialogReserveMeeting callbacks: confirm and cancel send
 * the booking and detail ids from the extras, and both replies go through done, which sets the
 * result and shows the outcome. Every dismiss callback finishes the activity.
 */
package com.valtabex.queqcustomer.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.valtabex.dataresponse.BookingReason;
import com.valtabex.dataresponse.ResponseReserveMeetingBookingDetail;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.reservemeeting.dialog.DialogReserveMeeting;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The popup of a meeting-room booking (from its notification, or the user's booking on the board):
 * the place, building, room, date and times (extras place_name, building_name, room_name,
 * booking_date, time_from, time_to). A booking to confirm (type "confirm") is confirmed here, one
 * to cancel (type "cancel") is cancelled with a reason; anything else is only shown. A changed
 * booking closes with 2006.
 */
public class BookingRoomNotificationActivity extends BaseActivity implements DialogReserveMeeting.onDialogMeetingrCallBack {

    /**
     * This is the extra key of the serialized booking detail; initialize only passes it to the
     * confirm dialog.
     */
    public static final String EXTRA_BOOKING = "BOOKING_DETAIL";

    /**
     * The booking service's calls for one booking.
     */
    interface BookingRoomApi {
        @POST("BookingRoom/Personals/Bookings/Confirm")
        Call<Response_Return> confirm(@Header("x-queqbookingroom-usertoken") String userToken, @Body JsonObject body);

        /**
         * loadReasons sends this with an empty JSON body.
         */
        @POST("BookingRoom/Personals/Bookings/GetMasterReasons")
        Call<Reasons> reasons(@Header("x-queqbookingroom-usertoken") String userToken, @Body JsonObject body);

        @POST("BookingRoom/Personals/Bookings/Cancel")
        Call<Response_Return> cancel(@Header("x-queqbookingroom-usertoken") String userToken, @Body JsonObject body);
    }

    /**
     * The reasons a booking can be cancelled for.
     */
    static class Reasons extends Response_Return implements Serializable {
        ArrayList<BookingReason> lstReason = new ArrayList<>();
    }

    private DialogReserveMeeting dialog;
    private BookingRoomApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog must exist before initialize runs, because initialize shows it straight away.
        dialog = new DialogReserveMeeting(this, this);
        // This is the same booking-room host that BoardController uses for the user's booking
        // list.
        api = newInstanceService(BookingRoomApi.class, "https://api1-portal.booking-service.example/").service();
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        // Missing extras become "", and trim removes the separators they leave at the ends: with
        // only room_name "R1", "  R1" becomes "R1". A gap in the middle stays doubled.
        String title = String.format("%s %s %s", text("place_name"), text("building_name"), text("room_name")).trim();
        // With no extras at all, " - " trims to "-".
        String when = String.format("%s %s - %s", text("booking_date"), text("time_from"), text("time_to")).trim();
        String type = text("type");
        // This is null when the extra is absent.
        ResponseReserveMeetingBookingDetail booking = (ResponseReserveMeetingBookingDetail) getIntent().getSerializableExtra(EXTRA_BOOKING);
        // type is never null, because text gives "" for a missing extra. The comparison ignores
        // case, so "Confirm" also matches.
        if ("confirm".equalsIgnoreCase(type)) {
            dialog.showDialogConfirmQueueSuccess(title, when, ContextCompat.getDrawable(this, R.drawable.character_queue_holdmobile),
                    booking != null ? booking : new ResponseReserveMeetingBookingDetail());
        } else if ("cancel".equalsIgnoreCase(type)) {
            loadReasons(title, when);
        } else {
            // This overload takes no booking, so the dialog only shows the details.
            dialog.showDialogConfirmQueueSuccess(title, when, ContextCompat.getDrawable(this, R.drawable.character_queue_holdmobile));
        }
    }

    private String text(String extra) {
        String value = getIntent().getStringExtra(extra);
        return value != null ? value : "";
    }

    private String token() {
        return PreferencesManager.getInstance(this).getAccessToken();
    }

    /**
     * A new object is built on each call, so the fields that cancel adds never reach a later
     * confirm body. Missing ids are sent as "".
     */
    private JsonObject booking() {
        JsonObject body = new JsonObject();
        body.addProperty("booking_id", text("booking_id"));
        body.addProperty("booking_detail_id", text("booking_detail_id"));
        return body;
    }

    private void loadReasons(String title, String when) {
        api.reasons(token(), new JsonObject()).enqueue(new Callback<Reasons>() {
            @Override
            public void onResponse(Call<Reasons> call, Response<Reasons> response) {
                // The body is null for an unsuccessful HTTP reply; the dialog then gets an empty
                // reason list.
                Reasons reasons = response.body();
                dialog.showDialogCancelQueue(title, when, ContextCompat.getDrawable(BookingRoomNotificationActivity.this, R.drawable.character_queue_cancel),
                        reasons != null ? reasons.lstReason : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<Reasons> call, Throwable t) {
                dialog.showDialogError(getString(R.string.txAlertloss), true);
            }
        });
    }

    /**
     * Confirm and cancel share this callback and differ only in the success message's string id.
     */
    private Callback<Response_Return> done(int message) {
        return new Callback<Response_Return>() {
            @Override
            public void onResponse(Call<Response_Return> call, Response<Response_Return> response) {
                Response_Return body = response.body();
                // Only the return code "0000" counts as success; any other code shows the server's
                // own message.
                if (body != null && "0000".equals(body.getReturn_code())) {
                    // The result is set before the dialog, so it is returned when a dismiss
                    // callback finishes the activity.
                    setResult(ResultCode.REFRESH_HOME);
                    dialog.showDialogError(getString(message),
                            ContextCompat.getDrawable(BookingRoomNotificationActivity.this, R.drawable.new_charactor_success));
                } else {
                    // An unsuccessful HTTP reply has no body and falls back to the generic text.
                    dialog.showDialogError(body != null ? body.getReturn_message() : getString(R.string.txAlertloss),
                            ContextCompat.getDrawable(BookingRoomNotificationActivity.this, R.drawable.new_charactor_close));
                }
            }

            @Override
            public void onFailure(Call<Response_Return> call, Throwable t) {
                dialog.showDialogError(getString(R.string.txAlertloss), true);
            }
        };
    }

    @Override
    public void onDialogDismiss(int show, boolean isFinish) {
        // The activity finishes whatever show and isFinish hold.
        finish();
    }

    @Override
    public void onDialogConfirmCancelDismiss() {
        finish();
    }

    /**
     * OK on a booking to confirm.
     */
    @Override
    public void onDialogConfirmCancelDismiss(ResponseReserveMeetingBookingDetail item) {
        // item is not used; the booking is identified only by the ids in the extras.
        api.confirm(token(), booking()).enqueue(done(R.string.text_dialog_message_confirm_success));
    }

    /**
     * OK on a cancellation, with its reason (and the text typed for "other").
     */
    @Override
    public void onDialogConfirmCancelDismiss(BookingReason bookingReason, String textReason) {
        JsonObject body = booking();
        // The reason id comes from the reason the user chose.
        body.addProperty("ms_booking_reason_id", bookingReason.getMs_booking_reason_id());
        body.addProperty("reason", textReason);
        api.cancel(token(), body).enqueue(done(R.string.text_dialog_message_cancel_success));
    }
}
