/*
 * A horizontal strip of category tabs inside a FrameLayout. The view builds its own RecyclerView
 * with a horizontal LinearLayoutManager and binds it to an inner adapter that holds the category
 * list and the selected index. setItemCategory replaces the list, setCurrentItemCategory moves the
 * selection without a callback, and a tap moves the selection and then calls the listener given to
 * setOnClickItemCategory. Each selection change redraws every row, so at most one row has
 * isSelected true.
 */
package com.valtabex.queqcustomer.sha

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemCategoryShaBinding

/**
 * The row of SHA categories above the TAT board's shops: one tab per category, the chosen one
 * marked selected. Tapping a tab selects it and hands its category and position on.
 */
class HeaderShaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = CategoryAdapter()
    private var onClickItemCategory: ((ShaCategory.Category, Int) -> Unit)? = null

    init {
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HeaderShaView.adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setItemCategory(categories: List<ShaCategory.Category>?) {
        adapter.categories = categories ?: emptyList()
        // The old selection stays if it still fits the new list; otherwise it is clamped. For
        // example, selected 5 with 3 categories becomes 2, and an empty list gives 0, which
        // matches no row.
        adapter.selected = adapter.selected.coerceIn(0, maxOf(adapter.categories.size - 1, 0))
        adapter.notifyDataSetChanged()
    }

    fun setOnClickItemCategory(listener: ((ShaCategory.Category, Int) -> Unit)?) {
        onClickItemCategory = listener
    }

    /**
     * Marks the tab at this position chosen, without telling the listener.
     */
    fun setCurrentItemCategory(position: Int) {
        // Positions outside the current list are ignored, so selected never points past the end.
        if (position !in adapter.categories.indices) return
        adapter.selected = position
        adapter.notifyDataSetChanged()
    }

    private inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {
        var categories: List<ShaCategory.Category> = emptyList()
        var selected = 0

        inner class Holder(val binding: AdapterItemCategoryShaBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterItemCategoryShaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            holder.binding.tvCategory.text = category.name
            holder.binding.root.isSelected = position == selected
            Glide.with(holder.binding.ivIconSha)
                .load(category.iconUrl)
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .into(holder.binding.ivIconSha)
            holder.binding.root.setOnClickListener {
                // The position is read when the tap happens rather than captured at bind time,
                // because the holder may since have been rebound or moved. NO_POSITION means the
                // row is being removed.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                selected = index
                notifyDataSetChanged()
                // The listener runs after the redraw is requested and gets the tapped category and
                // its index.
                onClickItemCategory?.invoke(categories[index], index)
            }
        }
    }
}
