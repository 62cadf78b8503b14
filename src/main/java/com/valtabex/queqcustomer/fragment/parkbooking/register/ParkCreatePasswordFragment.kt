/*
 * Takes a new password entered twice and hands it to the host's ParkRegisterListener once it
 * passes validation. onAttach must run first, because it casts the host to that listener.
 * onViewCreated builds the error dialog and wires the confirm button. A rejected input shows one
 * generic form-error dialog, whatever the reason.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.register

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.valtabex.api.service.ParkBookingApi
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.databinding.FragmentParkCreatePasswordBinding
import com.valtabex.queqcustomer.fragment.BaseFragment

import java.util.regex.Matcher
import java.util.regex.Pattern

import service.library.connection.ConnectService

class ParkCreatePasswordFragment : BaseFragment() {
    private lateinit var binding: FragmentParkCreatePasswordBinding
    private var parkRegisterListener: ParkRegisterListener? = null
    private var dialogEvent: DialogEvent? = null
    private var imm: InputMethodManager? = null
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This unchecked cast throws ClassCastException when the host does not implement
        // ParkRegisterListener.
        parkRegisterListener = context as ParkRegisterListener
    }

    companion object {
        fun newInstance(): ParkCreatePasswordFragment {
            val fragment = ParkCreatePasswordFragment()
            val args = Bundle()
            // No arguments are needed, so the bundle stays empty.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkCreatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! calls require the fragment to be attached here; a detached fragment throws
        // NullPointerException.
        dialogEvent = DialogEvent(activity!!)
        imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val mActivity = activity as Activity
        parkBookingApi = ConnectService(mActivity, "https://api.example/", ParkBookingApi::class.java, true).apply { setShowDialogError(false) }

        binding.headerToolbar.setTitle(String.format(activity?.resources!!.getString(R.string.DNPRegisterCreatePasswordView_Title)))

        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                getActivity()?.onBackPressed()
            }

            override fun onHeaderRightClick() {

            }
        })

        binding.btnConfirm.setOnClickListener {
            // Trimming means surrounding spaces are ignored, but inner spaces remain and fail the
            // pattern.
            val password = binding.etPassword.text.toString().trim()
            val confirm = binding.etConfirmPassword.text.toString().trim()
            // The checks short-circuit left to right: empty fields, then a mismatch, then the
            // pattern. For example, "abcdefgh" typed twice passes the first two checks but fails
            // the pattern, which needs a digit.
            if (password == "" || confirm == "" || !isMatchPassword(password, confirm) || !isValidPassword(password)) {
                dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
            } else {
                // With no listener attached, an accepted password is silently dropped.
                parkRegisterListener?.onSubmitPasswordClick(password)
            }
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

    }

    private fun isMatchPassword(password: String, confirmPassword: String): Boolean {
        return password == confirmPassword
    }

    /**
     * Returns true only when the whole string matches the pattern, for example "pass1234".
     * "pass123" is too short, and "pass_1234" contains a character the pattern does not allow.
     */
    private fun isValidPassword(password: String): Boolean {
        val pattern: Pattern
        val match: Matcher

        // Should contain one number from 0-9
        // Should contain one letter either lowercase or uppercase
        val PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$"

        // The lookaheads require a letter and a digit, and the character class limits the text to
        // ASCII letters and digits, at least 8 of them.
        pattern = Pattern.compile(PASSWORD_PATTERN)
        match = pattern.matcher(password)

        return match.matches()
    }
}
