// Stand-in for the data-binding base adapters' generated mapper (androidx.databinding:databinding-adapters, no
// served artifact here), which com.zaltatro.efile.DataBinderMapperImpl.collectDependencies names: it holds no
// layouts and no variables, so it binds nothing (null) and knows no tag (0) or id (null).
package androidx.databinding.library.baseAdapters;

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
        // The library's generated mapper turns id 0 into "_all"; here every id gives null.
        return null;
    }
}
