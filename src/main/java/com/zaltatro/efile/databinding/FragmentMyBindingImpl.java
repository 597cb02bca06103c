/*
 * Binds an account summary and three program lists onto the profile screen's views. Each setter
 * stores a value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed; bit
 * 0x20 forces every group. Account data drives the visibility of the two email buttons, an account
 * widget and a date range text. Each list goes to its own horizontal list adapter.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.TimeUtils;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are looked up by id only, with no bound expression, are mapped to binding slots 8
     * to 15. Slots 1 to 7 hold the views that the expressions write to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_left, 8);
        sViewsWithIds.put(R.id.my_icon, 9);
        sViewsWithIds.put(R.id.my_title, 10);
        sViewsWithIds.put(R.id.my_renew, 11);
        sViewsWithIds.put(R.id.my_logout, 12);
        sViewsWithIds.put(R.id.my_tv_fav, 13);
        sViewsWithIds.put(R.id.my_tv_his, 14);
        sViewsWithIds.put(R.id.my_tv_more, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: index 0 for the root ConstraintLayout, 1 to 7 for bound views and 8 to 15
        // for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in index
        // order. Reordering either side would hand views to the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.zaltatro.efile.view.horizontal.HListView) bindings[5]
            , (com.zaltatro.efile.view.horizontal.HListView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (com.zaltatro.efile.view.horizontal.HListView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the bound views only; the id-only views in slots 8 to 15 are left as
        // they are.
        this.mboundView0.setTag(null);
        this.myBindemail.setTag(null);
        this.myFavlist.setTag(null);
        this.myHislist.setTag(null);
        this.myModifyemail.setTag(null);
        this.myMorelist.setTag(null);
        this.mySnid.setTag(null);
        this.myTime.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. That is enough because 0x20 is part of every
        // group mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id goes to the setter that reports the same id to notifyPropertyChanged. An unknown
        // id changes nothing and returns false.
        if (38 == variableId) {
            setCurrUrl((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setMoreList((java.util.List) variable);
        }
        else if (1 == variableId) {
            setAccountInfo((com.zaltatro.efile.data.account.AccountSuccessInfo) variable);
        }
        else if (50 == variableId) {
            setFavList((java.util.List) variable);
        }
        else if (54 == variableId) {
            setHisList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrUrl(java.lang.String CurrUrl) {
        this.mCurrUrl = CurrUrl;
    }
    @Override
    public void setMoreList(java.util.List MoreList) {
        this.mMoreList = MoreList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAccountInfo(com.zaltatro.efile.data.account.AccountSuccessInfo AccountInfo) {
        // This single bit drives the email visibilities, the account widget and the date text
        // together.
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFavList(java.util.List FavList) {
        this.mFavList = FavList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHisList(java.util.List HisList) {
        this.mHisList = HisList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero local fields, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter running at the same
        // time either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List moreList = mMoreList;
        com.zaltatro.efile.data.account.AccountSuccessInfo accountInfo = mAccountInfo;
        java.util.List favList = mFavList;
        java.util.List hisList = mHisList;
        java.lang.String accountInfoEmail = null;
        long accountInfoRenewTime = 0;
        long accountInfoExpTime = 0;
        boolean accountInfoEmailEmpty = false;
        boolean accountInfoExpTimeUnlimited = false;
        java.lang.String renewTimeAndDash = null;
        java.lang.String expTimeText = null;
        java.lang.String myTimeText = null;
        int myBindemailVisibility = 0;
        int myModifyemailVisibility = 0;

        // This block runs when the account changed or on a full rebind. With a null accountInfo,
        // renew and expiry stay 0, so the text becomes the formatted 0 time, a dash, and the
        // formatted 0 time again.
        if ((dirtyFlags & 0x24L) != 0) {
            if (accountInfo != null) {
                accountInfoEmail = accountInfo.getEmail();
                accountInfoRenewTime = accountInfo.getRenewTime();
                accountInfoExpTime = accountInfo.getExpTime();
            }
            accountInfoEmailEmpty = StringUtils.isTrimEmpty(accountInfoEmail);
            java.lang.String renewTimeText = TimeUtils.getYMDTime2(accountInfoRenewTime);
            // an expiry time of -1 means the account never expires
            accountInfoExpTimeUnlimited = accountInfoExpTime == -1L;
            // The bits set here only record which branch was taken; of them, only 0x400 is tested
            // later.
            if ((dirtyFlags & 0x24L) != 0) {
                if (accountInfoEmailEmpty) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (accountInfoExpTimeUnlimited) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // An empty email hides the modify button with GONE and shows the bind button. A
            // present email shows the modify button but only makes the bind button INVISIBLE, so
            // it keeps its layout space.
            myModifyemailVisibility = accountInfoEmailEmpty ? View.GONE : View.VISIBLE;
            myBindemailVisibility = accountInfoEmailEmpty ? View.VISIBLE : View.INVISIBLE;
            renewTimeAndDash = renewTimeText + "-";
        }
        // Bit 0x400 is set only when the expiry is not -1, so the expiry is formatted only when
        // the text will use it.
        if ((dirtyFlags & 0x400L) != 0) {
            expTimeText = TimeUtils.getYMDTime2(accountInfoExpTime);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: with expiry -1, the text is the formatted renew time, a dash and the
            // deadline_unlimit string. With any other expiry, the second part is the formatted
            // expiry time.
            myTimeText = renewTimeAndDash + (accountInfoExpTimeUnlimited ? myTime.getResources().getString(R.string.deadline_unlimit) : expTimeText);
        }

        if ((dirtyFlags & 0x24L) != 0) {
                myBindemail.setVisibility(myBindemailVisibility);
                myModifyemail.setVisibility(myModifyemailVisibility);
            com.zaltatro.efile.controls.datebindings.DateBindingAccountUtil.bindAccount(this.mySnid, accountInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(myTime, myTimeText);
        }
        // Each list rebinds only on its own bit or on a full rebind. All three lists go through
        // the same binder, bindMyHisListAdapter.
        if ((dirtyFlags & 0x28L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMyHisListAdapter(myFavlist, favList);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMyHisListAdapter(myHislist, hisList);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMyHisListAdapter(myMorelist, moreList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: moreList
        0x4L: accountInfo
        0x8L: favList
        0x10L: hisList
        0x20L: full rebind
    flag mapping end*/
}
