/*
 * Lets the user apply a redeem code to a take-away order and reports the discounted price to a
 * listener. A button opens DialogInputRedeem; confirming a non-empty code posts it with the saved
 * access token, the board token and the listener's current price. A successful reply is stored
 * through setModel_redeemCode, which works out the new price for the listener and swaps the input
 * button for the code details. Failure codes show a message inside the dialog, which stays open.
 * setServiceConnection and setOnRedeemCodeListener need to be called before a code is confirmed,
 * because both the request and the price work use them.
 */
package com.valtabex.queqcustomer.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.takeaway.Model_RedeemCode;
import com.valtabex.datarequest.Request_GetRedeemCode;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class TakeAwayRedeemLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Sent with every redeem request; empty until setBoard_token is called.
     */
    private String board_token = "";

    //- Interface Listener
    private onRedeemCodeListener onRedeemCodeListener;

    //-  Widget of View.
    private TextViewCustomRSU textRedeemDetail;
    private TextViewCustomRSU textRedeemCode;
    private ButtonCustomRSU buttonInputRedeem;
    private LinearLayout layoutRedeemDetail;
    private DialogInputRedeem dialogInputRedeem;
    private CircleImageView civRemoveCoupon;

    //- Service
    private ConnectService<GetRedeemCodeApi> serviceGetRedeem;

    /**
     * The code last accepted or set from outside; null until then. Its code text refills the
     * dialog when it opens again.
     */
    private Model_RedeemCode model_redeemCode;

    public TakeAwayRedeemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public TakeAwayRedeemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Initialize Layout UI
     */
    private void initialize() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_take_away_redeem, null);

        // The view is added before the lookups below, because findViewById only searches this
        // layout's children. The null checks matter only if initialize runs more than once.
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Log.d("TakeAwayRedeemLayout", "1");

        if (textRedeemDetail == null) {
            textRedeemDetail = (TextViewCustomRSU) findViewById(R.id.textRedeemDetail);
        }

        if (buttonInputRedeem == null) {
            buttonInputRedeem = (ButtonCustomRSU) findViewById(R.id.buttonInputRedeem);
        }

        if (textRedeemCode == null) {
            textRedeemCode = (TextViewCustomRSU) findViewById(R.id.textRedeemCode);
        }

        if (layoutRedeemDetail == null) {
            layoutRedeemDetail = (LinearLayout) findViewById(R.id.layoutRedeemDetail);
        }

        if (civRemoveCoupon == null) {
            civRemoveCoupon = (CircleImageView) findViewById(R.id.civRemoveCoupon);
        }

        if (dialogInputRedeem == null) {
            dialogInputRedeem = new DialogInputRedeem(getContext());
        }

        buttonInputRedeem.setOnClickListener(this);
        civRemoveCoupon.setOnClickListener(this);

        /**
         * Use OnClickListener in Layout.
         */
        setOnClickListener(this);
    }

    public Model_RedeemCode getModel_redeemCode() {
        return model_redeemCode;
    }


    public String getBoard_token() {
        return board_token;
    }

    /**
     * Layout Service setting
     */
    public void setServiceConnection(Activity activity) {
        // The connection is created once; later calls with another activity keep the first one.
        if (serviceGetRedeem == null) {
            serviceGetRedeem = new ConnectService<>(activity, getContext(), "https://api3-portal.example/", TakeAwayRedeemLayout.GetRedeemCodeApi.class, true);
        }
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public void setModel_redeemCode(Model_RedeemCode model_redeemCode) {
        // The price is worked out first, so the listener gets the new price before the texts
        // change. The argument must not be null, since its code and description are read right
        // away.
        this.model_redeemCode = model_redeemCode;
        calculatePrice();

        textRedeemCode.setText(model_redeemCode.getRedeem_code());
        textRedeemDetail.setText(model_redeemCode.getDescription());

        // Details are shown only when both the code and the description are non-empty; otherwise
        // the input button comes back, so a model with an empty code resets the view to its input
        // state.
        if (!model_redeemCode.getRedeem_code().equals("") && !model_redeemCode.getDescription().equals("")) {
            layoutRedeemDetail.setVisibility(VISIBLE);
            layoutRedeemDetail.setClickable(false);
            layoutRedeemDetail.setFocusable(false);

            civRemoveCoupon.setClickable(true);
            civRemoveCoupon.setFocusable(true);

            buttonInputRedeem.setVisibility(GONE);
        } else {
            layoutRedeemDetail.setVisibility(GONE);
            buttonInputRedeem.setVisibility(VISIBLE);
        }
    }

    /*-- Show Dialog Input Redeem --*/
    private void showDialogInputRedeemCode() {
        // The dialog opens filled with the stored code, or empty when none has been stored.
        dialogInputRedeem.setRedeemCode(model_redeemCode != null ? model_redeemCode.getRedeem_code() : "");
        dialogInputRedeem.show();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(v.equals(layoutRedeemDetail))) {
            if (getModel_redeemCode() != null) {
                showDialogInputRedeemCode();
            }
        } else if (v.equals(buttonInputRedeem)) {
            showDialogInputRedeemCode();
            QueQApplication.Companion.analyticsTrackEvent(getContext(), "QQIS19005-2 RedeemCode");
        } else if (v.equals(civRemoveCoupon)) {
            onRedeemCodeListener.onCancelRedeemCode();
        }
    }


    /*-- Get Redeem Code --*/
    private void getRedeemCode(String redeem_code, String board_token) {

        // The current price is read from the listener when the request is built, so the server
        // sees the price at the moment of confirming.
        serviceGetRedeem.callService(serviceGetRedeem.service().callGetRedeemCode(
                PreferencesManager.getInstance(getContext()).getAccessToken(),
                new Request_GetRedeemCode(redeem_code, board_token,
                        onRedeemCodeListener.getCurrentPrice())), new CallBack<Model_RedeemCode>() {
            @Override
            public void onSuccess(Call<Model_RedeemCode> call, Model_RedeemCode redeemCode) {
                if (redeemCode != null) {
                    try {
                        // On success the reply replaces the stored model, which updates the price
                        // and views, and only then is the dialog closed. Any other return code
                        // keeps the dialog open and shows a message for that code; codes not
                        // listed fall back to the same message as the last case.
                        if (CheckResult.checkSuccess(redeemCode.getReturn_code())) {

                            setModel_redeemCode(redeemCode);
                            dialogInputRedeem.dismiss();

                        } else {
                            switch (redeemCode.getReturn_code()) {
                                case "9007":
                                    dialogInputRedeem.redeemCodeError(getContext().getString(R.string.takeaway_redeem_incorrect));
                                    break;
                                case "9008":
                                    dialogInputRedeem.redeemCodeError(getContext().getString(R.string.takeaway_redeem_limit));
                                    break;
                                case "9010":
                                case "9014":
                                    dialogInputRedeem.redeemCodeError(getContext().getString(R.string.takeaway_redeem_used));
                                    break;
                                case "9017":
                                    dialogInputRedeem.redeemCodeError(getContext().getString(R.string.takeaway_redeem_used3));
                                    break;
                                default:
                                    dialogInputRedeem.redeemCodeError(getContext().getString(R.string.takeaway_redeem_used3));
                                    break;
                            }
                        }
                    } catch (TokenExpireException e) {
                        // An expired token is only logged; the dialog stays open with no message.
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored, so the dialog simply stays open.
            @Override
            public void onError(Call<Model_RedeemCode> call, Throwable t) {

            }
        });
    }

    /** CALCULATE PRICE **/
    private void calculatePrice() {
        //- Price Calculate
        if (getModel_redeemCode() != null) {
            // The formula string is parsed as a number for each type that uses it, and a
            // non-numeric value makes Double.parseDouble throw. For a current price of 200, type
            // rd02 with formula "10" gives 180, rd03 with formula "30" gives 170, and rd04 gives
            // 0. Any other type does not call the listener.
            double currentPrice = onRedeemCodeListener.getCurrentPrice();
            switch (getModel_redeemCode().getRedeem_type()) {
                case "rd02":
                    onRedeemCodeListener.onGetRedeemSuccess(
                            getModel_redeemCode(),
                            calculatePercent(
                                    currentPrice,
                                    Double.parseDouble(getModel_redeemCode().getFormula())),
                            currentPrice);
                    break;
                case "rd03":
                    onRedeemCodeListener.onGetRedeemSuccess(
                            getModel_redeemCode(),
                            currentPrice - Double.parseDouble(getModel_redeemCode().getFormula()),
                            currentPrice);
                    break;
                case "rd04":
                    onRedeemCodeListener.onGetRedeemSuccess(
                            getModel_redeemCode(),
                            0,
                            currentPrice);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * DialogInputRedeem Class
     */

    private class DialogInputRedeem extends Dialog implements View.OnClickListener {

        //- Widget of View.
        private EditTextCustomRSU editInput;
        private ButtonCustomRSU buttonCancel;
        private ButtonCustomRSU buttonConfirm;
        private TextViewCustomRSU textInCorrect;
        private ImageButton buttonClearCode;

        public DialogInputRedeem(Context context) {
            super(context);

            // requestFeature has to run before setContentView; the Android framework rejects
            // window features requested after content is set. The transparent background leaves
            // only the dialog layout's own drawing visible.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            setContentView(R.layout.dialog_input_redeem);


            editInput = (EditTextCustomRSU) findViewById(R.id.editInput);
            buttonCancel = (ButtonCustomRSU) findViewById(R.id.buttonCancel);
            buttonConfirm = (ButtonCustomRSU) findViewById(R.id.buttonConfirm);
            textInCorrect = (TextViewCustomRSU) findViewById(R.id.textInCorrect);
            buttonClearCode = (ImageButton) findViewById(R.id.buttonClearCode);

            buttonCancel.setOnClickListener(this);
            buttonConfirm.setOnClickListener(this);
            buttonClearCode.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Confirm does not close the dialog itself; it stays open until a successful reply
            // dismisses it, or shows the empty-code message when the field is blank.
            if (v.getId() == R.id.buttonCancel) {
                QueQApplication.Companion.analyticsTrackEvent(getContext(), "QQIS19005-2 OK Button");
                dismiss();
            } else if (v.getId() == R.id.buttonConfirm) {
                QueQApplication.Companion.analyticsTrackEvent(getContext(), "QQIS19005-2 Close Button");
                if (!ValidateUtils.isEmpty(editInput.getText().toString())) {
                    getRedeemCode(editInput.getText().toString(), getBoard_token());
                } else {
                    redeemCodeEmpty();
                }

            } else if (v.getId() == R.id.buttonClearCode) {
                // The clear button empties the field only when it holds text.
                if (!ValidateUtils.isEmpty(editInput.getText().toString())) {
                    editInput.setText("");
                }

            }
        }

        public void setRedeemCode(String redeemCode) {
            editInput.setText(redeemCode);
        }

        public void redeemCodeEmpty() {
            textInCorrect.setText(getContext().getString(R.string.takeaway_redeem_empty));
            textInCorrect.setVisibility(VISIBLE);
        }

        /**
         * The message stays visible until dismiss hides it again.
         */
        public void redeemCodeError(String errorDesc) {
            textInCorrect.setText(errorDesc);
            textInCorrect.setVisibility(VISIBLE);
        }

        @Override
        public void show() {
            super.show();
        }

        @Override
        public void dismiss() {
            // INVISIBLE rather than GONE keeps the message's space in the layout, and hiding it
            // here means the next opening starts without the old error.
            textInCorrect.setVisibility(INVISIBLE);
            super.dismiss();
        }
    }


    /**
     * Interface Listener.
     */
    public interface onRedeemCodeListener {
        /**
         * calPrice is the price after the discount and currentPrice the price it was worked out
         * from.
         */
        void onGetRedeemSuccess(Model_RedeemCode model_redeemCode, double calPrice, double currentPrice);

        void onCancelRedeemCode();

        /**
         * Used both for the request body and as the base of every discount calculation.
         */
        double getCurrentPrice();
    }

    /**
     * Set Interface
     */
    public void setOnRedeemCodeListener(TakeAwayRedeemLayout.onRedeemCodeListener redeemCodeListener) {
        this.onRedeemCodeListener = redeemCodeListener;
    }

    /**
     * Subtracts a percentage of the price, e.g. price 250 and percent 20 give 250 - 20*250/100 =
     * 200.
     */
    private double calculatePercent(double price, double percent) {
        return price - percent * price / 100;
    }

    /**
     * GET REDEEM API INTERFACE
     */
    public interface GetRedeemCodeApi {
        /**
         * A POST with the user token in a header and the request object as its body; the reply
         * maps to Model_RedeemCode.
         */
        @POST("QueQInside/Redeem/GetRedeemCode")
        Call<Model_RedeemCode> callGetRedeemCode(@Header("X-QueQTakeHome-UserToken") String token, @Body Request_GetRedeemCode redeem_code);

    }
}
