package com.valtabex.queqcustomer.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.valtabex.queqcustomer.databinding.DialogDeliveryCheckoutOrderBinding;

/**
 * Shown when the cart already holds another shop's menus: the cart takes one shop at a time. Confirm
 * answers gotoCart(true), cancel gotoCart(false); both close the dialog. Back closes without an
 * answer.
 */
public class DialogDeliveryCheckoutOrder extends Dialog {

    private final DialogDeliveryCheckoutOrderBinding binding;

    public DialogDeliveryCheckoutOrder(Activity activity, final OnGoToCartListener listener) {
        super(activity);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogDeliveryCheckoutOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonConfirm.setOnClickListener(v -> {
            listener.gotoCart(true);
            dismiss();
        });
        binding.buttonCancel.setOnClickListener(v -> {
            listener.gotoCart(false);
            dismiss();
        });
    }

    public interface OnGoToCartListener {
        void gotoCart(boolean isGo);
    }
}
