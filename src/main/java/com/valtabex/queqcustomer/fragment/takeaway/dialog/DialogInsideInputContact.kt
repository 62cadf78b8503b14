package com.valtabex.queqcustomer.fragment.takeaway.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.databinding.DialogInsideInputContactBinding

/**
 * Asks for the contact name and phone number that go with a new card. Both start from the saved
 * profile. The select button hands the trimmed pair to the caller, which checks it and dismisses
 * the dialog when it accepts it.
 */
class DialogInsideInputContact(context: Context) : Dialog(context) {

    private val binding: DialogInsideInputContactBinding

    init {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogInsideInputContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun showDialog(onSelect: (name: String, phone: String) -> Unit) {
        val profile = PreferencesManager.getInstance(context).prefUserProfile?.profile_data
        binding.editName.setText(profile?.name ?: "")
        binding.editPhone.setText(profile?.telephone_no ?: "")
        binding.buttonSelect.setOnClickListener {
            onSelect(binding.editName.text.toString().trim(), binding.editPhone.text.toString().trim())
        }
        show()
    }
}
