/*
 * Keeps a take-away cart as two index-aligned lists: cart entries holding menu, add-ons, amount
 * and price, and order records built from those entries. addMenu either merges a new pick into an
 * entry with the same set code and add-on codes or appends one. removeMenu, clear and
 * updateAmountCart change both lists at the same index, so entry i and order i describe the same
 * line as long as only these methods edit them. getPrice totals menu prices plus add-on prices by
 * reading both lists, while the time list, selected position, redeem code, redeemed price, service
 * charge and address are only stored and returned.
 */
package com.valtabex.datapackages;

import android.util.Log;

import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.datamodel.takeaway.Model_RedeemCode;
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.datamodel.takeaway.Model_TakeAwayOrder;
import com.valtabex.dataresponse.LstTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Package_TakeAwayCart implements Serializable {
    /**
     * Cart entries; position i must match position i in model_TakeAway_orders, because getPrice
     * and updateAmountCart read both lists by the same index.
     */
    private ArrayList<Model_TakeAwayCart> model_TakeAway_carts = new ArrayList<>();
    private ArrayList<Model_TakeAwayOrder> model_TakeAway_orders = new ArrayList<>();
    private List<LstTime> lstTime = null;
    /**
     * Stays -1 until setTimeSelectedPosition is called; nothing here checks it against lstTime.
     */
    private int timeSelectedPosition = -1;
    private Model_RedeemCode model_redeemCode = null;
    private double priceWithRedeem = 0;
    private int service_charge = 0;
    /**
     * Starts as an empty address, so getModelAddress is non-null unless a null is set.
     */
    private Model_Address modelAddress = new Model_Address();

    public ArrayList<Model_TakeAwayCart> getModel_TakeAway_carts() {
        return model_TakeAway_carts;
    }

    /**
     * Replacing either list through its setter skips the pairing that addMenu and removeMenu keep,
     * so both lists must be set with matching lengths and order.
     */
    public void setModel_TakeAway_carts(ArrayList<Model_TakeAwayCart> model_TakeAway_carts) {
        this.model_TakeAway_carts = model_TakeAway_carts;
    }

    public ArrayList<Model_TakeAwayOrder> getModel_TakeAway_orders() {
        return model_TakeAway_orders;
    }

    public void setModel_TakeAway_orders(ArrayList<Model_TakeAwayOrder> model_TakeAway_orders) {
        this.model_TakeAway_orders = model_TakeAway_orders;
    }

    public Model_RedeemCode getModel_redeemCode() {
        return model_redeemCode;
    }

    public void setModel_redeemCode(Model_RedeemCode model_redeemCode) {
        this.model_redeemCode = model_redeemCode;
    }

    public double getPriceWithRedeem() {
        return priceWithRedeem;
    }

    public void setPriceWithRedeem(double priceWithRedeem) {
        this.priceWithRedeem = priceWithRedeem;
    }

    public int getService_charge() {
        return service_charge;
    }

    public void setService_charge(int service_charge) {
        this.service_charge = service_charge;
    }

    public Model_Address getModelAddress() {
        return modelAddress;
    }

    public void setModelAddress(Model_Address modelAddress) {
        this.modelAddress = modelAddress;
    }

    /**
     * A match needs the same menu set code and checkAddOn agreeing on add-ons; the matched entry
     * and its order are replaced by new objects whose amount is the old amount plus count and
     * whose note is the new note. Example: an entry with amount 2 plus count 1 at menu price 40
     * becomes amount 3, price 120.
     */
    public void addMenu(Model_TakeAwayMenu model_takeAwayMenu,
                        Model_TakeAwayMenuAddOn.M_Item[] m_items, int count, String menu_note) {
        if (!getModel_TakeAway_carts().isEmpty()) {
            for (int i = 0; i < getModel_TakeAway_carts().size(); i++) {
                if (getModel_TakeAway_carts().get(i).getModel_TakeAway_menu()
                        .getMenu_set_code().equals(model_takeAwayMenu.getMenu_set_code()) &&
                        checkAddOn(getModel_TakeAway_carts().get(i), m_items)) {
                    Model_TakeAwayCart model_takeAwayCart = new Model_TakeAwayCart();
                    model_takeAwayCart.setModel_TakeAway_menu(model_takeAwayMenu);
                    model_takeAwayCart.setAddOns(m_items);
                    model_takeAwayCart.setAmount(getModel_TakeAway_carts().get(i).getAmount() + count);
                    model_takeAwayCart.setPrice(model_takeAwayCart.getAmount() * model_takeAwayMenu.getPrice());
                    model_takeAwayCart.setMenu_note(menu_note);
                    getModel_TakeAway_carts().set(i, model_takeAwayCart);
                    // The order is rebuilt from the new entry so its count stays equal to the cart
                    // amount.
                    getModel_TakeAway_orders().set(i, createOrder(model_takeAwayCart));
                    return;
                }
            }
            // Every entry was scanned without a match, so a new line is appended; the empty-list
            // branch below does the same.
            addCart(model_takeAwayMenu, m_items, count, menu_note);
        } else {
            addCart(model_takeAwayMenu, m_items, count, menu_note);
        }
    }

    /**
     * Removes the same index from both lists to keep them aligned; an index outside the list makes
     * ArrayList.remove throw.
     */
    public void removeMenu(int index) {
        getModel_TakeAway_carts().remove(index);
        getModel_TakeAway_orders().remove(index);
    }

    /**
     * Sums each entry's price (amount times menu price), then adds each add-on price times that
     * line's order count. Example: menu price 50 with amount 2 gives 100, add-ons at 10 and 5 with
     * count 2 add 30, so 130 is returned.
     */
    public double getPrice() {
        double real_price = 0;
        double price = 0;
        for (int i = 0; i < getModel_TakeAway_carts().size(); i++) {
            price += getModel_TakeAway_carts().get(i).getPrice();
        }
        Log.d("setPrice6", String.valueOf(price));
        for (int i = 0; i < getModel_TakeAway_carts().size(); i++) {
            for (Model_TakeAwayMenuAddOn.M_Item add_on : getModel_TakeAway_carts().get(i).getAddOns()) {
                real_price += add_on.getItem_price() * getModel_TakeAway_orders().get(i).getOrder_count();
            }
        }
        Log.d("setPrice6", String.valueOf(real_price));
        return price + real_price;
    }

    /**
     * Returns the total quantity across entries rather than a price, as a double; amounts 2 and 3
     * give 5.0.
     */
    public double getPrice2() {
        double quanTity = 0;
        for (int i = 0; i < getModel_TakeAway_carts().size(); i++) {
            quanTity += getModel_TakeAway_carts().get(i).getAmount();
        }
        return quanTity;
    }

    public void clear() {
        getModel_TakeAway_carts().clear();
        getModel_TakeAway_orders().clear();
    }

    private void addCart(Model_TakeAwayMenu model_takeAwayMenu,
                         Model_TakeAwayMenuAddOn.M_Item[] m_items, int count, String menu_note) {
        Model_TakeAwayCart model_takeAwayCart = createCart(model_takeAwayMenu, m_items, count, menu_note);
        getModel_TakeAway_carts().add(model_takeAwayCart);
        getModel_TakeAway_orders().add(createOrder(model_takeAwayCart));
    }

    /**
     * Adds amount, which may be negative, to both the order count and the cart amount at index,
     * then reprices the entry. Example: amount 3 with amount -1 at menu price 40 leaves amount 2
     * and price 80.
     */
    public void updateAmountCart(int index, int amount) {
        Model_TakeAwayOrder model_takeAwayOrder = getModel_TakeAway_orders().get(index);
        model_takeAwayOrder.setOrder_count(model_takeAwayOrder.getOrder_count() + amount);
        Model_TakeAwayCart model_takeAwayCart = getModel_TakeAway_carts().get(index);
        model_takeAwayCart.setAmount(model_takeAwayCart.getAmount() + amount);
        model_takeAwayCart.setPrice(model_takeAwayCart.getAmount() * model_takeAwayCart.getModel_TakeAway_menu().getPrice());
    }

    private Model_TakeAwayCart createCart(Model_TakeAwayMenu model_takeAwayMenu,
                                          Model_TakeAwayMenuAddOn.M_Item[] m_items, int count, String menu_note) {
        Model_TakeAwayCart model_takeAwayCart = new Model_TakeAwayCart();
        model_takeAwayCart.setModel_TakeAway_menu(model_takeAwayMenu);
        model_takeAwayCart.setAmount(count);
        model_takeAwayCart.setAddOns(m_items);
        model_takeAwayCart.setPrice(count * model_takeAwayMenu.getPrice());
        model_takeAwayCart.setMenu_note(menu_note);
        return model_takeAwayCart;
    }

    /**
     * The set code and board token come from the menu; the add-on list, count and note come from
     * the entry.
     */
    private Model_TakeAwayOrder createOrder(Model_TakeAwayCart model_takeAwayCart) {
        Model_TakeAwayOrder model_takeAwayOrder = new Model_TakeAwayOrder();
        model_takeAwayOrder.setMenu_set_code(model_takeAwayCart.getModel_TakeAway_menu().getMenu_set_code());
        model_takeAwayOrder.setLstAddOn(model_takeAwayCart.getlstAddOn());
        model_takeAwayOrder.setOrder_count(model_takeAwayCart.getAmount());
        model_takeAwayOrder.setMenu_note(model_takeAwayCart.getMenu_note());
        model_takeAwayOrder.setRef_board_token(model_takeAwayCart.getModel_TakeAway_menu().getRef_board_token());
        return model_takeAwayOrder;
    }

    // True when the cart entry has the same add-ons, in the same order, as the given items.
    private boolean checkAddOn(Model_TakeAwayCart model_takeAwayCart, Model_TakeAwayMenuAddOn.M_Item[] m_items) {
        // A null array counts the same as an empty one, so two selections without add-ons match
        // each other; otherwise lengths and each item code must agree.
        if (m_items == null || model_takeAwayCart.getAddOns() == null) {
            return (m_items == null || m_items.length == 0)
                    && (model_takeAwayCart.getAddOns() == null || model_takeAwayCart.getAddOns().length == 0);
        }
        if (model_takeAwayCart.getAddOns().length != m_items.length) {
            return false;
        }
        for (int i = 0; i < model_takeAwayCart.getAddOns().length; i++) {
            if (!model_takeAwayCart.getAddOns()[i].getItem_code().equals(m_items[i].getItem_code())) {
                return false;
            }
        }
        return true;
    }

    public List<LstTime> getLstTime() {
        return lstTime;
    }

    public void setLstTime(List<LstTime> lstTime) {
        this.lstTime = lstTime;
    }

    public int getTimeSelectedPosition() {
        return timeSelectedPosition;
    }

    public void setTimeSelectedPosition(int timeSelectedPosition) {
        this.timeSelectedPosition = timeSelectedPosition;
    }
}
