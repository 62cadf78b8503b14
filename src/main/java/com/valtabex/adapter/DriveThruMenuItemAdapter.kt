/*
 * Shows take-away menu items as cards with name, parsed description, formatted price and a rounded
 * image, and filters them by name on request. Items are kept twice: the shown list, which
 * getItemCount and getItem read, and tempItems, the full set that every filter pass searches. The
 * add, addAll, remove and clear methods update both lists, while setMenu and publishResults only
 * swap the shown list, so a filtered view can be narrowed or widened again from tempItems. Taps on
 * a card go to the TakeAwayListener found by checking the context, if it implements that
 * interface.
 */
package com.valtabex.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn
import com.valtabex.helper.utils.FormatUtils
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.listener.TakeAwayListener
import com.makeramen.roundedimageview.RoundedImageView

import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.properties.Delegates

import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class DriveThruMenuItemAdapter(
    val context: Context
) : RecyclerView.Adapter<DriveThruMenuItemAdapter.MenuViewHolder2>(), Filterable {
    /**
     * The list the RecyclerView shows; after a filter pass it is the suggestions list of that
     * pass.
     */
    private var model_TakeAway_menus: ArrayList<Model_TakeAwayMenu> = ArrayList()
    /**
     * Full set of items that filtering searches; setMenu leaves it unchanged.
     */
    private var tempItems: ArrayList<Model_TakeAwayMenu> = ArrayList()
    /**
     * Result of the latest filter pass; each pass builds a new list.
     */
    private var suggestions: ArrayList<Model_TakeAwayMenu> = ArrayList()
    var model_TakeAwayMenu_addOn: Model_TakeAwayMenuAddOn? = null
    /**
     * One count for the whole adapter, changed only by checkAmountOrder.
     */
    private var maxOrder = 0
    private var takeAwayListener: TakeAwayListener? = null
    /**
     * notNull makes a read before assignment throw; init assigns it first, so getFilter always has
     * a value.
     */
    private var customFilter: CustomFilter by Delegates.notNull()

    init {
        customFilter = CustomFilter()
        // Without a listening context, card taps do nothing.
        if (context is TakeAwayListener) {
            takeAwayListener = context
        }
    }


    fun add(model_TakeAway_menu: Model_TakeAwayMenu) {
        model_TakeAway_menus.add(model_TakeAway_menu)
        tempItems.add(model_TakeAway_menu)
        notifyDataSetChanged()
    }

    fun add(index: Int, model_TakeAway_menu: Model_TakeAwayMenu) {
        model_TakeAway_menus.add(index, model_TakeAway_menu)
        // The full set gets the item too, so later filters can find it.
        tempItems.add(index.coerceAtMost(tempItems.size), model_TakeAway_menu)
        notifyDataSetChanged()
    }

    fun addAll(model_TakeAway_menu: Collection<Model_TakeAwayMenu>?) {
        if (model_TakeAway_menu != null) {
            model_TakeAway_menus.addAll(model_TakeAway_menu)
            tempItems.addAll(model_TakeAway_menu)
            notifyDataSetChanged()
        }
    }

    /**
     * Throws on a null argument because of !!, and replaces the shown list by reference instead of
     * copying it.
     */
    fun setMenu(model_TakeAway_menu: ArrayList<Model_TakeAwayMenu>?) {
        model_TakeAway_menus = model_TakeAway_menu!!
        notifyDataSetChanged()
    }

    fun addAll(vararg model_TakeAway_menu: Model_TakeAwayMenu) {
        // The vararg array is turned into a list and goes through the Collection overload, so both
        // lists grow.
        addAll(model_TakeAway_menu.toList())
    }

    fun clear() {
        model_TakeAway_menus.clear()
        tempItems.clear()
        notifyDataSetChanged()
    }

    fun remove(model_TakeAway_menu: Model_TakeAwayMenu) {
        model_TakeAway_menus.remove(model_TakeAway_menu)
        tempItems.remove(model_TakeAway_menu)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Model_TakeAwayMenu {
        return model_TakeAway_menus[position]
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // The id comes from the item's hashCode, so two equal items give the same id.
        return item?.hashCode()?.toLong() ?: 0
    }

    override fun getItemCount(): Int {
        return model_TakeAway_menus.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itemview_take_away_menu, parent, false)
        return MenuViewHolder2(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder2, position: Int) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The first row gets only a bottom margin, and later rows get margin_15 above and
            // below, so two neighbouring cards are two margins apart.
            if (position == 0) {
                setMargins(0, 0, 0, context.resources.getDimension(R.dimen.margin_15).toInt())
            } else setMargins(0, context.resources.getDimension(R.dimen.margin_15).toInt(), 0, context.resources.getDimension(R.dimen.margin_15).toInt())
        }
        // Makes the changed margins take effect on a recycled view that has already been laid out.
        holder.itemView.requestLayout()
        getItem(position)?.apply {
            holder.setView(this)
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            suggestions = ArrayList()
            val filterResults = FilterResults()

            // Lowercased and trimmed of spaces and control characters, so "  Burger " becomes
            // "burger" and matches "Cheese Burger Set". An empty pattern is contained in every
            // name, so all of tempItems comes back.
            val filterPattern = constraint.toString().lowercase().trim { it <= ' ' }

            for (item in tempItems) {
                if (item.menu_set_name.lowercase().contains(filterPattern)) {
                    suggestions.add(item)
                }
            }
            filterResults.values = suggestions
            filterResults.count = suggestions.size
            return filterResults
        }

        /**
         * Android runs this on the UI thread after performFiltering, so the shown list is swapped
         * there and the view is refreshed through setMenu.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            // Uses the list that this filter pass placed in results.values.
            @Suppress("UNCHECKED_CAST")
            setMenu(results!!.values as ArrayList<Model_TakeAwayMenu>)
        }
    }

    inner class MenuViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private var tvMenuName: TextViewCustomRSU? = itemView.findViewById(R.id.tvMenuName)
        private var tvMenuDetail: TextViewCustomRSU? = itemView.findViewById(R.id.tvMenuDetail)
        private var tvMenuPrice: TextViewCustomRSU? = itemView.findViewById(R.id.tvMenuPrice)
        private var btAddMenu: ButtonCustomRSU? = itemView.findViewById(R.id.btAddMenu)
        private var layoutMenu: LinearLayout? = itemView.findViewById(R.id.layoutMenu)
        private var imMenu: RoundedImageView? = itemView.findViewById<View>(R.id.imMenuTakeHome) as RoundedImageView
        private var model_TakeAway_menu: Model_TakeAwayMenu? = null

        init {
            layoutMenu!!.setOnClickListener(this)
            btAddMenu!!.setOnClickListener(this)

        }

        fun setView(model_TakeAway_menu: Model_TakeAwayMenu) {
            // A full item is dimmed to half opacity and its card disabled, so card taps stop
            // reaching onClick; the else branch undoes this when a recycled holder gets an
            // available item.
            if (model_TakeAway_menu.is_full) {
                layoutMenu!!.isEnabled = false
                layoutMenu!!.alpha = 0.5F
            } else {
                layoutMenu!!.isEnabled = true
                layoutMenu!!.alpha = 1F
            }
            // Kept so onClick can pass on the item of the last bind; it is null until setView
            // runs.
            this.model_TakeAway_menu = model_TakeAway_menu
            tvMenuName!!.text = model_TakeAway_menu.menu_set_name
            if (!model_TakeAway_menu.description.contains("menudesc")) {
                tvMenuDetail!!.text = model_TakeAway_menu.description
            } else {
                // Traced: "Pasta\n[menudescWith cheese]" splits into "Pasta\n[" and "With
                // cheese]". The "\n[" and "]" are removed and the two parts are joined with a
                // newline, giving "Pasta\nWith cheese". Without text after the marker, only the
                // first part is shown.
                val getDesc: List<String> = model_TakeAway_menu.description.split("menudesc")
                tvMenuDetail!!.text = getDesc[0].replace("\n\\[".toRegex(), "") + if (getDesc.size > 1) "\n" + getDesc[1].replace("]".toRegex(), "") else ""
            }

            // QueQUtils.getCurrency gives a string resource id, which is resolved here and put
            // after the formatted price with a space between them.
            tvMenuPrice!!.text = FormatUtils.decimalPrice(model_TakeAway_menu.price.toString()) + " " + context.getString(QueQUtils.getCurrency(model_TakeAway_menu.currency))
            // Placeholder and error use the same drawable, so a failed load looks like a load
            // still in progress; DiskCacheStrategy.ALL keeps both the source and the transformed
            // image on disk.
            Glide.with(context)
                .load(model_TakeAway_menu.img_path_main)
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .transform(MultiTransformation(RoundedCornersTransformation(25, 0), CropTransformation(100, 100)))
                .into(imMenu as ImageView)
        }

        override fun onClick(v: View) {
            // Both views send their taps here, but only taps on the card reach the listener.
            if (v == layoutMenu) {
                if (takeAwayListener != null)
                    takeAwayListener!!.onMenuDetailClick(model_TakeAway_menu)
            }
        }

        /**
         * Plus adds one; minus takes one away but never goes below zero, so 2 becomes 1 and 0
         * stays 0.
         */
        private fun checkAmountOrder(isPlus: Boolean) {
            if (isPlus) {
                maxOrder++
            } else {
                if (maxOrder < 1)
                    maxOrder = 0
                else {
                    maxOrder--
                }


            }
            Log.d("maxOrder", maxOrder.toString())

        }

    }
}
