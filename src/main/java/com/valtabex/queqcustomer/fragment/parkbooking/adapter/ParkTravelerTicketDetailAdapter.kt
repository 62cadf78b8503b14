/*
 * Shows one row per traveler of a park queue booking, with the traveler's name, traveler type,
 * price and, when present, card number, mobile number and disease. The host supplies the whole
 * list through addAllQueueTraveler, which replaces the backing list and refreshes every row, and
 * clearQueueTraveler empties it. RecyclerView then calls onCreateViewHolder to inflate a row and
 * onBindViewHolder, which looks the item up by position and hands it to the inner holder to fill.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.LstParkQueueTravelerEPayment
import com.valtabex.queqcustomer.R

import java.util.ArrayList

import service.library.widget.TextViewCustomRSU

class ParkTravelerTicketDetailAdapter(private val context: Context) : RecyclerView.Adapter<ParkTravelerTicketDetailAdapter.ParkTravelerViewHolder>() {

    /**
     * addAllQueueTraveler replaces this list rather than copying it, so after that call it is the
     * caller's own list and clearQueueTraveler empties that list too.
     */
    private var lstQueueTravelerPayment: ArrayList<LstParkQueueTravelerEPayment> = ArrayList()

    init {
        // Stable ids come from getItemId, which uses each item's hashCode, so how
        // LstParkQueueTravelerEPayment defines hashCode decides whether rows keep their identity
        // across refreshes.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkTravelerViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.itemview_traveler_payment, parent, false)
        return ParkTravelerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParkTravelerViewHolder, position: Int) {
        holder.setViewQueueTraveler(getItemQueue(position), position)
    }

    fun addAllQueueTraveler(collection: ArrayList<LstParkQueueTravelerEPayment>?) {
        // A null collection is ignored and the current rows stay.
        if(collection != null) {
            lstQueueTravelerPayment = collection
            notifyDataSetChanged()
        }
    }

    fun clearQueueTraveler() {
        lstQueueTravelerPayment.clear()
        notifyDataSetChanged()
    }

    fun getItemQueue(position: Int): LstParkQueueTravelerEPayment {
        return lstQueueTravelerPayment[position]
    }

    override fun getItemId(position: Int): Long {
        return getItemQueue(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return lstQueueTravelerPayment.size
    }

    inner class ParkTravelerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is asserted non-null with !!, so a row layout missing any of these ids
         * throws when the holder is created.
         */
        private val tvPosition = itemView.findViewById<TextViewCustomRSU>(R.id.tvPosition)!!
        private val tvTravelerName = itemView.findViewById<TextViewCustomRSU>(R.id.tvTravelerName)!!
        private val tvTravelerType = itemView.findViewById<TextViewCustomRSU>(R.id.tvTravelerType)!!
        private val tvTravelerPrice = itemView.findViewById<TextViewCustomRSU>(R.id.tvTravelerPrice)!!
        private val tvTravelerPassport = itemView.findViewById<TextViewCustomRSU>(R.id.tvTravelerPassport)!!
        private val tvTravelerPhoneNumber = itemView.findViewById<TextViewCustomRSU>(R.id.tvTravelerPhoneNumber)!!
        private val tvTravelerDisease = itemView.findViewById<TextViewCustomRSU>(R.id.tvTravelerDisease)!!
        private val tvTitlePassport = itemView.findViewById<TextViewCustomRSU>(R.id.tvTitlePassport)!!
        private val tvTitlePhone = itemView.findViewById<TextViewCustomRSU>(R.id.tvTitlePhone)!!
        private val tvTitleDisease = itemView.findViewById<TextViewCustomRSU>(R.id.tvTitleDisease)!!

        fun setViewQueueTraveler(lstTravelerPayment : LstParkQueueTravelerEPayment, position: Int) {

            // Optional fields are hidden first because holders are reused: a row that showed a
            // passport for one traveler would otherwise keep showing it for the next traveler who
            // has none.
            tvTitlePassport.visibility = View.GONE
            tvTitlePhone.visibility = View.GONE
            tvTitleDisease.visibility = View.GONE
            tvTravelerPassport.visibility = View.GONE
            tvTravelerPhoneNumber.visibility = View.GONE
            tvTravelerDisease.visibility = View.GONE

            // Rows are numbered from 1, so adapter position 0 shows "1".
            tvPosition.text = (position + 1).toString()
            tvTravelerType.text = lstTravelerPayment.traveler_name
            tvTravelerName.text = lstTravelerPayment.full_name
            // The price goes into the string resource through getString's format argument, and
            // wrapping the result in String.format with "%s" returns the same text.
            tvTravelerPrice.text = String.format("%s", context.resources.getString(R.string.DNPGlobalVariables_PriceBaht, lstTravelerPayment.price))

            // Each optional field and its title become visible only when the value is neither null
            // nor empty; otherwise both stay hidden by the reset above.
            if(lstTravelerPayment.card_no != "" && lstTravelerPayment.card_no != null) {
                tvTitlePassport.visibility = View.VISIBLE
                tvTravelerPassport.visibility = View.VISIBLE
                tvTravelerPassport.text = lstTravelerPayment.card_no
            }
            if(lstTravelerPayment.mobile_no != "" && lstTravelerPayment.mobile_no != null) {
                tvTitlePhone.visibility = View.VISIBLE
                tvTravelerPhoneNumber.visibility = View.VISIBLE
                tvTravelerPhoneNumber.text = lstTravelerPayment.mobile_no
            }
            if(lstTravelerPayment.personal_disease != "" && lstTravelerPayment.personal_disease != null) {
                tvTitleDisease.visibility = View.VISIBLE
                tvTravelerDisease.visibility = View.VISIBLE
                tvTravelerDisease.text = lstTravelerPayment.personal_disease
            }
        }
    }
}
