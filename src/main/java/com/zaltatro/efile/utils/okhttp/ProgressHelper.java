/*
 * Wraps an OkHttp response body so that reading it reports progress. The wrapper forwards the type
 * and length, and on the first source() call it places a counting ForwardingSource between the
 * original source and a buffer. That source fires start once before the first read, a change after
 * each chunk and finish once at the end of the stream, all on the reading thread.
 */
package com.zaltatro.efile.utils.okhttp;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body so that reading it reports progress to a listener.
 */
public class ProgressHelper {

    public static ResponseBody withProgress(final ResponseBody body, final ProgressListener listener) {
        if (body == null || listener == null) {
            // If either argument is missing the body comes back unchanged, so callers can always
            // use the result in place of the original.
            return body;
        }
        return new ResponseBody() {
            private BufferedSource source;

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                // The source is built once and kept, so every caller of source() shares one buffer
                // and one byte count.
                if (source == null) {
                    source = Okio.buffer(new ForwardingSource(body.source()) {
                        private long read = 0;
                        private long startTime = -1;
                        private boolean finished = false;

                        @Override
                        public long read(Buffer sink, long byteCount) throws IOException {
                            // contentLength may be -1 when the length is unknown, which makes
                            // percent -1 below.
                            long total = contentLength();
                            if (startTime < 0) {
                                startTime = SystemClock.elapsedRealtime();
                                listener.onProgressStart(total);
                            }
                            long n = super.read(sink, byteCount);
                            if (n == -1) {
                                // finished prevents a second onProgressFinish when reading
                                // continues past the end.
                                if (!finished) {
                                    finished = true;
                                    listener.onProgressFinish();
                                }
                                return n;
                            }
                            read += n;
                            // A floor of 1 ms avoids dividing by zero on a fast first chunk. For
                            // example, 50000 bytes after 200 ms gives 250000 bytes per second.
                            long ms = Math.max(1, SystemClock.elapsedRealtime() - startTime);
                            listener.onProgressChanged(read, total, total > 0 ? read * 1f / total : -1, read * 1000f / ms);
                            return n;
                        }
                    });
                }
                return source;
            }
        };
    }
}
