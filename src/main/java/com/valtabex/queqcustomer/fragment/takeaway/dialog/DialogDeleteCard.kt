/*
 * Shows a full-screen, title-less confirm dialog on a transparent background and builds its text
 * from the card. Either button calls the matching callback and then dismisses the dialog.
 */
package com.valtabex.queqcustomer.fragment.takeaway.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.valtabex.dataresponse.LstPayment
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.DialogDeleteCardBinding

/**
 * Asks to confirm deleting a saved card; the card's brand and last four digits follow the
 * question. Confirm hands the card back to the caller, which makes the server call.
 */
class DialogDeleteCard(
    context: Context,
    private val payment: LstPayment,
    private val callBack: onDeleteCardCallBack
) : Dialog(context) {

    private val binding: DialogDeleteCardBinding

    init {
        // requestFeature only works before content is set, so these window calls must stay ahead
        // of setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogDeleteCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Example: brand "VISA" with digits "1234" gives "VISA **** 1234", and a null brand gives
        // "**** 1234". Null or blank parts are dropped, and when none are left the card line is
        // empty.
        val card = listOfNotNull(payment.cardBrand, payment.last4Digits?.let { "**** $it" })
            .filter { it.isNotBlank() }
            .joinToString(" ")
        val question = context.getString(R.string.DNPDeleteCardDialog_Description)
        // An empty card line shows the question alone, with no trailing blank line.
        binding.tvText.text = if (card.isEmpty()) question else "$question\n$card"
        binding.buttonCancel.text = context.getString(R.string.DNPDeleteCardDialog_Close)
        binding.buttonConfirm.text = context.getString(R.string.DNPDeleteCardDialog_Confirm)

        binding.buttonConfirm.setOnClickListener {
            callBack.onConfirm(payment)
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            callBack.onCancel()
            dismiss()
        }
    }

    interface onDeleteCardCallBack {
        fun onConfirm(payment: LstPayment)
        fun onCancel()
    }
}
