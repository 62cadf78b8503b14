/*
 * Hosts the user's profile screens by swapping fragments in one container and serving as their
 * ProfileListener, so fragment clicks come back here to open settings, terms, privacy, password or
 * park-profile views, or to start other activities. Profile data arrives in the "USERPROFILE"
 * extra and is fetched first when its response part is null. Edits are written into that same
 * object, and finish() returns it to the caller with UPDATE_PROFILE unless a logout or account
 * deletion has set isLogout. A new picture goes from the camera or gallery into one temporary JPEG
 * in the cache directory, then through the crop activity into the settings fragment, and is
 * uploaded only when the profile is saved. Server calls go through ConnectService wrappers whose
 * callbacks check the result code and show an alert when it fails.
 */
package com.valtabex.queqcustomer.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.valtabex.api.service.EventApi;
import com.valtabex.api.service.ProfileApi;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.datapackages.Package_UserProfile;
import com.valtabex.datarequest.Request_TicketEventDetail;
import com.valtabex.dataresponse.Response_MyQueueList;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.LocalPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.provider.RequestPermission;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogDeleteAccount;
import com.valtabex.queqcustomer.customview.dialog.DialogLogout;
import com.valtabex.queqcustomer.fragment.parkbooking.profile.ParkProfileFragment;
import com.valtabex.queqcustomer.fragment.profile.ChangePasswordFragment;
import com.valtabex.queqcustomer.fragment.profile.PrivacyFragment;
import com.valtabex.queqcustomer.fragment.profile.ProfileFragment;
import com.valtabex.queqcustomer.fragment.profile.SettingFragment2;
import com.valtabex.queqcustomer.fragment.profile.TermsconditionsFragment;
import com.valtabex.queqcustomer.listener.ProfileListener;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;

/**
 * Acts as the ProfileListener for every profile fragment it places in framelayout_content, so
 * those fragments drive navigation and server calls through the callbacks below.
 */
public class ProfileActivity extends BaseActivity implements ProfileListener {
    /**
     * Name of the single scratch file reused for every captured, picked and cropped image, so each
     * new image overwrites the last one.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    private Context context;
    private Package_UserProfile package_userProfile;
    /**
     * Built in initialize() and shared by the camera output, the gallery copy, the crop input and
     * the image upload, which all read or write this one path.
     */
    private File mFileTemp;
    private File cacheDir;
    private RequestPermission requestPermission;

    /**
     * serviceProfile carries the update, delete, change-password and image-upload calls;
     * serviceProfileNew comes from a different factory and is used here only to fetch the profile.
     */
    private ConnectService<ProfileApi> serviceProfile, serviceProfileNew;
    /**
     * Replaced by a new instance on each ticket lookup; the callback uses whichever instance is
     * current to show alerts.
     */
    private ConnectService<EventApi> serviceBoard;
    /**
     * Becomes true when the crop activity returns data; onUpdateProfile reads it to decide whether
     * to upload the image before the text fields, and it is cleared once the upload is sent or
     * when the user discards changes on back.
     */
    private boolean isChangePic = false;
    /**
     * When true, finish() keeps the LOGOUT result already set instead of overwriting it with
     * UPDATE_PROFILE.
     */
    private boolean isLogout = false;
    private PreferencesManager preferencesManager;
    // ใช้เพื่ออัพเดตไฟล์จาก gallery
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    // ใช้กรณีที่ OS < 33
    private ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * The services are built here so they exist before initialize() can issue the profile fetch
     * during onCreate.
     */
    public ProfileActivity() {
        this.context = this;
        serviceProfile = newInstanceService(ProfileApi.class);
        serviceProfileNew = newInstanceRxServiceNew(ProfileApi.class);
        isChangePic = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation, including a recreated activity, so a picture from an earlier
        // instance is not treated as pending.
        isChangePic = false;
        setContentView(R.layout.activity_profile);
        // Runs after setContentView so that framelayout_content exists in the layout when
        // initialize() places the first fragment in it.
        initialize();

        // register
        setupImagePicker();
    }

