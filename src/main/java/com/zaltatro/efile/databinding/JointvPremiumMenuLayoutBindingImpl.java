/*
 * Binds the menu's favourite and lock icons to the isFav and isLock variables. Setting either
 * variable stores it, sets its bit in mDirtyFlags (0x1 for isFav, 0x2 for isLock; invalidateAll
 * uses 0x4) and requests a rebind. executeBindings later snapshots and clears the flags under the
 * object's lock and updates only the icons whose bits are set. Each icon gets an added or nomal
 * drawable and becomes VISIBLE or INVISIBLE from its Boolean, with null treated as false. All
 * other views are only located and handed to the parent constructor.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class JointvPremiumMenuLayoutBindingImpl extends JointvPremiumMenuLayoutBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for views located by id. Slots 0 to 2 (the
        // root, ivMenuFav and ivMenuLock) are absent here; those are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu_series, 3);
        sViewsWithIds.put(R.id.gv_menu_synopsis_serials_part, 4);
        sViewsWithIds.put(R.id.tv_menu_synopsis_serials, 5);
        sViewsWithIds.put(R.id.ll_menu_screen, 6);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_full, 7);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_16_9, 8);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_4_3, 9);
        sViewsWithIds.put(R.id.ll_menu_subtitle, 10);
        sViewsWithIds.put(R.id.gv_menu_subtitle, 11);
        sViewsWithIds.put(R.id.ll_menu_audio, 12);
        sViewsWithIds.put(R.id.gv_menu_audioswitch, 13);
        sViewsWithIds.put(R.id.ll_menu_other, 14);
        sViewsWithIds.put(R.id.tv_menu_feedback_title, 15);
        sViewsWithIds.put(R.id.tv_menu_feedback, 16);
        sViewsWithIds.put(R.id.tv_menu_speedtest, 17);
        sViewsWithIds.put(R.id.tv_menu_sleep, 18);
        sViewsWithIds.put(R.id.tv_menu_fav, 19);
        sViewsWithIds.put(R.id.tv_menu_lock, 20);
        sViewsWithIds.put(R.id.tv_menu_hide, 21);
    }
    /**
     * Root view at slot 0, typed as MyScrollView. It is kept so its tag can be cleared.
     */
    @NonNull
    private final com.zaltatro.efile.view.MyScrollView mboundView0;

    /**
     * Resolves the 22 views (indices 0 to 21) into an array before delegating, so the private
     * constructor can index them.
     */
    public JointvPremiumMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private JointvPremiumMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable object is registered. Each index must agree
        // with sViewsWithIds: for example, R.id.gv_menu_audioswitch maps to 13, and bindings[13]
        // is passed as gvMenuAudioswitch.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[13]
            , (android.widget.GridView) bindings[11]
            , (android.widget.GridView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.ivMenuFav.setTag(null);
        this.ivMenuLock.setTag(null);
        this.mboundView0 = (com.zaltatro.efile.view.MyScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first bind with the full-invalidate bit, so both icons are set even if
        // neither variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. Because 0x4 is tested by both masks 0x5 and
                // 0x6, the next executeBindings refreshes both icons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a variable change or invalidate has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 and 64 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. The cast throws ClassCastException for a non-Boolean
        // value.
        if (62 == variableId) {
            setIsFav((Boolean) variable);
        }
        else if (64 == variableId) {
            setIsLock((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFav(@Nullable Boolean IsFav) {
        // The value is stored before the dirty bit is set, so the executeBindings pass that
        // follows reads the new mIsFav.
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsLock(@Nullable Boolean IsLock) {
        this.mIsLock = IsLock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one synchronized block. A setter running during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFav = mIsFav;
        java.lang.Boolean isLock = mIsLock;
        int isFavViewVISIBLEViewINVISIBLE = 0;
        int isLockViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable ivMenuFavAndroidDrawableDetailFavAddedIvMenuFavAndroidDrawableDetailFavNomal = null;
        android.graphics.drawable.Drawable ivMenuLockAndroidDrawableDetailLockAddedIvMenuLockAndroidDrawableDetailLockNomal = null;

        // Mask 0x5 means isFav changed or everything was invalidated. safeUnbox turns null into
        // false, so isFav null gives INVISIBLE and detail_fav_nomal.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean safeUnboxIsFav = ViewDataBinding.safeUnbox(isFav);
            // read isFav ? View.VISIBLE : View.INVISIBLE
            isFavViewVISIBLEViewINVISIBLE = ((safeUnboxIsFav) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read isFav ? @drawable/detail_fav_added : @drawable/detail_fav_nomal
            ivMenuFavAndroidDrawableDetailFavAddedIvMenuFavAndroidDrawableDetailFavNomal = ((safeUnboxIsFav) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuFav.getContext(), R.drawable.detail_fav_added)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuFav.getContext(), R.drawable.detail_fav_nomal)));
        }
        // Same scheme for isLock under mask 0x6. If only isFav changed (flags 0x1), this block and
        // the lock icon update below are both skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean safeUnboxIsLock = ViewDataBinding.safeUnbox(isLock);
            // read isLock ? View.VISIBLE : View.INVISIBLE
            isLockViewVISIBLEViewINVISIBLE = ((safeUnboxIsLock) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read isLock ? @drawable/detail_lock_added : @drawable/detail_lock_nomal
            ivMenuLockAndroidDrawableDetailLockAddedIvMenuLockAndroidDrawableDetailLockNomal = ((safeUnboxIsLock) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuLock.getContext(), R.drawable.detail_lock_added)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuLock.getContext(), R.drawable.detail_lock_nomal)));
        }
        // Values are computed first and applied afterwards. The masks match the computing blocks,
        // so a view is never set from a default 0 or null left by a skipped block.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuFav, ivMenuFavAndroidDrawableDetailFavAddedIvMenuFavAndroidDrawableDetailFavNomal);
            this.ivMenuFav.setVisibility(isFavViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuLock, ivMenuLockAndroidDrawableDetailLockAddedIvMenuLockAndroidDrawableDetailLockNomal);
            this.ivMenuLock.setVisibility(isLockViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
