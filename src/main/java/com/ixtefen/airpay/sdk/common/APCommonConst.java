package com.ixtefen.airpay.sdk.common;

public class APCommonConst {

    /**
     * Which AirPay app the SDK talks to: the released one, or the internal test build, which has
     * its own package suffix and signature.
     */
    public enum APEnvironment {
        PRODUCTION,
        TEST
    }
}
