package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Inbox/UpdateStatusMsg: the inbox message that has been dealt with.
 */
public class UpdateStatusMsg implements Serializable {

    private int inbox_id;

    public UpdateStatusMsg(int inbox_id) {
        this.inbox_id = inbox_id;
    }
}
