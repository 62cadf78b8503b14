/*
 * Shows a full-screen, untitled payment confirmation dialog with a transparent window, built from
 * the confirm-reservation layout. All setup runs in init, and the body text stays as the layout
 * defines it. Each button first calls the matching method of the callback given to the
 * constructor, then dismisses the dialog.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.valtabex.queqcustomer.R
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class DialogConfirmPayment(val activity: Context, onConfirmPaymentCallBack: OnConfirmPaymentCallBack) : Dialog(activity) {
    private val layoutButton: LinearLayout
    private val buttonConfirm: ButtonCustomRSU
    private val buttonCancel: ButtonCustomRSU
    private val tvText: TextViewCustomRSU

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }
    /**
     * Window features must be requested before setContentView, so the title is removed first. Each
     * !! throws during construction if the window or a view id is missing from the layout.
     */
    init {
        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_parkbooking_confirm_reservation)
        layoutButton = findViewById(R.id.layoutButton)!!
        buttonConfirm = findViewById(R.id.buttonConfirm)!!
        buttonCancel = findViewById(R.id.buttonCancel)!!
        tvText = findViewById(R.id.tvText)!!
        //Set value
        buttonCancel.text = String.format("%s",context?.resources?.getString(R.string.DNPConfirmPaymentPopup_CloseButton))
        buttonConfirm.text = String.format("%s",context?.resources?.getString(R.string.DNPConfirmPaymentPopup_ConfirmButton))
        //Set layout
        val lytParamConfirm = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.5f
        )
        // Both buttons wrap their content, and the weights split the row's leftover width 1.5 to
        // 0.5. Confirm gets three quarters of that width and cancel one quarter (1.5 / 2.0 and 0.5
        // / 2.0).
        val lytParamCancel = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0.5f
        )
        buttonConfirm.layoutParams = lytParamConfirm
        buttonCancel.layoutParams = lytParamCancel
        //set onClick
        buttonConfirm.setOnClickListener {
            // The callback runs before dismiss, so the caller learns the choice while the dialog
            // is still showing. If the callback throws, dismiss is skipped.
            onConfirmPaymentCallBack.onConfirm()
            dismiss()
        }
        buttonCancel.setOnClickListener {
            onConfirmPaymentCallBack.onCancel()
            dismiss()
        }
    }

    /**
     * The caller implements this interface. Each press calls exactly one of these methods, once.
     */
    interface OnConfirmPaymentCallBack {
        fun onConfirm()
        fun onCancel()
    }
}
