/*
 * Query parameters of a title search. page starts at 1, so a body sent without setPage asks for
 * page 1; keywords and language start null.
 */
package com.zaltatro.efile.data.onlinesubtitle;

/**
 * Parameters of a search_request: the title's keywords, a language name ("All" for every one) and
 * the page.
 */
public class SubtitleSearchRequestBody {
    private String keywords;
    private String language;
    private int page = 1;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "SubtitleSearchRequestBody{" +
                "keywords='" + keywords + '\'' +
                ", language='" + language + '\'' +
                ", page=" + page +
                '}';
    }
}
