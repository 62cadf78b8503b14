/*
 * Shows a fixed error layout with one button that closes it. The owning BaseActivity is kept so
 * that dismiss() can call its gc().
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

/*
* dialog in case go to get queue with error
*
* */

public class DialogGetQueueError extends Dialog {

    private LinearLayout layoutButton;
    private ButtonCustomRSU buttonCancel;

    /**
     * Kept only for dismiss(), which calls gc() on it after the dialog closes.
     */
    private BaseActivity activity;

    public DialogGetQueueError(BaseActivity context){
        super(context);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // requestFeature runs before setContentView, as the window requires.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_error);

        this.activity = context;
        layoutButton = (LinearLayout) this.findViewById(R.id.layoutButton);
        buttonCancel = (ButtonCustomRSU) this.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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
     * Runs for the button and also for back-press, since cancel goes through dismiss().
     */
    @Override public void dismiss() {
        super.dismiss();
        getActivity().gc();
    }
}
