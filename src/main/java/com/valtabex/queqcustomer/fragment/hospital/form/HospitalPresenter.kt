package com.valtabex.queqcustomer.fragment.hospital.form

import com.google.gson.Gson
import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.datarequest.HospitalRequest
import com.valtabex.datarequest.RequestHospitalReqDateList
import com.valtabex.datarequest.RequestHospitalReqTimeSlot
import com.valtabex.datarequest.RequestHospitalStation
import com.valtabex.datarequest.RequestHospitalSubmitQueue
import com.valtabex.datarequest.RequestSubmitAppointment
import com.valtabex.datarequest.Request_HospitalDetail
import com.valtabex.dataresponse.ReturnResponse
import com.valtabex.dataresponse.hospital.HospitalDateDao
import com.valtabex.dataresponse.hospital.PatientDao
import com.valtabex.dataresponse.hospital.StationDao

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException

/**
 * Drives the hospital form of one hospital and patient type (from the package). A hospital the
 * user is at (area_status_for_show 1 in the server's hospital list for the user's place) takes a
 * queue now at the chosen station; any other takes an appointment, for which a date and then a
 * time slot of that station are picked. Submitting sends the identity the form asks for; a queue
 * comes back as its ticket, an appointment as the package.
 *
 * Each request shows the loading view while it runs. A reply whose return code is not "0000" goes
 * to showDialogMessageError with its code, "9001" to invalidUserToken, and a request that got no
 * readable reply to fetchDataError.
 */
class HospitalPresenter(
    private val accessToken: String,
    private val language: String,
    private val pack: QueueHospitalPackage,
    serviceFactory: HospitalServiceFactory,
    private val latitude: Double,
    private val longitude: Double
) {

    private val hospitalApi = serviceFactory.getServiceHospital()
    private val coreHospitalApi = serviceFactory.getServiceCoreHospital()
    private val disposables = CompositeDisposable()
    private var view: HospitalView? = null

    private var station: StationDao? = null
    private var date: HospitalDateDao? = null
    private var timeSlot: String? = null

    private val hospitalUid: String
        get() = pack.hospital?.uid ?: ""

    private var allowQueue = false

    fun attachView(view: HospitalView) {
        this.view = view
        val hospital = pack.hospital
        val patient = pack.patient ?: PatientDao()
        view.onSetHospitalDetail(hospital?.logoUrl ?: "", hospital?.name ?: "", hospital?.province ?: "", patient)
        view.disableViewGroupDetail(!(patient.needCid || patient.needName || patient.needPhone || patient.needHn))
        view.disableViewGroupDateTime(true, allowQueue)
        pack.station?.let { view.defaultStation(it) }
        call(hospitalApi.fetchHospital(accessToken, HospitalRequest(latitude, longitude, language))) {
            allowQueue = it.hospitals.any { h -> h.uid == hospitalUid && h.area_status_for_show == 1 }
            this.view?.disableViewGroupDateTime(station == null, allowQueue)
        }
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    fun clickShowStationList() {
        call(hospitalApi.fetchStation(accessToken, RequestHospitalStation(hospitalUid, language))) {
            view?.showDialogStationList(it.stations, it.stations.indexOfFirst { s -> s.uid == station?.uid })
        }
    }

    /**
     * A new station drops the date and time chosen for the old one.
     */
    fun selectStation(station: StationDao) {
        this.station = station
        cleanUpSelected()
        view?.disableViewGroupDateTime(false, allowQueue)
    }

    /**
     * Without a station the station list comes first. A station with no open date means the
     * hospital takes no appointment there yet.
     */
    fun clickShowDate() {
        val station = station ?: return clickShowStationList()
        call(hospitalApi.fetchDateList(accessToken, RequestHospitalReqDateList(hospitalUid, station.uid, language)).toFlowable()) {
            if (it.dates.isEmpty()) {
                view?.showDialogAppointmentError()
            } else {
                view?.showDialogDate(it, it.dates.indexOfFirst { d -> d.date == date?.date })
            }
        }
    }

    /**
     * The date's time slots follow at once; a date without any means the station is closed then.
     */
    fun selectDate(hospitalDateDao: HospitalDateDao) {
        val station = station ?: return
        date = hospitalDateDao
        timeSlot = null
        call(hospitalApi.fetchTimeSlot(accessToken, RequestHospitalReqTimeSlot(hospitalUid, station.uid, hospitalDateDao.date, language))) {
            if (it.timeSlots.isEmpty()) {
                view?.showDialogStationClose()
            } else {
                view?.showDialogTimeSlot(it, it.timeSlots.indexOf(timeSlot))
            }
        }
    }

    fun selectTimeSlot(dao: String) {
        val date = date ?: return
        timeSlot = dao
        view?.onSetDateTime(date.date, dao)
    }

    fun cleanUpSelected() {
        date = null
        timeSlot = null
    }

    /**
     * What is still missing is asked for first: the station, then (for an appointment) the date
     * and time slot.
     */
    fun clickSubmitQ() {
        val view = view ?: return
        val station = station ?: return clickShowStationList()
        val patientType = pack.patient?.uid ?: ""
        if (allowQueue) {
            val request = RequestHospitalSubmitQueue(
                hospital_uid = hospitalUid,
                station_uid = station.uid,
                patient_type = patientType,
                id_card = view.identityIdCard,
                name = view.identityName,
                hn = view.identityHn,
                phone = view.identityPhone,
                comment = view.comment,
                lang = language
            )
            call(hospitalApi.callSubmitQueue(accessToken, request)) { queued ->
                val detail = Request_HospitalDetail().apply {
                    queue_code = queued.queueCode
                    lang = language
                }
                call(coreHospitalApi.reqHospitalQueueDetailRx(accessToken, detail)) { this.view?.submitQueueSuccess(it) }
            }
        } else {
            val date = date ?: return clickShowDate()
            val timeSlot = timeSlot ?: return selectDate(date)
            val request = RequestSubmitAppointment(
                hospital_uid = hospitalUid,
                station_uid = station.uid,
                patient_type = patientType,
                id_card = view.identityIdCard,
                name = view.identityName,
                hn = view.identityHn,
                phone = view.identityPhone,
                comment = view.comment,
                appointment_date = date.date,
                time_slot = timeSlot,
                lang = language
            )
            call(hospitalApi.callSubmitAppointment(accessToken, request)) { this.view?.submitAppointment(pack) }
        }
    }

    private fun <T : ReturnResponse> call(request: Flowable<Response<T>>, onSuccess: (T) -> Unit) {
        view?.showLoading()
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.hideLoading()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    answer(body.returnCode, body.returnMessage) { onSuccess(body) }
                } else {
                    val error = errorReply(response)
                    if (error == null) {
                        view?.fetchDataError(response.message())
                    } else {
                        answer(error.returnCode, error.returnMessage) { view?.fetchDataError(response.message()) }
                    }
                }
            }, {
                view?.hideLoading()
                view?.fetchDataError(it.message)
            }))
    }

    private fun answer(code: String?, message: String?, onSuccess: () -> Unit) {
        try {
            if (CheckResult.checkSuccess(code ?: "")) {
                onSuccess()
            } else {
                view?.showDialogMessageError(message ?: "", code ?: "")
            }
        } catch (e: TokenExpireException) {
            view?.invalidUserToken(message)
        }
    }

    private fun errorReply(response: Response<*>): ReturnResponse? {
        return try {
            response.errorBody()?.string()?.let { Gson().fromJson(it, ReturnResponse::class.java) }
        } catch (e: Exception) {
            null
        }
    }
}
