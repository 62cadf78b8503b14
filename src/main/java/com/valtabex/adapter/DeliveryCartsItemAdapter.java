/*
 * Shows the delivery cart as a RecyclerView list and keeps the combined quantity of all items
 * within maxOrder. The adapter holds the cart list, and the add, remove and clear methods change
 * it and redraw every row. Each CartViewHolder binds one item and wires an AmountHelper whose
 * callback writes the new amount into the item, sums the whole cart through getTotalCart and
 * either keeps the change or undoes it. The holder reports kept changes, note edits and delete
 * clicks to the DeliveryListener by the row position it stored when it was bound.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.dataresponse.LstAddOnDetail;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.helper.AmountHelper;
import com.valtabex.queqcustomer.listener.DeliveryListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import service.library.widget.TextViewCustomRSU;

public class DeliveryCartsItemAdapter extends RecyclerView.Adapter<DeliveryCartsItemAdapter.CartViewHolder>{
    private Context context;
    private ArrayList<Model_DeliveryCart> deliveryCarts = new ArrayList<>();
    private DeliveryListener deliveryListener;
    /**
     * Holds the sum of all item amounts. Each holder's getTotalCart call rewrites it, and the
     * amount callback reads it.
     */
    private int deliveryCartsAmount = 0;
    /**
     * Upper bound on the summed amounts of all items. It is set only through
     * setModel_Delivery_carts and passed to each holder's AmountHelper.
     */
    private int maxOrder;
    private int totalOrder;

    public DeliveryCartsItemAdapter(Context context){
        super();
        // With stable ids, RecyclerView matches rows by getItemId rather than by position alone.
        this.setHasStableIds(true);
        this.context = context;
        // The listener is taken only when the context implements DeliveryListener. Otherwise it
        // stays null.
        if (context instanceof DeliveryListener){
            this.deliveryListener = (DeliveryListener) context;
        }
    }

    public void add(Model_DeliveryCart object) {
        deliveryCarts.add(object);
        notifyDataSetChanged();
    }

    public void add(int index, Model_DeliveryCart object) {
        deliveryCarts.add(index, object);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Model_DeliveryCart> collection) {
        if (collection != null) {
            deliveryCarts.addAll(collection);
            notifyDataSetChanged();
        }
    }

    /**
     * A null list is ignored, and maxOrder is then left unchanged as well. Otherwise the adapter
     * keeps the caller's list object, so later changes made through either reference show up in
     * both.
     */
    public void setModel_Delivery_carts(ArrayList<Model_DeliveryCart> model_delivery_carts,int maxOrder) {
        if (model_delivery_carts != null) {
            this.deliveryCarts = model_delivery_carts;
            this.maxOrder = maxOrder;
            notifyDataSetChanged();
        }
    }

    public void addAll(Model_DeliveryCart... items) {
        addAll(Arrays.asList(items));
    }

    public void clear() {
        deliveryCarts.clear();
        notifyDataSetChanged();
    }

    /**
     * Each argument removes only its first equal element from the list. The adapter redraws every
     * row even when nothing was removed.
     */
    public void remove(Model_DeliveryCart... object) {
        if (object != null) {
            for (Model_DeliveryCart cart : object) {
                deliveryCarts.remove(cart);
            }
        }
        notifyDataSetChanged();
    }

    // Return the data at the specified position.
    public Model_DeliveryCart getItem(int position) {
        return deliveryCarts.get(position);
    }


    // Return a stable id for the item at the specified position.
    @Override
    public long getItemId(int position) {
        // The id is the item's int hashCode widened to long, so two items with equal hash codes
        // get the same id.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return deliveryCarts.size();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_delivery_cart, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // The first row gets only a bottom margin. Every later row also gets a top margin of the
        // same dimension.
        if (position == 0) {
            lp.setMargins(0,0,0, (int) context.getResources().getDimension(R.dimen.margin_10));
        } else {
            lp.setMargins(0, (int) context.getResources().getDimension(R.dimen.margin_10),0,(int) context.getResources().getDimension(R.dimen.margin_10));
        }

        holder.itemView.requestLayout();
        holder.setView(getItem(position),position);
    }

    public class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * The row index stored by setView. The callbacks and the delete click pass it to the
         * listener.
         */
        private int position = 0;
        private Model_DeliveryCart deliveryCart;
        private TextViewCustomRSU tvAmount,tvMenuName,tvMenuPrice;
        private ImageButton btDeleteMenu,btMinusMenu,btAddMenu;
        private ImageViewBorder imMenu;
        private LinearLayout layoutAddOn;
        private final EditTextCustomRSU edNote;
        private AmountHelper amountHelper;
        public CartViewHolder(View itemView) {
            super(itemView);
            tvAmount = (TextViewCustomRSU) itemView.findViewById(R.id.tvAmount);
            tvMenuName = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuName);
            tvMenuPrice = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuPrice);
            imMenu = (ImageViewBorder) itemView.findViewById(R.id.imMenu);
            btDeleteMenu = (ImageButton) itemView.findViewById(R.id.btDeleteMenu);
            btMinusMenu = (ImageButton) itemView.findViewById(R.id.btMinus);
            btAddMenu = (ImageButton) itemView.findViewById(R.id.btAdd);
            layoutAddOn = (LinearLayout) itemView.findViewById(R.id.layoutAddOn);
            edNote = (EditTextCustomRSU) itemView.findViewById(R.id.edNote);
            btDeleteMenu.setOnClickListener(this);
            // The AmountHelper drives the minus and add buttons and the note field. The final
            // argument true is passed to its constructor as given.
            amountHelper = new AmountHelper(btMinusMenu,btAddMenu,edNote, new AmountHelper.AmountCallBack() {
                @Override
                public void onAmountChange(int amount) {
                    // The new amount is stored before the check, so getTotalCart below already
                    // counts it. A decrease is always taken, so a cart over the max can come down.
                    int previousAmount = deliveryCart.getAmount();
                    deliveryCart.setAmount(amount);
                    amountHelper.setTotalCart(deliveryCartsAmount);
                    // Example with maxOrder 5 and two items of amount 2: raising one item to 3
                    // makes the total 5, which is kept. Raising it to 4 makes the total 6, so the
                    // else branch restores 3.
                    if(getTotalCart()<=maxOrder || amount < previousAmount) {
                        amountHelper.setTotalCart(deliveryCartsAmount);
                        deliveryCart.setAmount(amount);
                        tvAmount.setText(String.valueOf(deliveryCart.getAmount()));
                        tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf((deliveryCart.getDeliveryMenu().getPrice() - deliveryCart.getDeliveryMenu().getQueqDiscount() - deliveryCart.getDeliveryMenu().getOtherDiscount()))) + " " + context.getResources().getString(R.string.txt_baht));
                        deliveryListener.onChangeAmountMenu(position, amount);
                    } else {
                        // Undoes the change, then gives the helper the total computed with the old
                        // amount back in place.
                        deliveryCart.setAmount(previousAmount);
                        amountHelper.setTotalCart(getTotalCart());
                    }
                }

                @Override
                public void onNoteChange(String note) {
                    deliveryListener.onChangeNoteMenu(position, note);
                }
            },true);
        }

        /**
         * Called from onBindViewHolder each time a row is bound, so a reused holder takes the new
         * item and position before any callback fires.
         */
        public void setView(Model_DeliveryCart deliveryCart,int position){
            this.position = position;
            this.deliveryCart = deliveryCart;
            amountHelper.setAmount(deliveryCart.getAmount());
            edNote.setText(deliveryCart.getOrder_note());
            tvAmount.setText(String.valueOf(deliveryCart.getAmount()));
            // Shows the unit price after both discounts. For example, a price of 100 with
            // discounts of 10 and 5 is shown as 85 followed by the currency string.
            tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf((deliveryCart.getDeliveryMenu().getPrice() - deliveryCart.getDeliveryMenu().getQueqDiscount() - deliveryCart.getDeliveryMenu().getOtherDiscount()))) + " " + context.getResources().getString(R.string.txt_baht));
            tvMenuName.setText(deliveryCart.getDeliveryMenu().getMenuName());
            imMenu.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q)
                    .load(deliveryCart.getDeliveryMenu().getMenuImg()).setImageWithBorderCorner();
            layoutAddOn.setVisibility(View.GONE);
            amountHelper.setDeliveryListener(deliveryListener);
            amountHelper.setMaxOrder(maxOrder);
            amountHelper.setClickedOrderCount(totalOrder);
            // Sums the cart at bind time, so the helper starts from the current cart total.
            amountHelper.setTotalCart(getTotalCart());

        }
        private void setAddOn(LstAddOnDetail[] lstAddOnDetail) {
        }

        @Override
        public void onClick(View view) {
            // Only the delete button is registered with this listener, so a click is reported as a
            // removal of the stored position.
            if(view.equals(btDeleteMenu)){
                deliveryListener.onRemoveCartMenu(position);
            }
        }
        /**
         * Adds up every item's amount (for example, 1 and 3 give 4), stores the sum in the
         * adapter-wide field and returns it.
         */
        public int getTotalCart() {
            deliveryCartsAmount = 0;
            for (int i = 0 ; i < deliveryCarts.size();i++) {
                deliveryCartsAmount+=deliveryCarts.get(i).getAmount();
            }
            return deliveryCartsAmount;

        }
    }


}
