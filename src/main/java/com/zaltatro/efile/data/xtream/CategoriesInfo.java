/*
 * Holds four lists of CategoryInfo, named live, movie, radio and series, behind plain getters and
 * setters. The getters and setters store and return the list references as given, with no copying,
 * checks or defaults, so each list stays null until it is set.
 */
package com.zaltatro.efile.data.xtream;

import java.util.List;

public class CategoriesInfo {
    private List<CategoryInfo> live;
    private List<CategoryInfo> movie;
    private List<CategoryInfo> radio;
    private List<CategoryInfo> series;

    public List<CategoryInfo> getLive() {
        return live;
    }

    public List<CategoryInfo> getMovie() {
        return movie;
    }

    public List<CategoryInfo> getRadio() {
        return radio;
    }

    public List<CategoryInfo> getSeries() {
        return series;
    }

    public void setLive(List<CategoryInfo> live) {
        this.live = live;
    }

    public void setMovie(List<CategoryInfo> movie) {
        this.movie = movie;
    }

    public void setRadio(List<CategoryInfo> radio) {
        this.radio = radio;
    }

    public void setSeries(List<CategoryInfo> series) {
        this.series = series;
    }

    @Override
    public String toString() {
        // Fields print in the order live, series, movie, radio, which is not their declaration
        // order; a null list prints as null.
        return "CategoriesInfo{" +
                "live=" + live +
                ", series=" + series +
                ", movie=" + movie +
                ", radio=" + radio +
                '}';
    }
}
