/*
 * Scans a single QR code with the ZXing view and returns its text to the caller as the
 * EXTRA_RESULT extra with RESULT_OK, while the static kindOf and valueOf let callers split that
 * text into a kind and a value. The preview starts only after the camera-permission listener
 * reports success and sets cameraReady, so onResume can restart it later. onPause pauses it each
 * time. onRequestPermissionsResult hands the system's answer to RequestPermission, which is what
 * lets the listener registered in initialize fire.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.valtabex.helper.constance.Constant;
import com.valtabex.provider.RequestPermission;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.ActivitySimpleScannerBinding;

/**
 * The board's QR scanner: the first code the camera reads is handed back (EXTRA_RESULT, RESULT_OK).
 * A ticket code of the queqqr scheme names its kind as the host, queqqr://event/CODE,
 * queqqr://gate/CODE or queqqr://counter/CODE; anything else is a shop's queue code.
 */
public class SimpleScannerActivity extends BaseActivity implements HeaderToolbarLayout.OnHeaderClickListener {

    public static final String EXTRA_RESULT = "SCAN_RESULT";
    public static final String KIND_EVENT = "event";
    public static final String KIND_GATE = "gate";
    public static final String KIND_COUNTER = "counter";
    public static final String KIND_QUEUE = "queue";

    private ActivitySimpleScannerBinding binding;
    private RequestPermission requestPermission;
    private boolean cameraReady = false;

    /**
     * The kind a scanned code names (KIND_QUEUE when it names none).
     */
    public static String kindOf(String code) {
        Uri uri = Uri.parse(code);
        if (Constant.DEEPLINK_SCHEME_TICKET.equals(uri.getScheme()) && uri.getHost() != null) {
            String host = uri.getHost();
            if (KIND_EVENT.equals(host) || KIND_GATE.equals(host) || KIND_COUNTER.equals(host)) {
                return host;
            }
        }
        return KIND_QUEUE;
    }

    /**
     * The code itself, without the queqqr scheme and kind.
     */
    public static String valueOf(String code) {
        Uri uri = Uri.parse(code);
        // The host is not checked here, only the scheme. The path keeps its leading slash, so
        // substring(1) turns "/AB12" into "AB12". A path of only "/" or no path returns the whole
        // code unchanged.
        if (Constant.DEEPLINK_SCHEME_TICKET.equals(uri.getScheme()) && uri.getPath() != null && uri.getPath().length() > 1) {
            return uri.getPath().substring(1);
        }
        return code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimpleScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requestPermission = new RequestPermission(this);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        binding.headerToolbar.setOnHeaderClickListener(this);
        // The scanner is resumed only from the success callback, because onResume may run before
        // permission has been granted.
        requestPermission.checkPermissionCamera(new RequestPermission.PermissionCameraListener() {
            @Override
            public void onPermissionCameraSuccess() {
                cameraReady = true;
                binding.zxingBarcodeScanner.resume();
            }

            @Override
            public void onPermissionCameraError() {
                // Without the camera there is nothing to scan with.
                finish();
            }
        });
        // The callback acts only on non-empty text, then returns it and closes the screen.
        binding.zxingBarcodeScanner.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (result.getText() != null && !result.getText().isEmpty()) {
                    QueQApplication.Companion.analyticsTrackEvent(SimpleScannerActivity.this, "4 Scan QR Result");
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.getText()));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag keeps the first onResume, which can come before the permission answer, from
        // opening the camera.
        if (cameraReady) {
            binding.zxingBarcodeScanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.zxingBarcodeScanner.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onHeaderLeftClick() {
        finish();
    }

    /**
     * The right header button does nothing on this screen.
     */
    @Override
    public void onHeaderRightClick() {
    }
}
