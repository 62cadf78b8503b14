/*
 * Shows a read-only summary of a park booking just before payment. newInstance packs the booking
 * details into the argument Bundle, onCreate reads them back into fields, and onViewCreated binds
 * them to the layout and fills two RecyclerView lists. The host activity must implement
 * ParkListener, and onAttach enforces this. The payment button opens a confirmation dialog, and
 * only its confirm callback passes control on to the listener.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.api.service.ParkBookingApi
import com.valtabex.datamodel.Model_Board
import com.valtabex.datarequest.LstReserveTravelerEPayment
import com.valtabex.datarequest.LstReserveVehicleEPayment
import com.valtabex.dataresponse.LstParkTime
import com.valtabex.dataresponse.LstTraveler
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.databinding.FragmentParkServiceDetailBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkTravelerServiceDetailAdapter
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkVehicleServiceDetailAdapter
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogConfirmPayment
import com.valtabex.queqcustomer.listener.ParkListener
import java.text.ParseException
import kotlin.properties.Delegates
import service.library.connection.ConnectService
import service.library.util.ValidateUtils

class ParkServiceDetailPaymentFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onAttach from the host activity. Its onServiceDetailClickListener is the only way
     * forward from this screen, called when payment is confirmed.
     */
    private var eventListener: ParkListener? = null
    private var modelBoard: Model_Board? = null
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null
    private lateinit var binding: FragmentParkServiceDetailBinding
    private var dialogEvent: DialogEvent? = null
    private var lstParkTime: LstParkTime? = null
    private var dialogConfirmPayment: DialogConfirmPayment? = null

    private var selectedParkDate: String = ""
    private var tel: String = ""
    private var vehicleType: String = ""
    private var lstTravelerType: ArrayList<LstTraveler> = ArrayList()
    private var amountTraveler: String = ""
    /**
     * -1.00 is the starting value for both prices. onCreate copies an argument over it only when
     * the stored value differs from -1.00.
     */
    private var summaryPrice: Double = -1.00
    private var summaryDiscountPrice: Double = -1.00
    private var travelerListEPayment: ArrayList<LstReserveTravelerEPayment>? = null
    private var vehicleListEPayment: ArrayList<LstReserveVehicleEPayment>? = null
    /**
     * Delegates.notNull throws if read before it is assigned. Both adapters are assigned in
     * onViewCreated, so they must not be touched before the view exists.
     */
    private var parkTravelerPaymentAdapter by Delegates.notNull<ParkTravelerServiceDetailAdapter>()
    private var parkVehiclePaymentAdapter by Delegates.notNull<ParkVehicleServiceDetailAdapter>()

    companion object {
        fun newInstance(
            model_board: Model_Board?,
            selectedParkDate: String,
            lstParkTime: LstParkTime,
            tel: String,
            amountTraveler: String,
            summaryPrice: Double,
            summaryDiscountPrice: Double,
            travelerListEPayment: ArrayList<LstReserveTravelerEPayment>,
            travelerList: ArrayList<LstTraveler>,
            vehicleListEPayment: ArrayList<LstReserveVehicleEPayment>,
            vehicleType: String
        ): ParkServiceDetailPaymentFragment {
            // Each value is stored under a string key that onCreate reads back with the same
            // literal. Renaming a key in only one place silently leaves that field at its
            // initializer.
            val fragment = ParkServiceDetailPaymentFragment()
            val args = Bundle()
            // model_board may be null. putSerializable then stores null, and onCreate's null check
            // leaves modelBoard null.
            args.putSerializable("EVENT_BOARD", model_board)
            args.putSerializable("LIST_PARK_DATE", selectedParkDate)
            args.putSerializable("LIST_PARK_TIME", lstParkTime)
            args.putSerializable("TEL", tel)
            args.putSerializable("AMOUNT_TRAVELER", amountTraveler)
            args.putSerializable("SUMMARY_PRICE", summaryPrice)
            args.putSerializable("SUMMARY_DISCOUNT_PRICE", summaryDiscountPrice)
            args.putSerializable("LIST_RESERVE_TRAVELER_E_PAYMENT", travelerListEPayment)
            args.putSerializable("TRAVELER_TYPE", travelerList)
            args.putSerializable("LIST_RESERVE_VEHICLE_E_PAYMENT", vehicleListEPayment)
            args.putSerializable("VEHICLE_TYPE", vehicleType)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting the context here lets the fragment call back into the host without a lookup. A
        // host that does not implement ParkListener fails at attach time rather than later on
        // confirm.
        if (context is ParkListener) {
            eventListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both dialogs are built once per fragment instance, before any view exists. The payment
        // dialog is only shown later, from onClick.
        dialogEvent = DialogEvent(requireActivity())
        dialogConfirmPayment =
            DialogConfirmPayment(requireContext(), object : DialogConfirmPayment.OnConfirmPaymentCallBack {
                override fun onConfirm() {
                    eventListener?.onServiceDetailClickListener()
                }

                // Cancelling just closes the dialog; the user stays on this summary.
                override fun onCancel() {
                }
            })
        // Each field keeps its initializer unless its argument passes the check in front of it.
        // For example, a null board or null time slot leaves modelBoard or lstParkTime null.
        arguments?.let {
            if (it.getSerializable("EVENT_BOARD") != null) {
                modelBoard = it.getSerializable("EVENT_BOARD") as Model_Board
            }
            if (it.getSerializable("LIST_PARK_DATE") != "") {
                selectedParkDate = it.getSerializable("LIST_PARK_DATE") as String
            }
            if (it.getSerializable("LIST_PARK_TIME") != null) {
                lstParkTime = it.getSerializable("LIST_PARK_TIME") as LstParkTime
            }
            if (it.getSerializable("TEL") != "") {
                tel = it.getSerializable("TEL") as String
            }
            if (it.getSerializable("VEHICLE_TYPE") != "") {
                vehicleType = it.getSerializable("VEHICLE_TYPE") as String
            }
            if (it.getSerializable("TRAVELER_TYPE") != "") {
                lstTravelerType = it.getSerializable("TRAVELER_TYPE") as ArrayList<LstTraveler>
            }
            if (it.getSerializable("AMOUNT_TRAVELER") != "") {
                amountTraveler = it.getSerializable("AMOUNT_TRAVELER") as String
            }
            // The stored Double is compared with -1.00. A caller passing 150.0 gets it copied into
            // summaryPrice, while a caller passing -1.00 leaves the field at its equal default.
            if (it.getSerializable("SUMMARY_PRICE") != -1.00) {
                summaryPrice = it.getSerializable("SUMMARY_PRICE") as Double
            }
            if (it.getSerializable("SUMMARY_DISCOUNT_PRICE") != -1.00) {
                summaryDiscountPrice = it.getSerializable("SUMMARY_DISCOUNT_PRICE") as Double
            }
            if (it.getSerializable("LIST_RESERVE_TRAVELER_E_PAYMENT") != null) {
                travelerListEPayment =
                    it.getSerializable("LIST_RESERVE_TRAVELER_E_PAYMENT") as ArrayList<LstReserveTravelerEPayment>
            }
            if (it.getSerializable("LIST_RESERVE_VEHICLE_E_PAYMENT") != null) {
                vehicleListEPayment =
                    it.getSerializable("LIST_RESERVE_VEHICLE_E_PAYMENT") as ArrayList<LstReserveVehicleEPayment>
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkServiceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new ConnectService is created each time the view is created. Its error dialogs are
        // switched off right after construction.
        parkBookingApi =
            ConnectService(activity, "https://api10-portal.example/", ParkBookingApi::class.java, true)
        parkBookingApi?.setShowDialogError(false)

        binding.btnPayment.setOnClickListener(this)
        binding.tvShopName.text = modelBoard?.board_name
        binding.tvShopLocation.text = modelBoard?.board_location
        // The shop image is loaded only when the board has a non-empty picture URL. Otherwise the
        // layout's own image stays.
        if (!ValidateUtils.isEmpty(modelBoard?.board_picture_url)) {
            binding.imShop.load(modelBoard?.board_picture_url).setImageWithBorderCorner()
        }
        binding.headerToolbar.setTitle(String.format("%s", context?.resources?.getString(R.string.DNPSummaryView_Title)))

        // The date is shown in local format when DateUtils can parse it. On a ParseException, the
        // raw selectedParkDate string is shown instead.
        try {
            binding.tvParkDate.text = DateUtils.convertDateLocal2(activity, selectedParkDate)
        } catch (e: ParseException) {
            binding.tvParkDate.text = selectedParkDate
            e.printStackTrace()
        }

        // Start and end times are joined with a hyphen into one label.
        binding.tvParkTime.text = "${lstParkTime?.start_time}-${lstParkTime?.end_time}"
        binding.tvTel.text = tel
        binding.tvParkUserType.text =
            String.format(
                "%s",
                activity?.resources?.getString(R.string.DNPSummaryView_TypePerson)
            )

        /**
         * traveler list
         **/
        parkTravelerPaymentAdapter = ParkTravelerServiceDetailAdapter(requireContext())
        binding.rvParkTraveler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvParkTraveler.adapter = parkTravelerPaymentAdapter

        // Both lists are handed over after the adapter is attached to the RecyclerView. The
        // adapter receives the reserved travelers and the traveler type list as two separate
        // calls.
        parkTravelerPaymentAdapter.addAllReserveTraveler(travelerListEPayment)
        parkTravelerPaymentAdapter.addAllTraveler(lstTravelerType)

        /**
         * vehicle
         **/
        parkVehiclePaymentAdapter = ParkVehicleServiceDetailAdapter(requireContext())
        binding.rvShowVehicle.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvShowVehicle.adapter = parkVehiclePaymentAdapter

        // The vehicle type is set after the items, and the same adapter holds both.
        parkVehiclePaymentAdapter.addAll(vehicleListEPayment)
        parkVehiclePaymentAdapter.setVehicleType(vehicleType)

        // The vehicle title is hidden only when the list exists and is empty. A null list gives a
        // null size, which is not 0, so the title stays visible.
        if (vehicleListEPayment?.size == 0) {
            binding.tvVehicleTitle.visibility = View.GONE
        } else {
            binding.tvVehicleTitle.visibility = View.VISIBLE
        }

        /**
         * Set Price
         **/
        binding.textSumPrice.text = String.format("%s",
            activity?.resources?.getString(
                R.string.DNPGlobalVariables_PriceBaht,
                summaryPrice - summaryDiscountPrice
            )
        )

        // The discount row and its title disappear exactly when the discount is 0.0. Any other
        // value is shown with a leading minus, so 50.0 becomes "-" followed by the formatted 50.0.
        if (summaryDiscountPrice == 0.0) {
            binding.textSumDiscountPrice.visibility = View.GONE
            binding.textSumDiscountPriceTitle.visibility = View.GONE
        } else {
            binding.textSumDiscountPrice.visibility = View.VISIBLE
            binding.textSumDiscountPriceTitle.visibility = View.VISIBLE
            binding.textSumDiscountPrice.text = StringBuilder().append("-").append(
                String.format(
                    "%s",
                    activity?.resources?.getString(
                        R.string.DNPGlobalVariables_PriceBaht,
                        summaryDiscountPrice
                    )
                )
            )
                .toString()
        }

        // The left header button logs the close event before navigating back through the activity.
        // The right header button does nothing.
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener{

            override fun onHeaderLeftClick() {
                QueQApplication.analyticsTrackEvent(activity, "17 Close Button")
                activity?.onBackPressed()
            }

            override fun onHeaderRightClick() {}

        })
    }

    /**
     * Only btnPayment is registered with this listener, so any other view falls through the when
     * with no action. Showing the dialog does not pay; the flow continues only from its onConfirm.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnPayment -> {
                dialogConfirmPayment?.show()
            }
        }
    }
}
