/*
 * Carries two lists alongside the Response_Result base fields: Model_Service entries and
 * Model_Count entries.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_Count;
import com.valtabex.datamodel.Model_Service;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_Service extends Response_Result implements Serializable {

    private ArrayList<Model_Service> service_list = new ArrayList<>();
    /**
     * Kept apart from service_list; nothing here links count_list entries to service_list entries
     * by position or by key.
     */
    private ArrayList<Model_Count> count_list = new ArrayList<>();

    public ArrayList<Model_Service> getService_list() {
        return service_list;
    }

    public void setService_list(ArrayList<Model_Service> service_list) {
        this.service_list = service_list;
    }

    public ArrayList<Model_Count> getCount_list() {
        return count_list;
    }

    public void setCount_list(ArrayList<Model_Count> count_list) {
        this.count_list = count_list;
    }
}
