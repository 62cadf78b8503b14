/*
 * Collects a park booking form (date, phone, vehicle or service provider, traveler count and one
 * detail form per traveler) and passes the completed selection to the hosting ParkListener. Once
 * the view exists, a loading dialog is shown and a 300 ms timer starts the date-list,
 * traveler-list and service-provider requests through one ConnectService. The date response fills
 * the traveler-count choices and closes the loading dialog. Each picker opens a dialog fragment
 * whose confirm callback stores the choice and its list position and updates the form, and
 * choosing a date also fetches the remaining quota. A non-empty provider list replaces the vehicle
 * fields with provider fields and changes which of the two flags the submit check requires.
 */
package com.valtabex.queqcustomer.fragment.parkbooking

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.valtabex.api.service.ParkBookingApi
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datamodel.Model_Board
import com.valtabex.datarequest.LstReserveTraveler
import com.valtabex.datarequest.RequestParkDateList
import com.valtabex.datarequest.RequestParkQuotaRemaining
import com.valtabex.datarequest.Request_BoardToken
import com.valtabex.dataresponse.LstParkChannel
import com.valtabex.dataresponse.LstParkDate
import com.valtabex.dataresponse.LstParkReserveTraveler
import com.valtabex.dataresponse.LstParkVehicle
import com.valtabex.dataresponse.LstServiceProvider
import com.valtabex.dataresponse.LstVehicle
import com.valtabex.dataresponse.ResponseParkDate
import com.valtabex.dataresponse.ResponseParkQuotaRemaining
import com.valtabex.dataresponse.ResponseParkServiceProviderList
import com.valtabex.dataresponse.ResponseParkTraveler
import com.valtabex.dataresponse.ResponseParkVehicle
import com.valtabex.helper.AppPreferences
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.databinding.FragmentParkFormBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ItemTraveler
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkDateFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkTravelerFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogParkVehicleFragment
import com.valtabex.queqcustomer.fragment.parkbooking.dialog.DialogProvider
import com.valtabex.queqcustomer.listener.ParkListener
import retrofit2.Call
import service.library.connection.ConnectService
import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException
import service.library.connection.listener.CallBack
import service.library.util.ValidateUtils
import java.util.Timer
import java.util.TimerTask

class ParkAddCodeFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentParkFormBinding
    /**
     * Time of the last accepted tap, read from SystemClock.elapsedRealtime, used by onClick to
     * drop taps that come within one second of it.
     */
    private var mLastClickTime: Long = 0
    private var imm: InputMethodManager? = null
    private var dialogEvent: DialogEvent? = null
    private var eventListener: ParkListener? = null
    /**
     * Created on first use and not cancelable by touch, so it stays up until callDateList or the
     * startup timer dismisses it.
     */
    private val dialogLoading by lazy {
        DialogLoadingView().apply {
            setClickCancelAble(false)
        }
    }
    private var modelBoard: Model_Board? = null
    private var modelChannel: LstParkChannel? = null
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null
    private var lstParkDate: LstParkDate? = null
    private var lstParkVehicle: LstParkVehicle? = null
    private var lstServiceProvider: LstServiceProvider? = null
    /**
     * False until the user confirms a vehicle or a non-empty provider list arrives; submit is
     * refused while it is false.
     */
    private var isCheckVehiclePark = false
    private var parkServiceProviderList: ResponseParkServiceProviderList? = null
    private var position = 0
    private val lsCodeDuplicate: MutableList<String?> = ArrayList<String?>()
    private val lsCodeEvent: MutableList<String?> = ArrayList<String?>()
    private val allEditText: MutableList<EditTextCustomRSU?> = ArrayList<EditTextCustomRSU?>()
    /**
     * These four positions start at -1 until the matching dialog confirms a choice, and each is
     * passed back to its dialog when it is opened again.
     */
    private var currentDatePosition = -1
    private var currentVehiclePosition = -1
    private var currentTravelerPosition = -1
    private var currentProviderPosition = -1
    private var responseParkDate: ResponseParkDate = ResponseParkDate()
    /**
     * Traveler-count choices as strings "1" to max_traveler, built in callDateList and shown by
     * showDialogTraveler.
     */
    private var travelerList: ArrayList<String> = arrayListOf()
    private var responseParkTraveler: ResponseParkTraveler = ResponseParkTraveler()
    private var lstParkReserveTravelers: ArrayList<LstParkReserveTraveler> = arrayListOf()
    /**
     * Starts true so a form without providers can be submitted; callServiceProviderList sets it
     * false when providers exist, and confirming a provider sets it true again.
     */
    private var isCheckDataProvider = true
    /**
     * The ItemTraveler views currently in layoutAddTraveler, in display order; submit reads each
     * one's traveler data from here.
     */
    private var travelerItemList: ArrayList<ItemTraveler> = arrayListOf()
    private var travelerQueueList = ArrayList<LstReserveTraveler>()
    /**
     * Kept so onDestroyView can cancel the delayed startup requests.
     */
    private var startupTimer: Timer? = null

    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads back.
         */
        fun newInstance(
            model_board: Model_Board?,
            model_channel: LstParkChannel?
        ) =
            ParkAddCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("EVENT_BOARD", model_board)
                    putSerializable("EVENT_CHANNEL", model_channel)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogEvent = DialogEvent(requireActivity())
        // Each argument is copied only when present, so a missing key leaves its model null and
        // the header and shop fields show nothing.
        if (arguments != null) {
            if (requireArguments().getSerializable("EVENT_BOARD") != null) {
                modelBoard = requireArguments().getSerializable("EVENT_BOARD") as Model_Board?
            }
            if (requireArguments().getSerializable("EVENT_CHANNEL") != null) {
                modelChannel = requireArguments().getSerializable("EVENT_CHANNEL") as LstParkChannel?
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Error dialogs from the connection layer are switched off just below, so every request
        // reports failures through dialogEvent in its own callback.
        parkBookingApi = ConnectService(
            activity,
            "https://api10-portal.example/",
            ParkBookingApi::class.java,
            true
        )
        parkBookingApi?.setShowDialogError(false)

        binding.tvShopName.text = modelBoard?.board_name
        binding.tvShopLocation.text = modelBoard?.board_location
        if (!ValidateUtils.isEmpty(modelBoard?.board_picture_url))
            binding.imShop.load(modelBoard?.board_picture_url).setImageWithBorderCorner()

        binding.headerToolbar.setTitle(modelChannel?.channel_name)
        val profile = PreferencesManager.getInstance(context).prefUserProfile
        // Prefills the phone field from the stored user profile; the user can still edit it before
        // submitting.
        binding.etParkPhone.setText(profile.profile_data.telephone_no)
        binding.btGetQueue.setOnClickListener(this)
        binding.tvParkDate.setOnClickListener(this)
        binding.tvParkCarTypeName.setOnClickListener(this)
        binding.tvParkTraveler.setOnClickListener(this)
        binding.tvParkProvider.setOnClickListener(this)
        HeaderToolbarLayout.setOnHeaderClickListener(
            view,
            object : HeaderToolbarLayout.OnHeaderClickListener {
                // Logs the analytics event before going back.
                override fun onHeaderLeftClick() {
                    QueQApplication.analyticsTrackEvent(activity, "17 Close Button")
                    activity?.onBackPressed()
                }

                override fun onHeaderRightClick() {

                }
            }
        )
        dialogLoading.show(requireFragmentManager(), dialogLoading.tag)
        // Load the form data shortly after the loading dialog is shown
        val timer = Timer()
        startupTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Without a channel code no date request is made, and nothing else would close the
                // loading dialog, so it is dismissed here on the UI thread because TimerTask runs
                // on the timer's own thread.
                modelChannel?.channel_code?.let { callDateList(it) }
                    ?: activity?.runOnUiThread { dialogLoading.dismissAllowingStateLoss() }
                // Default objects so that showDialogProvider and the submit callback get non-null
                // provider and vehicle values even if the user never picks one.
                parkServiceProviderList = ResponseParkServiceProviderList(ArrayList())
                lstServiceProvider = LstServiceProvider("", "")
                lstParkVehicle = LstParkVehicle("", "")
                // The traveler and provider requests are sent whether or not a channel code
                // exists.
                callTravelerList()
                callServiceProviderList()
            }

        }, 300)
    }

    /**
     * Rebuilds travelerItemList with travelerSize new forms, each filled from
     * responseParkTraveler, so that response must be stored before this is called. The work is
     * posted to the UI thread because views are added here. The caller removes the old views
     * first; this method only clears the lists.
     */
    private fun addTravelerList(travelerSize: Int) {
        activity?.runOnUiThread(Runnable {
            try {
                travelerItemList.clear()
                travelerQueueList.clear()
                for (i in 0 until travelerSize) {
                    val view = context?.let { ItemTraveler(it) }
                    view?.setContent(i, responseParkTraveler, childFragmentManager)
                    binding.layoutAddTraveler.addView(view)
                    if (view != null) {
                        travelerItemList.add(view)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })

    }

    /**
     * The host activity receives submissions only if it implements ParkListener; otherwise
     * eventListener stays null and a valid submit has no effect.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ParkListener) {
            eventListener = context
        }
    }

    override fun onClick(view: View) {
        // Debounce, for example: a tap at 5000 ms is accepted, one at 5600 ms is ignored, and one
        // at 6100 ms is accepted. Only accepted taps move mLastClickTime forward.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        } else {
            mLastClickTime = SystemClock.elapsedRealtime()
        }
        when (view) {
            binding.tvParkDate -> {
                showDialogDate()
            }
            // The vehicle list is fetched again on every tap, and its dialog opens only after a
            // successful response.
            binding.tvParkCarTypeName -> {
                callVehicleList()
            }
            binding.tvParkTraveler -> {
                showDialogTraveler()
            }
            binding.tvParkProvider -> {
                showDialogProvider()
            }
            binding.btGetQueue -> {
                // The submit needs a chosen date, a phone number, a traveler count, the vehicle
                // flag and the provider flag. Depending on whether providers were returned, either
                // a vehicle choice or a provider choice satisfies the last two.
                if (lstParkDate == null || binding.etParkPhone.text.toString() == "" || !isCheckVehiclePark || binding.tvParkTraveler.text.toString() == "" || !isCheckDataProvider) {
                    dialogEvent?.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                } else {
                    // Each traveler form must pass isInputFillNonePayment. The first one that
                    // fails clears the collected list, shows the error and stops the loop.
                    travelerQueueList = ArrayList()
                    for (item in 0 until travelerItemList.size) {
                        if (travelerItemList[item].isInputFillNonePayment()) {
                            travelerQueueList.add(travelerItemList[item].getTraveler())
                        } else {
                            travelerQueueList.clear()
                            dialogEvent?.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                            break
                        }
                        // Only after the last form passes are the names checked for duplicates,
                        // and then the whole form goes to the listener in one call.
                        if (item == travelerItemList.size - 1) {
                            if (checkDuplicateName(travelerQueueList)) {
                                eventListener?.onAddCodeClick(
                                    lstParkDate,
                                    binding.etParkPhone.text.toString(),
                                    lstParkVehicle,
                                    binding.tvParkTraveler.text.toString(),
                                    travelerQueueList,
                                    lstServiceProvider,
                                    binding.etCarNumber.text.toString()
                                )
                            } else {
                                dialogEvent?.showDialogValidFormError(resources.getString(R.string.takeaway_dialog_addon))
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Compares every ordered pair of distinct indices and returns false on the first equal
     * full_name. For example, names A, B, A fail at indices 0 and 2. A single traveler always
     * passes because the only pair it has is with itself. Two null names also count as equal under
     * ==.
     */
    private fun checkDuplicateName(reserveTraveler: ArrayList<LstReserveTraveler>): Boolean {
        for (i in reserveTraveler.indices) {
            for (i2 in reserveTraveler.indices) {
                if (i != i2) {
                    if (reserveTraveler[i].full_name == reserveTraveler[i2].full_name) {
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun callDateList(channel_code: String) {
        val device_token: String? = AppPreferences.deviceUUID
        var call: Call<ResponseParkDate>? = null
        // The request's own progress dialog is turned off because the fragment's loading dialog
        // already covers this call.
        val api = parkBookingApi?.setShowProgressDialog(false)?.service()
        if (api != null) {
            call = api.callDateList(
                PreferencesManager.getInstance(activity).getAccessToken(),
                RequestParkDateList(
                    channel_code,
                    device_token
                )
            )
        }
        parkBookingApi?.callService(call, object : CallBack<ResponseParkDate> {
            override fun onSuccess(call: Call<ResponseParkDate>, response: ResponseParkDate) {
                try {
                    // checkSuccess may throw TokenExpireException. It is caught here, and in that
                    // case the response is not stored.
                    val isSuccess = CheckResult.checkSuccess(response.return_code)
                    if (isSuccess) {
                        responseParkDate = response
                        travelerList.clear()
                        // For example, max_traveler 3 gives the choices "1", "2" and "3". A value
                        // of 0 or less leaves the list empty.
                        for (i in 0 until responseParkDate.max_traveler) {
                            travelerList.add((i + 1).toString())
                        }
                    } else {
                        dialogEvent?.showDialogEventError(response.return_message)
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
                // Runs after the try block whether the result succeeded, failed or threw a token
                // error, so the loading dialog closes in every success-callback case.
                dialogLoading.dismissAllowingStateLoss()
            }

            override fun onError(call: Call<ResponseParkDate>, t: Throwable) {
                dialogLoading.dismissAllowingStateLoss()
                dialogEvent?.showDialogEventError(t.message ?: t.toString())
            }

        })
    }

    /**
     * Asks for the quota of the chosen date on the board's channel. The request is built only when
     * the board token, channel code and selected date are all present, so lstParkDate must be set
     * before this is called.
     */
    private fun calQuotaRemaining() {
        var call: Call<ResponseParkQuotaRemaining>? = null
        val board_token = modelBoard?.board_token
        if (board_token != null) {
            val channel_code = modelChannel?.channel_code
            val date = lstParkDate?.date
            if (channel_code != null && date != null) {
                val api = parkBookingApi?.service()
                if (api != null) {
                    call = api.callQuotaRemaining(
                        PreferencesManager.getInstance(activity).getAccessToken(),
                        RequestParkQuotaRemaining(board_token, channel_code, date)
                    )
                }
            }
        }
        parkBookingApi?.callService(
            call, object : CallBack<ResponseParkQuotaRemaining> {
                override fun onSuccess(
                    call: Call<ResponseParkQuotaRemaining>,
                    response: ResponseParkQuotaRemaining
                ) {
                    try {
                        val isSuccess = CheckResult.checkSuccess(response.return_code)
                        if (isSuccess) {
                            // Any value other than zero, including a negative one, shows the
                            // formatted remaining count. Exactly zero shows the run-out text
                            // instead.
                            if (response.quota_remaining != 0) {
                                binding.layoutQuota.visibility = View.VISIBLE
                                binding.tvQuotaStatus.visibility = View.VISIBLE
                                binding.tvQuotaStatus.text =
                                    String.format(
                                        context!!.getString(R.string.text_park_qouta_remaining),
                                        response.quota_remaining.toString()
                                    )
                            } else if (response.quota_remaining == 0) {
                                binding.layoutQuota.visibility = View.VISIBLE
                                binding.tvQuotaStatus.visibility = View.VISIBLE
                                binding.tvQuotaStatus.text =
                                    getString(R.string.text_park_qouta_run_out)
                            }
                        } else {
                            dialogEvent?.showDialogEventError(response.return_message)
                        }
                    } catch (e: TokenExpireException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(call: Call<ResponseParkQuotaRemaining>, t: Throwable) {

                }
            })
    }

    private fun showDialogDate() {
        val dialog = DialogParkDateFragment.newInstance(responseParkDate, currentDatePosition)
        dialog.onClickItemConfirmDateListener(object :
            DialogParkDateFragment.CallBackDialogParkDate {
            // The date is stored before calQuotaRemaining runs because that request reads
            // lstParkDate.date.
            override fun onConfirmParkDate(date: LstParkDate?, position: Int) {
                currentDatePosition = position
                lstParkDate = date!!
                binding.tvParkDate.text = DateUtils.convertDateLocal2(context, date.date)
                calQuotaRemaining()
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun callVehicleList() {
        var call: Call<ResponseParkVehicle>? = null
        val api = parkBookingApi?.service()
        if (api != null) {
            call = api.callVehicleList(
                PreferencesManager.getInstance(activity).getAccessToken()
            )
        }

        parkBookingApi?.callService(call, object : CallBack<ResponseParkVehicle> {
            override fun onSuccess(
                call: Call<ResponseParkVehicle>,
                responseParkVehicle: ResponseParkVehicle
            ) {
                try {
                    val isSuccess = CheckResult.checkSuccess(responseParkVehicle.return_code)
                    if (isSuccess) {
                        showDialogVehicle(responseParkVehicle)
                    } else {
                        dialogEvent?.showDialogEventError(responseParkVehicle.return_message)
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ResponseParkVehicle>, t: Throwable) {
                dialogEvent?.showDialogEventError(t.message ?: t.toString())
            }
        })
    }

    private fun callServiceProviderList() {
        var call: Call<ResponseParkServiceProviderList>? = null
        val api = parkBookingApi?.service()
        if (api != null) {
            call = api.callServiceProviderList(
                PreferencesManager.getInstance(activity).getAccessToken(),
                Request_BoardToken(modelBoard?.board_token ?: ""))
        }

        parkBookingApi?.callService(call, object : CallBack<ResponseParkServiceProviderList> {
            override fun onSuccess(
                call: Call<ResponseParkServiceProviderList>,
                response: ResponseParkServiceProviderList
            ) {
                try {
                    val isSuccess = CheckResult.checkSuccess(response.returnCode)
                    // A successful but empty provider list changes nothing, so the form keeps the
                    // vehicle fields and still requires a vehicle choice.
                    if (isSuccess && response.lstServiceProvider.size > 0) {
                        parkServiceProviderList = response
                        binding.tvParkProvider.visibility = View.VISIBLE
                        binding.tvParkNameProvider.visibility = View.VISIBLE
                        binding.tvTotalPassenger.text =
                            context!!.resources.getString(R.string.text_park_amount_of_passenger_provider)
                        binding.tvParkProviderNotation.visibility = View.VISIBLE
                        // Providers replace the vehicle section. The vehicle flag is set so that
                        // submit no longer needs a vehicle, while the provider flag is cleared so
                        // that a provider must be chosen.
                        binding.tvParkCarType.visibility = View.GONE
                        binding.tvParkCarTypeName.visibility = View.GONE
                        binding.etCarNumber.visibility = View.GONE
                        binding.tvRegisCarNumber.visibility = View.GONE
                        isCheckDataProvider = false
                        isCheckVehiclePark = true

                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ResponseParkServiceProviderList>, t: Throwable) {

            }
        })
    }


    private fun callTravelerList() {
        var call: Call<ResponseParkTraveler>? = null
        val api = parkBookingApi?.service()
        if (api != null) {
            call = api.callTravelerList(
                PreferencesManager.getInstance(activity).getAccessToken()
            )
        }

        parkBookingApi?.callService(call, object : CallBack<ResponseParkTraveler> {
            override fun onSuccess(call: Call<ResponseParkTraveler>, response: ResponseParkTraveler) {
                try {
                    val isSuccess = CheckResult.checkSuccess(response.return_code)
                    if (isSuccess) {
                        responseParkTraveler = response
                        // Starts the form with a single traveler entry until a count is chosen in
                        // the traveler dialog.
                        addTravelerList(1)
                    } else {
                        dialogEvent?.showDialogEventError(response.return_message)
                    }
                } catch (e: TokenExpireException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call<ResponseParkTraveler>, t: Throwable) {
                dialogEvent?.showDialogEventError(t.message ?: t.toString())
            }
        })
    }

    private fun showDialogVehicle(dataList: ResponseParkVehicle) {
        val dialog = DialogParkVehicleFragment.newInstance(dataList, currentVehiclePosition)
        dialog.onClickItemConfirmVehicleListener(object :
            DialogParkVehicleFragment.CallBackDialogParkVehicle {
            override fun onConfirmParkVehiclePayment(data: LstVehicle?, position: Int) {}

            // Only the non-payment variant stores a choice, and it is what satisfies the vehicle
            // requirement on submit.
            override fun onConfirmParkVehicleNonePayment(data: LstParkVehicle?, position: Int) {
                currentVehiclePosition = position
                lstParkVehicle = data!!
                binding.tvParkCarTypeName.text = data.vehicle_name
                isCheckVehiclePark = true
            }

        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showDialogProvider() {
        // parkServiceProviderList is non-null once the startup task has set its empty default, and
        // the provider field is only shown after a non-empty list arrives.
        val dialog = DialogProvider.newInstance(parkServiceProviderList!!,currentProviderPosition)
        dialog.onClickItemConfirmProviderListener(object :
            DialogProvider.CallBackDialogParkProvider {
            override fun onConfirmProvider(data: LstServiceProvider?, position: Int) {
                currentProviderPosition = position
                lstServiceProvider = data!!
                binding.tvParkProvider.text = data.provider_name
                isCheckDataProvider = true
            }
        })
        dialog.show(childFragmentManager,dialog.tag)
    }

    private fun showDialogTraveler() {
        val dialog = DialogParkTravelerFragment.newInstance(travelerList, currentTravelerPosition)
        dialog.onClickItemConfirmTravelerListener(object :
            DialogParkTravelerFragment.CallBackDialogParkTraveler {
            override fun onConfirmParkTraveler(data: String?, position: Int) {
                currentTravelerPosition = position
                binding.tvParkTraveler.text = data
                // The old traveler views are removed here before addTravelerList clears its lists
                // and adds the chosen number of forms. For example, choosing "2" leaves exactly
                // two forms.
                binding.layoutAddTraveler.removeAllViewsInLayout()
                if (data != null) {
                    val indexTraveler = data.toInt()
                    addTravelerList(indexTraveler)
                }
            }

        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling discards the startup task if it has not run yet, so no requests start after
        // the view is gone.
        startupTimer?.cancel()
        startupTimer = null
        position = 0
        allEditText.clear()
    }

    override fun onResume() {
        super.onResume()
        // Records a screen-view analytics event each time the fragment resumes.
        QueQApplication.analyticsTrackScreenView(
            activity,
            "17 Code Input"
        )
    }

}
