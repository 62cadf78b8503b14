/*
 * A dialog with a transparent, title-less, full-screen window, whose header, description, remark
 * and close button get their texts from string resources when showDialogBookingInfo runs.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.DialogAutoBookingInfoBinding;

/**
 * Introduces auto booking from the board's info row. showDialogBookingInfo fills the texts; the
 * caller shows the dialog afterwards. Close only dismisses.
 */
public class DialogAutoBookingInfo extends Dialog {

    private final DialogAutoBookingInfoBinding binding;

    public DialogAutoBookingInfo(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView adds content, because
        // Android refuses window features requested afterwards; the transparent background leaves
        // only the layout's own drawing visible.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogAutoBookingInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Calling it again rewrites the same four texts, so it can run before every show.
     */
    public void showDialogBookingInfo() {
        binding.textHeader.setText(getContext().getString(R.string.dialog_auto_booking_info_header));
        binding.textDescription.setText(getContext().getString(R.string.dialog_auto_booking_info_desc));
        binding.textRemark.setText(getContext().getString(R.string.dialog_auto_booking_info_remark));
        binding.buttonClose.setText(getContext().getString(R.string.txt_auto_booking_ok));
    }
}
