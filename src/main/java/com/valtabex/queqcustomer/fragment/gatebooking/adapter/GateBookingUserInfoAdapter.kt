/*
 * Shows a list of user entries, each row as a success or warning icon beside the entry's name. The
 * caller fills it through addAll and empties it through clear; both redraw the whole list.
 * RecyclerView asks for each row by position and onBindViewHolder passes that row's item to the
 * holder's setView.
 */
package com.valtabex.queqcustomer.fragment.gatebooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.LstUserInfo
import com.valtabex.queqcustomer.R

import service.library.widget.TextViewCustomRSU

class GateBookingUserInfoAdapter(private val context: Context) : RecyclerView.Adapter<GateBookingUserInfoAdapter.GateInfoViewHolder>() {

    /**
     * Backing list for every row. After addAll it is the caller's own list object, so later
     * changes made through either reference are seen by both.
     */
    private var listUserInfoLists  = ArrayList<LstUserInfo>()

    init {
        // Stable ids are enabled, so getItemId must return the same id for the same item across
        // data changes.
        setHasStableIds(true)
    }

    inner class GateInfoViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {
        private val imStatus = itemView.findViewById<ImageView>(R.id.imgStatus)!!
        private val tvCaseName = itemView.findViewById<TextViewCustomRSU>(R.id.tvCaseName)!!

        fun setView(lsUserInfo: LstUserInfo, position: Int) {


            // A false result shows the warning icon and a true result shows the success icon; both
            // branches set the image, so a reused row never keeps the previous icon.
            if(!lsUserInfo.result) {
                imStatus.setImageResource(R.drawable.icon_warning2)
            } else {
                imStatus.setImageResource(R.drawable.icon_success)
            }

            tvCaseName.text = lsUserInfo.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GateInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itemview_gate_user_info, parent, false)
        return GateInfoViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: GateInfoViewHolder, position: Int) {
        holder.setView(this.getItem(position), position)
    }

    /**
     * Replaces the held list with the given one rather than appending to it, then redraws every
     * row.
     */
    fun addAll(collection: ArrayList<LstUserInfo>) {
        this.listUserInfoLists = collection
        notifyDataSetChanged()
    }

    fun clear() {
        this.listUserInfoLists.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LstUserInfo {
        return this.listUserInfoLists[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, so two items with equal hash codes get
        // the same id.
        return this.getItem(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return this.listUserInfoLists.size
    }

}
