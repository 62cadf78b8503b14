/*
 * Shows one row per entry in response.lstBoard and lets the plus and minus images on a row change
 * a single count kept on the adapter, writing the new value into that row's tvCount. Every row
 * reads and changes the same count, so a tap on one row carries on from taps made on any other.
 */
package com.valtabex.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.Response_Board
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.helper.AmountHelper

class DriveThruMenuAdapter(
    val response: Response_Board

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by all rows and kept at zero or above by the minus handler; it is only reset when a
     * new adapter is built.
     */
    var maxOrder = 0
    private var amountHelper: AmountHelper? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mContext = parent.context
        val inflater = LayoutInflater.from(mContext)
        val mChatsRow = inflater.inflate(R.layout.item_menu_drive_thru, parent, false)
        return Holder(mChatsRow)
    }

    override fun getItemCount(): Int {
        return response.lstBoard.size
    }

    /**
     * Listeners are set on every bind, so a recycled holder drops the listeners of its old
     * position. tvCount is only written on a tap, so a freshly bound row shows its layout text
     * until then.
     */
    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val holder: Holder = holder_ as Holder
        holder.ibPlus.setOnClickListener {
            maxOrder++
            holder.tvCount.text = maxOrder.toString()
            Log.d("maxOrder 1", " $maxOrder")
        }
        holder.ibMinus.setOnClickListener {
            // Floors at zero: with the count at 0, a tap leaves it at 0 and shows "0".
            if (maxOrder > 0) maxOrder--
            holder.tvCount.text = maxOrder.toString()
            Log.d("maxOrder 2", " $maxOrder")
        }
    }

    private fun checkCount(){

    }

    /**
     * Each lookup uses !!, so a layout without one of these ids throws when the holder is built.
     */
    class Holder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        val ibPlus: ImageView = itemLayoutView.findViewById(R.id.ibPlus)!!
        val ibMinus: ImageView = itemLayoutView.findViewById(R.id.ibMinus)!!
        val tvCount: TextView = itemLayoutView.findViewById(R.id.tvCount)!!
        val addBasket: TextView = itemLayoutView.findViewById(R.id.addBasket)!!

    }
}
