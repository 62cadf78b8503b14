/*
 * Displays a list of ads, each with a title, a detail text, a cover image and a buy button. Each
 * holder casts the adapter's Context to GetDealListener and throws at creation if the cast is not
 * possible. A buy tap passes the bound ad to that listener. The adapter owns the backing list, and
 * each mutator rebinds the whole list through notifyDataSetChanged(). The same Context is used
 * both as the listener and for Glide image loads.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.dataresponse.Ads;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.GetDealListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetAdsItemAdapter extends RecyclerView.Adapter<GetAdsItemAdapter.DealViewHolder> {

    private ArrayList<Ads> model_availableCoupons;

    private Context context;

    public GetAdsItemAdapter(Context context) {
        this.model_availableCoupons = new ArrayList<>();
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public GetAdsItemAdapter.DealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_ads, parent, false);
        // The adapter's own context is passed, not the parent's, because the holder casts it to
        // GetDealListener.
        return new DealViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(GetAdsItemAdapter.DealViewHolder holder, int position) {
        holder.setView(getItem(position),position);
    }

    public void add(Ads item) {
        model_availableCoupons.add(item);
        notifyDataSetChanged();
    }

    /**
     * location must be between 0 and the current size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void add(int location, Ads item) {
        model_availableCoupons.add(location, item);
        notifyDataSetChanged();
    }

    /**
     * A null collection is ignored without a refresh.
     */
    public void addAll(Collection<? extends Ads> collection) {
        if (collection != null) {
            model_availableCoupons.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void addAll(Ads... items) {
        addAll(Arrays.asList(items));
    }

    public void clear() {
        model_availableCoupons.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes only the first element equal to the argument; when no element matches, the list is
     * unchanged but the views are still rebound.
     */
    public void remove(Ads object) {
        model_availableCoupons.remove(object);
        notifyDataSetChanged();
    }

    public Ads getItem(int position) {
        return model_availableCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the ad's hashCode, as required by setHasStableIds(true) in the
        // constructor.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return model_availableCoupons.size();
    }

    public class DealViewHolder extends RecyclerView.ViewHolder{

        private Context context;
        private TextViewCustomRSU tvTitleDeal;
        private TextViewCustomRSU tvDetailDeal;
        private ButtonCustomRSU btBuy;
        private ImageView imDeal;

        private GetDealListener getDealListener;

        public DealViewHolder(View view,Context context) {
            super(view);
            this.context = context;
            tvTitleDeal = view.findViewById(R.id.tvTitleDeal);
            tvDetailDeal = view.findViewById(R.id.tvDetailDeal);
            btBuy = view.findViewById(R.id.btBuy);
            imDeal = view.findViewById(R.id.imDeal);
            // The check runs when each holder is created, so a host that does not implement the
            // interface fails as soon as the first row is inflated, not at the first tap.
            if (!(context instanceof GetDealListener)) {
                throw new RuntimeException(context.toString()
                        + " must implement GetDealListener");
            }
            getDealListener = (GetDealListener) context;
        }

        public void setView(final Ads model, int position){

            // The click listener is replaced on every bind, so a recycled holder always buys the
            // ad it currently shows.
            btBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDealListener.onDealPurchaseClick(model);
                }
            });

            tvTitleDeal.setText(model.getAds_name());
            tvDetailDeal.setText(model.getAds_detail());

            // A null or empty cover path skips the image load and shows the placeholder.
            if( model.getAds_img_cover() != null && !model.getAds_img_cover().equals("")) {
                Glide.with(context).load(model.getAds_img_cover())
                        .placeholder(R.drawable.image_placeholder_banner_small)
                        .error(R.drawable.image_placeholder_banner_small)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imDeal);
            } else {
                // Clearing cancels any pending Glide load into this recycled view, so a late image
                // from an ad bound earlier cannot replace the placeholder.
                Glide.with(context).clear(imDeal);
                imDeal.setImageResource(R.drawable.image_placeholder_banner_small);
            }
        }

    }

}
