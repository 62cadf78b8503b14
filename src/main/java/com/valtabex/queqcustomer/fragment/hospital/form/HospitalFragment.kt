/*
 * Shows a hospital queue form with the hospital header, a station picker, a date and time picker
 * and up to four patient identity inputs, and enables the submit button only once the required
 * inputs and a station and time choice are both complete. A HospitalPresenter is built in onCreate
 * from the arguments packed by newInstance. It is attached after the views are bound and detached
 * in onDestroyView, and it drives the screen through the HospitalView callbacks here. Two flags,
 * editTextComplete and selectedStation, are the shared state behind enabledButtonSummit, and each
 * picker step sets or clears selectedStation. Identity values are cached in LocalPreferences on
 * submit and prefilled on the next visit, and navigation after success goes through the hosting
 * activity when it implements HospitalNavigationFragment.
 */
package com.valtabex.queqcustomer.fragment.hospital.form

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.widget.textChanges
import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.dataresponse.hospital.HospitalDateDao
import com.valtabex.dataresponse.hospital.HospitalDateResponse
import com.valtabex.dataresponse.hospital.HospitalTimeSlotResponse
import com.valtabex.dataresponse.hospital.PatientDao
import com.valtabex.dataresponse.hospital.StationDao
import com.valtabex.helper.LocalPreferences
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.HospitalNavigationFragment
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.ImageViewBorder
import com.valtabex.queqcustomer.customview.dialog.DialogLoadingView
import com.valtabex.queqcustomer.customview.dialog.hospital.DialogDateFragment
import com.valtabex.queqcustomer.customview.dialog.hospital.DialogHospital
import com.valtabex.queqcustomer.customview.dialog.hospital.DialogTimeSlot
import com.valtabex.queqcustomer.customview.dialog.hospital.StationDialogFragment
import com.valtabex.utils.getDateLocal
import com.valtabex.utils.setRemakeRed
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates
import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

/**
 * Implements HospitalView, so the presenter reads the typed identity values through the getters
 * below and pushes screen changes back through the overrides.
 */
class HospitalFragment : Fragment(), HospitalView {

    private var toolbar: HeaderToolbarLayout by Delegates.notNull()
    private var ivHospital: ImageViewBorder by Delegates.notNull()
    private var tvHospitalName: TextViewCustomRSU by Delegates.notNull() // Hospital name
    private var tvHospitalLocation: TextViewCustomRSU by Delegates.notNull() // Hospital location
    private var viewGroupStation: ViewGroup by Delegates.notNull()
    private var ivDropdown: ImageView by Delegates.notNull()
    private var viewGroupDateTime: ViewGroup by Delegates.notNull()
    private var tvDepartment: TextViewCustomRSU by Delegates.notNull()
    private var tvDateTime: TextViewCustomRSU by Delegates.notNull()
    private var tvHintMakeQueNow: TextViewCustomRSU by Delegates.notNull()
    private var btnQueQ: ButtonCustomRSU by Delegates.notNull()
    private var viewGroupDetail: ViewGroup by Delegates.notNull()
    private var tvTitleName: TextViewCustomRSU by Delegates.notNull()
    private var tvTitleHnNumber: TextViewCustomRSU by Delegates.notNull()
    private var tvTitlePhone: TextViewCustomRSU by Delegates.notNull()
    private var tvTitleIdCard: TextViewCustomRSU by Delegates.notNull()
    private var mEditTextName: EditTextCustomRSU by Delegates.notNull()
    private var mEditTextHnNumber: EditTextCustomRSU by Delegates.notNull()
    private var mEditTextPhoneNumber: EditTextCustomRSU by Delegates.notNull()
    private var mEditTextIdCard: EditTextCustomRSU by Delegates.notNull()

    /**
     * Holds the last entered identity values. onSetHospitalDetail reads them to prefill the inputs
     * and saveCacheDataInfo writes them.
     */
    private val localPref: LocalPreferences by lazy { LocalPreferences() }

    /**
     * True when every required identity input holds non-blank text, or when none is required. It
     * is updated by the combineLatest subscription in onSetHospitalDetail.
     */
    private var editTextComplete: Boolean = false
    /**
     * Becomes true only when a time slot is picked, a non-blank date and time arrive, or queue-now
     * mode is on. It is set back to false whenever the station or date changes.
     */
    private var selectedStation: Boolean = false

    private var presenter: HospitalPresenter by Delegates.notNull()

    /**
     * Non-null while a loading dialog is showing, which keeps showLoading from stacking a second
     * dialog.
     */
    private var mLoadingView: DialogLoadingView? = null

