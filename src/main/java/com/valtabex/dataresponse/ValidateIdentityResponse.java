package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply to checking a patient's identity at the hospital.
 */
public class ValidateIdentityResponse extends ReturnResponse implements Serializable {

}
