package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Core/ReqBankList: the hospital whose payment methods are listed, in lang.
 */
public class RequestHospitalBankList implements Serializable {

    private String hospital_uid;
    private String lang;

    public RequestHospitalBankList(String hospital_uid, String lang) {
        this.hospital_uid = hospital_uid;
        this.lang = lang;
    }
}
