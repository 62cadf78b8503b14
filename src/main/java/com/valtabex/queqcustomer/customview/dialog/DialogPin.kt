/*
 * Shows a six-box OTP entry dialog with an email subtitle, a confirm button, a close button and a
 * resend link that stays disabled during a countdown. A caller creates it with newInstance,
 * registers the listeners and shows it. onViewCreated then wires the boxes and buttons and starts
 * the first countdown. The isErrorState flag is shared by every box's text watcher and by the
 * border painter. showError can be called before the view exists, because its message is kept and
 * shown once the view is created.
 */
package com.valtabex.queqcustomer.customview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.DialogPinBinding

class DialogPin : DialogFragment() {

    private lateinit var binding: DialogPinBinding
    private var countDownTimer: CountDownTimer? = null
    private var onConfirmListener: OnPinConfirmListener? = null
    private var onResendListener: OnResendOtpListener? = null
    private var onCloseListener: OnPinCloseListener? = null

    private var email: String = ""
    private var expiryMinutes: Int = 5
    /**
     * Length of both the first countdown and every countdown restarted by a resend tap.
     */
    private var countDownTimeSeconds: Long = 60

    /**
     * When true, every box gets the error border, and the next edit in any box clears the error.
     */
    private var isErrorState: Boolean = false
    /**
     * Keeps the last error message so onViewCreated can show it if showError ran before the
     * binding existed. clearError sets it back to null.
     */
    private var pendingErrorMessage: String? = null

    interface OnPinConfirmListener {
        fun onConfirm(pin: String)
    }

    interface OnResendOtpListener {
        fun onResend()
    }

    interface OnPinCloseListener {
        fun onClose()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupPinInputs()
        setupListeners()
        // The countdown and the replayed error both need the binding and the wired boxes, so they
        // run after the setup calls.
        startCountDown(countDownTimeSeconds)

        pendingErrorMessage?.let { showError(it) }
    }

    private fun initView() {
        updateSubtitleText()
    }

    /**
     * Works before or after the view exists; before that, only the field is stored and initView
     * shows it later.
     */
    fun setEmail(email: String, expiryMinutes: Int = 5) {
        this.email = email
        this.expiryMinutes = expiryMinutes
        if (::binding.isInitialized) {
            updateSubtitleText()
        }
    }

    /**
     * Needs the binding, so it runs only from initView or from setEmail after the binding is
     * checked.
     */
    private fun updateSubtitleText() {
        binding.tvEmail.text = getString(R.string.otp_mail, email)
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            onCloseListener?.onClose()
            dismiss()
        }

        // Sends the joined digits but leaves the dialog open. Only the close button dismisses it
        // here.
        binding.btnConfirmOtp.setOnClickListener {
            val otpCode = getPinCode()
            onConfirmListener?.onConfirm(otpCode)
        }

