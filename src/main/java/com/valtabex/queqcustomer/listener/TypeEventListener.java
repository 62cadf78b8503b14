/*
 * Reports the selected type by its int id.
 */
package com.valtabex.queqcustomer.listener;

public interface TypeEventListener {
    void onClickItemSelected(int typeId);
}
