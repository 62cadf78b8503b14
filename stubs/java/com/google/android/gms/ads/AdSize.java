/*
 * Stand-in for com.google.android.gms.ads.AdSize of the Google Mobile Ads SDK (play-services-ads 20+,
 * not served by Maven Central).
 */
package com.google.android.gms.ads;

/** The size of a banner slot, in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
