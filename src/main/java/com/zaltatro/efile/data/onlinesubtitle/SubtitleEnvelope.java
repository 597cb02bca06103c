/*
 * Package-private base holding the four envelope fields that every subtitle call shares. The
 * setters are public for building requests. getService and getMethod are package-private and serve
 * the subclasses' toString. client_type and mac have no getters, so they are write-only here.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * The envelope fields of the online subtitle calls and their replies (SubtitleLanguage, the search and series
 * requests and their results): service, client_type, mac and method. The subclasses add their typed body
 * (and, for replies, code and des); Gson writes and fills these superclass fields too.
 */
class SubtitleEnvelope {
    private String service;
    private String client_type;
    private String mac;
    private String method;

    String getService() {
        return service;
    }

    String getMethod() {
        return method;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
