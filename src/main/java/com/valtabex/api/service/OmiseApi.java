/*
 * Declares the Retrofit endpoints for stored payment cards and card payments: adding, listing and
 * deleting cards, paying for two kinds of order, and decrypting data. Each call sends a user-token
 * header. Most use the same header name, but the hospital payment uses another.
 */
package com.valtabex.api.service;

import com.valtabex.datarequest.Request_OmiseAddCard;
import com.valtabex.datarequest.Request_OmiseDecryptData;
import com.valtabex.datarequest.Request_OmiseDeleteCard;
import com.valtabex.datarequest.Request_OmisePayTogo;
import com.valtabex.dataresponse.Response_OmiseAddCard;
import com.valtabex.dataresponse.Response_OmiseDecryptData;
import com.valtabex.dataresponse.Response_OmiseMyCard;
import com.valtabex.dataresponse.ReturnResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OmiseApi {

    @POST("Omise/Card/AddCard")
    Call<Response_OmiseAddCard>callOmiseAddCard(
            @Header("X-QueQxOmise-UserToken") String token,
            @Body Request_OmiseAddCard body);

    /**
     * Listing cards sends only the header, with no body.
     */
    @POST("Omise/Card/ReqMyCards")
    Call<Response_OmiseMyCard>callOmiseMyCard(
            @Header("X-QueQxOmise-UserToken") String token);

    @POST("Omise/Card/DeleteCard")
    Call<ReturnResponse>callOmiseDeleteCard(
            @Header("X-QueQxOmise-UserToken") String token,
            @Body Request_OmiseDeleteCard body);

    @POST("Omise/Pay/ToGo")
    Call<ReturnResponse>callOmisePayTogo(
            @Header("X-QueQxOmise-UserToken") String token,
            @Body Request_OmisePayTogo body);

    /**
     * Takes the same Request_OmisePayTogo body as callOmisePayTogo but under another header name.
     * A null token drops the header entirely.
     */
    @POST("Omise/Pay/Hospital")
    Call<ReturnResponse>callOmisePayHospital(@Header("X-QueQHPPay-UserToken") String token,
                                             @Body Request_OmisePayTogo body);

    @POST("Omise/Card/DecryptData")
    Call<Response_OmiseDecryptData>callOmiseDecryptData(
            @Header("X-QueQxOmise-UserToken") String token,
            @Body Request_OmiseDecryptData body);
}
