/*
 * Collects the one-time password for a wallet payment and passes it to the hosting activity.
 * newInstance stores a ResponseWalletOTP in the fragment arguments, and onCreate restores it.
 * onViewCreated shows the response's otp_ref as a reference and wires the header, the payment
 * button and the terms link. The payment button sends the entered code through onWalletInputOTP,
 * or reports an error when the field is empty. The terms link forwards the response's
 * linking_agreement through onShowTermAndCondition. The host must implement TakeAwayListener.
 */
package com.valtabex.queqcustomer.fragment.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.dataresponse.ResponseWalletOTP
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.TakeAwayListener
import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

/**
 * A simple [Fragment] subclass.
 */
class WalletInputOTPFragment : BaseFragment(), HeaderToolbarLayout.OnHeaderClickListener, View.OnClickListener {

    private var headerToolbar: HeaderToolbarLayout? = null
    private var buttonPayment: ButtonCustomRSU? = null
    private var edittextOTP: EditTextCustomRSU? = null
    private var textViewRefOTP: TextViewCustomRSU? = null
    private var tvTermsConditions: TextViewCustomRSU? = null
    private var takeAwayListener: TakeAwayListener? = null
    /**
     * OTP response from the arguments; its otp_ref is shown on screen and its linking_agreement
     * backs the terms link.
     */
    private var responseWalletOTP: ResponseWalletOTP? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The cast is to a non-null type, so the argument must hold a ResponseWalletOTP;
            // newInstance only accepts a non-null one.
            responseWalletOTP = this@WalletInputOTPFragment.arguments!!.getSerializable("WALLET_OTP") as ResponseWalletOTP
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_true_wallet_input_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerToolbar = view.findViewById(R.id.headerToolbar)
        buttonPayment = view.findViewById(R.id.buttonPayment)
        edittextOTP = view.findViewById(R.id.edittextOTP)
        textViewRefOTP = view.findViewById(R.id.textViewRefOTP)
        tvTermsConditions = view.findViewById(R.id.tvTermsConditions)

        headerToolbar!!.setOnHeaderClickListener(this)
        buttonPayment!!.setOnClickListener(this)
        tvTermsConditions!!.setOnClickListener(this)

        // otp_ref is substituted into the placeholder of the text_payment_ref_otp format string,
        // so the reference appears next to the code input.
        textViewRefOTP!!.setText(String.format(resources.getString(R.string.text_payment_ref_otp), responseWalletOTP!!.otp_ref))
    }

    /**
     * The same host contract as the phone step: every click path reports through the listener, so
     * a host without it fails here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TakeAwayListener) {
            takeAwayListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement TakeAwayListener")
        }
    }

    /**
     * Dropping the reference keeps the fragment from holding the activity after it detaches.
     */
    override fun onDetach() {
        super.onDetach()
        takeAwayListener = null
    }

    override fun onHeaderLeftClick() {
        activity!!.onBackPressed()
    }

    override fun onHeaderRightClick() {

    }

    override fun onClick(view: View) {
        if (view == buttonPayment) {
            // Any text that ValidateUtils.isEmpty rejects gets an error dialog; any other text
            // goes to the host unchanged.
            if (!ValidateUtils.isEmpty(edittextOTP!!.text.toString())) {
                takeAwayListener!!.onWalletInputOTP(edittextOTP!!.text.toString())
            } else {
                takeAwayListener!!.onDialogError(context!!.getString(R.string.takeaway_dialog_addon))
            }
        } else if (view == tvTermsConditions) {
            // The listener is null only after onDetach, so this check skips a click that arrives
            // after detaching.
            if (takeAwayListener != null) {
                // The safe call passes null as the agreement when no response was restored.
                takeAwayListener!!.onShowTermAndCondition(responseWalletOTP?.linking_agreement, -1)
            }
        }
    }

    companion object {

        /**
         * Only a non-null response is accepted, which the cast in onCreate depends on.
         */
        fun newInstance(responseWalletOTP: ResponseWalletOTP): WalletInputOTPFragment {
            val fragment = WalletInputOTPFragment()
            val args = Bundle()
            args.putSerializable("WALLET_OTP", responseWalletOTP)
            fragment.arguments = args
            return fragment
        }
    }
}
