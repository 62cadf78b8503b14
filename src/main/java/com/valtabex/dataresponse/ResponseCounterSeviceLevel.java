package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply listing the service levels of a counter service.
 */
public class ResponseCounterSeviceLevel extends ReturnResponse implements Serializable {

}
