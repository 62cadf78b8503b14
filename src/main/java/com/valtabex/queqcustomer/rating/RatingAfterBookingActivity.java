/*
 * open() puts a RatingAfterBookingModel into the Intent, and onCreate inflates the empty layout
 * and then calls initialize, which reads the model back. A missing model finishes the screen at
 * once. Otherwise createDialog copies the model and its rating request into a blank board and
 * three blank responses, and dismissing the dialog finishes the activity.
 */
package com.valtabex.queqcustomer.rating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.datarequest.Request_SubmitRating;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.dataresponse.Response_SubmitOrder;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.queqcustomer.activity.BaseActivity;
import com.valtabex.queqcustomer.customview.dialog.DialogRatingAfterBooking;
import com.valtabex.queqcustomer.databinding.ActivityRatingBinding;

/**
 * The rating asked for after a booking, opened from its rating notification: DialogRatingAfterBooking
 * over an empty screen, filled from the RatingAfterBookingModel. The screen closes with the dialog.
 */
public class RatingAfterBookingActivity extends BaseActivity {

    private static final String EXTRA_MODEL = "RATING_AFTER_BOOKING";

    public static void open(Activity activity, RatingAfterBookingModel model) {
        Intent intent = new Intent(activity, RatingAfterBookingActivity.class);
        // The model travels as a Serializable extra under EXTRA_MODEL, the same key initialize
        // uses to read it back.
        intent.putExtra(EXTRA_MODEL, model);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityRatingBinding.inflate(getLayoutInflater()).getRoot());
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        RatingAfterBookingModel model = (RatingAfterBookingModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        // A missing extra yields null; finishing here leaves no blank screen behind.
        if (model == null) {
            finish();
            return;
        }
        DialogRatingAfterBooking dialog = createDialog(model);
        // Without this the activity would stay open on its empty layout behind the dismissed
        // dialog.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    /**
     * The booking's kind decides what the rating names: a take-away order, an event ticket, a
     * counter-service queue, or a shop's or bank's queue.
     */
    private DialogRatingAfterBooking createDialog(RatingAfterBookingModel model) {
        Request_SubmitRating request = model.getRequestSubmitRating();
        // The type is worked out once here and passed to the dialog together with the board.
        String type = typeOf(model.getProgramType());
        Model_Board board = new Model_Board();
        // The board gets only what the request and the model hold; its other fields are left
        // unset.
        board.setBoard_token(request.getMerchant_token());
        board.setBoard_name(model.getBoardName());
        board.setBoard_location(model.getLocation());
        board.setBoard_picture_url(model.getImgLogo());
        board.setEvent_code(request.getEvent_code());
        board.setQueue_line_id(request.getQueue_line_id());

        // The same queue number is stored as the queue number, the order number and the reserve
        // code, so each of the three responses carries it.
        Response_SubmitQueue submitQueue = new Response_SubmitQueue();
        submitQueue.setQueue_number(request.getQueue_number());
        Response_SubmitOrder submitOrder = new Response_SubmitOrder();
        submitOrder.setOrder_no(request.getQueue_number());
        Response_ReserveTicket reserveTicket = new Response_ReserveTicket();
        reserveTicket.setReserve_code(request.getQueue_number());

        return new DialogRatingAfterBooking(this, board, type, 0, submitQueue, null, submitOrder, reserveTicket,
                model.getBoardName(), model.getLocation(), model.getImgLogo(), request.getNote(),
                request.getQueue_number(), request.getMerchant_token(), model.getInboxId());
    }

    /**
     * Program types as the board numbers them: 0 shop, 1 take-away, 2 event, 3 bank, 7 counter
     * service.
     */
    static String typeOf(String programType) {
        // null is mapped to "" because a switch on a null String throws NullPointerException.
        switch (programType == null ? "" : programType) {
            // Matching is exact and case-sensitive: "1" or "togo" give "togo", while "TOGO", "5"
            // or null fall through to "shop".
            case "1":
            case "togo":
                return "togo";
            case "2":
            case "event":
                return "event";
            case "3":
            case "bank":
                return "bank";
            case "7":
            case "counter":
            case "counter_service":
                return "counter_service";
            default:
                return "shop";
        }
    }
}