        binding.tvResendOtp.setOnClickListener {
            // The link is also set unclickable while counting, so this check is a second guard
            // against resending early.
            if (binding.tvResendOtp.isEnabled) {
                onResendListener?.onResend()
                startCountDown(countDownTimeSeconds)
            }
        }
    }

    private fun getPinBoxes(): Array<EditText> = arrayOf(
        binding.etPin1, binding.etPin2, binding.etPin3,
        binding.etPin4, binding.etPin5, binding.etPin6
    )

    /**
     * Each box moves focus forward when it gets a character. A delete key on an empty box moves
     * focus back and clears the previous box.
     */
    private fun setupPinInputs() {
        val pinBoxes = getPinBoxes()

        pinBoxes.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit, including a deletion, removes a shown error. Otherwise only the
                    // filled or empty borders are repainted.
                    if (isErrorState) {
                        clearError()
                    } else {
                        updatePinBoxBorders()
                    }

                    if (s?.length == 1) {
                        // The last box has no next box, so focus stays there once the code is
                        // complete.
                        if (index < pinBoxes.size - 1) {
                            pinBoxes[index + 1].requestFocus()
                        }
                    }
                }
            })

            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_DEL
                ) {
                    // Example: box 3 is empty and delete is pressed, so focus goes to box 2 and
                    // its digit is cleared. That clear fires box 2's watcher, which repaints the
                    // borders. Returning true consumes the key, and returning false lets the box
                    // delete its own text as usual.
                    if (editText.text.isNullOrEmpty() && index > 0) {
                        pinBoxes[index - 1].requestFocus()
                        pinBoxes[index - 1].text?.clear()
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }

        updatePinBoxBorders()
    }

    /**
     * Priority is error over filled over normal, so an error paints all six boxes red even if they
     * hold digits.
     */
    private fun updatePinBoxBorders() {
        if (!::binding.isInitialized) return

        getPinBoxes().forEach { editText ->
            when {
                isErrorState -> editText.setBackgroundResource(R.drawable.bg_otp_box_error)
                editText.text.isNullOrEmpty().not() -> editText.setBackgroundResource(R.drawable.bg_otp_box_filled)
                else -> editText.setBackgroundResource(R.drawable.bg_otp_box_normal)
            }
        }
    }

    /**
     * The message is stored even when no view exists, so onViewCreated can show it later.
     */
    fun showError(message: String) {
        isErrorState = true
        pendingErrorMessage = message
        if (::binding.isInitialized) {
            binding.tvError.text = message
            binding.tvError.visibility = View.VISIBLE
            updatePinBoxBorders()
        }
    }

    fun clearError() {
        isErrorState = false
        pendingErrorMessage = null
        if (::binding.isInitialized) {
            binding.tvError.visibility = View.GONE
            updatePinBoxBorders()
        }
    }

    /**
     * Empty boxes add nothing, so the result can be shorter than six characters. For example, four
     * filled boxes give a four-character string. The binding must already be initialized.
     */
    fun getPinCode(): String {
        return with(binding) {
            "${etPin1.text}${etPin2.text}${etPin3.text}${etPin4.text}${etPin5.text}${etPin6.text}"
        }
    }

    /**
     * Cancelling the previous timer first keeps only one countdown running, so a resend tap
     * restarts the count instead of stacking ticks. The binding must already be initialized.
     */
    fun startCountDown(seconds: Long) {
        countDownTimer?.cancel()

        binding.tvResendOtp.isEnabled = false
        binding.tvResendOtp.isClickable = false
        binding.tvResendOtp.alpha = 0.5f
        context?.let {
            binding.tvResendOtp.setTextColor(ContextCompat.getColor(it, R.color.colorGrayHisRight))
        }
        // Clears only the underline bit and keeps the other paint flags.
        binding.tvResendOtp.paintFlags = binding.tvResendOtp.paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()

        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59400 ms left shows as 59.
                val secondsLeft = millisUntilFinished / 1000
                val resendText =
                    context?.getString(R.string.otp_resend) ?: "ขอรหัส OTP อีกครั้ง"
                binding.tvResendOtp.text = "$resendText ($secondsLeft)"
            }

            // Turns the link back on and gives it its active look, the green colour and the
            // underline.
            override fun onFinish() {
                val resendText =
                    context?.getString(R.string.otp_resend) ?: "ขอรหัส OTP อีกครั้ง"
                binding.tvResendOtp.text = resendText
                binding.tvResendOtp.isEnabled = true
                binding.tvResendOtp.isClickable = true
                binding.tvResendOtp.alpha = 1.0f
                context?.let {
                    binding.tvResendOtp.setTextColor(ContextCompat.getColor(it, R.color.colorGreenText))
                }
                binding.tvResendOtp.paintFlags = binding.tvResendOtp.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            }
        }.start()
    }

    fun setOnConfirmListener(listener: OnPinConfirmListener) {
        this.onConfirmListener = listener
    }

    fun setOnResendListener(listener: OnResendOtpListener) {
        this.onResendListener = listener
    }

    fun setOnCloseListener(listener: OnPinCloseListener) {
        this.onCloseListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so its callbacks no longer change views after they are destroyed.
        countDownTimer?.cancel()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            email: String = "",
            expiryMinutes: Int = 5,
        ): DialogPin {
            // Sets only the email and expiry fields. Listeners must be added with the setters
            // after creation.
            return DialogPin().apply {
                this.email = email
                this.expiryMinutes = expiryMinutes
            }
        }
    }
}
