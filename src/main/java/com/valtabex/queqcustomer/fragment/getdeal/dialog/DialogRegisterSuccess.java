/*
 * Builds a full-screen, title-less dialog with a transparent window around the submitted layout.
 * The image and thank-you text are filled in only when showDialogRegisterSuccess shows the dialog.
 */
package com.valtabex.queqcustomer.fragment.getdeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.CustomDialogSubmittedBinding;

/**
 * Thanks the user once the FIN register form was accepted. A tap anywhere, back included, closes
 * it; the caller's dismiss listener takes over from there.
 */
public class DialogRegisterSuccess extends Dialog {

    private final CustomDialogSubmittedBinding binding;

    public DialogRegisterSuccess(Context context) {
        super(context);
        // requestFeature has to run before setContentView below, or Android throws when the
        // feature is requested.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The transparent window lets only the layout's own shapes show around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = CustomDialogSubmittedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // Tapping the content also dismisses, in addition to touching outside.
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    public void showDialogRegisterSuccess() {
        binding.ivSuccess.setImageResource(R.drawable.new_charactor_success);
        binding.tvSubmitted.setText(getContext().getString(R.string.txThkRegister));
        show();
    }
}
