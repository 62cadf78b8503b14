package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * How many are waiting for the services whose queue numbers start with prefix, as the count_list of
 * a service list reply gives it.
 */
public class Model_Count implements Serializable {

    private String prefix = "";
    private int count = 0;

    public String getPrefix() {
        return prefix;
    }

    public int getCount() {
        return count;
    }
}
