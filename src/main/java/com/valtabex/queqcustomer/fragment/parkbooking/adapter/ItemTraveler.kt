/*
 * A LinearLayout row for one traveler. It inflates a form for the traveler's name and, in payment
 * mode, passport, phone and disease text, and it opens DialogParkTravelerTypeFragment to pick a
 * traveler type. The setContent overload that is called decides the mode by setting
 * isSupportPayment, which then controls which dialog data and which confirm callback
 * showDialogDate uses. A confirmed choice is stored, shown in tvTravelerType, and reported through
 * CheckTravelerListener. Call isInputFillNonePayment or isInputFillPayment before getTraveler or
 * getTravelerSupportPayment, because only those checks copy the trimmed field text into the fields
 * the getters read.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datarequest.LstReserveTraveler
import com.valtabex.datarequest.LstReserveTravelerEPayment
import com.valtabex.dataresponse.LstParkTrelever
import com.valtabex.dataresponse.LstTraveler
import com.valtabex.dataresponse.ResponseParkTraveler
import com.valtabex.dataresponse.ResponseParkTravelerPriceList
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkTravelerTypeFragment

import service.library.widget.TextViewCustomRSU

class ItemTraveler : LinearLayout {

    private var parentLayout: LinearLayout? = null

    private var tvTravelerPosition: TextViewCustomRSU? = null
    private var etTravelerName: EditTextCustomRSU? = null
    private var etTravelerSurname: EditTextCustomRSU? = null

    private var tvTravelerPassport: TextViewCustomRSU? = null
    private var etTravelerPassport: EditTextCustomRSU? = null
    private var tvTravelerPhoneNumber: TextViewCustomRSU? = null
    private var etTravelerPhoneNumber: EditTextCustomRSU? = null
    private var tvTravelerDisease: TextViewCustomRSU? = null
    private var etTravelerDisease: EditTextCustomRSU? = null
    private var tvTravelerType: TextViewCustomRSU? = null
    private var tvTravelerPrice: TextViewCustomRSU? = null

    private var price = 0.00
    private var discountPrice = 0.00
    private var isSupportPayment = false
    /**
     * The getters fill in and return these same objects each time, so a result held from an
     * earlier call changes when a getter runs again.
     */
    private var lstParkQueueTraveler: LstReserveTraveler = LstReserveTraveler()
    private var lstParkQueueTravelerEPayment: LstReserveTravelerEPayment = LstReserveTravelerEPayment()
    private var responseParkTraveler = ResponseParkTraveler()
    private var responseParkTravelerPriceList = ResponseParkTravelerPriceList()
    /**
     * Stays -1 until a dialog confirms a type. Each new dialog is built with it, and a confirm
     * replaces it with the position the dialog reports.
     */
    private var currentPosition: Int = -1
    /**
     * Only the confirm callbacks replace these default instances. getTraveler and
     * getTravelerSupportPayment read traveler_code and prices from them.
     */
    private var lstParkTravelerNonePayment = LstParkTrelever()
    private var lstParkTravelerPayment = LstTraveler()
    private var fullName: String = ""
    /**
     * These trimmed copies are set only by isInputFillNonePayment or isInputFillPayment. Until one
     * of those runs, the getters send their initial values rather than what the user typed.
     */
    private var trimmedTravelerName: String = ""
    private var trimmedTravelerSurname: String = ""
    private var trimmedTravelerPassport: String = ""
    private var trimmedTravelerPhoneNumber: String = ""
    private var trimmedTravelerDisease: String = ""

    private var listener: CheckTravelerListener? = null
    private var fragmentManager: FragmentManager? = null

    constructor(context: Context) : super(context) { initialize() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initialize() }

    fun initialize() {
        // Inflating with a null root ignores the layout's own root params, so the params passed
        // here make the form match the parent's width and wrap its content's height.
        addView(LayoutInflater.from(context).inflate(R.layout.itemview_traveler, null),
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // findViewById searches this view's children, so these lookups only find anything after
        // the addView above has attached the inflated form.
        tvTravelerPosition = findViewById(R.id.tvTravelerPosition)
        parentLayout = findViewById(R.id.parentLayout)

        tvTravelerPassport = findViewById(R.id.tvTravelerPassport)
        etTravelerPassport = findViewById(R.id.etTravelerPassport)
        tvTravelerPhoneNumber = findViewById(R.id.tvTravelerPhoneNumber)
        etTravelerPhoneNumber = findViewById(R.id.etTravelerPhoneNumber)
        tvTravelerDisease = findViewById(R.id.tvTravelerDisease)
        etTravelerDisease = findViewById(R.id.etTravelerDisease)
        tvTravelerType = findViewById(R.id.tvTravelerType)
        tvTravelerPrice = findViewById(R.id.tvTravelerPrice)

        etTravelerName = findViewById(R.id.etTravelerName)
        etTravelerSurname = findViewById(R.id.etTravelerSurname)
    }

    fun setContent(position: Int, responseParkTraveler: ResponseParkTraveler, fragmentManager: FragmentManager) {
        // position is zero-based, so position 0 is labelled with the passenger text followed by 1.
        tvTravelerPosition?.text = context.getString(R.string.text_park_passenger) + " " + (position + 1)
        this.responseParkTraveler = responseParkTraveler
        this.fragmentManager = fragmentManager
        // With the flag false, showDialogDate builds the dialog from responseParkTraveler and
        // reacts only to the none-payment confirm.
        isSupportPayment = false

        // Without payment, the passport, phone and disease fields are not needed
        parentLayout?.setPadding(0, 45, 0, 0)
        // The padding values are raw pixels, not density-independent units.
        parentLayout?.setBackgroundColor(Color.WHITE)
        tvTravelerPassport?.visibility = GONE
        etTravelerPassport?.visibility = GONE
        tvTravelerPhoneNumber?.visibility = GONE
        etTravelerPhoneNumber?.visibility = GONE
        tvTravelerDisease?.visibility = GONE
        etTravelerDisease?.visibility = GONE
        // Both the type label and the price label open the same selection dialog.
        tvTravelerType?.setOnClickListener { showDialogDate() }
        tvTravelerPrice?.setOnClickListener { showDialogDate() }
    }

    fun setContent(position: Int, responseParkTraveler: ResponseParkTravelerPriceList, fragmentManager: FragmentManager) {
        tvTravelerPosition?.text = context.getString(R.string.text_park_passenger) + " " + (position + 1)
        this.responseParkTravelerPriceList = responseParkTraveler
        this.fragmentManager = fragmentManager
        // This overload leaves the padding, background and the passport, phone and disease fields
        // as the layout defines them, so those fields stay as inflated.
        isSupportPayment = true
        tvTravelerType?.setOnClickListener { showDialogDate() }
        tvTravelerPrice?.setOnClickListener { showDialogDate() }
    }

    /**
     * A new dialog is created on every tap, seeded with currentPosition and with the response that
     * matches the mode. Each branch fills in only the confirm method for its mode and leaves the
     * other empty. If setContent has not run, fragmentManager is null and nothing is shown.
     */
    private fun showDialogDate() {
        if (!isSupportPayment) {
            val fragment: DialogParkTravelerTypeFragment = DialogParkTravelerTypeFragment.newInstance(responseParkTraveler, currentPosition)
            fragment.onClickItemConfirmVehicleListener(object : DialogParkTravelerTypeFragment.CallBackDialogParkVehicle {
                override fun onConfirmParkTravelerPayment(data: LstTraveler?, position: Int) { }
                override fun onConfirmParkTravelerNonePayment(data: LstParkTrelever?, position: Int) {
                    tvTravelerType?.text = data?.traveler_name
                    // The selection is stored before the listener is called, so a listener that
                    // reads this row sees the new choice.
                    this@ItemTraveler.lstParkTravelerNonePayment = data!!
                    this@ItemTraveler.currentPosition = position
                    listener?.onCheckTraveler(position)
                }
            })
            fragmentManager?.let { fragment.show(it, fragment.tag) }
        } else {
            val fragment: DialogParkTravelerTypeFragment = DialogParkTravelerTypeFragment.newInstance(responseParkTravelerPriceList, currentPosition)
            fragment.onClickItemConfirmVehicleListener(object : DialogParkTravelerTypeFragment.CallBackDialogParkVehicle {
                override fun onConfirmParkTravelerPayment(data: LstTraveler?, position: Int) {
                    tvTravelerType?.text = data?.traveler_name
                    // The price is passed as the argument of the string resource. The outer "%s"
                    // format returns that formatted text unchanged.
                    tvTravelerPrice?.text = java.lang.String.format(
                        "%s",
                        context.resources.getString(
                            R.string.DNPGlobalVariables_PriceBaht,
                            data?.price
                        )
                    )
                    this@ItemTraveler.lstParkTravelerPayment = data!!
                    this@ItemTraveler.currentPosition = position
                    listener?.onCheckTraveler(position)
                }

                override fun onConfirmParkTravelerNonePayment(data: LstParkTrelever?, position: Int) {}
            })
            fragmentManager?.let { fragment.show(it, fragment.tag) }
        }
    }
    /**
     * A single space is always inserted, so "Ann" and "Lee" give "Ann Lee", and two empty names
     * give " ".
     */
    private fun concatenateName() {
        fullName = "$trimmedTravelerName $trimmedTravelerSurname"
    }

    /**
     * Builds the request from the none-payment selection's traveler_code and the joined name.
     */
    fun getTraveler(): LstReserveTraveler {
        concatenateName()
        lstParkQueueTraveler.traveler_code = lstParkTravelerNonePayment.traveler_code
        lstParkQueueTraveler.full_name = fullName
        return lstParkQueueTraveler
    }

    /**
     * card_no takes the passport field's text. Price and discount_price come from the confirmed
     * LstTraveler, not from tvTravelerPrice's text.
     */
    fun getTravelerSupportPayment(): LstReserveTravelerEPayment {
        concatenateName()
        lstParkQueueTravelerEPayment.traveler_code = lstParkTravelerPayment.traveler_code
        lstParkQueueTravelerEPayment.full_name = fullName
        lstParkQueueTravelerEPayment.card_no = trimmedTravelerPassport
        lstParkQueueTravelerEPayment.price = lstParkTravelerPayment.price
        lstParkQueueTravelerEPayment.discount_price = lstParkTravelerPayment.discount_price
        lstParkQueueTravelerEPayment.personal_disease = trimmedTravelerDisease
        lstParkQueueTravelerEPayment.mobile_no = trimmedTravelerPhoneNumber
        return lstParkQueueTravelerEPayment
    }

    fun getLstTravelerPayment(): LstTraveler {
        return lstParkTravelerPayment
    }

    /**
     * The trimmed text is written back into the fields, so the user sees the cleaned value. Each
     * name needs at least two characters after trimming, so " A " becomes "A" and fails. A type
     * must also have been confirmed.
     */
    fun isInputFillNonePayment(): Boolean {
        trimmedTravelerName = etTravelerName?.text.toString().trim()
        trimmedTravelerSurname = etTravelerSurname?.text.toString().trim();

        etTravelerName?.setText(trimmedTravelerName)
        etTravelerSurname?.setText(trimmedTravelerSurname)
        return trimmedTravelerName.length > 1 &&
                trimmedTravelerSurname.length > 1 && lstParkTravelerNonePayment.traveler_code != "" &&
                etTravelerName?.text.toString() != "" &&
                etTravelerSurname?.text.toString() != ""

    }

    /**
     * The passport, phone and disease text is trimmed, written back and stored for
     * getTravelerSupportPayment. Only the two names and the payment selection's traveler_code
     * decide the result.
     */
    fun isInputFillPayment(): Boolean {
        trimmedTravelerName = etTravelerName?.text.toString().trim()
        trimmedTravelerSurname = etTravelerSurname?.text.toString().trim();
        trimmedTravelerPassport = etTravelerPassport?.text.toString().trim();
        trimmedTravelerPhoneNumber = etTravelerPhoneNumber?.text.toString().trim();
        trimmedTravelerDisease = etTravelerDisease?.text.toString().trim();

        etTravelerName?.setText(trimmedTravelerName)
        etTravelerSurname?.setText(trimmedTravelerSurname)
        etTravelerPassport?.setText(trimmedTravelerPassport)
        etTravelerPhoneNumber?.setText(trimmedTravelerPhoneNumber)
        etTravelerDisease?.setText(trimmedTravelerDisease)

        return trimmedTravelerName.length > 1 &&
                trimmedTravelerSurname.length > 1 && lstParkTravelerPayment.traveler_code != "" &&
                etTravelerName?.text.toString() != "" &&
                etTravelerSurname?.text.toString() != ""

    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun onCheckTravelerListener(listener: CheckTravelerListener) {
        this.listener = listener
    }

    /**
     * onCheckTraveler receives the position that the type dialog reported on confirm.
     */
    interface CheckTravelerListener {
        fun onCheckTraveler(position: Int);
    }
}
