package com.valtabex.queqcustomer.fragment.salon.specialist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.salon.ResponseReqTimeList
import com.valtabex.dataresponse.salon.TimeList
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ItemTimeSelectSalonBinding

import kotlin.math.ceil

/**
 * The start times a staff member can take the chosen services at. timeListData is the day's whole
 * slot list; timeListDataFilter, the rows shown, holds the slots of it that start a chain long
 * enough for the services: setTime links each active slot to the consecutive active slots after it
 * (one slot's end_time equal to the next one's start_time) until the chain covers the total service
 * time in slots of time_range, and keeps the slots whose chain is complete.
 *
 * A tap marks the chosen slot and the slots it is linked to as is_select, clears every other slot,
 * and hands timeListData to onTimeSelect. Each row shows the chain's start and end.
 */
class TimeSalonAdapter(private val onTimeSelect: (ArrayList<TimeList>) -> Unit) : RecyclerView.Adapter<TimeSalonAdapter.Holder>() {

    var timeListDataFilter: ArrayList<TimeList> = arrayListOf()
    var timeListData: ArrayList<TimeList> = arrayListOf()

    private var timeRange = 0
    private var selected: TimeList? = null

    /**
     * The day's slots and their length; call setTime afterwards to choose the start times.
     */
    fun setTimeList(response: ResponseReqTimeList) {
        timeListData = response.lstTime
        timeRange = response.time_range
        timeListDataFilter = arrayListOf()
        selected = null
    }

    /**
     * Keeps the start slots that can hold serviceTime, the services' total duration in the same
     * unit as time_range.
     */
    fun setTime(serviceTime: Int) {
        val slotsNeeded = if (timeRange > 0) maxOf(1, ceil(serviceTime.toDouble() / timeRange).toInt()) else 1
        val filtered = arrayListOf<TimeList>()
        for (i in timeListData.indices) {
            val slot = timeListData[i]
            if (!slot.is_active) {
                slot.linked_slot = arrayListOf()
                continue
            }
            val linked = arrayListOf(i)
            var j = i + 1
            while (linked.size < slotsNeeded && j < timeListData.size
                && timeListData[j].is_active && timeListData[j - 1].end_time == timeListData[j].start_time) {
                linked.add(j)
                j++
            }
            slot.linked_slot = linked
            if (linked.size == slotsNeeded) {
                filtered.add(slot)
            }
        }
        timeListDataFilter = filtered
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = timeListDataFilter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemTimeSelectSalonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val slot = timeListDataFilter[position]
        val last = slot.linked_slot.lastOrNull()?.let { timeListData.getOrNull(it) } ?: slot
        holder.binding.textTime.text = "${slot.start_time}-${last.end_time}"
        holder.binding.layoutTime.setBackgroundResource(
            if (slot === selected) R.drawable.shape_rectangle_green_time_select else R.drawable.shape_rectangle_green_time
        )
        holder.binding.layoutTime.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                select(timeListDataFilter[clicked])
            }
        }
    }

    private fun select(slot: TimeList) {
        timeListData.forEach { it.is_select = false }
        slot.linked_slot.forEach { index -> timeListData.getOrNull(index)?.is_select = true }
        selected = slot
        notifyDataSetChanged()
        onTimeSelect(timeListData)
    }

    class Holder(val binding: ItemTimeSelectSalonBinding) : RecyclerView.ViewHolder(binding.root)
}
