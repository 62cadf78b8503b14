/*
 * Shows an alert with a message and one button, and hands the button tap back to the caller. The
 * tap carries the show type and finish flag set by the last showDialogError call. The button does
 * not close the dialog itself, so the callback decides. Dismissing also calls the activity's gc().
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogReservedQueue extends Dialog{
    /**
     * TYPE_SHOW takes this value after showDialogError. Before that, TYPE_SHOW is 0 and isFinish
     * is false, and a tap reports those values if the dialog was shown through plain show().
     */
    public static final int SHOW_ERROR = 1;
    private int TYPE_SHOW = 0;
    private boolean isFinish = false;
    private BaseActivity activity;
    private ButtonCustomRSU buttonCancel;
    private ImageView imageAlert;
    private TextViewCustomRSU textAlert;

    public interface ondialogReservedQueueCallBack{
        void onDialogDismiss(int type, boolean isFinish);
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public DialogReservedQueue(BaseActivity activity, ondialogReservedQueueCallBack ondialogReservedQueueCallBack) {
        super(activity);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_takeaway);

        this.activity = activity;

        buttonCancel = findViewById(R.id.buttonCancel);
        imageAlert = findViewById(R.id.imageAlert);
        textAlert = findViewById(R.id.textAlert);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ondialogReservedQueueCallBack.onDialogDismiss(TYPE_SHOW, isFinish);
            }
        });
    }

    /**
     * Hides the image, sets the message, gives the button an OK label and the green background,
     * and makes the dialog non-cancellable so a back press cannot close it.
     */
    public void showDialogError(String message, boolean isFinish) {
        TYPE_SHOW = SHOW_ERROR;
        this.isFinish = isFinish;
        imageAlert.setImageDrawable(null);
        imageAlert.setVisibility(View.GONE);
        textAlert.setText(message);
        buttonCancel.setText(getActivity().getString(R.string.txt_ok));
        buttonCancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left_right));
        setCancelable(false);
        super.show();
    }

    /**
     * Every dismissal, from any caller, is followed by a call to the activity's gc().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        getActivity().gc();
    }

    @Override
    public void show() {
        super.show();
    }

}
