/*
 * Shows the drive-through payment step: the order total with service charge, a payment method list
 * that the host activity manages, and an optional card entry form. The cart, payment data, card
 * data and service type arrive as serializable arguments from newInstance and are read in
 * onCreate, before the view uses them. The host must implement TakeAwayListener. The fragment
 * hands it the list and both buttons, reports validation errors through it, and forwards payment,
 * add-card and method-selection calls to it. The payment button either confirms directly or, once
 * the card form is open, checks the card fields, asks for a contact name and phone in a dialog,
 * and passes a new card request to the host.
 */
package com.valtabex.queqcustomer.fragment.drivethru

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.adapter.DriveThruOrdersItemAdapter
import com.valtabex.datamodel.ListService
import com.valtabex.datapackages.Package_TakeAwayCart
import com.valtabex.datarequest.Request_AddCard
import com.valtabex.dataresponse.Response_DynamicPayment
import com.valtabex.dataresponse.Response_OmiseMyCard
import com.valtabex.helper.utils.FormatUtils
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentDriveThruPaymentBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.takeaway.dialog.DialogInsideInputContact
import com.valtabex.queqcustomer.helper.checkNotificationSettings
import com.valtabex.queqcustomer.listener.TakeAwayListener

class DriveThruPaymentFragment : BaseFragment(), HeaderToolbarLayout.OnHeaderClickListener, View.OnClickListener {

    private lateinit var binding: FragmentDriveThruPaymentBinding
    private var takeAwayListener: TakeAwayListener? = null
    private var package_TakeAway_cart: Package_TakeAwayCart? = null
    private var responseOmiseMyCard: Response_OmiseMyCard? = null
    private var responsePaymentByBoard: Response_DynamicPayment? = null
    private var driveThruOrdersItemAdapter: DriveThruOrdersItemAdapter? = null

    /**
     * Toggled by the remember button and passed to the host along with a new card.
     */
    private var isRemember = false
    /**
     * Set when the add-card button is tapped and cleared by closeAddCard; it decides which branch
     * the payment button takes.
     */
    private var isAddNewCard = false
    var isClickPayment = false

    private var listService: ListService? = null
    /**
     * Both fields hold state for the expiry watcher between its before and after callbacks.
     */
    private var backSpace = false
    private var previousLength = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        driveThruOrdersItemAdapter = DriveThruOrdersItemAdapter(requireActivity(), 1)
        arguments?.let {
            // Each cast is to a non-null type, so every key that newInstance writes must hold a
            // non-null value here.
            package_TakeAway_cart = it.getSerializable("CART") as Package_TakeAwayCart
            responsePaymentByBoard = it.getSerializable("LIST_PAYMENT") as Response_DynamicPayment
            responseOmiseMyCard = it.getSerializable("LIST_MY_CARD_OMISE") as Response_OmiseMyCard
            listService = it.getSerializable("ServiceType") as ListService
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDriveThruPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotificationSettings(requireContext(), null)
        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.buttonPayment.setOnClickListener(this)
        binding.buttonAddCard.setOnClickListener(this)
        binding.ivRememberButton.setOnClickListener(this)
        checkServiceCharge()
        setOrderList()
        val rvListPayment = view.findViewById<RecyclerView>(R.id.recyclerViewMethodPayment)!!
        val rbListPayment = view.findViewById<RadioGroup>(R.id.radioGroupMethodPayment)!!
        // onAttach runs before this, so the listener is already set. The host gets the method list
        // and both buttons to drive, and the radio group is hidden in favour of the list.
        takeAwayListener!!.setPaymentView(rvListPayment, binding.buttonPayment, binding.buttonAddCard)
        rbListPayment.visibility = View.GONE
        rvListPayment.visibility = View.VISIBLE
        binding.etExpireDate.addTextChangedListener(textWatcher)
    }

