/*
 * Request body for one match query: sport id, match id, language and time zone. Only match_id can
 * be read back; the other fields are write-only here and leave only when the object is serialized.
 */
package com.zaltatro.efile.data.match;

/**
 * Request parameters for query_match: one match by id. The service echoes the body in its reply.
 */
public class QueryMatchBody {

    /**
     * Stays 0 unless setSport_id is called.
     */
    private int sport_id;
    private String match_id;
    private String lang;
    private String tz;

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    @Override
    public String toString() {
        return "QueryMatchBody{" +
                "sport_id=" + sport_id +
                ", match_id='" + match_id + '\'' +
                ", lang='" + lang + '\'' +
                ", tz='" + tz + '\'' +
                '}';
    }
}
