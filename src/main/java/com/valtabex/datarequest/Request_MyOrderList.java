/*
 * Pairs an int transaction type with an int size; the only constructor takes both, and setters can
 * change them later.
 */
package com.valtabex.datarequest;

public class Request_MyOrderList {

    /**
     * No range is enforced, so zero or negative values pass through unchanged.
     */
    private int transaction_type;

    private int size;

    public Request_MyOrderList(int transaction_type, int size) {
        this.transaction_type = transaction_type;
        this.size = size;
    }

    public int getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(int transaction_type) {
        this.transaction_type = transaction_type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
