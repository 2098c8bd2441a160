/*
 * Subclasses Glide's AppGlideModule without overrides, so Glide's default configuration stays
 * unchanged.
 */
package com.drabelix.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
