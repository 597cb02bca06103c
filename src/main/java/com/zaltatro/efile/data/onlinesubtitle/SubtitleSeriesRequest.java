/*
 * Builds the outgoing series_request message by pairing the envelope's service and method with a
 * SubtitleSeriesRequestBody that is attached through setBody.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Envelope for a series_request call (the episodes of a series found by search_request).
 */
public class SubtitleSeriesRequest extends SubtitleEnvelope {
    private SubtitleSeriesRequestBody body;

    public SubtitleSeriesRequestBody getBody() {
        return body;
    }

    public void setBody(SubtitleSeriesRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Service and method are read through the superclass getters because their fields are not
        // visible here; body prints through its own toString.
        return "SubtitleSeriesRequest{" +
                "service='" + getService() + '\'' +
                ", method='" + getMethod() + '\'' +
                ", body=" + body +
                '}';
    }
}
