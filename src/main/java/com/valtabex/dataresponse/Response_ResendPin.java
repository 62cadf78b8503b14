package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply to resending the e-mail verification PIN.
 */
public class Response_ResendPin extends Response_Return implements Serializable {

}
