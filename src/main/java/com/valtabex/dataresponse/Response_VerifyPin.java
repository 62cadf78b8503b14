package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply to checking the e-mail verification PIN.
 */
public class Response_VerifyPin extends Response_Return implements Serializable {

}
