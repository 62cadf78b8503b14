/*
 * Shows a row of banner images in a RecyclerView, each backed by an entry of the current
 * Package_Banner. A banner's type picks the list it reads from: type 1 reads the coupon list and
 * type 2 reads the place list of the package's available-coupon response, and the banner's own
 * position indexes that list. Glide loads each image with its memory cache skipped, and the
 * adapter clears Glide's memory whenever a row leaves the window. Taps go to the BoardListener
 * given at construction. Replacing the package rebinds every visible row.
 */
package com.valtabex.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Banner;
import com.valtabex.datamodel.Model_Place;
import com.valtabex.datapackages.Package_Banner;
import com.valtabex.queqcustomer.GlideApp;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.BoardListener;

public class BannerItemAdapter extends RecyclerView.Adapter<BannerItemAdapter.BannerViewHolder> {

    /**
     * A default package is created here so the field is not null before setPackage_banner is first
     * called.
     */
    private Package_Banner package_banner = new Package_Banner();
    private Context context;
    private BoardListener boardListener;

    public BannerItemAdapter(Context context, BoardListener _boardListener) {
        this.context = context;
        boardListener = _boardListener;
        // Stable ids require getItemId to return the same id for the same banner across rebinds;
        // here that id comes from the banner's hashCode.
        setHasStableIds(true);
    }

    public Package_Banner getPackage_banner() {
        return package_banner;
    }

    public void setPackage_banner(Package_Banner package_banner) {
        this.package_banner = package_banner;
        // Swapping the whole package gives no per-item change information, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    public Model_Banner getItem(int position) {
        return getPackage_banner().getModel_banners().get(position);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_board_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        BannerViewHolder bannerViewHold = (BannerViewHolder) holder;
        bannerViewHold.setBanner(getItem(position));
    }

    @Override
    public int getItemCount() {
        return getPackage_banner().getModel_banners().size();
    }

    @Override
    public long getItemId(int position) {
        // The banner's hashCode serves as the stable id promised in the constructor.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The banner type is also the view type, but onCreateViewHolder ignores it and inflates
        // the same layout for both types.
        return getPackage_banner().getModel_banners().get(position).getType_banner();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageBanner = (ImageView) itemView.findViewById(R.id.imageBanner);
        }

        public void setBanner(Model_Banner model_banner) {
            // The banner's position indexes the coupon list for type 1 or the place list for type
            // 2, not the adapter. For example, a type 2 banner with position 3 shows the fourth
            // place. Any other type leaves the image and click listener exactly as the recycled
            // holder last had them.
            if (model_banner.getType_banner() == 1) {
                setCoupon(getPackage_banner().getResponse_availableCoupon().getCoupon_list().get(model_banner.getPosition()), model_banner.getPosition());
            } else if (model_banner.getType_banner() == 2) {
                setPrivilege(getPackage_banner().getResponse_availableCoupon().getPlace_list().get(model_banner.getPosition()), model_banner.getPosition());
            }
        }

        private void setCoupon(Model_AvailableCoupon model_availableCoupon, final int position) {
            // Loads the coupon's head1 picture without the memory cache but with full disk
            // caching, fitted inside the view, and shows the small banner placeholder only on
            // error.
            GlideApp.with(getContext())
                    .load(model_availableCoupon.getHead1_picture_url())
                    .skipMemoryCache(true)
                    .error(R.drawable.image_placeholder_banner_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageBanner);
            // The listener is set on every bind, so a recycled holder reports the coupon it now
            // shows. The reported position is the coupon-list index captured at bind time.
            imageBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is recorded before the listener runs, so it is logged
                    // even if the listener throws.
                    QueQApplication.Companion.analyticsTrackEvent(getContext(), "4 Promotion Button");
                    boardListener.onBannerClick(position);
                }
            });
        }

        private void setPrivilege(Model_Place model_place, final int position) {
            GlideApp.with(getContext())
                    .load(model_place.getPicture_url())
                    .skipMemoryCache(true)
                    .error(R.drawable.image_placeholder_banner_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageBanner);
            imageBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A privilege tap carries no position, so the listener cannot tell which place
                    // was tapped.
                    boardListener.onPrivilegeClick();
                }
            });
        }

    }

    @Override
    public void onViewDetachedFromWindow(BannerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This clears Glide's whole memory cache, not just this row's image, every time any banner
        // row is detached.
        Glide.get(getContext()).clearMemory();
    }

}
