package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtabex.dataresponse.LstParkQueueQRCodeEPayment
import com.valtabex.queqcustomer.databinding.ItemviewQrCodeCheckinBinding
import com.valtabex.utils.GenerateQRCode

import java.util.ArrayList

/**
 * The check-in QR codes of a park ticket, one per row, each drawn from its code text and numbered
 * "n/total" so the visitor knows how many codes the ticket holds.
 */
class ParkTicketQRCheckInAdapter(private val context: Context) : RecyclerView.Adapter<ParkTicketQRCheckInAdapter.QRCodeViewHolder>() {

    private var lstQRCode: ArrayList<LstParkQueueQRCodeEPayment> = ArrayList()
    private val generateQRCode = GenerateQRCode()

    /**
     * A null list leaves the rows as they are.
     */
    fun addAllQRCode(collection: ArrayList<LstParkQueueQRCodeEPayment>?) {
        if (collection != null) {
            lstQRCode = collection
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): LstParkQueueQRCodeEPayment = lstQRCode[position]

    override fun getItemCount(): Int = lstQRCode.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QRCodeViewHolder {
        val binding = ItemviewQrCodeCheckinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QRCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QRCodeViewHolder, position: Int) {
        holder.setView(getItem(position), position)
    }

    inner class QRCodeViewHolder(private val binding: ItemviewQrCodeCheckinBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setView(qrCode: LstParkQueueQRCodeEPayment, position: Int) {
            binding.tvQRPosition.text = String.format("%d/%d", position + 1, itemCount)
            // A code without text has nothing to encode, so the row keeps no stale image.
            if (qrCode.qr_code.isNullOrEmpty()) {
                binding.ivQR.setImageDrawable(null)
            } else {
                binding.ivQR.setImageBitmap(generateQRCode.generateQRCode(qrCode.qr_code, QR_SIZE, QR_SIZE))
            }
        }
    }

    companion object {
        private const val QR_SIZE = 300
    }
}
