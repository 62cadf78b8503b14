/*
 * A horizontal strip of images for the other menus, shown only when at least one menu differs from
 * the current one. createOtherMenu on the view passes the full list and the current menu to the
 * adapter. The adapter drops every entry with the same menu set code, and the view then either
 * refreshes and shows the strip or hides it. Each item loads its main image through Glide, or
 * shows the banner placeholder when there is no image path.
 */
package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valtabex.customui.itemdecoration.SpacesItemDecoration;
import com.valtabex.datamodel.delivery.Model_DeliveryMenu;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.DeliveryListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import service.library.util.ValidateUtils;

public class DeliveryMenuOtherLayout extends RelativeLayout {
    private OtherMenuAdapter otherMenuAdapter;
    private RecyclerView recyclerOtherMenu;
    private DeliveryListener deliveryListener;

    public DeliveryMenuOtherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DeliveryMenuOtherLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // Inflated with a null root so the addView params set full width and content height.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_menu_other, null)
                , new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));

        setRecyclerOtherMenu();
    }

    private void setRecyclerOtherMenu() {
        recyclerOtherMenu = findViewById(R.id.recyclerOtherMenu);
        otherMenuAdapter = new OtherMenuAdapter();
        recyclerOtherMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Item spacing comes from the margin_10 dimension, rounded to whole pixels by
        // getDimensionPixelOffset.
        recyclerOtherMenu.addItemDecoration(new SpacesItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.margin_10), 0, 0));
        recyclerOtherMenu.setAdapter(otherMenuAdapter);
    }

    private class OtherMenuAdapter extends RecyclerView.Adapter<OtherMenuAdapter.OtherMenuViewHolder> {
        private ArrayList<Model_DeliveryMenu> deliveryMenus;

        public OtherMenuAdapter() {
            // Made once and cleared in place on each rebuild, so the reference from
            // getDeliveryMenus stays the live list.
            deliveryMenus = new ArrayList<>();
        }

        /**
         * Removes every entry that matches, not just the first. For example, with current code A
         * and codes A, B, A, C in the input, the result is B, C. equals is called on each entry's
         * code, so those codes must not be null.
         */
        public void createOtherMenu(ArrayList<Model_DeliveryMenu> deliveryMenuList, Model_DeliveryMenu model_deliveryMenu) {
            deliveryMenus.clear();
            for (Model_DeliveryMenu tempMenu : deliveryMenuList) {
                if (!tempMenu.getMenu_set_code().equals(model_deliveryMenu.getMenu_set_code())) {
                    this.deliveryMenus.add(tempMenu);
                }
            }
        }

        public ArrayList<Model_DeliveryMenu> getDeliveryMenus() {
            return deliveryMenus;
        }

        @Override
        public OtherMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_delivery_other_menu, viewGroup, false);
            return new OtherMenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OtherMenuViewHolder otherMenuViewHolder, int i) {
            otherMenuViewHolder.onBindView(deliveryMenus.get(i));
        }

        @Override
        public int getItemCount() {
            return deliveryMenus.size();
        }

        public class OtherMenuViewHolder extends RecyclerView.ViewHolder {
            private RoundedImageView imageMenuOther;
            private Model_DeliveryMenu deliveryMenu;

            public OtherMenuViewHolder(View itemView) {
                super(itemView);

                imageMenuOther = itemView.findViewById(R.id.imageMenuOther);
                imageMenuOther.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }

            /**
             * Holders are recycled, so both branches replace whatever image the previous menu left
             * behind.
             */
            public void onBindView(Model_DeliveryMenu model_deliveryMenu) {
                this.deliveryMenu = model_deliveryMenu;
                if (!ValidateUtils.isEmpty(model_deliveryMenu.getImg_path_main())) {
                    // Placeholder and error share one drawable, and the bitmap is cached on disk
                    // but skips the memory cache, so each bind reads from disk or network.
                    RequestOptions requestOptions = new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.image_placeholder_banner_large)
                            .error(R.drawable.image_placeholder_banner_large)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true);

                    Glide.with(getContext())
                            .asBitmap()
                            .apply(requestOptions)
                            .load(model_deliveryMenu.getImg_path_main())
                            .apply(requestOptions)
                            .into(imageMenuOther);
                } else {
                    // Cancels any pending Glide load on this view first, so an earlier request
                    // finishing late cannot overwrite the placeholder.
                    Glide.with(getContext()).clear(imageMenuOther);
                    imageMenuOther.setImageResource(R.drawable.image_placeholder_banner_large);
                }
            }
        }
    }

    /**
     * Notifies the adapter only when entries remain. When nothing remains, the strip is hidden
     * instead.
     */
    public void createOtherMenu(ArrayList<Model_DeliveryMenu> menuList, Model_DeliveryMenu current_deliveryMenu) {
        otherMenuAdapter.createOtherMenu(menuList, current_deliveryMenu);
        if (!ValidateUtils.isEmpty(otherMenuAdapter.getDeliveryMenus())) {
            otherMenuAdapter.notifyDataSetChanged();
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public DeliveryListener getDeliveryListener() {
        return deliveryListener;
    }

    public void setDeliveryListener(DeliveryListener deliveryListener) {
        this.deliveryListener = deliveryListener;
    }
}
