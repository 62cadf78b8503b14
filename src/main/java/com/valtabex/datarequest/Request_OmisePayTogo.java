package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the Omise Pay calls: the card to charge (a new card's omise_token, or "" with a saved
 * card_id), the payment it settles and the amount in currency.
 */
public class Request_OmisePayTogo implements Serializable {

    private String omise_token;
    private String card_id;
    private String payment_ref;
    private double price;
    private String currency;

    public Request_OmisePayTogo(String omise_token, String card_id, String payment_ref, double price, String currency) {
        this.omise_token = omise_token;
        this.card_id = card_id;
        this.payment_ref = payment_ref;
        this.price = price;
        this.currency = currency;
    }
}
