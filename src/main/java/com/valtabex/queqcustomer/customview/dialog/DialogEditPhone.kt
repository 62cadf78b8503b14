package com.valtabex.queqcustomer.customview.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.DialogEditPhoneBinding
import service.library.app.DialogCreate
import service.library.util.ValidateUtils

/**
 * Asks for the contact phone number and e-mail of a delivery order before payment. The fields
 * start from the contact last used for delivery, else from the profile. The number must be 10
 * characters unless it is the profile's own; the e-mail may stay empty but must be valid when
 * given. A valid pair is kept for the next order, the dialog closes, and then onConfirm runs.
 */
class DialogEditPhone(private val activity: Activity) : Dialog(activity) {

    private val binding: DialogEditPhoneBinding

    init {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogEditPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun showDialog(onConfirm: (String, String) -> Unit) {
        val preferences = PreferencesManager.getInstance(activity)
        val profile = preferences.prefUserProfile?.profile_data
        val profilePhone = profile?.telephone_no ?: ""

        val phone = preferences.deliveryPhone
        binding.editPhone.setText(if (ValidateUtils.isEmpty(phone)) profilePhone else phone)
        val email = preferences.deliveryEmail
        binding.editEmail.setText(if (ValidateUtils.isEmpty(email)) profile?.email ?: "" else email)

        binding.buttonSelect.setOnClickListener {
            val enteredPhone = binding.editPhone.text.toString().trim()
            val enteredEmail = binding.editEmail.text.toString().trim()
            when {
                enteredPhone.isEmpty() ->
                    DialogCreate.Alert(activity, activity.getString(R.string.takeaway_title_edit_phone))
                enteredPhone != profilePhone && enteredPhone.length != 10 ->
                    DialogCreate.Alert(activity, activity.getString(R.string.takeaway_phone_error))
                enteredEmail.isNotEmpty() && !ValidateUtils.isEmail(enteredEmail) ->
                    DialogCreate.Alert(activity, activity.getString(R.string.tx_login_email_erro))
                else -> {
                    preferences.setDeliveryPhone(enteredPhone)
                    preferences.setDeliveryEmail(enteredEmail)
                    dismiss()
                    onConfirm(enteredPhone, enteredEmail)
                }
            }
        }
        show()
    }
}
