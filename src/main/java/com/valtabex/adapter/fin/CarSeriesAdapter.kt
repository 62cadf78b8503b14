/*
 * Lists car series names as rows; a tap posts a SetCarSeriesModel with the row's text through
 * BusProvider. The row at the constructor's index is drawn in the selected green and every other
 * row in black. onCreateViewHolder stores the parent's context, and onBindViewHolder reads it for
 * color lookups. Rows are created in onCreateViewHolder, and each bind attaches text, click
 * handler and color to the holder's own view.
 */
package com.valtabex.adapter.fin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.datamodel.bus.SetCarSeriesModel
import com.valtabex.helper.BusProvider
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ItemCarseriesBinding

/**
 * Positions are zero-based, so the default index of -1 highlights nothing.
 */
class CarSeriesAdapter(private var mContext: Context, private var items: ArrayList<String>, private var index: Int = -1) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: ItemCarseriesBinding

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemCarseriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The holder is given this view from item_carseries, not the binding's root inflated just
         * above.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_carseries, parent, false)
        /**
         * Colors resolved in onBindViewHolder come from this context.
         */
        mContext = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item = items[position]
        val viewHolder = holder as ViewHolder
        // Bind the row actually shown by this holder
        val binding = ItemCarseriesBinding.bind(viewHolder.view)
        binding.tvSubtitle.text = item
        // Each bind installs a fresh listener holding the current item, so a recycled row never
        // posts a name it no longer shows.
        binding.lineCarSeries.setOnClickListener {
            var model = SetCarSeriesModel()
            model.carSeriesName = item
            BusProvider.getInstance().post(model)
        }
        // Resetting to black in the else branch clears green left on a recycled holder from the
        // selected position.
        if(index == position){
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext,R.color.colorGreenSelect))
        }else{
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext,R.color.colorBlack))
        }

    }

}
