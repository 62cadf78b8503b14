/*
 * Carries the ECPay form values, all as strings. It has no superclass reply fields and no setters,
 * and each getter returns its field unchanged, so callers get exactly the stored values.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The ECPay form fields, posted as they are named here to the ECPay page.
 */
public class ResponseEcPayParameter implements Serializable {

    /**
     * The capitalised names match the posted field names given in the class comment, so renaming a
     * field changes what is sent. CheckMacValue arrives ready-made; this class neither computes
     * nor verifies it.
     */
    private String CheckMacValue = "";
    private String ChoosePayment = "";
    private String ClientBackURL = "";
    private String CustomField1 = "";
    private String EncryptType = "";
    private String ItemName = "";
    private String Language = "";
    private String MerchantID = "";
    private String MerchantTradeDate = "";
    private String MerchantTradeNo = "";
    private String PaymentType = "";
    private String ReturnURL = "";
    /**
     * TotalAmount is kept as a String, not a number, so no rounding or formatting is applied here.
     */
    private String TotalAmount = "";
    private String TradeDesc = "";

    public String getCheckMacValue() {
        return CheckMacValue;
    }

    public String getChoosePayment() {
        return ChoosePayment;
    }

    public String getClientBackURL() {
        return ClientBackURL;
    }

    public String getCustomField1() {
        return CustomField1;
    }

    public String getEncryptType() {
        return EncryptType;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getLanguage() {
        return Language;
    }

    public String getMerchantID() {
        return MerchantID;
    }

    public String getMerchantTradeDate() {
        return MerchantTradeDate;
    }

    public String getMerchantTradeNo() {
        return MerchantTradeNo;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public String getReturnURL() {
        return ReturnURL;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getTradeDesc() {
        return TradeDesc;
    }
}
