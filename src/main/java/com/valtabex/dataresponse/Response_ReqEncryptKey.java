package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The take-away service's encryption key reply.
 */
public class Response_ReqEncryptKey extends Response_Return implements Serializable {

}
