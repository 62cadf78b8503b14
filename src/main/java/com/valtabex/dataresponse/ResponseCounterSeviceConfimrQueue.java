package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply of confirming a counter-service appointment.
 */
public class ResponseCounterSeviceConfimrQueue extends ReturnResponse implements Serializable {

}
