/*
 * Bridges ProgressListener to the main thread. Each callback posts to a main-looper Handler, which
 * later calls the matching onUI method in posting order, so subclasses override only the onUI
 * methods.
 */
package com.zaltatro.efile.utils.okhttp;

import android.os.Handler;
import android.os.Looper;

/**
 * ProgressListener whose callbacks run on the main thread.
 */
public abstract class ProgressUIListener extends ProgressListener {
    /**
     * The handler is bound to the main looper explicitly, so the listener can be created on any
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onProgressStart(final long totalBytes) {
        mainHandler.post(() -> onUIProgressStart(totalBytes));
    }

    @Override
    public void onProgressChanged(final long numBytes, final long totalBytes, final float percent, final float speed) {
        mainHandler.post(() -> onUIProgressChanged(numBytes, totalBytes, percent, speed));
    }

    @Override
    public void onProgressFinish() {
        mainHandler.post(this::onUIProgressFinish);
    }

    public void onUIProgressStart(long totalBytes) {
    }

    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public void onUIProgressFinish() {
    }
}
