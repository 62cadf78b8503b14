package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply listing the dates of a counter service.
 */
public class ResponseCounterSeviceDateList extends ReturnResponse implements Serializable {

}
