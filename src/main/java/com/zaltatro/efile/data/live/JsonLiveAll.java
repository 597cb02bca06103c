/*
 * Top-level shape of the live catalogue: groups and the channel list of each group. The getters
 * hand out the stored lists themselves, so callers change the catalogue in place; being
 * copy-on-write, the lists can be iterated while other threads add to them.
 */
package com.zaltatro.efile.data.live;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live catalogue (/api/v1/live/all): groups in "category", their channels in "list". Gson fills
 * the fields with CopyOnWriteArrayLists, since the fields are declared with that type; the catalogue
 * is read and extended from several threads.
 */
public class JsonLiveAll {

    private CopyOnWriteArrayList<Category> category;
    private CopyOnWriteArrayList<Categorys> list;

    /**
     * Null until it is set or filled.
     */
    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(CopyOnWriteArrayList<Category> category) {
        this.category = category;
    }

    public List<Categorys> getList() {
        return list;
    }

    public void setList(CopyOnWriteArrayList<Categorys> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "JsonLiveAll{" +
                "category=" + category +
                ", list=" + list +
                '}';
    }
}
