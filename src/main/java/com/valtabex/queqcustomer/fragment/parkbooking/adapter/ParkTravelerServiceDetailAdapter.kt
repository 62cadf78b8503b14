package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.datarequest.LstReserveTravelerEPayment
import com.valtabex.dataresponse.LstTraveler
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.AdapterItemParkTravelerPaymentBinding

import java.util.ArrayList

/**
 * The traveler price rows of a park booking summary: one row per reserved traveler, named by the
 * traveler type whose traveler_code matches, with the price reserved for it. The spacer under the
 * last row is hidden.
 */
class ParkTravelerServiceDetailAdapter(private val context: Context) : RecyclerView.Adapter<ParkTravelerServiceDetailAdapter.ParkTravelerViewHolder>() {

    private var lstReserveTraveler: ArrayList<LstReserveTravelerEPayment> = ArrayList()
    private var lstTraveler: ArrayList<LstTraveler> = ArrayList()

    /**
     * A null list leaves the rows as they are.
     */
    fun addAllReserveTraveler(collection: ArrayList<LstReserveTravelerEPayment>?) {
        if (collection != null) {
            lstReserveTraveler = collection
            notifyDataSetChanged()
        }
    }

    /**
     * The traveler types the rows take their names from.
     */
    fun addAllTraveler(collection: ArrayList<LstTraveler>?) {
        if (collection != null) {
            lstTraveler = collection
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): LstReserveTravelerEPayment = lstReserveTraveler[position]

    override fun getItemCount(): Int = lstReserveTraveler.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkTravelerViewHolder {
        val binding = AdapterItemParkTravelerPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParkTravelerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParkTravelerViewHolder, position: Int) {
        holder.setView(getItem(position), position == itemCount - 1)
    }

    inner class ParkTravelerViewHolder(private val binding: AdapterItemParkTravelerPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setView(traveler: LstReserveTravelerEPayment, isLast: Boolean) {
            binding.tvTravelerType.text = lstTraveler.firstOrNull { it.traveler_code == traveler.traveler_code }?.traveler_name ?: ""
            binding.tvTravelerPrice.text = String.format("%s", context.resources.getString(R.string.DNPGlobalVariables_PriceBaht, traveler.price))
            binding.viewSpace.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }
}
