/*
 * Provides the base activity for the app's screens. On creation it initializes preferences, sets
 * up push-token reporting, applies the saved language, and configures window insets and the status
 * bar. With Google services available, the token comes from Firebase Messaging and an observable
 * stream. Otherwise a non-exported receiver supplies it through "onNewToken" broadcasts. Either
 * way the token is sent to the server only when a user access token exists and the token or user
 * differs from the stored pair. Notification clicks arrive as local broadcasts and are routed by
 * integer flag to handlers that open screens with slide transitions.
 */
package com.valtabex.queqcustomer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.valtabex.api.service.GetDealApi;
import com.valtabex.datarequest.Request_UpdateFCMToken;
import com.valtabex.datarequest.SetMsg;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.firebase.UpdateFCMToken;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.rating.RatingAfterBookingReceiver;
import com.valtabex.utils.DeviceTypeNotify;
import com.valtabex.utils.HmsGmsUtil;
import com.valtabex.utils.UtilsExtensionKt;
import com.linecorp.linesdk.api.LineApiClientBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import service.library.connection.ConnectService;
import service.library.connection.RxConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.util.Logger;

public class BaseActivity extends BaseActivityKotlin {
    /**
     * Action the non-Google-services receiver listens for. It is public, static and not final, so
     * it must be set before setFirebase builds its filter to have any effect.
     */
    public static String PUSH_ACTION = "push_tag";
    /**
     * When true, onActivityResult does not close this activity on REFRESH_NOTIFICATION_TAKEHOME.
     */
    public boolean boardActivity = false;
    public String queue_id_current = "";
    /**
     * Set just before each launch through startActivityForResult and cleared again in onResume.
     */
    private boolean isIntentActivity = false;
    static final String appid = "YOUR_HMS_APP_ID";
    public int page;
    public static boolean isNewTask = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences.INSTANCE.initialize(this);
        setFirebase();
        // A null or empty stored language leaves the current locale unchanged.
        setDefaultLanguage(PreferencesManager.getInstance(this).getLanguage());
        setWindowInset();
        setStatusBar();
    }

    protected void setStatusBar() {
        // The content view is the root handed to the insets controller. Requesting light status
        // bars makes the system draw dark icons.
        View view =  findViewById(android.R.id.content);
        WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(getWindow(), view);
        // True if the status bar icons need to be dark to show up on a light background.
        wic.setAppearanceLightStatusBars(true);
    }

    /**
     * Chooses the token source by whether Google services are available. Without them, it
     * registers the receiver and starts a thread that reports hmsToken only if it is already
     * non-empty. With them, it fetches the Firebase token, stores it, reports it if needed, and
     * then subscribes updateTokenNotify.
     */
    protected void setFirebase() {
        IntentFilter intentFilter;
        intentFilter = new IntentFilter();
        intentFilter.addAction(PUSH_ACTION);
        FirebaseApp.initializeApp(this);
        if (!HmsGmsUtil.Companion.isGMSAvialable(this)) {
            receiver = new MyReceiver();
            // The stored receiver reference is what onDestroy checks to unregister it.
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            new Thread() {
                @Override
                public void run() {
                    try {
                        if(!TextUtils.isEmpty(hmsToken)) {
                            PreferencesManager _preferenceManager = PreferencesManager.getInstance(getApplicationContext());
                            String accessToken = _preferenceManager.getAccessToken();
                            if (!accessToken .isEmpty()) {
                                // The request goes out only when the token or the logged-in user
                                // changed. For example, the same token with a new access token
                                // differs from getFCMUserToken, so the token is sent again.
                                if(!hmsToken .equals(_preferenceManager.getFCMToken())||
                                        !accessToken.equals(_preferenceManager.getFCMUserToken())) {
                                    // Device-type argument 3 is used on this path; the Firebase
                                    // path passes 2.
                                    UpdateFCMToken.reqUpdateFCMToken(getApplicationContext(),hmsToken, 3);
                                    Logger.e("token:"+hmsToken);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.e( "getToken failed\n" + e);
                    }
                }
            }.start();
        } else {
            try {
                // The success listener runs on the main thread, so the network call below is
                // handed to a worker thread.
                com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken()
                        .addOnSuccessListener(token -> {
                            if(!TextUtils.isEmpty(token)) {
                                PreferencesManager _preferenceManager = PreferencesManager.getInstance(this);
                                // The raw token is stored whenever it is non-empty, even when
                                // nobody is logged in and nothing is reported.
                                _preferenceManager.setFirebaseToken(token);
                                String accessToken = _preferenceManager.getAccessToken();
                                if (!accessToken.isEmpty()) {
                                    if (!token.equals(_preferenceManager.getFCMToken()) ||
                                            !accessToken.equals(_preferenceManager.getFCMUserToken())) {
                                        ExecutorService executor = Executors.newSingleThreadExecutor();
                                        executor.execute(() -> {
                                            UpdateFCMToken.reqUpdateFCMToken(getApplicationContext(), token, 2);
                                        });
                                        // shutdown lets the already queued upload finish and then
                                        // releases the thread, so each callback uses at most one
                                        // short-lived thread.
                                        executor.shutdown();
                                    }
                                }
                            }
                        });

            } catch (Exception e) {
                Logger.e( "getToken failed\n" + e);
            }
        // Only reached when Google services are available.
        updateTokenNotify();
        }
    }
    private void updateTokenNotify() {
        // The access token is read once here. Every later emission is compared against this value,
        // not against a fresh preference read.
        String accessToken = PreferencesManager.getInstance(this).getAccessToken();
        GetDealApi service = newInstanceRxService(GetDealApi.class, "https://portal-api.example/").service();
       // The subscription is kept in the field so onDestroy can dispose it. doFinally resets it to
       // null on completion, error or disposal.
       disposable = UtilsExtensionKt.observableToken(this)
                .filter(notify -> {
                    // An emission passes only if someone is logged in, the token or user differs
                    // from the stored pair, and UpdateFCMToken.shouldRequest also agrees.
                    boolean isReqUpdate = !accessToken.equals("") &&
                            (!PreferencesManager.getInstance(getBaseContext())
                                    .getFCMToken().equals(notify.getToken()) ||
                                    !accessToken.equals(PreferencesManager.getInstance(getBaseContext()).getFCMUserToken()))
                            && UpdateFCMToken.shouldRequest(notify.getToken(), accessToken);
                    Logger.d("UpdateNotify","filter token current: " + isReqUpdate );
                    return isReqUpdate;

                })
                .flatMap(deviceTypeNotify -> {
                    Request_UpdateFCMToken request = new Request_UpdateFCMToken();
                    request.setFcm_token(deviceTypeNotify.getToken());
                    request.setDevice_type(deviceTypeNotify.getDeviceType());
                    Logger.d("UpdateNotify","call api token: " + deviceTypeNotify.getToken() );
                    return service.rxReqUpdateFCMToken(accessToken,request)
                            .map(response -> {
                                try {
                                    // A non-success return code, or a TokenExpireException from
                                    // the check, turns into DeviceTypeNotify(-1, "") instead of an
                                    // error, so the stream keeps running.
                                    if (CheckResult.checkSuccess(response.getReturn_code())) {
                                        Logger.d("UpdateNotify","call api success: ");
                                        return deviceTypeNotify;

                                    } else {
                                        Logger.e("UpdateNotify","call api fail: " + response.getReturn_message());
                                        return new DeviceTypeNotify(-1,"");
                                    }
                                } catch (TokenExpireException e) {
                                    Logger.e("UpdateNotify","call api fail: " + e.getMessage());
                                    return new DeviceTypeNotify(-1,"");
                                }
                            });
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> disposable = null)
                .subscribe(notify -> {
                    Logger.d("UpdateNotify","update success: update current token: " + notify.getToken());
                    // Stores whatever token arrives, which is the empty string when the call did
                    // not succeed.
                    PreferencesManager.getInstance(BaseActivity.this)
                            .setFCMToken(notify.getToken());
                },Throwable::printStackTrace);
    }
    /**
     * Only fetches and stores the Firebase token; unlike setFirebase it reports nothing to the
     * server. Without Google services it returns immediately.
     */
    protected void getTokenFirebase(){
      if(!HmsGmsUtil.Companion.isGMSAvialable(this)){
          return;
      }

        try {
            com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // A failed task or a null result leaves the stored token untouched.
                            if (!task.isSuccessful()) {
                                return;
                            }
                            // Get new FCM registration token
                            String token = task.getResult();
                            if(token!=null) {
                                PreferencesManager.getInstance(BaseActivity.this).setFirebaseToken(token);
                                Log.d("UtilsExtensionKt_3",token);
                            }
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a blocking-style service client on the default API base URL; the overload below
     * accepts a different base URL.
     */
    public <SERVICE> ConnectService<SERVICE> newInstanceService(Class<SERVICE> serviceClass) {
        return new ConnectService<>(this, "https://api.example/", serviceClass,true);
    }
    public <SERVICE> ConnectService<SERVICE>  newInstanceService(Class<SERVICE> serviceClass,String baseUrl ) {
        return new ConnectService<>(this, baseUrl, serviceClass,true);
    }

    /**
     * Builds the Rx variant on the default base URL. newInstanceRxServiceNew builds the same
     * thing, and the two-argument overload takes a custom base URL.
     */
    public <SERVICE> RxConnectService<SERVICE> newInstanceRxService(Class<SERVICE> serviceClass) {
        return new RxConnectService<>(this, "https://api.example/", serviceClass,true);
    }
    public <SERVICE> RxConnectService<SERVICE> newInstanceRxServiceNew(Class<SERVICE> serviceClass) {
        return new RxConnectService<>(this, "https://api.example/", serviceClass,true);
    }
    public <SERVICE> RxConnectService<SERVICE> newInstanceRxService(Class<SERVICE> serviceClass, String baseUrl ) {
        return new RxConnectService<>(this, baseUrl, serviceClass,true);
    }
    public void setDefaultLanguage(String lang) {
        // null and "" are both ignored, so the locale set by the system or an earlier call stays
        // in effect.
        if (lang != null && !lang.equals("")) {
            Locale myLocale;
            // "zh-Hant" is mapped to Chinese with the Taiwan country code. Any other tag becomes a
            // language-only locale, for example "th" gives Locale("th", "").
            if(lang.equals("zh-Hant"))
            myLocale = new Locale("zh", Locale.TAIWAN.getCountry());
            else
             myLocale =new Locale(lang, "");
            // Both the JVM default and this activity's resource configuration are updated, so
            // strings loaded afterwards use the new locale.
            Locale.setDefault(myLocale);
            Resources res = getResources();
            Configuration conf = res.getConfiguration();
            conf.locale = myLocale;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }

    /**
     * window.setStatusBarColor only takes effect when the status bar is not translucent and the
     * window draws system bar backgrounds, which is why the two flag calls come first.
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(color);
    }

    public String getTagCurrentFragment() {
        FragmentManager fMan = getSupportFragmentManager();
        // Returns the name of the top back-stack entry, or "" when the stack is empty. An entry
        // added without a name yields null.
        if(fMan.getBackStackEntryCount()>0) {
            return fMan.getBackStackEntryAt(fMan.getBackStackEntryCount()-1).getName();
        }
        else return "";
    }

    @Override
    public void onBackPressed() {
        // Each BaseFragment gets the back press in getFragments order until one returns true. If
        // none does, the default back behavior runs.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        boolean handled = false;

        for(Object f : fragmentList) {
            if(f instanceof BaseFragment) {
                handled = ((BaseFragment)f).onBackPressed();

                if(handled) {
                    break;
                }
            }
        }

        if(!handled) {
            super.onBackPressed();
        }
    }

    public void nextActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void nextActivity(Intent intent, int result_code) {
        startActivityForResult(intent, result_code);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void previousActivity(Intent intent, int result_code) {
        startActivityForResult(intent, result_code);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    public void previousActivity() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    public void bottomActivity(Intent intent, int result_code) {
        startActivityForResult(intent, result_code);
        overridePendingTransition(R.anim.pull_in_bottom, R.anim.push_out_nonanim);
    }

    /**
     * Unlike the request-code overload, this one uses the right-to-left slide rather than the
     * slide from the bottom.
     */
    public void bottomActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the input method, so if the keyboard is already shown this call can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding needs the window token of a focused view; with no focus nothing happens.
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    private MyReceiver receiver;
    private Disposable disposable = null;
    /**
     * Handles "PUSHNOTIFICATIONCLICK" local broadcasts. The extra of the same name must equal that
     * string, and NOTIFICATION_FLAG then selects a handler: 9000 promotion, 9001 queue, 9002
     * beacon, 9003 take-home, 9005 delivery. Any other flag is ignored.
     */
    public BroadcastReceiver mReceiverClickNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String tag = intent.getStringExtra("PUSHNOTIFICATIONCLICK");

                // If the extra is absent, tag is null; the exception is caught below and only
                // printed.
                if (tag.equals("PUSHNOTIFICATIONCLICK")) {

                    int flag = intent.getIntExtra("NOTIFICATION_FLAG", 0);

                    if (flag == 9000) {
                        Response_ReqAdsList item = (Response_ReqAdsList) intent.getSerializableExtra("ADS");
                        onNotificationPromotion(item, false);
                    }
                    else if (flag == 9001) {
                        String queueId = intent.getStringExtra("QUEUE_ID");
                        onNotificationGetQueueNew(queueId, false);
                    }
                    else if (flag == 9003) {
                        String orderNo = intent.getStringExtra("ORDER_NO");
                        String boardToken = intent.getStringExtra("BOARD_TOKEN");
                        onNotificationTakeHomeNew(orderNo, boardToken, false);
                    }
                    else if (flag == 9002) {
                        SQLiteQUEQ_CUSTOMER.dbModel.Minor minor = (SQLiteQUEQ_CUSTOMER.dbModel.Minor) intent.getSerializableExtra("MMINOR");
                        onNotificationBeacon(minor, false);
                    }
                    else if (flag == 9005) {
                        String orderNo = intent.getStringExtra("ORDER_NO");
                        String boardToken = intent.getStringExtra("BOARD_TOKEN");
                        onNotificationDeliveryNew(orderNo, boardToken, false);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Every nextActivity, previousActivity and bottomActivity overload with a request code goes
     * through here. A RuntimeException during launch, such as an oversized intent, is logged and
     * swallowed, so the caller continues without the new screen.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        //TransactionTooLargeException
        //java.lang.RuntimeException: Data too large to pass between activities
        try {
            isIntentActivity = true;
            super.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            Log.e("TransactionTooLarge", "Data too large to pass between activities", e);
        }
    }

    public void initialize() {}

    @Override
    public void finish() {
        super.finish();
        // Runs after the activity is marked finishing.
        gc();
        //unregister notification
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);
    }

    @Override
    public void onLowMemory() {
        gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending token upload from writing preferences after the activity is
        // gone.
        if(disposable != null)
            disposable.dispose();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);
        if(receiver != null){
            // Only the non-Google-services path registers this receiver, so the null check keeps
            // the other path from unregistering something never registered.
            unregisterReceiver(receiver);
        }
        gc();
    }

    /**
     * Requests garbage collection and finalization, then clears Glide's memory cache. Glide's
     * clearMemory has to run on the main thread, which holds for these lifecycle callbacks.
     */
    public void gc() {
        System.gc();
        System.runFinalization();
        Runtime.getRuntime().gc();
        Glide.get(this).clearMemory();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {

        // Unregistering first keeps the same receiver from being registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);

        super.onResume();
        // The receiver stays registered through onPause and onStop. It is removed only by finish,
        // onDestroy or a notification handler that launches another screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiverClickNotification, new IntentFilter("PUSHNOTIFICATIONCLICK"));
        isIntentActivity = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This result is checked before the request code, so it takes effect for any request. A
        // non-board activity passes it up to its own caller and closes with the slide-down
        // animation, which unwinds the stack until a board activity is reached.
        if (resultCode == ResultCode.REFRESH_NOTIFICATION_TAKEHOME) {

            if (!boardActivity) {
                setResult(ResultCode.REFRESH_NOTIFICATION_TAKEHOME);
                this.finish();
                overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
            }
        }
        else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Empty by default; subclasses override it to act on a promotion click.
     */
    public void onNotificationPromotion(Response_ReqAdsList ads, boolean localBroadcast) {

    }

    /**
     * Opens the take-away screen for the order and also passes whether the click came from a local
     * broadcast.
     */
    public void onNotificationTakeHome(String orderNo, String boardToken, boolean localBroadcast) {

        Intent i = new Intent(this, TakeAwayActivity.class);
        i.putExtra("ISNOTIFICATION", true);
        i.putExtra("LOCALBROADCAST", localBroadcast);
        i.putExtra("ORDER_NO", orderNo);
        i.putExtra("BOARD_TOKEN", boardToken);
        bottomActivity(i, RequestCode.REQUESTCODE_GET_QUEUE_NOTIF);

    }

    /**
     * Opens the board screen in take-home mode with NEW_TASK and CLEAR_TOP, so an existing board
     * instance in the task is brought forward. The localBroadcast flag is not forwarded on this
     * path.
     */
    public void onNotificationTakeHomeNew(String orderNo, String boardToken, boolean localBroadcast) {

        Intent intent = new Intent(this, BoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ISNOTIFICATION", true);
        intent.putExtra("ISNOTIFICATION_TAKEHOME", true);
        intent.putExtra("ORDER_NO", orderNo);
        intent.putExtra("BOARD_TOKEN", boardToken);
        bottomActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE_NOTIF);

    }

    public void onNotificationDelivery(String orderNo, String boardToken, boolean localBroadcast) {

        Intent i = new Intent(this, DeliveryActivity.class);
        i.putExtra("ISNOTIFICATION", true);
        i.putExtra("LOCALBROADCAST", localBroadcast);
        i.putExtra("ORDER_NO", orderNo);
        i.putExtra("BOARD_TOKEN", boardToken);
        bottomActivity(i, RequestCode.REQUESTCODE_GET_QUEUE_NOTIF);

    }

    /**
     * Same as onNotificationTakeHomeNew, but marks the board screen for delivery.
     */
    public void onNotificationDeliveryNew(String orderNo, String boardToken, boolean localBroadcast) {

        Intent intent = new Intent(this, BoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ISNOTIFICATION", true);
        intent.putExtra("ISNOTIFICATION_DELIVERY", true);
        intent.putExtra("ORDER_NO", orderNo);
        intent.putExtra("BOARD_TOKEN", boardToken);
        bottomActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE_NOTIF);

    }

    /**
     * A null queue id does nothing. Otherwise the click receiver is removed before launching, so
     * further clicks are not handled here until onResume registers it again.
     */
    public void onNotificationGetQueue(String queue_id, boolean localBroadcast) {

        if (queue_id != null) {
            Intent intent = new Intent(this, GetQueueRestaurantActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ISNOTIFICATION", true);
            intent.putExtra("LOCALBROADCAST", localBroadcast);
            intent.putExtra("QUEUE_ID", queue_id);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);
            bottomActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE_NOTIF);
        }

    }

    /**
     * Like onNotificationGetQueue, but opens the board screen without the NEW_TASK and CLEAR_TOP
     * flags.
     */
    public void onNotificationGetQueueNew(String queue_id, boolean localBroadcast) {

        if (queue_id != null) {
            Intent intent = new Intent(this, BoardActivity.class);
            intent.putExtra("ISNOTIFICATION", true);
            intent.putExtra("LOCALBROADCAST", localBroadcast);
            intent.putExtra("QUEUE_ID", queue_id);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);
            bottomActivity(intent, RequestCode.REQUESTCODE_GET_QUEUE_NOTIF);
        }

    }

    /**
     * The beacon's Minor record travels as a serializable extra, and the launch uses the beacon
     * request code rather than the queue one.
     */
    public void onNotificationBeacon(SQLiteQUEQ_CUSTOMER.dbModel.Minor minor, boolean localBroadcast) {

        Intent i = new Intent(this, GetQueueRestaurantActivity.class);
        i.putExtra("ISNOTIFICATION", true);
        i.putExtra("LOCALBROADCAST", localBroadcast);
        i.putExtra("ISNOTIFICATION_BEACON", true);
        i.putExtra("MMINOR", minor);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);
        bottomActivity(i, RequestCode.REQUESTCODE_GET_QUEUE_BEACON);

    }

    /**
     * Preferences are cleared first, so the access token is gone before any later token-reporting
     * check. A failure in the LINE logout is only printed, so the rest of the logout still runs.
     */
    public void onUserLogout() {

        // clear data
        PreferencesManager.getInstance(this).clearPreferences();

        // logout line
        try {
            new LineApiClientBuilder(this, "YOUR_LINE_CHANNEL_ID").build().logout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Intent i = new Intent(this, LoginActivity.class);
        i.putExtra("ISNOTIFICATION", true);
        i.putExtra("LOGOUT", true);
        // Launches the login screen with request code 0 and then finishes this activity, both with
        // the slide-back animation.
        previousActivity(i, 0);
        previousActivity();
    }

    public void onNotificationRating(Intent intent) {
        bottomActivity(intent);
    }

    void sendRatingAfterBookingReceiver(SetMsg msg) {
        RatingAfterBookingReceiver.sendNotifyBroadcast(this, msg);
    }
    //Huawei
    public class MyReceiver extends BroadcastReceiver {
        String remoteMessage = "";
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.getString("msg") != null) {
                if ("onNewToken".equals(bundle.getString("method"))) {
                    hmsToken = bundle.getString("msg");
                    if(!TextUtils.isEmpty(hmsToken)) {
                        PreferencesManager _preferenceManager = PreferencesManager.getInstance(getApplicationContext());
                        String accessToken = _preferenceManager.getAccessToken();
                        if (!accessToken .isEmpty()) {
                            if(!hmsToken .equals(_preferenceManager.getFCMToken())||
                                    !accessToken.equals(_preferenceManager.getFCMUserToken())) {
                                new Thread(() -> {
                                    try {
                                        UpdateFCMToken.reqUpdateFCMToken(getApplicationContext(),hmsToken, 3);
                                    } catch (Exception e) {
                                        Logger.e( "getToken failed\n" + e);
                                    }
                                }).start();
                            }
                        }
                    }
                } else if ("onMessageReceived".equals(bundle.getString("method"))) {
                    // The message persists in the receiver across broadcasts, so later log lines
                    // include the last message received.
                    remoteMessage =  bundle.getString("msg");
                }
                if (remoteMessage != null) {
                    Logger.e("onNewToken:"+hmsToken +"  " + remoteMessage);
                } else {
                    Logger.e("onNewToken:"+hmsToken);
                }
                Logger.e(bundle.getString("method") + ":" + bundle.getString("msg") );
            }
        }
    }
    /**
     * Shared by the setFirebase thread and MyReceiver. It stays empty until an "onNewToken"
     * broadcast arrives.
     */
    private String hmsToken = "";
}
