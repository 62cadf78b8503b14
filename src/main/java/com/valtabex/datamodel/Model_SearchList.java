package com.valtabex.datamodel;

import java.util.ArrayList;

/**
 * Result of a board search: the flat list (a header row per category followed by its matches) and
 * the matches grouped per category.
 */
public class Model_SearchList {

    private ArrayList<Model_Board> model_boards;
    private ArrayList<Model_CategoryTotalSearched> categoryTotalSearched;

    public Model_SearchList(ArrayList<Model_Board> model_boards, ArrayList<Model_CategoryTotalSearched> categoryTotalSearched) {
        this.model_boards = model_boards;
        this.categoryTotalSearched = categoryTotalSearched;
    }
}
