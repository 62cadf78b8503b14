package com.valtabex.datamodel.event;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts of a bank-account field, one per box. The texts are copied, so later edits to the
 * list the form view hands over do not change an answer already kept.
 */
public class Model_EventForm_Answer_BankAccount extends Model_EventForm_Answer {

    private final List<String> texts;

    public Model_EventForm_Answer_BankAccount(List<String> texts) {
        this.texts = texts != null ? new ArrayList<>(texts) : new ArrayList<>();
    }

    public List<String> getTexts() {
        return texts;
    }
}
