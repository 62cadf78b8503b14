/*
 * Shows a payment-method screen: it reads a payment list, saved cards and a finance record from
 * its arguments, shows the finance total, and hands all payment work to the host activity through
 * TakeAwayListener. Tapping add-card applies the fees of the list entry with code "9" through
 * updatePrice, switches into add-card mode and asks the host to open the card form, which
 * openAddCard and closeAddCard show and hide. The pay button then either checks the typed card and
 * sends a Request_AddCard, or confirms payment with totalAmount. totalAmount stays 0.0 until
 * updatePrice runs, and then holds the fees plus the finance total.
 */
package com.valtabex.queqcustomer.fragment.hospital.playment.payment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtabex.datarequest.Request_AddCard
import com.valtabex.dataresponse.LstPayment
import com.valtabex.dataresponse.Response_DynamicPayment
import com.valtabex.dataresponse.Response_OmiseMyCard
import com.valtabex.dataresponse.hospital.FinanceDetailResponse
import com.valtabex.helper.utils.FormatUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentInsidePaymentBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.takeaway.dialog.DialogInsideInputContact
import com.valtabex.queqcustomer.helper.checkNotificationSettings
import com.valtabex.queqcustomer.listener.TakeAwayListener
import kotlin.properties.Delegates

class PaymentMathodFragment : BaseFragment(), HeaderToolbarLayout.OnHeaderClickListener, View.OnClickListener {

    private lateinit var binding: FragmentInsidePaymentBinding
    private var responseDynamicPayment: Response_DynamicPayment? = null
    private var responseOmiseMyCard: Response_OmiseMyCard? = null
    /**
     * Guards against double submission: the first pay tap sets it, later taps are ignored, and
     * only onResume clears it again.
     */
    var isClickPayment = false
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, so
     * onViewCreated, updatePrice callers and closeAddCard all rely on onCreate having run with
     * arguments present.
     */
    private var finance: FinanceDetailResponse by Delegates.notNull()

    /**
     * Read by both payment paths, so it must be refreshed by updatePrice before paying; a plain
     * confirm without any price update sends 0.0.
     */
    var totalAmount = 0.0
    private var isAddNewCard = false
    private var isRemember = false
    /**
     * Set by the watcher's beforeTextChanged and compared in afterTextChanged to detect a
     * deletion.
     */
    private var previousLength :Int = 0
    private var backSpace = false

