/*
 * Shows one delivery order ticket, built from a Response_DeliveryOrderTransaction and a viewType
 * that arrive as arguments. onCreate reads both, and onViewCreated wires the buttons and calls
 * invalidate, which copies the order's fields into the views. Later the host can replace
 * response_orderTransaction and call invalidate again; the call does nothing while no view exists.
 * Unlike the menu list, this fragment works without a DeliveryListener host, but the order detail
 * button then has no effect.
 */
package com.valtabex.queqcustomer.fragment.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtabex.dataresponse.Response_DeliveryOrderTransaction
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentDeliveryTicketBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.DeliveryListener
import service.library.util.ValidateUtils

/**
 * Ticket of a delivery order: shop, order number, the order's state, and when and where it is
 * delivered. viewType 1 shows an order opened from the history or just paid, 0 one still being
 * ordered, whose done button leads back to the menu. The host updates the ticket with
 * setResponse_orderTransaction and invalidate; order detail goes to onOrderDetailClick.
 */
class DeliveryTicketFragment : BaseFragment(), HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Argument keys that newInstance and onCreate must share.
     */
    companion object {
        private const val TRANSACTION = "TRANSACTION"
        private const val VIEWTYPE = "VIEWTYPE"

        /**
         * viewType is stored as given; within this class only 0 makes a difference, by changing
         * the done button's text.
         */
        fun newInstance(response_orderTransaction: Response_DeliveryOrderTransaction?, viewType: Int) =
            DeliveryTicketFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TRANSACTION, response_orderTransaction)
                    putInt(VIEWTYPE, viewType)
                }
            }
    }

    /**
     * Public so the host can swap in a newer order before calling invalidate. The argument bundle
     * is not updated, so a recreated fragment starts again from the order it was created with.
     */
    var response_orderTransaction: Response_DeliveryOrderTransaction? = null
    private var viewType = 0
    private var binding: FragmentDeliveryTicketBinding? = null
    private var deliveryListener: DeliveryListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response_orderTransaction = arguments?.getSerializable(TRANSACTION) as Response_DeliveryOrderTransaction?
        viewType = arguments?.getInt(VIEWTYPE) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDeliveryTicketBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.headerToolbar.setVisibilityButtonRight(View.INVISIBLE)
        // The order is reloaded by the host when it changes, not by pulling.
        binding.swipeRefreshLayout.isEnabled = false
        binding.textContactDeliveryStaff.text = getString(R.string.txt_delivery_contact_staff)
        // For any other viewType the button keeps the text set in the layout.
        if (viewType == 0) {
            binding.buttonBackHome.text = getString(R.string.txt_delivery_back_to_menu)
        }
        binding.buttonBackHome.setOnClickListener {
            QueQApplication.analyticsTrackEvent(activity, "16_8 Done Button")
            // The done and close buttons both leave through the activity's back handling, so the
            // back stack decides which screen appears next.
            activity?.onBackPressed()
        }
        binding.buttonOrderDetail.setOnClickListener {
            QueQApplication.analyticsTrackEvent(activity, "16_8 View Order Button")
            // The tap is ignored while there is no order, and also when the host is not a
            // DeliveryListener.
            if (response_orderTransaction != null) deliveryListener?.onOrderDetailClick()
        }
        // First fill of the ticket; later fills come from the host calling invalidate.
        invalidate()
    }

    /**
     * Shows response_orderTransaction again; does nothing before the view exists or without an
     * order.
     */
    fun invalidate() {
        val binding = binding ?: return
        // With no order nothing is cleared, so the views keep whatever they showed before.
        val order = response_orderTransaction ?: return
        binding.layoutCenter.visibility = View.VISIBLE
        binding.imageShop.load(order.logo_path).placeholder(R.drawable.image_placeholder_q)
            .error(R.drawable.image_placeholder_q).setImage()
        binding.textShopName.text = order.board_name
        binding.textShopLocation.text = order.board_location
        binding.textOrderNo.text = order.order_no
        // The queue number and status go together to the status view, which chooses how to display
        // them.
        binding.queueStatus.setDeliveryStatus(order.queue_no, order.status)

        // order_datetime is "yyyy-MM-dd HH:mm"; the date is shown localised, the time as sent.
        val dateTime = order.order_datetime
        // When the date is empty, the date and time views keep their previous text.
        if (!ValidateUtils.isEmpty(dateTime)) {
            binding.textDate.text = try {
                DateUtils.convertDateLocal(context, dateTime)
            } catch (e: Exception) {
                // If the localised conversion throws, the raw text before the first space is shown
                // as the date.
                dateTime.substringBefore(" ")
            }
            // The empty default means a value with no space gives an empty time, not the whole
            // string again.
            binding.textTime.text = dateTime.substringAfter(" ", "")
        }
        // Uses the same format string as the menu list's delivery time line.
        binding.textTransportationTime.text = String.format(getString(R.string.text_delivery_time_buy), order.delivery_time)
        binding.textTransportationLocation.text = order.shipping_place

        // A cancelled order (status 4) tells why.
        if (order.status == 4 && !ValidateUtils.isEmpty(order.reason_message)) {
            // The reason panel needs both status 4 and a non-empty message; any other combination
            // hides it again, so a reused view shows no stale reason.
            binding.layoutReason.visibility = View.VISIBLE
            binding.textReason.text = order.reason_message
        } else {
            binding.layoutReason.visibility = View.GONE
        }
        // An empty note is hidden with GONE, so no blank gap is left in the ticket.
        if (!ValidateUtils.isEmpty(order.note)) {
            binding.textNote.visibility = View.VISIBLE
            binding.textNote.text = order.note
        } else {
            binding.textNote.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        QueQApplication.analyticsTrackScreenView(activity, "16 Delivery Ticket")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No exception here, unlike the menu list; without the listener only the order detail
        // button goes silent.
        if (context is DeliveryListener) {
            deliveryListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        deliveryListener = null
    }

    override fun onDestroyView() {
        // After this, a call to invalidate from the host returns at its first check.
        binding = null
        super.onDestroyView()
    }

    override fun onHeaderLeftClick() {
        QueQApplication.analyticsTrackEvent(activity, "16_8 Close Button")
        activity?.onBackPressed()
    }

    /**
     * The right button is made INVISIBLE in onViewCreated.
     */
    override fun onHeaderRightClick() {
    }
}
