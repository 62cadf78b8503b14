/*
 * Binds each LstPayment to a radio row and keeps one selected index, positionSelect, which bind
 * reads, the row click writes and clearSelect resets to -1. A change of selection redraws only the
 * old and new rows through notifyItemChanged, not the whole list. Positions are read from
 * bindingAdapterPosition when a tap happens, so the index given to the delete callback and the
 * click listener is the row's place at that moment.
 */
package com.valtabex.queqcustomer.fragment.takeaway.apdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valtabex.dataresponse.LstPayment
import com.valtabex.queqcustomer.PaymentManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ViewRadioCardOmise2Binding

import service.library.util.ValidateUtils
import service.library.widget.ButtonCustomRSU

/**
 * Rows are the payment methods of a board, and for Omise (payment code 9) also the saved cards,
 * which carry a cardId. A saved card shows its brand and last four digits and can be deleted
 * through PaymentCallback.onDeleteCard; a method shows its picture and description. One row at a
 * time is selected, and a tap reports the row to onItemClickListener.
 */
class CardOmiseAdapter(
    private val context: Context,
    private var items: List<LstPayment>?,
    private val buttonAddCard: ButtonCustomRSU?,
    private val paymentCallback: PaymentManager.PaymentCallback?,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CardOmiseAdapter.ViewHolder>() {

    /**
     * -1 means no row is selected; no position matches it, so every row draws as unselected.
     */
    private var positionSelect = -1

    interface OnItemClickListener {
        fun onItemClick(lstPayment: LstPayment, position: Int)
    }

    /**
     * True when Omise is among the methods, so a new card can be added.
     */
    fun isHasOmise(): Boolean = items?.any { it.paymentCode == PAYMENT_CODE_OMISE } ?: false

    /**
     * Removes the selection mark; the payment type PaymentManager holds stays as it was.
     */
    fun clearSelect() {
        val previous = positionSelect
        positionSelect = -1
        // The range check skips the redraw when nothing was selected or when the list has since
        // shrunk below the old index.
        if (previous in 0 until itemCount) notifyItemChanged(previous)
    }

    /**
     * A null list gives zero rows, so onBindViewHolder, which RecyclerView only calls below this
     * count, never dereferences it.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewRadioCardOmise2Binding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items!![position], position == positionSelect)
    }

    inner class ViewHolder(private val binding: ViewRadioCardOmise2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LstPayment, isSelect: Boolean) {
            // Holders are recycled, so each of these fields is reset on every bind, whatever the
            // row showed before.
            itemView.tag = item
            binding.tvCreditPoint.visibility = View.GONE
            binding.ivCardType.visibility = View.VISIBLE
            // A non-empty cardId marks a saved card; rows without one are payment methods.
            if (!ValidateUtils.isEmpty(item.cardId)) {
                // A missing last4Digits shows just "xx-".
                binding.textViewCard.text = "xx-" + (item.last4Digits ?: "")
                binding.ibDeleteCard.visibility = View.VISIBLE
                binding.ibDeleteCard.setOnClickListener {
                    // NO_POSITION means the row is being removed or is not yet laid out, so the
                    // tap is dropped.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        paymentCallback?.onDeleteCard(item, position)
                    }
                }
                Glide.with(context)
                        .load(cardBrandImage(item.cardBrand))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivCardType)
            } else {
                binding.textViewCard.text = item.paymentDesc
                binding.ibDeleteCard.visibility = View.GONE
                // A holder recycled from a saved-card row must not keep that row's delete handler.
                binding.ibDeleteCard.setOnClickListener(null)
                Glide.with(context)
                        .load(item.paymentImg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivCardType)
            }
            binding.ivSelect.background = ContextCompat.getDrawable(context,
                    if (isSelect) R.drawable.image_radio_select else R.drawable.image_radio_unselect)

            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val previous = positionSelect
                positionSelect = position
                // Example: with row 1 selected, tapping row 3 redraws rows 1 and 3; tapping row 3
                // again redraws only row 3 and keeps it selected, so a tap never clears the
                // choice.
                if (previous != position && previous in 0 until itemCount) notifyItemChanged(previous)
                notifyItemChanged(position)
                onItemClickListener.onItemClick(item, position)
            }
        }
    }

    private fun cardBrandImage(cardBrand: String?): Int {
        // Matching ignores case, so "visa" and "Visa" both give the Visa picture; a null or
        // unknown brand gives the default card.
        return when (cardBrand?.uppercase()) {
            "VISA" -> R.drawable.obj_card_visa
            "MASTERCARD", "MASTER", "MC" -> R.drawable.obj_card_mastercard
            "UNIONPAY", "UP" -> R.drawable.obj_card_unionpay
            "JCB" -> R.drawable.obj_card_jcb
            else -> R.drawable.obj_card_default
        }
    }

    companion object {
        private const val PAYMENT_CODE_OMISE = 9
    }
}
