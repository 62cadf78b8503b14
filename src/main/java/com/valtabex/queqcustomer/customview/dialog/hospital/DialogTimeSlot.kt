/*
 * Shows a full-width sheet at the bottom of the screen listing time-slot strings. newInstance
 * stores the title resource, a copy of the slots and the earlier position in the arguments;
 * onCreate reads the slots and position back and onViewCreated sets the title and attaches
 * TimeSlotAdapter. Taps and cancels both go through clickListener, held only in a field, so it is
 * lost when the system recreates the fragment. A tap never closes the sheet from inside this
 * class.
 */
package com.valtabex.queqcustomer.customview.dialog.hospital

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.dataresponse.hospital.HospitalTimeSlotResponse
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.DialogSelectRecyclerViewBinding
import com.valtabex.queqcustomer.databinding.ViewItemHospitalDepartmentBinding

/**
 * Picks the appointment time slot of the chosen date. A tapped slot reaches the click listener with
 * its index; leaving with back or a tap outside reports (null, -1), so the caller drops the
 * half-made choice. The caller dismisses the dialog in its listener.
 */
class DialogTimeSlot : DialogFragment() {

    companion object {
        private const val TITLE = "TITLE"
        private const val TIME_SLOTS = "TIME_SLOTS"
        private const val LAST_SELECT = "last_select"

        @JvmStatic
        fun newInstance(@StringRes title: Int, timeSlotResponse: HospitalTimeSlotResponse, currentPosition: Int) =
            DialogTimeSlot().apply {
                arguments = Bundle().apply {
                    putInt(TITLE, title)
                    // putStringArrayList takes an ArrayList, so the slots are copied into one.
                    putStringArrayList(TIME_SLOTS, ArrayList(timeSlotResponse.timeSlots))
                    putInt(LAST_SELECT, currentPosition)
                }
            }
    }

    private var clickListener: ((String?, Int) -> Unit)? = null
    private var timeSlots: List<String> = emptyList()
    private var selectedPosition = -1
    private var binding: DialogSelectRecyclerViewBinding? = null

    fun setClickListener(listener: (String?, Int) -> Unit) {
        clickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A missing list gives zero rows rather than a failure.
        timeSlots = requireArguments().getStringArrayList(TIME_SLOTS) ?: emptyList()
        // -1 means no slot is highlighted and nothing is scrolled.
        selectedPosition = requireArguments().getInt(LAST_SELECT, -1)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentAnim
        // Applied after super.onStart has shown the window: full width, content height, bottom
        // edge, with DialogFragmentAnim window animations.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogSelectRecyclerViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = binding ?: return
        // TITLE must hold a valid string resource, which newInstance always stores; a missing key
        // would give 0 and getString would throw.
        binding.tvTitleSelectType.text = getString(requireArguments().getInt(TITLE))
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerChannel.layoutManager = layoutManager
        binding.recyclerChannel.adapter = TimeSlotAdapter()
        // Only a valid index scrolls; -1 or an index past the list leaves it at the top.
        if (selectedPosition in timeSlots.indices) layoutManager.scrollToPosition(selectedPosition)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel fires for back and outside taps but not for dismiss(), so (null, -1) reaches
        // the listener only on such a cancel.
        clickListener?.invoke(null, -1)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private inner class TimeSlotAdapter : RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {

        inner class ViewHolder(val row: ViewItemHospitalDepartmentBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ViewItemHospitalDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = timeSlots.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val selected = position == selectedPosition
            holder.row.tvDepartment.text = timeSlots[position]
            holder.row.tvDepartment.setTextColor(ContextCompat.getColor(holder.itemView.context,
                if (selected) R.color.colorGreenText else R.color.colorGrayQueue))
            // INVISIBLE keeps the check icon's space, so selected and unselected rows line up.
            holder.row.ivTrue.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                val index = holder.bindingAdapterPosition
                // The index is read at tap time; tapping the third row sends (timeSlots[2], 2).
                selectedPosition = index
                clickListener?.invoke(timeSlots[index], index)
            }
        }
    }
}
