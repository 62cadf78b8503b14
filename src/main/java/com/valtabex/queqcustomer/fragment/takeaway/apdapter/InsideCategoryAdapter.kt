package com.valtabex.queqcustomer.fragment.takeaway.apdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.LstMenuCategory
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemInsideCategoryBinding

/**
 * The menu categories of a take-away shop as a row of chips. Tapping an open category selects it
 * and asks for its menus; tapping the selected one again drops the choice and asks for the whole
 * menu; tapping a closed category (status false) selects it and reports that nothing can be
 * ordered there. usingFilter drops the choice without a callback, for the search mode.
 */
class InsideCategoryAdapter(private val context: Context, private var positionSelect: Int) : RecyclerView.Adapter<InsideCategoryAdapter.Holder>() {

    private var items: ArrayList<LstMenuCategory> = arrayListOf()
    private var callBackSelectCategory: CallBackSelectCategory? = null

    interface CallBackSelectCategory {
        fun onSelectCategory(category: LstMenuCategory, categoryPosition: Int)
        fun onSelectDefaultMenu()
        fun onShopFound()
        fun onShopNotFound()
        fun onInitiateView()
    }

    fun onClickItemSelectCategoryListener(callBack: CallBackSelectCategory) {
        callBackSelectCategory = callBack
    }

    fun setItems(list: ArrayList<LstMenuCategory>) {
        items = list
        if (positionSelect >= items.size) positionSelect = -1
        notifyDataSetChanged()
    }

    fun usingFilter() {
        positionSelect = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(AdapterItemInsideCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = items[position]
        holder.binding.tvDepartment.text = category.category_name
        holder.binding.layoutView.isSelected = position == positionSelect
        holder.binding.tvDepartment.setTextColor(ContextCompat.getColor(context,
            if (position == positionSelect) R.color.colorGreenText else R.color.colorGrayQueue))
        // Closed categories stay tappable but show dimmed.
        holder.binding.layoutView.alpha = if (category.status) 1f else 0.5f
        holder.binding.layoutView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                select(clicked)
            }
        }
    }

    private fun select(position: Int) {
        val category = items[position]
        val callBack = callBackSelectCategory
        if (position == positionSelect) {
            positionSelect = -1
            notifyDataSetChanged()
            callBack?.onInitiateView()
            callBack?.onSelectDefaultMenu()
            return
        }
        positionSelect = position
        notifyDataSetChanged()
        if (category.status) {
            callBack?.onShopFound()
            callBack?.onSelectCategory(category, position)
        } else {
            callBack?.onShopNotFound()
        }
    }

    class Holder(val binding: AdapterItemInsideCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
