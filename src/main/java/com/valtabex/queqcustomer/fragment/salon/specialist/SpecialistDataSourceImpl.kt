/*
 * SpecialistViewModel reads staff, dates and times through the SalonDataSource interface, and this
 * class fills it by passing each request unchanged to SalonApi, with userToken first. The token is
 * fixed at construction, so a different user needs a new instance. No scheduler is applied here;
 * the caller chooses threads, as SpecialistViewModel does with Schedulers.io.
 */
package com.valtabex.queqcustomer.fragment.salon.specialist

import com.valtabex.api.service.salon.SalonApi
import com.valtabex.api.service.salon.SalonDataSource
import com.valtabex.datarequest.Request_BoardToken
import com.valtabex.datarequest.salon.RequestReqDateList
import com.valtabex.datarequest.salon.RequestReqStaffList
import com.valtabex.datarequest.salon.RequestReqTimeList
import com.valtabex.dataresponse.salon.ResponseReqDateList
import com.valtabex.dataresponse.salon.ResponseReqServiceList
import com.valtabex.dataresponse.salon.ResponseReqStaffList
import com.valtabex.dataresponse.salon.ResponseReqTimeList

import io.reactivex.Flowable

/**
 * SalonDataSource over SalonApi, sending the user token it was built with on every call.
 */
class SpecialistDataSourceImpl(private val salonApi: SalonApi, private val userToken: String) : SalonDataSource {

    /**
     * SpecialistViewModel does not call this; it asks only for staff, dates and times.
     */
    override fun callServiceList(request: Request_BoardToken): Flowable<ResponseReqServiceList> =
        salonApi.callServiceList(userToken, request)

    override fun callStaffList(request: RequestReqStaffList): Flowable<ResponseReqStaffList> =
        salonApi.callStaffList(userToken, request)

    override fun callDateList(requestDateList: RequestReqDateList): Flowable<ResponseReqDateList> =
        salonApi.callDateList(userToken, requestDateList)

    override fun callTimeList(requestTimeList: RequestReqTimeList): Flowable<ResponseReqTimeList> =
        salonApi.callTimeList(userToken, requestTimeList)
}
