/*
 * A screen builds this ViewModel through Factory, starts a request with fetchPayment or
 * fetchSubmitQueue, and observes payment or submitQueue for ResponseData states. Both fetches
 * share the private load. Every subscription sits in one CompositeDisposable that onCleared
 * empties, so no reply is delivered once the ViewModel is gone.
 */
package com.valtabex.queqcustomer.fragment.salon.payment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.valtabex.datarequest.salon.RequestReqPaymentList
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.Response_DynamicPayment
import com.valtabex.dataresponse.salon.SubmitQueue

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Confirms a salon booking: payment asks the payment service which methods the board takes,
 * submitQueue sends the booking to the salon service. Each goes Loading, then Detail with the
 * reply or Fail with the error's message, on the main thread.
 */
class PaymentViewModel(
    application: Application,
    private val dataSource: PaymentDataSourceImpl,
    private val dataSourcePayment: PaymentDataSourceImpl
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    /**
     * Only this class writes the mutable holders; observers see them through the read-only payment
     * and submitQueue views below.
     */
    private val mutablePayment = MutableLiveData<ResponseData<Response_DynamicPayment>>()
    private val mutableSubmitQueue = MutableLiveData<ResponseData<SubmitQueue>>()

    val payment: LiveData<ResponseData<Response_DynamicPayment>> get() = mutablePayment
    val submitQueue: LiveData<ResponseData<SubmitQueue>> get() = mutableSubmitQueue

    /**
     * Goes through dataSourcePayment, while fetchSubmitQueue goes through dataSource.
     */
    fun fetchPayment(request: RequestReqPaymentList) {
        load(dataSourcePayment.callPaymentList(request), mutablePayment)
    }

    fun fetchSubmitQueue(request: RequestSubmitQueue) {
        load(dataSource.callSubmitQueue(request), mutableSubmitQueue)
    }

    private fun <T : Any> load(request: Flowable<T>, state: MutableLiveData<ResponseData<T>>) {
        // Loading is set synchronously with setValue, so a fetch must be called on the main
        // thread. A second fetch before the first replies does not cancel it, and the later reply
        // to arrive sets the state.
        state.value = ResponseData.Loading
        // The request runs on the io scheduler and its result comes back on the main thread; an
        // error with no message falls back to its toString.
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.value = ResponseData.Detail(it) },
                { state.value = ResponseData.Fail(it.message ?: it.toString()) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    class Factory(
        private val application: Application,
        private val dataSource: PaymentDataSourceImpl,
        private val dataSourcePayment: PaymentDataSourceImpl
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel; any other
            // class throws.
            if (modelClass.isAssignableFrom(PaymentViewModel::class.java)) {
                return PaymentViewModel(application, dataSource, dataSourcePayment) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
