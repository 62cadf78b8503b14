package com.valtabex.firebase;

import android.content.Context;

import com.valtabex.api.service.GetDealApi;
import com.valtabex.datarequest.Request_UpdateFCMToken;
import com.valtabex.dataresponse.Response_UpdateFCMToken;
import com.valtabex.helper.PreferencesManager;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.util.Logger;

public class UpdateFCMToken {
    private final static String TAG = "UpdateFCMToken";
    /**
     * Shared by the whole process; a pair is cleared only when its request fails, so each token
     * pair is registered at most once until the app process restarts. The concurrent set makes
     * simultaneous add calls for one key let only one caller through.
     */
    private static final Set<String> requestedTokens = ConcurrentHashMap.newKeySet();
    private UpdateFCMToken mupdateFCMToken;

    // Returns true only the first time a given FCM token / access token pair is seen
    public static boolean shouldRequest(String token, String userToken) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        // A null user token gives the same key as an empty one: FCM token "abc" with no access
        // token gives "abc_" either way.
        String key = token + "_" + (userToken == null ? "" : userToken);
        // The pair is recorded before any request is sent; a failed request clears it again so
        // the same pair can be retried.
        return requestedTokens.add(key);
    }

    private static void forgetRequest(String token, String userToken) {
        requestedTokens.remove(token + "_" + (userToken == null ? "" : userToken));
    }

    private static UpdateFCMToken instance;
    public static UpdateFCMToken getInstance() {
        if (instance == null) {
            instance = new UpdateFCMToken();
        }
        return instance;
    }
    private UpdateFCMToken() {

    }
    public void init(UpdateFCMToken updateFCMToken) {
        mupdateFCMToken = updateFCMToken;
    }
    public UpdateFCMToken getUpdateFCMToken() {
        return mupdateFCMToken;
    }

    private static ConnectService<GetDealApi> serviceGetDeal;

    public static void reqUpdateFCMToken(final Context context, final String fcm_token, final int device_type){

        if (fcm_token == null || fcm_token.isEmpty()) {
            return;
        }

        final String accessToken = PreferencesManager.getInstance(context).getAccessToken();
        if (!shouldRequest(fcm_token, accessToken)) {
            Logger.d(TAG, "Skip redundant FCM token registration request for: " + fcm_token);
            return;
        }

        // A new ConnectService replaces the static field on every request that passes the check
        // above.
        serviceGetDeal = new ConnectService<>(context, "https://api.portal.example/", GetDealApi.class, true);

        final Request_UpdateFCMToken board_token = new Request_UpdateFCMToken();
        board_token.setFcm_token(fcm_token);
        board_token.setDevice_type(device_type);
        Logger.d(TAG,"Fcm_token "+board_token.getFcm_token());

        serviceGetDeal
                .setShowProgressDialog(false)
                .callService(serviceGetDeal.service().reqUpdateFCMToken(PreferencesManager.getInstance(context).getAccessToken(), board_token), new CallBack<Response_UpdateFCMToken>() {
                    @Override
                    public void onSuccess(Call<Response_UpdateFCMToken> call, Response_UpdateFCMToken response) {
                        try {
                            if (response != null) {
                                // The FCM token and the access token it was sent with are saved
                                // only on a success code. A TokenExpireException is caught and
                                // printed, so nothing is saved in that case.
                                if (CheckResult.checkSuccess(response.getReturn_code())) {
                                    PreferencesManager pref = PreferencesManager.getInstance(context);
                                    pref.setFCMToken(board_token.getFcm_token());
                                    pref.setFCMUserToken(pref.getAccessToken());
                                } else {
                                    forgetRequest(fcm_token, accessToken);
                                }
                            }
                        } catch (TokenExpireException e) {
                            forgetRequest(fcm_token, accessToken);
                            e.printStackTrace();
                        }

                        // Logging runs whatever the return code was.
                        if (response != null) {
                            Logger.d("UpdateFCMToken", "response " + response.getReturn_code());
                            Logger.d("UpdateFCMToken","response " + response.getReturn_message());
                        }

                    }

                    @Override
                    public void onError(Call<Response_UpdateFCMToken> call, Throwable t) {
                        // Errors are logged and the key added above is cleared, so this pair can
                        // be retried in this process.
                        forgetRequest(fcm_token, accessToken);
                        Logger.d("UpdateFCMToken","error ");
                    }
                });


    }

}
