/*
 * Talks to QueueDataSource for a queue's detail and its cancel, and to the core hospital service
 * for its bill. Every request subscribes on the io scheduler, delivers on the main thread and goes
 * into one CompositeDisposable that detachView clears. Each reply passes through answer, which
 * runs the success step only for a success return code. Stream errors, HTTP failures included, go
 * to showMessageError. refresh drives the pull indicator, while cancel and the bill use the
 * progress dialog.
 */
package com.valtabex.queqcustomer.fragment.hospital.queue

import android.content.Context

import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.datarequest.RequestHospitalCancelQueue
import com.valtabex.datarequest.RequestInvoiceDetail
import com.valtabex.datarequest.Request_HospitalDetail
import com.valtabex.dataresponse.ReturnResponse
import com.valtabex.dataresponse.hospital.FinanceDetailResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import service.library.connection.helper.CheckResult
import service.library.connection.helper.TokenExpireException

/**
 * Drives one hospital queue ticket: reloading it (its status, people waiting and bill, shown
 * through QueueViewModel), cancelling it (not from the history, where it only shows), and fetching
 * its bill for payment. A reply whose return code is "9001" means the token is no longer valid;
 * any other refusal or failed request shows its message.
 */
class QueuePresenter(
    private val context: Context,
    private val accessToken: String,
    private val language: String,
    private val dataSource: QueueDataSource,
    private val serviceFactory: HospitalServiceFactory
) {

    private val disposables = CompositeDisposable()
    private var view: QueueView? = null

    fun attachView(view: QueueView) {
        this.view = view
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    /**
     * The detail is wrapped in a new QueueViewModel, and init runs on it before the view binds it.
     */
    fun refresh(queueCode: String) {
        val request = Request_HospitalDetail()
        request.queue_code = queueCode
        request.lang = language
        view?.showRefresh(true)
        disposables.add(dataSource.callQueueDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showRefresh(false)
                answer(it) { view?.onBindingDataDetail(QueueViewModel(context, it).apply { init() }) }
            }, {
                view?.showRefresh(false)
                view?.showMessageError(it)
            }))
    }

    fun cancelQueue(queueCode: String) {
        // Checking against false makes both a history view (true) and a detached view (null)
        // return without any request.
        if (view?.getHistoryView() != false) {
            return
        }
        view?.showProgressbar(true)
        disposables.add(dataSource.callCancelQueue(RequestHospitalCancelQueue(queueCode, language))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showProgressbar(false)
                answer(it) { view?.callCancelFinish() }
            }, {
                view?.showProgressbar(false)
                view?.showMessageError(it)
            }))
    }

    /**
     * The bill of the queue, handed to onBill for payment.
     */
    fun fetchInvoice(paymentRef: String, onBill: (FinanceDetailResponse) -> Unit) {
        view?.showProgressbar(true)
        disposables.add(serviceFactory.getServiceCoreHospital().requestInvoiceDetail(accessToken, RequestInvoiceDetail(paymentRef, language))
            .map { it.body() ?: throw HttpException(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showProgressbar(false)
                answer(it) { onBill(it) }
            }, {
                view?.showProgressbar(false)
                view?.showMessageError(it)
            }))
    }

    /**
     * A refusal is wrapped in an Exception carrying the reply's message, so it shows like a failed
     * request. A TokenExpireException thrown while checking the code becomes onTokenInvalid
     * instead.
     */
    private fun answer(reply: ReturnResponse, onSuccess: () -> Unit) {
        try {
            if (CheckResult.checkSuccess(reply.returnCode)) {
                onSuccess()
            } else {
                view?.showMessageError(Exception(reply.returnMessage))
            }
        } catch (e: TokenExpireException) {
            view?.onTokenInvalid()
        }
    }
}
