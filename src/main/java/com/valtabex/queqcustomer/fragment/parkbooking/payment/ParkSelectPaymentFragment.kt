/*
 * Shows the parking payment screen: it reads the payment list and total price from its arguments,
 * shows the formatted total, and on each resume hands the payment-method list and buttons to the
 * host activity through ParkListener. The host must implement ParkListener or attaching fails.
 * While started, it listens on EventBus for the chosen payment type and passes it to the listener
 * when the pay button is tapped, ignoring taps within one second of the last accepted one. A text
 * watcher puts a slash after two typed expiry characters and clears the field on any deletion.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.payment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtabex.datamodel.ListService
import com.valtabex.datarequest.Request_AddCard
import com.valtabex.dataresponse.ResponseParkPaymentList
import com.valtabex.queqcustomer.PaymentManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentParkPaymentBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.takeaway.dialog.DialogInsideInputContact
import com.valtabex.queqcustomer.helper.checkNotificationSettings
import com.valtabex.queqcustomer.listener.ParkListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ParkSelectPaymentFragment : BaseFragment(), View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener{

    /**
     * Elapsed-realtime milliseconds of the last accepted click, used by onClick to drop repeat
     * taps.
     */
    private var mLastClickTime: Long = 0
    /**
     * Set on a pay tap; reset on resume and when the contact dialog is dismissed.
     */
    var isClickPayment: Boolean = false
    private lateinit var binding: FragmentParkPaymentBinding
    private var parkListener: ParkListener? = null
    private var responseParkPayment: ResponseParkPaymentList? = null
    /**
     * Text length captured before each expiry-field edit; afterTextChanged compares it with the
     * new length to set backSpace.
     */
    private var previousLength: Int = 0
    private var backSpace: Boolean = false


    private var listService: ListService? = null
    private var isAddNewCard = false
    private var isRemember = false
    /**
     * Keeps its initial value until a MessageEvent arrives, and is passed unchanged to
     * setPaymentType.
     */
    private var paymentType : String = ""
    private var totalPrice : String = ""


    companion object{
        /**
         * The argument keys here must match the ones onCreate reads back.
         */
        fun newInstance(responseParkPayment: ResponseParkPaymentList?,totalPrice: String) =
            ParkSelectPaymentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("RESPONSE_PARK_PAYMENT", responseParkPayment)
                    putString("TOTAL_PRICE", totalPrice)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both arguments must be present, since the non-null casts throw on a missing value.
            responseParkPayment = requireArguments().getSerializable("RESPONSE_PARK_PAYMENT") as ResponseParkPaymentList
            totalPrice = requireArguments().getString("TOTAL_PRICE") as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // totalPrice must parse as a number; for example "150" becomes 150.0 before going into the
        // price string resource.
        binding.textTotalPrice.text = "${String.format("%s",requireActivity().resources.getString(R.string.DNPGlobalVariables_PriceBaht, totalPrice.toDouble()))}"
        context?.checkNotificationSettings(null)
        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.buttonPayment.setOnClickListener(this)
        binding.buttonAddCard.setOnClickListener(this)
        binding.ivRememberButton.setOnClickListener(this)

        checkServiceCharge()
        // The recycler list replaces the radio group; the host fills it in onResume.
        binding.lineRecycler.radioGroupMethodPayment.visibility = View.GONE
        binding.lineRecycler.recyclerViewMethodPayment.visibility = View.VISIBLE

        binding.etExpireDate.addTextChangedListener(textWatcher)
    }

    private fun checkServiceCharge() {
        binding.layoutTotalPriceService.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ParkListener) {
            parkListener = context
        } else {
            throw RuntimeException("$context must implement ParkListener")
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so payment-type events only arrive
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared here, so the !! calls on parkListener throw if they run after detach.
        parkListener = null
    }

    override fun onHeaderLeftClick() {
        activity?.onBackPressed()
    }

    override fun onHeaderRightClick() {
    }

    /**
     * Delivered on the main thread, the same thread onClick reads paymentType on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentManager.MessageEvent) {
        paymentType = event.paymentType
    }

    override fun onClick(v: View) {
        // Example: a previous accepted click at 4400 ms and a tap at 5000 ms gives 600 < 1000, so
        // it is ignored; ignored taps do not move mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (v) {
            binding.buttonPayment -> {
                isClickPayment = true
                parkListener!!.setPaymentType(paymentType)
            }
        }
    }

    private fun onBindEditPhoneView(
        cardName: String,
        cardNumber: String,
        cardExpire: String,
        cardCVV: String
    ) {
        DialogInsideInputContact(requireContext()).apply {
            // The card is sent only when both name and phone are non-empty; otherwise the listener
            // shows an error and the dialog stays open.
            showDialog { name, phone ->
                if (phone != "" && name != "") {
                    // cardExpire must be digits, a slash, then digits; "07/26" gives month 7 and
                    // year 26, and anything else makes split or toInt throw.
                    val month = cardExpire.split("/")[0].toInt()
                    val year = cardExpire.split("/")[1].toInt()
                    parkListener!!.onAddNewCreditCard(
                        isRemember,
                        Request_AddCard(
                            cardName,
                            cardNumber,
                            month,
                            year,
                            cardCVV
                        ),name, phone,0.00
                    )
                    this.dismiss()
                } else {
                    parkListener!!.onDialogErrorItemAddOn()
                }
            }
            // Any dismissal, including the one after a successful add, lets payment be tapped
            // again.
            setOnDismissListener {
                isClickPayment = false
            }
        }
    }

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousLength = s.length
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Not used
        }

        override fun afterTextChanged(s: Editable) {
            // Removed before setText so the watcher's own edits do not trigger it again; it is
            // re-added at the end.
            binding.etExpireDate.removeTextChangedListener(this)
            // Example: "07/" shortened to "07" counts as a backspace and clears the whole field.
            if (previousLength > s.length) {
                backSpace = true
            } else {
                backSpace = false
            }
            if (backSpace) {
                binding.etExpireDate.setText("")
                val length = s.length
            } else {
                // Typing "0" then "7" reaches length 2, so "07/" results; append returns the same
                // Editable, so formattedText is s either way.
                val formattedText = if (s.length == 2) {
                    s.append("/")
                } else {
                    s
                }
                binding.etExpireDate.setText(formattedText.toString())
                val length = formattedText.length
                // Moves the cursor to the end after setText.
                binding.etExpireDate.setSelection(length)
            }
            binding.etExpireDate.addTextChangedListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host always gets this view's current widgets; parkListener
        // is non-null only between attach and detach.
        parkListener!!.setPaymentView(binding.lineRecycler.recyclerViewMethodPayment, binding.buttonPayment, binding.buttonAddCard)
        isClickPayment = false
    }

}
