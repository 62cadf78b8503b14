package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply listing the reasons for cancelling a counter-service queue.
 */
public class ResponseCounterSeviceReason extends ReturnResponse implements Serializable {

}
