/*
 * Lists the vehicle entries of a park reservation payment, with each row showing one shared
 * vehicle name and that entry's price. The host sets the name with setVehicleType and the entries
 * with addAll. onBindViewHolder passes the item at the position, together with the stored name, to
 * the holder.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.datarequest.LstReserveVehicleEPayment
import com.valtabex.queqcustomer.R

import java.util.ArrayList

import service.library.widget.TextViewCustomRSU

class ParkVehicleServiceDetailAdapter(private val context: Context) : RecyclerView.Adapter<ParkVehicleServiceDetailAdapter.ParkVehicleViewHolder>() {

    private var lstVehiclePayment: ArrayList<LstReserveVehicleEPayment> = ArrayList()
    /**
     * One name is used for every row, and setVehicleType does not refresh, so call it before
     * addAll or before some other refresh if bound rows are to show it.
     */
    private var vehicleName = ""

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkVehicleViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.itemview_vehicle_service_detail, parent, false)
        return ParkVehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParkVehicleViewHolder, position: Int) {
        if(lstVehiclePayment.size != 0) {
            holder.setView(getItem(position), position, vehicleName)
        }
    }

    fun addAll(collection: ArrayList<LstReserveVehicleEPayment>?) {
        if(collection != null) {
            // The passed list is kept as is, not copied, so clear() later empties the caller's
            // list, and a null collection leaves the rows unchanged.
            lstVehiclePayment = collection
            notifyDataSetChanged()
        }
    }

    fun setVehicleType(vehicleType: String) {
        vehicleName = vehicleType
    }

    fun clear() {
        lstVehiclePayment.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LstReserveVehicleEPayment {
        return lstVehiclePayment[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the item's hashCode, which setHasStableIds relies on to match rows across
        // refreshes.
        return getItem(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return lstVehiclePayment.size
    }

    inner class ParkVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val vehicleType = itemView.findViewById<TextViewCustomRSU>(R.id.vehicleType)!!
        private val vehiclePrice = itemView.findViewById<TextViewCustomRSU>(R.id.vehiclePrice)!!
        fun setView(lstVehiclePayment: LstReserveVehicleEPayment, position: Int, vehicleName: String) {
            vehicleType.text = vehicleName
            vehiclePrice.text = String.format("%s", context.resources?.getString(R.string.DNPGlobalVariables_PriceBaht, lstVehiclePayment.price))
        }
    }
}
