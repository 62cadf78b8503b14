/*
 * Declares parameterless steps for setting up and dismissing a dialog; the interface itself does
 * not fix the order in which they are called.
 */
package com.valtabex.queqcustomer.listener;

public interface OnCreateDialogListener {

    void init();

    void setView();

    void setListener();

    void setDialog();

    void setDialogAnimate();

    void dialogDismiss();

}
