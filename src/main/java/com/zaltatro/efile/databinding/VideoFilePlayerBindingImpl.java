/*
 * Binds the video player screen's layout and passes two Boolean values, IsFav and IsLock, on to an
 * included menu binding. Each setter stores its value, sets a bit in mDirtyFlags, notifies
 * listeners and asks for a rebind. On the next pass, executeBindings reads and clears those bits,
 * pushes to the menu only the values whose bit or the full-rebind bit is set, then runs the menu's
 * own pending bindings. The bits are 0x1 for a change in the menu binding, 0x2 for IsFav, 0x4 for
 * IsLock and 0x8 for rebinding everything.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class VideoFilePlayerBindingImpl extends VideoFilePlayerBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the count given to mapBindings. Slot 2 holds a layout include, and
        // that include's binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, new String[] {"jointv_premium_menu_layout"}, new int[] {4}, new int[] {com.zaltatro.efile.R.layout.jointv_premium_menu_layout});
        // Maps view ids to binding-array slots 3 and 5–22 so mapBindings can find these views by
        // id. Slots 0–2 are not in this table, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltatro.efile.R.id.include_media_control, 3);
        sViewsWithIds.put(com.zaltatro.efile.R.id.premium_player, 5);
        sViewsWithIds.put(com.zaltatro.efile.R.id.re_infobar, 6);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_infobar_num, 7);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_infobar_img, 8);
        sViewsWithIds.put(com.zaltatro.efile.R.id.linearlayout_infobar, 9);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_infobar_channel_name, 10);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_infobar_info, 11);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_infobar_num_series, 12);
        sViewsWithIds.put(com.zaltatro.efile.R.id.premium_player_stop, 13);
        sViewsWithIds.put(com.zaltatro.efile.R.id.rl_video_file_oklist, 14);
        sViewsWithIds.put(com.zaltatro.efile.R.id.channel_list_listview, 15);
        sViewsWithIds.put(com.zaltatro.efile.R.id.rl_loading, 16);
        sViewsWithIds.put(com.zaltatro.efile.R.id.RelativeLayout_login_loading, 17);
        sViewsWithIds.put(com.zaltatro.efile.R.id.flow_rate, 18);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_buffer, 19);
        sViewsWithIds.put(com.zaltatro.efile.R.id.RelativeLayout_ChannelNumber, 20);
        sViewsWithIds.put(com.zaltatro.efile.R.id.TextView_ChannelNumber, 21);
        sViewsWithIds.put(com.zaltatro.efile.R.id.video_title, 22);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the single
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    public VideoFilePlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 23-entry array indexed as in the
        // static tables. The private constructor then casts each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VideoFilePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the included menu binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.zaltatro.efile.view.OkListChannelListView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (com.zaltatro.efile.databinding.JointvPremiumMenuLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the views that were located by tag, now that mapping is done.
        this.RelativeLayoutMenuList.setTag(null);
        // Links the included menu binding to this one as its containing binding.
        setContainedBinding(this.includeMenuLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPremiumPlayer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full bind so both values reach the menu even if no setter is ever
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone satisfies both masks in
                // executeBindings, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The included menu is invalidated as well, so its own views are rebound on the next pass.
        includeMenuLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMenuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 62 and 64 go to the two setters. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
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
    public void setIsFav(Boolean IsFav) {
        // Null is accepted and is forwarded to the menu unchanged.
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsLock(Boolean IsLock) {
        this.mIsLock = IsLock;
        synchronized(this) {
            // Bit 0x4 is tested through mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included menu binding the same lifecycle owner as this one.
        includeMenuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the included menu binding, is the only one. Any other id returns
                // false and causes no rebind.
                return onChangeIncludeMenuLayout((com.zaltatro.efile.databinding.JointvPremiumMenuLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMenuLayout(com.zaltatro.efile.databinding.JointvPremiumMenuLayoutBinding IncludeMenuLayout, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            // Only a whole-object change marks bit 0x1. Returning true asks the framework to
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFav = mIsFav;
        java.lang.Boolean isLock = mIsLock;
        // 0xa is 0x8 or 0x2. For example, setIsFav(true) alone leaves only 0x2 set, so this check
        // matches, the 0xc check does not, and only setIsFav is called on the menu.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeMenuLayout.setIsFav(isFav);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeMenuLayout.setIsLock(isLock);
        }
        // Runs the menu's pending bindings in this same pass, so its views reflect the values just
        // pushed.
        ViewDataBinding.executeBindingsOn(includeMenuLayout);
    }
}
