package com.valtabex.queqcustomer.customview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.DialogSalonBinding

/**
 * Message popup of the salon screens. type picks the picture: TYPE_SUCCESS, TYPE_WARNING or
 * TYPE_ERROR (any other value shows the error picture). The close button dismisses and then runs
 * onClose. type and message are kept in the arguments, so the popup comes back after a rotation
 * or a restore; onClose does not, and the close button then only dismisses.
 */
class DialogSalon() : DialogFragment() {

    private var onClose: (() -> Unit)? = null

    constructor(type: Int, message: String?, onClose: () -> Unit) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putString("message", message)
        }
        this.onClose = onClose
    }

    companion object {
        const val TYPE_SUCCESS = 1
        const val TYPE_WARNING = 2
        const val TYPE_ERROR = 3
    }

    private var binding: DialogSalonBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return DialogSalonBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = binding ?: return
        binding.imageAlertSalon.setImageResource(
            when (requireArguments().getInt("type")) {
                TYPE_SUCCESS -> R.drawable.new_charactor_success
                TYPE_WARNING -> R.drawable.image_event_code
                else -> R.drawable.new_charactor_close
            }
        )
        binding.textAlertSalon.text = requireArguments().getString("message") ?: getString(R.string.txt_alert_error)
        binding.buttonCancelSalon.setOnClickListener {
            dismiss()
            onClose?.invoke()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
