/*
 * Asks the user to confirm either using a coupon or closing one, with the same two buttons serving
 * both modes. The isUseCoupon flag, set by the show method that opened the dialog, decides which
 * callback each button fires. Every button press runs its callback first and then dismisses the
 * dialog, which also calls the activity's gc.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.valtabex.datamodel.Model_MyCoupon;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogUseCoupon extends Dialog implements View.OnClickListener {
    private BaseActivity activity;
    private Model_MyCoupon model_myCoupon;
    private LinearLayout layoutButton;
    private TextViewCustomRSU textAlert;
    private ButtonCustomRSU buttonRight;
    private ButtonCustomRSU buttonLeft;
    /**
     * false until showUseCoupon runs, so a dialog opened any other way behaves as the close-coupon
     * prompt.
     */
    private boolean isUseCoupon = false;

    private onUseCouponCallBack onUseCouponCallBack;

    /**
     * The dialog is never made non-cancelable here, so Dialog's default applies: a back press
     * closes it without calling any callback.
     */
    public DialogUseCoupon(BaseActivity activity, onUseCouponCallBack onUseCouponCallBack) {
        super(activity);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_use_coupon);

        this.activity = activity;
        this.onUseCouponCallBack = onUseCouponCallBack;
        this.layoutButton = findViewById(R.id.layoutButton);
        this.textAlert = findViewById(R.id.textAlert);
        this.buttonRight = findViewById(R.id.buttonRight);
        this.buttonLeft = findViewById(R.id.buttonLeft);

        this.buttonRight.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getActivity().gc();
    }

    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    public void onClick(View view) {
        // Mapping by mode: in use mode the left button (use) calls onConfirmUse and the right
        // button (cancel) calls onCancel. In close mode the left button (cancel) calls onCancel
        // and the right button (confirm) calls onConfirmClose. Callbacks run while the dialog is
        // still showing, and dismiss follows.
        if (view.equals(buttonLeft)) {
            if (isUseCoupon) {
                onUseCouponCallBack.onConfirmUse();
            } else {
                onUseCouponCallBack.onCancel();
            }
            dismiss();
        } else if (view.equals(buttonRight)) {
            if (!isUseCoupon) {
                onUseCouponCallBack.onConfirmClose();
            } else {
                onUseCouponCallBack.onCancel();
            }
            dismiss();
        }
    }

    public void showUseCoupon(Model_MyCoupon model_myCoupon) {
        // Only this method stores a coupon. showCloseUseCoupon leaves the field unchanged, so
        // getModel_myCoupon returns the coupon from the last use prompt, or null if there was
        // none.
        this.model_myCoupon = model_myCoupon;
        this.isUseCoupon = true;
        this.textAlert.setText(getActivity().getString(R.string.dialog_use_coupon));
        this.buttonLeft.setText(getActivity().getString(R.string.dialog_use));
        this.buttonRight.setText(getActivity().getString(R.string.dialog_cancel));
        // The green background goes on the confirming left button here, while the close prompt
        // puts red on the right one, matching which side fires the confirm callback in each mode.
        this.buttonLeft.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_green_left));
        this.buttonRight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_gray_right));
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "9_2 Use Coupon Popup");
        super.show();
    }

    public void showCloseUseCoupon() {
        this.isUseCoupon = false;
        this.textAlert.setText(getActivity().getString(R.string.dialog_close_use_coupon));
        this.buttonLeft.setText(getActivity().getString(R.string.dialog_cancel));
        this.buttonRight.setText(getActivity().getString(R.string.dialog_confirm));
        this.buttonLeft.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_gray_left));
        this.buttonRight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_red_right));
        // A different screen name is logged for each mode, so analytics can tell the two prompts
        // apart.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "10_1 Close Coupon Popup");
        super.show();
    }

    public Model_MyCoupon getModel_myCoupon() {
        return model_myCoupon;
    }

    public interface onUseCouponCallBack {
        void onConfirmUse();

        void onConfirmClose();

        void onCancel();
    }
}
