/*
 * Shows the confirmation screen after a park registration, with the registered email set inside a
 * formatted message. newInstance stores the email in the arguments, onCreate reads it back, and
 * onViewCreated builds HTML from localized strings around it and binds it to the text view. The
 * host activity must implement ParkRegisterListener, because onAttach casts the context to it. The
 * confirm button reports to that listener. The header's left button and the back key both finish
 * the whole activity rather than popping this fragment.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.register

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.valtabex.api.service.ParkBookingApi
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.databinding.FragmentParkRegisterSuccessBinding
import com.valtabex.queqcustomer.fragment.BaseFragment

import service.library.connection.ConnectService

class ParkRegisterSuccessfulFragment : BaseFragment() {

    private lateinit var binding: FragmentParkRegisterSuccessBinding
    private lateinit var dialogEvent: DialogEvent
    private lateinit var imm: InputMethodManager
    private lateinit var parkBookingApi : ConnectService<ParkBookingApi>

    private var email : String = ""
    private val dialogLoading: DialogLoadingView = DialogLoadingView().apply {
        setClickCancelAble(false)
    }

    private var parkRegisterListener : ParkRegisterListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement ParkRegisterListener makes this cast throw
        // ClassCastException when the fragment is attached.
        parkRegisterListener = context as ParkRegisterListener
    }

    companion object {
        fun newInstance(email: String): ParkRegisterSuccessfulFragment {
            val args = Bundle()
            // The key must match the one read in onCreate; a String is Serializable, so it can be
            // cast back directly.
            args.putSerializable("PARK_EMAIL_REGISTER", email)

            val fragment = ParkRegisterSuccessfulFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        // If the arguments or the key are missing, email stays "" and the message shows an empty
        // coloured span between header and body.
        if(bundle != null) {
            if(bundle.getSerializable("PARK_EMAIL_REGISTER") != null) {
                email = bundle.getSerializable("PARK_EMAIL_REGISTER") as String
            }
        }

        // The fragment is attached by onCreate, so requireActivity inside hideKeyboard does not
        // throw here.
        hideKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParkRegisterSuccessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogEvent = DialogEvent(requireActivity())
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        parkBookingApi = ConnectService(requireActivity(), "https://api10-portal.example/", ParkBookingApi::class.java, true).apply {
            setShowDialogError(false)
        }

        val s = String.format(requireActivity().resources.getString(R.string.DNPRegisterSuccessView_Title))

        binding.headerToolbar.setTitle(s)
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.finish()
            }
            override fun onHeaderRightClick() {
            }
        })

        val detailHeader = String.format(requireActivity().resources.getString(R.string.DNPRegisterSuccessView_SuccessDetail_Header))
        val detailEmail = email
        val detailBody = String.format(requireActivity().resources.getString(R.string.DNPRegisterSuccessView_SuccessDetail_Body))
        val detailBody2 = String.format(requireActivity().resources.getString(R.string.DNPRegisterSuccessView_SuccessDetail_Body_2))

        val messageSucces = "$detailHeader <font color='${Color.BLUE}'>$detailEmail<br/></font>$detailBody<br/><br/>$detailBody2"

        // Html.fromHtml turns the markup into styled spans. The SPANNABLE buffer type keeps those
        // spans on the TextView.
        binding.tvCheckEmail.setText(Html.fromHtml(messageSucces), TextView.BufferType.SPANNABLE)

       binding.btnConfirm.setOnClickListener {
           // The safe call only skips the callback when onAttach has not yet set the listener.
           parkRegisterListener?.onFinishRegisterClick()
       }
    }

    /**
     * Back behaves like the header's left button and closes the activity.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    /**
     * Uses the window token of whichever view in the activity has focus. It does nothing when no
     * view is focused.
     */
    fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(requireActivity().currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
    }
}
