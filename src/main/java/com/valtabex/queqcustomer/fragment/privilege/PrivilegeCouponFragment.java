/*
 * Shows a coupon the user holds: its header image, barcode and name, above a count-down clock. The
 * model arrives through the arguments and is read in onCreate. onCreateView binds the views and
 * fills them only when the model is present. Header back presses go to PrivilegeDetailListener
 * when the host implements it and to the activity otherwise, and screen views and button taps are
 * logged for analytics.
 */
package com.valtabex.queqcustomer.fragment.privilege;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtabex.customui.widget.DigitalCountDownClock;
import com.valtabex.datamodel.Model_MyCouponDetail;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.PrivilegeDetailListener;

import service.library.widget.TextViewCustomRSU;

public class PrivilegeCouponFragment extends BaseFragment {


    private DigitalCountDownClock digitalClockCountDown;

    private ImageView imDeal;
    private LinearLayout layoutTime;
    private TextViewCustomRSU textBarcode,textDescription;

    private HeaderToolbarLayout headerToolbar;

    /**
     * Null when the fragment is built without arguments; the views then keep their layout
     * defaults.
     */
    private Model_MyCouponDetail model_myCouponDetail;

    private PrivilegeDetailListener privilegeDetailListener;

    public PrivilegeCouponFragment() {
        // Required empty public constructor
    }

    /**
     * The model travels in the Bundle through putSerializable, so it must be Serializable.
     */
    public static PrivilegeCouponFragment newInstance(Model_MyCouponDetail model_myCouponDetail) {
        PrivilegeCouponFragment fragment = new PrivilegeCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PRIVILEGE_DETAIL",model_myCouponDetail);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            model_myCouponDetail = (Model_MyCouponDetail) getArguments().getSerializable("PRIVILEGE_DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privilege_coupon,container,false);

        imDeal = view.findViewById(R.id.imDeal);
        layoutTime = view.findViewById(R.id.layoutTime);
        textBarcode = view.findViewById(R.id.textBarcode);
        textDescription = view.findViewById(R.id.textDescription);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        digitalClockCountDown = view.findViewById(R.id.digitalClockCountDown);

        if (model_myCouponDetail != null) {
            // Newlines are stripped from the picture URL before loading. The banner placeholder
            // shows while loading and on error, and every cache form is kept on disk.
            Glide.with(getActivity()).load(model_myCouponDetail.getHead2_picture_url()
                    .replace("\n", ""))
                    .placeholder(R.drawable.image_placeholder_banner_head)
                    .error(R.drawable.image_placeholder_banner_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imDeal);

            textBarcode.setText(model_myCouponDetail.getCoupon_barcode());
            textDescription.setText(model_myCouponDetail.getCoupon_name());

            // The time row and barcode are made visible only together with the filled data.
            layoutTime.setVisibility(View.VISIBLE);
            textBarcode.setVisibility(View.VISIBLE);

        }

        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "13_3 Back Button");

                // Unlike on the detail screen, the listener is optional here; without it the press
                // falls back to the activity's back handling.
                if (privilegeDetailListener != null) {
                    privilegeDetailListener.onClosePrivilegeClick();
                } else {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onHeaderRightClick() {

            }
        });



        digitalClockCountDown.setCallBackCountDown(new DigitalCountDownClock.CallBackCountDown() {
            @Override
            public void onCountDownSuccess() {

            }
        });

        return view;
    }

    public Model_MyCouponDetail getModel_myCouponDetail() {
        return model_myCouponDetail;
    }

    /**
     * Reads the clock's current text, so it works only after onCreateView has bound
     * digitalClockCountDown.
     */
    public String getTime() {
        return digitalClockCountDown.getText().toString();
    }


    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "13_3 Privilege Code");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof PrivilegeDetailListener){
            this.privilegeDetailListener = (PrivilegeDetailListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment stops holding the activity.
        privilegeDetailListener = null;
    }


}
