/*
 * Declares Retrofit endpoints for the inbox: reading, status updates, setting and deleting
 * messages. Each is POSTed with the token in the x-queqinbox-usertoken header. InboxServiceFactory
 * resolves these QueqInternal paths against its base URL.
 */
package com.valtabex.api.service.inbox

import com.valtabex.datarequest.ReqMsg
import com.valtabex.datarequest.RequestDeleteMessage
import com.valtabex.datarequest.SetMsg
import com.valtabex.datarequest.UpdateStatusMsg
import com.valtabex.dataresponse.ResponseReqMsg
import com.valtabex.dataresponse.ReturnResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface InboxApi {
    @POST(value = "QueqInternal/Inbox/ReqMsg")
    fun reqMsg(
        @Header("x-queqinbox-usertoken") token: String,
        @Body request: ReqMsg
    ): Observable<ResponseReqMsg>

    /**
     * Uses the same endpoint and body as reqMsg, and only the Rx type differs: a Flowable instead
     * of an Observable.
     */
    @POST(value = "QueqInternal/Inbox/ReqMsg")
    fun reqMsgRefresh(
        @Header("x-queqinbox-usertoken") token: String,
        @Body request: ReqMsg
    ): Flowable<ResponseReqMsg>

    @POST(value = "QueqInternal/Inbox/UpdateStatusMsg")
    fun updateStatusMsg(
        @Header("x-queqinbox-usertoken") token: String,
        @Body request: UpdateStatusMsg
    ): Flowable<ReturnResponse>

    /**
     * The Completable ignores the reply body and only signals completion or an error, including an
     * HttpException for non-2xx statuses.
     */
    @POST(value = "QueqInternal/Inbox/SetMsg")
    fun setMsg(
        @Header("x-queqinbox-usertoken") token: String,
        @Body request: SetMsg
    ): Completable

    @POST(value = "QueqInternal/Inbox/DelMsg")
    fun reqDeleteMessage(
        @Header("x-queqinbox-usertoken") token: String,
        @Body request: RequestDeleteMessage
    ): Completable
}