    private fun checkServiceCharge() {
        binding.layoutTotalPriceService.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rejects any host that is not a TakeAwayListener, since every button path calls into it.
        if (context is TakeAwayListener) {
            takeAwayListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement TakeAwayListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the fragment does not hold it after detaching.
        takeAwayListener = null
    }

    override fun onHeaderRightClick() {

    }

    override fun onHeaderLeftClick() {
        requireActivity().onBackPressed()
    }

    override fun onClick(v: View) {
        if (v == binding.buttonPayment) {
            // Guards against double taps. onResume, the contact dialog's dismiss listener and the
            // host, when it shows what is missing or a refused payment, clear it again.
            if (!isClickPayment) {
                isClickPayment = true
                if (isAddNewCard) {
                    val cardName = binding.etNameOnCard.text.toString()
                    val cardNumber = binding.etCardNumber.text.toString()
                    val cardExpire = binding.etExpireDate.text.toString()
                    val cardCVV = binding.etCvv.text.toString()
                    // Every field must be filled, and the expiry must be exactly five characters
                    // with a slash at index 2, the shape the expiry watcher produces. Any failure
                    // sends the host the error callback instead of opening the contact dialog.
                    if (cardName == "" || cardNumber == "" || cardExpire == "" || cardExpire.length !=5 || cardExpire[2] != '/' ||cardCVV == "") {
                        takeAwayListener!!.onDialogErrorItemAddOn()
                    } else {
                        onBindEditPhoneView(cardName, cardNumber, cardExpire, cardCVV)
                    }
                } else {
                    // Without a new card, payment goes straight to the host with 0.0 as its
                    // argument.
                    takeAwayListener!!.onConfirmPaymentClick(0.0)
                }
            }
        } else if (v === binding.buttonAddCard) {
            takeAwayListener!!.onOpenAddCard()
            // From now on the payment button takes the card validation path, until closeAddCard
            // resets this flag.
            isAddNewCard = true
            binding.buttonPayment.isEnabled = true
        } else if (v === binding.ivRememberButton) {
            if (isRemember) {
                isRemember = false
                binding.ivRememberButton.setImageResource(R.drawable.toggle_off)
            } else {
                isRemember = true
                binding.ivRememberButton.setImageResource(R.drawable.toggle_on)
            }
        }
    }

    private fun onBindEditPhoneView(cardName: String, cardNumber: String, cardExpire: String, cardCVV: String) {
        val fragmentContact = DialogInsideInputContact(requireContext())
        // The callback receives the entered name and phone. If either one is empty, the host
        // reports an error and the dialog is not dismissed here.
        fragmentContact.showDialog { name, phone ->
            if (phone == "" || name == "") {
                takeAwayListener!!.onDialogErrorItemAddOn()
            } else {
                // Sets payment type 9 on the host before the card is added.
                takeAwayListener!!.setPaymentType("9".toInt())
                val delimiter = Regex("/")
                val cardExpireObj = cardExpire.split(delimiter).toTypedArray()
                // Splitting the expiry on "/" gives two strings, each parsed with toInt for the
                // two date fields of Request_AddCard. The remember flag, the contact details and
                // 0.0 are passed along with the request.
                takeAwayListener!!.onAddNewCreditCard(isRemember, Request_AddCard(cardName, cardNumber, cardExpireObj[0].toInt(), cardExpireObj[1].toInt(), cardCVV), name, phone, 0.0)
                fragmentContact.dismiss()
            }
        }
        // Fires on every dismissal, including the one after a successful submit, so the payment
        // button's tap guard is armed again.
        fragmentContact.setOnDismissListener { p0 -> isClickPayment = false }
    }

    private fun setOrderList() {
        // Requires the cart to be present; the adapter receives the cart items as the order
        // summary.
        driveThruOrdersItemAdapter!!.setOrderSummary(package_TakeAway_cart!!.model_TakeAway_carts)
        // When a redeem code is present, the total uses the discounted price instead of the plain
        // price.
        if (package_TakeAway_cart!!.model_redeemCode != null) {
            updateTotalPrice(package_TakeAway_cart!!.priceWithRedeem.toString(), true)
        } else {
            updateTotalPrice(package_TakeAway_cart!!.price.toString(), false)
        }
    }

    fun updateTotalPrice(price: String, isRedeem: Boolean) {
        var totalPrice = 0.00
        if (!isRedeem) {
            // Example: price 130, add-ons included, and service charge 5 give 135.
            totalPrice = price.toDouble() + listService!!.service_charge
        } else {
            // A redeemed price of zero leaves only the service charge.
            totalPrice = if (price.toDouble() == 0.0) {
                listService!!.service_charge.toDouble()
            } else {
                price.toDouble() + listService!!.service_charge
            }
        }
        val total = totalPrice.toString()
        // The currency label comes from the first cart item, so the cart must hold at least one
        // item.
        binding.textTotalPrice.text = FormatUtils.decimalPrice(total) + " " + requireContext().getString(QueQUtils.getCurrency(package_TakeAway_cart!!.model_TakeAway_carts[0].model_TakeAway_menu.currency))
    }

    fun updatePaymentList(position: Int) {
        // Forwards the selected position so the host can refresh its method list.
        takeAwayListener!!.updatePaymentView(position)
    }

    fun openAddCard() {
        // Replaces the add-card button with the card form.
        binding.buttonAddCard.visibility = View.GONE
        binding.layoutAddCardOmise.visibility = View.VISIBLE
    }

    fun closeAddCard(isHasOmise: Boolean) {
        // Returns the payment button to the direct path. isHasOmise decides whether the add-card
        // button comes back or both views stay hidden.
        isAddNewCard = false
        if (isHasOmise) {
            binding.buttonAddCard.visibility = View.VISIBLE
            binding.layoutAddCardOmise.visibility = View.GONE
        } else {
            binding.buttonAddCard.visibility = View.GONE
            binding.layoutAddCardOmise.visibility = View.GONE
        }
    }

    // Inserts "/" after the month digits of the expiry date and clears the field on backspace
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Recorded before the edit so afterTextChanged can tell a deletion from an insertion
            // by comparing lengths.
            previousLength = s.length
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The watcher detaches itself while it rewrites the field, because setText would
            // otherwise call it again. It reattaches at the end.
            binding.etExpireDate.removeTextChangedListener(this)
            // Example: deleting from "12/" gives a previous length of 3 and a new length of 2, so
            // the edit counts as a backspace and the whole field is cleared.
            backSpace = previousLength > s.length
            if (backSpace) {
                binding.etExpireDate.setText("")
                s.length
            } else {
                // When the second character is typed, a slash is appended, so "05" becomes "05/".
                if (s.length == 2) {
                    binding.etExpireDate.setText(s.append("/").toString())
                } else {
                    binding.etExpireDate.setText(s.toString())
                }
                // s already contains the appended slash, so the cursor lands after it, at index 3
                // in the example above.
                binding.etExpireDate.setSelection(s.length)
            }
            binding.etExpireDate.addTextChangedListener(this)
        }

    }

    override fun onResume() {
        super.onResume()
        // Arms the payment button again whenever the fragment resumes.
        isClickPayment = false
    }

    companion object {
        /**
         * Writes the four values under the keys that onCreate reads back; onCreate needs each of
         * them to be non-null.
         */
        fun newInstance(package_TakeAway_cart: Package_TakeAwayCart?, responsePaymentByBoard: Response_DynamicPayment?, responseOmiseMyCard: Response_OmiseMyCard?, listService: ListService?): DriveThruPaymentFragment {
            val fragment = DriveThruPaymentFragment()
            val args = Bundle()
            args.putSerializable("CART", package_TakeAway_cart)
            args.putSerializable("LIST_PAYMENT", responsePaymentByBoard)
            args.putSerializable("LIST_MY_CARD_OMISE", responseOmiseMyCard)
            args.putSerializable("ServiceType", listService)
            fragment.arguments = args
            return fragment
        }
    }
}
