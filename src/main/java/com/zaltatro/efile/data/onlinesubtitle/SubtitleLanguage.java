/*
 * Serves as both the request and the reply type. code, des and body have no setters here and keep
 * their defaults (0, null, null) until a reply fills them, so getBody is null on a request.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Envelope of a language_request call and of its reply: the request sets service, client_type,
 * mac and method; the reply adds code, des and the language list in body.
 */
public class SubtitleLanguage extends SubtitleEnvelope {
    private int code;
    private String des;
    private SubtitleLanguageMap body;

    public SubtitleLanguageMap getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "SubtitleLanguage{" +
                "code=" + code +
                ", des='" + des + '\'' +
                ", service='" + getService() + '\'' +
                ", method='" + getMethod() + '\'' +
                ", body=" + body +
                '}';
    }
}
