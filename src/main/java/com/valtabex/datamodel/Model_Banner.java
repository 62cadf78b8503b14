/*
 * Pairs a banner type code with a position, both set through the only constructor, so an instance
 * cannot be built without them. Neither value is range-checked.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_Banner implements Serializable {



    private int type_banner;
    private int position;
    public Model_Banner(int type_banner, int position) {
        this.type_banner = type_banner;
        this.position = position;
    }

    public int getType_banner() {
        return type_banner;
    }

    public void setType_banner(int type_banner) {
        this.type_banner = type_banner;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
