/*
 * Shows a full-width sheet at the bottom of the screen listing the dates of a
 * HospitalDateResponse. newInstance copies the dates and the earlier position into the arguments,
 * onCreate reads them back into dates and selectedPosition, and onViewCreated attaches DateAdapter
 * and scrolls to that position. The listener lives only in a field, so a fragment recreated by the
 * system reports taps to nobody until onClickItemConfirmDateListener is called again.
 */
package com.valtabex.queqcustomer.customview.dialog.hospital

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.dataresponse.hospital.HospitalDateDao
import com.valtabex.dataresponse.hospital.HospitalDateResponse
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemDialogShowdateBinding
import com.valtabex.queqcustomer.databinding.DialogRecylerViewNotLoadingBinding
import com.valtabex.utils.getDateLocal

/**
 * Picks the appointment date of a hospital station. The earlier choice shows in green; a tapped
 * date is confirmed at once and the sheet closes. Close leaves without a choice.
 */
class DialogDateFragment : DialogFragment() {

    interface CallBackDialogDate {
        fun onConfirmDate(hospitalDateDao: HospitalDateDao)
    }

    companion object {
        private const val DATES = "DATES"
        private const val LAST_SELECT = "last_select"

        @JvmStatic
        fun newInstance(dateList: HospitalDateResponse, currentPosition: Int) =
            DialogDateFragment().apply {
                arguments = Bundle().apply {
                    // Wrapping in an ArrayList gives the Bundle a Serializable copy; its elements
                    // must be Serializable too when the Bundle is written out.
                    putSerializable(DATES, ArrayList(dateList.dates))
                    putInt(LAST_SELECT, currentPosition)
                }
            }
    }

    private var listener: CallBackDialogDate? = null
    private var dates: List<HospitalDateDao> = emptyList()
    private var selectedPosition = -1
    private var binding: DialogRecylerViewNotLoadingBinding? = null

    fun onClickItemConfirmDateListener(listener: CallBackDialogDate) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With no list stored the sheet shows zero rows instead of failing.
        dates = requireArguments().getSerializable(DATES) as ArrayList<HospitalDateDao>? ?: emptyList()
        // -1 means no row is highlighted and nothing is scrolled.
        selectedPosition = requireArguments().getInt(LAST_SELECT, -1)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentAnim
        // Set after super.onStart has shown the window: full width, content height, pinned to the
        // bottom, with the DialogFragmentAnim window animations.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogRecylerViewNotLoadingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = binding ?: return
        binding.btnClose.setOnClickListener { dismiss() }
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerChannel.layoutManager = layoutManager
        binding.recyclerChannel.adapter = DateAdapter()
        // Only a valid index scrolls; -1, or 5 with three dates, leaves the list at the top.
        if (selectedPosition in dates.indices) layoutManager.scrollToPosition(selectedPosition)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private inner class DateAdapter : RecyclerView.Adapter<DateAdapter.ViewHolder>() {

        inner class ViewHolder(val row: AdapterItemDialogShowdateBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(AdapterItemDialogShowdateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = dates.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val date = dates[position]
            // The raw date text is reformatted by getDateLocal from the pattern yyyy-MM-dd to d
            // MMM yyyy.
            holder.row.textDate.text = getDateLocal(date.date, "yyyy-MM-dd", "d MMM yyyy")
            val color = if (position == selectedPosition) R.color.colorGreenText else R.color.colorGrayQueue
            holder.row.textDate.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
            holder.row.viewGroupDate.setOnClickListener {
                // bindingAdapterPosition is read at tap time, while the date sent is the one bound
                // to this row.
                selectedPosition = holder.bindingAdapterPosition
                // The listener runs before dismiss, while the fragment is still attached; with no
                // listener set a tap just closes the sheet.
                listener?.onConfirmDate(date)
                dismiss()
            }
        }
    }
}
