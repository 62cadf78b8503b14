/*
 * Lists a delivery shop's menu items in a RecyclerView, reading the rows straight from the shop's
 * menu list. Each holder shows the name, the description, the price after discounts and, when a
 * discount exists, the original price struck through. A row click passes the shop and the menu
 * item to the DeliveryListener, which is set only through setDeliveryListener.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.dataresponse.Model_DeliveryMenu;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.listener.DeliveryListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DeliveryMenuAdapter extends RecyclerView.Adapter<DeliveryMenuAdapter.MenuItemViewHolder>{
    private Context mContext;
    private Model_DeliveryShop deliveryShop;
    private DeliveryListener deliveryListener;
    /**
     * No listener is taken from the context here. Until setDeliveryListener is called, row clicks
     * do nothing.
     */
    public DeliveryMenuAdapter(Context context, Model_DeliveryShop shop){
        this.deliveryShop = shop;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null shop raises NullPointerException, which is caught and logged. Both that case and
        // a null menu list give a count of 0.
        try{
            if(deliveryShop.getLstMenu()!=null){
                return deliveryShop.getLstMenu().size();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_delivery_menu, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MenuItemViewHolder holder, final int position) {

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        holder.itemView.requestLayout();
        // Reads the shop's current list on every bind, so later changes to that list are picked up
        // once rows are redrawn.
        Model_DeliveryMenu menu = deliveryShop.getLstMenu().get(position);
        holder.setView(menu,position);
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder{
        private TextViewCustomRSU tvMenuName,tvMenuPrice,tvMenuDesc,tvMenuPriceDiscount;
        private final ImageViewBorder imMenu;
        private ButtonCustomRSU btAdd;
        private RelativeLayout layoutView;
        private LinearLayout layoutOutside,layoutInSide;
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            tvMenuName = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuName);
            tvMenuPrice = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuPrice);
            imMenu = (ImageViewBorder) itemView.findViewById(R.id.imMenuTakeHome);
            btAdd = (ButtonCustomRSU) itemView.findViewById(R.id.btAdd);
            layoutView = (RelativeLayout) itemView.findViewById(R.id.layoutView);
            tvMenuDesc = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuDesc);
            tvMenuPriceDiscount = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuPriceDiscount);
            layoutOutside = (LinearLayout)itemView.findViewById(R.id.layoutOutside);
            layoutInSide = (LinearLayout)itemView.findViewById(R.id.layoutInSide);
        }

        public void setView(final Model_DeliveryMenu listMenu,int position){

            tvMenuName.setText(listMenu.getMenuName());
            tvMenuDesc.setText(listMenu.getMenuDesc());
            // Shows the discounted price. For example, a price of 120 with discounts of 20 and 0
            // is shown as 100 followed by the currency string.
            tvMenuPriceDiscount.setText(FormatUtils.decimalPrice(String.valueOf((listMenu.getPrice() - listMenu.getQueqDiscount() - listMenu.getOtherDiscount()))) + " " + itemView.getResources().getString(R.string.txt_baht));
            tvMenuPrice.setText(String.format((String) itemView.getResources().getText(R.string.txt_delivery_from),FormatUtils.decimalPrice(String.valueOf(listMenu.getPrice())),itemView.getResources().getString(R.string.txt_baht)));
            tvMenuPrice.setPaintFlags(tvMenuPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The struck-through original price is shown only when at least one discount is
            // nonzero.
            if (listMenu.getQueqDiscount() == 0 && listMenu.getOtherDiscount() == 0 ){
                tvMenuPrice.setVisibility(View.GONE);
            }else{
                tvMenuPrice.setVisibility(View.VISIBLE);
            }

            imMenu.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q)
                    .load(listMenu.getMenuImg()).setImageWithBorder();

            // The listener is read when the click happens, so one set after binding still gets the
            // click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getDeliveryListener()!=null){
                        getDeliveryListener().onMenuDetailClick(deliveryShop,listMenu);
                    }
                }
            });

        }
    }


    public DeliveryListener getDeliveryListener() {
        return deliveryListener;
    }

    public void setDeliveryListener(DeliveryListener deliveryListener) {
        this.deliveryListener = deliveryListener;
    }
}
