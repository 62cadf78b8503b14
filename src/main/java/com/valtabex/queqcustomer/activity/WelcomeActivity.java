package com.valtabex.queqcustomer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valtabex.api.service.WelcomeApi;
import com.valtabex.datarequest.RequestParkCheckMemberToken;
import com.valtabex.datarequest.RequestUpdatePDPA;
import com.valtabex.datarequest.Request_UpdateLanguage;
import com.valtabex.dataresponse.ReturnResponse;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.provider.RequestPermission;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.ActivityWelcomeBinding;
import com.valtabex.queqcustomer.databinding.FragmentLocationBinding;
import com.valtabex.queqcustomer.databinding.FragmentNotificationBinding;
import com.valtabex.queqcustomer.databinding.FragmentSelectLanguageBinding;
import com.valtabex.queqcustomer.databinding.FragmentWelcomeBinding;
import com.valtabex.queqcustomer.fragment.profile.PrivacyFragment;
import com.valtabex.queqcustomer.listener.WelcomeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. The first start (no language chosen yet) walks through the welcome pages: language,
 * location, notifications and the privacy terms. Later starts show the welcome picture and go on:
 * to the board when a user is signed in, to the login screen otherwise. Whatever a deep link, NFC
 * tag or notification brought (ISNOTIFICATION, ISNFC with BOARD_TOKEN, ISQUEUE with QUEUE_ID,
 * ISNOTIFICATION_PROMOTION_ADS with ADS, ISNOTIFICATION_TAKEHOME with ORDER_NO and BOARD_TOKEN,
 * ISNOTIFICATION_BEACON with MMINOR) is handed on to the board, whose BoardHelper routes it.
 */
public class WelcomeActivity extends BaseActivity implements WelcomeListener {

    /**
     * How long the welcome picture stays before a returning user is taken on.
     */
    public static final long SPLASH_TIME = 1500L;

    private static final int REQUEST_NOTIFICATION = 4010;

