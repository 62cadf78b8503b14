/*
 * Keeps a menu list plus two sublists that separateMenu builds from it, so lstMenu must be set
 * before that call.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_Menu extends Response_Return implements Serializable {

    private ArrayList<Model_TakeAwayMenu> lstMenu = new ArrayList<>();
    private ArrayList<Model_TakeAwayMenu> lstMenuSet = new ArrayList<>();
    private ArrayList<Model_TakeAwayMenu> lstMenuOther = new ArrayList<>();


    public ArrayList<Model_TakeAwayMenu> getLstMenu() {
        return lstMenu;
    }

    public void setLstMenu(ArrayList<Model_TakeAwayMenu> lstMenu) {
        this.lstMenu = lstMenu;
    }

    public ArrayList<Model_TakeAwayMenu> getLstMenuSet() {
        return lstMenuSet;
    }

    public void setLstMenuSet(ArrayList<Model_TakeAwayMenu> lstMenuSet) {
        this.lstMenuSet = lstMenuSet;
    }

    public ArrayList<Model_TakeAwayMenu> getLstMenuOther() {
        return lstMenuOther;
    }

    public void setLstMenuOther(ArrayList<Model_TakeAwayMenu> lstMenuOther) {
        this.lstMenuOther = lstMenuOther;
    }

    /**
     * Copies each lstMenu item with status 1 into lstMenuSet if its type is 1, or into
     * lstMenuOther if its type is 2; items with any other status or type are skipped. For example,
     * (status 1, type 1) goes to lstMenuSet, while (status 0, type 2) and (status 1, type 3) go
     * nowhere. A null or empty lstMenu does nothing, and because the sublists are never cleared, a
     * repeat call appends the same matches again.
     */
    public void separateMenu() {
        if (getLstMenu() != null && !getLstMenu().isEmpty()) {
            for (int i = 0; i < getLstMenu().size(); i++) {
                if (getLstMenu().get(i).getStatus() == 1) {
                    if (getLstMenu().get(i).getType() == 1)
                        getLstMenuSet().add(getLstMenu().get(i));
                    else if (getLstMenu().get(i).getType() == 2)
                        getLstMenuOther().add(getLstMenu().get(i));
                }
            }
        }
    }

}
