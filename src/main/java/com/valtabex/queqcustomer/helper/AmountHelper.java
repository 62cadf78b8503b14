package com.valtabex.queqcustomer.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageButton;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.listener.DeliveryListener;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

/**
 * Drives a menu amount's minus and plus buttons and, when given, its note field. The amount never
 * goes below 1 or above the max order. When the amount counts against the cart, plus also stops
 * once the whole cart reaches the max order: the cart total is the one set with setTotalCart (a
 * cart row, whose own amount is in it), or else the order amount of the take-away or delivery
 * host plus this amount (a menu about to be added).
 */
public class AmountHelper {

    public interface AmountCallBack {
        void onAmountChange(int amount);

        void onNoteChange(String note);
    }

    private static final float DISABLED_ALPHA = 0.4f;

    private final ImageButton btMinus;
    private final ImageButton btPlus;
    private final AmountCallBack callBack;
    private final boolean countCart;

    private int amount = 1;
    private int maxOrder = Integer.MAX_VALUE;
    private int totalCart = -1;
    private int clickedOrderCount = 0;
    private TakeAwayListener takeAwayListener;
    private DeliveryListener deliveryListener;

    /**
     * @param note      the amount's note field, or null when there is none
     * @param countCart true when the cart's total counts against the max order
     */
    public AmountHelper(ImageButton btMinus, ImageButton btPlus, EditTextCustomRSU note,
                        AmountCallBack callBack, boolean countCart) {
        this.btMinus = btMinus;
        this.btPlus = btPlus;
        this.callBack = callBack;
        this.countCart = countCart;

        btMinus.setOnClickListener(v -> {
            if (amount > 1) {
                amount--;
                onChange();
            }
        });
        btPlus.setOnClickListener(v -> {
            if (canIncrease()) {
                amount++;
                onChange();
            }
        });
        if (note != null) {
            note.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (callBack != null) {
                        callBack.onNoteChange(s.toString());
                    }
                }
            });
        }
        updateButtons();
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Shows a stored amount; the callback is not told, since nothing was tapped.
     */
    public void setAmount(int amount) {
        this.amount = Math.max(1, amount);
        updateButtons();
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
        updateButtons();
    }

    /**
     * The amount of every row of the cart, this row's included.
     */
    public void setTotalCart(int totalCart) {
        this.totalCart = totalCart;
        updateButtons();
    }

    /**
     * Items already ordered that count against the max order too.
     */
    public void setClickedOrderCount(int clickedOrderCount) {
        this.clickedOrderCount = clickedOrderCount;
        updateButtons();
    }

    public void setTakeAwayListener(TakeAwayListener takeAwayListener) {
        this.takeAwayListener = takeAwayListener;
        updateButtons();
    }

    public void setDeliveryListener(DeliveryListener deliveryListener) {
        this.deliveryListener = deliveryListener;
        updateButtons();
    }

    private boolean canIncrease() {
        if (amount >= maxOrder) {
            return false;
        }
        return !countCart || cartTotal() + clickedOrderCount < maxOrder;
    }

    private int cartTotal() {
        if (totalCart >= 0) {
            return totalCart;
        }
        if (takeAwayListener != null) {
            return takeAwayListener.getOrderAmount() + amount;
        }
        if (deliveryListener != null) {
            return deliveryListener.getOrderAmount() + amount;
        }
        return amount;
    }

    private void onChange() {
        updateButtons();
        if (callBack != null) {
            callBack.onAmountChange(amount);
        }
    }

    private void updateButtons() {
        boolean minus = amount > 1;
        boolean plus = canIncrease();
        btMinus.setEnabled(minus);
        btMinus.setAlpha(minus ? 1f : DISABLED_ALPHA);
        btPlus.setEnabled(plus);
        btPlus.setAlpha(plus ? 1f : DISABLED_ALPHA);
    }
}
