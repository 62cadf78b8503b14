package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.LstParkTime
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ItemParkTimeBinding

import java.util.ArrayList

/**
 * The time slots of a park day, shown as "start-end". One slot at most is selected; a tap selects
 * it, redraws the old and the new row and reports the slot with its position. The position given
 * at construction (-1 for none) is shown selected from the start.
 */
class ParkShowDurationTimeAdapter(private val context: Context, private var positionSelect: Int) : RecyclerView.Adapter<ParkShowDurationTimeAdapter.ParkTimeViewHolder>() {

    private var lstParkTime: ArrayList<LstParkTime> = ArrayList()
    private var callBackSlotTime: CallBackSlotTime? = null

    interface CallBackSlotTime {
        fun onConfirmSlotTime(slotTime: LstParkTime?, position: Int)
    }

    fun onClickItemConfirmSlotTimeListener(callBack: CallBackSlotTime) {
        callBackSlotTime = callBack
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    fun setItems(items: ArrayList<LstParkTime>) {
        lstParkTime = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LstParkTime = lstParkTime[position]

    override fun getItemCount(): Int = lstParkTime.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkTimeViewHolder {
        val binding = ItemParkTimeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ParkTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParkTimeViewHolder, position: Int) {
        holder.setView(getItem(position), position == positionSelect)
    }

    inner class ParkTimeViewHolder(private val binding: ItemParkTimeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setView(slot: LstParkTime, isSelect: Boolean) {
            binding.tvDepartment.text = "${slot.start_time}-${slot.end_time}"
            binding.layoutParent.setBackgroundResource(
                if (isSelect) R.drawable.shape_rectangle_green_time_select else R.drawable.shape_rectangle_green_time
            )
            binding.layoutParent.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val previous = positionSelect
                positionSelect = position
                if (previous in 0 until itemCount) notifyItemChanged(previous)
                notifyItemChanged(position)
                callBackSlotTime?.onConfirmSlotTime(getItem(position), position)
            }
        }
    }
}
