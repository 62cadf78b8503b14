/*
 * Shows a list of board entries in a RecyclerView, grouped under sticky headers by each entry's
 * area_status_for_show value. Replacing allList refreshes the whole list, and every row, its
 * layout and its header is read from that list by adapter position. Rows with board_type 10 or 11
 * get fixed booking-info layouts that are never bound to data. All other rows get a board layout
 * filled by BoardItemBoardViewHolder, which picks a setBoard or setBoardInside call from the
 * model's subtype, categoryType and program_type. setMargins adds a bottom gap after the last row
 * and where the area status changes between rows.
 */
package com.valtabex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtabex.datamodel.Model_Board
import com.valtabex.dataresponse.Model_DeliveryShop
import com.valtabex.dataresponse.hospital.HospitalDao
import com.valtabex.helper.constance.TYPE
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ItemviewBoardAutoBookingInfoBinding
import com.valtabex.queqcustomer.databinding.ItemviewBoardAutoBookingInfoDialogBinding
import com.valtabex.queqcustomer.databinding.ItemviewBoardBoardBinding
import com.valtabex.queqcustomer.databinding.ItemviewBoardHeaderBinding
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class BoardItemHeadersAdapter(val context: Context?, var categoryType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private lateinit var bindingBoardHeader: ItemviewBoardHeaderBinding
    private lateinit var bindingAutoBookingDialog: ItemviewBoardAutoBookingInfoDialogBinding
    private lateinit var bindingAutoBooking: ItemviewBoardAutoBookingInfoBinding

    /**
     * Assigning a new list swaps the reference and calls notifyDataSetChanged, so every row and
     * header is rebuilt from it. Changing the list's contents in place does not notify the
     * adapter.
     */
    var allList: ArrayList<Model_Board>? = ArrayList()

        set(queueCategory) {
            field = queueCategory
            notifyDataSetChanged()
        }

    init {
        // Stable ids must be turned on before the adapter gets observers, so this is done at
        // construction. The ids come from getItemId.
        this.setHasStableIds(true)
    }

    /**
     * An out-of-range position returns a new empty Model_Board instead of null or an exception, so
     * callers always get an object when the list exists.
     */
    fun getItem(position: Int): Model_Board? {
        return if (position < (allList?.size ?: 0)) allList?.get(position) else Model_Board()
    }


    /**
     * Uses the item's hashCode as its stable id, so two items with equal hashes share an id. This
     * needs allList to be non-null.
     */
    override fun getItemId(position: Int): Long {
        return allList!![position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return allList?.size ?: 0
    }

    fun clear() {
        allList?.clear()
        notifyDataSetChanged()
    }

    /**
     * Only stores the value and does not notify the adapter. The new category affects rows the
     * next time they are bound.
     */
    fun setCategoyType(categoryType: String) {
        this.categoryType = categoryType
    }

    /**
     * Each position is its own view type, so onCreateViewHolder can use viewType as a list index
     * to read that item's board_type. The side effect is that holders are never reused across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType equals the position, so this chooses the layout from the board_type of the item
        // at that position. A null list or null board_type falls through to the board layout.
        return when (allList?.get(viewType)?.board_type) {

            // Types 10 and 11 inflate different layouts but share one holder class with no bind
            // step, so they show only static content.
            10 -> {
                bindingAutoBookingDialog = ItemviewBoardAutoBookingInfoDialogBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val view = bindingAutoBookingDialog.root
                BoardItemBoardViewHolderBookingInfo(view)
            }
            11 -> {
                bindingAutoBooking = ItemviewBoardAutoBookingInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val view = bindingAutoBooking.root
                BoardItemBoardViewHolderBookingInfo(view)
            }
            else -> {
                val bindingBoard = ItemviewBoardBoardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                BoardItemBoardViewHolder(bindingBoard)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BoardItemBoardViewHolder) {
            // The booking-info holders get margins only. Board rows are bound with the fixed type
            // string "5", which bind passes on to setBoard.
            holder.bind(allList!![position], "5")
            setMargins(holder, position)

        } else if (holder is BoardItemBoardViewHolderBookingInfo) {
            setMargins(holder, position)
        }

    }

    /**
     * Sets the row's bottom margin to margin_15 or 0. The margin is reset on every bind because
     * holders carry the values from their previous position.
     */
    private fun setMargins(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

             // The last row always gets the bottom gap, which gives the end of the list some
             // space.
             if (allList?.lastIndex == position) {
               context?.let { params.setMargins(0, 0, 0, it.resources.getDimension(R.dimen.margin_15).toInt()) }
            }  else {
                params.setMargins(0, 0, 0, 0)

                if (position == itemCount - 1) {
                    context?.let { params.setMargins(0, 0, 0, it.resources.getDimension(R.dimen.margin_15).toInt()) }
                } else if (position != itemCount-1){
                    // && binds tighter than ||, so the gap is added in two cases. The first is a
                    // type 5 row that is in area (1) when the next row is not. The second is a
                    // type 1 or 3 row whose area_status differs from the next row's. For example,
                    // type 1 rows with statuses 1, 1, 0 get the gap only at index 1. Indexing
                    // position + 1 is in range because the last position was handled above.
                    if ((allList!![position].board_type == 5 && allList!![position].area_status == 1 && allList!![position + 1].area_status != 1) ||
                        ((allList!![position].board_type == 1) || (allList!![position].board_type == 3)) && (allList!![position].area_status != allList!![position + 1].area_status)
                    ) {
                        context?.let { params.setMargins(0, 0, 0, it.resources.getDimension(R.dimen.margin_15).toInt()) }
                    }
                }
            }

        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clears Glide's memory cache each time any row leaves the window. This needs a non-null
        // context.
        Glide.get(context!!).clearMemory()
    }

    inner class BoardItemBoardViewHolderBookingInfo(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    inner class BoardItemBoardViewHolder(private val bindingBoard: ItemviewBoardBoardBinding) : RecyclerView.ViewHolder(bindingBoard.root) {

        fun bind(model_board: Model_Board, type : String) {

            // The inside-shop view is always hidden, and every branch below draws into
            // itemBoardShop.
            bindingBoard.itemInsideShop.visibility = View.GONE
            bindingBoard.itemBoardShop.visibility = View.VISIBLE
            // The subtype checks run before the category checks, so delivery and hospital models
            // ignore categoryType and program_type.
            if (model_board is Model_DeliveryShop) {
                bindingBoard.itemBoardShop.setBoard(model_board, type)
            }else if (model_board is HospitalDao) {
                bindingBoard.itemBoardShop.setBoard(model_board)
            } else {
                // The togo and drive-thru categories are matched against localized string
                // resources. A row in either category always uses the inside layout, whatever its
                // program_type.
                if ((categoryType == itemView.context?.getString(R.string.category_name_togo)) || (categoryType == itemView.context?.getString(R.string.category_name_drive_thru))) {
                    bindingBoard.itemBoardShop.setBoardInside(model_board)
                } else {
                    if (model_board.program_type==TYPE.PROGRAM_TYPE_TOGO) {
                        bindingBoard.itemBoardShop.setBoardInside(model_board)
                    } else {
                        bindingBoard.itemBoardShop.setBoard(model_board, type)
                    }


                }
            }
        }
    }


    override fun getHeaderId(position: Int): Long {
        // Rows next to each other with the same area_status_for_show share one sticky header. For
        // example, the values 1, 1, 0 give header ids 1, 1, 0, which means two headers. The value
        // goes through toString().toLong(), so it must have a numeric string form.
        return allList!![position].area_status_for_show.toString().toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): BoardHeaderItemBoardViewHolder {
        // Stores the newly inflated header binding in the adapter field that
        // BoardHeaderItemBoardViewHolder.bind writes to.
        bindingBoardHeader = ItemviewBoardHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val view = bindingBoardHeader.root
        return BoardHeaderItemBoardViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BoardHeaderItemBoardViewHolder
        // The header is bound from the first row that the sticky-headers library links to it. If
        // the list is null, the header is left unbound.
        allList?.get(position)?.let { vh.bind(it) }
    }

    inner class BoardHeaderItemBoardViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(modelBoard: Model_Board) {
            // The header text depends on the model group and on area_status_for_show. A value of 1
            // always shows the in-area text on the draw_header_history background.
            if (modelBoard is HospitalDao) {

                if (modelBoard.area_status_for_show == 1) {
                    bindingBoardHeader.tvHeader.text =
                        itemView.context.resources.getString(R.string.text_hospital_in_area)
                    bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history)
                } else {
                    bindingBoardHeader.tvHeader.text =
                        itemView.context.resources.getString(R.string.text_hospital_out_area)
                    bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history_gray)
                }

            } else {
                // For togo and pttor boxes, any value other than 1 shows the generic out-of-area
                // text with the gray background.
                if ((modelBoard.box_type_code == "togo") || (modelBoard.box_type_code == "pttor")) {
                    if (modelBoard.area_status_for_show == 1) {
                        bindingBoardHeader.tvHeader.text =
                            itemView.context.resources.getString(R.string.txt_in_area_inside)
                        bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history)
                    } else {
                        bindingBoardHeader.tvHeader.text =
                            itemView.context.resources.getString(R.string.txt_out_area)
                        bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history_gray)
                    }
                } else if (modelBoard.box_type_code == "park") {
                    if (modelBoard.area_status_for_show == 1) {
                        bindingBoardHeader.tvHeader.text =
                            itemView.context.getString(R.string.text_park__in_area)
                        bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history)
                    } else {
                        bindingBoardHeader.tvHeader.text =
                            itemView.context.getString(R.string.text_park_out_of_area_q_closed)
                        bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history_gray)
                    }
                } else if (modelBoard.box_type_code == "tat" || modelBoard.box_type_code == "service") {
                    if (modelBoard.area_status_for_show == 1) {
                        bindingBoardHeader.tvHeader.text =
                            itemView.context.getString(R.string.txt_shop_openque_event)
                        bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history)
                    } else {
                        bindingBoardHeader.tvHeader.text =
                            itemView.context.getString(R.string.text_park_out_of_area_q_closed)
                        bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history_gray)
                    }
                } else {
                    when (modelBoard.area_status_for_show) {
                        1 -> {
                            bindingBoardHeader.tvHeader.text =
                                itemView.context.resources.getString(R.string.txt_in_area)
                            bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history)
                        }
                        // Only the generic branch treats status 5 as its own case. It shows
                        // reserve text on the in-area background instead of the gray one.
                        5 -> {
                            bindingBoardHeader.tvHeader.text =
                                itemView.context.resources.getString(R.string.txt_out_area_reserve)
                            bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history)
                        }
                        else -> {
                            bindingBoardHeader.tvHeader.text =
                                itemView.context.resources.getString(R.string.txt_out_area)
                            bindingBoardHeader.tvHeader.setBackgroundResource(R.drawable.draw_header_history_gray)

                        }
                    }
                }
            }
        }
    }
}
