/*
 * Holds the fragment_movie_v layout's vertical grid and loading progress bar, together with the
 * reclist and mMJsonMovieAll variables, and offers inflate and bind factories. The setters are
 * abstract, so a subclass decides whether assigning a variable marks any view for rebind. The
 * getters just return the held fields.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.view.TabVerticalGridView;

import java.util.List;

public abstract class FragmentMovieVBinding extends ViewDataBinding {
  public final TabVerticalGridView hgContent;

  public final ProgressBar pbLoading;

  /**
   * The held list, written by a subclass's setReclist and null until then.
   */
  protected List mReclist;

  protected JsonMovieAll mMJsonMovieAll;

  /**
   * Stores the two view handles after ViewDataBinding records the root and the observable field
   * count.
   */
  protected FragmentMovieVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabVerticalGridView hgContent, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hgContent = hgContent;
    this.pbLoading = pbLoading;
  }

  public abstract void setReclist(List Reclist);

  public List getReclist() {
    return mReclist;
  }

  public abstract void setMJsonMovieAll(JsonMovieAll MJsonMovieAll);

  public JsonMovieAll getMJsonMovieAll() {
    return mMJsonMovieAll;
  }

  public static FragmentMovieVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMovieVBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here with R.layout.fragment_movie_v.
    return ViewDataBinding.<FragmentMovieVBinding>inflateInternal(inflater, R.layout.fragment_movie_v, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMovieVBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMovieVBinding>inflateInternal(inflater, R.layout.fragment_movie_v, null, false, component);
  }

  public static FragmentMovieVBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieVBinding bind(View view, Object component) {
    // The cast holds because the lookup is keyed to R.layout.fragment_movie_v, so the view must be
    // that layout's root.
    return (FragmentMovieVBinding)bind(component, view, R.layout.fragment_movie_v);
  }
}
