/*
 * A LinearLayout row that inflates a vehicle-entry layout, lets the user pick a vehicle type in
 * DialogParkVehicleFragment and type a car number, and posts add and remove clicks on the default
 * EventBus as AddRemoveEvent. After construction, setContent must be called to store the 1-based
 * position, price list and FragmentManager and to wire the click listeners. The dialog's payment
 * callback fills lstParkVehicle, which getVehicle and getVehicleType later read.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datarequest.LstReserveVehicleEPayment
import com.valtabex.dataresponse.LstParkVehicle
import com.valtabex.dataresponse.LstVehicle
import com.valtabex.dataresponse.ResponseParkVehiclePriceList
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkVehicleFragment
import org.greenrobot.eventbus.EventBus
import service.library.widget.TextViewCustomRSU

class ItemVehicle : LinearLayout {

    /**
     * Set only by the dialog's payment confirmation. getVehicle and getVehicleType throw while it
     * is null, so call them only after a type has been confirmed.
     */
    private var lstParkVehicle: LstVehicle? = null

    /**
     * A single instance is reused, so each getVehicle call overwrites and returns the same object.
     */
    private val lstReserveVehicleEPayment = LstReserveVehicleEPayment()

    private var tvParkCarTypeName: TextViewCustomRSU? = null

    private var tvParkCarTypePrice: TextViewCustomRSU? = null

    private var addVehicle: TextViewCustomRSU? = null

    private var removeVehicle: ImageView? = null

    private var etCarNumber: EditTextCustomRSU? = null

    private var fragmentManager: FragmentManager? = null

    private var vehiclePosition: Int = 0

    private var responseParkVehiclePriceList = ResponseParkVehiclePriceList()

    /**
     * Holds the index last confirmed in the dialog and is passed back when the dialog reopens. It
     * is -1 until the first confirmation.
     */
    private var dialogCurrentPosition: Int = -1

    private var trimmedVehicleNumber: String = ""

    interface CheckVehicleListener {
        fun onAddVehicle()
        fun onRemoveVehicle()
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    /**
     * Both constructors call this. Inflating with a null root drops the layout's own params, so
     * they are supplied here. The findViewById lookups work only after addView has attached the
     * inflated views.
     */
    fun initialize() {
        addView(
            LayoutInflater.from(this.context).inflate(R.layout.itemview_vehicle, null),
            LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )
        tvParkCarTypeName = findViewById(R.id.tvParkCarTypeName) as TextViewCustomRSU?
        tvParkCarTypePrice = findViewById(R.id.tvParkCarTypePrice) as TextViewCustomRSU?
        addVehicle = findViewById(R.id.addVehicle) as TextViewCustomRSU?
        removeVehicle = findViewById(R.id.removeVehicle) as ImageView?
        etCarNumber = findViewById(R.id.etCarNumber) as EditTextCustomRSU?
    }

    fun removeAllView() {
        removeAllViews()
    }

    /**
     * The position is 1-based. Position 1 hides both the add and remove controls, any higher
     * position hides only add, and 0 or less leaves both visible. Each call replaces the earlier
     * click listeners.
     */
    fun setContent(
        position: Int,
        responseParkVehiclePriceList: ResponseParkVehiclePriceList,
        fragmentManager: FragmentManager
    ) {
        this.responseParkVehiclePriceList = responseParkVehiclePriceList
        this.fragmentManager = fragmentManager
        this.vehiclePosition = position
        tvParkCarTypeName?.setOnClickListener {
            chooseVehicleTypeDialog()
        }
        tvParkCarTypePrice?.setOnClickListener {
            chooseVehicleTypeDialog()
        }
        addVehicle?.setOnClickListener {
            EventBus.getDefault().post(AddRemoveEvent("add"))
        }
        // The "remove" event is posted before the row is reset. Row 1 only clears its fields,
        // while any later row also drops all its child views and is left empty.
        removeVehicle?.setOnClickListener {
            EventBus.getDefault().post(AddRemoveEvent("remove"))
            if (position == 1) {
                etCarNumber?.setText("")
                tvParkCarTypeName?.text =
                    resources.getString(R.string.text_park_required)
                tvParkCarTypePrice?.text = ""
            } else if (position > 1) {
                etCarNumber?.setText("")
                tvParkCarTypeName?.text =
                    resources.getString(R.string.text_park_required)
                tvParkCarTypePrice?.text = ""
                removeAllView()
            }
        }
        if (position == 1) {
            removeVehicle?.visibility = INVISIBLE
            addVehicle?.visibility = INVISIBLE
        }
        if (position > 1) {
            addVehicle?.visibility = INVISIBLE
        }
    }

    /**
     * Each click builds a new dialog that starts at the last confirmed index. The dialog is shown
     * only once setContent has supplied a FragmentManager.
     */
    private fun chooseVehicleTypeDialog() {
        val dialog = DialogParkVehicleFragment.newInstance(
            responseParkVehiclePriceList, dialogCurrentPosition
        )
        dialog.onClickItemConfirmVehicleListener(object :
            DialogParkVehicleFragment.CallBackDialogParkVehicle {
            override fun onConfirmParkVehiclePayment(data: LstVehicle?, position: Int) {
                dialogCurrentPosition = position
                // If the dialog confirms with null data, !! throws here.
                lstParkVehicle = data!!
                tvParkCarTypeName?.text = data.vehicle_name
                tvParkCarTypePrice?.text =
                    "${String.format("%s", context.resources.getString(R.string.DNPGlobalVariables_PriceBaht, data.price))}"
            }

            // Confirmations without payment are ignored, so the row keeps its previous choice.
            override fun onConfirmParkVehicleNonePayment(data: LstParkVehicle?, position: Int) {}
        })
        fragmentManager?.let { dialog.show(it, dialog.tag) }
    }

    class AddRemoveEvent(
        val action: String
    )

    /**
     * Converts the 1-based row position to 0-based, so position 3 gives 2.
     */
    fun getPosition(): Int {
        return vehiclePosition - 1
    }

    fun getVehicle(): LstReserveVehicleEPayment {
        // takeIf { true } returns the value unchanged, so !! throws NullPointerException when no
        // type has been confirmed.
        lstReserveVehicleEPayment.vehicle_code = lstParkVehicle.takeIf { true }!!.vehicle_code
        lstReserveVehicleEPayment.car_no = etCarNumber?.text.toString().trim()
        lstReserveVehicleEPayment.price = lstParkVehicle.takeIf { true }!!.price
        return lstReserveVehicleEPayment
    }

    /**
     * Checks the type name and price but not the car number. After row 1 is reset, the name holds
     * the required-text string but the price is empty, so this returns false.
     */
    fun isVehicleInputFilled(): Boolean {
        return tvParkCarTypeName?.text.toString() != "" && tvParkCarTypePrice?.text.toString() != ""
    }

    /**
     * Checks the type name and car number instead of the price, so it is not the exact negation of
     * isVehicleInputFilled.
     */
    fun isVehicleInputEmpty(): Boolean {
        return tvParkCarTypeName?.text.toString() == "" ||  etCarNumber?.text.toString() == ""
    }

    fun getVehicleType(): String? {
        return lstParkVehicle.takeIf { true }!!.vehicle_name
    }

}
