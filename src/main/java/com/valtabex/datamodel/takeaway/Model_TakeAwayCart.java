/*
 * Pairs one menu entry with its chosen add-ons, a count, a price and a note, and getlstAddOn turns
 * the add-on objects into a plain array of their item codes.
 */
package com.valtabex.datamodel.takeaway;

import java.io.Serializable;

public class Model_TakeAwayCart implements Serializable {
    /**
     * Starts as a new empty menu object, so the getter is non-null until a setter passes null.
     */
    private Model_TakeAwayMenu model_TakeAway_menu = new Model_TakeAwayMenu();
    /**
     * Has no initializer, so it stays null until setAddOns is called.
     */
    private Model_TakeAwayMenuAddOn.M_Item[] addOns;
    private int amount = 0;
    private double price = 0.0;
    private String menu_note = "";

    public Model_TakeAwayMenu getModel_TakeAway_menu() {
        return model_TakeAway_menu;
    }

    public void setModel_TakeAway_menu(Model_TakeAwayMenu model_TakeAway_menu) {
        this.model_TakeAway_menu = model_TakeAway_menu;
    }

    public Model_TakeAwayMenuAddOn.M_Item[] getAddOns() {
        return addOns;
    }

    public void setAddOns(Model_TakeAwayMenuAddOn.M_Item[] addOns) {
        this.addOns = addOns;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Call only after setAddOns with a non-null array, or reading its length throws
     * NullPointerException; the codes keep the add-on order, so two add-ons give a two-element
     * array and an empty array gives an empty one.
     */
    public String[] getlstAddOn() {
        String[] tmp = new String[getAddOns().length];
        for (int i = 0; i < getAddOns().length; i++) {
            tmp[i] = getAddOns()[i].getItem_code();
        }
        return tmp;
    }

    public String getMenu_note() {
        return menu_note;
    }

    public void setMenu_note(String menu_note) {
        this.menu_note = menu_note;
    }
}
