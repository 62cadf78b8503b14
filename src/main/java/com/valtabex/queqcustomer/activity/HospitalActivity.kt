/*
 * Picks one of four entry paths from the intent extras and runs the hospital flow in a single
 * fragment container. A board hospital fetches its patient types over RxJava and then opens the
 * form. An existing queue is fetched by its code with a Retrofit callback, and an appointment
 * opens a dialog. The form and the dialog report back through HospitalNavigationFragment and
 * onDialogFinish, which either clear the back stack for the queue ticket or close with
 * REFRESH_HOME. The Rx subscriptions and the pending queue call are kept in fields so onDestroy
 * can drop them.
 */
package com.valtabex.queqcustomer.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.datamodel.Model_Hospital
import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.datarequest.RequestHospitalPatientType
import com.valtabex.datarequest.Request_HospitalDetail
import com.valtabex.datatype.DialogQueueActionType
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.dataresponse.hospital.AppointmentResponse
import com.valtabex.dataresponse.hospital.HospitalDao
import com.valtabex.dataresponse.hospital.PatientDao
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.constance.ResultCode
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.ActivityHospitalContentContainerBinding
import com.valtabex.queqcustomer.fragment.hospital.appointment.confirm.ConfirmAppointmentDialog
import com.valtabex.queqcustomer.fragment.hospital.form.HospitalFragment
import com.valtabex.queqcustomer.fragment.hospital.queue.QueueFragment
import com.valtabex.queqcustomer.helper.BoardHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import service.library.app.DialogCreate

/**
 * The hospital host. A hospital from the board (EXTRA_HOSPITAL, with the user's LATITUDE and
 * LONGITUDE) asks the patient type, then its form takes a queue or an appointment; the user's
 * hospital queue (EXTRA_QUEUE, or one just made, EXTRA_QUEUE_FROM_QR) shows its ticket; an
 * appointment (EXTRA_APPOINTMENT) opens its confirm and cancel dialog. It closes with REFRESH_HOME when a
 * queue or appointment was made or changed.
 */
class HospitalActivity : BaseActivity(), HospitalNavigationFragment, ConfirmAppointmentDialog.DialogCallbackListener {

