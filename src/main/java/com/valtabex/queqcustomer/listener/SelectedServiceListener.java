/*
 * Declares an item-selection click, and a call that passes a waiting queue number together with
 * the text view that shows it.
 */
package com.valtabex.queqcustomer.listener;

import service.library.widget.TextViewCustomRSU;

public interface SelectedServiceListener {

    void onClickItemSelected();

    void onSetWaitingQueue(TextViewCustomRSU textViewQueueNumber, String queueNumber);
}
