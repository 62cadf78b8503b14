/*
 * Collects an email address for a password reset and passes it to the host activity through
 * ParkRegisterListener. The host activity must implement that interface, because onAttach casts
 * the context to it. On confirm, the trimmed input is checked. A non-empty email is handed to the
 * listener, the keyboard is hidden and the activity goes back. An empty one shows a form-error
 * dialog instead. The header's left button and btnBack both trigger the activity's back handling.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.databinding.FragmentParkResetPasswordBinding
import com.valtabex.queqcustomer.fragment.BaseFragment

class ParkResetPasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentParkResetPasswordBinding
    private lateinit var dialogEvent: DialogEvent
    private lateinit var imm: InputMethodManager

    private val dialogLoading: DialogLoadingView = DialogLoadingView().apply {
        setClickCancelAble(false)
    }

    private var parkRegisterListener : ParkRegisterListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException when the hosting activity does not implement
        // ParkRegisterListener.
        parkRegisterListener = context as ParkRegisterListener
    }

    companion object {
        /**
         * No values are passed, so the arguments bundle stays empty.
         */
        fun newInstance(): ParkResetPasswordFragment {
            val args = Bundle()

            val fragment = ParkResetPasswordFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParkResetPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogEvent = DialogEvent(requireActivity())
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.onBackPressed()
            }
            override fun onHeaderRightClick() {
            }
        })

        binding.btnConfirm.setOnClickListener {

            // Trimming makes whitespace-only input count as empty. For example, "  " becomes ""
            // and takes the error branch.
            val email = binding.etEmail.text.toString().trim()

            if (email != "") {
                // The listener is told before navigating back, while the fragment is still
                // attached. hideKeyboard also runs before onBackPressed because it calls
                // requireActivity, which throws once the fragment is detached.
                parkRegisterListener?.onSubmitEmailResetPassword(email)
                hideKeyboard()
                activity?.onBackPressed()
            } else {
                // The dialog shows a fixed resource string, not the entered text.
                dialogEvent.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
            }
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Hides the soft keyboard using the window token of the activity's focused view. It does
     * nothing when no view has focus.
     */
    fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(requireActivity().currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
    }
}
