// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (the served 3.0.14 AAR holds none), which
// com.zaltatro.efile.DataBinderMapperImpl.collectDependencies names: like the base adapters' stand-in it holds no
// layouts and no variables, so it binds nothing and knows no tag or id.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
