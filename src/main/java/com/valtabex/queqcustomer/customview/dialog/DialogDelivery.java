/*
 * Shows one reusable alert dialog with five variants. Each showDialog method sets a type code, an
 * image, a message and a button label, then shows the dialog. The single button reports the last
 * type code and the isFinish flag to the callback given at construction. The button does not
 * dismiss the dialog, so the callback decides whether it closes. TYPE_SHOW and isFinish are the
 * state shared between the show methods and the click handler. Any dismissal also calls gc() on
 * the owning BaseActivity.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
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

public class DialogDelivery extends Dialog {

    private LinearLayout layoutButton;
    private ButtonCustomRSU buttonCancel;
    private ImageView imageAlert;
    private TextViewCustomRSU textAlert;

    public static final int SHOW_MENU_DISABLE = 1;
    public static final int SHOW_SHOP_CLOSE = 2;
    public static final int SHOW_ERROR = 3;
    public static final int SHOW_PAYMENT_SUCCESS = 4;
    public static final int SHOW_ERROR_ITEM_ADDON = 5;
    /**
     * Type code of the variant last shown, one of the SHOW_ constants. It stays 0 until a
     * showDialog method runs, so tapping the button after a plain show() reports 0.
     */
    private int TYPE_SHOW = 0;
    /**
     * Only showDialogError writes this flag. The other variants leave the previous value in place,
     * so the callback receives whatever was set last.
     */
    private boolean isFinish = false;

    private BaseActivity activity;

    public DialogDelivery(BaseActivity context, final onDialogDeliveryCallBack dialogDeliveryCallBack){
        super(context);
        // requestFeature has to run before setContentView, which is why the window is configured
        // first.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // setFlags takes the value and then the mask. FLAG_LAYOUT_IN_SCREEN is in the mask but not
        // in the value, so that flag is cleared while FLAG_FULLSCREEN is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_takeaway);

        // Kept for the string lookups in the show methods and for the gc() call in dismiss().
        this.activity = context;
        layoutButton = (LinearLayout) this.findViewById(R.id.layoutButton);
        buttonCancel = (ButtonCustomRSU) this.findViewById(R.id.buttonCancel);
        imageAlert = (ImageView) this.findViewById(R.id.imageAlert);
        textAlert = (TextViewCustomRSU) this.findViewById(R.id.textAlert);

        // The listener only forwards TYPE_SHOW and isFinish as they are at tap time. It never
        // dismisses the dialog, so the callback must do so if the dialog should close.
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDeliveryCallBack.onDialogDismiss(TYPE_SHOW, isFinish);
            }
        });
    }

    public BaseActivity getActivity(){
        return activity;
    }

    @Override public void show() {
        super.show();
    }

    /**
     * Each showDialog method rewrites the image, its visibility, the text, the button label, the
     * background and the cancelable flag. A reused instance therefore never keeps the previous
     * variant's look.
     */
    public void showDialogMenuDisable(){
        TYPE_SHOW = SHOW_MENU_DISABLE;
        imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_out_stock));
        imageAlert.setVisibility(View.VISIBLE);
        textAlert.setText(getActivity().getString(R.string.takeaway_dialog_disablemenu));
        buttonCancel.setText(getActivity().getString(R.string.takeaway_dialog_back));
        buttonCancel.setBackground( ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        // Cancelable, so back closes this variant without reaching the callback.
        this.setCancelable(true);
        super.show();
    }

    public void showDialogShopClose(){
        TYPE_SHOW = SHOW_SHOP_CLOSE;
        imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_close));
        imageAlert.setVisibility(View.VISIBLE);
        textAlert.setText(getActivity().getString(R.string.takeaway_dialog_shopclose));
        buttonCancel.setText(getActivity().getString(R.string.takeaway_dialog_back));
        buttonCancel.setBackground( ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        this.setCancelable(true);
        super.show();
    }

    public void showDialogError(String message, boolean isFinish){
        TYPE_SHOW = SHOW_ERROR;
        this.isFinish = isFinish;
        // The error variant shows text only, so the image is cleared and hidden. The other
        // variants set it VISIBLE again.
        imageAlert.setImageDrawable(null);
        imageAlert.setVisibility(View.GONE);
        textAlert.setText(message);
        buttonCancel.setText(getActivity().getString(R.string.txt_ok));
        buttonCancel.setBackground( ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        // Not cancelable, so the error can only be left through the button, and the callback
        // always receives the isFinish passed here.
        this.setCancelable(false);
        super.show();
    }

    public void showDialogPaymentSuccess(){
        TYPE_SHOW = SHOW_PAYMENT_SUCCESS;
        imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_payment_success));
        imageAlert.setVisibility(View.VISIBLE);
        textAlert.setText(getActivity().getString(R.string.takeaway_dialog_payment_success));
        buttonCancel.setText(getActivity().getString(R.string.dialog_order_detail));
        buttonCancel.setBackground( ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        // Not cancelable, so the user has to tap the button, which reports SHOW_PAYMENT_SUCCESS to
        // the callback.
        this.setCancelable(false);
        super.show();
    }

    public void showDialogErrorItemAddOn(){
        TYPE_SHOW = SHOW_ERROR_ITEM_ADDON;
        imageAlert.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_incomplete));
        imageAlert.setVisibility(View.VISIBLE);
        textAlert.setText(getActivity().getString(R.string.takeaway_dialog_addon));
        buttonCancel.setText(getActivity().getString(R.string.dialog_close));
        buttonCancel.setBackground( ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        this.setCancelable(true);
        super.show();
    }

    /**
     * Dialog.cancel() also ends in dismiss(), so the activity's gc() runs after every way of
     * closing.
     */
    @Override public void dismiss() {
        super.dismiss();
        getActivity().gc();
    }

    /**
     * Receives the SHOW_ constant of the shown variant and the isFinish flag, only when the button
     * is tapped.
     */
    public interface onDialogDeliveryCallBack{
        void onDialogDismiss(int type, boolean isFinish);
    }
}
