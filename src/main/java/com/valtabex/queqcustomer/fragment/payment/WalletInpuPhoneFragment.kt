/*
 * Collects a phone number for a wallet payment step and hands it to the hosting activity.
 * newInstance packs a cart and a prefill number into the fragment arguments, and onCreate reads
 * them back. onViewCreated puts the number into the input and wires the header and the Next
 * button. onAttach requires the host to implement TakeAwayListener, which receives either the
 * typed number or an error message.
 */
package com.valtabex.queqcustomer.fragment.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datapackages.Package_TakeAwayCart
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.TakeAwayListener
import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU

/**
 * A simple [Fragment] subclass.
 */
class WalletInpuPhoneFragment : BaseFragment(), HeaderToolbarLayout.OnHeaderClickListener, View.OnClickListener {

    /**
     * Cart restored from the "CART" argument; it stays null when newInstance was given a null
     * cart.
     */
    private var package_TakeAway_cart: Package_TakeAwayCart? = null
    private var headerToolbar: HeaderToolbarLayout? = null
    private var buttonNext: ButtonCustomRSU? = null
    private var editTextPhoneNumber: EditTextCustomRSU? = null
    /**
     * Prefill for the input field; it is empty until onCreate reads "EDIT_PHONE".
     */
    private var phoneNo: String = ""
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private var takeAwayListener: TakeAwayListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {

            // The null check is needed because newInstance accepts a nullable cart, and
            // putSerializable stores null as is.
            if (arguments?.getSerializable("CART") != null) {
                package_TakeAway_cart = (this@WalletInpuPhoneFragment.arguments!!.getSerializable("CART") as Package_TakeAwayCart)
            }
            // newInstance always writes this key, so a fragment built through it gets a string
            // here.
            phoneNo = arguments?.getString("EDIT_PHONE")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_true_wallet_input_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerToolbar = view.findViewById(R.id.headerToolbar)
        buttonNext = view.findViewById(R.id.buttonNext)
        editTextPhoneNumber = view.findViewById(R.id.editTextPhoneNumber)

        // Runs after onCreate, so the field shows the number that was passed to newInstance.
        editTextPhoneNumber!!.setText(phoneNo)

        headerToolbar!!.setOnHeaderClickListener(this)
        buttonNext!!.setOnClickListener(this)
    }

    /**
     * The host must implement TakeAwayListener, because both click outcomes report through it; any
     * other host fails here with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TakeAwayListener) {
            takeAwayListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement TakeAwayListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        takeAwayListener = null
    }

    /**
     * The left header button behaves like the system back action.
     */
    override fun onHeaderLeftClick() {
        activity!!.onBackPressed()
    }

    override fun onHeaderRightClick() {

    }

    override fun onClick(view: View) {
        if (view == buttonNext) {
            // Only input that ValidateUtils.isEmpty rejects is turned away; any other text, such
            // as "0812", is passed as typed, with no trimming or format check here.
            if (!ValidateUtils.isEmpty(editTextPhoneNumber!!.text.toString())) {
                takeAwayListener!!.onWalletInputPhone(editTextPhoneNumber!!.text.toString())
            } else {
                takeAwayListener!!.onDialogError(context!!.getString(R.string.takeaway_dialog_addon))
            }
        }
    }

    companion object {

        /**
         * Passing values through the arguments Bundle lets Android restore them when it recreates
         * the fragment.
         */
        fun newInstance(package_TakeAway_cart: Package_TakeAwayCart?, phoneNo: String): WalletInpuPhoneFragment {
            val fragment = WalletInpuPhoneFragment()
            val args = Bundle()
            args.putSerializable("CART", package_TakeAway_cart)
            args.putString("EDIT_PHONE", phoneNo)
            fragment.arguments = args
            return fragment
        }
    }
}
