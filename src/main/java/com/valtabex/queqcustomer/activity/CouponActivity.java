/*
 * Shows a swipeable carousel of available coupons passed in through the launching Intent, with a
 * row of page dots and one action button that follows the current page. initialize reads the
 * coupon response and start page and builds the dots. setViewPager then installs
 * PromotionPagerAdapter, which acts as both the page source and the page-change listener. On each
 * swipe the adapter rescales the two visible pages, moves the green dot and reconfigures the
 * button from that coupon's flags and the guest state. The button either opens GetDealActivity for
 * coupons that must be bought or requests a free coupon through CouponApi. A REFRESH_HOME result
 * from GetDealActivity closes this screen with GET_COUPON_SUCCESS.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valtabex.api.service.CouponApi;
import com.valtabex.customui.widget.LinearLayoutCustom;
import com.valtabex.customui.widget.ViewPagerCustomDuration;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.dataresponse.Response_AvailableCoupon;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.coupon.CouponFragment;
import com.valtabex.queqcustomer.listener.PromotionAdsListener;
import com.valtabex.queqcustomer.listener.PromotionListener;

import java.util.ArrayList;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.widget.ButtonCustomRSU;

public class CouponActivity extends BaseActivity implements View.OnClickListener, PromotionListener, PromotionAdsListener {

    /**
     * The centred page is drawn at scale 1.0 and the others at 0.8, so DIFF_SCALE (about 0.2) is
     * the range blended during a swipe.
     */
    public static final int FIRST_PAGE = 0;
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.8f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    private ButtonCustomRSU btBuy;
    /**
     * Public because the adapter reads its view id through context.viewPager to build fragment
     * tags.
     */
    public ViewPagerCustomDuration viewPager;
    private ImageButton ibtClose;

    private PromotionPagerAdapter promotionPagerAdapter;
    private Response_AvailableCoupon pAvailableCoupon;
    private LinearLayout layoutIndicator;
    /**
     * One dot per coupon; a dot's index equals its page index.
     */
    private ArrayList<ImageView> pageIndicatorList = new ArrayList<>();
    /**
     * Start page taken from the Intent; after setup the current page is read from viewPager
     * instead.
     */
    private int position = FIRST_PAGE;
    private String country_code = "";
    /**
     * Index of the dot that is currently green, so the next move can turn it back to white.
     */
    private int positionIndicator = FIRST_PAGE;

    private ConnectService<CouponApi> serviceCoupon = newInstanceService(CouponApi.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        initialize();
    }

    @Override
    public void initialize() {
        setStatusBarColor(getResources().getColor(R.color.colorProStatus));
        pageIndicatorList = new ArrayList<>();

        // The response arrives under the key CONPON, and the start page under COUPON_POSITION.
        // Both the dots and the button index the coupon list, so it must be non-empty and the
        // position must lie within it.
        pAvailableCoupon = (Response_AvailableCoupon) getIntent().getSerializableExtra("CONPON");
        position = getIntent().getIntExtra("COUPON_POSITION", FIRST_PAGE);

        //findview
        layoutIndicator = (LinearLayout) findViewById(R.id.layoutIndicator);
        viewPager = (ViewPagerCustomDuration) findViewById(R.id.viewPager);
        btBuy = (ButtonCustomRSU) findViewById(R.id.btBuy);
        ibtClose = (ImageButton) findViewById(R.id.ibtClose);

        // Must be set before generateIndicators, because setIndicatorToPage first whitens the dot
        // at positionIndicator.
        positionIndicator = position;
        generateIndicators(pAvailableCoupon.getCoupon_list().size());

        setViewPager();
        ibtClose.setOnClickListener(this);
    }

    private void setViewPager() {
        promotionPagerAdapter = new PromotionPagerAdapter(this, pAvailableCoupon, getSupportFragmentManager());
        viewPager.setAdapter(promotionPagerAdapter);
        // The start page is selected before the listener is attached, so onPageSelected does not
        // fire for it; the button block below does that page's setup instead.
        viewPager.setCurrentItem(position, true);
        viewPager.setOnPageChangeListener(promotionPagerAdapter);
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.margin_promotion));
        // Keeps up to four pages on each side alive, so getRootView can find neighbouring fragment
        // views while scrolling.
        viewPager.setOffscreenPageLimit(4);

        //button
        if (pAvailableCoupon.getCoupon_list().get(position).getAllow_get_coupon_flag() ==1) {
            btBuy.setVisibility(View.VISIBLE);
            if (!PreferencesManager.getInstance(this).isGuestUser()) {
                if (pAvailableCoupon.getCoupon_list().get(position).getBuy_flag() == 1) {
                    btBuy.setText(getResources().getString(R.string.deal_buy_now));
                } else {
                    btBuy.setText(getResources().getString(R.string.deal_buy_free));
                }
                btBuy.setEnabled(true);
                btBuy.setOnClickListener(this);
            } else {
                btBuy.setText(getResources().getString(R.string.deal_member_only));
                btBuy.setEnabled(false);
                btBuy.setOnClickListener(null);
            }
        } else {
            btBuy.setVisibility(View.INVISIBLE);
        }

        //Local Broadcast
        if (getIntent().getBooleanExtra("LOCALBROADCAST",false)) {
            try {
                Intent intentUpdateUi = new Intent("PUSHNOTIFICATION");
                intentUpdateUi.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                intentUpdateUi.putExtra("ISNOTIFICATION", true);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intentUpdateUi);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds one white dot per coupon, with ids 100 + i (three coupons give 100, 101 and 102) and
     * 5-pixel side margins, then turns the start page's dot green.
     */
    private void generateIndicators(int allSize) {
        pageIndicatorList.clear();
        int ID = 100;
        for (int i = 0; i < allSize; i++) {
            ImageView ivDot = new ImageView(this);
            ivDot.setId(ID + i);
            ivDot.setBackgroundResource(R.drawable.image_indicator_white);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 0, 5, 0);
            ivDot.setLayoutParams(lp);
            layoutIndicator.addView(ivDot);
            pageIndicatorList.add(ivDot);
        }
        setIndicatorToPage(position);
    }

    /**
     * Whitens the previous green dot, greens the dot for page and records it; page must be a valid
     * index into pageIndicatorList.
     */
    private void setIndicatorToPage(int page) {
        pageIndicatorList.get(positionIndicator).setBackgroundResource(R.drawable.image_indicator_white);
        pageIndicatorList.get(page).setBackgroundResource(R.drawable.image_indicator_green);
        positionIndicator = page;
    }

    //Req.NewCoupon
    private void reqNewCoupon(String coupon_master_code_paremeter) {
        // Sends the access token, the coupon master code and an empty string to callNewCoupon.
        Call<Response_AvailableCoupon> call = serviceCoupon.service().callNewCoupon(PreferencesManager.getInstance(this).getAccessToken(), coupon_master_code_paremeter, "");
        serviceCoupon.callService(call, new CallBack<Response_AvailableCoupon>() {
            @Override
            public void onSuccess(Call<Response_AvailableCoupon> call, Response_AvailableCoupon response_availableCoupon) {
                // A null body shows the generic loss alert. A successful result shows the success
                // text, and any other result shows the server's result_desc. A
                // TokenExpireException from checkSuccess also falls back to showing result_desc.
                if (response_availableCoupon == null) {
                    serviceCoupon.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(response_availableCoupon.getResult())) {
                            serviceCoupon.showAlert(getResources().getString(R.string.txt_coupon_get_success));
                        } else {
                            serviceCoupon.showAlert(response_availableCoupon.getResult_desc());
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                        serviceCoupon.showAlert(response_availableCoupon.getResult_desc());
                    }
                }
            }

            @Override
            public void onError(Call<Response_AvailableCoupon> call, Throwable t) {

            }
        });
    }

    //click
    @Override
    public void onClick(View v) {
        if (v.equals(ibtClose)) {
            QueQApplication.Companion.analyticsTrackEvent(this, "8 Close Button");
            finish();
        } else if (v.equals(btBuy)) {
            QueQApplication.Companion.analyticsTrackEvent(this, "8 Get Coupon Button");
            // Reads the page on screen now, which shadows the field that only holds the start
            // page.
            int position = viewPager.getCurrentItem();
            // Coupons with buy_flag 1 go to GetDealActivity and await REQUESTCODE_GET_DEAL; other
            // coupons are claimed directly with reqNewCoupon.
            if (pAvailableCoupon.getCoupon_list().get(position).getBuy_flag() == 1) {
                Intent intent = new Intent(this, GetDealActivity.class);
                intent.putExtra("ISPROMOTION", true);
                intent.putExtra("COUPON_MASTER_CODE", pAvailableCoupon.getCoupon_list().get(position).getCoupon_master_code());
                nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
            } else {
                reqNewCoupon(pAvailableCoupon.getCoupon_list().get(position).getCoupon_master_code());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(this, "8 Promotion");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REFRESH_HOME reply to the get-deal request is handled: it is passed on to this
        // screen's caller as GET_COUPON_SUCCESS, and the screen closes.
        if (requestCode == RequestCode.REQUESTCODE_GET_DEAL && resultCode == ResultCode.REFRESH_HOME) {
            setResult(ResultCode.GET_COUPON_SUCCESS);
            finish();
        }
    }

    @Override
    public void onPromotionDetailClick(Model_AvailableCoupon model_availableCoupon, int position) {
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("ISPROMOTION", true);
        intent.putExtra("ISDETAIL", true);
        intent.putExtra("COUPON_MASTER_CODE", model_availableCoupon.getCoupon_master_code());
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    /**
     * An inner class so it can reach btBuy, setIndicatorToPage and the activity's resources
     * directly.
     */
    public class PromotionPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        /**
         * Starting scale handed to the fragment most recently created in getItem.
         */
        private float scale;
        private LinearLayoutCustom cur = null;
        private LinearLayoutCustom next = null;
        private FragmentManager fm;
        private CouponActivity context;
        private Response_AvailableCoupon pAvailableCoupon;

        public PromotionPagerAdapter(CouponActivity context, Response_AvailableCoupon pAvailableCoupon, FragmentManager fm) {
            super(fm);
            this.fm = fm;
            this.context = context;
            this.pAvailableCoupon = pAvailableCoupon;
        }

        @Override
        public Fragment getItem(int position) {
            // make the first pager bigger than others
            if (position == FIRST_PAGE)
                scale = BIG_SCALE;
            else
                scale = SMALL_SCALE;
            return CouponFragment.newInstance(context, pAvailableCoupon.getCoupon_list().get(position), scale, position);
        }

        @Override
        public int getCount() {
            return pAvailableCoupon.getCoupon_list().size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the left page of the pair being swiped. As positionOffset goes from 0 to
            // 1, the left page shrinks from 1.0 to 0.8 and the right page grows from 0.8 to 1.0.
            // For example, an offset of 0.25 gives 1.0 - 0.2 × 0.25 = 0.95 on the left and 0.8 +
            // 0.05 = 0.85 on the right.
            if (positionOffset >= 0f && positionOffset <= 1f) {
                cur = getRootView(position);

                cur.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);

                // On the last page there is no right neighbour, so only the current view is
                // scaled.
                if (position < getCount() - 1) {
                    next = getRootView(position + 1);
                    next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);
                } else if (position != getCount() - 1) {
                    cur = getRootView(position + 1);
                    cur.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);
                }

            }
        }


        @Override
        public void onPageSelected(int position) {
            setIndicatorToPage(position);
            if (pAvailableCoupon.getCoupon_list().get(position).getAllow_get_coupon_flag() == 1) {
                btBuy.setVisibility(View.VISIBLE);
                if (!PreferencesManager.getInstance(CouponActivity.this).isGuestUser()) {
                    if (pAvailableCoupon.getCoupon_list().get(position).getBuy_flag() == 1) {
                        btBuy.setText(getResources().getString(R.string.deal_buy_now));
                    } else {
                        btBuy.setText(getResources().getString(R.string.deal_buy_free));
                    }
                    btBuy.setOnClickListener(context);
                } else {
                    btBuy.setText(getResources().getString(R.string.deal_member_only));
                    btBuy.setOnClickListener(null);
                }
            } else {
                btBuy.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            gc();
        }

        private void setSmallScale(int position) {
            getRootView(position).setScaleBoth(SMALL_SCALE);
        }

        /**
         * Looks up the page's fragment by its tag, then takes that fragment view's R.id.root as a
         * LinearLayoutCustom. The fragment must be added and its view created first.
         */
        private LinearLayoutCustom getRootView(int position) {
            return (LinearLayoutCustom)
                    fm.findFragmentByTag(getFragmentTag(position)).getView().findViewById(R.id.root);
        }

        private String getFragmentTag(int position) {
            // Matches the tag FragmentPagerAdapter gives its fragments, "android:switcher:" + the
            // pager's view id + ":" + position; page 2 gives "android:switcher:<id>:2".
            return "android:switcher:" + context.viewPager.getId() + ":" + position;
        }
    }
}
