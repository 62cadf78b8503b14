package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Omise Card/DeleteCard: the saved card to remove.
 */
public class Request_OmiseDeleteCard implements Serializable {

    private String card_id;

    public Request_OmiseDeleteCard(String card_id) {
        this.card_id = card_id;
    }
}
