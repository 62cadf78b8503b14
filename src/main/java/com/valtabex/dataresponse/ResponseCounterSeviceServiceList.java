package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply listing the services of a counter-service board.
 */
public class ResponseCounterSeviceServiceList extends ReturnResponse implements Serializable {

}
