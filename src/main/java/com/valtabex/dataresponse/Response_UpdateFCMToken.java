package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply to registering the push token.
 */
public class Response_UpdateFCMToken extends Response_Return implements Serializable {

}
