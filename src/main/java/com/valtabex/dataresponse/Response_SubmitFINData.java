package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply to sending a FIN register form.
 */
public class Response_SubmitFINData extends ReturnResponse implements Serializable {

}
