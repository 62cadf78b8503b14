/*
 * Binds take-away order rows to a RecyclerView from one of two lists, chosen once by the typeView
 * passed to the constructor: placed order transactions when it is 0, cart entries otherwise.
 * Counting, item ids and binding all read the chosen list, so entries added to the other list are
 * held but not shown. onBindViewHolder sets each row's margins, then calls the matching setView
 * overload on OrderViewHolder, which fills quantity, name, price, image, an add-on sub-list and an
 * optional remark. Transaction prices use the adapter-wide currency, while cart rows and add-ons
 * use the currency carried by their own models.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.takeaway.Model_TakeAwayCart;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.datamodel.takeaway.Model_TakeAwayOrderTransaction;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import java.util.ArrayList;
import java.util.Arrays;

import service.library.widget.TextViewCustomRSU;

public class TakeAwayOrdersItemAdapter extends RecyclerView.Adapter<TakeAwayOrdersItemAdapter.OrderViewHolder>{
    private Context context;

    /**
     * Can be replaced by setOrderTransactions with the caller's own list object, so later edits
     * the caller makes to that list change what this adapter reads.
     */
    private ArrayList<Model_TakeAwayOrderTransaction> model_orderTransactions = new ArrayList<>();
    private ArrayList<Model_TakeAwayCart> model_TakeAway_carts = new ArrayList<>();
    /**
     * Fixed at construction: 0 selects the transaction list in getItemCount, getItemId and
     * onBindViewHolder; any other value selects the cart list.
     */
    private int typeView;
    /**
     * Read only when binding transaction rows; cart rows and add-ons take their currency from
     * their own models.
     */
    private String currency = "";

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public TakeAwayOrdersItemAdapter(Context context,int typeView){
        // Stable ids must be switched on before a RecyclerView observes the adapter, which is why
        // this happens in the constructor; the ids come from getItemId.
        setHasStableIds(true);
        this.context = context;
        this.typeView=typeView;
    }

    /**
     * Each add and remove overload edits one list and refreshes the whole view with
     * notifyDataSetChanged, even when that list is not the one typeView shows.
     */
    public void add(Model_TakeAwayOrderTransaction model_orderTransactions){
        this.model_orderTransactions.add(model_orderTransactions);
        notifyDataSetChanged();
    }

    public void add(Model_TakeAwayCart model_orderSummary){
        this.model_TakeAway_carts.add(model_orderSummary);
        notifyDataSetChanged();
    }

    /**
     * The position must lie between 0 and the list size inclusive, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void add(int position,Model_TakeAwayOrderTransaction model_orderTransactions){
        this.model_orderTransactions.add(position,model_orderTransactions);
        notifyDataSetChanged();
    }

    public void add(int position,Model_TakeAwayCart model_orderSummary){
        this.model_TakeAway_carts.add(position,model_orderSummary);
        notifyDataSetChanged();
    }

    public void setOrderTransactions(ArrayList<Model_TakeAwayOrderTransaction> model_orderTransactions){
        this.model_orderTransactions = model_orderTransactions;
        notifyDataSetChanged();
    }

    public void setOrderSummary(ArrayList<Model_TakeAwayCart> model_orderSummary){
        this.model_TakeAway_carts = model_orderSummary;
        notifyDataSetChanged();
    }

    /**
     * The null checks matter because the setters store whatever list they are given, including
     * null.
     */
    public void clear(){
        if(this.model_orderTransactions != null) {
            this.model_orderTransactions.clear();
        }
        if(this.model_TakeAway_carts != null){
            this.model_TakeAway_carts.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * removeAll drops every element equal to any argument, duplicates included; with no arguments
     * nothing is removed but the view is still refreshed.
     */
    public void remove(Model_TakeAwayOrderTransaction... model_orderTransactions){
        if(model_orderTransactions != null){
            this.model_orderTransactions.removeAll(Arrays.asList(model_orderTransactions));
        }
        notifyDataSetChanged();
    }

    public void remove(Model_TakeAwayCart... model_orderSummary){
        if(model_orderSummary != null){
            this.model_TakeAway_carts.removeAll(Arrays.asList(model_orderSummary));
        }
        notifyDataSetChanged();
    }

    public Model_TakeAwayOrderTransaction getOrderTransactionItem(int position){
        return this.model_orderTransactions.get(position);
    }

    public Model_TakeAwayCart getOrderSummaryItem(int position){
        return this.model_TakeAway_carts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the model's hashCode widened to long, so two items with the same hashCode get
        // the same id.
        if(typeView==0){
            return getOrderTransactionItem(position).hashCode();
        }else{
            return getOrderSummaryItem(position).hashCode();
        }
    }

    @Override
    public int getItemCount() {
        if(typeView==0){
            return model_orderTransactions.size();
        }else{
            return model_TakeAway_carts.size();
        }
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row kinds share one layout; the viewType argument is not consulted.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_take_away_order, parent, false);
        return new OrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // no top margin on the first item
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Position 0 gets top 0 and bottom margin_10; position 1 and later get margin_10 on both
        // top and bottom.
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, (int)context.getResources().getDimension(R.dimen.margin_10));
        } else {
            layoutParams.setMargins(0,
                    (int)context.getResources().getDimension(R.dimen.margin_10), 0,
                    (int)context.getResources().getDimension(R.dimen.margin_10));
        }
        // The margins were changed on the existing params object rather than through
        // setLayoutParams, so a layout pass is requested for them to take effect.
        holder.itemView.requestLayout();

        if(typeView==0){
            holder.setView(getOrderTransactionItem(position));
        }else{
            holder.setView(getOrderSummaryItem(position));
        }
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder{
        private TextViewCustomRSU tvAmount;
        private TextViewCustomRSU tvMenuName;
        private TextViewCustomRSU tvMenuDesc;
        private TextViewCustomRSU tvMenuPrice;
        private ImageViewBorder imMenu;
        private LinearLayout layoutAddOn;
        private TextViewCustomRSU tvRemark;

        public OrderViewHolder(View itemView) {
            super(itemView);
            tvAmount = (TextViewCustomRSU)itemView.findViewById(R.id.tvAmount);
            tvMenuName = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuName);
            tvMenuPrice = (TextViewCustomRSU)itemView.findViewById(R.id.tvMenuPrice);
            imMenu = (ImageViewBorder)itemView.findViewById(R.id.imMenu);

            layoutAddOn = (LinearLayout)itemView.findViewById(R.id.layoutAddOn);
            tvRemark = (TextViewCustomRSU)itemView.findViewById(R.id.tvRemark);
            tvMenuDesc =(TextViewCustomRSU) itemView.findViewById(R.id.tvMenuDesc);
        }

        /**
         * Fills a row for a placed order: the quantity is order_count, and the price is
         * order_price passed through FormatUtils.decimalPrice followed by the currency string
         * resource looked up from the adapter's currency.
         */
        public void setView(Model_TakeAwayOrderTransaction model_orderTransactions){
            tvAmount.setText(String.valueOf(model_orderTransactions.getOrder_count()));
            tvMenuName.setText(model_orderTransactions.getMenu_name());
            tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf(model_orderTransactions.getOrder_price())) + " " + context.getString(QueQUtils.getCurrency(getCurrency())));

            // Only this overload touches the description's visibility; the cart overload sets its
            // text alone, which holds up because typeView keeps one adapter to one row kind.
            tvMenuDesc.setVisibility(View.GONE);

            // The placeholder drawable doubles as the error image, so a failed load shows the same
            // picture as while loading.
            imMenu.placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .load(model_orderTransactions
                            .getMenu_logo_path())
                    .setImageWithBorderCorner();

            setAddOn(model_orderTransactions.getLstAddOn());

            // The remark line appears only for a non-empty note, prefixed by the localized remark
            // label; otherwise it is hidden so a recycled row does not keep an earlier remark.
            if(!model_orderTransactions.getMenu_note().equals("")){
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(context.getString(R.string.txt_togo_remark_detail) + " " + model_orderTransactions.getMenu_note());
            }else{
                tvRemark.setVisibility(View.GONE);
            }
        }

        private void setAddOn(ArrayList<Model_TakeAwayOrderTransaction.M_AddOn> lstAddOn){

            // Rows are recycled, so earlier add-on views are removed before one child view is
            // inflated per add-on; an empty list leaves the section empty.
            layoutAddOn.removeAllViews();
            for (Model_TakeAwayOrderTransaction.M_AddOn addOn : lstAddOn) {
                // Inflated without a parent, so the root layout_ attributes in view_addon are
                // ignored and addView supplies the layout params.
                View v = LayoutInflater.from(context).inflate(R.layout.view_addon, null);
                TextViewCustomRSU tvAddOnName = (TextViewCustomRSU) v.findViewById(R.id.tvAddOnName);
                TextViewCustomRSU tvAddOnPrice = (TextViewCustomRSU) v.findViewById(R.id.tvAddOnPrice);

                tvAddOnName
                        .setText(addOn.getAdd_on_desc() + " : " + addOn.getItem_desc());
                tvAddOnPrice.setText(FormatUtils.decimalPrice(String.valueOf(addOn.getItem_price()))  + " " + context.getString(QueQUtils.getCurrency(addOn.getCurrency())));

                // An add-on priced exactly 0 shows only its name; the price text is still set but
                // hidden.
                if(addOn.getItem_price() == 0){
                    tvAddOnPrice.setVisibility(View.GONE);
                }else{
                    tvAddOnPrice.setVisibility(View.VISIBLE);
                }

                layoutAddOn.addView(v);
            }

        }

        /**
         * Fills a row for a cart entry: the quantity comes from the entry, while the set name,
         * price, currency, description and main image come from the menu it wraps.
         */
        public void setView(Model_TakeAwayCart model_orderSummary){
            tvAmount.setText(String.valueOf(model_orderSummary.getAmount()));
            tvMenuName.setText(model_orderSummary.getModel_TakeAway_menu().getMenu_set_name());
            tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf(model_orderSummary.getModel_TakeAway_menu().getPrice())) + " " + context.getString(QueQUtils.getCurrency(model_orderSummary.getModel_TakeAway_menu().getCurrency())));

            tvMenuDesc.setText(model_orderSummary.getModel_TakeAway_menu().getDescription());

            imMenu
                    .placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .load(model_orderSummary.getModel_TakeAway_menu().getImg_path_main())
                    .setImageWithBorderCorner();

            setAddOn(model_orderSummary);
            if(!model_orderSummary.getMenu_note().equals("")){
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(context.getString(R.string.txt_togo_remark_detail) + " " + model_orderSummary.getMenu_note());
            }else{
                tvRemark.setVisibility(View.GONE);
            }
        }

        /**
         * Pairs entries by index: the i-th selected add-on in getAddOns supplies item text, price
         * and currency, and the i-th group in the menu's lstAddOn supplies the label, so that list
         * needs at least as many entries as the array; with two selections, labels come from
         * groups 0 and 1.
         */
        private void setAddOn(Model_TakeAwayCart model_orderSummary){

            layoutAddOn.removeAllViews();
            for (int i = 0; i < model_orderSummary.getAddOns().length; i++) {

                View v = LayoutInflater.from(context).inflate(R.layout.view_addon, null);
                TextViewCustomRSU tvAddOnName = (TextViewCustomRSU) v.findViewById(R.id.tvAddOnName);
                TextViewCustomRSU tvAddOnPrice = (TextViewCustomRSU) v.findViewById(R.id.tvAddOnPrice);

                tvAddOnName
                        .setText(((Model_TakeAwayMenuAddOn) model_orderSummary
                                .getModel_TakeAway_menu().getLstAddOn()
                                .get(i)).getAdd_on_desc() + " : "
                                + model_orderSummary
                                .getAddOns()[i]
                                .getItem_desc());

                tvAddOnPrice.setText(FormatUtils.decimalPrice(model_orderSummary
                        .getAddOns()[i].getItem_price().toString())  + " " + context.getString(QueQUtils.getCurrency(model_orderSummary
                        .getAddOns()[i].getCurrency())));

                tvAddOnPrice.setVisibility(View.VISIBLE);

                layoutAddOn.addView(v);

                // Unlike the transaction overload, which hides only an exact 0, this shows the
                // price only when it is above 0, so a negative price is hidden too.
                if (model_orderSummary.getAddOns()[i].getItem_price() > 0) {
                    tvAddOnPrice.setVisibility(View.VISIBLE);
                } else {
                    tvAddOnPrice.setVisibility(View.GONE);
                }

            }
        }
    }
}
