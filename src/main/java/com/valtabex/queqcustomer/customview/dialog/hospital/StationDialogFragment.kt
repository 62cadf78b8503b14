/*
 * Shows a full-width list dialog anchored at the bottom of the screen, listing the stations given
 * to newInstance and marking the row at the given position with green text and a check icon.
 * onCreate reads both arguments back into stations and selectedPosition. onViewCreated then hands
 * the list to the inner adapter and scrolls to the marked row. The adapter reads the fragment's
 * stations and selectedPosition directly. A tapped row stores its index in selectedPosition and
 * passes its station to the function from setClickListener; if none was set, the tap is only
 * stored.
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
import com.valtabex.dataresponse.hospital.StationDao
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemHospitalStationBinding
import com.valtabex.queqcustomer.databinding.DialogSelectRecyclerViewBinding

/**
 * Picks the hospital station (department) to queue at; the earlier choice carries a check mark.
 * A tapped station reaches the click listener, which dismisses the dialog.
 */
class StationDialogFragment : DialogFragment() {

    companion object {
        private const val STATIONS = "STATIONS"
        private const val LAST_SELECT = "last_select"

        /**
         * lastPosition is the row to mark; -1, or any other out-of-range value, marks no row and
         * skips the initial scroll.
         */
        @JvmStatic
        fun newInstance(stations: ArrayList<StationDao>, lastPosition: Int) =
            StationDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(STATIONS, stations)
                    putInt(LAST_SELECT, lastPosition)
                }
            }
    }

    /**
     * This is kept only on this instance and not in the arguments, so a fragment rebuilt from its
     * arguments has no listener until setClickListener is called again.
     */
    private var clickListener: ((StationDao) -> Unit)? = null
    private var stations: List<StationDao> = emptyList()
    private var selectedPosition = -1
    private var binding: DialogSelectRecyclerViewBinding? = null

    fun setClickListener(listener: (StationDao) -> Unit) {
        clickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A missing list becomes an empty one, so the adapter shows zero rows rather than failing.
        stations = requireArguments().getSerializable(STATIONS) as ArrayList<StationDao>? ?: emptyList()
        // -1 is the "no row marked" value when the key is absent; it never equals an adapter
        // position.
        selectedPosition = requireArguments().getInt(LAST_SELECT, -1)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentAnim
        // This makes the window span the screen's width and be only as tall as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogSelectRecyclerViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window's own background is cleared so only the inflated layout's background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // binding is set in onCreateView, which runs before this; the early return only guards a
        // cleared binding.
        val binding = binding ?: return
        binding.tvTitleSelectType.text = getString(R.string.choose_your_service_type_hospital)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerChannel.layoutManager = layoutManager
        binding.recyclerChannel.adapter = StationAdapter()
        // With 5 stations, a selectedPosition of 2 scrolls row 2 into view, while 7 or -1 leaves
        // the list at its top.
        if (selectedPosition in stations.indices) layoutManager.scrollToPosition(selectedPosition)
    }

    override fun onDestroyView() {
        // The binding is dropped before the view is destroyed so the fragment holds no dead views
        // while it lives on without one.
        binding = null
        super.onDestroyView()
    }

    private inner class StationAdapter : RecyclerView.Adapter<StationAdapter.ViewHolder>() {

        inner class ViewHolder(val row: AdapterItemHospitalStationBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(AdapterItemHospitalStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = stations.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val selected = position == selectedPosition
            holder.row.tvDepartment.text = stations[position].name
            holder.row.tvDepartment.setTextColor(ContextCompat.getColor(holder.itemView.context,
                if (selected) R.color.colorGreenText else R.color.colorGrayQueue))
            // INVISIBLE rather than GONE keeps the icon's space, so the text sits in the same
            // place on marked and unmarked rows.
            holder.row.ivStatusVerify.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                // The position is read when the row is tapped, not captured at bind time, so it
                // reflects where the holder sits in the adapter at that moment.
                val index = holder.bindingAdapterPosition
                selectedPosition = index
                clickListener?.invoke(stations[index])
            }
        }
    }
}
