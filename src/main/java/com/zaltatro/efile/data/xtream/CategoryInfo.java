/*
 * One Xtream category read from JSON. Both fields, the id included, are strings with no setters,
 * so they stay null unless reflection fills them.
 */
package com.zaltatro.efile.data.xtream;

/**
 * One Xtream category (JSON keys category_id, category_name).
 */
public class CategoryInfo {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    @Override
    public String toString() {
        return "CategoryInfo{" +
                "category_id='" + category_id + '\'' +
                ", category_name='" + category_name + '\'' +
                '}';
    }
}
