/*
 * Asks the user to rate the app with stars and sends the rating to a review endpoint. A rating of
 * 4 or more closes the dialog at once, submits it with whatever is in the comment box, and opens
 * the app's store page. A lower rating reveals the comment box and buttons so the user can send or
 * skip. A successful submission records the current version name and a shown flag in
 * PreferencesManager. The dialog keeps the BaseActivity it was built with and uses it for package
 * info, the service instance and analytics.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.widget.ButtonCustomRSU;

public class DialogRating extends Dialog {

    private BaseActivity activity;

    private ImageView image_qq;
    private RatingBar ratingStar;
    private EditTextCustomRSU commentBox;
    private LinearLayout layoutButton;

    private ButtonCustomRSU buttonConfirm;
    private ButtonCustomRSU buttonCancel;
    private String versionName;

    /**
     * Service wrapper for RatingApi, created by the activity in the constructor; every review
     * submission goes through it.
     */
    private ConnectService<RatingApi> ratingService;

    /**
     * Form-encoded POST that sends the five values as named form fields; the caller always passes
     * "android" as the platform.
     */
    private interface RatingApi {
        @FormUrlEncoded
        @POST("QueQ/Customer_v3/submitAppReview.ashx")
        Call<Response_Result> callSubmitAppReviewURL(
                @Field("user_token") String user_token,
                @Field("platform") String platform,
                @Field("version") String version,
                @Field("num_stars") int num_stars,
                @Field("comment") String comment);
    }

    public DialogRating(BaseActivity activity) {
        super(activity);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rating);

        this.activity = activity;

        image_qq = findViewById(R.id.image_qq);
        ratingStar = findViewById(R.id.ratingBar);
        commentBox = findViewById(R.id.edt_comment);
        layoutButton = findViewById(R.id.layoutButton);
        buttonConfirm = findViewById(R.id.buttonConfirm);
        buttonCancel = findViewById(R.id.buttonCancel);

        // If the package lookup fails, the stack trace is printed and versionName stays null for
        // later submissions.
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ratingService = getActivity().newInstanceService(RatingApi.class);

        // Picks the English character image when the stored language is "en", and the Thai one for
        // any other value.
        if(PreferencesManager.getInstance(getContext()).getLanguage().equals("en")){
            image_qq.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.character_rating_en));
        }else {
            image_qq.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.character_rating_th));
        }

        ratingStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                // Low ratings ask for a comment; high ratings go straight to the store
                if (rating < 4) {
                    commentBox.setVisibility(View.VISIBLE);
                    layoutButton.setVisibility(View.VISIBLE);
                } else {
                    // For example, a 4.5-star rating skips the comment box. The int cast truncates
                    // it to 4, and it is sent with the comment box's current text before the store
                    // opens.
                    dismiss();
                    callSubmitAppReviewURL((int) ratingStar.getRating(), commentBox.getText().toString(), versionName);
                    openStore(rating);
                }
            }
        });

        // Send path for ratings under 4: it closes the dialog, submits the truncated star count
        // and comment, then logs an analytics event. The store is not opened on this path.
        buttonConfirm.setOnClickListener(v -> {
            dismiss();
            callSubmitAppReviewURL((int) ratingStar.getRating(), commentBox.getText().toString(), versionName);
            QueQApplication.Companion.analyticsTrackEvent(
                    DialogRating.this.getActivity(), "14 Send Button");
        });

        // Skipping closes the dialog and logs an event without submitting anything, so no
        // preferences are written.
        buttonCancel.setOnClickListener(v -> {
            dismiss();
            QueQApplication.Companion.analyticsTrackEvent(
                    DialogRating.this.getActivity(), "14 Not Now Button");
        });
    }

    /**
     * Tries the store app's URI first and falls back to the web store page when no activity
     * handles it. The rating float is appended as a reviewId parameter, so 4.0 becomes
     * reviewId=4.0.
     */
    private void openStore(float rating){
        try {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName() + "&reviewId=" + String.valueOf(rating))));
        } catch (ActivityNotFoundException e) {
            // No store app installed, open the web store instead
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName() + "&reviewId=" + String.valueOf(rating))));
        }
    }

    /**
     * Submits without a progress dialog, using the saved access token. Only a result that
     * CheckResult accepts stores versionName and sets the rating-shown flag; a token-expired
     * result or a network error changes nothing.
     */
    private void callSubmitAppReviewURL(int num_stars,String comment,String versionName){
        ratingService.setShowProgressDialog(false)
                .callService(ratingService.service()
                        .callSubmitAppReviewURL(PreferencesManager.getInstance(getActivity()).getAccessToken(), "android", versionName, num_stars, comment)
                        , new CallBack<Response_Result>() {
                    @Override
                    public void onSuccess(Call<Response_Result> call, Response_Result response) {
                        try {
                            if(CheckResult.checkSuccess(response.getResult())){
                                PreferencesManager.getInstance(DialogRating.this.getActivity()).setRatingVersion(versionName);
                                PreferencesManager.getInstance(DialogRating.this.getActivity()).setRatingShow(true);
                            }
                        } catch (TokenExpireException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call<Response_Result> call, Throwable t) {
                    }
                });
    }

    public BaseActivity getActivity() {
        return activity;
    }
}
