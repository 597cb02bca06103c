/*
 * Wires the dialog_recordlist layout to its variables. Setters store a value, set a bit in
 * mDirtyFlags and call requestRebind; executeBindings later takes and clears those bits under the
 * same lock. When a relevant bit is set, it hands the list and the home program to
 * DateBindingProgramUtil.bindRecordListAdapter. Bit 0x2 marks the home program, 0x8 the list, 0x1
 * an in-place change of the selected program and 0x10 a full invalidation. The home program is
 * also registered as an observable in slot 1, so its change notifications come back through
 * onFieldChange and set 0x2 again.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.OkListChannelListView;

import java.util.List;

public class DialogRecordlistBindingImpl extends DialogRecordlistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no expressions go to fixed indices 2 and 3 of the array mapBindings
        // fills; index 0 is the root and 1 the list view, both found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_view_rela, 2);
        sViewsWithIds.put(R.id.channel_fav_tips, 3);
    }

    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogRecordlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, covering indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRecordlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the selected program and 1 for the home program,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout)bindings[3]
                , (OkListChannelListView) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        // Clearing these tags removes the binding markers the layout left on the views.
        this.channelListListview.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped; 0x10 alone is enough
            // because it lies inside the 0x1a mask that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids are this layout's binding variable ids. Any other id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setCurrSelectProgram((Live) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((Live) variable);
        }
        else if (67 == variableId) {
            setIsPhone((Boolean) variable);
        }
        else if (59 == variableId) {
            setHomeProgramList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrHomeProgram(Live CurrHomeProgram) {
        // Registering before storing moves the slot-1 listener from the old program to the new
        // one, so later changes to the old object no longer mark this binding dirty.
        updateRegistration(1, CurrHomeProgram);
        this.mCurrHomeProgram = CurrHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself that variable 18 changed; this is separate from
        // the view update scheduled next.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setCurrSelectProgram(Live CurrSelectProgram) {
        this.mCurrSelectProgram = CurrSelectProgram;
    }

    @Override
    public void setHomeProgramList(List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setIsPhone(Boolean IsPhone) {
        this.mIsPhone = IsPhone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrSelectProgram((Live) object, fieldId);
            case 1 :
                return onChangeCurrHomeProgram((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrSelectProgram(Live CurrSelectProgram, int fieldId) {
        // fieldId 0 means the whole object changed; narrower property ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(Live CurrHomeProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running meanwhile sets fresh bits
            // for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the adapter call gets one consistent pair even
        // if a setter runs during binding.
        Live currHomeProgram = mCurrHomeProgram;
        java.util.List homeProgramList = mHomeProgramList;

        // 0x1a is 0x10 | 0x8 | 0x2: a full invalidation, a new list, or a new or changed home
        // program. For example, flags of 0x8 give 0x8 & 0x1a = 0x8 and the adapter is rebound,
        // while flags of 0x1 alone give 0 and skip the call.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindRecordListAdapter(
                this.channelListListview, 
                 homeProgramList, 
                 currHomeProgram);
        }
    }
}
