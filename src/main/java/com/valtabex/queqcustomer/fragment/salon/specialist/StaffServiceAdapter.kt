/*
 * The screen hands in the chosen services by assigning serviceList. The adapter keeps no other
 * state and draws one row per entry.
 */
package com.valtabex.queqcustomer.fragment.salon.specialist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.queqcustomer.databinding.ItemSelectServiceBinding
import com.valtabex.utils.getTime

/**
 * The services chosen for the appointment, each with its name and duration. Setting serviceList
 * redraws the list; a null list shows no rows.
 */
class StaffServiceAdapter : RecyclerView.Adapter<StaffServiceAdapter.Holder>() {

    var serviceList: ArrayList<ServiceList>? = arrayListOf()
        set(value) {
            // Every assignment redraws the whole list, even when the same list is assigned again,
            // so edits made to the list in place show only after a new assignment.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = serviceList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSelectServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The non-null assertion holds because a null list gives a count of zero, so no row is
        // bound.
        val service = serviceList!![position]
        holder.binding.textServiceName.text = service.service_name
        holder.binding.textTime.text = getTime(service.duration_time, holder.itemView.context)
    }

    class Holder(val binding: ItemSelectServiceBinding) : RecyclerView.ViewHolder(binding.root)
}
