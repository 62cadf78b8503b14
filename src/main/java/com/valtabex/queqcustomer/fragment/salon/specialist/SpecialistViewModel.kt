/*
 * A screen builds this through Factory with a SalonDataSource, calls the three fetches, and
 * observes staffList, dateList and timeList. The three LiveData are independent: a new staff or
 * date fetch does not clear the others. All requests share load and one CompositeDisposable that
 * onCleared empties.
 */
package com.valtabex.queqcustomer.fragment.salon.specialist

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.valtabex.api.service.salon.SalonDataSource
import com.valtabex.datarequest.salon.RequestReqDateList
import com.valtabex.datarequest.salon.RequestReqStaffList
import com.valtabex.datarequest.salon.RequestReqTimeList

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The specialist step of a salon booking: who can give the chosen services, which dates that
 * person is open, and which time slots a date has. Each fetch sets its LiveData to Loading, then
 * to Detail with the reply's data or to Fail with the error's message. Replies arrive on the main
 * thread.
 */
class SpecialistViewModel(application: Application, private val dataSource: SalonDataSource) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    private val mutableStaffList = MutableLiveData<Staff>()
    private val mutableDateList = MutableLiveData<Date>()
    private val mutableTimeList = MutableLiveData<Time>()

    val staffList: LiveData<Staff> get() = mutableStaffList
    val dateList: LiveData<Date> get() = mutableDateList
    val timeList: LiveData<Time> get() = mutableTimeList

    /**
     * Asks for the staff list and keeps only the reply's lstStaff for Staff.Detail.
     */
    fun fetchService(request: RequestReqStaffList) {
        mutableStaffList.value = Staff.Loading
        load(dataSource.callStaffList(request), { mutableStaffList.value = Staff.Detail(it.lstStaff) },
            { mutableStaffList.value = Staff.Fail(it) })
    }

    fun fetchDateList(request: RequestReqDateList) {
        // Loading is set with setValue before the request starts, so each fetch must run on the
        // main thread. An earlier fetch still in flight is not cancelled, and whichever reply
        // arrives last sets the value.
        mutableDateList.value = Date.Loading
        load(dataSource.callDateList(request), { mutableDateList.value = Date.Detail(it.lstDate) },
            { mutableDateList.value = Date.Fail(it) })
    }

    fun fetchTimeList(request: RequestReqTimeList) {
        mutableTimeList.value = Time.Loading
        // Unlike the other two, this keeps the whole reply, because TimeSalonAdapter needs
        // time_range as well as lstTime.
        load(dataSource.callTimeList(request), { mutableTimeList.value = Time.Detail(it) },
            { mutableTimeList.value = Time.Fail(it) })
    }

    /**
     * Runs the request on the io scheduler and calls onDetail or onFail on the main thread; an
     * error without a message is reported by its toString.
     */
    private fun <T : Any> load(request: Flowable<T>, onDetail: (T) -> Unit, onFail: (String) -> Unit) {
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDetail(it) }, { onFail(it.message ?: it.toString()) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    class Factory(private val application: Application, private val dataSource: SalonDataSource) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype such as ViewModel; any other class throws.
            if (modelClass.isAssignableFrom(SpecialistViewModel::class.java)) {
                return SpecialistViewModel(application, dataSource) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
