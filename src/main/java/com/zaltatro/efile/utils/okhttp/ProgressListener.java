/*
 * Callback base for ProgressHelper. Start and finish are optional no-ops, while onProgressChanged
 * must be implemented and may run many times for one body.
 */
package com.zaltatro.efile.utils.okhttp;

/**
 * Progress of a body read through ProgressHelper, called on the reading thread.
 */
public abstract class ProgressListener {

    public void onProgressStart(long totalBytes) {
    }

    /**
     * @param percent 0..1, or -1 when the length is unknown
     * @param speed   bytes per second since the start
     */
    public abstract void onProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    /** The end of the stream was read. */
    public void onProgressFinish() {
    }
}
