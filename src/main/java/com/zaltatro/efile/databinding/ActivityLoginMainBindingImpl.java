/*
 * Locates the login layout's views, stores the bindable values, and pushes them into the views on
 * the next rebind. A setter records its change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then derives visibilities, text colours
 * and texts only for the groups whose bit is set, and applies them. Bit 0x80 means a full refresh
 * and is part of every mask that is checked, so invalidateAll (which the constructor calls) makes
 * the first pass write every bound view. The login view type picks which one of four panels is
 * visible.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingAccountUtil;
import com.zaltatro.efile.utils.Contant;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings is given null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 15);
        sViewsWithIds.put(R.id.view_h, 16);
        sViewsWithIds.put(R.id.active_center1, 17);
        sViewsWithIds.put(R.id.activeCode_eidt, 18);
        sViewsWithIds.put(R.id.btn_activate, 19);
        sViewsWithIds.put(R.id.et_email_name, 20);
        sViewsWithIds.put(R.id.et_email_vercode_red1, 21);
        sViewsWithIds.put(R.id.et_email_vercode, 22);
        sViewsWithIds.put(R.id.bt_email_vercode, 23);
        sViewsWithIds.put(R.id.et_email_vercode_red2, 24);
        sViewsWithIds.put(R.id.et_email_pwd, 25);
        sViewsWithIds.put(R.id.tv_email_pwd, 26);
        sViewsWithIds.put(R.id.et_email_recommed, 27);
        sViewsWithIds.put(R.id.tv_email_recommed, 28);
        sViewsWithIds.put(R.id.bt_email_regist, 29);
        sViewsWithIds.put(R.id.bt_email_login_login, 30);
        sViewsWithIds.put(R.id.et_mail_retrieve_name, 31);
        sViewsWithIds.put(R.id.et_mail_retrieve_vercode, 32);
        sViewsWithIds.put(R.id.bt_mail_retrieve_vercode, 33);
        sViewsWithIds.put(R.id.et_mail_retrieve_pwd, 34);
        sViewsWithIds.put(R.id.bt_mail_retrieve_sure, 35);
    }

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 36 slots; the count has to cover the
        // highest slot used, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot, and the indexes must agree with sViewsWithIds and the layout;
        // for example, slot 17 holds active_center1 and becomes activeCenter1. The local field
        // count is 0 because no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[26]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Clears the tags of the fifteen views in slots 0 to 14 once mapBindings has placed them;
        // each of slots 1 to 14 is written by executeBindings, and slot 0 is the root.
        this.btEmailLoginToretrieve.setTag(null);
        this.btEmailToregister.setTag(null);
        this.btEmailTorenew.setTag(null);
        this.btQrcode.setTag(null);
        this.btnTest.setTag(null);
        this.etMailLoginName.setTag(null);
        this.etMailLoginPwd.setTag(null);
        this.ivRegActive.setTag(null);
        this.ivRegEmail.setTag(null);
        this.registerParent.setTag(null);
        this.rlActive.setTag(null);
        this.rlEmail.setTag(null);
        this.rlEmailLogin.setTag(null);
        this.rlMailRetrieve.setTag(null);
        this.versionText.setTag(null);
        // Links the root view to this binding before the first full refresh is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit instead of OR-ing it in; this loses nothing, because every mask
     * in executeBindings includes 0x80, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setCurrLoginEmailName((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setIsShowQrWeb((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setCurrLoginViewType((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setIsShowQrbt((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setIsShowEmail((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setCurrVersion((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setCurrLoginEmailPwd((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrLoginEmailName(@Nullable java.lang.String ViewModel) {
        this.mCurrLoginEmailName = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsShowQrWeb(@Nullable java.lang.Boolean ViewModel) {
        this.mIsShowQrWeb = ViewModel;
    }
    @Override
    public void setCurrLoginViewType(@Nullable java.lang.Integer ViewModel) {
        // Bit 0x4 drives the panel choice and the two label colours; a type outside 1 to 4 hides
        // all four panels.
        this.mCurrLoginViewType = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsShowQrbt(@Nullable java.lang.Boolean ViewModel) {
        // Bit 0x8 drives only the visibility of btQrcode.
        this.mIsShowQrbt = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setIsShowEmail(@Nullable java.lang.Boolean ViewModel) {
        // Bit 0x10 drives only the visibility of ivRegEmail, not its colour.
        this.mIsShowEmail = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCurrVersion(@Nullable java.lang.String ViewModel) {
        // Bit 0x20 drives only the text of versionText.
        this.mCurrVersion = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setCurrLoginEmailPwd(@Nullable java.lang.String ViewModel) {
        // Bit 0x40 drives both the visibility of btEmailTorenew and the text of etMailLoginPwd.
        this.mCurrLoginEmailPwd = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read into a local once, so that every group below works from the same
        // reading.
        java.lang.String currLoginEmailName = mCurrLoginEmailName;
        java.lang.Integer currLoginViewType = mCurrLoginViewType;
        java.lang.Boolean isShowQrbt = mIsShowQrbt;
        java.lang.Boolean isShowEmail = mIsShowEmail;
        java.lang.String currVersion = mCurrVersion;
        java.lang.String currLoginEmailPwd = mCurrLoginEmailPwd;
        // A default of 0 is only left in place when its group is skipped, and the matching apply
        // step below is skipped under the same mask, so a 0 never reaches a view.
        int rlMailRetrieveVisibility = 0;
        int ivRegActiveTextColor = 0;
        int rlActiveVisibility = 0;
        int rlEmailLoginVisibility = 0;
        int ivRegEmailTextColor = 0;
        int rlEmailVisibility = 0;
        int btQrcodeVisibility = 0;
        int ivRegEmailVisibility = 0;
        int btEmailTorenewVisibility = 0;

        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null type into 0, which matches none of 1 to 4. Worked case: type
            // 2 shows rlEmailLogin, sets the other three panels to GONE, makes ivRegActive dark
            // and makes ivRegEmail black.
            int viewType = ViewDataBinding.safeUnbox(currLoginViewType);
            boolean isType4 = viewType == 4;
            boolean isType1 = viewType == 1;
            boolean isType2 = viewType == 2;
            boolean isNotType1 = viewType != 1;
            boolean isType3 = viewType == 3;
            if((dirtyFlags & 0x84L) != 0) {
                if(isType4) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(isType1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(isType2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(isNotType1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(isType3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            rlMailRetrieveVisibility = isType4 ? android.view.View.VISIBLE : android.view.View.GONE;
            // Type 1 makes ivRegActive black and ivRegEmail dark; every other type, including 0,
            // gives the reverse pair.
            ivRegActiveTextColor = isType1 ? ViewDataBinding.getColorFromResource(this.ivRegActive, R.color.black) : ViewDataBinding.getColorFromResource(this.ivRegActive, R.color.dark);
            rlActiveVisibility = isType1 ? android.view.View.VISIBLE : android.view.View.GONE;
            rlEmailLoginVisibility = isType2 ? android.view.View.VISIBLE : android.view.View.GONE;
            ivRegEmailTextColor = isNotType1 ? ViewDataBinding.getColorFromResource(this.ivRegEmail, R.color.black) : ViewDataBinding.getColorFromResource(this.ivRegEmail, R.color.dark);
            rlEmailVisibility = isType3 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null isShowQrbt unboxes to false, so btQrcode stays GONE until true is set.
            boolean showQrbt = ViewDataBinding.safeUnbox(isShowQrbt);
            if((dirtyFlags & 0x88L) != 0) {
                if(showQrbt) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            btQrcodeVisibility = showQrbt ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null isShowEmail unboxes to false, so ivRegEmail stays GONE until true is set.
            boolean showEmail = ViewDataBinding.safeUnbox(isShowEmail);
            if((dirtyFlags & 0x90L) != 0) {
                if(showEmail) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            ivRegEmailVisibility = showEmail ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if(Contant.checkIfOurCompanyBox()) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // When StringUtils.isTrimEmpty returns true for the password, the renew button is GONE; otherwise it is
            // VISIBLE.
            boolean isPwdEmpty = StringUtils.isTrimEmpty(currLoginEmailPwd);
            if((dirtyFlags & 0xc0L) != 0) {
                if(isPwdEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // For example, "abc" makes the button VISIBLE, while "   " makes it GONE.
            btEmailTorenewVisibility = isPwdEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // These depend only on string resources and on checkIfOurCompanyBox, not on any
            // bindable value, so they run only on a full refresh; btnTest is hidden whenever that
            // check returns true.
            DateBindingAccountUtil.htmlText(this.btEmailLoginToretrieve, this.btEmailLoginToretrieve.getResources().getString(R.string.dialog_forget_password));
            DateBindingAccountUtil.htmlText(this.btEmailToregister, this.btEmailToregister.getResources().getString(R.string.email_button_toregister_tip));
            this.btnTest.setVisibility(Contant.checkIfOurCompanyBox() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.btEmailTorenew.setVisibility(btEmailTorenewVisibility);
            // The same password value fills etMailLoginPwd, so a blank value such as "   " still
            // goes into the field while the renew button is GONE.
            TextViewBindingAdapter.setText(this.etMailLoginPwd, currLoginEmailPwd);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.btQrcode.setVisibility(btQrcodeVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // With mask 0x81, the name text is rewritten when the name changes or on a full
            // refresh.
            TextViewBindingAdapter.setText(this.etMailLoginName, currLoginEmailName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The colours and the four panel visibilities are applied together, so all of them
            // come from the same view type.
            this.ivRegActive.setTextColor(ivRegActiveTextColor);
            this.ivRegEmail.setTextColor(ivRegEmailTextColor);
            this.rlActive.setVisibility(rlActiveVisibility);
            this.rlEmail.setVisibility(rlEmailVisibility);
            this.rlEmailLogin.setVisibility(rlEmailLoginVisibility);
            this.rlMailRetrieve.setVisibility(rlMailRetrieveVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // ivRegEmail takes its visibility from isShowEmail and its colour from the view type,
            // so hiding it leaves the shown panel unchanged.
            this.ivRegEmail.setVisibility(ivRegEmailVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, currVersion);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currLoginEmailName
        flag 2 (0x4L): currLoginViewType
        flag 3 (0x8L): isShowQrbt
        flag 4 (0x10L): isShowEmail
        flag 5 (0x20L): currVersion
        flag 6 (0x40L): currLoginEmailPwd
        flag 7 (0x80L): null
    flag mapping end*/
}
