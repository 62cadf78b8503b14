/*
 * Shows a list of month strings as tappable rows. Tapping a row posts a SetCarMonthModel holding
 * that row's text on the BusProvider bus, so the receiving code learns the choice through the bus
 * rather than through a callback. onCreateViewHolder inflates each row and keeps the parent's
 * context, which onBindViewHolder then uses to look up colors. The highlighted position is fixed
 * when the adapter is built.
 */
package com.valtabex.adapter.fin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.datamodel.bus.SetCarMonthModel
import com.valtabex.helper.BusProvider
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ItemCarmonthBinding

/**
 * An index of -1 (the default) matches no position, since positions start at 0, so every row stays
 * black.
 */
class CarMonthAdapter(private var mContext: Context, private var items: ArrayList<String>, private var index: Int = -1) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: ItemCarmonthBinding

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemCarmonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        /**
         * The constructor's context is replaced with the list's own context before any bind
         * resolves colors with it.
         */
        mContext = parent.context
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item = items[position]
        val viewHolder = holder as ViewHolder
        // Bind the row of this holder; the field only refers to the last created row
        val binding = ItemCarmonthBinding.bind(viewHolder.view)
        binding.tvSubtitle.text = item
        // The listener captures this bind's item, so rebinding a recycled holder replaces it and a
        // tap reports the text currently shown.
        binding.lineCarMonth.setOnClickListener {
            var model = SetCarMonthModel()
            model.carMonthName = item
            BusProvider.getInstance().post(model)
        }
        // Both branches set a color because holders are recycled: with index 2, a holder that
        // showed position 2 and is reused for position 5 must be reset to black.
        if(index == position){
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext,R.color.colorGreenSelect))
        }else{
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext,R.color.colorBlack))
        }
    }

}
