/*
 * The confirm or cancel appointment dialog: its loading state, the cancel question, the queue that
 * resulted, error codes and throwables, and its closing, called on the main thread.
 */
package com.valtabex.queqcustomer.fragment.hospital.appointment.confirm

import android.content.Context

import com.valtabex.commons.View
import com.valtabex.dataresponse.Response_QueueHospitalFromQr

/**
 * The confirm/cancel appointment dialog as ConfirmAppointmentPresenter drives it.
 */
interface ConfirmAppointmentView : View {
    fun getMContext(): Context
    fun showLoading(isShowLoading: Boolean)
    fun showDialogCancelAppointment()
    fun showDialogSubmitSuccessfully(repoQueueHospitalFromQr: Response_QueueHospitalFromQr?)
    fun showDialogMessageErrorCode(code: String)
    fun showErrorMessage(throwable: Throwable?)
    fun dialogFinish()
}
