/*
 * Lists delivery shops from a Response_DeliveryShopList, one row per shop. Each row shows the
 * shop's name, location and image, plus a horizontal nested RecyclerView of that shop's menus
 * backed by a new DeliveryMenuAdapter. The DeliveryListener stored here is handed to each nested
 * menu adapter at bind time, so it must be set before rows bind for the menus to receive it. The
 * constructor's Context argument is not kept.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.listener.DeliveryListener;

import service.library.widget.TextViewCustomRSU;

public class DeliveryShopAdapter extends RecyclerView.Adapter<DeliveryShopAdapter.MenuItemViewHolder> {

    private Response_DeliveryShopList deliveryShop;
    private DeliveryListener deliveryListener;
    /**
     * Shared by all rows, so it always points to the menu adapter built by the most recent bind.
     */
    private DeliveryMenuAdapter menuAdapter;

    public DeliveryShopAdapter(Context context, Response_DeliveryShopList deliveryShop) {
        this.deliveryShop = deliveryShop;
    }

    @Override
    public int getItemCount() {
        // The catch returns 0 when deliveryShop itself is null; a null shop list is handled by the
        // ternary.
        try {
            return deliveryShop.getLstShop() != null ? deliveryShop.getLstShop().size() : 0;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.itemview_delivery_shop, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        holder.itemView.requestLayout();
        // No null check is needed here because getItemCount returns 0 unless the shop list exists.
        holder.setView(deliveryShop.getLstShop().get(position), position);
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private TextViewCustomRSU tvShopName;
        private TextViewCustomRSU tvShopLocation;
        private final ImageViewBorder imShop;
        private RecyclerView recyclerView;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            tvShopName = (TextViewCustomRSU) itemView.findViewById(R.id.tvShopName);
            tvShopLocation = (TextViewCustomRSU) itemView.findViewById(R.id.tvShopLocation);
            imShop = (ImageViewBorder) itemView.findViewById(R.id.imShop);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }

        public void setView(Model_DeliveryShop deliveryShop, int position) {
            tvShopName.setText(deliveryShop.getShopName());
            tvShopLocation.setText(deliveryShop.getShopLocation());
            Log.e("checkFashionShop", "1");
            imShop.placeholder(R.drawable.image_placeholder_q).
                    error(R.drawable.image_placeholder_q).
                    load(deliveryShop.getShopImg()).
                    setImageWithBorder();

            // A new menu adapter is built on every bind, which replaces the one a recycled row
            // held for its previous shop.
            menuAdapter = new DeliveryMenuAdapter(itemView.getContext(), deliveryShop);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(menuAdapter);
            // The listener is passed at bind time, so changing it later reaches only rows bound
            // afterwards.
            menuAdapter.setDeliveryListener(deliveryListener);
        }
    }

    public DeliveryListener getDeliveryListener() {
        return deliveryListener;
    }

    public void setDeliveryListener(DeliveryListener deliveryListener) {
        this.deliveryListener = deliveryListener;
    }

    private void onRefreshAdapter() {
        // Rebinds every row only when the listener reports more than 5 orders, and it needs a
        // non-null listener.
        if (deliveryListener.getOrderAmount() > 5) {
            notifyDataSetChanged();
        }
    }
}
