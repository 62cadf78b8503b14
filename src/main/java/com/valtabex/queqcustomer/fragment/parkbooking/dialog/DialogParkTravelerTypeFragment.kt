/*
 * Runs the shared picker in one of two modes, chosen by the newInstance that built it. Only that
 * factory's key is filled, so the other list stays null after onCreate. Every lookup tries the
 * priced list first and falls back to the unpriced one. confirm picks the callback method the same
 * way, and the priced mode also swaps in a row layout with a price column.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valtabex.dataresponse.LstParkTrelever
import com.valtabex.dataresponse.LstTraveler
import com.valtabex.dataresponse.ResponseParkTraveler
import com.valtabex.dataresponse.ResponseParkTravelerPriceList
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemParkTravelerPaymentBinding

/**
 * Picks one traveler's type. Built from ResponseParkTraveler (parks without payment) it lists names
 * and answers onConfirmParkTravelerNonePayment; built from ResponseParkTravelerPriceList it shows
 * each type's price and answers onConfirmParkTravelerPayment.
 */
class DialogParkTravelerTypeFragment : ParkListDialogFragment() {

    interface CallBackDialogParkVehicle {
        fun onConfirmParkTravelerPayment(data: LstTraveler?, position: Int)
        fun onConfirmParkTravelerNonePayment(data: LstParkTrelever?, position: Int)
    }

    companion object {
        private const val TRAVELERS = "TRAVELERS"
        private const val PRICED_TRAVELERS = "PRICED_TRAVELERS"

        @JvmStatic
        fun newInstance(response: ResponseParkTraveler, lastPosition: Int) =
            DialogParkTravelerTypeFragment().apply {
                arguments = Bundle().apply {
                    // Unpriced mode: only TRAVELERS is set.
                    putSerializable(TRAVELERS, ArrayList(response.lstTraveler))
                    putInt(LAST_SELECT, lastPosition)
                }
            }

        @JvmStatic
        fun newInstance(response: ResponseParkTravelerPriceList, lastPosition: Int) =
            DialogParkTravelerTypeFragment().apply {
                arguments = Bundle().apply {
                    // Priced mode: only PRICED_TRAVELERS is set.
                    putSerializable(PRICED_TRAVELERS, ArrayList(response.lstTraveler))
                    putInt(LAST_SELECT, lastPosition)
                }
            }
    }

    private var listener: CallBackDialogParkVehicle? = null
    private var travelers: List<LstParkTrelever>? = null
    private var pricedTravelers: List<LstTraveler>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key the factory left out reads as null, and that null marks the other mode.
        travelers = requireArguments().getSerializable(TRAVELERS) as ArrayList<LstParkTrelever>?
        pricedTravelers = requireArguments().getSerializable(PRICED_TRAVELERS) as ArrayList<LstTraveler>?
    }

    fun onClickItemConfirmVehicleListener(listener: CallBackDialogParkVehicle) {
        this.listener = listener
    }

    override fun title(): String = getString(R.string.DNPInputFormView_TravelerTypeFormTitle)

    /**
     * Zero rows when neither list was given.
     */
    override fun itemCount() = pricedTravelers?.size ?: travelers?.size ?: 0

    override fun itemName(position: Int) =
        pricedTravelers?.get(position)?.traveler_name ?: travelers!![position].traveler_name

    override fun itemPrice(position: Int): String? =
        pricedTravelers?.get(position)?.let { getString(R.string.DNPGlobalVariables_PriceBaht, it.price) }

    override fun createRow(inflater: LayoutInflater, parent: ViewGroup): Row {
        // Unpriced mode keeps the base row, which shows only a centered name.
        if (pricedTravelers == null) return super.createRow(inflater, parent)
        val row = AdapterItemParkTravelerPaymentBinding.inflate(inflater, parent, false)
        // Maps the payment row's type, price and spacer views onto the base Row, so the shared
        // binder fills them like any other row.
        return Row(row.root, row.tvTravelerType, row.tvTravelerPrice, row.viewSpace)
    }

    override fun confirm(position: Int) {
        val priced = pricedTravelers
        // Read once into a local, so the check and the call see the same list.
        if (priced != null) {
            listener?.onConfirmParkTravelerPayment(priced[position], position)
        } else {
            listener?.onConfirmParkTravelerNonePayment(travelers!![position], position)
        }
    }
}
