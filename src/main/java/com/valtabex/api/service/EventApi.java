package com.valtabex.api.service;

import com.valtabex.datarequest.RequestEventImportTicket;
import com.valtabex.datarequest.Request_DateList;
import com.valtabex.datarequest.Request_ReserveTicket;
import com.valtabex.datarequest.Request_ShowTime;
import com.valtabex.datarequest.Request_TicketEventDetail;
import com.valtabex.datarequest.Request_VerifyCodeEvent;
import com.valtabex.dataresponse.ResponseEventImportTicket;
import com.valtabex.dataresponse.Response_DateList;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.dataresponse.Response_ShowTime;
import com.valtabex.dataresponse.Response_VerifyCode;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for event tickets: the event's dates and show times, verifying a code,
 * reserving, reading and importing a ticket. Each path is relative to the Retrofit base URL and
 * every method returns a Call, which runs only when executed or enqueued.
 */
public interface EventApi {

    @POST("QueQEvent/Master/ReqDateList")
    Call<Response_DateList> callReqDatelist(@Header("X-QueQEvent-UserToken") String userToken, @Body Request_DateList param);

    /**
     * Show times are asked for one board, so its token goes in a header of its own next to the
     * user token, as the take-away order calls do.
     */
    @POST("QueQEvent/Event/ReqShowTimes")
    Call<Response_ShowTime> callReqShowtime(@Header("X-QueQEvent-UserToken") String userToken, @Header("X-QueQEvent-BoardToken") String boardToken, @Body Request_ShowTime param);

    @POST("QueQEvent/Event/VerifyCode")
    Call<Response_VerifyCode> callVerifyCode(@Header("X-QueQEvent-UserToken") String userToken, @Body Request_VerifyCodeEvent param);

    @POST("QueQEvent/Event/ReserveTicket")
    Call<Response_ReserveTicket> callReserveTicket(@Header("X-QueQEvent-UserToken") String userToken, @Body Request_ReserveTicket param);

    /**
     * The detail of a reserved ticket answers in the same shape as the reservation itself.
     */
    @POST("QueQEvent/Event/ReqTicketDetail")
    Call<Response_ReserveTicket> callTicketDetailEvent(@Header("X-QueQEvent-UserToken") String userToken, @Body Request_TicketEventDetail param);

    @POST("QueQEvent/Event/ImportTicket")
    Call<ResponseEventImportTicket> callImportQueue(@Header("X-QueQEvent-UserToken") String userToken, @Body RequestEventImportTicket param);
}
