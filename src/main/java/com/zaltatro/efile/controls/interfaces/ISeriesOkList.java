/*
 * Calls the TV series list dialog makes on its host: picking a series or a series part, each with
 * the category list, category and list it came from. It also reads the categories and the current
 * series.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

/**
 * Host of the TV series list dialog (FragmentTVSeries).
 */
public interface ISeriesOkList {
    void iClickOkListSeries(Live live, List<Category> categoryList, Category category, List<Live> liveList);
    void iClickOkListSeriesPart(Live live, List<Category> categoryList, Category category, List<Live> liveList);
    List<Category> iGetOkListSeriesCategoryList();
    Live iGetOkListSeries();
}
