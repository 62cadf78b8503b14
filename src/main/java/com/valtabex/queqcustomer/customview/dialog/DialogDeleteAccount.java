/*
 * Builds a borderless, full-screen confirmation dialog from the delete-card layout and replaces
 * its message and both button labels with account-deletion strings. Each button calls the matching
 * callback method first and dismisses afterwards, so the callback runs while the dialog is still
 * showing.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.DialogDeleteCardBinding;

/**
 * Asks the user to confirm deleting the account. Confirm reports to the callback, which makes the
 * server call, and closes; cancel reports and closes. Back closes without either callback.
 */
public class DialogDeleteAccount extends Dialog {

    private final DialogDeleteCardBinding binding;

    public DialogDeleteAccount(Activity activity, final OnDeleteAccountCallBack callBack) {
        super(activity);
        // requestFeature must run before setContentView below; Android throws once content has
        // been added to the window.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogDeleteCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All three texts are set from string resources here, so whatever the layout holds by
        // default is replaced.
        binding.tvText.setText(activity.getString(R.string.dialog_delete_account));
        binding.buttonConfirm.setText(activity.getString(R.string.dialog_confirm));
        binding.buttonCancel.setText(activity.getString(R.string.text_dialog_cancel));

        binding.buttonConfirm.setOnClickListener(v -> {
            callBack.onConfirm();
            dismiss();
        });
        binding.buttonCancel.setOnClickListener(v -> {
            callBack.onCancel();
            dismiss();
        });
    }

    public interface OnDeleteAccountCallBack {
        void onConfirm();

        void onCancel();
    }
}
