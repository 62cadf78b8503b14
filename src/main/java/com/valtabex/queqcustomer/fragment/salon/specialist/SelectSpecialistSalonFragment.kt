/*
 * Runs one step of salon booking: it lists the services already picked, lets the user choose a
 * staff member, then a date, then time slots, and passes the result to the host screen. Each step
 * waits on a view-model LiveData: the staff list fills the specialist row, a staff tap fetches
 * that staff's dates, and a date chosen in the bottom sheet fetches time slots. The slots are then
 * cut down to those that can hold the total service duration. The steps share staffCode,
 * reserveDate, timeList and the staffIsSet gate. onViewCreated must build the data source and view
 * model before any observer is attached.
 */
package com.valtabex.queqcustomer.fragment.salon.specialist

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.api.service.salon.SalonApi
import com.valtabex.datamodel.Model_Board
import com.valtabex.datamodel.counterservice.ModelCounterServiceForm
import com.valtabex.datarequest.salon.ListFormData
import com.valtabex.datarequest.salon.RequestReqDateList
import com.valtabex.datarequest.salon.RequestReqStaffList
import com.valtabex.datarequest.salon.RequestReqTimeList
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.salon.ResponseReqDateList
import com.valtabex.dataresponse.salon.ResponseReqTimeList
import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.dataresponse.salon.StaffList
import com.valtabex.dataresponse.salon.TimeList
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.databinding.FragmentSelectSpecialistSalonBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.salon.input.SalonNavigationFragment
import com.valtabex.queqcustomer.fragment.salon.view.BottomSheetView
import com.valtabex.utils.getTime
import kotlin.math.ceil
import kotlin.properties.Delegates
import service.library.connection.ConnectService
import timber.log.Timber

class SelectSpecialistSalonFragment : BaseFragment() {
    private lateinit var binding: FragmentSelectSpecialistSalonBinding
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException, because it is
     * backed by Delegates.notNull.
     */
    private var salonApi: ConnectService<SalonApi> by Delegates.notNull()
    private var dataSource: SpecialistDataSourceImpl? = null
    private var factory: SpecialistViewModel.Factory? = null
    private var viewModel: SpecialistViewModel? = null
    private var boardToken: String? = null
    /**
     * Set from the second value the date bottom sheet returns, and sent both in the time-slot
     * request and in the submitted queue; it stays empty until a date is chosen.
     */
    private var reserveDate = ""
    /**
     * Empty until a staff member is tapped, so the first date request, made from onResume, carries
     * an empty staff code.
     */
    private var staffCode = ""
    private var serviceList: ArrayList<ServiceList>? = null
    /**
     * Replaced by the time adapter's callback whenever the user changes slot selection, and
     * emptied when the staff or date changes; btnNext reads its is_select flags.
     */
    private var timeList: ArrayList<TimeList>? = null
    private var serviceForm: ArrayList<ModelCounterServiceForm>? = null
    private var staffServiceAdapter: StaffServiceAdapter? = null
    private var timeSalonAdapter: TimeSalonAdapter? = null
    private var staffList: StaffList? = null
    private var specialistServiceSalonAdapter: SpecialistServiceSalonAdapter? = null
    /**
     * Holds the last date list together with the staff_code it was fetched for, so a replayed
     * LiveData value can be matched to the staff it belongs to.
     */
    private var responseReqDateList: ResponseReqDateList? = null
    /**
     * Gates the date picker: it becomes true only when a date list arrives for the current staff,
     * and is cleared on staff change and in onPause.
     */
    private var staffIsSet: Boolean = false
    private var mLastClickTime: Long = 0
    private var modelBoard: Model_Board? = null

