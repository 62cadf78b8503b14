package com.valtabex.datamodel.bus;

import com.valtabex.dataresponse.Model_DeliveryMenu;

/**
 * Posted when a delivery menu is chosen in its detail screen.
 */
public class ModelBus_DeliveryMenu {

    private Model_DeliveryMenu menu;

    public ModelBus_DeliveryMenu(Model_DeliveryMenu menu) {
        this.menu = menu;
    }

    public Model_DeliveryMenu getMenu() {
        return menu;
    }
}
