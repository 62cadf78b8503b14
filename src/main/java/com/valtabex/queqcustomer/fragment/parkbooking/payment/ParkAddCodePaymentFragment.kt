/*
 * Runs a park-booking form: the user picks a date and a traveler count, fills one row per traveler
 * and a single vehicle row, and the fragment hands the collected entries and totals to the host
 * activity. When the view is created it fetches the channel's date list. Confirming a date fetches
 * traveler prices and the remaining quota, and a nonzero quota reveals the vehicle area. Choosing
 * a traveler count builds the traveler rows, and each traveler check re-queries vehicle prices
 * with a foreigner flag, whose response rebuilds the vehicle row. Fields such as choosenDate,
 * responseParkTraveler, responseParkVehicle and the item lists carry state between these
 * asynchronous steps.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.payment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import com.valtabex.api.service.ParkBookingApi
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datamodel.Model_Board
import com.valtabex.datarequest.LstReserveTravelerEPayment
import com.valtabex.datarequest.LstReserveVehicleEPayment
import com.valtabex.datarequest.RequestParkDateList
import com.valtabex.datarequest.RequestParkQuotaRemaining
import com.valtabex.datarequest.Request_BoardDateToken
import com.valtabex.datarequest.Request_VehiclePriceList
import com.valtabex.dataresponse.LstParkChannel
import com.valtabex.dataresponse.LstParkDate
import com.valtabex.dataresponse.LstParkReserveTraveler
import com.valtabex.dataresponse.LstTraveler
import com.valtabex.dataresponse.ResponseParkDate
import com.valtabex.dataresponse.ResponseParkQuotaRemaining
import com.valtabex.dataresponse.ResponseParkTravelerPriceList
import com.valtabex.dataresponse.ResponseParkVehiclePriceList
import com.valtabex.helper.AppPreferences
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.databinding.FragmentParkFormPaymentBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ItemTraveler
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ItemVehicle
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkDateFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkTravelerFragment
import com.valtabex.queqcustomer.listener.ParkListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack
import service.library.util.ValidateUtils

/**
 * Implements CheckVehicleListener with empty bodies; vehicle add and remove reach this fragment as
 * ItemVehicle.AddRemoveEvent over EventBus instead.
 */
class ParkAddCodePaymentFragment : BaseFragment(), View.OnClickListener, ItemVehicle.CheckVehicleListener {
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null
    private var modelBoard: Model_Board? = null
    private var modelChannel: LstParkChannel? = null
    private lateinit var imm: InputMethodManager
    private var lstParkDate: LstParkDate? = null
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime; onClick drops any click
     * that comes within 1000 ms of it.
     */
    private var mLastClickTime = 0L
    private var eventListener: ParkListener? = null
    private var isCheckVehiclePark: Boolean = false
    private var itemVehicle: ItemVehicle? = null
    private val lsCodeDuplicate: MutableList<String> = ArrayList()
    private val lsCodeEvent: MutableList<String> = ArrayList()
    private val allEditText: MutableList<EditTextCustomRSU> = ArrayList()
    private var position = 0
    private val priceList: ArrayList<Double> = arrayListOf()
    private val discountList: ArrayList<Double> = arrayListOf()
    /**
     * Both positions start at -1, meaning nothing picked yet, and are passed back to their dialogs
     * so the previous choice is preselected.
     */
    private var currentDatePosition = -1
    private var currentTravelerPosition = -1
    /**
     * Index handed to ItemVehicle.setContent; onAddRemoveClick raises it on add and lowers it on
     * remove, but never below 1.
     */
    private var vehicleSizeCounter = 1
    /**
     * Stays -1 until the traveler picker confirms, and becomes null if the picker returns null
     * data; onClick requires it to differ from -1, and onResume rebuilds rows only when it is
     * neither -1 nor 0.
     */
    private var amountTraveler: Int? = -1
    private var responseParkDate = ResponseParkDate()
    /**
     * Raw date string of the confirmed LstParkDate, with empty meaning no date yet; it gates the
     * traveler picker and onResume's vehicle-area visibility, and both price requests send it.
     */
    private var choosenDate: String = ""
    private var dialogEvent: DialogEvent? = null
    /**
     * The date and traveler change flags feed rebuildTravelersOnPrice and are reset in onStop.
     */
    private var isDateChange: Boolean = false
    private var isTravelerChange: Boolean = false
    private var rebuildTravelersOnPrice: Boolean = false
    private var callBack: ItemVehicle.CheckVehicleListener? = null
    /**
     * Set true only after a nonzero quota; onViewCreated reads it to decide whether the traveler
     * field starts dimmed.
     */
    private var choseTravelerAmount = false

