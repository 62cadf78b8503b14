/*
 * Runs Android runtime permission checks for location and camera. A check method stores the
 * listener it is given, then either calls success at once if the permission is already held, or
 * asks the system with a fixed request code. The activity must forward its
 * onRequestPermissionsResult to this object, which matches the code and calls the stored listener.
 * Each new check replaces the stored listener of that kind.
 */
package com.valtabex.provider;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class RequestPermission {

    public static final int REQUESTCODE_PERMISSION_LOCATION = 4000;
    /**
     * These codes route results back to the right listener, so the activity should not use them
     * for its own requests.
     */
    public static final int REQUESTCODE_PERMISSION_STORAGE = 4001;
    public static final int REQUESTCODE_PERMISSION_CAMERA = 4002;

    private Activity activity;

    private PermissionLocationListener locationListener;
    private PermissionStorageListener storageListener;
    private PermissionCameraListener cameraListener;

    public RequestPermission(Activity activity) {
        this.activity = activity;
    }

    public void checkPermissionLocation(PermissionLocationListener locationListener) {
        // Stored first so that a later system result can reach this listener.
        this.locationListener = locationListener;

        // A request is made only when both fine and coarse are missing; holding either one counts
        // as granted.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLocation();
        } else {
            // Called synchronously, before checkPermissionLocation returns.
            this.locationListener.onPermissionLocationSuccess();
        }
    }

    public void checkPermissionCamera(PermissionCameraListener cameraListener) {
        this.cameraListener = cameraListener;

        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The listener is then called later, from onRequestPermissionsResult.
            requestPermissionCamera();

        } else {
            this.cameraListener.onPermissionCameraSuccess();
        }
    }


    private void requestPermissionLocation() {
        // Results come back in array order, so index 0 is fine and index 1 is coarse, as the
        // result handler expects.
        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQUESTCODE_PERMISSION_LOCATION);

    }

    private void requestPermissionStorage() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTCODE_PERMISSION_STORAGE);

    }

    private void requestPermissionCamera() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUESTCODE_PERMISSION_CAMERA);

    }

    /**
     * Results with any other request code are ignored, and nothing is called when no listener of
     * that kind was stored.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            if (requestCode == REQUESTCODE_PERMISSION_LOCATION) {
                if (locationListener != null) {
                    // An empty result array, as from a cancelled request, counts as denial. A
                    // grant of either fine or coarse location counts as success.
                    if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                            || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                        locationListener.onPermissionLocationSuccess();
                    } else {
                        locationListener.onPermissionLocationError();
                    }
                }
            } else if (requestCode == REQUESTCODE_PERMISSION_STORAGE) {
                if (storageListener != null) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        storageListener.onPermissionStorageSuccess();
                    } else {
                        storageListener.onPermissionStorageError();
                    }
                }
            } else if (requestCode == REQUESTCODE_PERMISSION_CAMERA) {

                if (cameraListener != null) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        cameraListener.onPermissionCameraSuccess();

                    } else {
                        cameraListener.onPermissionCameraError();
                    }
                }
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * After a check, exactly one of these methods is called, either at once or when the result
     * arrives.
     */
    public interface PermissionLocationListener {

        void onPermissionLocationSuccess();

        void onPermissionLocationError();

    }

    public interface PermissionStorageListener {

        void onPermissionStorageSuccess();

        void onPermissionStorageError();
    }

    public interface PermissionCameraListener {

        void onPermissionCameraSuccess();

        void onPermissionCameraError();
    }
}