    companion object {
        /**
         * The keys written here must match the ones onCreate reads back.
         */
        fun newInstance(responseDynamicPayment: Response_DynamicPayment?, responseOmiseMyCard: Response_OmiseMyCard?, finance: FinanceDetailResponse?): PaymentMathodFragment {
            val fragment = PaymentMathodFragment()
            val args = Bundle()
            args.putSerializable("LIST_PAYMENT", responseDynamicPayment)
            args.putSerializable("LIST_MY_CARD_OMISE", responseOmiseMyCard)
            args.putSerializable("finance",finance)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            responseDynamicPayment = it.getSerializable("LIST_PAYMENT") as Response_DynamicPayment
            responseOmiseMyCard = it.getSerializable("LIST_MY_CARD_OMISE") as Response_OmiseMyCard
            finance = it.getSerializable("finance") as FinanceDetailResponse
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsidePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotificationSettings(this.context!!, null)

        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.buttonPayment.setOnClickListener(this)
        binding.buttonAddCard.setOnClickListener(this)
        binding.ivRememberButton.setOnClickListener(this)

        // Hands the list, pay button and add-card button to the host so it can fill and drive the
        // method list itself.
        takeAwayListener!!.setPaymentView(binding.lineRecycler.recyclerViewMethodPayment, binding.buttonPayment,binding.buttonAddCard)
        binding.lineRecycler.radioGroupMethodPayment.visibility = View.GONE;
        binding.lineRecycler.recyclerViewMethodPayment.visibility = View.VISIBLE;

        binding.etExpireDate.addTextChangedListener(textWatcher)

        binding.titleTotalService.text = "ค่าบริการ Payment Online"
        binding.textTotalPriceService.text = "0.00 ${resources.getString(R.string.currency_language_thb)}"
        // The service fee line starts at zero and the total shows only the finance total until a
        // payment entry's fees are applied.
        binding.textTotalPrice.text = "${FormatUtils.decimalPrice(finance.total.toString())} ${resources.getString(R.string.currency_language_thb)}"

    }

    private var takeAwayListener: TakeAwayListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement TakeAwayListener fails at once rather than
        // later at the first !! call.
        if (context is TakeAwayListener) {
            takeAwayListener = context
        } else {
            throw RuntimeException("$context must implement TakeAwayListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity after detach; handlers that
        // run after this would fail on !!.
        takeAwayListener = null
    }

    override fun onHeaderLeftClick() {
        activity?.finish()
    }

    override fun onHeaderRightClick() {
    }

    // Formats the expiry date as MM/YY while typing; a backspace clears the field
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousLength = s.length
        }

        override fun afterTextChanged(s: Editable) {
            // Removed while the text is rewritten, otherwise each setText would call this watcher
            // again.
            binding.etExpireDate.removeTextChangedListener(this)
            // Any drop in length counts as a backspace and the whole field is cleared, so a user
            // can never delete just one character of "08/27".
            backSpace = previousLength > s.length
            if (backSpace) {
                binding.etExpireDate.setText("")
                s.length
            } else {
                // After the second digit a slash is added, so typing "0" then "8" gives "08/" with
                // the cursor moved to the end.
                if (s.length == 2) {
                    binding.etExpireDate.setText(s.append("/").toString())
                } else {
                    binding.etExpireDate.setText(s.toString())
                }
                binding.etExpireDate.setSelection(s.length)
            }
            binding.etExpireDate.addTextChangedListener(this)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    override fun onClick(view: View) {

        when (view) {
            binding.buttonPayment -> {

                if (!isClickPayment) {
                    isClickPayment = true
                    if(isAddNewCard)
                    {
                        val cardName: String = binding.etNameOnCard.text.toString()
                        val cardNumber: String = binding.etCardNumber.text.toString()
                        val cardExpire: String = binding.etExpireDate.text.toString()
                        val cardCVV: String= binding.etCvv.text.toString()
                        // Requires all four fields non-empty and the expiry in exactly MM/YY form,
                        // five characters with "/" at index 2, so "08/27" passes and "8/27" does
                        // not.
                        if (cardName != "" && cardNumber != "" && cardExpire != "" && cardExpire.length == 5&& cardExpire[2] == '/' && cardCVV != "") {
                            takeAwayListener!!.setPaymentType("9".toInt())
                            // Splitting "08/27" gives month 8 and year 27; the year is passed on
                            // as two digits.
                            val month = cardExpire.split("/")[0].toInt()
                            val year = cardExpire.split("/")[1].toInt()
                            // Empty name and phone are sent here, and totalAmount must already
                            // hold the fees from the add-card tap.
                            takeAwayListener!!.onAddNewCreditCard(isRemember, Request_AddCard(cardName,cardNumber,month, year,cardCVV),"","",totalAmount)

                        } else {
                            takeAwayListener!!.onDialogErrorItemAddOn()
                        }
                    }else{
                        takeAwayListener!!.onConfirmPaymentClick(totalAmount)
                    }
                }

            }
            binding.buttonAddCard -> {
                // Only the first entry with payment code "9" is used; if none matches, the shown
                // prices and totalAmount stay as they were.
                for (payment in responseDynamicPayment?.lstpayment!!) {
                    if (payment.paymentCode.toString() == "9") {
                        updatePrice(payment.transaction_fee,payment.mdr_fee,finance.total)
                        break
                    }
                }

                takeAwayListener!!.onOpenAddCard()
                // From now on the pay button takes the new-card path until closeAddCard resets it.
                isAddNewCard = true
                binding.buttonPayment.isEnabled = true
            }

            binding.ivRememberButton ->{
                if(isRemember){
                    isRemember = false
                    binding.ivRememberButton.setImageResource(R.drawable.toggle_off)
                }else{
                    isRemember = true
                    binding.ivRememberButton.setImageResource(R.drawable.toggle_on)
                }
            }
        }
    }
    private fun onBindEditPhoneView(cardName :String, cardNumber: String,cardExpire :String,cardCVV : String) {
        val editLanguage = DialogInsideInputContact(context!!)
        editLanguage.showDialog { name, phone ->
            if (phone != "" && name != "") {
                takeAwayListener!!.setPaymentType("9".toInt())
                val month = cardExpire.split("/")[0].toInt()
                val year = cardExpire.split("/")[1].toInt()
                takeAwayListener!!.onAddNewCreditCard(isRemember, Request_AddCard(cardName,cardNumber,month, year,cardCVV),name,phone,totalAmount)

                editLanguage.dismiss()
            } else {
                takeAwayListener!!.onDialogErrorItemAddOn()
            }
        }
        editLanguage.setOnDismissListener {
            isClickPayment = false
        }
    }

    /**
     * Forwards the chosen index to the host, which owns the list view.
     */
    fun updatePaymentList(index: Int) {
        takeAwayListener!!.updatePaymentView(index)
    }
    fun openAddCard() {
        binding.buttonAddCard.visibility = View.GONE
        binding.layoutAddCardOmise.visibility = View.VISIBLE

    }
    /**
     * Leaves add-card mode and hides the card form; the add-card button comes back only when
     * isHasOmise is true, then prices are recomputed with the given entry's fees.
     */
    fun closeAddCard(lstPayment: LstPayment,isHasOmise :Boolean) {
        isAddNewCard = false

        if(isHasOmise){
            binding.buttonAddCard.visibility = View.VISIBLE
            binding.layoutAddCardOmise.visibility = View.GONE
        }else{
            binding.buttonAddCard.visibility = View.GONE
            binding.layoutAddCardOmise.visibility = View.GONE
        }

        updatePrice(lstPayment.transaction_fee,lstPayment.mdr_fee,finance.total)
    }

    /**
     * The percentage fee is taken on price plus the fixed fee, so with transaction_fee "10",
     * mdr_fee "2.5%" and price 1000, feeCurrent is 1010 × 2.5 / 100 = 25.25 and totalAmount is
     * 25.25 + 1000 + 10 = 1035.25. Both fee strings must parse as numbers once any "%" is removed.
     */
    fun updatePrice(transaction_fee: String, mdr_fee: String, price: Double) {
        val feeCurrent =  calculatePercent(transaction_fee.toDouble()+price,mdr_fee.replace("%","").toDouble())
        // The service line shows only the percentage part, not the fixed transaction fee.
        binding.textTotalPriceService.text = "${FormatUtils.decimalPrice(feeCurrent.toString())} ${resources.getString(R.string.currency_language_thb)}"
        totalAmount = feeCurrent+price+transaction_fee.toDouble()
        binding.textTotalPrice.text = "${FormatUtils.decimalPrice(totalAmount.toString())} ${resources.getString(R.string.currency_language_thb)}"

    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen, for example after a payment flow or dialog, re-enables the
        // pay button's single-tap guard.
        isClickPayment = false
    }
    private fun calculatePercent(priceCurrent: Double, percent: Double): Double {
        // Returns percent of priceCurrent, e.g. 1010 at 2.5 gives 25.25; no rounding is done here.
        return (priceCurrent*percent)/100
    }
}
