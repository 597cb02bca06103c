/*
 * Binds account, help and list values onto the views of a my-page layout and keeps those views
 * current. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and recomputes only the view groups whose
 * masks match. Bit 0x200 means a full refresh and is part of every mask, so the invalidateAll call
 * in the constructor makes the first pass update every view. Static helpers on FragmentMy2,
 * DateBindingProgramUtil and TimeUtils handle list adapters, the support image, click listeners
 * and date formatting.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentMy2;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMy2BindingImpl extends FragmentMy2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cate, 20);
        sViewsWithIds.put(R.id.my_center, 21);
        sViewsWithIds.put(R.id.my_icon, 22);
        sViewsWithIds.put(R.id.my_snid_tips, 23);
        sViewsWithIds.put(R.id.home_my_line1, 24);
        sViewsWithIds.put(R.id.my_time_tips, 25);
        sViewsWithIds.put(R.id.home_my_line2, 26);
        sViewsWithIds.put(R.id.my_version_tips, 27);
        sViewsWithIds.put(R.id.my_update, 28);
        sViewsWithIds.put(R.id.home_my_line3, 29);
        sViewsWithIds.put(R.id.my_renew, 30);
        sViewsWithIds.put(R.id.my_logout, 31);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array and covers indexes 0 to 31, including the highest
        // slot (31) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The casts feed array slots into the base
        // constructor by position, so this order must match its parameter list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[21]
            , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[31]
            , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[19]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the views.
        this.ivCopy.setTag(null);
        this.ivShow.setTag(null);
        this.layoutFav.setTag(null);
        this.layoutHis.setTag(null);
        this.layoutMore.setTag(null);
        this.layoutMySupport.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myCateFav.setTag(null);
        this.myCateHis.setTag(null);
        this.myCateMore.setTag(null);
        this.myCateSupport.setTag(null);
        this.myFavlist.setTag(null);
        this.myHelpIcon.setTag(null);
        this.myHelpTips.setTag(null);
        this.myHislist.setTag(null);
        this.myLogin.setTag(null);
        this.myMorelist.setTag(null);
        this.mySnid.setTag(null);
        this.myTime.setTag(null);
        this.myVersion.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: any pending bits are replaced by the single
                // full-refresh bit. Every block in executeBindings tests a mask that contains
                // 0x200, so all of them run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, counts as a pending
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setCurrUrl((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setHelpInfo((com.zaltatro.efile.data.account.HelpInfo) variable);
        }
        else if (127 == variableId) {
            setShowAccount((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCurrAccount((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setHisList((java.util.List) variable);
        }
        else if (129 == variableId) {
            setShowType((java.lang.Integer) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrUrl(@Nullable java.lang.String Url) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mCurrUrl.
        this.mCurrUrl = Url;
    }
    @Override
    public void setHelpInfo(@Nullable com.zaltatro.efile.data.account.HelpInfo HelpInfo) {
        // Every tracked setter follows one pattern: write the field, OR its own bit under the
        // lock, notify with the same id setVariable uses, then request a rebind. The bits are 0x2
        // helpInfo, 0x4 showAccount, 0x8 currAccount, 0x10 hisList, 0x20 showType, 0x40 moreList,
        // 0x80 accountInfo and 0x100 favList.
        this.mHelpInfo = HelpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setShowAccount(@Nullable java.lang.Boolean ShowAccount) {
        this.mShowAccount = ShowAccount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setCurrAccount(@Nullable java.lang.String CurrAccount) {
        this.mCurrAccount = CurrAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHisList(@Nullable java.util.List HisList) {
        // Bit 0x10 is tested only by the mask 0x210, which rebinds the history list adapter.
        this.mHisList = HisList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowType(@Nullable java.lang.Integer ShowType) {
        // Bit 0x20 drives the mask 0x220, which switches which category panel is visible and which
        // tab is yellow.
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setMoreList(@Nullable java.util.List MoreList) {
        this.mMoreList = MoreList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAccountInfo(@Nullable com.zaltatro.efile.data.account.AccountSuccessInfo AccountInfo) {
        // Bit 0x80 drives the mask 0x280, which covers the login button visibility and the time
        // text.
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFavList(@Nullable java.util.List FavList) {
        // Bit 0x100 is tested only by the mask 0x300, which rebinds the favourites list adapter.
        this.mFavList = FavList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock. A setter that runs during this pass
        // then sets a fresh bit for the next pass, and its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each bound field into a local once, so the whole pass works from one set of
        // values.
        com.zaltatro.efile.data.account.HelpInfo helpInfo = mHelpInfo;
        java.lang.Boolean showAccount = mShowAccount;
        java.lang.String currAccount = mCurrAccount;
        java.util.List hisList = mHisList;
        java.lang.Integer showType = mShowType;
        java.util.List moreList = mMoreList;
        com.zaltatro.efile.data.account.AccountSuccessInfo accountInfo = mAccountInfo;
        java.util.List favList = mFavList;

        // These zero defaults only stand in while a block is skipped. Each value is applied to a
        // view under the same mask that computes it, so a default never reaches a view.
        int typeMyFav = 0;
        int typeMyMore = 0;
        int typeMySupport = 0;
        int typeMyHis = 0;
        int layoutFavVisibility = 0;
        int layoutHisVisibility = 0;
        int layoutMoreVisibility = 0;
        int layoutSupportVisibility = 0;
        int myCateFavColor = 0;
        int myCateHisColor = 0;
        int myCateMoreColor = 0;
        int myCateSupportColor = 0;

        // Runs when showType changed (0x20) or on a full refresh (0x200).
        if ((dirtyFlags & 0x220L) != 0) {
            typeMyFav = HelpInfo.TYPE_MY_FAV;
            typeMyMore = HelpInfo.TYPE_MY_MORE;
            typeMySupport = HelpInfo.TYPE_MY_SUPPORT;
            typeMyHis = HelpInfo.TYPE_MY_HIS;
            // A null showType unboxes to 0 and is compared as 0.
            int showTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(showType);
            boolean isHis = showTypeValue == typeMyHis;
            boolean isFav = showTypeValue == typeMyFav;
            boolean isSupport = showTypeValue == typeMySupport;
            boolean isMore = showTypeValue == typeMyMore;
            if ((dirtyFlags & 0x220L) != 0) {
                if (isHis) {
                        // The extra bits set in these branches exist only in the local snapshot;
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x80000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (isFav) {
                        dirtyFlags |= 0x8000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (isSupport) {
                        dirtyFlags |= 0x800L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (isMore) {
                        dirtyFlags |= 0x20000000L | 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L | 0x400000000L;
                }
            }

            // A category whose constant equals showTypeValue gets a VISIBLE panel and a yellow
            // tab; each non-matching category gets GONE and white. For example, with showType
            // equal to TYPE_MY_FAV, layoutFav shows, myCateFav turns yellow, and any other
            // category whose constant differs is hidden and white.
            layoutHisVisibility = isHis ? View.VISIBLE : View.GONE;
            myCateHisColor = isHis ? androidx.databinding.ViewDataBinding.getColorFromResource(myCateHis, R.color.yellow) : androidx.databinding.ViewDataBinding.getColorFromResource(myCateHis, R.color.white);
            layoutFavVisibility = isFav ? View.VISIBLE : View.GONE;
            myCateFavColor = isFav ? androidx.databinding.ViewDataBinding.getColorFromResource(myCateFav, R.color.yellow) : androidx.databinding.ViewDataBinding.getColorFromResource(myCateFav, R.color.white);
            layoutSupportVisibility = isSupport ? View.VISIBLE : View.GONE;
            myCateSupportColor = isSupport ? androidx.databinding.ViewDataBinding.getColorFromResource(myCateSupport, R.color.yellow) : androidx.databinding.ViewDataBinding.getColorFromResource(myCateSupport, R.color.white);
            myCateMoreColor = isMore ? androidx.databinding.ViewDataBinding.getColorFromResource(myCateMore, R.color.yellow) : androidx.databinding.ViewDataBinding.getColorFromResource(myCateMore, R.color.white);
            layoutMoreVisibility = isMore ? View.VISIBLE : View.GONE;
        }

        java.lang.String helpDes = null;
        int helpTipsVisibility = 0;
        int helpIconVisibility = 0;
        // With a null helpInfo, both values stay null and are passed to StringUtils.isTrimEmpty that way.
        if ((dirtyFlags & 0x202L) != 0) {
            // Stays null when helpInfo is null.
            java.lang.String supportQR = null;
            if (helpInfo != null) {
                supportQR = helpInfo.getSupportQR();
                helpDes = helpInfo.getDes1();
            }
            boolean supportQREmpty = StringUtils.isTrimEmpty(supportQR);
            boolean helpDesEmpty = StringUtils.isTrimEmpty(helpDes);
            if ((dirtyFlags & 0x202L) != 0) {
                if (supportQREmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (helpDesEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Each help view is hidden when StringUtils.isTrimEmpty returns true for its value.
            helpTipsVisibility = helpDesEmpty ? View.GONE : View.VISIBLE;
            helpIconVisibility = supportQREmpty ? View.GONE : View.VISIBLE;
        }

        boolean showAccountValue = false;
        // Runs when showAccount (0x4) or currAccount (0x8) changed, or on a full refresh.
        if ((dirtyFlags & 0x20cL) != 0) {
            // A null showAccount unboxes to false, so the masked placeholder text is shown.
            showAccountValue = androidx.databinding.ViewDataBinding.safeUnbox(showAccount);
            if ((dirtyFlags & 0x20cL) != 0) {
                if (showAccountValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        long expTime = 0;
        boolean unlimited = false;
        int myLoginVisibility = 0;
        java.lang.String renewTimeText = null;
        // Runs when accountInfo changed (0x80) or on a full refresh.
        if ((dirtyFlags & 0x280L) != 0) {
            long regTime = 0;
            long renewTime = 0;
            // With a null accountInfo, all three times stay 0. The account then counts as neither
            // unlimited nor registered, so the login button shows and both dates are formatted
            // from 0.
            if (accountInfo != null) {
                expTime = accountInfo.getExpTime();
                regTime = accountInfo.getRegTime();
                renewTime = accountInfo.getRenewTime();
            }
            // an expiry time of -1 means the account never expires
            unlimited = expTime == -1;
            // The login button is hidden once the registration time is positive.
            boolean registered = regTime > 0;
            java.lang.String renewDate = TimeUtils.getYMDTime2(renewTime);
            if ((dirtyFlags & 0x280L) != 0) {
                if (unlimited) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (registered) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            myLoginVisibility = registered ? View.GONE : View.VISIBLE;
            // The trailing dash makes the renew date the start of a "from-to" range that timeText
            // completes.
            renewTimeText = renewDate + "-";
        }

        // Bit 0x100000000 is set only by the not-unlimited branch earlier in this same pass. So
        // the expiry date is formatted only when the 0x280 block ran and expTime is not -1;
        // otherwise this is null.
        java.lang.String expTimeText = (dirtyFlags & 0x100000000L) != 0 ? TimeUtils.getYMDTime2(expTime) : null;

        java.lang.String snidText = null;
        // Shows the account string when showAccountValue is true, and the R.string.xing text
        // otherwise.
        if ((dirtyFlags & 0x20cL) != 0) {
                if (showAccountValue) {
                    snidText = currAccount;
                }
                else {
                    snidText = mySnid.getResources().getString(R.string.xing);
                }
        }

        java.lang.String timeText = null;
        if ((dirtyFlags & 0x280L) != 0) {
                    // Example: with a formatted renew date D and expTime -1, the text is "D-"
                    // followed by the deadline_unlimit string. With any other expTime, it is "D-"
                    // followed by the formatted expiry date.
                    timeText = renewTimeText + (unlimited ? myTime.getResources().getString(R.string.deadline_unlimit) : expTimeText);
        }

        // The copy handler is rebound when currAccount changes (0x8) or on a full refresh, but not
        // when only showAccount changes.
        if ((dirtyFlags & 0x208L) != 0) {
            com.zaltatro.efile.activity.fragments.FragmentMy2.copyAccount(this.ivCopy, currAccount);
        }
        // Runs only on a full refresh: listeners and fixed states are wired once. Because 0x200
        // also satisfies the 0x220 mask, the typeMy* values hold the HelpInfo constants by this
        // point.
        if ((dirtyFlags & 0x200L) != 0) {
            FragmentMy2.setAccountShow(this.ivShow, 0);
            FragmentMy2.setHomeMyCateListener(this.myCateFav, typeMyFav);
            FragmentMy2.setHomeMyCateListener(this.myCateHis, typeMyHis);
            FragmentMy2.setHomeMyCateListener(this.myCateMore, typeMyMore);
            FragmentMy2.setHomeMyCateListener(this.myCateSupport, typeMySupport);
            FragmentMy2.setAccountShow(this.mySnid, 0);
            DateBindingProgramUtil.versionShow(this.myVersion, false);
        }
        // Applies the category panel visibilities and tab colors computed in the showType block.
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutFav.setVisibility(layoutFavVisibility);
            this.layoutHis.setVisibility(layoutHisVisibility);
            this.layoutMore.setVisibility(layoutMoreVisibility);
            this.layoutMySupport.setVisibility(layoutSupportVisibility);
            this.myCateFav.setTextColor(myCateFavColor);
            this.myCateHis.setTextColor(myCateHisColor);
            this.myCateMore.setTextColor(myCateMoreColor);
            this.myCateSupport.setTextColor(myCateSupportColor);
        }
        // The favourites adapter is rebound when favList changes (0x100) or on a full refresh.
        if ((dirtyFlags & 0x300L) != 0) {
            FragmentMy2.bindMyFavListAdapter(this.myFavlist, favList);
        }
        // The help icon visibility, the support image and the help tip text are all refreshed
        // together whenever helpInfo changes.
        if ((dirtyFlags & 0x202L) != 0) {
            this.myHelpIcon.setVisibility(helpIconVisibility);
            FragmentMy2.bindSupportImage(this.myHelpIcon, helpInfo);
            TextViewBindingAdapter.setText(this.myHelpTips, helpDes);
            this.myHelpTips.setVisibility(helpTipsVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The history adapter is rebound when hisList changes (0x10) or on a full refresh.
            FragmentMy2.bindMyHisListAdapter(this.myHislist, hisList);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Applies the login visibility and combined time text from the accountInfo block.
            this.myLogin.setVisibility(myLoginVisibility);
            TextViewBindingAdapter.setText(this.myTime, timeText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The more-list adapter is rebound when moreList changes (0x40) or on a full refresh.
            FragmentMy2.bindMyMoreListAdapter(this.myMorelist, moreList);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            // Applies the account text or placeholder chosen from showAccount.
            TextViewBindingAdapter.setText(this.mySnid, snidText);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites this with just
     * 0x200.
     */
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
