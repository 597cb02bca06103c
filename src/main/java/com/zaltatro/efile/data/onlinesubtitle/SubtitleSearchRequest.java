/*
 * Outgoing search call: the shared envelope plus a SubtitleSearchRequestBody. body stays null
 * until setBody is called.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Envelope for a search_request call (titles by keywords and language).
 */
public class SubtitleSearchRequest extends SubtitleEnvelope {
    private SubtitleSearchRequestBody body;

    public SubtitleSearchRequestBody getBody() {
        return body;
    }

    public void setBody(SubtitleSearchRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Leaves out client_type and mac.
        return "SubtitleSearchRequest{" +
                "service='" + getService() + '\'' +
                ", method='" + getMethod() + '\'' +
                ", body=" + body +
                '}';
    }
}
