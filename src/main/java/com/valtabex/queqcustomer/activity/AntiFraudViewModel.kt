/*
 * Holds the result of one device check as LiveData for the screen that observes it. callAntiFraud
 * publishes Loading at once, runs the data source's Flowable on the IO scheduler, and publishes
 * its items or its error on the main thread. The subscription is kept in a CompositeDisposable
 * that onCleared empties, and the screen passes in the data source through Factory.
 */
package com.valtabex.queqcustomer.activity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the anti-fraud check after a log-in. antiFraudState goes to Loading, then to Detail with
 * the reply or to Fail when the request fails; LoginActivity moves on in both cases.
 */
class AntiFraudViewModel(application: Application, private val dataSource: AntiFraudDataSourceImpl) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()
    private val mutableAntiFraudState = MutableLiveData<ResponseData>()

    val antiFraudState: LiveData<ResponseData>
        get() = mutableAntiFraudState

    fun callAntiFraud(token: String, deviceUUID: String) {
        // Set before subscribing, so observers see Loading before any reply.
        mutableAntiFraudState.value = ResponseData.Loading
        disposables.add(dataSource.callAntiFraud(token, deviceUUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A Flowable may emit more than once; each item replaces the previous Detail.
                mutableAntiFraudState.value = ResponseData.Detail(it)
            }, {
                // An error without a message still gives text, from toString.
                mutableAntiFraudState.value = ResponseData.Fail(it.message ?: it.toString())
            }))
    }

    override fun onCleared() {
        // Disposes a call still in flight, so no reply reaches a cleared model.
        disposables.clear()
        super.onCleared()
    }

    class Factory(private val application: Application, private val dataSource: AntiFraudDataSourceImpl) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AntiFraudViewModel::class.java)) {
                return AntiFraudViewModel(application, dataSource) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
