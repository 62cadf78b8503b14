package com.valtabex.queqcustomer.fragment.hospital.form

import android.content.Context

import com.valtabex.commons.View
import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.dataresponse.hospital.HospitalDateResponse
import com.valtabex.dataresponse.hospital.HospitalTimeSlotResponse
import com.valtabex.dataresponse.hospital.PatientDao
import com.valtabex.dataresponse.hospital.StationDao

/**
 * The hospital form as HospitalPresenter drives it: the hospital and the patient type's fields,
 * the station, date and time-slot pickers, the identity the patient typed, and the outcomes of a
 * submit. The presenter may call the show and dialog methods from a worker thread.
 */
interface HospitalView : View {
    val mContext: Context
    val identityName: String
    val identityHn: String
    val identityPhone: String
    val identityIdCard: String
    val language: String

    fun onSetHospitalDetail(uriImageHospital: String, name: String, location: String, patient: PatientDao)
    fun defaultStation(station: StationDao)
    fun showDialogStationList(stations: List<StationDao>, lastPosition: Int)
    fun showDialogDate(dateList: HospitalDateResponse, currentPosition: Int)
    fun showDialogTimeSlot(timeSlotResponse: HospitalTimeSlotResponse, currentPosition: Int)
    fun onSetDateTime(date: String, time: String)
    fun showLoading()
    fun hideLoading()
    fun disableViewGroupDateTime(isDisable: Boolean, allowQueue: Boolean)
    fun disableViewGroupDetail(isDisable: Boolean)
    fun showDialogMessageError(message: String, code: String)
    fun showDialogStationClose()
    fun submitQueueSuccess(queue: Response_QueueHospitalFromQr)
    fun submitAppointment(pack: QueueHospitalPackage)
    fun showDialogOutArea()
    fun invalidUserToken(message: String?)
    fun fetchDataError(message: String?)
    fun showDialogAppointmentError()
}
