/*
 * Provides the abstract binding for the activity_playtv_oklist layout. It exposes the tab strip,
 * the top bar, its button and the view pager as fields. The static bind and inflate helpers pass
 * the layout id and the default component to ViewDataBinding. They then cast the binding it
 * returns to this type.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.tab.TvTabLayout;

public abstract class ActivityPlaytvOklistBinding extends ViewDataBinding {
    public final TvTabLayout homTopCustomList;
    public final RelativeLayout oklistTop;
    public final Button oklistTopRenew;
    public final ViewPager viewPagerHome;
    /**
     * The subclass passes the views in this order. The int is the count of observable fields,
     * handed unchanged to ViewDataBinding.
     */
    protected ActivityPlaytvOklistBinding(Object obj, View view, int i, TvTabLayout homeTopCustomListVo, RelativeLayout layoutAccountTop, Button btnDetail, ViewPager vpHome) {
        super(obj, view, i);
        this.homTopCustomList = homeTopCustomListVo;
        this.oklistTop = layoutAccountTop;
        this.oklistTopRenew = btnDetail;
        this.viewPagerHome = vpHome;
    }

    public static ActivityPlaytvOklistBinding bind(View view) {
        // Binds an existing view tree using the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaytvOklistBinding bind(View view, Object obj) {
        return (ActivityPlaytvOklistBinding) ViewDataBinding.bind(obj, view, R.layout.activity_playtv_oklist);
    }

    public static ActivityPlaytvOklistBinding inflate(LayoutInflater from) {
        return inflate(from, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true, the inflated root is attached to viewGroup.
     */
    public static ActivityPlaytvOklistBinding inflate(LayoutInflater from, ViewGroup viewGroup, boolean z) {
        return inflate(from, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaytvOklistBinding inflate(LayoutInflater from, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityPlaytvOklistBinding) ViewDataBinding.inflateInternal(from, R.layout.activity_playtv_oklist, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityPlaytvOklistBinding inflate(LayoutInflater from, Object obj) {
        return (ActivityPlaytvOklistBinding) ViewDataBinding.inflateInternal(from, R.layout.activity_playtv_oklist, null, false, obj);
    }
}
