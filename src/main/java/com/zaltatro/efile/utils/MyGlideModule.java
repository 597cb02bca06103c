package com.zaltatro.efile.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import f1.b_2;

/**
 * Both hooks are empty, so the library defaults apply.
 */
public class MyGlideModule implements b_2 {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
