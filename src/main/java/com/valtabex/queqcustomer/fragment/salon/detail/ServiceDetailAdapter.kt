/*
 * Shows salon services as RecyclerView rows, with one name and one formatted price per ServiceList
 * entry. The fragment sets serviceList before the adapter is attached. onCreateViewHolder saves
 * the parent's context, and onBindViewHolder uses that context later to look up the currency text.
 */
package com.valtabex.queqcustomer.fragment.salon.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.R

import java.text.DecimalFormat
import java.util.Locale

/**
 * getItemCount and onBindViewHolder both read serviceList, so serviceList must be non-null
 * whenever the list is measured.
 */
class ServiceDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    var serviceList: ArrayList<ServiceList>? = arrayListOf<ServiceList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_detail, parent, false)
        // Binding needs this context for the currency string; binding only happens after at least
        // one row has been created.
        context = parent.context
        return Holder(view)
    }

    override fun getItemCount(): Int = serviceList!!.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as Holder
        val serviceList = serviceList!![position]
        holder.textServiceName.text = serviceList.service_name
        // Fixed locale so the formatted text can be parsed back as a double
        val price = String.format(Locale.US, "%.2f", serviceList.price)
        // The price is first rounded to two decimals, then grouped using the default locale's
        // symbols; for example, 1234.5 becomes "1234.50", then 1234.5 again, and is shown as
        // "1,234.50" followed by the currency text.
        val df = DecimalFormat("#,##0.00")
        holder.textPrice.text = "${df.format(price.toDouble())} ${context!!.getString(QueQUtils.getCurrency(serviceList.currency))}"
        // A zero or negative price hides the text with INVISIBLE, so the row keeps its space.
        if (serviceList.price > 0){
            holder.textPrice.visibility = View.VISIBLE
        }else{
            holder.textPrice.visibility = View.INVISIBLE
        }
    }

    /**
     * Looks up both text views once for each inflated row.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val textServiceName: TextView = view.findViewById(R.id.textServiceName)!!
        val textPrice: TextView = view.findViewById(R.id.textPrice)!!
    }
}
