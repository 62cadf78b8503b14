package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The car brands of the FIN register form.
 */
public class Response_CarBrandList extends ReturnResponse implements Serializable {

    private ArrayList<String> lstCarBrands = new ArrayList<>();

    public ArrayList<String> getLstCarBrands() {
        return lstCarBrands;
    }
}