    private lateinit var binding: ActivityHospitalContentContainerBinding
    /**
     * Holds the patient-type subscription; it is cleared in onDestroy so its result never reaches
     * a destroyed screen.
     */
    private val disposables = CompositeDisposable()
    private val serviceFactory = HospitalServiceFactory()
    /**
     * The queue-detail request in flight, kept only so onDestroy can cancel it.
     */
    private var queueDetailCall: Call<Response_QueueHospitalFromQr>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHospitalContentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun initialize() {
        super.initialize()
        // A container that already holds a fragment means the screen was recreated with its state,
        // so no extra is acted on again and no second request is made.
        if (supportFragmentManager.findFragmentById(R.id.contentContainer) != null) return
        // A recreated confirm dialog is a new instance without the listener set in
        // openAppointment, so it gets this activity again and nothing else starts.
        val restoredDialog = supportFragmentManager.findFragmentByTag("CONFIRM_APPOINTMENT") as ConfirmAppointmentDialog?
        if (restoredDialog != null) {
            restoredDialog.dialogCallbackListener = this
            return
        }
        val hospital = intent.getSerializableExtra(EXTRA_HOSPITAL) as HospitalDao?
        val queue = intent.getSerializableExtra(EXTRA_QUEUE) as Model_Hospital?
        val queueFromQr = intent.getSerializableExtra(EXTRA_QUEUE_FROM_QR) as Response_QueueHospitalFromQr?
        val appointment = intent.getSerializableExtra(EXTRA_APPOINTMENT) as AppointmentResponse?
        when {
            // Extras are checked in this order, so a screen given both a queue and a hospital
            // shows the queue; with none of the four the screen closes at once.
            queueFromQr != null -> replaceQueueFragment(queueFromQr)
            queue != null -> loadQueue(queue.queueCode)
            appointment != null -> openAppointment(appointment)
            hospital != null -> askPatientType(hospital)
            else -> finish()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        queueDetailCall?.cancel()
        super.onDestroy()
    }

    /**
     * Read from preferences on each use, so the token sent is whatever is stored at the moment of
     * the call.
     */
    private val token: String
        get() = PreferencesManager.getInstance(this).accessToken

    private val language: String
        get() = PreferencesManager.getInstance(this).language

    /**
     * A hospital with one patient type opens its form at once; with several the user picks.
     */
    private fun askPatientType(hospital: HospitalDao) {
        disposables.add(serviceFactory.getServiceHospital().fetchPatientType(token, RequestHospitalPatientType(hospital.uid, language))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val patients = response.patients
                when {
                    // Only return code 0000 counts as success; any other shows the server's
                    // message, and dismissing it closes the screen.
                    response.returnCode != "0000" -> showError(response.returnMessage)
                    // With no patient type the form gets an empty PatientDao; with exactly one it
                    // gets that one without asking; cancelling the chooser closes the screen.
                    patients.size <= 1 -> openForm(hospital, patients.firstOrNull() ?: PatientDao())
                    else -> AlertDialog.Builder(this)
                        .setItems(patients.map { it.name }.toTypedArray()) { _, which -> openForm(hospital, patients[which]) }
                        .setOnCancelListener { finish() }
                        .show()
                }
            }, { showError(getString(R.string.text_hospital_error_please_try_again)) }))
    }

    private fun openForm(hospital: HospitalDao, patient: PatientDao) {
        // Latitude and longitude come from the intent as the board passed them, 0.0 when absent.
        replaceFragment(R.id.contentContainer, HospitalFragment.newInstance(QueueHospitalPackage(hospital = hospital, patient = patient),
            intent.getDoubleExtra("LATITUDE", 0.0), intent.getDoubleExtra("LONGITUDE", 0.0)), "HOSPITAL_FORM")
    }

    private fun loadQueue(queueCode: String) {
        val request = Request_HospitalDetail()
        request.setQueue_code(queueCode)
        request.setLang(language)
        val call = serviceFactory.getServiceCoreHospital().reqHospitalQueueDetail(token, request)
        queueDetailCall = call
        call.enqueue(object : Callback<Response_QueueHospitalFromQr> {
            override fun onResponse(call: Call<Response_QueueHospitalFromQr>, response: Response<Response_QueueHospitalFromQr>) {
                val body = response.body()
                // A missing body, as on an HTTP error, reaches showError with null, which falls
                // back to the generic alert.
                if (body != null && body.returnCode == "0000") {
                    replaceQueueFragment(body)
                } else {
                    showError(body?.returnMessage)
                }
            }

            override fun onFailure(call: Call<Response_QueueHospitalFromQr>, t: Throwable) {
                // A call cancelled by onDestroy also ends here; it is ignored so no dialog opens
                // on a finished screen.
                if (call.isCanceled) return
                showError(getString(R.string.text_hospital_error_please_try_again))
            }
        })
    }

    private fun openAppointment(appointment: AppointmentResponse) {
        // Status 1 opens the automatic-confirm dialog; every other status opens the cancel dialog.
        val type = if (appointment.status == 1) DialogQueueActionType.AUTOMATIC_CONFIRM else DialogQueueActionType.CANCEL_APPOINTMENT
        val dialog = ConfirmAppointmentDialog.newInstance(type, QueueHospitalPackage(QueueHospitalPackage.Appointment(appointment.uid, "")))
        dialog.dialogCallbackListener = this
        dialog.show(supportFragmentManager, "CONFIRM_APPOINTMENT")
    }

    private fun showError(message: String?) {
        // Any error is final: the alert's button closes the whole screen, and an empty or null
        // message falls back to the generic text.
        DialogCreate.Alert(this, if (message.isNullOrEmpty()) getString(R.string.txt_alert_error) else message) { _, _ -> finish() }
    }

    override fun replaceQueueFragment(queue: Response_QueueHospitalFromQr) {
        // The result is set first, so the board refreshes even if the user leaves the ticket at
        // once.
        setResult(ResultCode.REFRESH_HOME)
        // Popping every back-stack entry leaves the ticket as the only page, so back from it
        // closes the screen rather than returning to the form.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(R.id.contentContainer, QueueFragment.newInstance(queue), "HOSPITAL_QUEUE")
    }

    /**
     * The appointment is kept by the hospital; the board lists it from now on.
     */
    override fun replaceAppointmentFragment(pack: QueueHospitalPackage) {
        setResult(ResultCode.REFRESH_HOME)
        finish()
    }

    override fun onInvalidUserToken() {
        // A token the hospital service refused ends the session through the board helper.
        BoardHelper(this).onUserLogout()
    }

    /**
     * A confirmed appointment becomes a queue, whose ticket shows; a cancelled one closes.
     */
    override fun onDialogFinish(repoQueueHospitalFromQr: Response_QueueHospitalFromQr?) {
        // A null result means the appointment was cancelled rather than confirmed.
        if (repoQueueHospitalFromQr != null) {
            replaceQueueFragment(repoQueueHospitalFromQr)
        } else {
            setResult(ResultCode.REFRESH_HOME)
            finish()
        }
    }

    companion object {
        const val EXTRA_HOSPITAL = "HOSPITAL"
        const val EXTRA_QUEUE = "HOSPITAL_QUEUE"
        const val EXTRA_QUEUE_FROM_QR = "HOSPITAL_QUEUE_FROM_QR"
        const val EXTRA_APPOINTMENT = "HOSPITAL_APPOINTMENT"
    }
}
