/*
 * Registers an app-wide Glide module that limits Glide's in-memory resource cache to a fixed size.
 */
package com.valtabex.queqcustomer;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; past this size the least recently used entries are
     * evicted.
     */
    private static final int SZ_10M = 10 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(SZ_10M));
    }
}
