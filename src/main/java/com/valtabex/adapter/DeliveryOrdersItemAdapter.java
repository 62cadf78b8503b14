/*
 * Shows delivery order lines in a RecyclerView, drawn from one of two lists chosen by typeView at
 * construction: order transactions when typeView is 0, cart entries otherwise. The add, set,
 * remove and clear methods change a list and then call notifyDataSetChanged. getItemCount,
 * getItemId and onBindViewHolder all read whichever list typeView picks, so items added to the
 * other list are kept but never drawn. onCreateViewHolder inflates every row from one layout into
 * OrderTransactionViewHolder. That holder's overloaded setView writes the item name, the unit
 * price after discounts with a currency label, and the quantity.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.datamodel.delivery.Model_DeliveryOrderTransaction;
import com.valtabex.datamodel.takeaway.Model_TakeAwayOrderTransaction;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import java.util.ArrayList;
import java.util.Arrays;

import service.library.widget.TextViewCustomRSU;

public class DeliveryOrdersItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the list matching typeView is displayed; the other one can still be filled and cleared
     * through the public methods.
     */
    private ArrayList<Model_DeliveryOrderTransaction> model_orderTransactions = new ArrayList<>();
    private ArrayList<Model_DeliveryCart> deliveryCarts = new ArrayList<>();
    /**
     * Only stored and returned by getCurrency; the price text in both setView methods takes its
     * currency from each item instead.
     */
    private String currency = "";
    private Context context;
    /**
     * Fixed for the adapter's lifetime, because no setter exists.
     */
    private int typeView /* 0 = orderTransaction, otherwise orderSummary */;

    public DeliveryOrdersItemAdapter(Context context, int typeView) {
        // Ids come from each item's hashCode in getItemId, so two equal items in the shown list
        // report the same id.
        setHasStableIds(true);
        this.context = context;
        this.typeView = typeView;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void add(Model_DeliveryOrderTransaction model_orderTransaction) {
        model_orderTransactions.add(model_orderTransaction);
        notifyDataSetChanged();
    }

    public void add(Model_DeliveryCart deliveryCart) {
        deliveryCarts.add(deliveryCart);
        notifyDataSetChanged();
    }

    /**
     * List.add(int, E) throws IndexOutOfBoundsException when position is negative or greater than
     * the current size.
     */
    public void add(int position, Model_DeliveryOrderTransaction model_orderTransaction) {
        model_orderTransactions.add(position, model_orderTransaction);
        notifyDataSetChanged();
    }

    public void add(int position, Model_DeliveryCart deliveryCart) {
        deliveryCarts.add(position, deliveryCart);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object instead of copying it, so later changes the caller makes
     * appear after the next notify. A null list makes getItemCount throw while typeView is 0.
     */
    public void setOrderTransactions(ArrayList<Model_DeliveryOrderTransaction> model_orderTransactions) {
        this.model_orderTransactions = model_orderTransactions;
        notifyDataSetChanged();
    }

    public void setOrderSummary(ArrayList<Model_DeliveryCart> deliveryCarts) {
        this.deliveryCarts = deliveryCarts;
        notifyDataSetChanged();
    }

    /**
     * The null checks are needed because setOrderTransactions and setOrderSummary can store null.
     */
    public void clear() {
        if (this.model_orderTransactions != null)
            this.model_orderTransactions.clear();
        if (this.deliveryCarts != null)
            this.deliveryCarts.clear();
        notifyDataSetChanged();
    }

    public void remove(Model_TakeAwayOrderTransaction... model_orderTransactions) {
        // removeAll drops every element that equals any argument, including repeated copies of the
        // same item.
        this.model_orderTransactions.removeAll(Arrays.asList(model_orderTransactions));
        notifyDataSetChanged();
    }

    public void remove(Model_DeliveryCart... deliveryCarts) {
        // Removes every cart entry that equals any argument; entries that are not present are
        // ignored.
        this.deliveryCarts.removeAll(Arrays.asList(deliveryCarts));
        notifyDataSetChanged();
    }

    public Model_DeliveryOrderTransaction getOrderTransactionItem(int position) {
        return model_orderTransactions.get(position);
    }

    public Model_DeliveryCart getOrderSummaryItem(int position) {
        return deliveryCarts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the same list choice as getItemCount so that ids and positions refer to the same
        // items.
        if (typeView == 0) {
            return getOrderTransactionItem(position).hashCode();
        } else {
            return getOrderSummaryItem(position).hashCode();
        }
    }

    @Override
    public int getItemCount() {
        if (typeView == 0) {
            return model_orderTransactions.size();
        } else {
            return deliveryCarts.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.itemview_delivery_order_transaction, parent, false);
        return new OrderTransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView gives each item view MarginLayoutParams, which this cast needs. Margins are
        // set again on every bind because recycled holders keep the values from their previous
        // position.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The first row gets only a bottom margin, and every later row gets top and bottom
        // margin_10. Between two rows the gap is therefore twice margin_10; for example, 10dp each
        // gives 20dp.
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.margin_10));
        } else {
            layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.margin_10), 0, (int) context.getResources().getDimension(R.dimen.margin_10));
        }
        // Needed so that the changed margins are applied to a view that has already been laid out.
        holder.itemView.requestLayout();

        // This cast holds because onCreateViewHolder only ever returns OrderTransactionViewHolder.
        OrderTransactionViewHolder orderTransactionViewHolder = (OrderTransactionViewHolder) holder;
        if (typeView == 0) {
            orderTransactionViewHolder.setView(getOrderTransactionItem(position));
        } else {
            orderTransactionViewHolder.setView(getOrderSummaryItem(position));
        }
    }

    public class OrderTransactionViewHolder extends RecyclerView.ViewHolder {
        private TextViewCustomRSU tvPrice;
        private TextViewCustomRSU tvMenuName;
        private TextViewCustomRSU tvAmount;
        private LinearLayout layoutAddOn;
        private ImageViewBorder imMenu;

        public OrderTransactionViewHolder(View itemView) {
            super(itemView);
            // imMenu is not looked up here and stays null, and neither setView overload touches
            // it.
            tvPrice = (TextViewCustomRSU) itemView.findViewById(R.id.tvPrice);
            tvMenuName = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuName);
            tvAmount = (TextViewCustomRSU) itemView.findViewById(R.id.tvAmount);
            layoutAddOn = (LinearLayout) itemView.findViewById(R.id.layoutAddOn);
        }

        public void setView(Model_DeliveryOrderTransaction model_orderTransaction) {
            tvMenuName.setText(model_orderTransaction.getMenu_name());

            // Unit price minus both discounts, for example 120 - 20 - 10 = 90.0. String.valueOf
            // turns that into "90.0" before decimalPrice formats it, and QueQUtils.getCurrency
            // maps the item's currency to a string resource id for the suffix.
            Double result = model_orderTransaction.getMenu_price() - model_orderTransaction.getQueq_discount() - model_orderTransaction.getOther_discount();
            String resultString = FormatUtils.decimalPrice(String.valueOf(result)) + " " + context.getString(QueQUtils.getCurrency(model_orderTransaction.getCurrency()));
            tvPrice.setText(resultString);

            // Quantity is shown separately, and the price above is not multiplied by it.
            tvAmount.setText(String.valueOf(model_orderTransaction.getOrder_count()));
        }

        public void setView(Model_DeliveryCart deliveryCart) {
            tvMenuName.setText(deliveryCart.getDeliveryMenu().getMenuName());

            // Same price calculation as the transaction overload, but the values come from the
            // cart entry's nested delivery menu.
            Double result = deliveryCart.getDeliveryMenu().getPrice() - deliveryCart.getDeliveryMenu().getQueqDiscount() - deliveryCart.getDeliveryMenu().getOtherDiscount();
            String resultString = FormatUtils.decimalPrice(String.valueOf(result)) + " " + context.getString(QueQUtils.getCurrency(deliveryCart.getDeliveryMenu().getCurrency()));
            tvPrice.setText(resultString);

            // Quantity comes from the cart entry itself, not from its menu.
            tvAmount.setText(String.valueOf(deliveryCart.getAmount()));
        }


    }

    /**
     * Binds a cart entry together with its menu image. It needs a layout that contains tvMenuPrice
     * and imMenu, which this adapter's onCreateViewHolder does not create.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextViewCustomRSU tvAmount;
        private TextViewCustomRSU tvMenuName;
        private TextViewCustomRSU tvMenuPrice;
        private ImageViewBorder imMenu;
        private LinearLayout layoutAddOn;

        public OrderViewHolder(View itemView) {
            super(itemView);
            tvAmount = (TextViewCustomRSU) itemView.findViewById(R.id.tvAmount);
            tvMenuName = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuName);
            tvMenuPrice = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuPrice);
            imMenu = (ImageViewBorder) itemView.findViewById(R.id.imMenu);
            layoutAddOn = (LinearLayout) itemView.findViewById(R.id.layoutAddOn);
        }

        public void setView(Model_DeliveryCart deliveryCart) {

            tvAmount.setText(String.valueOf(deliveryCart.getAmount()));
            tvMenuName.setText(deliveryCart.getDeliveryMenu().getMenuName());

            Double result = deliveryCart.getDeliveryMenu().getPrice() - deliveryCart.getDeliveryMenu().getQueqDiscount() - deliveryCart.getDeliveryMenu().getOtherDiscount();
            String resultString = FormatUtils.decimalPrice(String.valueOf(result)) + " " + context.getString(QueQUtils.getCurrency(deliveryCart.getDeliveryMenu().getCurrency()));
            tvMenuPrice.setText(resultString);

            // The placeholder shows while the image loads and is reused if the load fails, and the
            // image is drawn with a bordered corner.
            imMenu.placeholder(R.drawable.image_placeholder_q).
                    error(R.drawable.image_placeholder_q).
                    load(deliveryCart.getDeliveryMenu().getMenuImg()).
                    setImageWithBorderCorner();
        }
    }
}
