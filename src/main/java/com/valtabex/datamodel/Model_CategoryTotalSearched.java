package com.valtabex.datamodel;

import java.util.ArrayList;

/**
 * The boards of one category that matched a search, in the order the search found them.
 */
public class Model_CategoryTotalSearched {

    private ArrayList<Model_Board> model_boardResult = new ArrayList<>();

    public void setModel_boardResult(ArrayList<Model_Board> model_boardResult) {
        this.model_boardResult = model_boardResult;
    }
}
