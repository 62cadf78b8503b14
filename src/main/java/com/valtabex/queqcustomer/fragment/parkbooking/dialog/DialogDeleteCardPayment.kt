/*
 * Asks the user to confirm deleting a saved payment card. It reuses the confirm-reservation layout
 * and the window setup of the payment confirmation dialog. Unlike that dialog, it fills in the
 * description text, grays the close button and gives both buttons equal width. Each button reports
 * onConfirm or onClose to the callback given to the constructor, then dismisses.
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
import androidx.core.content.ContextCompat
import com.valtabex.queqcustomer.R
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class DialogDeleteCardPayment(val activity: Context, onConfirmDeleteCardCallBack: OnConfirmDeleteCardCallBack) : Dialog(activity) {
    private val layoutButton: LinearLayout
    private val buttonConfirm: ButtonCustomRSU
    private val buttonCancel: ButtonCustomRSU
    private val tvText: TextViewCustomRSU

    /**
     * The title must be removed before setContentView. Every !! lookup throws during construction
     * if that id is absent from the shared layout.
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
        //Setting value
        tvText.text = String.format("%s", context?.resources?.getString(R.string.DNPDeleteCardDialog_Description))
        buttonCancel.text = String.format("%s", context?.resources?.getString(R.string.DNPDeleteCardDialog_Close))
        buttonConfirm.text = String.format("%s", context?.resources?.getString(R.string.DNPDeleteCardDialog_Confirm))
        // ContextCompat.getColor resolves the gray for the current context. The confirm button
        // keeps whatever background the layout gives it.
        buttonCancel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGrayBCBEC0))
        //Setting layout
        val lytParamConfirm = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        // Both buttons get weight 1, so the row's leftover width splits evenly between confirm and
        // close.
        val lytParamCancel = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        buttonConfirm.layoutParams = lytParamConfirm
        buttonCancel.layoutParams = lytParamCancel
        //on click
        buttonConfirm.setOnClickListener {
            // The callback fires before dismiss, so it runs while the dialog is still showing.
            onConfirmDeleteCardCallBack.onConfirm()
            dismiss()
        }
        buttonCancel.setOnClickListener {
            onConfirmDeleteCardCallBack.onClose()
            dismiss()
        }
    }

    interface OnConfirmDeleteCardCallBack {
        fun onConfirm()
        fun onClose()
    }
}