    /**
     * Subscription over the required inputs, disposed in onDestroyView.
     */
    private var disposableEditText: Disposable? = null

    /**
     * Stays null when the activity does not implement HospitalNavigationFragment, and then the
     * success, appointment and token callbacks do nothing.
     */
    private var hospitalNavigationFragment: HospitalNavigationFragment? = null

    /**
     * Throws if read while the fragment is not attached, because context is forced with !!.
     */
    override val mContext: Context
        get() = context!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is HospitalNavigationFragment) {
            hospitalNavigationFragment = activity as HospitalNavigationFragment
        }
    }

    /**
     * The fragment must be created through newInstance. A missing package makes the non-null cast
     * throw, and a missing access token or language makes the !! throw. Missing coordinates fall
     * back to 0.0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val qhp = arguments?.getSerializable(PARAM_PACKAGE) as QueueHospitalPackage
        presenter = HospitalPresenter(PreferencesManager.getInstance(context).accessToken!!, PreferencesManager.getInstance(context).language!!, qhp, HospitalServiceFactory(),
            arguments?.getDouble(PARAM_LATITUDE) ?: 0.0, arguments?.getDouble(PARAM_LONGITUDE) ?: 0.0)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hospictal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before attachView, because the HospitalView callbacks write to these
        // notNull fields and reading an unset one throws.
        findViewById(view)
        presenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Binds every notNull view field, sets the placeholder and required-title texts, and wires the
     * toolbar, station and submit listeners.
     */
    private fun findViewById(view: View) {
        toolbar = view.findViewById(R.id.headerToolbar)!!
        ivHospital = view.findViewById(R.id.ivHospital)!!
        tvHospitalName = view.findViewById(R.id.tvHospitalName)!!
        tvHospitalLocation = view.findViewById(R.id.tvHospitalLocation)!!
        viewGroupStation = view.findViewById(R.id.viewGroupStation)!!
        ivDropdown = view.findViewById(R.id.ivDropdown)!!
        viewGroupDateTime = view.findViewById(R.id.viewGroupDateTime)!!
        tvDepartment = view.findViewById(R.id.tvDepartment)!!
        tvDateTime = view.findViewById(R.id.tvDateTime)!!
        tvHintMakeQueNow = view.findViewById(R.id.tvHintMakeQueNow)!!
        btnQueQ = view.findViewById(R.id.btnQueQ)!!
        viewGroupDetail = view.findViewById(R.id.view_group_detail)!!
        tvTitleName = view.findViewById(R.id.tvTitleName)!!
        tvTitleHnNumber = view.findViewById(R.id.tvTitleHnNumber)!!
        tvTitlePhone = view.findViewById(R.id.tvTitlePhone)!!
        tvTitleIdCard = view.findViewById(R.id.tvTitleIdCard)!!

        mEditTextName = view.findViewById(R.id.editTextName)!!
        mEditTextHnNumber = view.findViewById(R.id.editTextHnNumber)!!
        mEditTextPhoneNumber = view.findViewById(R.id.editTextPhoneNumber)!!
        mEditTextIdCard = view.findViewById(R.id.editTextIdCard)!!



        // Text init
        tvDepartment.text = "-- " + context!!.resources.getString(R.string.takeaway_select) + " --"


        // Each title is passed through setRemakeRed with '*' before it is shown.
        tvTitleIdCard.text = setRemakeRed(getString(R.string.txt_hp_autobooking_title_idcard), '*')
        tvTitleName.text = setRemakeRed(getString(R.string.txt_hp_autobooking_name), '*')
        tvTitleHnNumber.text = setRemakeRed(getString(R.string.txt_hp_autobooking_hn), '*')
        tvTitlePhone.text = setRemakeRed(getString(R.string.txt_hp_autobooking_phone), '*')


        // listener
        toolbar.setOnHeaderClickListener(object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.onBackPressed()
            }

            override fun onHeaderRightClick() {

            }
        })

        // defaultStation later removes this listener when the station is fixed.
        viewGroupStation.setOnClickListener {
            presenter.clickShowStationList()
        }

        // The inputs are cached before the presenter submits, so they are kept whatever the submit
        // outcome.
        btnQueQ.setOnClickListener {
            saveCacheDataInfo()
            presenter.clickSubmitQ()
        }
    }

    /**
     * Only visible inputs are written, so the cached value of a hidden field is left as it was.
     */
    private fun saveCacheDataInfo() {
        if (mEditTextName.visibility == View.VISIBLE) {
            localPref.name = mEditTextName.text.toString()
        }
        if (mEditTextHnNumber.visibility == View.VISIBLE) {
            localPref.hnNumber = mEditTextHnNumber.text.toString()
        }
        if (mEditTextIdCard.visibility == View.VISIBLE) {
            localPref.cidCard = mEditTextIdCard.text.toString()
        }
        if (mEditTextPhoneNumber.visibility == View.VISIBLE) {
            localPref.tel = mEditTextPhoneNumber.text.toString()
        }
    }


    /**
     * Fills the header, then for each need flag either adds that input's text stream to validList,
     * prefills it from the cache and shows its title and input, or hides both.
     */
    override fun onSetHospitalDetail(uriImageHospital: String, name: String, location: String, patient: PatientDao) {
        ivHospital.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(uriImageHospital)).setImageWithBorderCorner()
        tvHospitalName.text = name
        tvHospitalLocation.visibility = if (location.isEmpty()) View.GONE else View.VISIBLE
        tvHospitalLocation.text = location
        toolbar.setTitle(patient.name)


        // Collects only the inputs this patient type requires, so hidden fields never block the
        // button.
        val validList = arrayListOf<Observable<CharSequence>>()
        if (patient.needCid) {
            validList.add(mEditTextIdCard.textChanges())
            mEditTextIdCard.setText(localPref.cidCard)
            tvTitleIdCard.visibility = View.VISIBLE
        } else {
            tvTitleIdCard.visibility = View.GONE
        }
        mEditTextIdCard.visibility = if (patient.needCid) View.VISIBLE else View.GONE


        if (patient.needName) {
            validList.add(mEditTextName.textChanges())
            tvTitleName.visibility = View.VISIBLE
            mEditTextName.setText(localPref.name)

        } else {
            tvTitleName.visibility = View.GONE
        }
        mEditTextName.visibility = if (patient.needName) View.VISIBLE else View.GONE


        if (patient.needPhone) {
            validList.add(mEditTextPhoneNumber.textChanges())
            mEditTextPhoneNumber.setText(localPref.tel)
            tvTitlePhone.visibility = View.VISIBLE
        } else {
            tvTitlePhone.visibility = View.GONE
        }
        mEditTextPhoneNumber.visibility = if (patient.needPhone) View.VISIBLE else View.GONE

        if (patient.needHn) {
            validList.add(mEditTextHnNumber.textChanges())
            mEditTextHnNumber.setText(localPref.hnNumber)
            tvTitleHnNumber.visibility = View.VISIBLE
        } else {
            tvTitleHnNumber.visibility = View.GONE
        }

        mEditTextHnNumber.visibility = if (patient.needHn) View.VISIBLE else View.GONE


        // combineLatest waits until every required field has emitted once; textChanges emits the
        // current text on subscribe, so text prefilled from the cache above counts straight away.
        // With no required field the list is empty, nothing is emitted and editTextComplete is
        // set to true here.
        editTextComplete = validList.isEmpty()
        enabledButtonSummit()
        // Reruns on every keystroke in any required input, and the result replaces
        // editTextComplete.
        disposableEditText = Observable.combineLatest(validList
        ) { value: Array<Any> ->
            value.all {
                // Removes spaces and control characters at both ends, so an input holding only "
                // " becomes empty and fails the check.
                val text = it.toString().trim { c -> c <= ' ' }
                text.isNotBlank() or text.isNotEmpty()
            }
        }.subscribe {
            editTextComplete = it
            enabledButtonSummit()
        }

    }

    /**
     * No comment is ever collected on this screen.
     */
    override val comment: String
        get() = ""

    /**
     * Trimmed with the same rule as the validation, so an input that enabled the button yields a
     * non-empty value.
     */
    override val identityName: String
        get() = mEditTextName.text.toString().trim { it <= ' ' }

    override val identityHn: String
        get() = mEditTextHnNumber.text.toString().trim { it <= ' ' }

    override val identityPhone: String
        get() = mEditTextPhoneNumber.text.toString().trim { it <= ' ' }

    override val identityIdCard: String
        get() = mEditTextIdCard.text.toString().trim { it <= ' ' }

    override val language: String
        get() = PreferencesManager.getInstance(context).language

    /**
     * Fixes the station: the picker no longer responds, its arrow is dimmed to 0.6 alpha, and the
     * station is still selected so the presenter goes on as if the user had picked it.
     */
    override fun defaultStation(station: StationDao) {
        viewGroupStation.setOnClickListener(null)
        viewGroupStation.isClickable = false
        ivDropdown.alpha = 0.6F
        setSelectStation(station)
    }

    /**
     * The chosen station replaces the current one and closes the list. lastPosition is passed
     * through so the dialog can mark the previous choice.
     */
    override fun showDialogStationList(stations: List<StationDao>, lastPosition: Int) {
        val dialog = StationDialogFragment.newInstance(ArrayList(stations), lastPosition)
        dialog.setClickListener { station ->
            setSelectStation(station)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * A slot chosen earlier belongs to the old station, so the flag and the date text are reset
     * and the button is disabled before the presenter is told about the new station.
     */
    private fun setSelectStation(station: StationDao) {
        selectedStation = false
        enabledButtonSummit()
        tvDateTime.text = "-- " + context!!.resources.getString(R.string.takeaway_select) + " --"
        tvDepartment.text = station.name
        presenter.selectStation(station)
    }

    /**
     * Confirming a date clears selectedStation, because a time slot must then be picked for that
     * date before the button can enable.
     */
    override fun showDialogDate(dateList: HospitalDateResponse, currentPosition: Int) {
        val dialog = DialogDateFragment.newInstance(dateList, currentPosition)
        dialog.onClickItemConfirmDateListener(object : DialogDateFragment.CallBackDialogDate {
            override fun onConfirmDate(hospitalDateDao: HospitalDateDao) {
                selectedStation = false
                enabledButtonSummit()
                presenter.selectDate(hospitalDateDao)
            }

        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * A non-null slot marks the selection complete and passes it to the presenter. A null slot
     * restores the placeholder text and asks the presenter to clear its selection. The dialog is
     * dismissed in both cases.
     */
    override fun showDialogTimeSlot(timeSlotResponse: HospitalTimeSlotResponse, currentPosition: Int) {
        val slot = DialogTimeSlot.newInstance(R.string.txt_getq_reserve, timeSlotResponse, currentPosition)
        slot.setClickListener { dao, i ->
            run {
                if (dao != null) {
                    selectedStation = true
                    enabledButtonSummit()
                    presenter.selectTimeSlot(dao)
                } else {
                    tvDateTime.text = "-- " + context!!.resources.getString(R.string.takeaway_select) + " --"
                    presenter.cleanUpSelected()
                }
                slot.dismiss()
            }
        }
        slot.show(childFragmentManager, slot.tag)
    }

    /**
     * The flag is set only for a non-blank date and a trimmed time longer than one character. A
     * time of "-" leaves the button as it is, yet the text is still shown. The date is converted
     * from yyyy-MM-dd to d MMM yyyy and followed by two spaces and the time.
     */
    override fun onSetDateTime(date: String, time: String) {
        if (date.isNotEmpty() && date.isNotBlank() && time.trim().length > 1) {
            selectedStation = true
            enabledButtonSummit()
        }
        tvDateTime.text = getDateLocal(date, "yyyy-MM-dd", "d MMM yyyy") + "  " + time
    }

    /**
     * Posted to the UI thread so it can be called from any thread. The null check keeps at most
     * one non-cancelable loading dialog open.
     */
    override fun showLoading() {
        activity?.runOnUiThread {
            if (mLoadingView == null) {
                mLoadingView = DialogLoadingView().apply {
                    setClickCancelAble(false)
                }
                mLoadingView?.show(childFragmentManager, "DialogLoadingView")
            }
        }
    }

    /**
     * Clears the reference after dismissing, so the next showLoading builds a new dialog.
     */
    override fun hideLoading() {
        activity?.runOnUiThread {
            if (mLoadingView != null) {
                mLoadingView?.dismiss()
            }
            mLoadingView = null
        }
    }


    /**
     * With allowQueue the date and time picker is hidden and the hint is shown instead, and no
     * time is needed, so selectedStation becomes true right away. Otherwise the picker is shown
     * and opens the date dialog on click.
     */
    override fun disableViewGroupDateTime(isDisable: Boolean, allowQueue: Boolean) {
        if (allowQueue) {
            viewGroupDateTime.visibility = View.GONE
            viewGroupDateTime.setOnClickListener(null)
            tvHintMakeQueNow.visibility = View.VISIBLE
            selectedStation = true
            enabledButtonSummit()
        } else {
            viewGroupDateTime.visibility = View.VISIBLE
            viewGroupDateTime.setOnClickListener(onClickDateTime)
            tvHintMakeQueNow.visibility = View.GONE
        }

    }

    override fun disableViewGroupDetail(isDisable: Boolean) {
        viewGroupDetail.visibility = if (isDisable) View.GONE else View.VISIBLE
    }


    /**
     * Created along with the fragment, so it is ready before disableViewGroupDateTime can attach
     * it.
     */
    private val onClickDateTime = View.OnClickListener { presenter.clickShowDate() }

    /**
     * Known codes pick a localized text and a matching image, falling back to the server message
     * when there is no context. Any other code shows the server message as it is.
     */
    override fun showDialogMessageError(message: String, code: String) {
        activity?.runOnUiThread {
            when (code) {
                "1002" -> {
                    val str = context?.resources?.getString (R.string.txt_hp_autobooking_timeslot_fulltime) ?: message
                    DialogHospital(context, R.drawable.character_queue_cancel, str).show()
                }
                "1007" -> {
                    val str = context?.resources?.getString (R.string.txt_hp_autobooking_submit_cannot_make_appointment) ?: message
                    DialogHospital(context, R.drawable.image_event_code, str).show()
                }
                "1009", "1010" -> {
                    val str = context?.resources?.getString (R.string.txt_hp_autobooking_outside_the_location_code1009_1010) ?: message
                    DialogHospital(context, R.drawable.new_charactor_close, str).show()
                }
                "1011" -> {
                    val str = context?.resources?.getString (R.string.txt_hp_autobooking_because_over_confirm_time_code1011) ?: message
                    DialogHospital(context, R.drawable.new_charactor_close, str).show()
                }
                else -> {
                    DialogHospital(context, R.drawable.new_charactor_close, message).show()
                }
            }
        }
    }



    /**
     * Shown on the UI thread, with "unknown" as the text if the context is gone.
     */
    override fun showDialogStationClose() {
        activity?.runOnUiThread {
            val str = context?.resources?.getString (R.string.txt_hp_autobooking_station_close) ?: "unknown"
            DialogHospital(context, R.drawable.image_event_code, str).show()
        }
    }

    /**
     * Hands the server result to the activity, which replaces this screen with the queue view.
     */
    override fun submitQueueSuccess(queue: Response_QueueHospitalFromQr) {
        hospitalNavigationFragment?.replaceQueueFragment(queue)
    }

    /**
     * Navigation to the appointment screen waits until the user dismisses the success dialog.
     */
    override fun submitAppointment(pack: QueueHospitalPackage) {
        val str = context?.resources?.getString (R.string.txt_hp_autobooking_dialog_appointment_message) ?: "context is null!"
        val dialog = DialogHospital(context, R.drawable.new_charactor_success, str)
        dialog.setTextTitle(dialog.context.resources.getString(R.string.txt_hp_autobooking_dialog_title_appointment_success))
        dialog.setOnDismissListener { hospitalNavigationFragment?.replaceAppointmentFragment(pack) }
        dialog.show()
    }

    override fun showDialogOutArea() {
        activity?.runOnUiThread {
            val str = context?.getString(R.string.dialog_hospital_outside_area) ?: ""
            DialogHospital(context, R.drawable.ic_character_far, str).show()
        }
    }

    /**
     * The message is ignored, and handling is left to the activity.
     */
    override fun invalidUserToken(message: String?) {
        hospitalNavigationFragment?.onInvalidUserToken()
    }

    /**
     * The message is ignored, and a generic retry text is shown on the UI thread.
     */
    override fun fetchDataError(message: String?) {
        activity?.runOnUiThread {
            val str = context?.getString(R.string.text_hospital_error_please_try_again) ?: "Error"
            DialogHospital(context, R.drawable.image_popup_1x, str).show()
        }
    }


    /**
     * Shows a fixed text on the UI thread, not a resource string.
     */
    override fun showDialogAppointmentError() {
        activity?.runOnUiThread {
            DialogHospital(context, R.drawable.character_queue_cancel, "ขออภัยระบบยังไม่เปิดให้จองคิวล่วงหน้า").show()
        }
    }

    /**
     * Detaching and disposing here stops the presenter and the text subscription from touching
     * views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        disposableEditText?.dispose()
    }


    /**
     * The button enables only when both the identity inputs and the station and time selection are
     * complete.
     */
    private fun enabledButtonSummit() {
        btnQueQ.isEnabled = editTextComplete && selectedStation
    }

    companion object {
        private const val PARAM_PACKAGE = "hospital_package"
        private const val PARAM_LATITUDE = "latitude"
        private const val PARAM_LONGITUDE = "longitude"
        /**
         * Packs the arguments that onCreate reads: the hospital package as a Serializable and the
         * user's latitude and longitude.
         */
        @JvmStatic
        fun newInstance(hospital: QueueHospitalPackage, latitude: Double, longitude: Double) = HospitalFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(PARAM_PACKAGE, hospital)
            bundle.putDouble(PARAM_LATITUDE, latitude)
            bundle.putDouble(PARAM_LONGITUDE, longitude)
            arguments = bundle
        }
    }

}
