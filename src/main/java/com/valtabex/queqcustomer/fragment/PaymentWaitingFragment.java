/*
 * Shows a waiting screen with one of two panels, picked by the payment_type argument, and then
 * adjusts the header and the back-home button for the viewType argument. newInstance stores both
 * values in the arguments bundle, onCreate reads them back, and onViewCreated applies them in two
 * passes: payment mode first, then screen type. Header clicks and the back-home button are sent to
 * the host activity through PaymentWaitingCallback, which onAttach captures.
 */
package com.valtabex.queqcustomer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;

public class PaymentWaitingFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Values for viewType. onViewCreated has explicit branches only for TYPE_DEAL, TYPE_TAKEAWAY,
     * TYPE_DELIVERY and TYPE_SALON; TYPE_BOOKING, TYPE_HOSPITAL and any other value take the final
     * else, which clears the title.
     */
    public static final int TYPE_DEAL = 0;
    public static final int TYPE_TAKEAWAY = 1;
    public static final int TYPE_DELIVERY = 2;
    public static final int TYPE_BOOKING = 3;
    public static final int TYPE_HOSPITAL = 4;
    public static final int TYPE_SALON = 5;

    /**
     * Assigned in onAttach only when the host activity implements the interface; the back-home
     * button and both header clicks call it.
     */
    private PaymentWaitingCallback paymentWaitingCallback;

    /**
     * The value 1000 selects the layoutHolderPayment panel and any other value selects
     * layoutHolderMPay; this default and TYPE_DEAL stay in effect when no arguments bundle is
     * present.
     */
    private int payment_type = 0;
    private int viewType = TYPE_DEAL;

    private HeaderToolbarLayout headerToolbar;
    private LinearLayout layoutHolderMPay;
    private LinearLayout layoutHolderPayment;
    private ButtonCustomRSU btBackHome;

    public PaymentWaitingFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments bundle rather than fields, so they are still available
     * when the framework recreates the fragment through the empty constructor.
     */
    public static PaymentWaitingFragment newInstance(int payment_type, int viewType) {
        PaymentWaitingFragment fragment = new PaymentWaitingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PAYMENT_TYPE", payment_type);
        bundle.putInt("VIEWTYPE", viewType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payment_type = getArguments().getInt("PAYMENT_TYPE");
            viewType = getArguments().getInt("VIEWTYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_waiting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutHolderMPay = view.findViewById(R.id.layoutHolderMPay);
        layoutHolderPayment = view.findViewById(R.id.layoutHolderPayment);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        btBackHome = view.findViewById(R.id.btBackHome);

        headerToolbar.setOnHeaderClickListener(this);

        // The payment_type pass runs first, and the viewType pass below can then hide btBackHome
        // again. For example, payment_type 5 with TYPE_DELIVERY shows layoutHolderMPay, but
        // btBackHome ends up hidden.
        if(payment_type == 1000) {
            if(viewType == TYPE_TAKEAWAY) {
                QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "5_3 Payment Waiting");
            } else {
                QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "5_3 Payment Waiting");
            }

            layoutHolderPayment.setVisibility(View.VISIBLE);
            layoutHolderMPay.setVisibility(View.GONE);
            btBackHome.setVisibility(View.GONE);

        } else {
            QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "6_1 MPay Purchase");

            layoutHolderPayment.setVisibility(View.GONE);
            layoutHolderMPay.setVisibility(View.VISIBLE);

            // In layoutHolderMPay mode, the left header button shows a close image and the right
            // one is removed.
            headerToolbar.setImageDrawableLeft(ContextCompat.getDrawable(getContext(),R.drawable.image_close));
            headerToolbar.setVisibilityButtonRight(View.GONE);

            btBackHome.setVisibility(View.VISIBLE);
            btBackHome.setOnClickListener((View v) -> {
                paymentWaitingCallback.onPaymentWebWaitingClose();
            });
        }

        // The title and button tweaks depend only on viewType and are applied on top of whichever
        // panel was chosen above.
        if(viewType == TYPE_DEAL) {
            headerToolbar.setTitle(getResources().getString(R.string.txt_deal2));
        } else if(viewType == TYPE_TAKEAWAY) {
            headerToolbar.setTitle("");
            btBackHome.setVisibility(View.GONE);
        } else if(viewType == TYPE_DELIVERY) {
            headerToolbar.setVisibilityButtonLeft(View.GONE);
            btBackHome.setVisibility(View.GONE);
        } else if(viewType == TYPE_SALON) {
            headerToolbar.setVisibilityButtonLeft(View.GONE);
            btBackHome.setVisibility(View.GONE);
        } else {
            headerToolbar.setTitle("");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PaymentWaitingCallback) {
            paymentWaitingCallback = (PaymentWaitingCallback) context;
        }
    }

    @Override
    public void onHeaderLeftClick() {
        if(payment_type == 1000) {
            getActivity().onBackPressed();
        } else {
            paymentWaitingCallback.onPaymentWebWaitingClose();
        }
    }

    @Override
    public void onHeaderRightClick() {
        paymentWaitingCallback.onPaymentWaitingClose();
    }

    /**
     * Contract the host activity implements to receive close requests from this screen.
     */
    public interface PaymentWaitingCallback {
        void onPaymentWaitingBack();
        void onPaymentWaitingClose();
        void onPaymentWebWaitingClose();
    }
}
