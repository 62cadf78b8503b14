package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply to checking the user's consent to the privacy policy.
 */
public class ResponseCheckStatusPDPA extends ReturnResponse implements Serializable {

}
