/*
 * Shows a dialog pinned to the bottom of the screen that lists nationality strings from its
 * arguments, marks one row green, and reports the tapped row to a registered callback before
 * closing. newInstance stores the list and the last chosen index in arguments, and onCreate reads
 * them back. onViewCreated builds the RecyclerView with the inner adapter and installs the tap
 * lambda. The fragment and adapter share selectedPosition: binding a row or tapping it updates the
 * index. The callback is set through onClickItemConfirmNationalityListener and is not kept in
 * arguments, so a recreated dialog has no listener until it is set again.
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
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.queqcustomer.R
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU
import kotlin.properties.Delegates

class DialogParkNationalityFragment : DialogFragment() {

    /**
     * Receives the chosen nationality text and its index in the list passed to newInstance.
     */
    interface CallBackDialogNationality {
        fun onConfirmParkNationality(data: String, position: Int)
    }

    companion object {
        private const val NATIONALITY_RESPONSE = "NATIONALITY_RESPONSE"
        private const val LAST_SELECT = "last_select"

        /**
         * Pass -1 as lastPosition when nothing was chosen before; onCreate uses the same -1 as its
         * default.
         */
        @JvmStatic
        fun newInstance(mData: ArrayList<String>, lastPosition: Int) =
                DialogParkNationalityFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList(NATIONALITY_RESPONSE, mData)
                        putInt(LAST_SELECT, lastPosition)
                    }
                }
    }

    /**
     * Runs after onViewCreated, so this wrap-content height replaces the match-parent height set
     * there.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentAnim
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    private var listener: CallBackDialogNationality? = null
    private var clickItemNationalityListener: ((String, Int) -> Unit)? = null
    /**
     * Delegates.notNull throws if the adapter is read before onViewCreated assigns it.
     */
    private var mAdapter: DialogParkNationalityAdapter by Delegates.notNull()
    /**
     * Index into nationalityResponse, or -1 for none; the adapter also reads and writes it.
     */
    private var selectedPosition = -1
    private lateinit var nationalityResponse: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The !! fails if the fragment was not built through newInstance, because the list would
        // then be missing.
        nationalityResponse = requireArguments().getStringArrayList(NATIONALITY_RESPONSE)!!
        selectedPosition = requireArguments().getInt(LAST_SELECT, -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_counter_service_recyler_view_not_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_INPUT, android.R.style.Theme)
        this.isCancelable = true
        val btnCloseBottomSheet: ButtonCustomRSU = view.findViewById(R.id.btnClose)!!
        val btnCloseBottomSheetTop: TextViewCustomRSU = view.findViewById(R.id.btnCloseTop)!!
        val tvTransactionType: TextViewCustomRSU = view.findViewById(R.id.tvTransactionType)!!

        btnCloseBottomSheet.visibility = View.GONE
        btnCloseBottomSheet.setBackgroundColor(Color.parseColor("#989898"))

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerChannel)!!
        val mLinearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = mLinearLayoutManager

        mAdapter = DialogParkNationalityAdapter()
        recyclerView.adapter = mAdapter
        tvTransactionType.text = resources.getString(R.string.DNPRegisterPersonalInfoView_NationalityTitle_Dialog)

        // Assigning items triggers notifyDataSetChanged through the observable delegate in the
        // adapter.
        mAdapter.items = nationalityResponse

        // Only a real earlier choice scrolls its row into view; -1 leaves the list at the top.
        if (selectedPosition != -1) {
            mLinearLayoutManager.smoothScrollToPosition(recyclerView, null, selectedPosition)
            btnCloseBottomSheet.setBackgroundResource(R.drawable.selector_green)
        }

        var mData: String? = null

        // Selecting an item confirms it right away and closes the dialog
        clickItemNationalityListener = { data, position ->
            btnCloseBottomSheet.setBackgroundResource(R.drawable.selector_green)
            mData = data
            if (mData != null) {
                listener?.onConfirmParkNationality(data, selectedPosition)
                dismiss()
            } else if (selectedPosition != -1 && nationalityResponse.isNotEmpty() && selectedPosition <= nationalityResponse.size) {
                val typeName = nationalityResponse[selectedPosition]
                listener?.onConfirmParkNationality(typeName, selectedPosition)
                dismiss()
            }
        }

        btnCloseBottomSheetTop.visibility = View.GONE
        // Reports an empty string with the current index and closes, leaving the caller to treat
        // the empty text as a cancel.
        btnCloseBottomSheetTop.setOnClickListener {
            listener?.onConfirmParkNationality("", selectedPosition)
            dismiss()
        }
    }

    /**
     * Call this before the user taps a row; while listener is null, a tap only dismisses the
     * dialog.
     */
    fun onClickItemConfirmNationalityListener(listener: CallBackDialogNationality) {
        this.listener = listener
    }

    inner class DialogParkNationalityAdapter : RecyclerView.Adapter<DialogParkNationalityAdapter.ViewHolder>() {

        /**
         * Any reassignment of the list redraws every row.
         */
        var items: ArrayList<String> by Delegates.observable(arrayListOf()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogParkNationalityAdapter.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_hospital_department, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return this.items.size
        }

        override fun onBindViewHolder(holder: DialogParkNationalityAdapter.ViewHolder, position: Int) {
            val data = this.items[position]
            holder.tvTitle.text = (data)
            holder.tvTitle.gravity = Gravity.CENTER
            holder.viewSpace.visibility = View.VISIBLE
            // The last row hides its spacer, so a list of 3 shows spacers under rows 0 and 1 only.
            if (position >= this.items.size - 1) holder.viewSpace.visibility = View.GONE

            // With no earlier choice, the first row bound takes the selection and turns green.
            // Rows bound after it compare against that index.
            if(selectedPosition == -1){
                selectedPosition = position
            }

            if (position == selectedPosition) {
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGreenText))
            } else {
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGrayQueue))
            }

            holder.itemView.alpha = 1.0F

            // Stores the tapped index, redraws all rows so the green highlight moves to this row,
            // and then hands the row's text and index to the fragment's lambda.
            holder.itemView.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                if (clickItemNationalityListener != null) clickItemNationalityListener!!(data, position)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each view is found on first use and then cached for this holder; the !! fails if the
             * item layout lacks the id.
             */
            val tvTitle by lazy { itemView.findViewById<TextViewCustomRSU>(R.id.tvDepartment)!! }
            val viewSpace by lazy { itemView.findViewById<View>(R.id.view_space)!! }
            val ivSelected by lazy { itemView.findViewById<ImageView>(R.id.ivSelected)!! }
        }

    }

}
