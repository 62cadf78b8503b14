/*
 * Keeps objects process-wide in one static, string-keyed map with one named key.
 */
package com.valtabex.helper;

import java.util.HashMap;

public class SavedInstance {
    public static final String KEY_SHOPLIST = "SHOPLIST";
    public static HashMap<String, Object> map = new HashMap<>();
}
