package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Omise Card/AddCard: the card tokenized by Omise (omise_token, card_id), the e-mail of the
 * owner and whether the card is kept for later payments.
 */
public class Request_OmiseAddCard implements Serializable {

    private boolean is_remember;
    private String email;
    private String omise_token;
    private String card_id;

    public Request_OmiseAddCard(boolean is_remember, String email, String omise_token, String card_id) {
        this.is_remember = is_remember;
        this.email = email;
        this.omise_token = omise_token;
        this.card_id = card_id;
    }
}
