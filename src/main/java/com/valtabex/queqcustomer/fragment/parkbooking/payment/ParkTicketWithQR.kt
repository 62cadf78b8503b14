/*
 * Shows the QR codes of a park booking that was paid electronically. The payment detail is passed
 * in through newInstance and read back in onCreate. onViewCreated then fills in the board name,
 * location, picture, title, note and QR list from that detail. The host activity must implement
 * ParkListener, or attaching fails. The close button finishes the host activity. The header's left
 * button logs an analytics event and then goes back.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.valtabex.api.service.ParkBookingApi
import com.valtabex.dataresponse.ResponseParkQueueDetailEPayment
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentParkWithQrCodeBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkTicketQRCheckInAdapter
import com.valtabex.queqcustomer.listener.ParkListener

import kotlin.properties.Delegates

import service.library.connection.ConnectService
import service.library.util.ValidateUtils

class ParkTicketWithQR : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentParkWithQrCodeBinding
    private var responseParkQueueDetailEPayment: ResponseParkQueueDetailEPayment? = null
    /**
     * Delegates.notNull throws IllegalStateException if read before it is set, and it is set only
     * inside the QR-list branch of onViewCreated.
     */
    private var parkTicketQRCheckInAdapter: ParkTicketQRCheckInAdapter by Delegates.notNull()
    private var eventListener: ParkListener? = null
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ParkListener makes attaching throw, so this fragment
        // cannot be shown in any other activity.
        if (context is ParkListener) {
            eventListener = context
        } else {
            //throw runtime exception
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    companion object {
        fun newInstance(responseParkQueueDetailPayment: ResponseParkQueueDetailEPayment?): ParkTicketWithQR {
            val fragment = ParkTicketWithQR()
            val args = Bundle()
            // The key must match the one read in onCreate; a null detail is stored as null and
            // later yields null texts.
            args.putSerializable("PARK_TICKET_QR_E_PAYMENT", responseParkQueueDetailPayment)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The nullable cast turns a missing or null entry into null instead of throwing; every
            // later read uses safe calls for that reason.
            responseParkQueueDetailEPayment = requireArguments().getSerializable("PARK_TICKET_QR_E_PAYMENT") as ResponseParkQueueDetailEPayment?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkWithQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mActivity = activity as Activity?
        parkBookingApi = ConnectService(mActivity, "https://api.example/", ParkBookingApi::class.java, true).apply { setShowDialogError(false) }

        binding.tvShopName.text = responseParkQueueDetailEPayment?.board_name
        binding.tvShopLocation.text = responseParkQueueDetailEPayment?.board_location

        // The picture is only loaded for a non-empty URL, so the image view keeps its layout
        // default otherwise.
        if (!ValidateUtils.isEmpty(responseParkQueueDetailEPayment?.board_picture_url)) {
            binding.imShop.load(responseParkQueueDetailEPayment?.board_picture_url).setImageWithBorderCorner()
        }

        // If context is null, formatting a null argument with "%s" gives the text "null" as the
        // title.
        val titleStr = String.format("%s", context?.resources?.getString(R.string.DNPTicketQRView_QRCodeTitle))
        binding.headerToolbar.setTitle(titleStr)

        binding.tvNote.setText(R.string.DNPTicketQRView_QRCodeNotice)

        // The QR list is set up unless the detail is known to hold an empty list
        val lstQRCode = responseParkQueueDetailEPayment?.lstQRCode
        // For example, a null detail creates the adapter and passes null to addAllQRCode, while a
        // list of size 0 skips this block and leaves the adapter unset.
        if (lstQRCode == null || lstQRCode.size != 0) {
            parkTicketQRCheckInAdapter = ParkTicketQRCheckInAdapter(requireContext())
            binding.rvQRCheckIn.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvQRCheckIn.adapter = parkTicketQRCheckInAdapter
            parkTicketQRCheckInAdapter.addAllQRCode(responseParkQueueDetailEPayment?.lstQRCode)
        }

        // This ends the whole host activity rather than going back one step the way the header
        // button does.
        binding.btClose.setOnClickListener {
            activity?.finish()
        }

        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                // The event is sent before going back, while getActivity() is still attached.
                QueQApplication.analyticsTrackEvent(getActivity(), "17 Close Button")
                val hostActivity = getActivity()
                hostActivity?.onBackPressed()
            }

            override fun onHeaderRightClick() {}
        })
    }

    override fun onClick(v: View) {

    }
}
