package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply of booking a counter-service appointment.
 */
public class ResponseCounterSeviceSubmitQueue extends ReturnResponse implements Serializable {

}
