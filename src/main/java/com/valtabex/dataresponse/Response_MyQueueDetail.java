/*
 * Wraps one Model_MyQueueDetail next to the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_MyQueueDetail;

import java.io.Serializable;

public class Response_MyQueueDetail extends Response_Result implements Serializable {


    /**
     * Unlike the other detail responses, this field has no initializer, so it reads null until set
     * and callers must check for that.
     */
    private Model_MyQueueDetail queue_data;

    public Model_MyQueueDetail getQueue_data() {
        return queue_data;
    }

    public void setQueue_data(Model_MyQueueDetail queue_data) {
        this.queue_data = queue_data;
    }
}
