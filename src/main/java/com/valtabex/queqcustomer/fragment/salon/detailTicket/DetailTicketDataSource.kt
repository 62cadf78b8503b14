/*
 * Fetches a queue's detail as a stream when given a request.
 */
package com.valtabex.queqcustomer.fragment.salon.detailTicket

import com.valtabex.datarequest.salon.RequestQueueDetail
import com.valtabex.dataresponse.salon.QueueDetail

import io.reactivex.Flowable

interface DetailTicketDataSource {
    fun callQueueDetail(request: RequestQueueDetail): Flowable<QueueDetail>
}
