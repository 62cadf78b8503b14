/*
 * Shows a cancellable, untitled full-screen dialog with cancel and confirm buttons, and reports
 * which button was tapped to a listener supplied at construction. Neither button closes the dialog
 * itself, so the listener decides whether to dismiss it.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public class DialogPrivilege extends Dialog {
    private ButtonCustomRSU btn_cancel;
    private ButtonCustomRSU btn_confirm;

    public DialogPrivilege(Context context, final onClickDialogPrivilegeListener onClickDialogPrivilegeListener) {
        super(context);
        // The no-title feature has to be requested before setContentView adds the layout, because
        // Android rejects requestFeature once content exists.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A back press or an outside tap can close the dialog without either listener method being
        // called.
        setCancelable(true);
        setContentView(R.layout.dialog_privilege);

        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDialogPrivilegeListener.onCancelUsePrivilege();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDialogPrivilegeListener.onConfirmUsePrivilege();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The caller passes this callback in, and it must be non-null because both click handlers call
     * it without a check.
     */
    public interface onClickDialogPrivilegeListener{
        void onCancelUsePrivilege();
        void onConfirmUsePrivilege();
    }
}