    @Override
    public void initialize() {
        super.initialize();

        // Gray is the base status bar color for this screen; the terms view switches it, and
        // onBackPressed restores gray when that view is popped.
        setStatusBarColor(getResources().getColor(R.color.colorGrayText));
        // ใช้กับชื่อไฟล์ภาพ
        cacheDir = getApplicationContext().getCacheDir();
        // The file lives in the app's cache directory, which is the path later handed to
        // FileProvider for camera output.
        mFileTemp = new File(cacheDir, TEMP_PHOTO_FILE_NAME);
        page = 0;
        // The caller must supply this extra with a non-null history package, since the lines below
        // dereference both without checks.
        package_userProfile = (Package_UserProfile) getIntent().getSerializableExtra("USERPROFILE");
        requestPermission = new RequestPermission(this);
        preferencesManager = new PreferencesManager(this);
        // Gives the history an empty queue list so fragments that read the queue history get an
        // object instead of null.
        if (package_userProfile.getPackage_myHistory().getP_queueHistory() == null) {
            package_userProfile.getPackage_myHistory().setP_queueHistory(new Response_MyQueueList());
        }
        // With no cached response the profile fragment is placed only from the fetch callback,
        // after success or a token expiry; on any other outcome the container stays empty.
        if (package_userProfile.getResponse_profile() == null) {
            callUserProfile();
        } else {
            onBindProfileView();
        }

    }

    private void onBindProfileView() {
        // Uses a plain replace without the back stack, so the profile fragment is the root and
        // back from it leaves the activity.
        replaceFragment(R.id.framelayout_content, ProfileFragment.Companion.newInstance(getPackage_userProfile()), "PROFILE");
    }

    private void onBindSettingView() {
        // Pushed with the tag "SETTING", which setImageProfile and onBackPressed use to find this
        // fragment again.
        replaceFragmentToBackStack(R.id.framelayout_content, SettingFragment2.Companion.newInstance(getPackage_userProfile().getResponse_profile()), "SETTING");
    }

    private void onBindTermsConditionsView() {
        replaceFragmentToBackStack(R.id.framelayout_content, TermsconditionsFragment.newInstance(), "TERMSCONDITIONS");
        // Forces the transaction to run now so the status bar color below changes together with
        // the terms view appearing.
        getSupportFragmentManager().executePendingTransactions();
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
    }

    private void onBindChangePassword() {
        replaceFragmentToBackStack(R.id.framelayout_content, ChangePasswordFragment.newInstance(), "CHANGE_PASSWORD");
    }

    private void onBindViewMenuShowTicket(Response_ReserveTicket response_reserveTicket) {
        Intent intentQueueEvent = new Intent(this, GetQueueEventActivity.class);
        // Only the reserve code from the ticket response is passed to the event activity.
        intentQueueEvent.putExtra("EVENT_RESERVE_CODE", response_reserveTicket.getReserve_code());
        bottomActivity(intentQueueEvent, RequestCode.REQUEST_CODE_EVENT);
    }

    private void onBindViewMenuParkEditProfile() {
        addFragmentAnim(R.id.framelayout_content, ParkProfileFragment.newInstance(), "PARK_EDIT_PROFILE");
    }

    private void setImageProfile(Uri uri) {
        // The URI comes from the crop result extra.
        Log.e("setImageProfile_1", "" + uri.getPath());

        // The image is passed on only when the current "SETTING" tag resolves to a
        // SettingFragment2; otherwise the URI is dropped, though isChangePic stays true.
        if (getSupportFragmentManager().findFragmentByTag("SETTING") instanceof SettingFragment2) {
            Log.e("setImageProfile_2", "" + uri.getPath());
            ((SettingFragment2) getSupportFragmentManager().findFragmentByTag("SETTING")).setImageProfile(uri);

        }

    }


