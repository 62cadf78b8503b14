/*
 * Asks the user to rate a finished booking, queue, order, event ticket or counter call, then
 * submits the rating and marks the related inbox message. The constructor shows the board's
 * picture, name and location, or, when there is no board, the given logo, shop name and
 * description. The confirm button builds a Request_SubmitRating whose identifiers depend on type.
 * The submit call and, after it succeeds, the inbox status update both run through services
 * created from the activity. The dialog dismisses itself once that chain ends in either success or
 * error.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datarequest.Request_SubmitRating;
import com.valtabex.datarequest.UpdateStatusMsg;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.dataresponse.Response_SubmitOrder;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.dataresponse.ReturnResponse;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import service.library.connection.ConnectService;
import service.library.connection.listener.CallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogRatingAfterBooking extends Dialog {

    private BaseActivity activity;

    private ImageViewBorder imgLogoShop;
    private RatingBar ratingStar;
    private EditTextCustomRSU commentBox;
    private LinearLayout layoutButton;

    private ButtonCustomRSU buttonConfirm;
    private ButtonCustomRSU buttonCancel;
    private TextViewCustomRSU tv_desc;

    /**
     * ratingService and inboxService share the RatingApi interface but are built on different base
     * addresses. ratingService is used only for callSubmitRating, and inboxService only for
     * updateStatusMsg.
     */
    private ConnectService<RatingApi> ratingService;
    private ConnectService<RatingApi> inboxService;
    /**
     * Inbox message id passed to updateStatusMsg after a rating is saved; it stays 0 until the
     * constructor sets it.
     */
    private int inboxID = 0;

    /**
     * Both calls send the request object as the body and authorise with a user token in their own
     * custom header.
     */
    private interface RatingApi {
        @POST("QueqRating/Rating/reqSubmitRating")
        Call<Response_Result> callSubmitRating(
                @Header("X-QueQxRating-UserToken") String user_token,
                @Body Request_SubmitRating request_submitRating
        );

        @POST("QueqInternal/Inbox/UpdateStatusMsg")
        Call<ReturnResponse> updateStatusMsg(
                @Header("x-queqinbox-usertoken") String userToken,
                @Body UpdateStatusMsg request
        );
    }

    public DialogRatingAfterBooking(
            BaseActivity activity,
            Model_Board board,
            String type,
            int board_id,
            Response_SubmitQueue submitQueue,
            String[] pins,
            Response_SubmitOrder submitOrder,
            Response_ReserveTicket reserveTicket,
            String shop_name,
            String desc1,
            String url_logo,
            String note,
            String call_code,
            String call_token,
            int inboxID){
        super(activity);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Makes the window fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        setContentView(R.layout.dialog_rating_after_book);

        this.activity = activity;

        imgLogoShop = findViewById(R.id.imgLogoShop);
        ratingStar = (RatingBar)findViewById(R.id.ratingBar);
        commentBox = (EditTextCustomRSU)findViewById(R.id.edt_comment);
        layoutButton = (LinearLayout)findViewById(R.id.layoutButton);

        buttonConfirm = findViewById(R.id.buttonConfirm);
        buttonCancel = findViewById(R.id.buttonCancel);
        tv_desc = findViewById(R.id.tv_desc);

        ratingService = getActivity().newInstanceService(RatingApi.class, "https://stats.service.example/");
        inboxService = getActivity().newInstanceService(RatingApi.class, "https://inbox.service.example/");

        this.inboxID = inboxID;

        // With a board, its picture URL, name and location fill the view, and url_logo, shop_name
        // and desc1 are ignored. The content string receives the name and location as its two
        // format arguments, in that order.
        if(board != null){
            imgLogoShop
                    .load(board.getBoard_picture_url())
                    .placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .setImage();
            tv_desc.setText(String.format((String)getActivity().getResources().getText(R.string.text_rating_dialog_content), board.getBoard_name(), board.getBoard_location()));
        }
        else{
            imgLogoShop
                    .load(url_logo)
                    .placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .setImage();
            tv_desc.setText(String.format((String)getActivity().getResources().getText(R.string.text_rating_dialog_content), shop_name, desc1));
        }

        // Any rating above zero reveals the comment box and buttons and enables confirm. Clearing
        // the rating to zero disables confirm and makes it fully transparent, while the comment
        // box and button row stay visible if they were already shown.
        ratingStar.setOnRatingBarChangeListener((ratingBar, rating, b) -> {
            if (rating > 0) {
                commentBox.setVisibility(View.VISIBLE);
                layoutButton.setVisibility(View.VISIBLE);
                buttonConfirm.setEnabled(true);
                buttonConfirm.setAlpha(1.0F);
            }
            else{
                buttonConfirm.setEnabled(false);
                buttonConfirm.setAlpha(0.0F);
            }

        });

        buttonConfirm.setOnClickListener(v -> {
            // code joins the pins with commas, so pins A, B and C give "A,B,C". Null or empty pins
            // give "".
            String code = "";
            if(pins != null && pins.length > 0){
                for(int i=0; i<pins.length; i++){
                    code = code + (i > 0 ? "," : "") + pins[i];
                }
            }
            // type must be non-null. The togo, event, bank and shop branches read the board's
            // token and event code, so they need a non-null board. Any type other than these and
            // counter_service builds nothing and leaves the dialog open.
            if(type.equals("togo")){
                // order number
                Request_SubmitRating submitRating = new Request_SubmitRating(0, submitOrder.getOrder_no(), (int)ratingStar.getRating(),
                        type, commentBox.getText().toString(), board.getBoard_token(), code,
                        board.getEvent_code(), "");
                callSubmitAppReviewURL(submitRating);

            }
            else if(type.equals("event")){
                // reserve code
                Request_SubmitRating submitRating = new Request_SubmitRating(0, reserveTicket.getReserve_code(), (int)ratingStar.getRating(),
                        type, commentBox.getText().toString(), board.getBoard_token(), code,
                        board.getEvent_code(), "");
                callSubmitAppReviewURL(submitRating);

            }
            else if(type.equals("bank") || type.equals("shop")){
                //queue_line_id,queue_number,num_star,queue_type,comment,merchant_token,active_code_list,event_code
                Request_SubmitRating submitRating = new Request_SubmitRating(board.getQueue_line_id(), submitQueue.getQueue_number(), (int)ratingStar.getRating(),
                        type, commentBox.getText().toString(), board.getBoard_token(), code,
                        board.getEvent_code(), "");
                callSubmitAppReviewURL(submitRating);

            }
            else if(type.equals("counter_service")){
                // counter service
                Request_SubmitRating submitRating = new Request_SubmitRating(0, call_code,(int)ratingStar.getRating(),
                        "counter", commentBox.getText().toString(), call_token, "", "",note);
                callSubmitAppReviewURL(submitRating);
            }

        });

        // Cancel only closes the dialog; no rating or inbox update is sent.
        buttonCancel.setOnClickListener(v -> this.dismiss());

        setOnDismissListener(dialogInterface -> {
        });
    }

    /**
     * Submits with the progress dialog shown, sending the saved access token as the rating
     * user-token header. Any successful HTTP call moves on to the inbox update without checking
     * the result's content. An error dismisses the dialog and skips the inbox update.
     */
    private void callSubmitAppReviewURL(Request_SubmitRating request_submitRating){

        ratingService.setShowProgressDialog(true)
                .callService(ratingService.service()
                        .callSubmitRating(PreferencesManager.getInstance(getActivity()).getAccessToken(), request_submitRating)
                    , new CallBack<Response_Result>() {
                    @Override
                    public void onSuccess(Call<Response_Result> call, Response_Result response) {

                        callUpdateStatusMessage();
                    }

                    @Override
                    public void onError(Call<Response_Result> call, Throwable t) {

                        DialogRatingAfterBooking.this.dismiss();
                    }
                });
    }

    /**
     * Marks message inboxID through inboxService, sending the same access token in the inbox
     * header. It dismisses the dialog on both success and error, which ends the submit chain.
     */
    private void callUpdateStatusMessage(){
        inboxService.setShowProgressDialog(true)
                .callService(inboxService.service()
                        .updateStatusMsg(PreferencesManager.getInstance(getActivity()).getAccessToken(), new UpdateStatusMsg(inboxID))
                        , new CallBack<ReturnResponse>() {
                    @Override
                    public void onSuccess(Call<ReturnResponse> call, ReturnResponse response) {
                        DialogRatingAfterBooking.this.dismiss();
                    }

                    @Override
                    public void onError(Call<ReturnResponse> call, Throwable t) {
                        DialogRatingAfterBooking.this.dismiss();
                    }
                });
    }

    public BaseActivity getActivity() {
        return activity;
    }

}
