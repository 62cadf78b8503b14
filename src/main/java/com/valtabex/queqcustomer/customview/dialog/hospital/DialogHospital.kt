/*
 * Builds a borderless full-screen dialog from the hospital layout, filling picture and message in
 * the constructor and hiding both the title and the confirm button, so the cancel button, which
 * only dismisses, is the one action.
 */
package com.valtabex.queqcustomer.customview.dialog.hospital

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import com.valtabex.queqcustomer.databinding.DialogHospitalBinding

/**
 * Message popup of the hospital screens: a picture, the message and one close button. The title
 * stays hidden until setTextTitle gives it text.
 */
class DialogHospital(context: Context?, @DrawableRes image: Int, message: String) : Dialog(context!!) {

    private val binding: DialogHospitalBinding

    init {
        // context!! in the superclass call throws NullPointerException for a null context before
        // any view is built.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogHospitalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageAlert.setImageResource(image)
        binding.textAlert.text = message
        binding.textTitle.visibility = View.GONE
        // No method here shows the confirm button again.
        binding.btnConfirm.visibility = View.GONE
        binding.buttonCancel.setOnClickListener { dismiss() }
    }

    fun setTextTitle(title: String) {
        binding.textTitle.text = title
        binding.textTitle.visibility = View.VISIBLE
    }

    fun setTextButton(text: String) {
        // Only the label changes; the button still just dismisses.
        binding.buttonCancel.text = text
    }
}
