/*
 * A RecyclerView adapter that shows each take-away cart row: its menu name, unit price with
 * currency, image, chosen add-ons, description, quantity and an editable note. The rows live in
 * one ArrayList, and every mutator refreshes the whole list with notifyDataSetChanged. Each view
 * holder sends delete, quantity and note edits to a TakeAwayListener taken from the Context, so
 * the hosting screen applies the cart changes. Quantity limits go through an AmountHelper built on
 * each bind. It is capped at the smaller of max_order and quota_remaining and is fed the cart-wide
 * total from getTotalCart.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.helper.AmountHelper;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import service.library.util.Logger;
import service.library.widget.TextViewCustomRSU;

public class TakeAwayCartsItemAdapter extends RecyclerView.Adapter<TakeAwayCartsItemAdapter.CartViewHolder> {


    /**
     * Shared by every holder; getTotalCart walks it, so a quantity check in one row sees the
     * amounts of all rows.
     */
    private ArrayList<Model_TakeAwayCart> model_TakeAway_carts = new ArrayList<>();
    /**
     * Stays null when the Context does not implement TakeAwayListener.
     */
    private TakeAwayListener takeAwayListener;
    private Context context;
    /**
     * Sum of amounts over all rows, overwritten on each getTotalCart call and read again by the
     * amount callback right after.
     */
    private int takeAwayCartsAmount = 0;
    private AmountHelper amountHelper;

    public TakeAwayCartsItemAdapter(Context context) {
        super();
        // Stable ids come from getItemId, which relies on each cart object's hashCode staying
        // fixed while it is in the list.
        setHasStableIds(true);
        this.context = context;

        if (context instanceof TakeAwayListener) {
            takeAwayListener = (TakeAwayListener) context;
        }
    }


    public void add(Model_TakeAwayCart model_TakeAway_cart) {
        model_TakeAway_carts.add(model_TakeAway_cart);
        notifyDataSetChanged();
    }

    /**
     * The index must lie in 0..size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void add(int index, Model_TakeAwayCart model_TakeAway_cart) {
        model_TakeAway_carts.add(index, model_TakeAway_cart);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Model_TakeAwayCart> collection) {
        // A null collection is ignored and triggers no refresh.
        if (collection != null) {
            model_TakeAway_carts.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void setModel_TakeAway_carts(ArrayList<Model_TakeAwayCart> model_TakeAway_carts) {
        // Null is ignored; a non-null list is kept by reference, so later changes the caller makes
        // to it show up on the next refresh.
        if(model_TakeAway_carts != null) {
            this.model_TakeAway_carts = model_TakeAway_carts;
            notifyDataSetChanged();
        }
    }

    /**
     * An empty varargs call still passes a non-null list, so it adds nothing but still refreshes.
     */
    public void addAll(Model_TakeAwayCart... model_TakeAway_carts) {
        addAll(Arrays.asList(model_TakeAway_carts));
    }

    public void clear() {
        model_TakeAway_carts.clear();
        notifyDataSetChanged();
    }

    public void remove(Model_TakeAwayCart... model_TakeAway_carts) {
        // removeAll drops every element equal to any argument, duplicates included.
        this.model_TakeAway_carts.removeAll(Arrays.asList(model_TakeAway_carts));
        notifyDataSetChanged();
    }

    public Model_TakeAwayCart getItem(int index) {
        return model_TakeAway_carts.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode is widened to long.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return model_TakeAway_carts.size();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_take_away_cart, parent, false);
        return new CartViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        // The cast requires the item layout's parent to hand out margin-capable layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // The first row gets no top margin; every other row gets margin_10 above and below.
        if (position == 0) {
            lp.setMargins(0, 0, 0,  (int) context.getResources().getDimension(R.dimen.margin_10));
        } else {
            lp.setMargins(0,  (int) context.getResources().getDimension(R.dimen.margin_10), 0,  (int) context.getResources().getDimension(R.dimen.margin_10));
        }
        // The margins were changed in place on a possibly recycled view, so a new layout pass is
        // needed for them to apply.
        holder.itemView.requestLayout();
        holder.setView(getItem(position), position);
    }


    /**
     * Non-static so it can read the adapter's context, listener, row list and shared total.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextViewCustomRSU tvAmount;
        private TextViewCustomRSU tvMenuName;
        private TextViewCustomRSU tvMenuPrice;
        private ImageViewBorder imMenu;
        private ImageButton btDeleteItem;
        private ImageButton btMinusMenu;
        private ImageButton btAddMenu;
        private Model_TakeAwayCart model_TakeAway_cart;
        private LinearLayout layoutAddOn;
        private TextViewCustomRSU tvMenuDesc;
        private EditTextCustomRSU etRemark;
        /**
         * Captured at bind time and reported to the listener for delete, amount and note events.
         */
        private int position = 0;
        private AmountHelper amountHelper;

        public CartViewHolder(View itemView) {

            super(itemView);
            tvAmount = (TextViewCustomRSU) itemView.findViewById(R.id.tvAmount);
            tvMenuName = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuName);
            tvMenuPrice = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuPrice);
            imMenu = (ImageViewBorder) itemView.findViewById(R.id.imMenu);
            btDeleteItem = (ImageButton) itemView.findViewById(R.id.btDeleteMenu);
            btMinusMenu = (ImageButton) itemView.findViewById(R.id.btMinus);
            btAddMenu = (ImageButton) itemView.findViewById(R.id.btAdd);
            layoutAddOn = (LinearLayout) itemView.findViewById(R.id.layoutAddOn);
            tvMenuDesc = (TextViewCustomRSU) itemView.findViewById(R.id.tvMenuDesc);
            etRemark = (EditTextCustomRSU) itemView.findViewById(R.id.etRemark);

            btDeleteItem.setOnClickListener(this);
            btAddMenu.setOnClickListener(this);
            btMinusMenu.setOnClickListener(this);
        }

        public void setView(final Model_TakeAwayCart model_TakeAway_cart, final int position) {
            Logger.d(String.valueOf(position));
            this.position = position;
            this.model_TakeAway_cart = model_TakeAway_cart;

            tvAmount.setText(String.valueOf(model_TakeAway_cart.getAmount()));
            // Shows the menu's unit price, not amount times price.
            tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf(model_TakeAway_cart.getModel_TakeAway_menu().getPrice())) +
                    " " + context.getString(QueQUtils.getCurrency(model_TakeAway_cart.getModel_TakeAway_menu().getCurrency())));
            tvMenuName.setText(model_TakeAway_cart.getModel_TakeAway_menu().getMenu_set_name());

            imMenu
                    .placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .load(model_TakeAway_cart.getModel_TakeAway_menu().getImg_path_main())
                    .setImageWithBorderCorner();

            // Without the else branch, a recycled holder would keep showing the add-ons of the row
            // it last displayed.
            if (model_TakeAway_cart.getAddOns().length > 0) {
                setAddOn(model_TakeAway_cart.getAddOns());
            } else {
                layoutAddOn.setVisibility(View.GONE);
            }

            tvMenuDesc.setText(model_TakeAway_cart.getModel_TakeAway_menu().getDescription());
            // Detaching the watcher first stops setText from reporting the stored note back to the
            // listener as a user edit.
            etRemark.removeTextChangedListener(textWatcher);
            etRemark.setText(model_TakeAway_cart.getMenu_note());
            etRemark.addTextChangedListener(textWatcher);

            final Model_TakeAwayCart model_TakeAway_cartLocal = model_TakeAway_cart;
            amountHelper = new AmountHelper(btMinusMenu, btAddMenu, null, new AmountHelper.AmountCallBack() {
                @Override
                public void onAmountChange(int amount) {
                    // Example with two rows at 2 and 3 and max_order 5: raising the first row to 3
                    // makes getTotalCart return 6. That exceeds 5 and is not a decrease, so the
                    // amount is set back to 2. Lowering any row always passes.
                    int previousAmount = model_TakeAway_cartLocal.getAmount();
                    model_TakeAway_cartLocal.setAmount(amount);
                    amountHelper.setTotalCart(takeAwayCartsAmount);


                    // The listener is notified while the whole cart total stays within this
                    // menu's max_order, and on any decrease.
                    if (getTotalCart() <= model_TakeAway_cartLocal.getModel_TakeAway_menu().getMax_order() || amount < previousAmount) {
                        // takeAwayCartsAmount was just refreshed by the getTotalCart call in the
                        // condition.
                        amountHelper.setTotalCart(takeAwayCartsAmount);
                        model_TakeAway_cartLocal.setAmount(amount);
                        tvAmount.setText(String.valueOf(model_TakeAway_cartLocal.getAmount()));
                        tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf(model_TakeAway_cartLocal.getModel_TakeAway_menu().getPrice())) +
                                " " + context.getString(QueQUtils.getCurrency(model_TakeAway_cartLocal.getModel_TakeAway_menu().getCurrency())));
                        // This path passes the new absolute amount, while changeAmountMenu passes
                        // a delta of 1 or -1.
                        takeAwayListener.onChangeAmountMenu(position, amount, model_TakeAway_cartLocal.getModel_TakeAway_menu().getPrice(), model_TakeAway_cartLocal.getModel_TakeAway_menu().getMenu_set_name());
                    } else {
                        // Rolls back the tentative amount set before the check.
                        model_TakeAway_cartLocal.setAmount(previousAmount);
                    }

                }

                @Override
                public void onNoteChange(String note) {

                }
            }, true);
            amountHelper.setAmount(model_TakeAway_cart.getAmount());
            amountHelper.setTakeAwayListener(takeAwayListener);
            // The cap is min(max_order, quota_remaining); for example, max_order 10 and
            // quota_remaining 4 give 4.
            amountHelper.setMaxOrder(model_TakeAway_cart.getModel_TakeAway_menu().getMax_order() > model_TakeAway_cart.getModel_TakeAway_menu().getQuota_remaining() ? model_TakeAway_cart.getModel_TakeAway_menu().getQuota_remaining() : model_TakeAway_cart.getModel_TakeAway_menu().getMax_order());
            amountHelper.setTotalCart(getTotalCart());

        }

        @Override
        public void onClick(View v) {
            // Removal uses the position saved at the last bind.
            if (v.equals(btDeleteItem)) {
                QueQApplication.Companion.analyticsTrackScreenView(context, "QQIS19004-1 Delete Button");
                //Remove Item Menu
                takeAwayListener.onRemoveCartMenu(this.position);
            } else if (v.equals(btAddMenu)) {

                QueQApplication.Companion.analyticsTrackScreenView(context, "QQIS19004-1 Plus Button");
                changeAmountMenu(1);
            } else if (v.equals(btMinusMenu)) {

                QueQApplication.Companion.analyticsTrackScreenView(context, "QQIS19004-1 Minus Button");
                // At amount 1 the minus press does nothing, so this path never takes the quantity
                // below 1; only delete removes the row.
                if (model_TakeAway_cart.getAmount() > 1) {
                    changeAmountMenu(-1);
                }
            }
        }

        private void changeAmountMenu(int amount) {
            // The stored line price becomes amount times unit price; for example, 3 and 45.0 give
            // 135.0.
            model_TakeAway_cart.setAmount(model_TakeAway_cart.getAmount() + amount);
            model_TakeAway_cart.setPrice(model_TakeAway_cart.getAmount() * model_TakeAway_cart.getModel_TakeAway_menu().getPrice());
            tvAmount.setText(String.valueOf(model_TakeAway_cart.getAmount()));
            tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf(model_TakeAway_cart.getModel_TakeAway_menu().getPrice())) + " "
                    + context.getString(QueQUtils.getCurrency(model_TakeAway_cart.getModel_TakeAway_menu().getCurrency())));
            // Sends the delta, not the resulting amount.
            takeAwayListener.onChangeAmountMenu(position, amount, model_TakeAway_cart.getModel_TakeAway_menu().getPrice(),
                    model_TakeAway_cart.getModel_TakeAway_menu().getMenu_set_name());
        }

        /**
         * A field initializer, so it is set before the constructor body runs and before any
         * setView call.
         */
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached around the callback so any text change made while the listener runs
                // does not re-enter this watcher.
                etRemark.removeTextChangedListener(textWatcher);
                // Each edit reports the whole current note text, not just the changed part.
                takeAwayListener.onUpdateMenuNote(position, s.toString());
                etRemark.addTextChangedListener(textWatcher);
            }
        };


        private void setAddOn(Model_TakeAwayMenuAddOn.M_Item[] m_items) {
            // Cleared first because the holder may still carry views from another row.
            layoutAddOn.removeAllViews();
            layoutAddOn.setVisibility(View.VISIBLE);

            for (int i = 0; i < m_items.length; i++) {
                // Inflating with a null parent means layout_ attributes on the add-on layout's
                // root are not applied.
                View addOn = LayoutInflater.from(context)
                        .inflate(R.layout.view_addon, null);
                TextViewCustomRSU tvAddOnName = (TextViewCustomRSU) addOn.findViewById(R.id.tvAddOnName);
                TextViewCustomRSU tvAddOnPrice = (TextViewCustomRSU) addOn.findViewById(R.id.tvAddOnPrice);

                // The selected item at index i is paired with the add-on group at index i, so
                // getLstAddOn must have at least as many entries as m_items.
                Model_TakeAwayMenuAddOn model_takeAwayMenuAddOn = model_TakeAway_cart.getModel_TakeAway_menu().getLstAddOn().get(i);
                tvAddOnName.setText(model_takeAwayMenuAddOn.getAdd_on_desc() + " : " + m_items[i].getItem_desc());
                tvAddOnPrice.setText(FormatUtils.decimalPrice(m_items[i].getItem_price().toString()) + " " + context.getString(QueQUtils.getCurrency(m_items[i].getCurrency())));

                // Items with a zero price show only their name.
                if (m_items[i].getItem_price().doubleValue() != 0.0) {
                    tvAddOnPrice.setVisibility(View.VISIBLE);
                } else {
                    tvAddOnPrice.setVisibility(View.GONE);
                }

                layoutAddOn.addView(addOn);
            }
        }

        /**
         * Sums amounts across every row in the adapter, not just this one, and returns 0 for an
         * empty cart.
         */
        public int getTotalCart() {
            takeAwayCartsAmount = 0;
            for (int i = 0; i < model_TakeAway_carts.size(); i++) {
                takeAwayCartsAmount += model_TakeAway_carts.get(i).getAmount();
            }
            return takeAwayCartsAmount;
        }
    }

}
