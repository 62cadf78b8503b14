/*
 * Shows a titled, vertical list that mixes two kinds of rows from one Package_CouponAds.
 * createView hands the package to a private adapter, which asks its merged data list for each
 * item. AdsKhunthong items get view type 1 and a row with copy-code and open-link buttons that act
 * on their own. Every other item gets type 2 and a deal row whose clicks are passed to the
 * OnClickPrivilegeDealListener. setBoardName fills the title by putting the shop name into a
 * string resource.
 */
package com.valtabex.queqcustomer.customview;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.AdsKhunthong;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class PrivilegeDealLayout extends LinearLayout {

    private TextViewCustomRSU textShop;
    private RecyclerView recyclerPrivilege;
    private PrivilegeDealAdapter privilegeDealAdapter;

    private OnClickPrivilegeDealListener onClickPrivilegeDealListener;

    public PrivilegeDealLayout(Context context) {
        super(context);

        initialize();
    }

    public PrivilegeDealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public PrivilegeDealLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    private void initialize() {
        // With a null root the inflated view's own layout_ attributes are not applied, so the
        // LayoutParams passed to addView decide its size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_privilege_deal, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Must run after addView, because findViewById only finds the RecyclerView once the
        // inflated layout is a child of this view.
        this.setupRecyclerPrivilege();
    }

    private void setupRecyclerPrivilege() {
        if (privilegeDealAdapter == null)
            privilegeDealAdapter = new PrivilegeDealAdapter();

        if (recyclerPrivilege == null)
            recyclerPrivilege = (RecyclerView) findViewById(R.id.recyclerPrivilege);

        LinearLayoutManagerSmoothScroller layoutManager = new LinearLayoutManagerSmoothScroller(getContext(), OrientationHelper.VERTICAL, false);
        recyclerPrivilege.setLayoutManager(layoutManager);
        recyclerPrivilege.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerPrivilege.setAdapter(privilegeDealAdapter);
        // Nested scrolling is turned off for the list, so it does not take part in a scrolling
        // parent's nested scroll.
        recyclerPrivilege.setNestedScrollingEnabled(false);
    }

    public void creteView() {

    }

    /**
     * The adapter keeps a reference to the package rather than a copy, and notifyDataSetChanged
     * rebinds every row.
     */
    public void createView(Package_CouponAds couponAds) {
        privilegeDealAdapter.setPackage_couponAds(couponAds);
        privilegeDealAdapter.notifyDataSetChanged();
    }

    public void setBoardName(String shop) {
        if (textShop == null)
            textShop = (TextViewCustomRSU) findViewById(R.id.textShop);

        // The literal token 'shop', quotes included, is replaced. For example "Deals at 'shop'"
        // with shop "Cafe" becomes "Deals at Cafe". String.replace throws NullPointerException
        // when shop is null.
        String privilege_title = getContext().getString(R.string.privilege_shop);
        privilege_title = privilege_title.replace("'shop'", shop);

        textShop.setText(privilege_title);
    }

    public void setOnClickPrivilegeDealListener(OnClickPrivilegeDealListener onClickPrivilegeDealListener) {
        this.onClickPrivilegeDealListener = onClickPrivilegeDealListener;
    }

    public OnClickPrivilegeDealListener getOnClickPrivilegeDealListener() {
        return onClickPrivilegeDealListener;
    }

    private class PrivilegeDealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Null until createView runs; getItemCount returns 0 while it is null, so getItem is not
         * reached before then.
         */
        private Package_CouponAds package_couponAds;

        class PrivilegeKhunthongViewHolder extends RecyclerView.ViewHolder {

            private TextViewCustomRSU tvCode;
            private TextViewCustomRSU tvAdsName;
            private TextViewCustomRSU tvAdsDetail;

            private ButtonCustomRSU btnCopy;
            private ButtonCustomRSU btnDeepLink;
            private ImageView ivLogo;

            public PrivilegeKhunthongViewHolder(View itemView) {
                super(itemView);

                tvCode = itemView.findViewById(R.id.tvCode);
                tvAdsName = itemView.findViewById(R.id.tvAdsName);
                tvAdsDetail = itemView.findViewById(R.id.tvAdsDetail);

                btnCopy = itemView.findViewById(R.id.btnCopy);
                btnDeepLink = itemView.findViewById(R.id.btnDeepLink);

                ivLogo = itemView.findViewById(R.id.ivLogo);

            }

            /**
             * Expects a non-null ads detail, since isEmpty() is called on it directly.
             */
            public void bindView(AdsKhunthong adsKhunthong) {

                tvCode.setText("Code: " + adsKhunthong.getAds_option_data());

                if (adsKhunthong.getAds_detail().isEmpty()) {
                    tvAdsDetail.setVisibility(GONE);
                } else {
                    tvAdsDetail.setVisibility(VISIBLE);
                }
                // The text is set even when the view is hidden, so the row stays consistent if it
                // is shown again later.
                tvAdsDetail.setText(adsKhunthong.getAds_detail());
                tvAdsName.setText(adsKhunthong.getAds_name());

                Glide.with(getContext())
                        .load(adsKhunthong.getCampaign_img())
                        .placeholder(R.color.colorBorder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivLogo);

                // Listeners are set again on every bind and capture this item, so a recycled
                // holder acts on the item it now shows.
                btnCopy.setOnClickListener((v) -> {
                    setClipboard(getContext(), adsKhunthong.getAds_option_data());
                    Toast.makeText(getContext(), R.string.txt_copy_code, Toast.LENGTH_SHORT).show();
                    QueQApplication.Companion.analyticsTrackScreenView(getContext(), "event_khunthong_copy");
                });

                btnDeepLink.setOnClickListener((v) -> {
                    // ACTION_VIEW on the parsed ads link opens it in whatever app handles that
                    // URI.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adsKhunthong.getAds_link()));
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Returning early means the use-code analytics event is logged only when
                        // an activity actually started.
                        return;
                    }
                    QueQApplication.Companion.analyticsTrackScreenView(getContext(), "event_khunthong_usecode");
                });

            }

            private void setClipboard(Context context, String text) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip; the copied text is the ads option data shown
                // as the code.
                ClipData clip = ClipData.newPlainText("Copied Code Khunthong", text);
                clipboard.setPrimaryClip(clip);
            }

        }

        class PrivilegeDealViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ButtonCustomRSU buttonRedeem;
            private TextViewCustomRSU textPrivilege;
            private ImageView imagePrivilege;
            private RelativeLayout layoutParent;

            public PrivilegeDealViewHolder(View itemView) {
                super(itemView);

                buttonRedeem = (ButtonCustomRSU) itemView.findViewById(R.id.buttonRedeem);
                imagePrivilege = (ImageView) itemView.findViewById(R.id.imagePrivilege);
                textPrivilege = (TextViewCustomRSU) itemView.findViewById(R.id.textPrivilege);
                layoutParent = (RelativeLayout) itemView.findViewById(R.id.layoutParent);

                // The holder listens on both the button and the whole row, and onClick tells them
                // apart by view identity.
                buttonRedeem.setOnClickListener(this);
                layoutParent.setOnClickListener(this);
            }

            public void bindView(Object object) {

                if (object instanceof Model_AvailableCoupon) {
                    Model_AvailableCoupon model_availableCoupon = (Model_AvailableCoupon) object;

                    // buy_flag 0 shows "redeem" and 1 shows "buy now". Any other value, for
                    // example 2, hides the button, and its old text is left as it was.
                    if (model_availableCoupon.getBuy_flag() == 1 || model_availableCoupon.getBuy_flag() == 0) {
                        buttonRedeem.setVisibility(VISIBLE);
                    } else {
                        buttonRedeem.setVisibility(GONE);
                    }

                    if (model_availableCoupon.getBuy_flag() == 0) {
                        buttonRedeem.setText(getContext().getString(R.string.privilege_redeem));
                    } else if (model_availableCoupon.getBuy_flag() == 1) {
                        buttonRedeem.setText(getContext().getString(R.string.deal_buy_now));
                    }

                    textPrivilege.setText(model_availableCoupon.getCoupon_name());

                    Glide.with(getContext())
                            .load(model_availableCoupon.getPrivilege_picture_url())
                            .placeholder(R.color.colorBorder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imagePrivilege);
                } else if (object instanceof Ads) {
                    Ads ads = (Ads) object;
                    // For Ads the button is always visible. is_free is checked first, so an item
                    // that is both free and buyable shows "redeem", and one that is neither shows
                    // the delivery-detail text.
                    buttonRedeem.setVisibility(VISIBLE);

                    if (ads.is_free() || ads.getBuy_flag()) {
                        if (ads.is_free()) {
                            buttonRedeem.setText(getContext().getString(R.string.privilege_redeem));
                        } else {
                            buttonRedeem.setText(getContext().getString(R.string.deal_buy_now));
                        }
                    } else {
                        buttonRedeem.setText(getContext().getString(R.string.text_delivery_title_detail));
                    }

                    textPrivilege.setText(ads.getAds_name());

                    Glide.with(getContext())
                            .load(ads.getCampaign_img())
                            .placeholder(R.color.colorBorder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imagePrivilege);
                }

            }

            @Override
            public void onClick(View v) {
                if (v.equals(buttonRedeem) || v.equals(layoutParent)) {
                    if (getOnClickPrivilegeDealListener() != null) {
                        // NO_POSITION occurs while the holder's item is removed or awaiting
                        // layout; indexing the list with it would fail.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        // The item is looked up from the current package at click time, not
                        // captured at bind time, so it matches the latest data.
                        Object object = getPackage_couponAds().getDataMergedList().get(getAdapterPosition());

                        // Items that are neither type call no listener method; AdsKhunthong items
                        // never reach this holder.
                        if (object instanceof Model_AvailableCoupon) {
                            Model_AvailableCoupon model_availableCoupon = (Model_AvailableCoupon) object;
                            getOnClickPrivilegeDealListener().onRedeemCouponClick(model_availableCoupon);
                        } else if (object instanceof Ads) {
                            Ads ads = (Ads) object;
                            getOnClickPrivilegeDealListener().onRedeemAdsClick(ads);
                        }
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;

            // viewType comes from getItemViewType: 1 inflates the Khunthong row, and any other
            // value inflates the deal row.
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_privilege_khunthong, parent, false);
                viewHolder = new PrivilegeKhunthongViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_privilege_deal, parent, false);
                viewHolder = new PrivilegeDealViewHolder(view);
            }

            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            Object object = getItem(position);

            if (object instanceof AdsKhunthong) {
                return 1;//Khunthong
            }

            return 2;//Is Deal
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object object = getItem(position);

            if (holder.getItemViewType() == 1) {
                // Both the holder and the object are checked before casting, so a mismatched pair
                // is left unbound instead of throwing ClassCastException.
                if (holder instanceof PrivilegeKhunthongViewHolder && object instanceof AdsKhunthong) {
                    AdsKhunthong adsKhunthong = (AdsKhunthong) object;
                    ((PrivilegeKhunthongViewHolder) holder).bindView(adsKhunthong);
                }
            } else {
                if (holder instanceof PrivilegeDealViewHolder) {
                    ((PrivilegeDealViewHolder) holder).bindView(object);
                }
            }
        }

        @Override
        public int getItemCount() {
            int itemCount = 0;
            if (getPackage_couponAds() != null)
                itemCount = getPackage_couponAds().getDataMergedList().size();

            return itemCount;
        }

        @Override
        public long getItemId(int position) {
            Object object = getItem(position);
            // Ids come from each item's hashCode, so items with equal hashes share an id.
            // RecyclerView uses these ids only when stable ids are turned on.
            return object.hashCode();
        }

        public Object getItem(int position) {
            // Requires a set package and a position below getItemCount; otherwise the call fails.
            return getPackage_couponAds().getDataMergedList().get(position);
        }

        public Package_CouponAds getPackage_couponAds() {
            return package_couponAds;
        }

        public void setPackage_couponAds(Package_CouponAds package_couponAds) {
            this.package_couponAds = package_couponAds;
        }

    }

    /**
     * Only deal rows call this, one method per item type; Khunthong rows handle their own buttons.
     */
    public interface OnClickPrivilegeDealListener {
        void onRedeemAdsClick(Ads ads);

        void onRedeemCouponClick(Model_AvailableCoupon model_availableCoupon);
    }
}
