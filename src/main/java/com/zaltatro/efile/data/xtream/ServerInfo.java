/*
 * Holds the connection settings for one server (host, plain port, HTTPS port and protocol) as four
 * String fields. The fields have prefilled defaults, plain accessors and a toString that prints
 * them in declaration order.
 */
package com.zaltatro.efile.data.xtream;

public class ServerInfo {
    private String url = "login.iptv-server.example";
    /**
     * Ports are Strings, so a caller that needs a number must parse them, and a non-numeric value
     * is stored without complaint; the defaults are 8080, 8443 and protocol "http".
     */
    private String port = "8080";
    private String https_port = "8443";
    private String server_protocol = "http";


    public String getHttps_port() {
        return https_port;
    }

    public String getPort() {
        return port;
    }

    public String getServer_protocol() {
        return server_protocol;
    }

    public String getUrl() {
        return url;
    }

    public void setHttps_port(String https_port) {
        this.https_port = https_port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setServer_protocol(String server_protocol) {
        this.server_protocol = server_protocol;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ServerInfo{" +
                "url='" + url + '\'' +
                ", port='" + port + '\'' +
                ", https_port='" + https_port + '\'' +
                ", server_protocol='" + server_protocol + '\'' +
                '}';
    }
}
