/*
 * Lists available coupons as deal cards, each with a title, a description, a picture and a buy
 * button. The adapter owns its own list, and every mutator (add, addAll, remove, clear) calls
 * notifyDataSetChanged so all rows rebind. The Context given to the constructor doubles as the
 * purchase listener. It must implement GetDealListener, or creating the first view holder throws.
 * Pressing buy hands the bound coupon object to that listener.
 */
package com.valtabex.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.queqcustomer.GlideApp;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.GetDealListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DealsItemAdapter extends RecyclerView.Adapter<DealsItemAdapter.DealViewHolder> {

    /**
     * This list is the single source for getItem and getItemCount, and it is changed only through
     * the mutators below.
     */
    private ArrayList<Model_AvailableCoupon> model_availableCoupons = new ArrayList<>();
    private Context context;

    public DealsItemAdapter(Context context) {
        // Stable ids come from each coupon's hashCode in getItemId.
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public DealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_deal, parent, false);
        // The adapter's context is passed instead of parent.getContext() because the holder casts
        // it to GetDealListener.
        return new DealViewHolder(view, context);

    }

    @Override
    public void onBindViewHolder(DealViewHolder holder, int position) {
        DealViewHolder viewHolder = (DealViewHolder) holder;
        viewHolder.setView(getItem(position), position);
    }


    public void add(Model_AvailableCoupon item) {
        model_availableCoupons.add(item);
        notifyDataSetChanged();
    }

    /**
     * ArrayList insertion shifts later items. A position below 0 or above the current size throws
     * IndexOutOfBoundsException.
     */
    public void add(int position, Model_AvailableCoupon item) {
        model_availableCoupons.add(position, item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Model_AvailableCoupon> items) {
        // A null collection is ignored, and nothing is notified.
        if (items != null) {
            model_availableCoupons.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addAll(Model_AvailableCoupon... items) {
        // The varargs are wrapped as a list and routed through the collection overload. An empty
        // call therefore adds nothing but still notifies.
        addAll(Arrays.asList(items));
    }

    public void clear() {
        model_availableCoupons.clear();
        notifyDataSetChanged();
    }

    public void remove(Model_AvailableCoupon p) {
        // Only the first element equal to p is removed. If none matches, the list is unchanged but
        // all rows are still rebound.
        model_availableCoupons.remove(p);
        notifyDataSetChanged();
    }

    public Model_AvailableCoupon getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return model_availableCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return model_availableCoupons.size();
    }

    public class DealViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        private TextViewCustomRSU tvTitleDeal;
        private TextViewCustomRSU tvDetailDeal;
        private ButtonCustomRSU btBuy;
        private ImageView imDeal;
        private GetDealListener getDealListener;


        public DealViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            tvTitleDeal = (TextViewCustomRSU) itemView.findViewById(R.id.tvTitleDeal);
            tvDetailDeal = (TextViewCustomRSU) itemView.findViewById(R.id.tvDetailDeal);
            btBuy = (ButtonCustomRSU) itemView.findViewById(R.id.btBuy);
            imDeal = (ImageView) itemView.findViewById(R.id.imDeal);

            // The check runs in every holder constructor, so a wrong context fails at the first
            // onCreateViewHolder with an exception naming that context.
            if (context instanceof GetDealListener) {
                getDealListener = (GetDealListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement GetDealListener");
            }
        }

        public void setView(final Model_AvailableCoupon model_availableCoupon, int position) {
            // The click listener is replaced on each bind so a recycled card buys the coupon it
            // currently shows.
            btBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDealListener.onDealPurchaseClick(model_availableCoupon);
                }
            });
            tvTitleDeal.setText(model_availableCoupon.getCoupon_name());
            tvDetailDeal.setText(model_availableCoupon.getDescription());

            // With a null or empty URL no load starts; any earlier load is cleared and the
            // placeholder is shown.
            if (model_availableCoupon.getHead2_picture_url() != null && !model_availableCoupon.getHead2_picture_url().equals("")) {
                // The placeholder shows while the head2 picture loads and on error. The result is
                // disk-cached, fitted inside the view and cross-faded in.
                GlideApp.with(context)
                        .load(model_availableCoupon.getHead2_picture_url())
                        .placeholder(R.drawable.image_placeholder_banner_small)
                        .error(R.drawable.image_placeholder_banner_small)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imDeal);
            } else {
                GlideApp.with(context).clear(imDeal);
                imDeal.setImageResource(R.drawable.image_placeholder_banner_small);
            }
        }
    }
}
