package com.valtabex.queqcustomer.fragment.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.FragmentGetDealSuccessBinding;
import com.valtabex.queqcustomer.fragment.BaseFragment;

/**
 * Success page after a deal was bought or a privilege redeemed. With a deal name alone, the first
 * line shows the name and the second the payment-success text. With a title and a description, the
 * title heads the page and the description's two parts, joined by "XUB", fill the two lines. The
 * host must implement onGetCouponListener: the done button answers onGetCouponSuccessClick, the
 * header's close onGetCouponCloseClick.
 */
public class GetCouponSuccessFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener {

    private static final String TITLE = "TITLE";
    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String SPLIT = "XUB";

    private FragmentGetDealSuccessBinding binding;
    private onGetCouponListener getCouponListener;

    public GetCouponSuccessFragment() {
    }

    public static GetCouponSuccessFragment newInstance(String dealName) {
        return newInstance(dealName, null);
    }

    public static GetCouponSuccessFragment newInstance(String title, String description) {
        GetCouponSuccessFragment fragment = new GetCouponSuccessFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGetDealSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments() != null ? getArguments().getString(TITLE) : null;
        String description = getArguments() != null ? getArguments().getString(DESCRIPTION) : null;
        if (description == null) {
            binding.textDescription1.setText(title != null ? title : "");
            binding.textDescription2.setText(getString(R.string.txt_payment_success));
        } else {
            // The title heads the page; the description's two parts are split at "XUB".
            binding.headerToolbar.setTitle(title);
            int split = description.indexOf(SPLIT);
            binding.textDescription1.setText(split < 0 ? description : description.substring(0, split));
            binding.textDescription2.setText(split < 0 ? "" : description.substring(split + SPLIT.length()));
            binding.textDescription2.setVisibility(split < 0 ? View.GONE : View.VISIBLE);
        }

        binding.headerToolbar.setOnHeaderClickListener(this);
        binding.headerToolbar.setVisibilityButtonRight(View.INVISIBLE);
        binding.btBackHome.setOnClickListener(v -> getCouponListener.onGetCouponSuccessClick());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof onGetCouponListener) {
            getCouponListener = (onGetCouponListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement onGetCouponListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getCouponListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onHeaderLeftClick() {
        getCouponListener.onGetCouponCloseClick();
    }

    @Override
    public void onHeaderRightClick() {
    }

    public interface onGetCouponListener {
        void onGetCouponSuccessClick();

        void onGetCouponCloseClick();
    }
}