    // services
    private void callUserProfile() {
        // Sends the stored access token; on success the response is stored in the profile package,
        // its phone number is copied into AppPreferences and the profile fragment is placed, while
        // a null result or a failed check places nothing.
        serviceProfileNew.callService(serviceProfileNew.service().callUserProfile(PreferencesManager.getInstance(ProfileActivity.this).getAccessToken())
                , new CallBack<Response_Profile>() {
                    @Override
                    public void onSuccess(Call<Response_Profile> call, Response_Profile result) {
                        try {
                            if (result != null) {
                                if (CheckResult.checkSuccess(result.getResult())) {
                                    getPackage_userProfile().setResponse_profile(result);
                                    AppPreferences.INSTANCE.setPhoneNumber(result.getProfile_data().getTelephone_no());
                                    onBindProfileView();
                                }
                            }
                        } catch (TokenExpireException e) {
                            // On token expiry an empty Response_Profile is stored so the profile
                            // fragment still opens, with no data.
                            getPackage_userProfile().setResponse_profile(new Response_Profile());
                            onBindProfileView();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call<Response_Profile> call, Throwable t) {

                    }
                });

    }

    /**
     * isCallDeleteUser chains an account deletion after a successful update; with false only the
     * update is sent.
     */
    private void callUpdateUserProfile(String name, String birth_date, String gender, String phone, String email, Boolean isCallDeleteUser) {
        // The progress dialog is turned off for this call, and the callback then turns dismissal
        // on before handling the result.
        serviceProfile.setShowProgressDialog(false).callService(serviceProfile.service().callUpdateUserProfile(PreferencesManager.getInstance(ProfileActivity.this).getAccessToken(), email, name, birth_date, gender, phone)
                , new CallBack<Response_Result>() {
                    @Override
                    public void onSuccess(Call<Response_Result> call, Response_Result result) {
                        serviceProfile.setDismissProgressDialog(true);
                        if (result == null) {
                            serviceProfile.showAlert(getString(R.string.txAlertloss));
                        } else {
                            try {
                                if (CheckResult.checkSuccess(result.getResult())) {
                                    // The nested delete uses the same access token, and on success
                                    // it runs the same local logout steps as callDeleteAccount.
                                    if (isCallDeleteUser) {
                                        serviceProfile.setShowProgressDialog(false).callService(serviceProfile.service().callDeleteUser(PreferencesManager.getInstance(ProfileActivity.this).getAccessToken())
                                                , new CallBack<Response_Result>() {
                                                    @Override
                                                    public void onSuccess(Call<Response_Result> call, Response_Result result) {
                                                        serviceProfile.setDismissProgressDialog(true);
                                                        if (result == null) {
                                                            serviceProfile.showAlert(getString(R.string.txAlertloss));
                                                        } else {
                                                            try {
                                                                if (CheckResult.checkSuccess(result.getResult())) {
                                                                    // Mirrors callDeleteAccount: mark logout so finish()
                                                                    // keeps the LOGOUT result, clear local session data,
                                                                    // then close.
                                                                    isLogout = true;
                                                                    PreferencesManager.getInstance(context).clearParkMemberToken();
                                                                    setResult(ResultCode.LOGOUT);
                                                                    AppPreferences.INSTANCE.setDataInBox(null);
                                                                    AppPreferences.INSTANCE.setInboxID(0);
                                                                    new LocalPreferences().clear();
                                                                    finish();
                                                                } else {
                                                                    // A failed result shows the server's description and
                                                                    // leaves the user on this screen.
                                                                    serviceProfile.showAlert(result.getResult_desc());
                                                                }
                                                            } catch (TokenExpireException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Call<Response_Result> call, Throwable t) {

                                                    }
                                                });
                                    }
                                } else {
                                    serviceProfile.showAlert(result.getResult_desc());
                                }
                            } catch (TokenExpireException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call<Response_Result> call, Throwable t) {

                    }
                });

    }

    /**
     * Only the stored access token is sent; the profile fields are not part of this request.
     */
    private void callDeleteAccount(String name, String birth_date, String gender, String phone, String email) {
        serviceProfile.setShowProgressDialog(false).callService(serviceProfile.service().callDeleteUser(PreferencesManager.getInstance(ProfileActivity.this).getAccessToken())
                , new CallBack<Response_Result>() {
                    @Override
                    public void onSuccess(Call<Response_Result> call, Response_Result result) {
                        serviceProfile.setDismissProgressDialog(true);
                        if (result == null) {
                            serviceProfile.showAlert(getString(R.string.txAlertloss));
                        } else {
                            try {
                                if (CheckResult.checkSuccess(result.getResult())) {
                                    // Order matters here: isLogout must be set before finish(), or
                                    // finish() would overwrite LOGOUT with UPDATE_PROFILE; the
                                    // park member token, inbox data, inbox ID and LocalPreferences
                                    // are cleared before the activity closes.
                                    isLogout = true;
                                    PreferencesManager.getInstance(context).clearParkMemberToken();
                                    setResult(ResultCode.LOGOUT);
                                    AppPreferences.INSTANCE.setDataInBox(null);
                                    AppPreferences.INSTANCE.setInboxID(0);
                                    new LocalPreferences().clear();
                                    finish();
                                } else {
                                    // On a failed result the server's message is shown and nothing
                                    // local is cleared.
                                    serviceProfile.showAlert(result.getResult_desc());
                                }
                            } catch (TokenExpireException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call<Response_Result> call, Throwable t) {

                    }
                });

    }

    private void callChangePassword(String oldPassword, String newPassword) {
        // Sends the token with the old and new passwords; the checks and errors on them come from
        // the server's result.
        serviceProfile.callService(serviceProfile.service().callChangePassword(PreferencesManager.getInstance(ProfileActivity.this).getAccessToken(), oldPassword, newPassword)
                , new CallBack<Response_Result>() {
                    @Override
                    public void onSuccess(Call<Response_Result> call, Response_Result result) {
                        if (result == null) {
                            serviceProfile.showAlert(getString(R.string.txAlertloss));
                        } else {
                            try {
                                if (CheckResult.checkSuccess(result.getResult())) {
                                    // The settings view is bound again only after the user taps
                                    // the success alert, which pushes a new "SETTING" entry over
                                    // the password screen.
                                    serviceProfile.showAlert(getString(R.string.txt_change_save_success), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            onBindSettingView();
                                        }
                                    });
                                } else {
                                    // A rejected change, such as a wrong old password as judged by
                                    // the server, shows the server description and keeps the
                                    // password form open.
                                    serviceProfile.showAlert(result.getResult_desc());
                                }
                            } catch (TokenExpireException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call<Response_Result> call, Throwable t) {

                    }
                });

    }

    private void callUpdateImageProfile(String filePath) {
        File toUpload = new File(filePath);
        // Create a request body with file and image media type
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), toUpload);
        // Create MultipartBody.Part using file request-body,file name and part name
        MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("file", toUpload.getName(), fileReqBody);
        // The access token travels as a text/plain body beside the file instead of a separate
        // argument as in the other calls.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), PreferencesManager.getInstance(ProfileActivity.this).getAccessToken());
        // Dismissal is turned off for the upload, and the chained profile update turns it back on
        // when it returns.
        serviceProfile.setDismissProgressDialog(false).callService(serviceProfile.service().callUpdateImageProfile(fileUpload, body)
                , new CallBack<Response_Result>() {
                    @Override
                    public void onSuccess(Call<Response_Result> call, Response_Result result) {
                        // Whether the upload succeeds or fails, the text fields are then sent from
                        // the values onUpdateProfile already wrote into the profile package; the
                        // upload's own result is not inspected.
                        callUpdateUserProfile(getPackage_userProfile().getResponse_profile().getProfile_data().getName(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getBirth_date(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getGender(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getTelephone_no(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getEmail(),
                                false);
                    }

                    @Override
                    public void onError(Call<Response_Result> call, Throwable t) {
                        callUpdateUserProfile(getPackage_userProfile().getResponse_profile().getProfile_data().getName(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getBirth_date(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getGender(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getTelephone_no(),
                                getPackage_userProfile().getResponse_profile().getProfile_data().getEmail(),
                                false);
                    }
                });
        // Cleared as soon as the upload is dispatched, before any response, so a second save
        // without a new crop sends only text fields.
        isChangePic = false;
    }

    // permission checks.
    private void takePicture() {
        // RequestPermission reports the outcome through this listener, with
        // onRequestPermissionsResult forwarding the system callback to it.
        requestPermission.checkPermissionCamera(new RequestPermission.PermissionCameraListener() {
            @Override
            public void onPermissionCameraSuccess() {
                intentCamera();
            }

            @Override
            public void onPermissionCameraError() {
                // On denial the app settings page opens only on Android 12 and later, with the
                // manual camera code so onActivityResult can recheck and open the camera; on older
                // versions nothing happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    intentSetting(RequestCode.REQUESTCODE_MANUAL_PERMISSION_CAMERA);
                    Toast.makeText(context, "Required camera permission", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void openGallery() {
        openImagePicker();
    }

    // Open Camera Activity
    private void intentCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The authority is the package name plus ".provider" and must match the provider
            // declared for this app; the camera writes its full-size image into mFileTemp through
            // this URI.
            Uri mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", mFileTemp);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            intent.putExtra("return-item", true);
            startActivityForResult(intent, RequestCode.REQUEST_CODE_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Open Gallery Activity
    private void intentGallery() {
        // Results of this legacy picker arrive in onActivityResult under REQUEST_CODE_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, RequestCode.REQUEST_CODE_GALLERY);
    }

    // รับภาพจาก gallery ด้วยวิธีนี้
    private void setupImagePicker(){
        // Launchers must be registered while the activity is being created, so this runs from
        // onCreate; only the one for the current API level is created and the other stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The photo picker returns a null URI when the user backs out, which is ignored.
            pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    handleSelectedImage(uri); // ✅ แยก logic เข้าฟังก์ชัน
                }
            });
        } else {
            galleryLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled pick or one without result data is ignored.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                handleSelectedImage(data.getData()); // ✅ reuse logic เดิม
                            }
                        }
                    }
            );
        }
    }
    public void openImagePicker() {
        // Uses the same API-level test as setupImagePicker, so the launcher it reaches is the one
        // that was registered; the null checks skip the launch if registration never happened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // ✅ Android 13+
            if (pickMedia != null) {
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            }
        } else {
            // ✅ Android < 13
            if (galleryLauncher != null) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                galleryLauncher.launch(intent);
            }
        }
    }
    private void handleSelectedImage(Uri uri) {
        Log.d("IMAGE_PICK", "Selected URI: " + uri.toString());
        // 🔁 แปลงเป็น Bitmap แล้วบันทึกลงไฟล์ เพื่อใช้งานต่อในระบบเดิม
        try {
            // The picked image is decoded in full, recompressed to JPEG and written over
            // mFileTemp, so the crop step always receives a plain file path instead of a content
            // URI.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            InputStream in = bitmap2InputStream(bitmap);

            FileOutputStream out = new FileOutputStream(mFileTemp); // 🔁 mFileTemp เอาเหมือนเดิม
            copyStream(in, out);
            // Both streams are closed before cropping so the file is complete when CropImage reads
            // it.
            out.close();
            in.close();

            startCropImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Open App Setting
    private void intentSetting(int resultCode) {
        // Opens this app's details page in system settings; the argument is used as the request
        // code, so the result is delivered to onActivityResult under that code.
        Intent intentAppSetting = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intentAppSetting.setData(uri);
        startActivityForResult(intentAppSetting, resultCode);
    }

    private void startGetDetailReserveTicket(String event_code) {
        // A new service is built for each lookup and replaces the field, so the callback's alert
        // uses the instance for this call.
        serviceBoard = new ConnectService<>(this, "https://api.portal.example/", EventApi.class, true);
        serviceBoard.callService(serviceBoard.service().callTicketDetailEvent(PreferencesManager.getInstance(this).getAccessToken(), new Request_TicketEventDetail(event_code))
                , new CallBack<Response_ReserveTicket>() {
                    @Override
                    public void onSuccess(Call<Response_ReserveTicket> call, Response_ReserveTicket response) {
                        try {
                            // Ticket responses use return_code and return_message instead of the
                            // result and result_desc fields that the profile calls read.
                            if (CheckResult.checkSuccess(response.getReturn_code())) {
                                onBindViewMenuShowTicket(response);
                            } else {
                                serviceBoard.showAlert(response.getReturn_message());
                            }
                        } catch (TokenExpireException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call<Response_ReserveTicket> call, Throwable t) {

                    }
                });
    }

    // Crop the image.
    private void startCropImage() {
        // The crop screen reads mFileTemp's path and is asked for a scaled 1:1 output of 500 by
        // 500; its result comes back under REQUEST_CODE_CROP_IMAGE with the image URI in the
        // "image-path" extra.
        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", mFileTemp.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        startActivityForResult(intent, RequestCode.REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * InputStream to OutputStream.
     */
    public void copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 1024-byte chunks until read() returns -1; for a 2500-byte input that is writes
        // of 1024, 1024 and 452 bytes. Neither stream is closed here, so callers close them.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // RequestPermission Class
        requestPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Legacy gallery result, handled the same way as handleSelectedImage: re-encode into
        // mFileTemp, then crop.
        if (requestCode == RequestCode.REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                InputStream in = bitmap2InputStream(bitmap);
                FileOutputStream out = new FileOutputStream(mFileTemp);
                copyStream(in, out);
                out.close();
                in.close();

                startCropImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == RequestCode.REQUEST_CODE_CROP_IMAGE) {
            Log.e("setImageProfile_0.1", "");
            if (data == null) {
                return;
            }
            Log.e("setImageProfile_0.2", "");
            isChangePic = true;
            // The cropped image's URI is read from the "image-path" extra and handed to the
            // settings fragment for display.
            Uri photoUri = data.getParcelableExtra("image-path");

            setImageProfile(photoUri);
        } else if (requestCode == RequestCode.REQUEST_CODE_TAKE_PICTURE && resultCode == RESULT_OK) {
            try {
                // The camera wrote into mFileTemp; the bitmap is fully decoded into memory before
                // the output stream opens and truncates that same file, so this order must hold.
                Bitmap bitmap = BitmapFactory.decodeFile(mFileTemp.getPath());
                InputStream in = bitmap2InputStream(bitmap);
                FileOutputStream out = new FileOutputStream(mFileTemp);
                copyStream(in, out);
                out.close();
                in.close();
                startCropImage();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == RequestCode.REQUESTCODE_MANUAL_PERMISSION_CAMERA) {
            // Coming back from the settings page, the camera opens only if permission is now
            // granted; otherwise nothing happens.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                intentCamera();
            }
        } else if (requestCode == RequestCode.REQUESTCODE_MANUAL_PERMISSION_STORAGE) {
            // Coming back from settings for storage, the picker reopens only if read permission is
            // now granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            }
        }
    }

    /**
     * Compresses to JPEG at quality 50 on the 0 to 100 scale into a memory buffer and wraps the
     * bytes as a stream, so the encoded image sits in memory twice until the copy ends.
     */
    public static InputStream bitmap2InputStream(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        InputStream is = new ByteArrayInputStream(baos.toByteArray());
        return is;
    }

    @Override
    public void onOrderHistoryClick(Model_MyOrder model_myOrder) {
        Intent intent = new Intent(this, TakeAwayActivity.class);
        // Here the "USERPROFILE" extra carries only the Response_Profile, not the
        // Package_UserProfile this activity itself receives under that key.
        intent.putExtra("USERPROFILE", getPackage_userProfile().getResponse_profile());
        intent.putExtra("ORDER_DETAIL", true);
        intent.putExtra("MYORDER", model_myOrder);
        bottomActivity(intent, RequestCode.REQUESTCODE_GET_TAKE_HOME);
    }

    @Override
    public void onSettingClick() {
        onBindSettingView();
    }

    @Override
    public void onTermsConditionsClick() {
        onBindTermsConditionsView();
    }

    @Override
    public void onLogoutClick(String name, String birth_date, String gender, String phone, String email) {
        final DialogLogout dialogLogout = new DialogLogout(this, new DialogLogout.onLogoutCallBack() {
            @Override
            public void onConfirm() {
                // Steps run in this order: mark logout, clear the park member token, send a
                // profile update with the current fields, set LOGOUT, clear inbox and local data,
                // then finish without waiting for the update's reply.
                isLogout = true;
                PreferencesManager.getInstance(context).clearParkMemberToken();
                callUpdateUserProfile(name, birth_date, gender, phone, email, false);
                setResult(ResultCode.LOGOUT);
                AppPreferences.INSTANCE.setDataInBox(null);
                AppPreferences.INSTANCE.setInboxID(0);
                new LocalPreferences().clear();
                finish();

            }

            @Override
            public void onCancel() {

            }
        });
        dialogLogout.show();
    }

    @Override
    public void onDeleteAccount(String name, String birth_date, String gender, String phone, String email) {
        final DialogDeleteAccount dialogDeleteAccount = new DialogDeleteAccount(this, new DialogDeleteAccount.OnDeleteAccountCallBack() {
            @Override
            public void onConfirm() {
                // Deletion starts only on confirm; cancel just closes the dialog.
                callDeleteAccount(name, birth_date, gender, phone, email);
            }

            @Override
            public void onCancel() {

            }
        });
        dialogDeleteAccount.show();
    }

    @Override
    public void onFanPageClick() {
        try {
            // getPackageInfo throws when that package is not installed, and the catch then opens
            // the web page instead; a failure to start the app link lands in the same catch.
            getPackageManager().getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("fb://page/100000000000000");
            intent.setData(uri);
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("https://www.facebook.com/example.page");
            intent.setData(uri);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onCommentClick() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI limits the targets to email apps; the address, subject
        // and empty body are each URI-encoded.
        intent.setData(Uri.parse("mailto:" + Uri.encode("feedback@company.example") +
                "?subject=" +
                Uri.encode("App Feedback") +  //set SUBJECT HERE
                "&body=" +
                Uri.encode("")));   //set the BODY of the email here.
        startActivityForResult(Intent.createChooser(intent, "Send Email"),0);
    }

    @Override
    public void onUpdateProfile(String name, String birth_date, String gender, String phone, String email) {
        // Edits are written into the shared profile package before any server call, so finish()
        // returns them to the caller even if the server rejects them.
        getPackage_userProfile().getResponse_profile().getProfile_data().setName(name);
        getPackage_userProfile().getResponse_profile().getProfile_data().setBirth_date(birth_date);
        getPackage_userProfile().getResponse_profile().getProfile_data().setEmail(email);
        getPackage_userProfile().getResponse_profile().getProfile_data().setGender(gender);
        getPackage_userProfile().getResponse_profile().getProfile_data().setTelephone_no(phone);
        // The edited profile is also saved in preferences before any upload.
        preferencesManager.setPrefUserProfile(getPackage_userProfile().getResponse_profile());
        if (isChangePic) {
            // picture_url is set to the local temp file path, and the image is uploaded first,
            // with the text fields sent once the upload returns.
            getPackage_userProfile().getResponse_profile().getProfile_data().setPicture_url(mFileTemp.getPath());
            callUpdateImageProfile(mFileTemp.getPath());
        } else {
            // Without a new picture only the text fields are sent, with no chained deletion.
            callUpdateUserProfile(name, birth_date, gender, phone, email,false);
        }
    }

    @Override
    public void onTakePictureClick() {
       takePicture();
    }

    @Override
    public void onOpenGalleryClick() {
       openGallery();
    }

    @Override
    public void onChangePasswordClick() {
        onBindChangePassword();
    }

    @Override
    public void onSaveChangePasswordClick(String oldPassword, String newPassword) {
        // The keyboard is hidden before the request so it does not cover the alerts that follow.
        hideKeyboard();
        callChangePassword(oldPassword, newPassword);
    }

    @Override
    public void onViewTicketEvent(String event_code) {
        // Looks up the ticket first; the event screen opens only when the lookup succeeds.
        startGetDetailReserveTicket(event_code);
    }

    @Override
    public void onBindPrivacyView() {
        // Opens the privacy fragment on the back stack with true passed to newInstance.
        replaceFragmentToBackStack(R.id.framelayout_content, PrivacyFragment.newInstance(true), "PRIVACY");
    }

    @Override
    public void onPrivacyClick(boolean isCheckPrivacy) {

    }

    @Override
    public void onEditParkProfileClick() {
        onBindViewMenuParkEditProfile();
    }
    @Override
    public void finish() {
        // After a normal exit the caller gets UPDATE_PROFILE with the current, possibly edited,
        // Response_Profile under "PROFILE"; after logout or deletion the LOGOUT result set earlier
        // is left as it is.
        if (!isLogout) {
            Intent intent = new Intent();
            intent.putExtra("PROFILE", getPackage_userProfile().getResponse_profile());
            setResult(ResultCode.UPDATE_PROFILE, intent);
        }
        super.finish();
        // Slides this screen out to the right as it closes.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first so back closes the screen rather than only the keyboard.
        hideKeyboard();
        FragmentManager fm = getSupportFragmentManager();
        // Only the top back-stack entry is inspected, and its name is compared with the strings
        // also used as fragment tags.
        int count = fm.getBackStackEntryCount();
        if (count != 0) {
            if (fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName().equals("TERMSCONDITIONS")) {
                // Leaving the terms view restores the gray status bar that it replaced.
                setStatusBarColor(getResources().getColor(R.color.colorGrayText));
            } else if (fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName().equals("SETTING")) {
                if (getSupportFragmentManager().findFragmentByTag("SETTING") instanceof SettingFragment2) {
                    final SettingFragment2 settingFragment = ((SettingFragment2) getSupportFragmentManager().findFragmentByTag("SETTING"));
                    // Unsaved field edits or a new picture prompt a dialog; the first button
                    // discards by clearing both flags, and the second asks the fragment to save,
                    // each then calling onBackPressed again to pop the view.
                    if (settingFragment.isChangeProfile() || isChangePic) {
                        DialogCreate.Alert2Button(this, getResources().getString(R.string.text_dialog_profilesave), getResources().getString(R.string.dialog_close), getResources().getString(R.string.txt_change_save), (dialog, which) -> {
                            settingFragment.setChangeProfile(false);
                            isChangePic = false;
                            dialog.dismiss();
                            onBackPressed();
                        }, (dialog, which) -> {
                            settingFragment.saveChange();
                            dialog.dismiss();
                            onBackPressed();
                        });
                        // Returning here keeps the settings entry on the stack until the user
                        // picks a button in the dialog.
                        return;
                    }
                }
            }
        }
        // The default handling pops the top entry, or closes the activity through finish() when
        // the stack is empty.
        super.onBackPressed();
    }

    /**
     * Every read of profile data in this activity goes through this getter, so a package set later
     * with the setter is what later callbacks and finish() see.
     */
    public Package_UserProfile getPackage_userProfile() {
        return package_userProfile;
    }

    public void setPackage_userProfile(Package_UserProfile package_userProfile) {
        this.package_userProfile = package_userProfile;
    }
}
