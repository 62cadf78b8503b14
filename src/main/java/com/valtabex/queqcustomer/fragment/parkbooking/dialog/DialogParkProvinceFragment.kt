/*
 * Shows a bottom-anchored dialog listing province names and reports the one the user taps.
 * newInstance packs the list and a previously chosen index into the arguments, and onCreate reads
 * them back. onViewCreated fills the inner adapter, which colours the row at selectedPosition
 * green. A tap stores the row's index in selectedPosition and runs clickItemProvinceListener,
 * which passes the name and index to the callback set through onClickItemConfirmProvinceListener
 * and then dismisses the dialog.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.queqcustomer.R
import kotlin.properties.Delegates
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class DialogParkProvinceFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(mData: ArrayList<String>, lastPosition:Int) =
            DialogParkProvinceFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putStringArrayList("PROVINCE_RESPONSE", mData)
                    putInt("last_select", lastPosition)
                }
            }
    }

    private var provinceResponse: ArrayList<String>? = null
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException.
     */
    private var mAdapter: DialogParkProvinceAdapter by Delegates.notNull()
    /**
     * A value of -1 means no row is chosen. The inner adapter reads this field when it binds rows
     * and overwrites it on a tap.
     */
    private var selectedPosition = -1

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentAnim
        // onStart runs after onViewCreated, so this MATCH_PARENT by WRAP_CONTENT size replaces the
        // full-screen size set there.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // request a window without the title
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The cast throws if the list argument is missing, so create this fragment through
        // newInstance.
        provinceResponse = requireArguments().getStringArrayList("PROVINCE_RESPONSE") as ArrayList<String>
        // This defaults to -1, meaning no row is highlighted, when no index was passed.
        selectedPosition = requireArguments().getInt("last_select", -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.dialog_counter_service_recyler_view_not_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_INPUT, android.R.style.Theme)
        setCancelable(true)

        val btnClose = view.findViewById<ButtonCustomRSU>(R.id.btnClose)!!
        val btnCloseTop = view.findViewById<TextViewCustomRSU>(R.id.btnCloseTop)!!
        val tvTitle = view.findViewById<TextViewCustomRSU>(R.id.tvTransactionType)!!

        btnClose.visibility = View.GONE
        btnClose.setBackgroundColor(Color.parseColor("#989898"))
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerChannel)!!

        val mLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = mLayoutManager

        mAdapter = DialogParkProvinceAdapter()
        recyclerView.adapter = mAdapter

        tvTitle.text = resources.getString(R.string.DNPRegisterPersonalInfoView_ProvinceTitle_Dialog)

        // Assigning the list makes the adapter's observable delegate call notifyDataSetChanged.
        mAdapter.items = provinceResponse!!

        // This brings back an earlier choice. For example, lastPosition 5 scrolls to row 5, and
        // that row is bound in green.
        if(selectedPosition != -1) {
            mLayoutManager.smoothScrollToPosition(recyclerView, null, selectedPosition)
            btnClose.setBackgroundResource(R.drawable.selector_green)
        }

        var selectedProvince: String? = null
        // The adapter calls this only after setting selectedPosition to the tapped row. It always
        // passes that row's non-null name, so the first branch runs.
        clickItemProvinceListener = { provinceCode, position ->
            btnClose.setBackgroundResource(R.drawable.selector_green)
            selectedProvince = provinceCode
            if (selectedProvince != null) {
                listener?.onConfirmParkProvince(selectedProvince!!, selectedPosition)
                dismiss()
            } else if (selectedPosition != -1
                && provinceResponse!!.isNotEmpty()
                && selectedPosition <= provinceResponse!!.size) {
                val province = provinceResponse!![selectedPosition]
                listener?.onConfirmParkProvince(province, selectedPosition)
                dismiss()
            }
        }


        btnCloseTop.visibility = View.GONE
        btnCloseTop.setOnClickListener {
            listener?.onConfirmParkProvince("", selectedPosition)
            dismiss()
        }
    }

    /**
     * This is an inner class so it can share selectedPosition and clickItemProvinceListener with
     * the fragment.
     */
    inner class DialogParkProvinceAdapter : RecyclerView.Adapter<DialogParkProvinceAdapter.ViewHolder>() {
        /**
         * Only reassigning the list triggers a redraw. Changing the list in place does not.
         */
        var items: ArrayList<String> by Delegates.observable(arrayListOf()) { p, old, new ->
            notifyDataSetChanged()
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_hospital_department, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val item = items[position]

            holder.tvTitle.text = item
            holder.tvTitle.gravity = Gravity.CENTER
            holder.viewSpace.visibility = View.VISIBLE

            // The last row hides its spacer. With 3 items, position 2 meets 2 >= 2.
            if(position >= (items.size -1) ) {
                holder.viewSpace.visibility = View.GONE
            }

            // Both branches set a colour, so a recycled view never keeps green from another row.
            if(position == selectedPosition) {
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGreenText))
            } else {
                holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGrayQueue))
            }

            holder.itemView.alpha = 1f

            // The position used here is the one captured when this row was last bound.
            holder.itemView.setOnClickListener { v: View? ->
                selectedPosition = position

                // Redrawing moves the green highlight to the tapped row before the callback
                // dismisses the dialog.
                notifyDataSetChanged()

                clickItemProvinceListener?.invoke(item, position)
            }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The view is looked up on first access. The !! throws if the item layout lacks this
             * id.
             */
            val tvTitle by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvDepartment)!! }
            val viewSpace by lazy { view.findViewById<View>(R.id.view_space)!! }
            val ivSelected by lazy { view.findViewById<ImageView>(R.id.ivSelected)!! }
        }
    }

    /**
     * If this is null, a tap still dismisses the dialog but reports nothing.
     */
    private var listener: CallBackDialogProvince? = null
    private var clickItemProvinceListener: ((String, Int) -> Unit)? = null

    interface CallBackDialogProvince {
        fun onConfirmParkProvince(data: String, position: Int)
    }

    /**
     * Register the callback before the user can tap, or that tap's selection is lost.
     */
    fun onClickItemConfirmProvinceListener(l: CallBackDialogProvince) {
        listener = l
    }

}
