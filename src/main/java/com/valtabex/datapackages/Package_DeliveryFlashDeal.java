/*
 * Turns a menu-by-shop response into a single flat list of flash-deal entries and a lookup of
 * shops by shop code. createDeliveryFlashDeal walks each shop in the response and records it in
 * the map. It then adds one entry for each of that shop's menus, copying the shop's code, name,
 * logo and location together with the response-wide expiry and delivery times. getDeliveryShop and
 * the getters read the results, so they should be called after createDeliveryFlashDeal.
 */
package com.valtabex.datapackages;

import com.valtabex.datamodel.delivery.Model_DeliveryFlashDeal;
import com.valtabex.datamodel.delivery.Model_DeliveryMenu;
import com.valtabex.datamodel.delivery.Model_DeliveryShopOld;
import com.valtabex.dataresponse.Response_GetMenuByShop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import service.library.util.ValidateUtils;

public class Package_DeliveryFlashDeal {

    private Response_GetMenuByShop response_getMenuByShop;
    private ArrayList<Model_DeliveryFlashDeal> model_deliveryFlashDeals = new ArrayList<>();
    /**
     * A LinkedHashMap, so iterating the map follows the order in which shops appear in the
     * response; a repeated shop code replaces the earlier shop but keeps its original position.
     */
    private HashMap<String, Model_DeliveryShopOld> dictionaryShop = new LinkedHashMap<>();

    public Package_DeliveryFlashDeal(Response_GetMenuByShop response) {
        this.response_getMenuByShop = response;
    }

    public void createDeliveryFlashDeal() {

        // Only the deal list is emptied, so calling this again does not duplicate entries, while
        // shops already in the map remain and are overwritten by code.
        clearDeliveryMenu();

        if(!ValidateUtils.isEmpty(getResponse_getMenuByShop().getLstShop())) {
            for (Model_DeliveryShopOld shop : getResponse_getMenuByShop().getLstShop()) {
                addDictionaryShop(shop.getShop_code(), shop);

                for (Model_DeliveryMenu menu : shop.getLstMenu()) {
                    addDeliveryMenu(new Model_DeliveryFlashDeal(shop.getShop_code(),shop.getShop_name(),
                            shop.getShop_logo(), shop.getShop_location(), getResponse_getMenuByShop().getTime_expired()
                            , getResponse_getMenuByShop().getTime_delivery(), menu));
                }
            }
        }

    }

    private void addDeliveryMenu(Model_DeliveryFlashDeal model) {
        model_deliveryFlashDeals.add(model);
    }

    public void addDictionaryShop(String shopCode, Model_DeliveryShopOld shop) {
        dictionaryShop.put(shopCode, shop);
    }

    /**
     * Returns null for a shop code that was never added.
     */
    public Model_DeliveryShopOld getDeliveryShop(String shopCode) {
        return getDictionaryShop().get(shopCode);
    }

    private void clearDeliveryMenu() {
        model_deliveryFlashDeals.clear();
    }

    public ArrayList<Model_DeliveryFlashDeal> getModel_deliveryFlashDeals() {
        return model_deliveryFlashDeals;
    }

    public Response_GetMenuByShop getResponse_getMenuByShop() {
        return response_getMenuByShop;
    }

    public HashMap<String, Model_DeliveryShopOld> getDictionaryShop() {
        return dictionaryShop;
    }

}
