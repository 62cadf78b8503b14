/*
 * Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK (play-services-ads 20+,
 * not served by Maven Central): the members the app's adapters call.
 */
package com.google.android.gms.ads;

/** An error of an ad request or of showing an ad: a code, a message and the domain it comes from. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
