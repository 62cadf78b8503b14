/*
 * Shows one park booking ticket taken from the fragment arguments and hands every user action to
 * the host activity through ParkListener. newInstance stores the ticket under ARG_TICKET, and
 * onCreate reads it back. onViewCreated fills the views and wires the clicks, and onClick and
 * onRefresh forward to eventListener. The host must implement ParkListener, and the listener is
 * held only between onAttach and onDetach.
 */
package com.valtabex.queqcustomer.fragment.parkbooking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valtabex.dataresponse.ResponseParkQueueDetailEPayment
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentParkTicketBinding
import com.valtabex.queqcustomer.listener.ParkListener
import java.text.ParseException
import service.library.util.ValidateUtils

/**
 * The ticket of a park booking: the park, channel, round and visitor type. From here the host
 * shows the booking's detail, its check-in QR codes (present once the booking is paid) or cancels
 * it; pulling down asks the ticket again.
 */
class ParkTicketFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentParkTicketBinding
    /**
     * Null when the fragment was made without a ticket. In that case onViewCreated shows a blank
     * ticket and onClick ignores every tap.
     */
    private var detail: ResponseParkQueueDetailEPayment? = null
    private var eventListener: ParkListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once if the host cannot take the callbacks, rather than dropping every tap
        // later without a sign.
        eventListener = if (context is ParkListener) {
            context
        } else {
            throw RuntimeException("$context must implement ParkListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a late tap or refresh, which goes through ?., reaches no old host.
        eventListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read back in onCreate, so a fragment recreated by the system gets the same ticket from
        // its saved arguments.
        detail = arguments?.getSerializable(ARG_TICKET) as ResponseParkQueueDetailEPayment?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A default-built ticket lets the bindings below run without null checks on detail.
        val ticket = detail ?: ResponseParkQueueDetailEPayment()
        binding.tvChannelName.text = ticket.channel_name
        binding.tvShopName.text = ticket.board_name
        binding.tvShopLocation.text = ticket.board_location
        // With no picture URL, the image view keeps whatever the layout gives it.
        if (!ValidateUtils.isEmpty(ticket.board_picture_url)) {
            binding.imShop.load(ticket.board_picture_url).setImageWithBorderCorner()
        }
        binding.tvDescription.text = ticket.queue_code
        binding.tvReserveDate.text = ticket.transaction_date
        binding.tvReserveTime.text = ticket.transaction_time
        // convertDateLocal2 formats the round's date for the device locale. If the date cannot be
        // parsed, the raw string is shown instead.
        binding.tvRoundDate.text = try {
            DateUtils.convertDateLocal2(context, ticket.date)
        } catch (e: ParseException) {
            ticket.date
        }
        binding.tvRoundTime.text = ticket.time
        binding.tvUserType.text = ticket.user_type

        // The park ticket shows no banner and no deals.
        binding.layoutBanner.visibility = View.GONE
        binding.layoutPrivilegeDeal.visibility = View.GONE
        binding.btShadow.visibility = View.GONE
        // Only a ticket that carries check-in codes offers the QR button.
        binding.qrButton.visibility = if (ticket.lstQRCode.isEmpty()) View.GONE else View.VISIBLE

        binding.qrButton.setOnClickListener(this)
        binding.btQueueDetail.setOnClickListener(this)
        binding.btCancelQueue.setOnClickListener(this)
        binding.btBackHome.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The left header button closes the whole screen, and the right one asks the host to share
        // the ticket.
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.finish()
            }

            override fun onHeaderRightClick() {
                eventListener?.onShareClick()
            }
        })
    }

    override fun onClick(v: View) {
        // Without a ticket no button does anything, back home included.
        val ticket = detail ?: return
        when (v) {
            binding.qrButton -> eventListener?.onTicketQrClick()
            binding.btQueueDetail -> eventListener?.onTicketDetailClickEPayment(ticket)
            binding.btCancelQueue -> eventListener?.onCancelQueueClick(ticket.queue_code)
            binding.btBackHome -> activity?.finish()
        }
    }

    override fun onRefresh() {
        // The spinner stops at once, and reloading is left to the host. The host gets the queue
        // code, or null when no ticket was passed.
        binding.swipeRefreshLayout.isRefreshing = false
        eventListener?.onQueueEventTicketRefresh(detail?.queue_code)
    }

    companion object {
        private const val ARG_TICKET = "PARK_TICKET"

        /**
         * Passes the ticket through arguments rather than a field, so it outlives recreation. A
         * null detail is stored as it is.
         */
        fun newInstance(detail: ResponseParkQueueDetailEPayment?) = ParkTicketFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_TICKET, detail) }
        }
    }
}
