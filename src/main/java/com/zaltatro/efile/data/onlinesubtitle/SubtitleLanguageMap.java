/*
 * Wraps the list of language names. getLanguageMap returns the field itself, which is null until
 * it is filled.
 */
package com.zaltatro.efile.data.onlinesubtitle;

import java.util.List;

/**
 * Body of a language_request reply: the language names the subtitle service offers ("English"…).
 */
public class SubtitleLanguageMap {

    private List<String> language_map;

    public List<String> getLanguageMap() {
        return language_map;
    }

    @Override
    public String toString() {
        return "SubtitleLanguageMap{" +
                "language_map=" + language_map +
                '}';
    }
}
