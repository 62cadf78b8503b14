package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.LstReceiptType
import com.valtabex.queqcustomer.databinding.ItemviewParkRequestReceiptBinding

import java.util.ArrayList

/**
 * One check box per receipt type. A tap reports the type's id, and the listener keeps the set of
 * checked ids; the adapter only remembers which boxes are checked, so recycled rows redraw right.
 */
class ParkRequestReceiptCheckBoxAdapter(private val context: Context) : RecyclerView.Adapter<ParkRequestReceiptCheckBoxAdapter.ReceiptViewHolder>() {

    private var lstReceiptType: ArrayList<LstReceiptType> = ArrayList()
    private val checkedIds = HashSet<Int>()
    private var callBackUpdateCheckBox: CallBackUpdateCheckBox? = null

    interface CallBackUpdateCheckBox {
        fun onCheckBoxClick(data: Int)
    }

    fun onClickItemCheckBoxListener(callBack: CallBackUpdateCheckBox) {
        callBackUpdateCheckBox = callBack
    }

    /**
     * A null list leaves the rows as they are.
     */
    fun addAllReceiptType(collection: ArrayList<LstReceiptType>?) {
        if (collection != null) {
            lstReceiptType = collection
            checkedIds.clear()
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): LstReceiptType = lstReceiptType[position]

    override fun getItemCount(): Int = lstReceiptType.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val binding = ItemviewParkRequestReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.setView(getItem(position))
    }

    inner class ReceiptViewHolder(private val binding: ItemviewParkRequestReceiptBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setView(receiptType: LstReceiptType) {
            binding.cbReceipt.text = receiptType.receipt_type_name
            // The click listener, not a change listener: setting isChecked while binding must not
            // report a tap.
            binding.cbReceipt.isChecked = checkedIds.contains(receiptType.receipt_type_id)
            binding.cbReceipt.setOnClickListener {
                if (binding.cbReceipt.isChecked) {
                    checkedIds.add(receiptType.receipt_type_id)
                } else {
                    checkedIds.remove(receiptType.receipt_type_id)
                }
                callBackUpdateCheckBox?.onCheckBoxClick(receiptType.receipt_type_id)
            }
        }
    }
}
