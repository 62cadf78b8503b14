/*
 * Asks the user to confirm logging out, with confirm and cancel buttons. Each button calls its
 * callback method and then dismisses the dialog. Showing the dialog first logs a screen view to
 * analytics. Every dismissal calls gc() on the owning BaseActivity. Closing with back calls
 * neither callback method.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;

import service.library.widget.ButtonCustomRSU;

public class DialogLogout extends Dialog {

    private LinearLayout layoutButton;
    private ButtonCustomRSU buttonConfirm;
    private ButtonCustomRSU buttonCancel;

    /**
     * Kept for the analytics call in show() and for gc() in dismiss().
     */
    private BaseActivity activity;

    public DialogLogout(BaseActivity context, final onLogoutCallBack onLogoutCallBack){
        super(context);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_logout);

        this.activity = context;
        layoutButton = (LinearLayout) this.findViewById(R.id.layoutButton);
        buttonConfirm = (ButtonCustomRSU) this.findViewById(R.id.buttonConfirm);
        buttonCancel = (ButtonCustomRSU) this.findViewById(R.id.buttonCancel);

        // The callback runs before dismiss(), so gc() on the activity happens only after onConfirm
        // returns.
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogoutCallBack.onConfirm();
                dismiss();
            }
        });

        // Same order as confirm: onCancel first, then dismiss() and gc().
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogoutCallBack.onCancel();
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

    @Override
    public void show() {

        // Logged on each show, before the window appears, so reopening the dialog counts as
        // another screen view.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"12_2 Logout Popup" );
        super.show();
    }

    /**
     * Called only from the two buttons, never on back-press.
     */
    public interface onLogoutCallBack{
        void onConfirm();
        void onCancel();
    }

}
