package com.valtabex.datamodel.takeaway;

import com.valtabex.dataresponse.Response_Return;

import java.io.Serializable;

/**
 * A redeem code checked by GetRedeemCode. redeem_type says how formula lowers the total: rd02 a
 * percentage off, rd03 a fixed amount off, rd04 free.
 */
public class Model_RedeemCode extends Response_Return implements Serializable {

    private String redeem_code = "";
    private String description = "";
    private String redeem_type = "";
    private String formula = "";

    public String getRedeem_code() {
        return redeem_code;
    }

    public String getDescription() {
        return description;
    }

    public String getRedeem_type() {
        return redeem_type;
    }

    public String getFormula() {
        return formula;
    }
}
