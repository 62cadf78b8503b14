/*
 * Shows a bottom-anchored list of name prefixes and reports the one the user taps. newInstance
 * stores the list and the earlier choice in the arguments Bundle, and onCreate reads them back.
 * onViewCreated builds the RecyclerView, highlights and scrolls to the earlier choice, and
 * installs clickItemPrefixListener. A tapped row sets selectedPosition, redraws the list and
 * invokes that lambda. The lambda passes the text and index to the listener and dismisses.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.queqcustomer.R
import java.util.ArrayList
import kotlin.properties.Delegates
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class DialogParkNamePrefixFragment : DialogFragment() {

    /**
     * Holds the prefix strings and stays null until onCreate, so the !! reads in onViewCreated
     * depend on onCreate running first.
     */
    private var dateResponse: ArrayList<String>? = null
    /**
     * Index of the highlighted prefix, where -1 means none. The adapter reads it to color rows and
     * writes it on each tap.
     */
    private var selectedPosition = -1
    /**
     * Set only through onClickItemConfirmNamePrefixListener and never saved in the arguments. A
     * recreated fragment has no listener until it is set again, and reports are silently dropped
     * while it is null.
     */
    private var listener: CallBackDialogParkNamePrefix? = null
    /**
     * Assigned in onViewCreated. The adapter invokes it with the tapped row's text and index.
     */
    private var clickItemPrefixListener: ((String, Int) -> Unit)? = null

    companion object {
        private const val PREFIX_NAME_RESPONSE = "prefix_name_response"
        private const val LAST_SELECT = "last_select"

        @JvmStatic
        fun newInstance(mData: ArrayList<String>, lastPosition: Int): DialogParkNamePrefixFragment {
            return DialogParkNamePrefixFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(PREFIX_NAME_RESPONSE, mData)
                    putInt(LAST_SELECT, lastPosition)
                }
            }
        }
    }

    fun onClickItemConfirmNamePrefixListener(l: CallBackDialogParkNamePrefix) {
        this.listener = l
    }

    interface CallBackDialogParkNamePrefix {
        fun onConfirmParkNamePrefix(data: String, position: Int)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this WRAP_CONTENT height replaces the MATCH_PARENT
        // height set there. The sheet then spans the width and sits at the bottom.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentAnim
        dialog?.window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A missing list argument makes this cast throw, so the fragment must be built with
        // newInstance. A missing index falls back to -1.
        dateResponse = requireArguments().getStringArrayList(PREFIX_NAME_RESPONSE) as ArrayList<String>
        selectedPosition = requireArguments().getInt(LAST_SELECT, -1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_counter_service_recyler_view_not_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.setStyle(DialogFragment.STYLE_NO_INPUT, android.R.style.Theme)
        this.isCancelable = true

        val btnClose: ButtonCustomRSU = view.findViewById(R.id.btnClose)!!
        val btnCloseTop: TextViewCustomRSU = view.findViewById(R.id.btnCloseTop)!!
        val tvTitle: TextViewCustomRSU = view.findViewById(R.id.tvTransactionType)!!

        btnClose.visibility = View.GONE
        btnClose.setBackgroundColor(Color.parseColor("#989898"))
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerChannel)!!
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        mAdapter = DialogParkPrefixAdapter()
        recyclerView.adapter = mAdapter

        tvTitle.text =
            resources.getString(R.string.DNPRegisterPersonalInfoView_PrefixTitle_Dialog)

        // Assigning a new list fires the adapter's observable delegate, which redraws every row.
        mAdapter.items = dateResponse!!

        // With lastPosition 3, the list scrolls to row 3, and that row binds in colorGreenText.
        if (selectedPosition != -1) {
            linearLayoutManager.smoothScrollToPosition(recyclerView, null, selectedPosition)
            btnClose.setBackgroundResource(R.drawable.selector_green)
        }

        // The adapter has already set selectedPosition to the tapped row, so the index passed on
        // equals the tapped position.
        clickItemPrefixListener = { data, _ ->
            btnClose.setBackgroundResource(R.drawable.selector_green)
            data.also {
                listener?.onConfirmParkNamePrefix(it, selectedPosition)
                dismiss()
            } ?: run {
                if (selectedPosition != -1 && dateResponse!!.isNotEmpty() && selectedPosition <= dateResponse!!.size) {
                    dateResponse!!.get(selectedPosition).also { listener?.onConfirmParkNamePrefix(it, selectedPosition) }
                    dismiss()
                }
            }
        }

        // Remove top
        btnCloseTop.visibility = View.GONE
        // Sends an empty string with the current selectedPosition, then dismisses.
        btnCloseTop.setOnClickListener {
            listener?.onConfirmParkNamePrefix("", selectedPosition)
            dismiss()
        }
    }

    // - [+]---------------------------------------------------------------------------------------
    //                                       ViewHolder
    // ----------------------------------------------------------------------------------------- -

    private var mAdapter: DialogParkPrefixAdapter by Delegates.notNull()

    inner class DialogParkPrefixAdapter : RecyclerView.Adapter<DialogParkPrefixAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_item_hospital_department, parent, false)
            )
        }

        override fun getItemCount(): Int = items.size

        // Only assigning a new list triggers notifyDataSetChanged. Adding to or removing from the
        // current ArrayList is not observed.
        var items: ArrayList<String> by Delegates.observable(ArrayList()) {
                _, _, _ ->
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = items[position]

            holder.tvTitle.text = data
            holder.tvTitle.gravity = Gravity.CENTER

            holder.viewSpace.visibility = View.VISIBLE
            // Hides the spacer under the last row only. With 5 items, only position 4 meets 4 >=
            // 4.
            if (position >= items.size - 1) {
                holder.viewSpace.visibility = View.GONE
            }

            if (position == selectedPosition) {
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGreenText))
            } else {
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGrayQueue))
            }

            holder.itemView.alpha = 1.0f
            // on Click item
            holder.itemView.setOnClickListener {
                // Rebinding every row moves the green highlight before the fragment's lambda gets
                // the row.
                selectedPosition = position
                notifyDataSetChanged()
                this@DialogParkNamePrefixFragment.clickItemPrefixListener?.invoke(data, position)

            }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Each view is found on first access, then cached in its holder.
             */
            val tvTitle: TextViewCustomRSU by lazy { itemView.findViewById<TextViewCustomRSU>(R.id.tvDepartment)!! }
            val viewSpace: View by lazy { itemView.findViewById<View>(R.id.view_space)!! }
            val ivSelected: ImageView by lazy { itemView.findViewById<ImageView>(R.id.ivSelected)!! }
        }
    }
}
