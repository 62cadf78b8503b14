/*
 * Handles the confirmation and the cancellation of one appointment behind ConfirmAppointmentView.
 * attachView must come before startShowDialog, which either asks the view for the cancel question
 * or starts the confirmation at once. Every request passes through run. It shows the loading view,
 * subscribes on the io scheduler, delivers on the main thread and keeps the subscription in one
 * CompositeDisposable. detachView disposes all of them and drops the view. The view and the
 * disposables are the only state shared between calls.
 */
package com.valtabex.queqcustomer.fragment.hospital.appointment.confirm

import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.datapackages.QueueHospitalPackage
import com.valtabex.datarequest.RequestCancelAppointment
import com.valtabex.datarequest.RequestConfirmAppointment
import com.valtabex.datarequest.Request_HospitalDetail
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.datatype.DialogQueueActionType

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import service.library.connection.helper.CheckResult

/**
 * Confirms or cancels the appointment of the package. AUTOMATIC_CONFIRM confirms it at once and
 * shows the queue it became (looked up by its queue code), or the error code of a refused
 * confirmation; CANCEL_APPOINTMENT first shows the question, and clickCancelAppointment cancels and
 * closes the dialog. A request that got no reply shows its error.
 */
class ConfirmAppointmentPresenter(
    private val accessToken: String,
    private val language: String,
    private val pack: QueueHospitalPackage,
    serviceFactory: HospitalServiceFactory
) {

    private val hospitalApi = serviceFactory.getServiceHospital()
    private val coreHospitalApi = serviceFactory.getServiceCoreHospital()
    private val disposables = CompositeDisposable()
    private var view: ConfirmAppointmentView? = null

    /**
     * A package without an appointment still sends its requests, with "" as the uid.
     */
    private val appointmentUid: String
        get() = pack.appointment?.appointmentUID ?: ""

    fun attachView(view: ConfirmAppointmentView) {
        this.view = view
    }

    fun detachView() {
        // Disposing first stops any request still running, so no reply is handled after the view
        // is dropped.
        disposables.clear()
        view = null
    }

    fun startShowDialog(actionType: DialogQueueActionType) {
        when (actionType) {
            DialogQueueActionType.CANCEL_APPOINTMENT -> view?.showDialogCancelAppointment()
            DialogQueueActionType.AUTOMATIC_CONFIRM -> confirmAppointment()
        }
    }

    fun clickCancelAppointment() {
        run(hospitalApi.callCancelAppointment(accessToken, RequestCancelAppointment(appointmentUid, language))) { reply ->
            if (CheckResult.checkSuccess(reply.returnCode)) {
                view?.dialogFinish()
            } else {
                view?.showDialogMessageErrorCode(reply.returnCode)
            }
        }
    }

    private fun confirmAppointment() {
        // A refused confirmation stops here as a Confirmation with no queue and the refusal code,
        // so no detail request is made. An accepted confirmation looks up its queue by the queue
        // code it returned.
        val confirm = hospitalApi.callConfirmAppointment(accessToken, RequestConfirmAppointment(appointmentUid, language))
            .flatMap { confirmed ->
                if (!CheckResult.checkSuccess(confirmed.returnCode)) {
                    Single.just(Confirmation(null, confirmed.returnCode))
                } else {
                    val detail = Request_HospitalDetail().apply {
                        queue_code = confirmed.queueCode
                        lang = language
                    }
                    // firstOrError takes the first detail reply. An empty stream, or a reply with
                    // an error status (turned into HttpException), ends in run's error branch and
                    // shows the error.
                    coreHospitalApi.reqHospitalQueueDetailRx(accessToken, detail).firstOrError().map {
                        if (!it.isSuccessful) throw HttpException(it)
                        Confirmation(it.body(), confirmed.returnCode)
                    }
                }
            }
        run(confirm) {
            if (it.queue != null) {
                view?.showDialogSubmitSuccessfully(it.queue)
            } else {
                view?.showDialogMessageErrorCode(it.code)
            }
        }
    }

    /**
     * Loading is hidden in both branches before the reply is handled. An exception thrown by
     * onReply is caught and shown rather than passed to RxJava.
     */
    private fun <T : Any> run(request: Single<T>, onReply: (T) -> Unit) {
        view?.showLoading(true)
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showLoading(false)
                try {
                    onReply(it)
                } catch (e: Exception) {
                    view?.showErrorMessage(e)
                }
            }, {
                view?.showLoading(false)
                view?.showErrorMessage(it)
            }))
    }

    /**
     * Pairs the queue (null when the confirmation was refused) with the return code of the confirm
     * reply.
     */
    private class Confirmation(val queue: Response_QueueHospitalFromQr?, val code: String)
}
