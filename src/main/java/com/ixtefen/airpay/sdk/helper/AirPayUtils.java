package com.ixtefen.airpay.sdk.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class AirPayUtils {

    private static final String AIRPAY_HOST = "airpay.in.th", TOPPAY_HOST = "toppay.vn";
    private static final String PARAM_RETURN_URL = "return_url";

    public static void openStore(Context context, int app) {
        switch (app) {
            case 1:
                openStore(context, "com.beeasy.airpay");
                break;
            case 2:
                openStore(context, "com.beeasy.toppay");
                break;
        }
    }

    /**
     * Opens the store page of the given package in the Google Play app on the device, and falls
     * back to a browser-based Google Play URL if necessary.
     *
     * @param packageName String containing a Google Play package name
     */
    private static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play" +
                    ".google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static int getAppRegion(String landingUrl) {
        try {
            URL url = new URL(landingUrl);
            String host = url.getHost();
            if (host.endsWith(AIRPAY_HOST)) {
                return 1;
            }

            if (host.endsWith(TOPPAY_HOST)) {
                return 2;
            }
        } catch (MalformedURLException e) {
            APLogger.e(e);
        }
        return 0;
    }

    /**
     * Parse the payment result from Pay.
     *
     * @param result  the intent that received from callback activity
     * @param request the request that was passed to startPayment, if set to null, this check
     *                will not be performed.
     * @return the pair of order id and the status.
     */
    public static Pair<String, Integer> parseResult(Intent result, AirPayRequest request) {
        AirPayRequest resultRequest = new AirPayRequest(
                result.getIntExtra("airpay_request", -1));

        if (request != null && !request.equals(resultRequest)) {
            return null;
        }

        if (!result.hasExtra("order_staus")) {
            return null;
        }

        int status = result.getIntExtra("order_staus", 0);
        String orderId = result.getStringExtra("air_pay_merchant_order_id");
        return new Pair<>(orderId, status);
    }

    /**
     * Parse the return URL from the pay
     *
     * @param url the pay callback url
     * @return the parsed url if there is any, null otherwise.
     */
    public static String parseReturnUrl(String url) {
        try {
            URL uri = new URL(url);
            Map<String, String> params = splitQuery(uri);
            if (params == null) {
                return null;
            }
            String rawValue = params.get(PARAM_RETURN_URL);
            if (rawValue == null) {
                return null;
            }
            return new String(Base64.decode(rawValue, Base64.DEFAULT));
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            APLogger.e(e);
            return null;
        }
    }

    private static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> query_pairs = new HashMap<>();
        String query = url.getQuery();
        if (query == null) {
            return null;
        }

        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            if (idx < 0) {
                continue;
            }
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"),
                    URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }
}
