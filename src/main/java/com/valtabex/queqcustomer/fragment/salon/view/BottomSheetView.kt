package com.valtabex.queqcustomer.fragment.salon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.BottomSheetDateBinding
import com.valtabex.queqcustomer.databinding.ViewItemChoiceDateBinding

/**
 * Bottom sheet of the dates a salon specialist can take bookings on. A tapped date closes the
 * sheet and reaches onSelect as the text shown and the date as the server sent it (yyyy-MM-dd).
 * Re-created after a rotation or a restore, the sheet has no onSelect and closes at once.
 */
class BottomSheetView(
    private val dates: List<String>? = null,
    private val onSelect: ((shownDate: String, date: String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private var binding: BottomSheetDateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onSelect == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetDateBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.txtHeadLang.text = getString(R.string.text_select_date)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.recyclerDate.layoutManager = LinearLayoutManager(context)
        binding.recyclerDate.adapter = DateAdapter(dates ?: emptyList())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun shownDate(date: String): String =
        try {
            DateUtils.convertDateLocal2(requireContext(), date)
        } catch (e: Exception) {
            date
        }

    private inner class DateAdapter(private val items: List<String>) : RecyclerView.Adapter<DateAdapter.ViewHolder>() {

        inner class ViewHolder(val row: ViewItemChoiceDateBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ViewItemChoiceDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val date = items[position]
            val shown = shownDate(date)
            holder.row.textDate.text = shown
            // The last row draws no divider below it.
            holder.row.viewLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            holder.row.lineLangLogin.setOnClickListener {
                dismiss()
                onSelect?.invoke(shown, date)
            }
        }
    }
}
