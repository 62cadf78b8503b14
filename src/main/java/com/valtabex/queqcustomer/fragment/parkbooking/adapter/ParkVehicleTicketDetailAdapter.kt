/*
 * Lists the vehicle entries of a park queue payment, with each row showing the entry's own vehicle
 * name and price in the same row layout that ParkVehicleServiceDetailAdapter uses.
 * addAllQueueVehicle replaces the list and refreshes, and clear empties it. onBindViewHolder
 * passes the item at each position to the holder, which also restyles the row.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.LstParkQueueVehicleEPayment
import com.valtabex.queqcustomer.R

import java.util.ArrayList

import service.library.widget.TextViewCustomRSU

class ParkVehicleTicketDetailAdapter(private val context: Context) : RecyclerView.Adapter<ParkVehicleTicketDetailAdapter.ParkVehicleViewHolder>() {

    private var lstQueueVehiclePayment: ArrayList<LstParkQueueVehicleEPayment> = ArrayList()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkVehicleViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.itemview_vehicle_service_detail, parent, false)
        return ParkVehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParkVehicleViewHolder, position: Int) {
        if(lstQueueVehiclePayment.size != 0) {
            holder.setView(getItem(position), position)
        }
    }

    fun addAllQueueVehicle(collection: ArrayList<LstParkQueueVehicleEPayment>?) {
        if(collection != null) {
            // The list is taken by reference, so clear() afterwards also empties the caller's
            // list, and null input keeps the current rows.
            lstQueueVehiclePayment = collection
            notifyDataSetChanged()
        }
    }

    fun clear() {
        lstQueueVehiclePayment.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LstParkQueueVehicleEPayment {
        return lstQueueVehiclePayment[position]
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from the item's hashCode, as enabled in init.
        return getItem(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return lstQueueVehiclePayment.size
    }

    inner class ParkVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val vehicleType = itemView.findViewById<TextViewCustomRSU>(R.id.vehicleType)!!
        private val vehiclePrice = itemView.findViewById<TextViewCustomRSU>(R.id.vehiclePrice)!!
        fun setView(lstVehiclePayment: LstParkQueueVehicleEPayment, position: Int) {
            vehicleType.text = lstVehiclePayment.vehicle_name
            vehiclePrice.text = String.format("%s", context.resources.getString(R.string.DNPGlobalVariables_PriceBaht, lstVehiclePayment.price))
            // Size and alpha are set in code on every bind, which gives these rows 16dp text at
            // 70% opacity without changing the shared layout that the service detail adapter also
            // inflates.
            vehicleType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            vehiclePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            vehicleType.alpha = 0.7f
            vehiclePrice.alpha = 0.7f
        }
    }
}
