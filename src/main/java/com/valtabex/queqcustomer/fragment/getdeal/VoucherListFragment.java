/*
 * Lists the vouchers carried in a Response_MyAdsCoupon argument. onCreate copies the response's
 * list into vouchers once, and the inner VoucherAdapter reads that field for its item count and
 * its rows. When a voucher is tapped, onUseClick wraps its coupon code in an AdsFreeCodeModel and
 * posts it on BusProvider. Nothing comes back to this fragment; whatever listens on the bus
 * handles the rest.
 */
package com.valtabex.queqcustomer.fragment.getdeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtabex.datamodel.Model_MyAdsCoupon;
import com.valtabex.datamodel.bus.AdsFreeCodeModel;
import com.valtabex.datamodel.bus.BackToMainModel;
import com.valtabex.dataresponse.Response_MyAdsCoupon;
import com.valtabex.helper.BusProvider;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.ActivityVoucherListBinding;
import com.valtabex.queqcustomer.databinding.ItemVoucherListBinding;
import com.valtabex.queqcustomer.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's vouchers from ads, shown after a FIN voucher was issued. Use on a voucher still valid
 * asks the deal screen, over the Otto bus, for its code and detail; a used one only shows its state.
 * The header's close posts BackToMainModel, which ends the deal screen.
 */
public class VoucherListFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String MY_ADS_COUPON = "MY_ADS_COUPON";

    private ActivityVoucherListBinding binding;
    /**
     * Filled only in onCreate and never changed afterwards, so the adapter needs no notify calls.
     */
    private final List<Model_MyAdsCoupon> vouchers = new ArrayList<>();

    public VoucherListFragment() {
    }

    /**
     * A null response, or one whose list is null, gives an empty voucher list.
     */
    public static VoucherListFragment newInstance(Response_MyAdsCoupon response) {
        VoucherListFragment fragment = new VoucherListFragment();
        Bundle args = new Bundle();
        args.putSerializable(MY_ADS_COUPON, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Response_MyAdsCoupon response = (Response_MyAdsCoupon) getArguments().getSerializable(MY_ADS_COUPON);
            if (response != null && response.getLstAds() != null) {
                // addAll copies the element references, so later changes to the response's own
                // list do not reach the adapter.
                vouchers.addAll(response.getLstAds());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityVoucherListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.headerToolbar.setOnHeaderClickListener(this);
        binding.headerToolbar.setVisibilityButtonRight(View.INVISIBLE);
        binding.rvVoucher.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made for each view, always reading the same vouchers list.
        binding.rvVoucher.setAdapter(new VoucherAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "9 Voucher List");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later callbacks must not touch binding once the view is gone.
        binding = null;
    }

    @Override
    public void onHeaderLeftClick() {
        // The fragment pops nothing itself; it only posts back set to true and leaves the closing
        // to the bus receiver.
        BackToMainModel model = new BackToMainModel();
        model.setBack(true);
        BusProvider.getInstance().post(model);
    }

    @Override
    public void onHeaderRightClick() {
    }

    private void onUseClick(Model_MyAdsCoupon voucher) {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "9 Use Button");
        AdsFreeCodeModel model = new AdsFreeCodeModel();
        // Only the coupon code travels in the event; the receiver has to look up the rest.
        model.setAds_code(voucher.getCouponCode());
        BusProvider.getInstance().post(model);
    }

    private class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds the row's binding so onBindViewHolder can reach its views without looking them
             * up.
             */
            final ItemVoucherListBinding row;

            ViewHolder(ItemVoucherListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemVoucherListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position indexes the same vouchers list that getItemCount sizes.
            Model_MyAdsCoupon voucher = vouchers.get(position);
            ItemVoucherListBinding row = holder.row;
            // The same drawable serves as placeholder and error image; with DiskCacheStrategy.ALL,
            // Glide caches both the downloaded image and its resized form.
            Glide.with(row.imShop.getContext()).load(voucher.getCampaignImg())
                    .placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(row.imShop);
            row.tvCouponName.setText(voucher.getAdsName());
            row.tvTimeUse.setText(voucher.getAvailableTime());
            row.tvCouponExpire.setText(voucher.getUseExpireDatetime());
            // The deal type icon and buy button are hidden on every voucher row.
            row.imageDealType.setVisibility(View.GONE);
            row.btBuy.setVisibility(View.GONE);
            // Both branches set the text, background, enabled state and listener because rows are
            // recycled. A row that showed a used voucher may next show an unused one, and it would
            // otherwise keep the old state.
            if (!voucher.isUsed()) {
                row.btUse.setText(getString(R.string.txt_coupon_use));
                row.btUse.setBackground(ContextCompat.getDrawable(row.btUse.getContext(), R.drawable.selector_green_left_right));
                row.btUse.setEnabled(true);
                row.btUse.setOnClickListener(v -> onUseClick(voucher));
            } else {
                row.btUse.setText(getString(R.string.txt_coupon_expire));
                row.btUse.setBackground(ContextCompat.getDrawable(row.btUse.getContext(), R.drawable.selector_gray_left_right));
                row.btUse.setEnabled(false);
                // Removes the listener a recycled row may still carry from an unused voucher.
                row.btUse.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return vouchers.size();
        }
    }
}
