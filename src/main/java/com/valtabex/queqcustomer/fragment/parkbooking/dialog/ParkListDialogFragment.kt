/*
 * Turns a few hooks into a full-width list sheet docked at the bottom. A subclass supplies the
 * title, the row count, each row's name and optional price, and what happens on confirm, and it
 * may swap the row layout through createRow. The base reads the earlier choice in onCreate, sizes
 * the window in onStart and builds the list in onViewCreated. On a row tap it records the
 * position, calls confirm and dismisses. Subclasses call super.onCreate first and load their own
 * data there too, because the hooks are read only once the view is built.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemHospitalDepartmentBinding
import com.valtabex.queqcustomer.databinding.DialogCounterServiceRecylerViewNotLoadingBinding

/**
 * Base of the park form's pickers (date, traveler count, traveler type, vehicle, provider): a
 * bottom sheet list with the earlier choice in green. Tapping a row confirms it at once and closes
 * the sheet; back or a tap outside closes it without a choice. The earlier choice comes in the
 * arguments under LAST_SELECT, -1 for none.
 */
abstract class ParkListDialogFragment : DialogFragment() {

    companion object {
        /**
         * Public so that each subclass's newInstance writes the same key this base reads in
         * onCreate.
         */
        const val LAST_SELECT = "last_select"
    }

    /** One row's views: the name, the price (null for rows without one) and the spacer below. */
    protected class Row(val root: View, val name: TextView, val price: TextView?, val space: View)

    /**
     * -1 means no choice. It decides which row is drawn green and where the list first scrolls,
     * and it is updated on a tap just before confirm.
     */
    protected var selectedPosition = -1
    /**
     * Held only while the view exists: set in onCreateView and cleared in onDestroyView, so the
     * dialog keeps no dead views.
     */
    private var binding: DialogCounterServiceRecylerViewNotLoadingBinding? = null

    protected abstract fun title(): String

    /**
     * Read both by the list adapter and by the range checks in onViewCreated and onRowClick, so it
     * must match the data the subclass loaded.
     */
    protected abstract fun itemCount(): Int

    protected abstract fun itemName(position: Int): String

    /** Tells the caller which row was tapped; the sheet closes right after. */
    protected abstract fun confirm(position: Int)

    /**
     * Null means the row shows no price. The base row has no price view at all.
     */
    protected open fun itemPrice(position: Int): String? = null

    /**
     * Default row: the department layout with its name centered and no price column.
     */
    protected open fun createRow(inflater: LayoutInflater, parent: ViewGroup): Row {
        val row = AdapterItemHospitalDepartmentBinding.inflate(inflater, parent, false)
        row.tvDepartment.gravity = Gravity.CENTER
        return Row(row.root, row.tvDepartment, null, row.viewSpace)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the key is absent. requireArguments throws if the dialog was made
        // without any arguments.
        selectedPosition = requireArguments().getInt(LAST_SELECT, -1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onStart() {
        super.onStart()
        // The window is set up in onStart, once the dialog exists: full width, wrapped height,
        // pinned to the bottom, with the sheet's enter and exit animation.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentAnim
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCounterServiceRecylerViewNotLoadingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the layout's own shape show at the edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and a tap outside dismiss the sheet without calling confirm.
        isCancelable = true
        // Leaves the sheet empty if the view was never inflated through onCreateView.
        val binding = binding ?: return
        // Both close buttons are hidden, so tapping a row is the only way to choose.
        binding.btnClose.visibility = View.GONE
        binding.btnCloseTop.visibility = View.GONE
        binding.tvTransactionType.text = title()

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerChannel.layoutManager = layoutManager
        binding.recyclerChannel.adapter = ChoiceAdapter()
        // Scrolls only to a valid earlier choice. For example, LAST_SELECT 5 with 3 rows skips the
        // scroll, and -1 skips it too.
        if (selectedPosition in 0 until itemCount()) {
            layoutManager.scrollToPosition(selectedPosition)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onRowClick(position: Int) {
        // Rejects the NO_POSITION value (-1) that bindingAdapterPosition gives while the row is
        // being removed or changed.
        if (position !in 0 until itemCount()) return
        selectedPosition = position
        // The choice reaches the listener before dismiss starts closing the sheet.
        confirm(position)
        dismiss()
    }

    private inner class ChoiceAdapter : RecyclerView.Adapter<ChoiceAdapter.ViewHolder>() {

        inner class ViewHolder(val row: Row) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(createRow(LayoutInflater.from(parent.context), parent))

        override fun getItemCount() = itemCount()

        /**
         * Runs for every bind, because recycled holders keep the last row's text, color and
         * spacer.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = holder.row
            row.name.text = itemName(position)
            row.price?.text = itemPrice(position) ?: ""
            // The last row draws no spacer below it.
            row.space.visibility = if (position >= itemCount() - 1) View.GONE else View.VISIBLE
            /**
             * The earlier choice is drawn green and every other row gray. The price, when present,
             * takes the same color.
             */
            val color = if (position == selectedPosition) R.color.colorGreenText else R.color.colorGrayQueue
            row.name.setTextColor(ContextCompat.getColor(row.root.context, color))
            row.price?.setTextColor(ContextCompat.getColor(row.root.context, color))
            /**
             * The position is read at click time rather than captured at bind time, so a tap
             * reports the row's current place.
             */
            row.root.setOnClickListener { onRowClick(holder.bindingAdapterPosition) }
        }
    }
}
