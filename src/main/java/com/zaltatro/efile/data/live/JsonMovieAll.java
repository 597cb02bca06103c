/*
 * Catalogue shape for movies or series: the category list, a map from category id to its
 * Categorys, and a flat allList. The map has no setter, so it is filled only by reflection.
 * allList is set separately, and nothing here keeps it in step with the map.
 */
package com.zaltatro.efile.data.live;

import java.util.List;
import java.util.Map;

/**
 * The movie or series catalogue: groups in "category", titles in "list" keyed by category id. allList
 * is not in the JSON; it is built from list when the catalogue is stored (or directly by the m3u and
 * Xtream parsers).
 */
public class JsonMovieAll {

    private List<Category> category;
    private Map<String, Categorys> list;
    private List<Categorys> allList;

    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public Map<String, Categorys> getList() {
        return list;
    }

    public List<Categorys> getAllList() {
        return allList;
    }

    public void setAllList(List<Categorys> allList) {
        this.allList = allList;
    }

    @Override
    public String toString() {
        // Prints only the map's keys, not the titles.
        return "JsonMovieAll{" +
                "category=" + category +
                ", list=" + (list == null ? null : list.keySet()) +
                ", allList=" + allList +
                '}';
    }
}
