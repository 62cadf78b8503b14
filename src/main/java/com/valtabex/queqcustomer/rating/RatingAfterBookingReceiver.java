package com.valtabex.queqcustomer.rating;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valtabex.api.service.inbox.InboxServiceFactory;
import com.valtabex.datarequest.SetMsg;
import com.valtabex.helper.PreferencesManager;

import io.reactivex.schedulers.Schedulers;
import service.library.util.Logger;

/**
 * Hands a booking's rating reminder (a SetMsg) to the inbox server, which later sends the user the
 * notification that opens the rating screen. The screen that took the booking only broadcasts the
 * message, so posting it does not depend on that screen staying open. A guest, without an access
 * token, gets no reminder.
 */
public class RatingAfterBookingReceiver extends BroadcastReceiver {

    private static final String EXTRA_SET_MSG = "com.valtabex.queqcustomer.rating.SET_MSG";

    public static void sendNotifyBroadcast(Context context, SetMsg msg) {
        if (context == null || msg == null) {
            return;
        }
        Intent intent = new Intent(context, RatingAfterBookingReceiver.class);
        intent.putExtra(EXTRA_SET_MSG, new Gson().toJson(msg));
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent.getStringExtra(EXTRA_SET_MSG);
        String token = PreferencesManager.getInstance(context).getAccessToken();
        if (json == null || TextUtils.isEmpty(token)) {
            return;
        }
        SetMsg msg = new Gson().fromJson(json, SetMsg.class);
        final PendingResult pending = goAsync();
        new InboxServiceFactory().getService().setMsg(token, msg)
                .subscribeOn(Schedulers.io())
                .subscribe(pending::finish, error -> {
                    Logger.e("RatingAfterBooking", "set inbox message failed: " + error);
                    pending.finish();
                });
    }
}
