/*
 * Holds the parameters of a subtitles lookup: id and langid strings plus a page number, with plain
 * accessors and no format or range checks.
 */
package com.zaltatro.efile.data.onlinesubtitle;

public class SubtitlesRequestBody {
    private String id;
    private String langid;
    /**
     * The page defaults to 1, so a body whose setPage is never called asks for page 1. setPage
     * stores 0 or negative values unchanged.
     */
    private int page=1;

    public String getId() {
        return id;
    }

    public String getLangid() {
        return langid;
    }

    public int getPage() {
        return page;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLangid(String langid) {
        this.langid = langid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "SubtitlesRequestBody{" +
                "id='" + id + '\'' +
                ", langid='" + langid + '\'' +
                ", page=" + page +
                '}';
    }
}
