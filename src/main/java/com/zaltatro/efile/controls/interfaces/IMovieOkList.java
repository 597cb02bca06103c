/*
 * Calls the TV movie list dialog makes on its host: picking a movie with the category list,
 * category and list it came from, and reading the categories and current movie.
 */
package com.zaltatro.efile.controls.interfaces;

import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

/**
 * Host of the TV movie list dialog (FragmentTVMovie).
 */
public interface IMovieOkList {
    void iClickOkListMovie(Live live, List<Category> categoryList, Category category, List<Live> liveList);
    List<Category> iGetOkListMovieCategoryList();
    Live iGetOkListMovie();
}
