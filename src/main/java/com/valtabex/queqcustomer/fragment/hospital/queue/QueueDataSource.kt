/*
 * Declares the two calls this queue package reads through: a queue-detail lookup returned as a
 * Flowable stream and a cancel request returned as a Single with one result.
 */
package com.valtabex.queqcustomer.fragment.hospital.queue

import com.valtabex.datarequest.RequestHospitalCancelQueue
import com.valtabex.datarequest.Request_HospitalDetail
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.dataresponse.ReturnResponse

import io.reactivex.Flowable
import io.reactivex.Single

interface QueueDataSource {
    fun callQueueDetail(body: Request_HospitalDetail): Flowable<Response_QueueHospitalFromQr>
    fun callCancelQueue(body: RequestHospitalCancelQueue): Single<ReturnResponse>
}
