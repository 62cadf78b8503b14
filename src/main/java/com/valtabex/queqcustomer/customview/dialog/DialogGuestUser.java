/*
 * Asks a guest user to confirm or cancel, and offers a third button that only closes. Confirm and
 * cancel each call their callback method first and then dismiss, so the callback runs while the
 * dialog is still showing. The ok button calls no callback. Every dismissal ends with gc() on the
 * owning BaseActivity.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;

import service.library.widget.ButtonCustomRSU;

public class DialogGuestUser extends Dialog {

    private LinearLayout layoutButton;
    private ButtonCustomRSU buttonConfirm, buttonCancel, buttonOk;
    /**
     * Kept for dismiss(), which calls gc() on it.
     */
    private BaseActivity activity;

    public DialogGuestUser(BaseActivity context, final onGuestUserCallBack onGuestUserCallBack){
        super(context);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_guest_register);

        this.activity = context;
        layoutButton = (LinearLayout) this.findViewById(R.id.layoutButton);
        buttonConfirm = (ButtonCustomRSU) this.findViewById(R.id.buttonConfirm);
        buttonCancel = (ButtonCustomRSU) this.findViewById(R.id.buttonCancel);
        buttonOk = (ButtonCustomRSU) this.findViewById(R.id.buttonOk);

        // The callback runs before dismiss(), so the activity's gc() happens only after onConfirm
        // returns.
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGuestUserCallBack.onConfirm();
                dismiss();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGuestUserCallBack.onCancel();
                dismiss();
            }
        });

        // Closes without a callback, so neither onConfirm nor onCancel is reached from here.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public BaseActivity getActivity(){
        return activity;
    }

    @Override public void dismiss() {
        super.dismiss();
        getActivity().gc();
    }

    /**
     * onConfirm and onCancel match the two buttons. Closing with ok or back calls neither.
     */
    public interface onGuestUserCallBack{
        void onConfirm();
        void onCancel();
    }

}
