package com.valtabex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.datamodel.Model_Board
import com.valtabex.datapackages.Package_QueueCategory
import com.valtabex.dataresponse.Model_DeliveryShop
import com.valtabex.dataresponse.hospital.HospitalDao
import com.valtabex.helper.constance.TYPE
import com.valtabex.queqcustomer.databinding.ItemviewBoardSearchBinding
import com.valtabex.queqcustomer.databinding.ItemviewBoardSearchHeaderBinding
import java.util.Locale

/**
 * The search list over the boards of every category. Each category with matches gives a header row
 * (search_type_flag 1, its name in search_type_name) followed by its matching boards (flag 2),
 * active ones before inactive ones; categories without a match are left out. allCategories keeps
 * what submitListAndAllItems gave, so every query searches the whole set again. A board matches
 * when its name, location or event name, or a delivery shop's name or location, contains the query,
 * ignoring case; an empty query matches every board.
 *
 * Rows call onBoardClick with their board; after each filtering onResultEmpty tells whether
 * anything is left to show.
 */
class BoardsSearchItemAdapter(
    private val activity: Activity?,
    private var categoryType: String,
    private val onBoardClick: (Model_Board) -> Unit,
    private val onResultEmpty: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var allCategories: List<Package_QueueCategory> = ArrayList()
    private var items: List<Model_Board> = ArrayList()
    private val searchFilter = SearchFilter()

    /**
     * Keeps the categories for later queries and shows all of their boards at once.
     */
    fun submitListAndAllItems(categories: ArrayList<Package_QueueCategory>?) {
        allCategories = ArrayList(categories ?: ArrayList())
        items = search(allCategories, "")
        notifyDataSetChanged()
    }

    /**
     * The row at a position of the list now shown, header rows included.
     */
    fun getItemAt(position: Int): Model_Board = items[position]

    override fun getFilter(): Filter = searchFilter

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].search_type_flag == FLAG_HEADER) FLAG_HEADER else FLAG_BOARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FLAG_HEADER) {
            HeaderViewHolder(ItemviewBoardSearchHeaderBinding.inflate(inflater, parent, false))
        } else {
            BoardViewHolder(ItemviewBoardSearchBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position], countBoardsAfter(position))
            is BoardViewHolder -> holder.bind(items[position])
        }
    }

    private fun countBoardsAfter(headerPosition: Int): Int {
        var count = 0
        var i = headerPosition + 1
        while (i < items.size && items[i].search_type_flag != FLAG_HEADER) {
            count++
            i++
        }
        return count
    }

    inner class HeaderViewHolder(private val binding: ItemviewBoardSearchHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(header: Model_Board, matches: Int) {
            binding.tvCategoryName.text = header.search_type_name
            binding.tvSeeAll.text = matches.toString()
        }
    }

    inner class BoardViewHolder(private val binding: ItemviewBoardSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(board: Model_Board) {
            binding.itemBoardShop.isSearch = true
            binding.itemInsideShop.isSearch = true
            // Take-away boards (program_type 1) use the inside card; the others the board card,
            // with the overload for delivery shops and hospitals.
            if (board.program_type == TYPE.PROGRAM_TYPE_TOGO) {
                binding.itemBoardShop.visibility = View.GONE
                binding.itemInsideShop.visibility = View.VISIBLE
                binding.itemInsideShop.setBoardInsign(board)
            } else {
                binding.itemInsideShop.visibility = View.GONE
                binding.itemBoardShop.visibility = View.VISIBLE
                when (board) {
                    is Model_DeliveryShop -> binding.itemBoardShop.setBoard(board, categoryType)
                    is HospitalDao -> binding.itemBoardShop.setBoard(board)
                    else -> binding.itemBoardShop.setBoard(board, categoryType)
                }
            }
            binding.itemBoardSearch.setOnClickListener { onBoardClick(board) }
        }
    }

    inner class SearchFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val found = search(allCategories, constraint?.toString() ?: "")
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = (results?.values as? List<Model_Board>) ?: ArrayList()
            notifyDataSetChanged()
            onResultEmpty(items.isEmpty())
        }
    }

    private fun search(categories: List<Package_QueueCategory>, query: String): List<Model_Board> {
        val lowerCaseQuery = query.trim().lowercase(Locale.getDefault())
        val found = ArrayList<Model_Board>()
        var headerPosition = 0
        for (category in categories) {
            val matches = ArrayList<Model_Board>()
            for (board in category.activeList.orEmpty() + category.inActiveList.orEmpty()) {
                board.search_type_flag = FLAG_BOARD
                if (matches(board, lowerCaseQuery)) {
                    matches.add(board)
                }
            }
            if (matches.isNotEmpty()) {
                val header = Model_Board()
                header.search_type_name = activity?.getString(category.resCategoryName) ?: ""
                header.search_type_flag = FLAG_HEADER
                header.search_type_position = headerPosition++
                found.add(header)
                found.addAll(matches)
            }
        }
        return found
    }

    private fun matches(board: Model_Board, lowerCaseQuery: String): Boolean {
        val texts = arrayListOf(board.board_name, board.board_location, board.event_name)
        if (board is Model_DeliveryShop) {
            texts.add(board.shopName)
            texts.add(board.shopLocation)
        }
        return texts.any { (it ?: "").lowercase(Locale.getDefault()).contains(lowerCaseQuery) }
    }

    companion object {
        private const val FLAG_HEADER = 1
        private const val FLAG_BOARD = 2
    }
}
