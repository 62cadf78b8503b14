/*
 * Shows a list of booking channels as rows, each with an image loaded from the channel's path and
 * a button that carries the channel's name. The list is given through addAll and emptied through
 * clear, and both calls redraw every row. RecyclerView binds each position through
 * onBindViewHolder, which passes the item to the holder's setView. Images are fetched by Glide
 * with a cross-fade and cached on disk.
 */
package com.valtabex.queqcustomer.fragment.gatebooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valtabex.dataresponse.LstGateBookingChannel
import com.valtabex.queqcustomer.R

import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU

class SelectNationalityAdapter(private val context: Context) : RecyclerView.Adapter<SelectNationalityAdapter.GateChannelViewHolder>() {

    /**
     * Backing list for all rows. addAll stores the caller's list object itself, so clear() also
     * empties that same list for the caller.
     */
    private var listChannelLists = ArrayList<LstGateBookingChannel>()

    init {
        // With stable ids on, getItemId must give a fixed id per item; here that id comes from the
        // item's hashCode.
        setHasStableIds(true)
    }

    inner class GateChannelViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {
        private val imChannel = itemView.findViewById<ImageView>(R.id.imChannel)!!
        private val btChannel = itemView.findViewById<ButtonCustomRSU>(R.id.btChannel)!!

        fun setView(lsChannel: LstGateBookingChannel, position: Int) {

            // Only a non-empty channel_img_path starts a Glide load. With an empty path no request
            // is made for this bind.
            if(!ValidateUtils.isEmpty(lsChannel.channel_img_path)) {
                // Cross-fade transition used when the loaded image replaces the view's current
                // drawable.
                val option = DrawableTransitionOptions.withCrossFade()

                // load the channel image into the channel image view
                Glide.with(context)
                        .load(lsChannel.channel_img_path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .transition(option).into(imChannel)
            }

            // The channel name is shown as the button's text.
            btChannel.text = lsChannel.channel_name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GateChannelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itemview_gate_channel, parent, false)
        return GateChannelViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: GateChannelViewHolder, position: Int) {
        holder.setView(this.getItem(position), position)
    }

    /**
     * Swaps in the given list instead of adding to the current one, then redraws all rows.
     */
    fun addAll(collection: ArrayList<LstGateBookingChannel>) {
        this.listChannelLists = collection
        notifyDataSetChanged()
    }

    fun clear() {
        this.listChannelLists.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LstGateBookingChannel {
        return this.listChannelLists[position]
    }

    override fun getItemId(position: Int): Long {
        // Item id is the item's hashCode as a Long; items with equal hash codes share an id.
        return this.getItem(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return this.listChannelLists.size
    }

}
