/*
 * Connects the views of the home screen layout and accepts its five variables. The setters only
 * store the values, and executeBindings only clears the dirty flags, so none of the variables
 * changes any view here. The values stay readable through the getters of the parent class.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.zaltatro.efile.R;

public class ActivityHomeMainBindingImpl extends ActivityHomeMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists every view in slots 1 to 7 by id, so mapBindings finds them all by id, with the root
     * in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_statusbar, 1);
        sViewsWithIds.put(R.id.home_statusbar_time, 2);
        sViewsWithIds.put(R.id.home_statusbar_network, 3);
        sViewsWithIds.put(R.id.home_statusbar_my, 4);
        sViewsWithIds.put(R.id.home_statusbar_search, 5);
        sViewsWithIds.put(R.id.hom_top_custom_list, 6);
        sViewsWithIds.put(R.id.view_pager_home, 7);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltatro.efile.controls.tab.TvTabLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextClock) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this class uses. hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Sends the five known ids to their setters and returns false for any other id.
        if (81 == variableId) {
            setIsShowSetting((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setIsShowQrWeb((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setHomeBg((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setFreshStatus((java.lang.Boolean) variable);
        }
        else if (142 == variableId) {
            setWeatherInfo((com.zaltatro.efile.data.weather.WeatherResultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowSetting(java.lang.Boolean IsShowSetting) {
        // Stores the value without setting a dirty bit, sending a notification or requesting a
        // rebind.
        this.mIsShowSetting = IsShowSetting;
    }
    @Override
    public void setIsShowQrWeb(java.lang.Boolean IsShowQrWeb) {
        this.mIsShowQrWeb = IsShowQrWeb;
    }
    @Override
    public void setHomeBg(java.lang.String HomeBg) {
        this.mHomeBg = HomeBg;
    }
    @Override
    public void setFreshStatus(java.lang.Boolean FreshStatus) {
        this.mFreshStatus = FreshStatus;
    }
    @Override
    public void setWeatherInfo(com.zaltatro.efile.data.weather.WeatherResultInfo WeatherInfo) {
        this.mWeatherInfo = WeatherInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags without reading any variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's call to invalidateAll replaces this all-ones value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
