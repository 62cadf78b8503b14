/*
 * Shows the details of a paid park ticket from a ResponseParkQueueDetailEPayment passed in the
 * fragment arguments. newInstance stores the response in a Bundle, and onCreate reads it back
 * under the same key. onViewCreated sets up the header back button, then setView fills the text
 * fields, the traveler and vehicle lists and the price totals. onAttach requires the host context
 * to be a ParkListener. Receipt-request clicks and refreshes are passed to that host, and onDetach
 * clears it.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valtabex.dataresponse.ResponseParkQueueDetailEPayment
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogEventCode
import com.valtabex.queqcustomer.databinding.FragmentParkTicketDetailPaymentBinding
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkTravelerTicketDetailAdapter
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkVehicleTicketDetailAdapter
import com.valtabex.queqcustomer.helper.checkNotificationSettings
import com.valtabex.queqcustomer.listener.ParkListener
import kotlin.properties.Delegates
import service.library.util.ValidateUtils
import java.text.ParseException

class ParkTicketDetailPaymentFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentParkTicketDetailPaymentBinding
    private var dialogEvent: DialogEvent? = null

    /**
     * Delegates.notNull throws IllegalStateException if read before being set; both adapters are
     * set only inside setView and only when a response exists.
     */
    private var parkTravelerPaymentAdapter: ParkTravelerTicketDetailAdapter by Delegates.notNull<ParkTravelerTicketDetailAdapter>()
    private var parkVehiclePaymentAdapter: ParkVehicleTicketDetailAdapter by Delegates.notNull<ParkVehicleTicketDetailAdapter>()

    private var dialogEventCode: DialogEventCode? = null
    /**
     * Ticket data read from the arguments in onCreate; stays null when there are no arguments, and
     * setView then leaves the layout as inflated.
     */
    private var responseParkQueueDetailEPayment: ResponseParkQueueDetailEPayment? = null
    private var eventListener: ParkListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity works here because onCreate runs after onAttach.
        dialogEvent = DialogEvent(requireActivity())
        if (arguments != null){
            // The key must match the one written in newInstance, or this reads null.
            responseParkQueueDetailEPayment = requireArguments().getSerializable("PARK_TICKET_E_PAYMENT") as ResponseParkQueueDetailEPayment?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkTicketDetailPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // The left header button goes back; the right one does nothing on this screen.
        HeaderToolbarLayout.setOnHeaderClickListener(
                view,
                object : HeaderToolbarLayout.OnHeaderClickListener {
                    override fun onHeaderLeftClick() {
                        activity!!.onBackPressed()
                    }
                    override fun onHeaderRightClick() {
                    }
                })

        // setView needs the binding, so it can only run after onCreateView has inflated it.
        setView(responseParkQueueDetailEPayment)
        checkNotificationSettings(requireContext(),null)

    }

    private fun setView(responseParkQueueDetailEPayment: ResponseParkQueueDetailEPayment?) {

        if (responseParkQueueDetailEPayment != null){
            // The shop image is loaded only when the URL is not empty; otherwise the layout's
            // default image stays.
            val boardPictureUrlIsEmpty  = ValidateUtils.isEmpty(responseParkQueueDetailEPayment.board_picture_url)
            if (!boardPictureUrlIsEmpty){
                binding.imShop
                        .load(responseParkQueueDetailEPayment.board_picture_url)
                        .setImageWithBorderCorner()
            }

            binding.tvShopName.text = responseParkQueueDetailEPayment.board_name
            binding.tvShopLocation.text = responseParkQueueDetailEPayment.board_location

            // Formats the date for the local display; if parsing throws ParseException, the raw
            // date string is shown instead.
            try {
                binding.tvParkDate.text = DateUtils.convertDateLocal2(activity, responseParkQueueDetailEPayment.date)
            } catch (e: ParseException) {
                binding.tvParkDate.setText(responseParkQueueDetailEPayment.date)
                e.printStackTrace()
            }
            binding.tvParkTime.text = responseParkQueueDetailEPayment.time

            binding.tvParkUserType.text = responseParkQueueDetailEPayment.user_type
            binding.tvTel.text = responseParkQueueDetailEPayment.tel_contact

            binding.tvPaymentType.text = responseParkQueueDetailEPayment.payment_name
            binding.tvRefNo.text = responseParkQueueDetailEPayment.payment_no

            // A fresh adapter is made on each setView call and filled with the response's traveler
            // list.
            parkTravelerPaymentAdapter = ParkTravelerTicketDetailAdapter(requireContext())
            binding.rvParkTraveler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvParkTraveler.adapter = parkTravelerPaymentAdapter
            parkTravelerPaymentAdapter.addAllQueueTraveler(responseParkQueueDetailEPayment.lstTraveler)

            parkVehiclePaymentAdapter = ParkVehicleTicketDetailAdapter(requireContext())
            binding.rvShowVehicle.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvShowVehicle.adapter = parkVehiclePaymentAdapter
            parkVehiclePaymentAdapter.addAllQueueVehicle(responseParkQueueDetailEPayment.lstVehicle)

            // The vehicle list is hidden when the response has no vehicles and shown otherwise.
            if (responseParkQueueDetailEPayment.lstVehicle.size == 0){
                binding.rvShowVehicle.visibility = View.GONE
            }else{
                binding.rvShowVehicle.visibility = View.VISIBLE
            }

            // The total shown is the net price, summary_price minus summary_discount_price; for
            // example, 500.0 minus 50.0 puts 450.0 into the baht price string resource.
            binding.textSumPrice.text = String.format(
                    "%s",
                    activity?.resources?.getString(R.string.DNPGlobalVariables_PriceBaht,responseParkQueueDetailEPayment.summary_price-responseParkQueueDetailEPayment.summary_discount_price)
            )

            // The discount row and its title are hidden only when the discount is exactly 0.00;
            // any other value is shown with a leading minus, for example -50.0 in the same price
            // format.
            if (responseParkQueueDetailEPayment.summary_discount_price == 0.00){
                binding.textSumDiscountPrice.visibility = View.GONE
                binding.textSumDiscountPriceTitle.visibility = View.GONE
            }
            else{
                binding.textSumDiscountPrice.visibility = View.VISIBLE
                binding.textSumDiscountPriceTitle.visibility = View.VISIBLE
                binding.textSumDiscountPrice.text = "-"+String.format(
                        "%s",
                        activity?.resources?.getString(R.string.DNPGlobalVariables_PriceBaht,responseParkQueueDetailEPayment.summary_discount_price)
                )
            }

            // Clicks on the receipt request come back to onClick through this fragment's
            // View.OnClickListener.
            binding.tvReqReceipt.setOnClickListener(this)
            val prefer = PreferencesManager.getInstance(context)
            // The receipt request link shows only when the saved language is "th"; INVISIBLE still
            // keeps its space in the layout.
            if (prefer.language.equals("th")){
                binding.tvReqReceipt.visibility = View.VISIBLE
            }else binding.tvReqReceipt.visibility = View.INVISIBLE
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ParkListener; any other host makes attaching fail with a
        // RuntimeException.
        if (context is ParkListener) {
            eventListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means a click after detach is dropped by the null check in
        // onClick.
        eventListener = null
    }

    override fun onClick(v: View) {
        // Only the receipt-request view is handled; clicks on other views are ignored.
        if (v == binding.tvReqReceipt){
            if (eventListener != null) {
                eventListener!!.onReqReceiptClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view each time the fragment resumes, including when coming back from
        // another screen.
        QueQApplication.analyticsTrackScreenView(activity,"17_3 Ticket")
    }

    override fun onRefresh() {
        // Asks the host to reload the ticket for this queue_code, which is null when no response
        // was passed in.
        eventListener!!.onQueueEventTicketRefresh(responseParkQueueDetailEPayment?.queue_code)
    }

    companion object {

        /**
         * Builds the fragment with the response stored under the key that onCreate reads; a null
         * response gives an empty screen.
         */
        fun newInstance(responseParkQueueDetailEPayment: ResponseParkQueueDetailEPayment?): ParkTicketDetailPaymentFragment {
            val fragment = ParkTicketDetailPaymentFragment()
            val args = Bundle()
            args.putSerializable("PARK_TICKET_E_PAYMENT", responseParkQueueDetailEPayment)
            fragment.arguments = args
            return fragment
        }
    }
}
