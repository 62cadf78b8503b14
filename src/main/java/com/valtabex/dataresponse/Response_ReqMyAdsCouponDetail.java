package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The detail reply of one deal the user holds.
 */
public class Response_ReqMyAdsCouponDetail extends Response_Return implements Serializable {

}
