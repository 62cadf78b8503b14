/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationAdConfiguration of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/** What an adapter is asked to load with: the context and the server parameters of the ad unit. */
public class MediationAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;

    public MediationAdConfiguration(Context context, Bundle serverParameters) {
        this.context = context;
        this.serverParameters = serverParameters;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
