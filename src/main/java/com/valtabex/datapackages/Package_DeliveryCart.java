/*
 * Holds a shopping cart of delivery menu items as two parallel lists: deliveryCarts keeps menu,
 * quantity, unit price and shop code, while deliveryOrders keeps an order record built from each
 * cart entry, so index i in one list describes the same item as index i in the other. Items enter
 * through addMenu, which merges repeats by menu code, and leave through removeMenu or clear, each
 * of which changes both lists together. totalOrder, getPrice and getDeliveryFee compute totals on
 * demand from the cart list. The selected shipping point, redeem-code response and redeemed price
 * are only stored and returned.
 */
package com.valtabex.datapackages;

import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.datamodel.delivery.Model_DeliveryOrder;
import com.valtabex.dataresponse.DeliveryShippingPoint;
import com.valtabex.dataresponse.Model_DeliveryMenu;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.dataresponse.Response_ReqValidateRedeemCode;

import java.io.Serializable;
import java.util.ArrayList;

public class Package_DeliveryCart implements Serializable {

    /**
     * Must stay the same length as deliveryOrders; the list setters replace one reference without
     * touching the other, so a caller using them has to keep both aligned.
     */
    private ArrayList<Model_DeliveryCart> deliveryCarts = new ArrayList<>();
    private ArrayList<Model_DeliveryOrder> deliveryOrders = new ArrayList<>();
    private DeliveryShippingPoint shippingPointSelect;
    private Response_ReqValidateRedeemCode model_redeemCode = new Response_ReqValidateRedeemCode();
    private double priceWithRedeem = 0;

    public Package_DeliveryCart() {

    }

    public ArrayList<Model_DeliveryCart> getDeliveryCarts() {
        return deliveryCarts;
    }

    public void setDeliveryCarts(ArrayList<Model_DeliveryCart> deliveryCarts) {
        this.deliveryCarts = deliveryCarts;
    }

    public ArrayList<Model_DeliveryOrder> getDeliveryOrders() {
        return deliveryOrders;
    }

    public void setDeliveryOrders(ArrayList<Model_DeliveryOrder> deliveryOrders) {
        this.deliveryOrders = deliveryOrders;
    }

    
    public Response_ReqValidateRedeemCode getModel_redeemCode() {
        return model_redeemCode;
    }

    public void setModel_redeemCode(Response_ReqValidateRedeemCode model_redeemCode) {
        this.model_redeemCode = model_redeemCode;
    }

    public double getPriceWithRedeem() {
        return priceWithRedeem;
    }

    public void setPriceWithRedeem(double price) {
        priceWithRedeem = price;
    }

    public DeliveryShippingPoint getShippingPointSelect() {
        return shippingPointSelect;
    }

    public void setShippingPointSelect(DeliveryShippingPoint shippingPointSelect) {
        this.shippingPointSelect = shippingPointSelect;
    }

    /**
     * Adds a menu item or increases an existing one; only the first entry whose menu code matches
     * is updated, and then the method returns, so one menu code never produces two entries. An
     * empty cart goes straight to addCart, and no match appends a new entry at the end of both
     * lists.
     */
    public void addMenu(Model_DeliveryShop shop, Model_DeliveryMenu menu, int amount, ArrayList<Model_DeliveryCart> options) {
        if (!getDeliveryCarts().isEmpty()) {

            for (int i = 0; i < getDeliveryCarts().size(); i++) {
                if (getDeliveryCarts().get(i).getDeliveryMenu().getMenuCode().equals(menu.getMenuCode())) {
                    Model_DeliveryCart cart = new Model_DeliveryCart();
                    cart.setDeliveryMenu(menu);
                    // The quantities are summed, so an entry holding 2 that receives another 3
                    // becomes 5.
                    cart.setAmount(getDeliveryCarts().get(i).getAmount() + amount);
                    // Unit price after both discounts is recomputed from the menu passed in rather
                    // than copied from the old entry: price 100, queq discount 10 and other
                    // discount 5 give 85.
                    cart.setPrice(menu.getPrice() - menu.getQueqDiscount() - menu.getOtherDiscount());
                    cart.setShop_code(shop.getShopCode());

                    getDeliveryCarts().set(i,cart);
                    // The order at the same index is rebuilt from the new cart so that both lists
                    // keep matching item for item.
                    getDeliveryOrders().set(i, createOrder(cart) );

                    return;
                }
            }
            addCart(shop, menu, amount);
        } else {
           addCart(shop, menu, amount);
        }
    }

    /**
     * The index must be valid for both lists, otherwise ArrayList throws
     * IndexOutOfBoundsException; removing from both keeps every later index aligned.
     */
    public void removeMenu(int index) {
        getDeliveryCarts().remove(index);
        getDeliveryOrders().remove(index);
    }

    public int totalOrder() {
        int total = 0;
        for (int i = 0; i < getDeliveryCarts().size(); i++) {
            total += getDeliveryCarts().get(i).getAmount();
        }
        return total;
    }

    /**
     * The per-unit delivery fee is added once for every unit, so an entry priced 85 with a fee of
     * 10 and quantity 2 contributes (85 × 2) + (10 × 2) = 190. An empty cart gives 0.
     */
    public double getPrice(Response_DeliveryShopList shop) {

        double total = 0;

        for (int i = 0; i < getDeliveryCarts().size(); i++) {

            int amount = getDeliveryCarts().get(i).getAmount();
            total += (getDeliveryCarts().get(i).getPrice() * amount) + (shop.getDeliveryFee() * amount);

        }

        return total;
    }

    public double getDeliveryFee(Response_DeliveryShopList shop) {

        // Charged per unit across all entries, as in getPrice; 0 for an empty cart.
        int amount = totalOrder();
        double deliveryFee = shop.getDeliveryFee() * amount;

        return deliveryFee;
    }

    public void clear() {
        getDeliveryCarts().clear();
        getDeliveryOrders().clear();
    }

    private void addCart(Model_DeliveryShop shop, Model_DeliveryMenu menu, int amount) {

        Model_DeliveryCart cart = createCart(shop, menu, amount);
        getDeliveryCarts().add(cart);
        getDeliveryOrders().add(createOrder(cart));
    }

    private Model_DeliveryCart createCart(Model_DeliveryShop shop, Model_DeliveryMenu menu, int amount) {
        Model_DeliveryCart cart = new Model_DeliveryCart();
        cart.setDeliveryMenu(menu);
        cart.setAmount(amount);
        cart.setPrice(menu.getPrice() - menu.getQueqDiscount() - menu.getOtherDiscount());
        cart.setShop_code(shop.getShopCode());
        return cart;
    }

    /**
     * Copies the menu code, quantity and shop code, so a later change to the cart entry is not
     * reflected until the order is rebuilt.
     */
    private Model_DeliveryOrder createOrder(Model_DeliveryCart deliveryCart) {
        return new Model_DeliveryOrder(deliveryCart.getDeliveryMenu().getMenuCode(),
                deliveryCart.getAmount(), deliveryCart.getShop_code());
    }

}
