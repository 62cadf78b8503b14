/*
 * The screen fills the list with setStaffList after each staff reply. positionSelect is the one
 * shared piece of state: the index of the ringed row, or -1 when none is picked. A tap updates it
 * and redraws only the old and new rows before calling onStaffClick.
 */
package com.valtabex.queqcustomer.fragment.salon.specialist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.salon.StaffList
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ItemSelectSpecialistBinding

/**
 * The specialists who can give the chosen services. A tap rings the picked one in green and hands it to
 * onStaffClick; tapping the one already picked hands it over again, and the screen decides whether
 * anything changes.
 */
class SpecialistServiceSalonAdapter(private val onStaffClick: (StaffList) -> Unit) : RecyclerView.Adapter<SpecialistServiceSalonAdapter.Holder>() {

    private var staffList: ArrayList<StaffList> = arrayListOf()
    private var positionSelect = -1

    /**
     * A null list shows no rows. Any new list drops the pick, since the old index would point at a
     * different person.
     */
    fun setStaffList(list: ArrayList<StaffList>?) {
        staffList = list ?: arrayListOf()
        positionSelect = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = staffList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSelectSpecialistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Holders are reused, so the unselected branch must reset the ring width and text colour that
     * a selected row may have left.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val staff = staffList[position]
        val context = holder.itemView.context
        holder.binding.textNameSpecialist.text = staff.staff_name
        if (position == positionSelect) {
            holder.binding.profileSpecialist.borderColor = ContextCompat.getColor(context, R.color.colorGreenSelect)
            // The ring width is given in dp and turned into pixels: 2 dp at a density of 3.0 is 6
            // px.
            holder.binding.profileSpecialist.borderWidth = (RING_WIDTH_DP * context.resources.displayMetrics.density).toInt()
            holder.binding.textNameSpecialist.setTextColor(ContextCompat.getColor(context, R.color.colorGreenText))
        } else {
            holder.binding.profileSpecialist.borderWidth = 0
            holder.binding.textNameSpecialist.setTextColor(ContextCompat.getColor(context, R.color.colorGrayQueue))
        }
        holder.binding.layoutSpecialist.setOnClickListener {
            // The position is read at tap time rather than taken from the bind, and a holder no
            // longer in the adapter ignores the tap.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = positionSelect
            positionSelect = clicked
            // The old row is redrawn only if it still exists; the -1 left by a fresh list is
            // skipped.
            if (previous in 0 until itemCount) notifyItemChanged(previous)
            notifyItemChanged(clicked)
            onStaffClick(staffList[clicked])
        }
    }

    class Holder(val binding: ItemSelectSpecialistBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val RING_WIDTH_DP = 2
    }
}
