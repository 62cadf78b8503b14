/*
 * Renders take-away menu lines into one shared item layout, taking them either from placed-order
 * transactions or from cart entries. The constructor's typeView picks the source: 0 reads the
 * transaction list and any other value reads the cart list, and getItemId, getItemCount and
 * onBindViewHolder all branch on it the same way. Every add, remove, set or clear call changes a
 * list and then calls notifyDataSetChanged, so all rows rebind. The inner holder fills quantity,
 * name, price, image, remark and a rebuilt add-on list from whichever model is bound.
 */
package com.valtabex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart
import com.valtabex.datamodel.takeaway.Model_TakeAwayOrderTransaction
import com.valtabex.helper.utils.FormatUtils
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.ImageViewBorder
import service.library.widget.TextViewCustomRSU

/**
 * typeView is fixed for the adapter's life, so changes to the list it does not read still trigger
 * a full refresh but show nothing new.
 */
class DriveThruOrdersItemAdapter(private val context: Context, private val typeView: Int) :
    RecyclerView.Adapter<DriveThruOrdersItemAdapter.OrderViewHolder>() {
    /**
     * Both lists start empty but are nullable because the setters accept null; after a null is
     * set, the matching add, remove, get and count calls fail on the !! dereference.
     */
    private var model_orderTransactions: ArrayList<Model_TakeAwayOrderTransaction>? = ArrayList()
    private var model_TakeAway_carts: ArrayList<Model_TakeAwayCart>? = ArrayList()
    /**
     * Currency key for transaction rows only, turned into a string resource by
     * QueQUtils.getCurrency; cart rows read their currency from the menu. Rows already drawn keep
     * the old suffix until they are rebound.
     */
    var currency: String = ""

    init {
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by the value
        // getItemId returns.
        setHasStableIds(true)
    }

    fun add(model_orderTransaction: Model_TakeAwayOrderTransaction) {
        model_orderTransactions!!.add(model_orderTransaction)
        notifyDataSetChanged()
    }

    fun add(model_TakeAway_cart: Model_TakeAwayCart) {
        model_TakeAway_carts!!.add(model_TakeAway_cart)
        notifyDataSetChanged()
    }

    /**
     * index must lie in 0..size, otherwise ArrayList.add throws IndexOutOfBoundsException before
     * any notification.
     */
    fun add(index: Int, model_orderTransaction: Model_TakeAwayOrderTransaction) {
        model_orderTransactions!!.add(index, model_orderTransaction)
        notifyDataSetChanged()
    }

    fun add(index: Int, model_TakeAway_cart: Model_TakeAwayCart) {
        model_TakeAway_carts!!.add(index, model_TakeAway_cart)
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list reference itself, so later edits the caller makes appear here
     * without a notify call.
     */
    fun setOrderTransactions(model_orderTransactions: ArrayList<Model_TakeAwayOrderTransaction>?) {
        this.model_orderTransactions = model_orderTransactions
        notifyDataSetChanged()
    }

    fun setOrderSummary(model_TakeAway_carts: ArrayList<Model_TakeAwayCart>?) {
        this.model_TakeAway_carts = model_TakeAway_carts
        notifyDataSetChanged()
    }

    /**
     * Empties the lists in place, which also empties any list handed in through the setters.
     */
    fun clear() {
        model_orderTransactions?.clear()
        model_TakeAway_carts?.clear()
        notifyDataSetChanged()
    }

    /**
     * ArrayList.remove matches by equals; if nothing matches the list is unchanged, but a refresh
     * is still sent.
     */
    fun remove(model_orderTransaction: Model_TakeAwayOrderTransaction?) {
        model_orderTransactions!!.remove(model_orderTransaction)
        notifyDataSetChanged()
    }

    fun remove(model_TakeAway_cart: Model_TakeAwayCart?) {
        model_TakeAway_carts!!.remove(model_TakeAway_cart)
        notifyDataSetChanged()
    }

    fun getOrderTransactionItem(position: Int): Model_TakeAwayOrderTransaction {
        return model_orderTransactions!![position]
    }

    fun getOrderSummaryItem(position: Int): Model_TakeAwayCart {
        return model_TakeAway_carts!![position]
    }

    /**
     * The id is the bound model's hashCode widened to Long, so it follows whatever hashCode that
     * model type returns.
     */
    override fun getItemId(position: Int): Long {
        return if (typeView == 0) getOrderTransactionItem(position).hashCode()
            .toLong() else getOrderSummaryItem(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return if (typeView == 0) model_orderTransactions!!.size else model_TakeAway_carts!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.itemview_take_away_order, parent, false)
        return OrderViewHolder(view)
    }

    /**
     * The cast assumes the parent supplies MarginLayoutParams. Row 0 gets only a bottom margin and
     * later rows get margin_10 on both sides, so with margin_10 at 10dp the first gap is 20dp (10
     * bottom plus 10 top) and there is no space above the first row.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (position == 0) params.setMargins(
            0,
            0,
            0,
            context.resources.getDimension(R.dimen.margin_10).toInt()
        ) else params.setMargins(
            0,
            context.resources.getDimension(R.dimen.margin_10).toInt(),
            0,
            context.resources.getDimension(R.dimen.margin_10).toInt()
        )
        // The params object was changed in place, so a new layout pass is needed for the margins
        // of a recycled view to take effect.
        holder.itemView.requestLayout()

        if (typeView == 0) holder.setView(getOrderTransactionItem(position)) else holder.setView(
            getOrderSummaryItem(position)
        )
    }

    /**
     * Declared inner so the binders can reach the adapter's context and currency.
     */
    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMenuName: TextViewCustomRSU
        private val tvMenuPrice: TextViewCustomRSU
        private val tvAmount: TextViewCustomRSU
        private val tvRemark: TextViewCustomRSU
        private val tvMenuDesc: TextViewCustomRSU
        private val imMenu: ImageViewBorder
        private val layoutAddOn: LinearLayout

        /**
         * Each lookup uses !!, so a layout missing any of these ids fails when the holder is
         * created, not when it is bound.
         */
        init {
            tvMenuName = itemView.findViewById(R.id.tvMenuName)!!
            tvMenuPrice = itemView.findViewById(R.id.tvMenuPrice)!!
            tvAmount = itemView.findViewById(R.id.tvAmount)!!
            tvRemark = itemView.findViewById(R.id.tvRemark)!!
            tvMenuDesc = itemView.findViewById(R.id.tvMenuDesc)!!
            imMenu = itemView.findViewById(R.id.imMenu)!!
            layoutAddOn = itemView.findViewById(R.id.layoutAddOn)!!
        }

        /**
         * Transaction rows hide the description. The price reads as decimalPrice(order_price), a
         * space, then the string for the adapter-wide currency.
         */
        fun setView(model_orderTransaction: Model_TakeAwayOrderTransaction) {
            tvAmount.text = model_orderTransaction.order_count.toString()
            tvMenuName.text = model_orderTransaction.menu_name
            tvMenuPrice.text =
                FormatUtils.decimalPrice(model_orderTransaction.order_price.toString()) + " " + context.getString(
                    QueQUtils.getCurrency(currency)
                )
            tvMenuDesc.visibility = View.GONE
            imMenu.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q)
                .load(model_orderTransaction.menu_logo_path).setImageWithBorderCorner()

            val lstAddOn: ArrayList<Model_TakeAwayOrderTransaction.M_AddOn> =
                model_orderTransaction.getLstAddOn()
            setAddOn(lstAddOn)

            // Holders are recycled, so the else branch must hide a remark left over from an
            // earlier row; the remark shows only when the note differs from "".
            if (model_orderTransaction.menu_note != "") {
                tvRemark.visibility = View.VISIBLE
                tvRemark.text = context.getString(R.string.txt_togo_remark_detail) + " " + model_orderTransaction.menu_note
            } else {
                tvRemark.visibility = View.GONE
            }
        }

        /**
         * Every field here goes through model_TakeAway_menu!!, so a cart entry without a menu
         * fails at bind time. The description is shown and the currency comes from the menu.
         */
        fun setView(model_TakeAway_cart: Model_TakeAwayCart) {
            tvAmount.text = model_TakeAway_cart.amount.toString()
            tvMenuName.text = model_TakeAway_cart.model_TakeAway_menu!!.menu_set_name
            tvMenuPrice.text =
                FormatUtils.decimalPrice(model_TakeAway_cart.model_TakeAway_menu!!.price.toString()) + " " + context.getString(
                    QueQUtils.getCurrency(model_TakeAway_cart.model_TakeAway_menu!!.currency)
                )
            tvMenuDesc.text = model_TakeAway_cart.model_TakeAway_menu!!.description
            imMenu.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q)
                .load(model_TakeAway_cart.model_TakeAway_menu!!.img_path_main).setImageWithBorderCorner()

            setAddOn(model_TakeAway_cart)

            if (model_TakeAway_cart.menu_note != "") {
                tvRemark.visibility = View.VISIBLE
                tvRemark.text = context.getString(R.string.txt_togo_remark_detail) + " " + model_TakeAway_cart.menu_note
            } else {
                tvRemark.visibility = View.GONE
            }
        }

        /**
         * removeAllViews runs first because a recycled holder still holds the previous row's
         * add-ons, which would otherwise pile up.
         */
        private fun setAddOn(lstAddOn: ArrayList<Model_TakeAwayOrderTransaction.M_AddOn>) {
            layoutAddOn.removeAllViews()
            for (mAddOn in lstAddOn) {
                // Inflated with a null parent, so the add-on view's root layout params come from
                // addView's defaults.
                val view_addOn =
                    LayoutInflater.from(context).inflate(R.layout.view_addon, null)
                val tvAddOnName =
                    view_addOn.findViewById<TextViewCustomRSU>(R.id.tvAddOnName)!!
                val tvAddOnPrice =
                    view_addOn.findViewById<TextViewCustomRSU>(R.id.tvAddOnPrice)!!
                tvAddOnName.text = mAddOn.add_on_desc + " : " + mAddOn.item_desc
                tvAddOnPrice.text =
                    FormatUtils.decimalPrice(mAddOn.item_price.toString()) + " " + context.getString(
                        QueQUtils.getCurrency(mAddOn.currency)
                    )
                // The price is hidden only when it is exactly 0.0; for example, 15.0 shows as
                // decimalPrice(15.0) plus the add-on's own currency.
                tvAddOnPrice.visibility = if (mAddOn.item_price == 0.0) View.GONE else View.VISIBLE

                layoutAddOn.addView(view_addOn)
            }
        }

        private fun setAddOn(model_TakeAway_cart: Model_TakeAwayCart) {
            layoutAddOn.removeAllViews()
            // Cart add-ons are paired with the menu's add-on list by index. The menu list must
            // hold at least as many entries as addOns, in the same order, or the get throws. The
            // price here carries no currency suffix.
            for (i in model_TakeAway_cart.addOns.indices) {
                val view_addOn =
                    LayoutInflater.from(context).inflate(R.layout.view_addon, null)
                val tvAddOnName =
                    view_addOn.findViewById<TextViewCustomRSU>(R.id.tvAddOnName)!!
                val tvAddOnPrice =
                    view_addOn.findViewById<TextViewCustomRSU>(R.id.tvAddOnPrice)!!

                val model_takeAway_menuAddOn =
                    model_TakeAway_cart.model_TakeAway_menu!!.getLstAddOn().get(i)

                tvAddOnName.text =
                    model_takeAway_menuAddOn.add_on_desc + " : " + model_TakeAway_cart.addOns[i].item_desc
                tvAddOnPrice.text =
                    FormatUtils.decimalPrice(model_TakeAway_cart.addOns[i].item_price.toString())
                tvAddOnPrice.visibility = View.VISIBLE

                layoutAddOn.addView(view_addOn)

                // This decides the final visibility, overriding the VISIBLE set above: only prices
                // above 0.0 are shown, so a negative price is hidden here even though the
                // transaction variant would show it.
                if (model_TakeAway_cart.addOns[i].item_price > 0.0) tvAddOnPrice.visibility =
                    View.VISIBLE
                else tvAddOnPrice.visibility = View.GONE
            }
        }
    }
}
