/*
 * Keeps one boolean under KEY_USING_MEDIA_CODEC in the default SharedPreferences. Reads give false
 * until the value has been written.
 */
package com.zaltatro.efile.controls.ijk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 播放器设置（硬解码开关），存在默认的 SharedPreferences 里。
 */
public class Settings {
    private static final String KEY_USING_MEDIA_CODEC = "pref.using_media_codec";
    private final SharedPreferences mSharedPreferences;

    public Settings(Context context) {
        // Taking the application context keeps this holder from holding on to an activity.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public boolean getUsingMediaCodec() {
        return mSharedPreferences.getBoolean(KEY_USING_MEDIA_CODEC, false);
    }

    public void setUsingMediaCodec(boolean usingMediaCodec) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        mSharedPreferences.edit().putBoolean(KEY_USING_MEDIA_CODEC, usingMediaCodec).apply();
    }
}