    private var salonNavigationFragment: SalonNavigationFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones newInstance writes; a missing or wrong-typed value
            // fails the unchecked cast here and throws.
            serviceForm = arguments!!.getSerializable("MODEL_SERVICE_FORM") as ArrayList<ModelCounterServiceForm>
            serviceList = arguments!!.getSerializable("MODEL_SERVICE_LIST") as ArrayList<ServiceList>
            boardToken = arguments!!.getSerializable("SALON_BOARD_TOKEN") as String
            modelBoard = arguments!!.getSerializable("MODEL_BOARD") as Model_Board
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only when it is a SalonNavigationFragment; otherwise the field stays
        // null and btnNext's handoff throws.
        if (activity is SalonNavigationFragment) {
            salonNavigationFragment = activity as SalonNavigationFragment
        }
    }

    companion object {
        /**
         * Packs the four booking inputs under the same keys onCreate reads back.
         */
        fun newInstance(modelCounterServiceForm: ArrayList<ModelCounterServiceForm>, serviceList: ArrayList<ServiceList>, boardToken: String, modelBoard: Model_Board): SelectSpecialistSalonFragment {
            val selectSpecialistSalonFragment = SelectSpecialistSalonFragment()
            val args = Bundle()
            args.putSerializable("MODEL_SERVICE_FORM", modelCounterServiceForm)
            args.putSerializable("MODEL_SERVICE_LIST", serviceList)
            args.putString("SALON_BOARD_TOKEN", boardToken)
            args.putSerializable("MODEL_BOARD", modelBoard)
            selectSpecialistSalonFragment.arguments = args
            return selectSpecialistSalonFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectSpecialistSalonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        salonApi = ConnectService(context, "https://api.salon-booking.example/SalonService/", SalonApi::class.java, true)
        // Each step depends on the one before it: the data source wraps the service from salonApi,
        // the factory needs the data source, and the view model is scoped to this fragment through
        // that factory.
        dataSource = SpecialistDataSourceImpl(salonApi.service(), PreferencesManager.getInstance(context).accessToken)
        factory = SpecialistViewModel.Factory(requireActivity().application, dataSource!!)
        viewModel = ViewModelProvider(this, factory!!)[SpecialistViewModel::class.java]

        // init data request
        responseReqDateList = ResponseReqDateList()
        // Runs before observeStaffList; both read serviceList, which onCreate must already have
        // filled from the arguments.
        setAdapterService()
        observeStaffList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the date observer is replaced and the dates are
        // fetched again for the current staffCode; onPause cleared staffIsSet, so the picker stays
        // locked until this fetch answers.
        observeDateList()
        QueQApplication.analyticsTrackScreenView(
            activity,
            "17_2 Select Showtimes"
        )
    }

    private fun initView() {
        val headerListener = object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                QueQApplication.analyticsTrackEvent(
                    activity,
                    "17 Close Button"
                )
                fragmentManager?.popBackStack()
            }

            override fun onHeaderRightClick() {
            }
        }
        HeaderToolbarLayout.setOnHeaderClickListener(view, headerListener)
        binding.headerToolbar.setTitle(requireContext().resources.getString(R.string.text_appointment))

        // Shows the summed duration of the selected services, formatted by getTime.
        binding.textAllTime.text = getTime(calculateTime(), requireContext())

        binding.layoutSelectDate.setOnClickListener {
            // Mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            // Only accepted clicks move the timestamp: a tap at 5000 ms is accepted, taps at 5600
            // and 5900 are dropped, and one at 6000 is accepted.
            mLastClickTime = SystemClock.elapsedRealtime()

            if (staffIsSet) {
                // Any exception while building or showing the sheet is printed and the sheet
                // simply does not open.
                try {
                    showBottomSheetDate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(
                    context,
                    R.string.text_toast_select_staff,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }



        binding.btnNext.setOnClickListener {
            val listFormData = arrayListOf<ListFormData>()
            val listStaffCode = arrayListOf<String>()
            val listTimeSelect = arrayListOf<String>()
            var totalPrice = 0.0

            // service validate
            if ((staffServiceAdapter!!.serviceList != null) && (timeList != null) && (serviceForm != null)) {
                Timber.e("staffServiceAdapter!!.serviceList!!.size  1 *** " + staffServiceAdapter!!.serviceList!!.size + " / " + timeList!!.size + " / " + serviceForm!!.size)
                // Needs at least one service, at least one selected slot and a non-empty form;
                // both failing branches show the same fill-all-fields dialog.
                if ((staffServiceAdapter!!.serviceList!!.size > 0) && (timeList!!.any { it.is_select }) && (serviceForm!!.size > 0)) {

                    // build the queue request
                    staffServiceAdapter!!.serviceList!!.forEach {
                        // Each selected service adds its code and its price, e.g. prices 300 and
                        // 450 give a totalPrice of 750.0.
                        listStaffCode.add(it.service_code)
                        totalPrice += it.price
                    }

                    timeList!!.filter { it.is_select }.forEach {
                        // Each selected slot is sent as "start_time-end_time".
                        listTimeSelect.add("${it.start_time}-${it.end_time}")
                    }

                    serviceForm!!.forEach {
                        val forms = it.form_key
                        val fields = it.input_text
                        listFormData.add(ListFormData(forms, fields))
                    }

                    // Arguments are positional, so their order must match RequestSubmitQueue's
                    // constructor.
                    val requestSubmitQueue = RequestSubmitQueue(
                        boardToken!!,
                        staffCode,
                        listFormData,
                        listStaffCode,
                        reserveDate,
                        listTimeSelect,
                        0,
                        totalPrice,
                        0
                    )

                    // Needs a host SalonNavigationFragment and a chosen staff member; staffList is
                    // set by the specialist tap that also unlocks dates and slots.
                    salonNavigationFragment!!.replaceServiceDetailFragment(
                        requestSubmitQueue,
                        modelBoard!!,
                        serviceList!!,
                        staffList!!
                    )

                } else {
                    DialogEvent(requireContext()).showDialogEventError(resources.getString(R.string.text_register_please_fill_all_field))
                }
            } else {
                DialogEvent(requireContext()).showDialogEventError(resources.getString(R.string.text_register_please_fill_all_field))
            }
        }
    }

    /** SPECIALIST **/
    private fun observeStaffList() {
        // Only Staff.Detail acts, building the specialist row; Loading and Fail leave the screen
        // unchanged.
        viewModel?.staffList?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Staff.Loading -> {

                }
                is Staff.Detail -> {
                    setAdapterSpecialist(it.data)
                }
                is Staff.Fail -> {

                }
            }
        })

        val lstResId = arrayListOf<String>()
        serviceList!!.filter { it.is_select }.forEach {
            lstResId.add(it.service_code)
        }
        // Staff are requested for the board using the codes of the selected services only.
        viewModel?.fetchService(RequestReqStaffList(boardToken!!, lstResId))
    }

    private fun observeDateList() {
        // A new observer is handed the LiveData's current value at once, so that value is captured
        // before re-observing and checked below.
        val staleDate = viewModel?.dateList?.value
        viewModel?.dateList?.removeObservers(viewLifecycleOwner)
        viewModel?.dateList?.observe(viewLifecycleOwner, Observer {
            // Drops the replayed value when it was fetched for another staff. Example: dates for
            // staff A are cached, the user taps B, and the replay is skipped because staff_code
            // "A" is not "B"; the fresh fetch for B then unlocks the picker.
            if (it === staleDate && responseReqDateList!!.staff_code != staffCode) return@Observer
            when (it) {
                is Date.Loading -> {

                }
                is Date.Detail -> {
                    responseReqDateList!!.lstDate = it.data
                    // Tags the stored dates with the staff they belong to, which the replay check
                    // above compares against.
                    responseReqDateList!!.staff_code = staffCode
                    binding.textSelectDate.setHint(requireContext().getString(R.string.text_select_date))
                    binding.textSelectDate.setText("")
                    // Unlocks the date picker and resets the date field to its hint, so an old
                    // date is not left showing for the new staff.
                    staffIsSet = true
                }
                is Date.Fail -> {

                }
            }
        })
        viewModel?.fetchDateList(RequestReqDateList(boardToken!!, staffCode))
    }

    private fun observeTimeList(staffCode: String, reserveDate: String) {
        // The replayed time value is always skipped, since it belongs to an earlier staff/date
        // pair.
        val staleTime = viewModel?.timeList?.value
        timeList = arrayListOf()
        // Old slots are cleared from both the field and the adapter before fetching, so they can
        // be neither shown nor submitted while the new request runs; the adapter must already
        // exist from setAdapterSpecialist.
        timeSalonAdapter!!.timeListDataFilter = arrayListOf()
        timeSalonAdapter!!.notifyDataSetChanged()
        viewModel?.timeList?.removeObservers(viewLifecycleOwner)
        viewModel?.timeList?.observe(viewLifecycleOwner, Observer {
            if (it === staleTime) return@Observer
            when (it) {
                is Time.Loading -> {

                }
                is Time.Detail -> {
                    setDataTime(it.data)
                }
                is Time.Fail -> {

                }
            }
        })
        viewModel?.fetchTimeList(RequestReqTimeList(boardToken!!, staffCode, reserveDate))
    }

    /** SPECIALIST SERVICE LIST **/
    private fun setAdapterService() {
        staffServiceAdapter = StaffServiceAdapter()
        // Only services flagged is_select are listed and later submitted.
        staffServiceAdapter!!.serviceList = serviceList!!.filter { it.is_select } as ArrayList<ServiceList>
        binding.recyclerServiceSelect.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerServiceSelect.adapter = staffServiceAdapter
    }

    /** SPECIALIST LIST **/
    private fun setAdapterSpecialist(response: ArrayList<StaffList>) {
        // A placeholder adapter with a no-op callback, so staff changes and new dates can clear it
        // before setAdapterTime replaces it.
        timeSalonAdapter = TimeSalonAdapter {}

        specialistServiceSalonAdapter = SpecialistServiceSalonAdapter {
            // Tapping the staff already chosen does nothing; a new staff locks the date picker,
            // clears slots and fetches that staff's dates.
            if (staffCode != it.staff_code) {
                staffCode = it.staff_code
                staffIsSet = false
                staffList = it
                timeList = arrayListOf()
                timeSalonAdapter!!.timeListDataFilter = arrayListOf()
                timeSalonAdapter!!.notifyDataSetChanged()
                observeDateList()
            }
        }
        specialistServiceSalonAdapter!!.setStaffList(response)
        binding.recyclerSpecialist.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerSpecialist.adapter = specialistServiceSalonAdapter
    }

    /** DATE **/
    private fun showBottomSheetDate() {
        // The sheet's callback gives a display text and a second value; the text is shown, and the
        // second value becomes reserveDate and starts the slot fetch.
        val bottomFragment = BottomSheetView(responseReqDateList!!.lstDate) { date, staffFromBottom ->
            binding.textSelectDate.setTextColor(resources.getColor(R.color.colorBlack))
            binding.textSelectDate.text = date
            reserveDate = staffFromBottom
            observeTimeList(staffCode, staffFromBottom)
        }
        bottomFragment.show(childFragmentManager, bottomFragment.tag)
    }

    /** TIME **/
    private fun setAdapterTime(
        response: ResponseReqTimeList,
        dataFilter: ArrayList<TimeList>,
        dataTime: ArrayList<TimeList>
    ) {
        // A new adapter is built for each slot response, and its callback keeps timeList in step
        // with the user's selection.
        timeSalonAdapter = TimeSalonAdapter {
            timeList = it
        }

        // The warning shows when no slot can hold the full service duration.
        if (dataFilter.size > 0) {
            binding.textWaring.visibility = View.GONE
        } else {
            binding.textWaring.visibility = View.VISIBLE
        }

        // The adapter receives the whole response, the total duration, the slots that fit and the
        // full slot list.
        timeSalonAdapter!!.setTimeList(response)
        timeSalonAdapter!!.setTime(calculateTime())
        timeSalonAdapter!!.timeListDataFilter = dataFilter
        timeSalonAdapter!!.timeListData = dataTime
        binding.recyclerTime.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerTime.adapter = timeSalonAdapter
        timeSalonAdapter!!.notifyDataSetChanged()

    }

    // Links each active slot to the following consecutive slots needed to cover the total service time,
    // then keeps only the slots that can hold the whole duration.
    private fun setDataTime(response: ResponseReqTimeList) {
        val timeFilterList = arrayListOf<TimeList>()
        // Number of consecutive slots one booking needs, rounded up: 75 minutes of services with a
        // time_range of 30 gives 2.5, so 3; a time_range of 0 gives Infinity, which toInt turns
        // into Int.MAX_VALUE, so no slot fits.
        val slotEffect = ceil((calculateTime().toDouble()) / response.time_range).toInt()
        // This is the response's own list, so linked_slot changes made here are also seen in
        // response.lstTime, which goes to the adapter.
        val timeModelList = response.lstTime
        if (timeModelList.size > 0) {
            for (i in 0 until timeModelList.size) {
                val linkTimeList = arrayListOf<Int>()
                var timeModel = timeModelList[i]
                if (!timeModel.is_active) {
                    timeModelList[i] = timeModel
                    continue
                }
                // The starting slot counts toward its own chain.
                linkTimeList.add(i)
                if (i == timeModelList.size) {
                    timeModel.linked_slot = linkTimeList
                    timeModelList[i] = timeModel
                    break
                }
                // When one slot is enough, the chain is complete at once.
                if (linkTimeList.size == slotEffect) {
                    timeModel.linked_slot = linkTimeList
                    timeModelList[i] = timeModel
                    continue
                }
                var reserveTimePrev = timeModel.end_time
                // The chain grows only through active slots whose start_time equals the previous
                // slot's end_time; a gap or an inactive slot stops it short.
                for (j in (i + 1) until timeModelList.size) {
                    val timeModel2 = timeModelList[j]
                    if (!timeModel2.is_active) {
                        timeModel.linked_slot = linkTimeList
                        timeModelList[i] = timeModel
                        break
                    }

                    if (reserveTimePrev != timeModel2.start_time) {
                        timeModel.linked_slot = linkTimeList
                        timeModelList[i] = timeModel
                        break
                    }
                    linkTimeList.add(j)
                    reserveTimePrev = timeModel2.end_time
                    // Example: with 09:00-09:30, 09:30-10:00 and 10:00-10:30 all active and
                    // slotEffect 3, slot 0 gets the chain [0, 1, 2].
                    if (linkTimeList.size == slotEffect) {
                        timeModel.linked_slot = linkTimeList
                        timeModelList[i] = timeModel
                        Timber.e("timeModel : 6 --* " + timeModelList[i].start_time + " - " + timeModelList[i].end_time)
                        break
                    }
                }

            }
        }

        for (time in timeModelList) {
            // Only slots whose chain reaches exactly slotEffect are offered as start times.
            if (time.linked_slot.size == slotEffect) {
                timeFilterList.add(time)
            }
        }

        setAdapterTime(response, timeFilterList, response.lstTime)
    }

    override fun onPause() {
        // Locks the date picker while paused; observeDateList in onResume unlocks it again once
        // dates arrive.
        staffIsSet = false
        super.onPause()
    }

    /** CALCULATE TIME FOR CHECK **/
    private fun calculateTime(): Int {
        var timeTotal = 0
        // Sums duration_time of the selected services only, and returns 0 when none is selected.
        serviceList!!.filter{it.is_select}.forEach {
            timeTotal += it.duration_time
        }
        return timeTotal
    }
}
