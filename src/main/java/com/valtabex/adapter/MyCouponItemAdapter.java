/*
 * Shows a scrolling list that mixes two kinds of coupon entries, Model_MyCoupon and
 * Model_MyAdsCoupon, in one list of Objects. Each bind passes the item to the view holder. The
 * holder's setView checks the item's runtime type and fills the same card layout either as a
 * coupon or as an ad coupon. Button and card taps go through a one-second tap guard, log an
 * analytics event for all but the expire taps, and are then handed to the MyCouponListener that
 * the holder takes from the context. Every change to the list calls notifyDataSetChanged, so all
 * rows are rebound.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.customui.widget.DigitalCountDownClock2;
import com.valtabex.datamodel.Model_MyAdsCoupon;
import com.valtabex.datamodel.Model_MyCoupon;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.MyCouponListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class MyCouponItemAdapter extends RecyclerView.Adapter<MyCouponItemAdapter.MyCouponViewHolder>{
    /**
     * Holds entries of either model type in display order; getItemCount and every bind read from
     * it.
     */
    private List<Object> model_myCoupons = new ArrayList<>();
    /**
     * Used for resources, Glide and the margin size; each holder also receives it and casts it to
     * MyCouponListener.
     */
    private Context context;

    public MyCouponItemAdapter(Context context) {
        // Stable ids let the RecyclerView keep each row tied to its item across
        // notifyDataSetChanged; the ids come from getItemId.
        setHasStableIds(true);
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so later add and remove calls change that same list,
     * and it must allow them.
     */
    public void setModel_myCoupons(List<Object> model_myCoupons)
    {
        this.model_myCoupons = model_myCoupons;
        notifyDataSetChanged();
    }

    public void add(Model_MyCoupon model_myCoupon){
        model_myCoupons.add(model_myCoupon);
        notifyDataSetChanged();
    }

    /**
     * Follows List.add, so position must be from 0 to the current size or
     * IndexOutOfBoundsException is thrown.
     */
    public void add(int position, Model_MyCoupon model_myCoupon){
        model_myCoupons.add(position, model_myCoupon);
        notifyDataSetChanged();
    }

    /**
     * A null collection is ignored without a refresh; the wildcard accepts collections of any
     * Model_MyCoupon subtype.
     */
    public void addAll(Collection<? extends Model_MyCoupon> model_myCoupons){
        if(model_myCoupons != null){
            this.model_myCoupons.addAll(model_myCoupons);
            notifyDataSetChanged();
        }
    }

    public void addAll(Model_MyCoupon... model_myCoupons){
        addAll(Arrays.asList(model_myCoupons));
    }

    public void clear(){
        if(model_myCoupons != null){
            model_myCoupons.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the argument by its equals method; an absent item only
     * triggers a refresh.
     */
    public void remove(Model_MyCoupon model_myCoupon){
        model_myCoupons.remove(model_myCoupon);
        notifyDataSetChanged();
    }

    public Object getItem(int position){
        return model_myCoupons.get(position);
    }

    @Override
    public long getItemId(int position){
        // The id is the item's hashCode, so items with equal hash codes share an id, and an item
        // keeps its id only while its hashCode does not change.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return model_myCoupons.size();
    }

    @Override
    public MyCouponItemAdapter.MyCouponViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent gives the root RecyclerView layout params, which are margin params,
        // so the cast in onBindViewHolder holds; attaching is left to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_coupon, viewGroup, false);
        return new MyCouponItemAdapter.MyCouponViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyCouponItemAdapter.MyCouponViewHolder holder, int position) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)holder.itemView.getLayoutParams();
        // Only the last row gets the extra bottom space. Holders are recycled, so the else branch
        // must reset the margin to 0, or a holder that once showed the last row would keep its gap
        // mid-list. Because every list change rebinds all rows, the gap moves to the new last row
        // when items are appended.
        if (position == getItemCount()-1) {
            layoutParams.setMargins(0, 0, 0, getMargins());
        }
        else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        holder.setView(getItem(position));
    }

    private int getMargins(){
        // getDimension returns the size in pixels for the current screen density as a float, and
        // the cast drops any fraction.
        return (int)context.getResources().getDimension(R.dimen.margin_70);
    }

    // Disables the view for a second to ignore repeated taps
    private void preventDoubleTab(final View view){
        // A Handler made with no arguments posts to the calling thread's looper, which for these
        // click callbacks is the main thread, so the view is re-enabled on the UI thread.
        view.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Binds one card; as an inner class it can call the adapter's preventDoubleTab and getContext.
     */
    public class MyCouponViewHolder extends RecyclerView.ViewHolder
    {
        private TextViewCustomRSU tvCoupon, tvCouponName, tvCouponExpire, tvTimeUse, tvPlace, tvTimeTitle, tvCouponNameInMall;
        private ButtonCustomRSU btBuy, btUse, btUseInMall;
        private ImageView imShop, ivLeft, ivRight;
        private String time;
        private Context context;
        private RelativeLayout layoutDetail;
        private LinearLayout lineCoupon, lineInMall;
        private DigitalCountDownClock2 digitalCountDownClock2;
        private ImageView imageDealType;
        private MyCouponListener myCouponListener;

        public MyCouponViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;

            tvCoupon = itemView.findViewById(R.id.tvCoupon);
            tvCouponName = itemView.findViewById(R.id.tvCouponName);
            tvTimeUse = itemView.findViewById(R.id.tvTimeUse);
            tvCouponExpire = itemView.findViewById(R.id.tvCouponExpire);

            btBuy = itemView.findViewById(R.id.btBuy);
            btUse = itemView.findViewById(R.id.btUse);
            imShop =  itemView.findViewById(R.id.imShop);
            layoutDetail = itemView.findViewById(R.id.layoutDetail);
            imageDealType = itemView.findViewById(R.id.imageDealType);

            ivLeft = itemView.findViewById(R.id.ivLeft);
            ivRight = itemView.findViewById(R.id.ivRight);
            // The context given to the adapter must implement MyCouponListener, or creating a
            // holder throws ClassCastException.
            myCouponListener = (MyCouponListener) context;
        }

        public void setView(Object o)
        {
            // Both side masks are tinted with the list background colour on each bind, before the
            // type check, so they are set for every item.
            Drawable ivMaskLeft = ContextCompat.getDrawable(context, R.drawable.image_mask_left);
            Drawable ivMaskRight = ContextCompat.getDrawable(context, R.drawable.image_mask_right);

            DrawableCompat.setTint(ivMaskLeft, ContextCompat.getColor(context, R.color.colorAdsListBg));
            DrawableCompat.setTint(ivMaskRight, ContextCompat.getColor(context, R.color.colorAdsListBg));

            ivLeft.setImageDrawable(ivMaskLeft);
            ivRight.setImageDrawable(ivMaskRight);

            // Items of neither model type get only the masks; the rest of the card keeps what the
            // previous bind left.
            if(o instanceof Model_MyCoupon){
                Model_MyCoupon model_myCoupon = (Model_MyCoupon)o;
                setCouponView(model_myCoupon);
            } else if(o instanceof Model_MyAdsCoupon){
                Model_MyAdsCoupon model_myAdsCoupon = (Model_MyAdsCoupon)o;
                setAdsView(model_myAdsCoupon);
            }
        }

        private void setCouponView(final Model_MyCoupon model_myCoupon){
            // Status 1 is the only status treated as usable. Every other value shows a gray button
            // with the expire text, and a tap reports onCouponExpireClick.
            if(model_myCoupon.getStatus() == 1) {
                // With can_buy_flag 1 the buy button appears and the use button takes the
                // right-side green selector. Otherwise the use button takes the left-right
                // selector and the buy button is hidden.
                if(model_myCoupon.getCan_buy_flag() == 1) {
                    btBuy.setVisibility(View.VISIBLE);
                    btUse.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_green_right));

                    // Listeners are set again on every bind so that the captured model_myCoupon is
                    // the item now shown. When the flag is not 1 the buy button keeps an older
                    // listener, but it is hidden then.
                    btBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            preventDoubleTab(btBuy);
                            QueQApplication.Companion.analyticsTrackEvent(context ,"9 Buy More Button");
                            myCouponListener.onBuyCouponClick(model_myCoupon);
                        }
                    });
                } else{
                    btUse.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_green_left_right));
                    btBuy.setVisibility(View.GONE);
                }
                btUse.setText(context.getResources().getString(R.string.txt_coupon_use));
                btUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preventDoubleTab(btUse);
                        QueQApplication.Companion.analyticsTrackEvent(context ,"9 Use Button");
                        myCouponListener.onUseCouponClick(model_myCoupon);
                    }
                });
            } else {
                btUse.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_gray_left_right));
                btBuy.setVisibility(View.GONE);
                btUse.setText(context.getResources().getString(R.string.txt_coupon_expire));
                btUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preventDoubleTab(btUse);
                        myCouponListener.onCouponExpireClick(model_myCoupon);
                    }
                });
            }

            // The same placeholder drawable shows while the logo loads and when the load fails.
            Glide.with(context).load(model_myCoupon.getLogo_picture_url()).placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).diskCacheStrategy(DiskCacheStrategy.ALL).into(imShop);
            tvCouponName.setText(model_myCoupon.getCoupon_name());
            tvTimeUse.setText(model_myCoupon.getUse_period());
            tvCouponExpire.setText(model_myCoupon.getExpire_datetime());
            // Tapping the card body asks for this item's detail, after the same one-second guard.
            layoutDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preventDoubleTab(layoutDetail);
                    QueQApplication.Companion.analyticsTrackEvent(context ,"9 Coupon Detail Button");
                    myCouponListener.onCouponDetailClick(model_myCoupon);
                }
            });
            // Only the picture URL decides whether the deal badge shows.
            setDealType(model_myCoupon.getPrivilege_type_code(), model_myCoupon.getPrivilege_picture_url());
        }

        /**
         * The parameter holds an ad coupon. An unused ad gets buy and use listeners and the use
         * text; a used one gets the gray expire state, and a tap reports onAdsExpireClick.
         */
        private void setAdsView(final Model_MyAdsCoupon model_myCoupon){
            if(!model_myCoupon.isUsed()) {
                btBuy.setVisibility(View.VISIBLE);
                btUse.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_green_left_right));

                btBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preventDoubleTab(btBuy);
                        QueQApplication.Companion.analyticsTrackEvent(context ,"9 Buy More Button");
                        myCouponListener.onBuyAdsClick(model_myCoupon);
                    }
                });
                btUse.setText(context.getResources().getString(R.string.txt_coupon_use));
                btUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preventDoubleTab(btUse);
                        QueQApplication.Companion.analyticsTrackEvent(context ,"9 Use Button");
                        // Partner code "fin" sends the coupon code to onUseAdsClickFin and any
                        // other code to onUseAdsClick; getPartner_code must not be null, or the
                        // tap throws NullPointerException.
                        if (!model_myCoupon.getPartner_code().equals("fin")) {
                            myCouponListener.onUseAdsClick(model_myCoupon.getCouponCode());
                        } else {
                            myCouponListener.onUseAdsClickFin(model_myCoupon.getCouponCode());
                        }

                    }
                });
            } else{
                btUse.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_gray_left_right));
                btBuy.setVisibility(View.GONE);
                btUse.setText(context.getResources().getString(R.string.txt_coupon_expire));
                btUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preventDoubleTab(btUse);
                        myCouponListener.onAdsExpireClick(model_myCoupon);
                    }
                });
            }

            Glide.with(context).load(model_myCoupon.getCampaignImg()).placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).diskCacheStrategy(DiskCacheStrategy.ALL).into(imShop);
            tvCouponName.setText(model_myCoupon.getAdsName());
            tvTimeUse.setText(model_myCoupon.getAvailableTime());
            tvCouponExpire.setText(model_myCoupon.getUseExpireDatetime());
            layoutDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preventDoubleTab(layoutDetail);
                    QueQApplication.Companion.analyticsTrackEvent(context ,"9 Coupon Detail Button");
                    myCouponListener.onAdsDetailClick(model_myCoupon);
                }
            });
            // Ad cards never show the deal badge, so a badge left on a recycled holder by a coupon
            // item is hidden here.
            imageDealType.setVisibility(View.GONE);
            btBuy.setVisibility(View.GONE);
        }

        /**
         * A null or empty picUrl hides the badge. Any other value starts a cross-fade load, and
         * the badge is made visible at once, before the image arrives.
         */
        private void setDealType(String type, String picUrl){
            if (picUrl != null)
                if (!picUrl.equals("")) {
                    Glide.with(MyCouponItemAdapter.this.getContext()).load(picUrl).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(imageDealType);
                    imageDealType.setVisibility(View.VISIBLE);
                } else
                    imageDealType.setVisibility(View.GONE);
            else
                imageDealType.setVisibility(View.GONE);
        }
    }
}