    /**
     * Choices for the traveler picker, "1" up to max_traveler, filled from the date-list response.
     */
    private val travelerList = arrayListOf<String>()

    private var responseParkTraveler = ResponseParkTravelerPriceList()
    private var responseParkVehicle = ResponseParkVehiclePriceList()
    private lateinit var binding: FragmentParkFormPaymentBinding
    private val lstParkReserveTravelers = arrayListOf<LstParkReserveTraveler>()
    private val lstParkTravelerPayment = arrayListOf<LstTraveler>()

    private val travelerItemList = arrayListOf<ItemTraveler>()
    private val travelerQueueList = arrayListOf<LstReserveTravelerEPayment>()

    private val vehicleItemList = arrayListOf<ItemVehicle>()
    private val vehicleQueueList = arrayListOf<LstReserveVehicleEPayment>()
    private var vehicleType: String = ""

    companion object {
        /**
         * Stores both models as Serializable arguments under the keys that onCreate reads back; a
         * null model is stored and leaves the matching field null.
         */
        fun newInstance(model_board: Model_Board?, model_channel: LstParkChannel?): ParkAddCodePaymentFragment {
            val fragment = ParkAddCodePaymentFragment()
            val args = Bundle()
            args.putSerializable("EVENT_BOARD", model_board)
            args.putSerializable("EVENT_CHANNEL", model_channel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog helper needs the activity, which is available here because onCreate runs
        // after the fragment is attached.
        dialogEvent = DialogEvent(requireActivity())
        if (arguments != null) {
            if (requireArguments().getSerializable("EVENT_BOARD") != null) {
                modelBoard = requireArguments().getSerializable("EVENT_BOARD") as Model_Board
            }
            if (requireArguments().getSerializable("EVENT_CHANNEL") != null) {
                modelChannel = requireArguments().getSerializable("EVENT_CHANNEL") as LstParkChannel
            }
        }
        // Hides the soft keyboard only if some view in the activity currently has focus.
        hideKeyboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentParkFormPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Builds the booking API client with its own error dialog switched off; the callbacks
        // below show errors through dialogEvent.
        parkBookingApi = ConnectService(activity, "https://api10-portal.example/", ParkBookingApi::class.java, true)
        parkBookingApi!!.setShowDialogError(false)

        binding.apply {
            tvShopName.text = modelBoard?.board_name
            tvShopLocation.text = modelBoard?.board_location
            // The shop picture is loaded only when ValidateUtils reports a non-empty URL.
            if (!ValidateUtils.isEmpty(modelBoard?.board_picture_url)) {
                imShop.load(modelBoard?.board_picture_url).setImageWithBorderCorner()
            }
            headerToolbar.setTitle(String.format("%s", activity?.resources?.getString(R.string.DNPInputFormView_Title)))

            // Prefills the phone number from the stored user profile; submitting requires this
            // field to be non-empty.
            etParkPhone.setText(PreferencesManager.getInstance(context).prefUserProfile.profile_data.telephone_no)

            // Dims the traveler field to 0.4 alpha until a quota check succeeds; the picker itself
            // opens only through checkInputDate, which requires a confirmed date.
            if (!choseTravelerAmount) {
                tvParkTraveler.isClickable = false
                tvParkTraveler.alpha = 0.4f
            }
            btGetQueue.setOnClickListener(this@ParkAddCodePaymentFragment)
            tvParkDate.setOnClickListener(this@ParkAddCodePaymentFragment)
            // Taps on the traveler field go straight to checkInputDate, not through onClick, so
            // the 1000 ms click debounce does not apply to them.
            tvParkTraveler.setOnClickListener { checkInputDate() }

            HeaderToolbarLayout.setOnHeaderClickListener(view,
                    object : HeaderToolbarLayout.OnHeaderClickListener {
                        override fun onHeaderLeftClick() {
                            // The close button logs an analytics event before passing the back
                            // press to the activity.
                            QueQApplication.analyticsTrackEvent(activity, "17 Close Button")
                            activity?.onBackPressed()
                        }

                        override fun onHeaderRightClick() {
                        }
                    })
        }

        // The date list is fetched only when the channel has a code; otherwise responseParkDate
        // stays the empty default that the date dialog receives.
        modelChannel?.channel_code?.let { callDateList(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddRemoveClick(addRemoveEvent: ItemVehicle.AddRemoveEvent) {

        // Only the actions "add" and "remove" are handled. Add raises the counter before
        // rebuilding, so the new row gets the raised index. Remove calls manageVehicleList while
        // the counter still holds its old value and lowers it afterwards: with a counter of 2, the
        // spacer is removed because 2 > 1, and the counter then becomes 1.
        if (addRemoveEvent.action == "add") {
            vehicleSizeCounter += 1
            manageVehicleList(true)
        } else if (addRemoveEvent.action == "remove") {
            manageVehicleList(false)
            if (vehicleSizeCounter >= 2) {
                vehicleSizeCounter -= 1
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means add and remove events are
        // delivered only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the change flags makes the next date confirm after a return count as a first
        // pick, so it does not rebuild the traveler rows.
        isDateChange = false
        isTravelerChange = false
        priceList.clear()
        discountList.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ParkListener) {
            eventListener = context
        }
    }

    /**
     * Every call builds one new ItemVehicle, and only add clears vehicleItemList. On add, the layout is
     * emptied and refilled with that one row and its spacer, so at most one vehicle row is shown.
     * On remove, the spacer tagged with this fragment's id is dropped only while the counter is
     * above 1.
     */
    fun manageVehicleList(addVehicle: Boolean) {
        try {
            if (addVehicle) vehicleItemList.clear()
            val vehicle = this.context?.let { ItemVehicle(it) }
            val space = View(context)
            View.generateViewId()
            // Every spacer gets the same tag, built from the fragment's id, so findViewWithTag on
            // remove returns the first spacer carrying it.
            space.tag = "space${id}"
            space.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 100
            )
            space.setBackgroundColor(Color.WHITE)

            // The row is filled from the most recent vehicle price response, using the current
            // counter as its index.
            vehicle?.setContent(vehicleSizeCounter, responseParkVehicle, childFragmentManager)

            if (addVehicle) {
                // Emptying the layout first means each new price response replaces the previous
                // vehicle row instead of stacking another one under it.
                binding.layoutAddVehicle?.removeAllViews()
                binding.layoutAddVehicle?.addView(vehicle)
                binding.layoutAddVehicle?.addView(space)
                if (vehicle != null) {
                    vehicleItemList.add(vehicle)
                }
            } else {
                if (vehicleSizeCounter > 1) {
                    binding.layoutAddVehicle?.removeView(binding.layoutAddVehicle.findViewWithTag("space$id"))
                    Toast.makeText(this.context, "position =${vehicle?.getPosition()}", Toast.LENGTH_SHORT).show()
                }
                if (vehicle != null) {
                    vehicleItemList.remove(vehicle)
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so the vehicle layout and list may be left
            // half updated.
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the traveler area on the UI thread by clearing both traveler lists and the layout,
     * then adding travelerSize rows, each indexed from 0 and followed by a 100 px white spacer. A
     * size of 3 gives six child views and three items, and a size of 0 leaves the area empty.
     */
    private fun addTravelerList(travelerSize: Int) {
        activity?.runOnUiThread {
            try {
                travelerItemList.clear()
                travelerQueueList.clear()
                binding.layoutAddTraveler?.removeAllViewsInLayout()
                for (i in 0 until travelerSize) {
                    val traveler = this.context?.let { ItemTraveler(it) }
                    val space = View(context)
                    space.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 100
                    )
                    space.setBackgroundColor(Color.WHITE)
                    traveler?.setContent(i, responseParkTraveler, childFragmentManager)

                    // Any traveler check re-queries vehicle prices, and the response replaces the
                    // vehicle row, so vehicle input already entered is discarded.
                    traveler?.onCheckTravelerListener(object : ItemTraveler.CheckTravelerListener {
                        override fun onCheckTraveler(position: Int) {
                            checkTravelerPriceListSelection()
                        }
                    })

                    binding.layoutAddTraveler?.addView(traveler)
                    binding.layoutAddTraveler?.addView(space)

                    if (traveler != null) {
                        travelerItemList.add(traveler)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The foreigner flag is true as soon as any traveler row reports is_foreigner, and false for
     * an empty list; it then drives the vehicle price request.
     */
    internal fun checkTravelerPriceListSelection() {
        var checkForeigner = false
        if (travelerItemList.isNotEmpty()) {
            for (traveler in travelerItemList) {
                if (traveler.getLstTravelerPayment().is_foreigner) {
                    checkForeigner = true
                    break
                }
            }
        }
        callVehiclePriceList(checkForeigner)
    }

    override fun onAddVehicle() {

    }

    override fun onRemoveVehicle() {

    }

    override fun onClick(v: View) {
        // Clicks within 1000 ms of the last accepted one are ignored, for both the submit button
        // and the date field.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (v) {
            binding.btGetQueue -> {
                // Date text, phone, traveler count text and amountTraveler are checked in turn,
                // and any failed check shows the same form-error dialog.
                if (binding.tvParkDate.text != "") {
                    if (binding.etParkPhone.text.toString() != "") {
                        if (binding.tvParkTraveler.text.toString() != "") {
                            if (amountTraveler != -1) {
                                travelerQueueList.clear()
                                vehicleQueueList.clear()
                                lstParkTravelerPayment.clear()
                                priceList.clear()
                                discountList.clear()
                                // add traveler to traveler's list and calculate price .
                                for (i in travelerItemList.indices) {
                                    // Rows are read in order. The first unfilled row clears the
                                    // collected prices and entries and stops the loop with the
                                    // error dialog; for example, with three rows and row 1
                                    // unfilled, row 0 is collected and then discarded.
                                    if (travelerItemList[i].isInputFillPayment()) {
                                        travelerQueueList.add(travelerItemList[i].getTravelerSupportPayment())
                                        lstParkTravelerPayment.add(travelerItemList[i].getLstTravelerPayment())
                                        priceList.add(travelerItemList[i].getTravelerSupportPayment().price)
                                        discountList.add(travelerItemList[i].getTravelerSupportPayment().discount_price)
                                        // Further checks run only once the last row has been
                                        // collected, so every row was filled; with no traveler
                                        // rows the loop body never runs, and nothing is submitted
                                        // and no dialog appears.
                                        if (i == travelerItemList.size - 1) {
                                            // Any two travelers with the same full name block the
                                            // submit.
                                            if (checkDuplicateName(travelerQueueList)) {
                                                // The discount total covers the traveler rows only.
                                                val showSumDiscount = discountList.sum()
                                                // Only the first vehicle row is read, and an empty
                                                // vehicleItemList counts as an unfilled vehicle
                                                // form.
                                                if (vehicleItemList.isNotEmpty() && vehicleItemList[0].isVehicleInputFilled()) {
                                                    vehicleQueueList.add(vehicleItemList[0].getVehicle())
                                                    vehicleType = vehicleItemList[0].getVehicleType() ?: ""
                                                    // The total is the sum of the traveler prices plus
                                                    // the first vehicle's price: travelers at 100.0 and
                                                    // 150.0 with a vehicle at 50.0 give 300.0.
                                                    val showSum = priceList.sum() + vehicleQueueList[0].price
                                                    Log.e("showSum", showSum.toString())
                                                    Log.e("showSum", showSumDiscount.toString())
                                                    // Hands the date, phone, traveler count, totals and
                                                    // collected lists to the host through ParkListener;
                                                    // when the host does not implement it, nothing
                                                    // happens.
                                                    eventListener?.onAddCodeEPaymentClick(
                                                            lstParkDate,
                                                            binding.etParkPhone.text.toString(),
                                                            binding.tvParkTraveler.text.toString(),
                                                            showSum,
                                                            showSumDiscount,
                                                            travelerQueueList,
                                                            lstParkTravelerPayment,
                                                            vehicleQueueList,
                                                            vehicleType
                                                    )
                                                } else {
                                                    dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                                                }
                                            } else {
                                                dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                                            }
                                        }
                                    } else {
                                        // Lists left uncleared here are cleared at the start of
                                        // the next submit.
                                        priceList.clear()
                                        discountList.clear()
                                        travelerQueueList.clear()
                                        dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                                        break
                                    }
                                }
                            } else {
                                dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                            }
                        } else {
                            dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                        }
                    } else {
                        dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                    }
                } else {
                    dialogEvent!!.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                }
            }
            binding.tvParkDate -> {
                showDialogDate()
            }
        }
    }

    /**
     * The traveler picker opens only after a date has been confirmed, and the field is made fully
     * opaque and clickable at that point.
     */
    private fun checkInputDate() {
        if (choosenDate != "") {
            binding.tvParkTraveler.isClickable = true
            binding.tvParkTraveler.alpha = 1f
            showDialogTraveler()
        }
    }

    /**
     * Compares every ordered pair of distinct indexes, so the work grows with the square of the
     * list size. It returns true when all full names differ, and for an empty or one-entry list;
     * names must match exactly to count as duplicates.
     */
    private fun checkDuplicateName(travelerList: ArrayList<LstReserveTravelerEPayment>): Boolean {
        for (i in travelerList.indices) {
            for (j in travelerList.indices) {
                if (i != j && travelerList[i].full_name == travelerList[j].full_name) return false
            }
        }
        return true
    }

    // call api -------------------------------------------------------------------------------
    private fun callDateList(channel_code: String) {

        // Sends the channel code and this device's UUID with the stored access token, with the
        // progress dialog shown during the call.
        val deviceUUID: String = AppPreferences.deviceUUID
        parkBookingApi?.callService(parkBookingApi?.setShowProgressDialog(true)?.service()?.callDateList(
                PreferencesManager.getInstance(activity).accessToken, RequestParkDateList(channel_code, deviceUUID)),
                object : CallBack<ResponseParkDate> {
                    override fun onSuccess(call: Call<ResponseParkDate>, response: ResponseParkDate) {
                        try {
                            if (CheckResult.checkSuccess(response.return_code)) {
                                responseParkDate = response
                                // A max_traveler of 3 gives "1", "2" and "3" as picker choices, and
                                // 0 gives none.
                                travelerList.clear()
                                for (i in 0 until response.max_traveler) {
                                    travelerList.add((i + 1).toString())
                                }
                            } else {
                                // A non-success return code shows the server's return_message
                                // instead.
                                dialogEvent?.showDialogEventError(response.return_message)
                            }
                        } catch (e: TokenExpireException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(call: Call<ResponseParkDate>, t: Throwable?) {
                        // Shows the throwable's message, or its toString when there is no message.
                        dialogEvent?.showDialogEventError(t?.message ?: t.toString())
                    }
                })
    }

    private fun calQuotaRemaining() {
        val channelCode = modelChannel?.channel_code
        val dateRequest = lstParkDate?.date

        // The request is built only when the board token, channel code and confirmed date are all
        // present; otherwise callService is given a null call.
        val request = if (modelBoard != null && modelBoard!!.board_token != null
                && channelCode != null && dateRequest != null
        ) {
            RequestParkQuotaRemaining(modelBoard!!.board_token, channelCode, dateRequest)
        } else {
            null
        }
        parkBookingApi?.callService(request?.let {
            parkBookingApi?.service()?.callQuotaRemaining(
                    PreferencesManager.getInstance(activity).accessToken, it
            )
        }, object : CallBack<ResponseParkQuotaRemaining> {
            override fun onSuccess(call: Call<ResponseParkQuotaRemaining>, response: ResponseParkQuotaRemaining) {
                try {
                    if (CheckResult.checkSuccess(response.return_code)) {
                        // Any nonzero quota shows the count, reveals the vehicle area and unlocks
                        // the traveler field. Exactly zero shows the run-out text and hides the
                        // vehicle area, and choseTravelerAmount stays unchanged.
                        if (response.quota_remaining != 0) {
                            binding.layoutQuota.visibility = View.VISIBLE
                            binding.tvQuotaStatus.visibility = View.VISIBLE
                            binding.tvQuotaStatus.text = String.format(
                                    requireContext().getString(R.string.text_park_qouta_remaining), response.quota_remaining.toString()
                            )

                            showVehicleForm()
                            binding.tvParkTraveler.isClickable = true
                            binding.tvParkTraveler.alpha = 1f

                            choseTravelerAmount = true
                        } else if (response.quota_remaining == 0) {
                            binding.layoutQuota.visibility = View.VISIBLE
                            binding.tvQuotaStatus.visibility = View.VISIBLE
                            binding.tvQuotaStatus.text = getString(R.string.text_park_qouta_run_out)

                            hideVehicleForm()
                        }
                    } else {
                        // On a failure code the status text and the vehicle area are hidden, while
                        // the quota layout keeps its visibility.
                        dialogEvent?.showDialogEventError(response.return_message)
                        binding.tvQuotaStatus.visibility = View.GONE
                        hideVehicleForm()
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            // Network errors from the quota call are not shown, so the quota area keeps its
            // previous state.
            override fun onError(call: Call<ResponseParkQuotaRemaining>, t: Throwable?) {}
        })
    }

    private fun showDialogDate() {
        // The dialog gets the stored date response and the previous selection index.
        val dialogDate = DialogParkDateFragment.newInstance(responseParkDate, currentDatePosition)

        dialogDate.onClickItemConfirmDateListener(object : DialogParkDateFragment.CallBackDialogParkDate {
            override fun onConfirmParkDate(data: LstParkDate?, position: Int) {
                currentDatePosition = position
                lstParkDate = data!!
                // The field shows a localized date from DateUtils, while choosenDate keeps the raw
                // value that the requests send.
                binding.tvParkDate.text = DateUtils.convertDateLocal2(context, data.date)

                choosenDate = data.date

                // Traveler rows are rebuilt on a date change only after both an earlier date
                // confirm and a traveler confirm, once the new traveler prices arrive. The first
                // date pick just sets isDateChange.
                rebuildTravelersOnPrice = isDateChange && isTravelerChange

                // The traveler price and quota requests are sent back to back without waiting, so
                // their responses can arrive in either order; the rebuild flag is fixed before
                // either request is sent.
                callTravelerPriceList()
                calQuotaRemaining()

                isDateChange = true
            }
        })
        dialogDate.show(childFragmentManager, dialogDate.tag)
    }

    private fun showVehicleForm() {
        binding.layoutAddVehicle.visibility = View.VISIBLE
    }

    private fun hideVehicleForm() {
        binding.layoutAddVehicle.visibility = View.GONE
    }

    private fun callVehiclePriceList(isForeigner: Boolean) {
        // Falls back to an empty board token when modelBoard is null, and sends the confirmed date
        // along with the foreigner flag.
        parkBookingApi?.callService(parkBookingApi?.service()?.callVehiclePriceList(
                PreferencesManager.getInstance(activity).accessToken,
                Request_VehiclePriceList(modelBoard?.board_token ?: "", choosenDate, isForeigner)
        ), object : CallBack<ResponseParkVehiclePriceList> {
            override fun onSuccess(call: Call<ResponseParkVehiclePriceList>, response: ResponseParkVehiclePriceList) {
                try {
                    if (CheckResult.checkSuccess(response.returnCode)) {
                        responseParkVehicle = response
                        // Stores the prices and rebuilds the single vehicle row from them.
                        manageVehicleList(true)

                    } else {
                        dialogEvent?.showDialogEventError(response.returnMessage)
                        // A failure code hides the whole vehicle area.
                        hideVehicleForm()
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ResponseParkVehiclePriceList>, t: Throwable?) {
                dialogEvent?.showDialogEventError(t?.message ?: t.toString())
            }
        })
    }

    private fun callTravelerPriceList() {
        // Requests traveler prices for the board and the confirmed date; a success only stores
        // them unless a rebuild is pending.
        parkBookingApi?.callService(parkBookingApi?.service()?.callTravelerPriceList(
                PreferencesManager.getInstance(activity).accessToken, Request_BoardDateToken(modelBoard?.board_token ?: "", choosenDate)
        ), object : CallBack<ResponseParkTravelerPriceList> {
            override fun onSuccess(call: Call<ResponseParkTravelerPriceList>, response: ResponseParkTravelerPriceList) {
                try {
                    if (CheckResult.checkSuccess(response.returnCode)) {
                        responseParkTraveler = response
                        if (rebuildTravelersOnPrice) {
                            // The flag is cleared before the rebuild, so a later price response
                            // does not rebuild the rows again.
                            rebuildTravelersOnPrice = false
                            binding.layoutAddTraveler?.removeAllViewsInLayout()
                            // The row count is parsed from the traveler field's text, which the
                            // picker set to a number string such as "3".
                            addTravelerList(binding.tvParkTraveler.text.toString().toInt())
                        }
                    } else {
                        dialogEvent?.showDialogEventError(response.returnMessage)
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ResponseParkTravelerPriceList>, t: Throwable?) {
                dialogEvent?.showDialogEventError(t?.message ?: t.toString())
            }
        })
    }


    private fun showDialogTraveler() {
        // The picker shows travelerList with the previous choice preselected.
        val dialogTraveler = DialogParkTravelerFragment.newInstance(travelerList, currentTravelerPosition)

        dialogTraveler.onClickItemConfirmTravelerListener(object : DialogParkTravelerFragment.CallBackDialogParkTraveler {
            override fun onConfirmParkTraveler(data: String?, position: Int) {
                currentTravelerPosition = position
                // Null data sets amountTraveler to null, which passes the -1 check in onClick; the
                // rows stay cleared in that case.
                amountTraveler = data?.toInt()
                binding.tvParkTraveler.text = data
                binding.layoutAddTraveler?.removeAllViewsInLayout()
                if (data != null) {
                    addTravelerList(data.toInt())
                }
                // Marks that a traveler count was confirmed, so a later date change can rebuild
                // rows with the new prices.
                isTravelerChange = true
            }
        })
        dialogTraveler.show(childFragmentManager, dialogTraveler.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the view-bound position and the edit-text list, since the next onCreateView
        // inflates new views.
        position = 0
        allEditText.clear()
    }

    override fun onResume() {
        super.onResume()
        // Restores the date text and the vehicle area's visibility from choosenDate, because that
        // field outlives the view.
        if (choosenDate != "") {
            binding.tvParkDate.text = DateUtils.convertDateLocal2(context,choosenDate)
            showVehicleForm()
        } else {
            hideVehicleForm()
        }

        // Each resume rebuilds the traveler rows from the stored count, so rows are replaced with
        // fresh, empty ones rather than kept.
        if (amountTraveler != -1 && amountTraveler != 0) {
            binding.tvParkTraveler.text = amountTraveler.toString()
            amountTraveler?.let { addTravelerList(it) }
        }

        // Logs a screen-view analytics event each time the form resumes.
        QueQApplication.analyticsTrackScreenView(activity, "17 Code Input")
    }

    fun hideKeyboard() {
        // Requires an attached activity, and hides the keyboard using the window token of the
        // focused view.
        val inputMethodManager = (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        if (requireActivity().currentFocus != null) inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }
}
