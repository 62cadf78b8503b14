/*
 * Shows, as a pull-to-refresh list, the privilege coupons available at the first place the caller
 * passes in. initialize reads the place list and a login response from the launching intent,
 * builds the list, and loads that place's coupons with a progress dialog; a swipe refresh repeats
 * the load without the dialog. Tapping an item sends a keep-alive for the login's access token and
 * opens the detail screen with the login and the chosen coupon. Closing, by the header button or
 * by back, logs that token out and finishes whether logout succeeds or fails.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtabex.adapter.PrivilegeListAdapter;
import com.valtabex.api.service.CouponApi;
import com.valtabex.customui.itemdecoration.VerticalSpaceItemDecoration;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Place;
import com.valtabex.dataresponse.Response_AvailableCoupon;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.listener.PrivilegeListener;

import java.util.ArrayList;
import retrofit2.Call;
import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;

import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.ServiceData;
import th.co.zaltefen.fungus.api.authentication.AuthenParameters;
import th.co.zaltefen.fungus.api.authentication.ClientAuthenService;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;

public class PrivilegeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        HeaderToolbarLayout.OnHeaderClickListener,
        PrivilegeListener {
    //Variable
    private AppAuthenResponse appAuthenResponse = new AppAuthenResponse();
    /**
     * Replaced in initialize by the intent's "PLACE_LIST" extra, which may be null; only the first
     * element's place id is ever requested.
     */
    private ArrayList<Model_Place> place_list = new ArrayList<>();
    //Custom Layout
    private HeaderToolbarLayout headerToolbar;
    //Recycler
    private RecyclerView rvPrivilegelist;
    private PrivilegeListAdapter privilegeListAdapter;
    //Swipe layout
    private SwipeRefreshLayout swipeRefresh;

    /**
     * One coupon service serves the first load and every refresh; reqPrivilegeList sets its
     * progress-dialog flag on each call.
     */
    private final ConnectService<CouponApi> serviceCoupon = newInstanceService(CouponApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege);
        initialize();
    }

    @Override
    public void initialize() {
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));

        place_list = (ArrayList<Model_Place>) getIntent().getSerializableExtra("PLACE_LIST");
        // Replaces the empty default with the caller's login; its access token feeds logout and
        // keep-alive, and each successful keep-alive replaces it again.
        appAuthenResponse = (AppAuthenResponse) getIntent().getSerializableExtra("PRIVILEGE_LOGIN");

        rvPrivilegelist = (RecyclerView) findViewById(R.id.rvPrivilege);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        headerToolbar = (HeaderToolbarLayout) findViewById(R.id.headerToolbar);

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorGreenText));

        headerToolbar.setOnHeaderClickListener(this);
        swipeRefresh.setOnRefreshListener(this);

        // The adapter must exist before reqPrivilegeList runs, because the success callback hands
        // the response to privilegeListAdapter.
        setRecyclerPrivilege();
        // With a null or empty place list nothing is requested and the list stays empty; onRefresh
        // repeats the same guard.
        if (place_list != null && !place_list.isEmpty()) {
            // true shows the progress dialog on the first load; onRefresh passes false because the
            // swipe spinner already shows progress.
            reqPrivilegeList(place_list.get(0).getPlace_id(), true);
        }
    }

    private void setRecyclerPrivilege() {
        privilegeListAdapter = new PrivilegeListAdapter(this);

        LinearLayoutManagerSmoothScroller manager = new LinearLayoutManagerSmoothScroller(this, LinearLayout.VERTICAL, false);
        rvPrivilegelist.setLayoutManager(manager);
        // The margin_10 dimension, converted to whole pixels, becomes the vertical gap between
        // items.
        rvPrivilegelist.addItemDecoration(new VerticalSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_10)));
        rvPrivilegelist.setAdapter(privilegeListAdapter);

    }

    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(this, "13 Close Button");
        // Both callbacks call finish, so the screen closes even when logout fails, but only after
        // the service answers.
        ClientAuthenService.logout(this, new AuthenParameters(appAuthenResponse.getAccessToken()), new ICallbackService<ServiceData>() {
            @Override
            public void callbackServiceSuccessed(ServiceData data) {
                finish();
            }

            @Override
            public void callbackServiceError(ResponseStatus responseStatus) {
                finish();
            }
        });

    }

    @Override
    public void onHeaderRightClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics Google
        QueQApplication.Companion.analyticsTrackScreenView(this, "13 Privilege List");

    }

    @Override
    public void onBackPressed() {
        // Back takes the same logout path as the header's close button instead of closing at once.
        onHeaderLeftClick();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that every way of leaving slides the screen out toward the
        // bottom.
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    public void onPrivilegeItemClick(Model_AvailableCoupon availableCoupon) {
        QueQApplication.Companion.analyticsTrackEvent(this, "13 Privilege Button");
        //Keep alive
        ClientAuthenService.keepAlive(this, new AuthenParameters(appAuthenResponse.getAccessToken()), new ICallbackService<AppAuthenResponse>() {
            @Override
            public void callbackServiceSuccessed(AppAuthenResponse appAuthenResponse) {
                // Qualified with PrivilegeActivity.this because the callback parameter has the
                // same name as the field.
                PrivilegeActivity.this.appAuthenResponse = appAuthenResponse;
            }

            @Override
            public void callbackServiceError(ResponseStatus responseStatus) {

            }
        });
        Intent intent = new Intent(this, PrivilegeDetailActivity.class);
        intent.putExtra("PRIVILEGE", appAuthenResponse);
        intent.putExtra("PRIVILEGE_DETAIL", availableCoupon);
        nextActivity(intent, 0);

    }

    @Override
    public void onRefresh() {
        if (place_list != null && !place_list.isEmpty()) {
            reqPrivilegeList(place_list.get(0).getPlace_id(), false);
        }

    }

    /**
     * The privileges are the coupons of the place; a refusal shows the server's message.
     */
    private void reqPrivilegeList(final int placeID, final boolean showLoading) {
        // Uses the access token saved in preferences, not appAuthenResponse's token; the three
        // empty strings are sent as they are, and placeID chooses the place.
        Call<Response_AvailableCoupon> call = serviceCoupon.service().callAvailableCouponList(PreferencesManager.getInstance(this).getAccessToken(), "", "", "", placeID);
        serviceCoupon.setShowProgressDialog(showLoading).callService(call, new CallBack<Response_AvailableCoupon>() {
            @Override
            public void onSuccess(Call<Response_AvailableCoupon> call, Response_AvailableCoupon response) {
                // Stops the spinner on every answer, including null and refused ones, so a refresh
                // never leaves it running.
                swipeRefresh.setRefreshing(false);
                if (response == null) {
                    serviceCoupon.showAlert(getString(R.string.txAlertloss));
                    return;
                }
                try {
                    if (CheckResult.checkSuccess(response.getResult())) {
                        // A successful result hands the whole response to the adapter.
                        privilegeListAdapter.setResponse_availableCoupon(response);
                    } else {
                        serviceCoupon.showAlert(response.getResult_desc());
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                    serviceCoupon.showAlert(response.getResult_desc());
                }
            }

            @Override
            public void onError(Call<Response_AvailableCoupon> call, Throwable t) {
                // Transport errors only stop the spinner; no alert is shown here.
                swipeRefresh.setRefreshing(false);
            }
        });
    }
}