    private ActivityWelcomeBinding binding;
    private RequestPermission requestPermission;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable goOn = () -> onWelcomeSuccess(true);
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requestPermission = new RequestPermission(this);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        if (PreferencesManager.getInstance(this).getLanguage().isEmpty()) {
            showSelectLanguage();
        } else {
            showWelcome();
            checkParkMemberToken();
            handler.postDelayed(goOn, SPLASH_TIME);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goOn);
        disposables.clear();
        super.onDestroy();
    }

    private void showPage(View page) {
        removeFragment("PRIVACY");
        binding.framelayoutContent.removeAllViews();
        binding.framelayoutContent.addView(page);
    }

    private void showWelcome() {
        FragmentWelcomeBinding page = FragmentWelcomeBinding.inflate(getLayoutInflater(), binding.framelayoutContent, false);
        addText(page.layoutCenter, getString(R.string.txt_welcome));
        showPage(page.getRoot());
    }

    private void showSelectLanguage() {
        QueQApplication.Companion.analyticsTrackScreenView(this, "0_1 Select Language");
        FragmentSelectLanguageBinding page = FragmentSelectLanguageBinding.inflate(getLayoutInflater(), binding.framelayoutContent, false);
        page.textView.setText(R.string.txt_welcome);
        page.ibLangTh.setText(R.string.txt_choose_language_th);
        page.ibLangEn.setText(R.string.txt_choose_language_en);
        page.ibLangTh.setOnClickListener(v -> onSelectLanguageClick("th"));
        page.ibLangEn.setOnClickListener(v -> onSelectLanguageClick("en"));
        page.ibLangChinese.setOnClickListener(v -> onSelectLanguageClick("zh-Hant"));
        showPage(page.getRoot());
    }

    private void showLocation() {
        QueQApplication.Companion.analyticsTrackScreenView(this, "0_2 Location");
        FragmentLocationBinding page = FragmentLocationBinding.inflate(getLayoutInflater(), binding.framelayoutContent, false);
        addText(page.layoutTop, getString(R.string.txt_location_titel_1));
        addText(page.layoutTop, getString(R.string.txt_location_titel_2));
        addText(page.layoutTop, getString(R.string.txt_location_titel_3));
        page.btNext.setText(R.string.txt_location_open);
        page.btNext.setOnClickListener(v -> onLocationClick());
        showPage(page.getRoot());
    }

    private void showNotification() {
        QueQApplication.Companion.analyticsTrackScreenView(this, "0_3 Notification");
        FragmentNotificationBinding page = FragmentNotificationBinding.inflate(getLayoutInflater(), binding.framelayoutContent, false);
        addText(page.layoutTop, getString(R.string.txt_notif_titel_1));
        addText(page.layoutTop, getString(R.string.txt_notif_titel_2));
        addText(page.layoutTop, getString(R.string.txt_notif_titel_3));
        page.btNext.setText(R.string.txt_notification_open);
        page.btNext.setOnClickListener(v -> onNotificationClick());
        showPage(page.getRoot());
    }

    private void showPrivacy() {
        binding.framelayoutContent.removeAllViews();
        replaceFragment(R.id.framelayout_content, PrivacyFragment.newInstance(false), "PRIVACY");
    }

    private void addText(LinearLayout into, String text) {
        TextView textView = (TextView) LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, into, false);
        textView.setText(text);
        into.addView(textView);
    }

    @Override
    public void onSelectLanguageClick(String localeText) {
        QueQApplication.Companion.analyticsTrackEvent(this, "0_1 Language " + localeText + " Button");
        PreferencesManager.getInstance(this).setLanguage(localeText);
        setDefaultLanguage(localeText);
        updateLanguage(localeText);
        showLocation();
    }

    @Override
    public void onLocationClick() {
        requestPermission.checkPermissionLocation(new RequestPermission.PermissionLocationListener() {
            @Override
            public void onPermissionLocationSuccess() {
                showNotification();
            }

            @Override
            public void onPermissionLocationError() {
                showNotification();
            }
        });
    }

    @Override
    public void onNotificationClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION);
        } else {
            showPrivacy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_NOTIFICATION) {
            // Refusing notifications does not stop the start; the privacy terms come next either way.
            showPrivacy();
        }
    }

    /**
     * Stores the choice (1 agreed, 2 did not) and, for a signed-in user, sends it to the portal;
     * the start goes on either way, as it does from the login screen.
     */
    @Override
    public void onPrivacyClick(boolean isSuccess, int position) {
        PreferencesManager.getInstance(this).setConfirmPrivacy(isSuccess);
        PreferencesManager.getInstance(this).setStatusPrivacy(position);
        String token = PreferencesManager.getInstance(this).getAccessToken();
        if (!token.isEmpty()) {
            // Sent in the background: the start does not wait for the portal.
            newInstanceService(WelcomeApi.class, "https://api0-portal.service.example/").service()
                    .updatePDPA(token, new RequestUpdatePDPA(isSuccess)).enqueue(new Callback<ReturnResponse>() {
                        @Override
                        public void onResponse(Call<ReturnResponse> call, Response<ReturnResponse> response) {
                        }

                        @Override
                        public void onFailure(Call<ReturnResponse> call, Throwable t) {
                        }
                    });
        }
        onWelcomeSuccess(true);
    }

    /**
     * The end of the welcome: a signed-in user goes to the board with every extra this screen was
     * started with, anyone else to the login screen. false closes the app's start.
     */
    @Override
    public void onWelcomeSuccess(boolean isSuccess) {
        handler.removeCallbacks(goOn);
        if (isFinishing()) {
            return;
        }
        if (!isSuccess) {
            finish();
            return;
        }
        Intent intent;
        if (PreferencesManager.getInstance(this).getAccessToken().isEmpty()) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, BoardActivity.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
        }
        nextActivity(intent);
        finish();
    }

    /**
     * A signed-in user's language goes to the queue service too, so its messages come in it.
     */
    private void updateLanguage(String language) {
        String token = PreferencesManager.getInstance(this).getAccessToken();
        if (token.isEmpty()) {
            return;
        }
        disposables.add(newInstanceRxService(WelcomeApi.class).service()
                .updateLanguage(token, new Request_UpdateLanguage(language))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> { }, Throwable::printStackTrace));
    }

    /**
     * A park member token the park service no longer knows is dropped, so the park screens ask
     * for a new log-in instead of failing.
     */
    private void checkParkMemberToken() {
        String memberToken = PreferencesManager.getInstance(this).getParkMemberToken();
        if (memberToken.isEmpty()) {
            return;
        }
        disposables.add(newInstanceRxService(WelcomeApi.class, "https://api-portal.example/").service()
                .callCheckToken(memberToken, new RequestParkCheckMemberToken(memberToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && !"0000".equals(response.getReturn_code())) {
                        PreferencesManager.getInstance(this).clearParkMemberToken();
                    }
                }, Throwable::printStackTrace));
    }
}
