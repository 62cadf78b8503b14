package com.bririlor.anymanagermediation;

/**
 * The AnyManager custom event for AdMob mediation. Its adapters share the empty-string rule of the
 * server parameters.
 */
public final class AnyManagerAdMobCustomEvent {

    private AnyManagerAdMobCustomEvent() {
    }

    /**
     * Null, "" and the literal "null" in any case all count as empty, as BririLorLineManager does.
     */
    public static boolean isEmptyString(String paramString) {
        return paramString == null || paramString.equalsIgnoreCase("null") || paramString.length() == 0;
    }
}
