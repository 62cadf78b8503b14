/*
 * A RecyclerView adapter that shows each park channel as an image and a button labelled with the
 * channel name. addAll swaps in the caller's list and clear empties it, and both then call
 * notifyDataSetChanged for a full rebind. onBindViewHolder hands getItem(position) to the holder's
 * setView. Stable ids come from each item's hashCode.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valtabex.dataresponse.LstParkChannel
import com.valtabex.queqcustomer.R
import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU

class ParkChannelAdapter(
    private val context: Context
) : RecyclerView.Adapter<ParkChannelAdapter.ParkChannelViewHolder>() {

    /**
     * addAll stores the caller's list itself, not a copy, so clear also empties the caller's list.
     */
    private var listChannelLists: ArrayList<LstParkChannel> = ArrayList()

    init {
        // Stable ids must be declared before the adapter has observers, which is why this runs in
        // init.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParkChannelViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.itemview_park_channel, parent, false)
        // The holder gets the adapter's context for Glide instead of the parent's.
        return ParkChannelViewHolder(
            view,
            context
        )
    }

    override fun onBindViewHolder(
        holder: ParkChannelViewHolder,
        position: Int
    ) {
        return holder.setView(getItem(position), position)
    }

    /**
     * A null list is ignored, and the current list and display stay as they are.
     */
    fun addAll(list: ArrayList<LstParkChannel>?) {
        if (list != null) {
            listChannelLists = list
            notifyDataSetChanged()
        }
    }

    fun clear() {
        listChannelLists.clear()
        notifyDataSetChanged()
    }

    /**
     * There is no bounds check, so a position outside the list throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): LstParkChannel {
        return listChannelLists[position]
    }

    /**
     * The id follows the item's hashCode, so items with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long {
        return listChannelLists[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return listChannelLists.size
    }

    inner class ParkChannelViewHolder(
        itemView: View,
        private val context: Context
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * If the layout lacks either view, !! throws when the holder is created.
         */
        private val imChannel: ImageView = itemView.findViewById(R.id.imChannel)!!
        private val btChannel: ButtonCustomRSU = itemView.findViewById(R.id.btChannel)!!

        fun setView(lsChannel: LstParkChannel, position: Int) {
            // With no image path, imChannel is cleared so a recycled holder shows no earlier
            // image.
            if (!ValidateUtils.isEmpty(lsChannel.channel_img_path)) {
                // DiskCacheStrategy.ALL caches the image on disk for reuse. The image is scaled to
                // fit inside imChannel and cross-fades in.
                Glide.with(context)
                    .load(lsChannel.channel_img_path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imChannel)
            } else {
                Glide.with(context).clear(imChannel)
                imChannel.setImageDrawable(null)
            }
            btChannel.text = lsChannel.channel_name
        }
    }
}
