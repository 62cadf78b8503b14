package com.valtabex.datamodel.bus;

/**
 * Posted to close the deal screen and go back to the board.
 */
public class BackToMainModel {

    private boolean back = false;

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }
}
