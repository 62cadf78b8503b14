/*
 * Shows one full-screen, untitled alert popup whose picture, message and single button are
 * reconfigured by whichever show method is called. Each show method records a type code in
 * TYPE_SHOW and, for some variants, an isFinish flag, then displays the dialog. Pressing the
 * button passes those two values to the callback given at construction, so the caller decides what
 * happens next from the last show method used. The dialog is built once and can be shown again
 * with a different variant. Dismissing it also calls the owning activity's gc.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * The button is the only path to the callback. A back press or outside tap on a cancelable variant
 * closes the dialog without reporting anything.
 */
public class DialogTakeAway extends Dialog {
    private BaseActivity activity;
    private LinearLayout layoutButton;
    private ButtonCustomRSU buttonCancel;
    private TextViewCustomRSU textAlert;
    private ImageView imageAlert;

    /**
     * Type codes handed to onDialogDismiss so the caller can tell which variant was on screen when
     * the button was pressed.
     */
    public static final int SHOW_MENU_DISABLE = 1;
    public static final int SHOW_SHOP_CLOSE = 2;
    public static final int SHOW_ERROR = 3;
    public static final int SHOW_PAYMENT_SUCCESS = 4;
    public static final int SHOW_ERROR_ITEM_ADDON = 5;
    public static final int SHOW_ERROR_ORDER_TIME_OUT = 6;
    public static final int SHOW_ERROR_CLOSE_DIALOG = 7;

    /**
     * Starts at 0, which matches none of the SHOW_ constants, so a plain show() before any show
     * method reports type 0.
     */
    private int TYPE_SHOW = 0;
    /**
     * Only the error variants that take an isFinish argument, and the order time out variant,
     * assign this flag. Every other variant keeps the previous value: after showDialogError("x",
     * true) then showDialogMenuDisable(), a click reports (1, true).
     */
    private boolean isFinish = false;

    public DialogTakeAway(BaseActivity activity, onDialogTakeAwayCallBack onDialogTakeAwayCallBack) {
        super(activity);
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this order is required.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_takeaway);

        this.activity = activity;
        this.layoutButton = (LinearLayout) findViewById(R.id.layoutButton);
        this.buttonCancel = (ButtonCustomRSU) findViewById(R.id.buttonCancel);
        this.imageAlert = (ImageView) findViewById(R.id.imageAlert);
        this.textAlert = (TextViewCustomRSU) findViewById(R.id.textAlert);

        // The lambda reads TYPE_SHOW and isFinish when the click happens, not when it is created,
        // so it always reports the most recent show call. It does not dismiss the dialog itself.
        this.buttonCancel.setOnClickListener(v -> onDialogTakeAwayCallBack.onDialogDismiss(TYPE_SHOW, isFinish));
    }

    @Override
    public void dismiss() {
        // Android's cancel() also routes through dismiss(), so the gc call below runs however the
        // dialog closes.
        super.dismiss();
        getActivity().gc();
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void showDialogMenuDisable() {
        TYPE_SHOW = SHOW_MENU_DISABLE;
        this.imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_out_stock));
        this.imageAlert.setVisibility(View.VISIBLE);
        this.textAlert.setText(getActivity().getString(R.string.takeaway_dialog_disablemenu));
        this.buttonCancel.setText(getActivity().getString(R.string.takeaway_dialog_back));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(true);
        super.show();
    }

    public void showDialogShopClose() {
        TYPE_SHOW = SHOW_SHOP_CLOSE;
        this.imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_close));
        this.imageAlert.setVisibility(View.VISIBLE);
        this.textAlert.setText(getActivity().getString(R.string.takeaway_dialog_shopclose));
        this.buttonCancel.setText(getActivity().getString(R.string.takeaway_dialog_back));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(true);
        super.show();
    }

    public void showDialogError(String message, boolean isFinish) {
        TYPE_SHOW = SHOW_ERROR;
        this.isFinish = isFinish;
        // The old drawable is cleared and the view set to GONE, so no picture from an earlier
        // variant lingers and the layout collapses around the text.
        this.imageAlert.setImageDrawable(null);
        this.imageAlert.setVisibility(View.GONE);
        this.textAlert.setText(message);
        this.buttonCancel.setText(getActivity().getString(R.string.txt_ok));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(false);
        super.show();
    }

    public void showDialogError(String message, Drawable drawable, boolean isFinish) {
        TYPE_SHOW = SHOW_ERROR;
        this.isFinish = isFinish;
        this.imageAlert.setImageDrawable(drawable);
        this.imageAlert.setVisibility(View.VISIBLE);
        this.textAlert.setText(message);
        this.buttonCancel.setText(getActivity().getString(R.string.dialog_close));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(false);
        super.show();
    }

    /**
     * Unlike the other two overloads, this one reports SHOW_ERROR_CLOSE_DIALOG and leaves isFinish
     * at whatever an earlier call set.
     */
    public void showDialogError(String message, Drawable drawable) {
        TYPE_SHOW = SHOW_ERROR_CLOSE_DIALOG;
        this.imageAlert.setImageDrawable(drawable);
        this.imageAlert.setVisibility(View.VISIBLE);
        this.textAlert.setText(message);
        this.buttonCancel.setText(getActivity().getString(R.string.dialog_close));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(false);
        super.show();
    }

    /**
     * Not cancelable, so the only way to close it is the button, which makes the caller receive
     * SHOW_ERROR_ORDER_TIME_OUT with the given isFinish.
     */
    public void showDialogOrderTimeOut(String message, boolean isFinish) {
        TYPE_SHOW = SHOW_ERROR_ORDER_TIME_OUT;
        this.isFinish = isFinish;
        this.imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_event_code));
        this.imageAlert.setVisibility(View.VISIBLE);
        this.textAlert.setText(message);
        this.buttonCancel.setText(getActivity().getString(R.string.txt_ok));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(false);
        super.show();
    }

    public void showDialogPaymentSuccess() {
        TYPE_SHOW = SHOW_PAYMENT_SUCCESS;
        this.imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_payment_success));
        this.imageAlert.setVisibility(View.VISIBLE);
        this.textAlert.setText(getActivity().getString(R.string.takeaway_dialog_payment_success));
        this.buttonCancel.setText(getActivity().getString(R.string.dialog_order_detail));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(false);
        super.show();
    }

    public void showDialogErrorItemAddOn() {
        TYPE_SHOW = SHOW_ERROR_ITEM_ADDON;
        this.imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_incomplete));
        this.imageAlert.setVisibility(View.VISIBLE);
        this.textAlert.setText(getActivity().getString(R.string.takeaway_dialog_addon));
        this.buttonCancel.setText(getActivity().getString(R.string.dialog_close));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(true);
        super.show();
    }

    public void showDialogPaymentHospitalSuccess() {
        // Reuses SHOW_PAYMENT_SUCCESS, so the callback cannot tell this variant apart from
        // showDialogPaymentSuccess.
        TYPE_SHOW = SHOW_PAYMENT_SUCCESS;
        this.imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_queue_call));
        this.imageAlert.setVisibility(View.VISIBLE);
        // This message is a literal set directly, while the other fixed variants read theirs from
        // string resources.
        this.textAlert.setText("ชำระเงินสำเร็จ");
        this.buttonCancel.setText(getActivity().getString(R.string.text_counter_close));
        this.buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(false);
        super.show();
    }

    @Override
    public void show() {
        // Shows the views exactly as the last show method left them, or as the layout defines them
        // if none has run yet.
        super.show();
    }

    public interface onDialogTakeAwayCallBack {
        void onDialogDismiss(int type, boolean isFinish);
    }
}
