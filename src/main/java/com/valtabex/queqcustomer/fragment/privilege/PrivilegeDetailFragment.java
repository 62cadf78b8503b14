/*
 * Shows a privilege coupon the user can redeem: its image, name and description with a single
 * redeem button. onCreate reads the coupon from the arguments, and onViewCreated binds the views,
 * wires the button and header to this fragment, and fills them through setData. The host activity
 * must implement PrivilegeDetailListener, because onAttach rejects any other host. A button tap is
 * logged and passed to onRedeemPrivilegeClick, and the header's back button goes to the activity's
 * back handling.
 */
package com.valtabex.queqcustomer.fragment.privilege;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.PrivilegeDetailListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class PrivilegeDetailFragment extends BaseFragment implements
        View.OnClickListener,HeaderToolbarLayout.OnHeaderClickListener{

    private ButtonCustomRSU btSpecial;
    private ImageView imDeal;
    private TextViewCustomRSU tvCouponName, tvCouponDesc;

    /**
     * May be replaced through setModel_availableCoupon; call invalidate afterwards to redraw the
     * views.
     */
    private Model_AvailableCoupon model_availableCoupon;

    private HeaderToolbarLayout headerToolbar;

    private LinearLayout layoutSpecial,layoutBuy;

    private PrivilegeDetailListener privilegeDetailListener;

    public PrivilegeDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Declared to return Fragment, so callers that need invalidate or the model accessors must
     * cast.
     */
    public static Fragment newInstance(Model_AvailableCoupon model_availableCoupon) {
        PrivilegeDetailFragment fragment = new PrivilegeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PRIVILEGE_DETAIL",model_availableCoupon);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            model_availableCoupon = (Model_AvailableCoupon) getArguments().getSerializable("PRIVILEGE_DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_get_deal_purchase, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btSpecial = view.findViewById(R.id.btGetFree);
        imDeal = view.findViewById(R.id.imDeal);
        tvCouponName = view.findViewById(R.id.tvCouponName);
        tvCouponDesc = view.findViewById(R.id.tvCouponDesc);

        layoutSpecial = view.findViewById(R.id.layoutFree);
        layoutBuy = view.findViewById(R.id.layoutBuy);

        headerToolbar = view.findViewById(R.id.headerToolbar);

        // Only the left header button is used, so the right one is hidden.
        headerToolbar.setVisibilityButtonRight(View.GONE);

        btSpecial.setOnClickListener(this);
        headerToolbar.setOnHeaderClickListener(this);

        headerToolbar.setTitle(getContext().getString(R.string.privilege_title));

        // Without a model the image and texts keep the layout's defaults, yet the redeem section
        // below is still shown.
        if (model_availableCoupon != null) {
            setData();
        }

        // Always shows the special section and hides the buy section, whatever the coupon.
        layoutBuy.setVisibility(View.GONE);
        layoutSpecial.setVisibility(View.VISIBLE);

        btSpecial.setText(getString(R.string.privilege_button));
    }

    /**
     * Needs a non-null model and bound views, so it must run after onViewCreated. The description
     * gets LinkMovementMethod so links inside it respond to taps.
     */
    private void setData(){
        Glide.with(getActivity()).load(getModel_availableCoupon().getHead2_picture_url().replace("\n",""))
                .placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imDeal);

        tvCouponName.setText(getModel_availableCoupon().getCoupon_name());
        tvCouponDesc.setText(getModel_availableCoupon().getDescription());
        tvCouponDesc.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Redraws from the current model, for example after setModel_availableCoupon. Unlike
     * onViewCreated, it does not check the model for null first.
     */
    public void invalidate(){
        setData();
    }


    public Model_AvailableCoupon getModel_availableCoupon() {
        return model_availableCoupon;
    }

    public void setModel_availableCoupon(Model_AvailableCoupon model_availableCoupon) {
        this.model_availableCoupon = model_availableCoupon;
    }


    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "13_1 Privilege Detail");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host without PrivilegeDetailListener throws at once, so the listener
        // calls below need no null check while the fragment is attached.
        if(context instanceof PrivilegeDetailListener){
            this.privilegeDetailListener = (PrivilegeDetailListener) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement privilegeDetailListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer holds the activity.
        privilegeDetailListener = null;
    }


    @Override
    public void onClick(View view) {

        // Acts only for the redeem button: it logs the tap and then tells the listener.
        if (view.equals(btSpecial)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "13_1 Redeem Button");

            privilegeDetailListener.onRedeemPrivilegeClick();
        }

    }

    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "13_1 Back Button");

        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
    }
}
