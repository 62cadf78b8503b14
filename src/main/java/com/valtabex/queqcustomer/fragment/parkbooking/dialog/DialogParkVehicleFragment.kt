/*
 * Runs the shared picker for vehicle types in one of two modes, set by which newInstance made it.
 * Each factory fills only its own key, so after onCreate exactly one of the two lists is normally
 * non-null. itemCount, itemName, itemPrice, createRow and confirm all test the priced list first.
 * With prices, the rows use the vehicle payment layout and confirm calls
 * onConfirmParkVehiclePayment; otherwise the name-only base row and
 * onConfirmParkVehicleNonePayment are used.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valtabex.dataresponse.LstParkVehicle
import com.valtabex.dataresponse.LstVehicle
import com.valtabex.dataresponse.ResponseParkVehicle
import com.valtabex.dataresponse.ResponseParkVehiclePriceList
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemParkVehiclePaymentBinding

/**
 * Picks a vehicle type. Built from ResponseParkVehicle (parks without payment) it lists names and
 * answers onConfirmParkVehicleNonePayment; built from ResponseParkVehiclePriceList it shows each
 * type's price and answers onConfirmParkVehiclePayment.
 */
class DialogParkVehicleFragment : ParkListDialogFragment() {

    interface CallBackDialogParkVehicle {
        fun onConfirmParkVehiclePayment(data: LstVehicle?, position: Int)
        fun onConfirmParkVehicleNonePayment(data: LstParkVehicle?, position: Int)
    }

    companion object {
        private const val VEHICLES = "VEHICLES"
        private const val PRICED_VEHICLES = "PRICED_VEHICLES"

        @JvmStatic
        fun newInstance(response: ResponseParkVehicle, lastPosition: Int) =
            DialogParkVehicleFragment().apply {
                arguments = Bundle().apply {
                    // Unpriced mode: only VEHICLES is filled.
                    putSerializable(VEHICLES, ArrayList(response.lstVehicle))
                    putInt(LAST_SELECT, lastPosition)
                }
            }

        @JvmStatic
        fun newInstance(response: ResponseParkVehiclePriceList, lastPosition: Int) =
            DialogParkVehicleFragment().apply {
                arguments = Bundle().apply {
                    // Priced mode: only PRICED_VEHICLES is filled.
                    putSerializable(PRICED_VEHICLES, ArrayList(response.lstVehicle))
                    putInt(LAST_SELECT, lastPosition)
                }
            }
    }

    private var listener: CallBackDialogParkVehicle? = null
    private var vehicles: List<LstParkVehicle>? = null
    private var pricedVehicles: List<LstVehicle>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whichever key the factory skipped comes back null, and that null selects the mode.
        vehicles = requireArguments().getSerializable(VEHICLES) as ArrayList<LstParkVehicle>?
        pricedVehicles = requireArguments().getSerializable(PRICED_VEHICLES) as ArrayList<LstVehicle>?
    }

    fun onClickItemConfirmVehicleListener(listener: CallBackDialogParkVehicle) {
        this.listener = listener
    }

    override fun title(): String = getString(R.string.DNPInputFormView_VehicleTitle)

    /**
     * An empty sheet when neither list is present.
     */
    override fun itemCount() = pricedVehicles?.size ?: vehicles?.size ?: 0

    override fun itemName(position: Int) =
        pricedVehicles?.get(position)?.vehicle_name ?: vehicles!![position].vehicle_name

    override fun itemPrice(position: Int): String? =
        pricedVehicles?.get(position)?.let { getString(R.string.DNPGlobalVariables_PriceBaht, it.price) }

    override fun createRow(inflater: LayoutInflater, parent: ViewGroup): Row {
        // Unpriced mode falls back to the base row with its centered name only.
        if (pricedVehicles == null) return super.createRow(inflater, parent)
        val row = AdapterItemParkVehiclePaymentBinding.inflate(inflater, parent, false)
        // Wraps the payment row's name, price and spacer views in a Row, so the base binder can
        // color and fill them.
        return Row(row.root, row.tvVehicleType, row.tvVehiclePrice, row.viewSpace)
    }

    override fun confirm(position: Int) {
        val priced = pricedVehicles
        // The list is copied into a local first, so the null test and the indexed read use the
        // same reference.
        if (priced != null) {
            listener?.onConfirmParkVehiclePayment(priced[position], position)
        } else {
            listener?.onConfirmParkVehicleNonePayment(vehicles!![position], position)
        }
    }
}
