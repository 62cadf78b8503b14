/*
 * Maps a currency code to the string resource for its label; null or any code other than USD, JPY,
 * TWD or MYR falls back to the THB resource.
 */
package com.valtabex.queqcustomer;

public class QueQUtils {

    public static int getCurrency(String code) {

        if (code != null) {
            switch (code) {

                case "USD":
                    return R.string.currency_language_usd;

                case "JPY":
                    return R.string.currency_language_jpy;

                case "TWD":
                    return R.string.currency_language_twd;

                case "MYR":
                    return R.string.currency_language_myr;
            }
        }

        return R.string.currency_language_thb;
    }
}
