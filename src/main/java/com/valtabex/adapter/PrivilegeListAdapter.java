/*
 * Shows the coupon list of one Response_AvailableCoupon as rows, each with a picture and a name.
 * setResponse_availableCoupon swaps the whole response and rebinds every row, and until it is
 * called the list is empty. Row taps go to a PrivilegeListener, which is taken from the context
 * only when the context implements it; otherwise taps do nothing.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valtabex.dataresponse.Response_AvailableCoupon;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.PrivilegeListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivilegeListAdapter extends RecyclerView.Adapter<PrivilegeListAdapter.PrivilegeHolder> {
    private Response_AvailableCoupon response_availableCoupon;
    private PrivilegeListener privilegeListener;
    private Context context;

    public PrivilegeListAdapter(Context context) {
        // Ids are not stable, so rows are matched by position only.
        setHasStableIds(false);
        this.context = context;
        if (context instanceof PrivilegeListener) {
            this.privilegeListener = (PrivilegeListener) context;
        }
    }
    /**
     * Holds the response by reference; passing null makes the list empty again.
     */
    public void setResponse_availableCoupon(Response_AvailableCoupon response_availableCoupon)
    {
        this.response_availableCoupon = response_availableCoupon;
        notifyDataSetChanged();
    }
    @Override
    public PrivilegeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_privilege, parent, false);
        PrivilegeHolder pLH = new PrivilegeHolder(v);
        return pLH;
    }

    @Override
    public void onBindViewHolder(PrivilegeHolder holder, int position) {

        // A null or empty picture skips the load; the holder's earlier image is cleared and the
        // placeholder is shown instead.
        if(response_availableCoupon.getCoupon_list().get(position).getPrivilege_picture_url() != null && !response_availableCoupon.getCoupon_list().get(position).getPrivilege_picture_url().equals("")) {

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder_banner_small)
                    .error(R.drawable.image_placeholder_banner_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true);
            // Newlines are stripped from the URL before loading. The picture is loaded as a
            // bitmap, center-cropped, and cached on disk but not in memory.
            Glide.with(context).asBitmap().apply(options).load(response_availableCoupon.getCoupon_list().get(position).getPrivilege_picture_url().replace("\n","")).apply(options).into(holder.imagePri);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an older picture
            // cannot land after the placeholder is set.
            Glide.with(context).clear(holder.imagePri);
            holder.imagePri.setImageResource(R.drawable.image_placeholder_banner_small);
        }
        // Double quotes are removed from the name. getCoupon_name must not be null.
        holder.tvPriPrice.setText(response_availableCoupon.getCoupon_list().get(position).getCoupon_name().replaceAll("\"",""));
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a response is set, so binding never sees a null response. getCoupon_list
        // itself must be non-null.
        if (response_availableCoupon != null)
            return response_availableCoupon.getCoupon_list().size();
        return 0;
    }

    class PrivilegeHolder extends RecyclerView.ViewHolder {

        TextView tvPriPrice;
        RoundedImageView imagePri;
        LinearLayout layoutPrivilegeItem;

        public PrivilegeHolder(View itemView) {
            super(itemView);
            tvPriPrice = itemView.findViewById(R.id.tvPriPrice);
            imagePri = itemView.findViewById(R.id.image_privilege);

            layoutPrivilegeItem = itemView.findViewById(R.id.layoutPri);
            // The listener is set once per holder and looks up the item through getAdapterPosition
            // at tap time, so it follows rebinding and response changes.
            layoutPrivilegeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (privilegeListener != null)
                        privilegeListener.onPrivilegeItemClick(response_availableCoupon.getCoupon_list().get(getAdapterPosition()));
                }
            });
        }
    }
}
