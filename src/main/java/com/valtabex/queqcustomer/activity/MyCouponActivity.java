/*
 * Hosts the user's coupon screens in one content frame, swapping in a list, a detail view and a
 * use view as fragments tagged "MY_COUPON", "MY_COUPON_DETAIL", "MY_COUPON_USE" and
 * "MY_COUPON_USE_PRIVILEGE". Taps from the fragments arrive through the MyCouponListener methods
 * and become coupon service calls that share one RxConnectService and the saved access token.
 * Using a coupon runs in order: fetch the detail, post the use request, then encode the barcode
 * off the main thread before the use fragment is shown. The barcode field is the only state
 * carried between these steps; it is cleared on resume and recycled on destroy.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.valtabex.api.service.MyCouponApi;
import com.valtabex.datamodel.Model_MyCoupon;
import com.valtabex.datamodel.Model_MyCouponDetail;
import com.valtabex.dataresponse.Response_MyCoupon;
import com.valtabex.dataresponse.Response_MyCouponDetail;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogUseCoupon;
import com.valtabex.queqcustomer.fragment.coupon.MyCouponDetailFragment;
import com.valtabex.queqcustomer.fragment.coupon.MyCouponListFragment;
import com.valtabex.queqcustomer.fragment.coupon.MyCouponUseFragment;
import com.valtabex.queqcustomer.fragment.privilege.PrivilegeCouponFragment;
import com.valtabex.queqcustomer.listener.MyCouponListener;

import service.library.connection.RxConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;

public class MyCouponActivity extends BaseActivity implements MyCouponListener {

    /**
     * Built once in initialize; onConfirmUse reads the coupon held by the dialog, so it relies on
     * showUseCoupon having been called with a coupon first.
     */
    private DialogUseCoupon dialogUseCoupon;
    /**
     * One service instance serves every request here (list, detail and use) and also supplies
     * showAlert for failure messages.
     */
    private RxConnectService<MyCouponApi> serviceMyCoupon = newInstanceRxService(MyCouponApi.class);
    /**
     * Latest Code 128 image from generateBarCode, or null after a failed encode; it is written
     * only on the main thread and handed to MyCouponUseFragment.
     */
    private Bitmap barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // Runs after setContentView because initialize replaces a fragment into
        // R.id.framelayout_content, which must already be inflated.
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();

        // The dialog is made before the list is shown, so a list tap can open it at once.
        createDialog();
        onBindViewMyCouponList();
    }

    private void createDialog() {
        dialogUseCoupon = new DialogUseCoupon(this, new DialogUseCoupon.onUseCouponCallBack() {
            @Override
            public void onConfirmUse() {
                // Confirming fetches the detail again by the dialog coupon's guid and then follows
                // the same path as a coupon without a countdown.
                callMyCouponDetailWithUse(dialogUseCoupon.getModel_myCoupon().getCoupon_guid());
            }

            @Override
            public void onConfirmClose() {
                popBackStack();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onBindViewMyCouponList() {
        // The list is placed with replace and no back stack entry, so it is the root screen and
        // back from it reaches super.onBackPressed.
        replaceFragment(R.id.framelayout_content, MyCouponListFragment.newInstance(), "MY_COUPON");
    }

    private void onRefreshMyCouponList() {
        // When the list is on top it reloads in place; from any other screen a fresh list fragment
        // replaces the current one.
        if (getTagCurrentFragment().equals("MY_COUPON")) {
            MyCouponListFragment myCouponListFragment = (MyCouponListFragment) getFragmentByTag("MY_COUPON");
            myCouponListFragment.refreshMyCouponList();
        } else {
            onBindViewMyCouponList();
        }
    }

    private void onBindViewUseCoupon(Model_MyCouponDetail model_myCouponDetail) {
        // Privilege type "AIS" opens PrivilegeCouponFragment, which gets no barcode. Every other
        // type opens MyCouponUseFragment with the current barcode field, which is null if the
        // encode failed.
        if (model_myCouponDetail.getPrivilege_type_code().equals("AIS")) {
            //coupon ais
            replaceFragmentToBackStack(R.id.framelayout_content, PrivilegeCouponFragment.newInstance(model_myCouponDetail), "MY_COUPON_USE_PRIVILEGE");

        } else {
            //coupon queq
            replaceFragmentToBackStack(R.id.framelayout_content, MyCouponUseFragment.newInstance(model_myCouponDetail, barcode), "MY_COUPON_USE");
        }
    }

    private void onBindViewCouponDetail(Model_MyCouponDetail model_myCouponDetail) {
        replaceFragmentToBackStack(R.id.framelayout_content, MyCouponDetailFragment.newInstance(model_myCouponDetail), "MY_COUPON_DETAIL");
    }

    private void callMyCouponDetail(final String coupon_guid, final boolean isExpire) {
        // isExpire picks the screen. True encodes the coupon's barcode and then shows the use
        // screen; false shows the read-only detail fragment. A failed result shows the loss alert,
        // and a TokenExpireException is only logged.
        serviceMyCoupon.callService(serviceMyCoupon.service().callMyCouponDetail(PreferencesManager.getInstance(this).getAccessToken(), coupon_guid), new RxCallBack<Response_MyCouponDetail>() {
            @Override
            public void onNext(final Response_MyCouponDetail response_myCouponDetail) {
                try {
                    if (CheckResult.checkSuccess(response_myCouponDetail.getResult())) {
                        if (isExpire) {
                            if (response_myCouponDetail != null && response_myCouponDetail.getCoupon_data() != null) {
                                // The use screen is built once the background encode has
                                // assigned barcode.
                                generateBarCode(response_myCouponDetail.getCoupon_data().getCoupon_barcode(), new Runnable() {
                                    @Override
                                    public void run() {
                                        onBindViewUseCoupon(response_myCouponDetail.getCoupon_data());
                                    }
                                });
                            }
                        } else {
                            onBindViewCouponDetail(response_myCouponDetail.getCoupon_data());
                        }
                    } else {
                        serviceMyCoupon.showAlert(getString(R.string.txAlertloss));
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the detail before posting the use request, so the guid and barcode sent on come from
     * the server's reply rather than from the list item.
     */
    private void callMyCouponDetailWithUse(final String coupon_guid) {
        serviceMyCoupon.callService(serviceMyCoupon.service().callMyCouponDetail(PreferencesManager.getInstance(this).getAccessToken(), coupon_guid), new RxCallBack<Response_MyCouponDetail>() {
            @Override
            public void onNext(Response_MyCouponDetail response_myCouponDetail) {
                // A null reply gets the same alert as a failed result, and no use request is sent.
                if (response_myCouponDetail == null) {
                    serviceMyCoupon.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(response_myCouponDetail.getResult())) {
                            callConfirmUseCoupon(response_myCouponDetail.getCoupon_data());
                        } else {
                            serviceMyCoupon.showAlert(getString(R.string.txAlertloss));
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void callConfirmUseCoupon(final Model_MyCouponDetail model_myCouponDetail) {
        // The barcode is drawn and the use screen pushed only after the server accepts the use
        // request; a rejected result only shows the alert and the current screen stays.
        serviceMyCoupon.callService(serviceMyCoupon.service().callUseCoupon(PreferencesManager.getInstance(this).getAccessToken(), model_myCouponDetail.getCoupon_guid()), new RxCallBack<Response_Result>() {
            @Override
            public void onNext(Response_Result response_result) {
                try {
                    if (CheckResult.checkSuccess(response_result.getResult())) {
                        //Go to screen usecoupon
                        generateBarCode(model_myCouponDetail.getCoupon_barcode(), new Runnable() {
                            @Override
                            public void run() {
                                onBindViewUseCoupon(model_myCouponDetail);
                            }
                        });


                    } else {
                        serviceMyCoupon.showAlert(getString(R.string.txAlertloss));
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Encodes data as Code 128 on a background thread. Once it is drawn, the result (or null on
     * WriterException) is stored in barcode on the main thread and then onDrawn runs there.
     */
    public void generateBarCode(final String data, final Runnable onDrawn) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Each call builds its own writer on the worker thread, so no encoder state is
                // shared between encodes.
                Writer writer = new Code128Writer();
                Bitmap bitmap;
                try {
                    // Dimensions are converted to whole pixels, and the height is made 60 pixels
                    // shorter than height_barcode. For example, 600.0 by 200.0 gives a 600 by 140
                    // bitmap.
                    int width = (int) getResources().getDimension(R.dimen.width_barcode);
                    int height = (int) (getResources().getDimension(R.dimen.height_barcode) - 60);
                    // The matrix is asked for the same size as the bitmap, so the loops below read
                    // within its bounds.
                    BitMatrix bm = writer.encode(data, BarcodeFormat.CODE_128, width, height);
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Copies the matrix one pixel at a time over the full bitmap area: set bits
                    // become black and clear bits become white.
                    for (int i = 0; i < width; i++) {//width
                        for (int j = 0; j < height; j++) {//height
                            bitmap.setPixel(i, j, bm.get(i, j) ? Color.BLACK : Color.WHITE);
                        }
                    }

                } catch (WriterException e) {
                    e.printStackTrace();
                    // A failed encode still reaches the UI callback with null, so the use screen
                    // opens without an image.
                    bitmap = null;
                }
                // Copied into a final local so the inner Runnable can capture it.
                final Bitmap drawn = bitmap;
                // The field is written and the callback run on the main thread, so the fragment
                // transaction in onDrawn runs there and barcode is never written from the worker.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        barcode = drawn;
                        onDrawn.run();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen drops any earlier barcode, so the next coupon never shows a
        // previous image. It is not recycled: the use screen may still show it.
        barcode = null;
    }


    public void onCloseCouponUse(Model_MyCouponDetail model_myCouponDetail, String time) {
        // The close dialog appears only while status is 1, the countdown flag is 1 and the timer
        // text is not "00:00". For example, status 1, flag 1 and "04:59" shows the dialog, while
        // "00:00" pops back at once.
        if (model_myCouponDetail.getStatus() == 1
                && model_myCouponDetail.getCountdown_flag() == 1
                && !time.equals("00:00")) {
            dialogUseCoupon.showCloseUseCoupon();
        } else {
            popBackStack();
        }
    }

    @Override
    public void onCallMyCouponList(String user_token, int page_number, int page_size, CallBack<Response_MyCoupon> callBack) {
        serviceMyCoupon.callService(serviceMyCoupon.service().callMyCouponList(user_token, page_number, page_size), callBack);
    }

    @Override
    public void onBuyCouponClick(Model_MyCoupon model_myCoupon) {
        // AIS coupons get no buy action here. Others open GetDealActivity with the master code and
        // ISPROMOTION set, and a REFRESH_HOME result later reloads the list through
        // onActivityResult.
        if (!model_myCoupon.getPrivilege_type_code().equals("AIS")) {
            Intent intent = new Intent(this, GetDealActivity.class);
            intent.putExtra("COUPON_MASTER_CODE", model_myCoupon.getCoupon_master_code());
            intent.putExtra("ISPROMOTION", true);
            nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
        }
    }

    @Override
    public void onUseCouponClick(Model_MyCoupon model_myCoupon) {
        // Countdown coupons are confirmed in the dialog first, whose onConfirmUse leads into the
        // same detail-then-use chain.
        if (model_myCoupon.getCountdown_flag() == 1) {
            //show dialog use queq coupon
            dialogUseCoupon.showUseCoupon(model_myCoupon);
        } else {
            //send use queq coupon directly
            callMyCouponDetailWithUse(model_myCoupon.getCoupon_guid());
        }
    }

    @Override
    public void onUseCouponClick(String coupon_guid) {
        // This overload takes only a guid and starts the use chain with no dialog.
        callMyCouponDetailWithUse(coupon_guid);
    }

    @Override
    public void onCouponExpireClick(Model_MyCoupon model_myCoupon) {
        //load coupon detail to get barcode and show use coupon screen
        callMyCouponDetail(model_myCoupon.getCoupon_guid(), true);
    }

    @Override
    public void onCouponDetailClick(Model_MyCoupon model_myCoupon) {
        //call myCouponDetailFragment
        callMyCouponDetail(model_myCoupon.getCoupon_guid(), false);
    }

    @Override
    public void onSetStatusBarColor(int color) {
        setStatusBarColor(color);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit uses these animations instead of the default ones.
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    public void onBackPressed() {
        //on backpress in usecoupon
        if (getTagCurrentFragment().equals("MY_COUPON_USE")) {
            MyCouponUseFragment myCouponUseFragment = (MyCouponUseFragment) getFragmentByTag("MY_COUPON_USE");
            onCloseCouponUse(myCouponUseFragment.getModel_myCouponDetail(),myCouponUseFragment.getTime());
        } else if (getTagCurrentFragment().equals("MY_COUPON_USE_PRIVILEGE")) {
            PrivilegeCouponFragment privilegeCouponFragment = (PrivilegeCouponFragment) getFragmentByTag("MY_COUPON_USE_PRIVILEGE");
            onCloseCouponUse(privilegeCouponFragment.getModel_myCouponDetail(),privilegeCouponFragment.getTime());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.REQUESTCODE_GET_DEAL && resultCode == ResultCode.REFRESH_HOME) {
            //refresh mycoupon list
            onRefreshMyCouponList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory of the last barcode once no screen of this activity can
        // show it.
        if (barcode != null) {
            barcode.recycle();
        }
        barcode = null;
        System.gc();
        System.runFinalization();
        Runtime.getRuntime().gc();
    }
}
