package com.valtabex.api.service;

import com.valtabex.dataresponse.Response_BeaconBoard;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface of the board service: the shops' beacons, which BoardHelper keeps for
 * IBeaconService. FacebookDeepLinkActivity builds a ConnectService on it too, but sends nothing.
 */
public interface BoardApi {

    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqBeaconBoardList.ashx")
    Call<Response_BeaconBoard> reqBeaconBoardList(@Field("user_token") String userToken);
}
