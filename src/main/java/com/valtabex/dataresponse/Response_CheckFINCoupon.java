package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Whether the user may register for a FIN coupon (return code "0000").
 */
public class Response_CheckFINCoupon extends ReturnResponse implements Serializable {

}
