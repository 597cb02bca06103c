// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (the served 3.0.14 AAR holds none), which
// com.zaltatro.efile.DataBinderMapperImpl.collectDependencies names: it holds no layouts and no variables, so it
// binds nothing (null) and knows no tag (0) or id (null).
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
