package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply listing the time slots of a counter-service date.
 */
public class ResponseCounterSeviceTimeList extends ReturnResponse implements Serializable {

}
