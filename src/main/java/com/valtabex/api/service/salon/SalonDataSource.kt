/*
 * Describes a source for four salon lookups: service, staff, date and time lists. Each returns a
 * Flowable of the same response type as the matching SalonApi method.
 */
package com.valtabex.api.service.salon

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
 * Unlike SalonApi, no method takes a user token; each parameter list carries only the request
 * body.
 */
interface SalonDataSource {
    fun callServiceList(request: Request_BoardToken): Flowable<ResponseReqServiceList>

    fun callStaffList(request: RequestReqStaffList): Flowable<ResponseReqStaffList>

    fun callDateList(requestDateList: RequestReqDateList): Flowable<ResponseReqDateList>

    fun callTimeList(requestTimeList: RequestReqTimeList): Flowable<ResponseReqTimeList>
}
