/*
 * Holds the state of one salon ticket request for the screen. fetchDetailTicket posts Loading,
 * then subscribes to the data source on the io scheduler and posts the result on the main thread
 * through the read-only ticket LiveData. Subscriptions are gathered in one CompositeDisposable and
 * cleared in onCleared. The nested Factory exists because the constructor needs a
 * DetailTicketDataSource.
 */
package com.valtabex.queqcustomer.fragment.salon.detailTicket

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.valtabex.datarequest.salon.RequestQueueDetail
import com.valtabex.dataresponse.salon.QueueDetail
import com.valtabex.queqcustomer.fragment.salon.payment.ResponseData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads one salon ticket: ticket goes Loading, then Detail with the queue detail or Fail with the
 * error's message, on the main thread.
 */
class DetailTicketViewModel(application: Application, private val dataSource: DetailTicketDataSource) : AndroidViewModel(application) {

    /**
     * Cleared in onCleared, so a request still running when the screen is finished no longer posts
     * to ticket.
     */
    private val disposables = CompositeDisposable()
    private val mutableTicket = MutableLiveData<ResponseData<QueueDetail>>()

    val ticket: LiveData<ResponseData<QueueDetail>> get() = mutableTicket

    fun fetchDetailTicket(request: RequestQueueDetail) {
        // Set synchronously, so this must be called on the main thread; observers see Loading
        // before any result.
        mutableTicket.value = ResponseData.Loading
        disposables.add(dataSource.callQueueDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mutableTicket.value = ResponseData.Detail(it) },
                { mutableTicket.value = ResponseData.Fail(it.message ?: it.toString()) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Builds only DetailTicketViewModel, handing it the given application and data source; any
     * other class throws IllegalArgumentException.
     */
    class Factory(private val application: Application, private val dataSource: DetailTicketDataSource) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DetailTicketViewModel::class.java)) {
                return DetailTicketViewModel(application, dataSource) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
