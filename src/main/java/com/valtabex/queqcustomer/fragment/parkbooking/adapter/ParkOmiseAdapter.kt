/*
 * Shows parking payment options (credit balance, PromptPay, card payment) as a single-choice
 * RecyclerView list and reports taps and card deletions to the caller. getItemViewType picks the
 * detailed card layout only for a "fastpay" row when the member account has at least one saved
 * account; onBindViewHolder sets margins and hands each row to ViewHolder.bind, which fills the
 * text and icon and wires the click and delete actions. Selection is kept twice: selectedItemArray
 * holds the chosen position, and viewHolder holds the row currently drawn as selected. Tapping a
 * row updates both and then calls onItemClick; confirming a delete calls
 * paymentCallback.onDeleteCard and then redraws the whole list.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valtabex.dataresponse.LstParkPayment
import com.valtabex.dataresponse.ResponseParkMemberAccount
import com.valtabex.queqcustomer.PaymentManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogDeleteCardPayment
import service.library.util.Logger
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

/**
 * items defaults to an empty list; responseParkMemberAccount may be null and is read only for
 * "fastpay" rows, where its first account supplies the card details.
 */
class ParkOmiseAdapter(var context: Context, var items: ArrayList<LstParkPayment> = ArrayList(),
                       var responseParkMemberAccount: ResponseParkMemberAccount?,
                       var buttonAddCard: ButtonCustomRSU,
                       var paymentCallback: PaymentManager.PaymentCallback,
                       var onItemClickListener: OnItemClickListener) :
        RecyclerView.Adapter<ParkOmiseAdapter.ViewHolder>() {

    /**
     * Replaced on every bind, so it holds the dialog of the most recently bound row.
     */
    private var dialogDeleteCardPayment: DialogDeleteCardPayment? = null
    /**
     * Not set anywhere in this adapter; callers assign it and read it back through isHasOmise.
     */
    var isOmise: Boolean = false

    /**
     * The setter runs clearSelect before storing the new value, so the old row's radio is redrawn
     * as unselected before the reference moves to the new row.
     */
    var viewHolder: RecyclerView.ViewHolder? = null
        set(value) {
            clearSelect()
            field = value
        }

    /**
     * Maps positions to true; toggleSelection clears it before each put, so it holds at most one
     * key.
     */
    private val selectedItemArray: SparseBooleanArray

    init {
        selectedItemArray = SparseBooleanArray()
    }

    companion object {
        private const val LAYOUT_CARD_WITH_DETAILS = 1001  // Type for cards with details
        private const val LAYOUT_NORMAL_PAYMENT = 1002    // Type for normal payment
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layout: View? = when (viewType) {
            LAYOUT_CARD_WITH_DETAILS -> LayoutInflater.from(context).inflate(R.layout.view_radio_filled_card_omise, viewGroup, false)
            LAYOUT_NORMAL_PAYMENT -> LayoutInflater.from(context).inflate(R.layout.view_radio_card_omise2, viewGroup, false)
            else -> null
        }
        // getItemViewType only returns the two known types, so the null branch and the !! are
        // never reached.
        return ViewHolder(context, layout!!)
    }

    override fun getItemViewType(position: Int): Int {
        val lstParkPayment = items[position].payment_type
        // For example, a "fastpay" row with one saved account gets LAYOUT_CARD_WITH_DETAILS; the
        // same row with a null or empty account list, or any "promptpay" row, gets
        // LAYOUT_NORMAL_PAYMENT.
        return if (lstParkPayment == "fastpay" && !(responseParkMemberAccount == null ||
                        responseParkMemberAccount!!.accounts == null) && responseParkMemberAccount!!.accounts!!.size > 0) LAYOUT_CARD_WITH_DETAILS else LAYOUT_NORMAL_PAYMENT
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val params = viewHolder.itemView.layoutParams
        // The cast assumes the parent RecyclerView gives rows margin-capable layout params.
        val layoutParams = params as ViewGroup.MarginLayoutParams
        // The first row gets only a bottom margin and every later row gets margin_10 above and
        // below.
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, context.resources.getDimension(R.dimen.margin_10).toInt())
        } else {
            layoutParams.setMargins(0, context.resources.getDimension(R.dimen.margin_10).toInt(),
                    0, context.resources.getDimension(R.dimen.margin_10).toInt())
        }

        val item = items[position]

        viewHolder.bind(item, buttonAddCard, paymentCallback, position, onItemClickListener)
        // The radio icon is set on every bind because recycled holders keep whatever icon they
        // showed last.
        viewHolder.setSelectItem(isSelected(position))
    }

    fun clearSelect() {
        viewHolder?.let {
            (it as ViewHolder).setSelectItem(false)
        }
    }

    fun isSelected(position: Int): Boolean {
        // Builds a new list from selectedItemArray on each call.
        return selectedItems.contains(position)
    }

    /**
     * Selects the item at position, clearing any other selection, if it is not already selected
     * @param position of the item to select
     */
    fun toggleSelection(position: Int) {
        // Tapping the position that is already selected leaves it selected, and picking another
        // position replaces the old one.
        if (!selectedItemArray.get(position, false)) {
            clearSelection()
            selectedItemArray.put(position, true)
        }
    }

    /**
     * Clear the selection status for all items
     */
    fun clearSelection() {
        selectedItemArray.clear()
    }

    /**
     * Count the selected items
     * @return Selected items count
     */
    val selectedItemCount: Int
        get() = selectedItemArray.size()

    val selectedItems: List<Int>
        get() {
            // SparseBooleanArray keeps its keys in ascending order, so the list comes back sorted.
            val items = ArrayList<Int>(selectedItemArray.size())
            for (i in 0 until selectedItemArray.size()) {
                items.add(selectedItemArray.keyAt(i))
            }
            return items
        }

    fun removeItem(position: Int) {
        Logger.i("Size : " + items!!.size + ", Position : " + position)
        // Positions outside 0 until items.size are only logged and skipped.
        if (items!!.size > 0 && items!!.size > position) {
            clearSelect()
            notifyItemRemoved(position)
        }
    }

    /**
     * Replaces the list reference without copying it and rebinds every row.
     */
    fun addAll(items: ArrayList<LstParkPayment>) {
        this.items = items
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: LstParkPayment, position: Int)
    }


    inner class ViewHolder(var context: Context, var view: View) : RecyclerView.ViewHolder(view) {

        var textViewCard: TextViewCustomRSU
        var ibDeleteCard: ImageView
        var ivSelect: ImageView
        var ivCardType: ImageView
        var tvCreditPoint: TextViewCustomRSU

        init {
            // Both layouts must contain all five views, because the !! on each lookup throws if
            // one is missing.
            textViewCard = view.findViewById(R.id.textViewCard)!!
            ibDeleteCard = view.findViewById(R.id.ibDeleteCard)!!
            ivSelect = view.findViewById(R.id.ivSelect)!!
            ivCardType = view.findViewById(R.id.ivCardType)!!
            tvCreditPoint = view.findViewById(R.id.tvCreditPoint)!!
        }

        fun bind(item: LstParkPayment, buttonAddCard: ButtonCustomRSU, paymentCallback: PaymentManager.PaymentCallback, position: Int, onItemClickListener: OnItemClickListener) {

            // Init delete dialog
            dialogDeleteCardPayment = DialogDeleteCardPayment(context, object : DialogDeleteCardPayment.OnConfirmDeleteCardCallBack {
                override fun onConfirm() {
                    // Passes the position captured at bind time, then refreshes every row.
                    paymentCallback.onDeleteCard(item, position)
                    notifyDataSetChanged()
                }

                override fun onClose() {

                }
            })

            // Captured in a local so this row's delete button opens its own dialog, even after
            // later binds replace the shared field.
            val rowDeleteDialog = dialogDeleteCardPayment
            itemView.tag = item
            // Reset here because a recycled holder may still show the credit text from an earlier
            // "qqcredit" row.
            tvCreditPoint.visibility = View.GONE
            when (item.payment_type) {
                "qqcredit" -> {
                    ivCardType.visibility = View.GONE
                    tvCreditPoint.visibility = View.VISIBLE
                    // Formats with grouping and two decimals in the default locale, e.g. 1234.5
                    // becomes "1,234.50".
                    tvCreditPoint.setText(String.format("%,.2f", item.credit))
                    textViewCard.text = item.payment_name
                }
                "promptpay" -> {
                    ivCardType.visibility = View.VISIBLE
                    textViewCard.text = item.payment_name
                    Glide.with(context)
                            .load(R.drawable.ic_thai_qr_promptpay)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivCardType)
                }
                "fastpay" -> if (responseParkMemberAccount == null ||
                        responseParkMemberAccount!!.accounts == null ||
                        responseParkMemberAccount!!.accounts!!.isEmpty()) {
                    ivCardType.visibility = View.VISIBLE
                    ibDeleteCard.visibility = View.GONE
                    textViewCard.text = item.payment_name
                    Glide.with(context)
                            .load(R.drawable.image_creditcard)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivCardType)
                } else {
                    val cardNumber = responseParkMemberAccount!!.accounts!![0].card_number
                    // The card number must have at least four characters, or substring throws;
                    // e.g. "4242424242424242" is shown as "xx-4242".
                    val lastFourDigits = cardNumber!!.substring(cardNumber.length - 4)
                    ivCardType.visibility = View.VISIBLE
                    ibDeleteCard.visibility = View.VISIBLE
                    textViewCard.text = "xx-" + lastFourDigits
                    var cardTypeImage = R.drawable.obj_card_default
                    // Unrecognised brands such as "AMEX" keep obj_card_default.
                    when (responseParkMemberAccount!!.accounts!![0].card_type) {
                        "VISA" -> cardTypeImage = R.drawable.obj_card_visa
                        "MASTERCARD", "MASTER", "MC" -> cardTypeImage = R.drawable.obj_card_mastercard
                        "UNIONPAY", "UP" -> cardTypeImage = R.drawable.obj_card_unionpay
                        "JCB" -> cardTypeImage = R.drawable.obj_card_jcb
                    }
                    Glide.with(context)
                            .load(cardTypeImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivCardType)
                }
            }

            // Selection is updated before the listener runs, so the callback sees the new state.
            itemView.setOnClickListener {
                setViewSelect()
                onItemClickListener.onItemClick(item, position)
            }

            // Only the "fastpay" branches set this button's visibility.
            ibDeleteCard.setOnClickListener { rowDeleteDialog!!.show() }

        }

        fun setSelectItem(isSelect: Boolean) {
            // Changes the background rather than the image source.
            ivSelect.background = if (isSelect) {
                ContextCompat.getDrawable(context, R.drawable.image_radio_select)
            } else ContextCompat.getDrawable(context, R.drawable.image_radio_unselect)
        }

        private fun setViewSelect() {
            // Tapping the row that is already selected does nothing. Otherwise the stored position
            // is cleared, the setter unselects the previous row, this row is drawn as selected,
            // and this holder's current position is recorded.
            if (this != viewHolder) {
                clearSelection()
                viewHolder = this
                setSelectItem(true)
                toggleSelection(position)
            }
        }
    }

    fun isHasOmise(): Boolean {
        return isOmise
    }
}
