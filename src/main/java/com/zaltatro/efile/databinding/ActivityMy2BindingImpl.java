/*
 * Binds nine layout variables to the views of a profile screen with five category tabs, three
 * lists, a help panel and account details. Each setter except setCurrUrl stores its value, ORs one
 * bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, and reruns only the blocks whose masks match. Bit 0x200 is the
 * full-refresh bit that invalidateAll sets. It is part of every mask, so the first pass applies
 * everything, including listener and contact-text setup that only a full refresh repeats. The show
 * type decides which tab is highlighted and which panel is visible, and the account info decides
 * login versus renew visibility and the validity-period text.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.MyActivity;
import com.zaltatro.efile.activity.fragments.FragmentMy2;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.utils.TimeUtils;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMy2BindingImpl extends ActivityMy2Binding {

    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their fixed slots 26 to 42 in the
     * bindings array. Views that have expressions take slots 0 to 25, found through their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltatro.efile.R.id.layout_cate, 26);
        sViewsWithIds.put(com.zaltatro.efile.R.id.my_icon, 27);
        sViewsWithIds.put(com.zaltatro.efile.R.id.my_center, 28);
        sViewsWithIds.put(com.zaltatro.efile.R.id.my_snid_tips, 29);
        sViewsWithIds.put(com.zaltatro.efile.R.id.home_my_line1, 30);
        sViewsWithIds.put(com.zaltatro.efile.R.id.my_time_tips, 31);
        sViewsWithIds.put(com.zaltatro.efile.R.id.home_my_line2, 32);
        sViewsWithIds.put(com.zaltatro.efile.R.id.my_version_tips, 33);
        sViewsWithIds.put(com.zaltatro.efile.R.id.my_update, 34);
        sViewsWithIds.put(com.zaltatro.efile.R.id.home_my_line3, 35);
        sViewsWithIds.put(com.zaltatro.efile.R.id.my_logout, 36);
        sViewsWithIds.put(com.zaltatro.efile.R.id.iv_phone, 37);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_phone_title, 38);
        sViewsWithIds.put(com.zaltatro.efile.R.id.iv_email, 39);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_email_title, 40);
        sViewsWithIds.put(com.zaltatro.efile.R.id.iv_web, 41);
        sViewsWithIds.put(com.zaltatro.efile.R.id.tv_web_title, 42);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Dirty bits, one per variable: 0x2 helpInfo, 0x4 showAccount, 0x8 currAccount, 0x10 hisList,
     * 0x20 showType, 0x40 moreList, 0x80 accountInfo and 0x100 favList, plus 0x200 for a full
     * refresh. It starts as -1 so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x200. Guard it with synchronized (this), because setters and
     * executeBindings may run on different threads.
     */
    private long mDirtyFlags = -1L;

    public ActivityMy2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 43 slots, indexed 0 to 42, covering both the tagged views and the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityMy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the ActivityMy2Binding
        // constructor, or views land in the wrong fields. The 0 means no observable local fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[35]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[1]
                , (android.view.View) bindings[28]
                , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[19]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[36]
                , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[25]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[31]
                , (android.widget.Button) bindings[34]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[42]
        );
        // Clears the layout tags that mapBindings used to find these views, now that each one is
        // held in a field.
        this.ivCopy.setTag(null);
        this.ivShow.setTag(null);
        this.layoutFav.setTag(null);
        this.layoutHis.setTag(null);
        this.layoutMore.setTag(null);
        this.layoutMyInfo.setTag(null);
        this.layoutMySupport.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myCateFav.setTag(null);
        this.myCateHis.setTag(null);
        this.myCateInfo.setTag(null);
        this.myCateMore.setTag(null);
        this.myCateSupport.setTag(null);
        this.myFavlist.setTag(null);
        this.myHelpIcon.setTag(null);
        this.myHelpTips.setTag(null);
        this.myHislist.setTag(null);
        this.myLogin.setTag(null);
        this.myMorelist.setTag(null);
        this.myRenew.setTag(null);
        this.mySnid.setTag(null);
        this.myTime.setTag(null);
        this.myVersion.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        this.tvWeb.setTag(null);
        // Links this binding to the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass with only the full-refresh bit set, so every block in
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 is in every mask and makes any other pending
            // bit redundant.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the nine known variable ids; any other id changes nothing and
        // returns false. A value of the wrong type for a known id fails with ClassCastException.
        if (38 == variableId) {
            setCurrUrl((java.lang.String) variable);
        } else if (53 == variableId) {
            setHelpInfo((com.zaltatro.efile.data.account.HelpInfo) variable);
        } else if (127 == variableId) {
            setShowAccount((java.lang.Boolean) variable);
        } else if (8 == variableId) {
            setCurrAccount((java.lang.String) variable);
        } else if (54 == variableId) {
            setHisList((java.util.List) variable);
        } else if (129 == variableId) {
            setShowType((java.lang.Integer) variable);
        } else if (102 == variableId) {
            setMoreList((java.util.List) variable);
        } else if (1 == variableId) {
            setAccountInfo((com.zaltatro.efile.data.account.AccountSuccessInfo) variable);
        } else if (50 == variableId) {
            setFavList((java.util.List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrUrl(@Nullable java.lang.String CurrUrl) {
        this.mCurrUrl = CurrUrl;
    }

    @Override
    public void setHelpInfo(@Nullable com.zaltatro.efile.data.account.HelpInfo HelpInfo) {
        // Each setter below follows the same order: store the field, mark its dirty bit under the
        // lock, notify observers of the property id, then request a rebind. The bit chooses which
        // blocks of executeBindings rerun, here the help-panel block with mask 0x202.
        this.mHelpInfo = HelpInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setShowAccount(@Nullable java.lang.Boolean ShowAccount) {
        this.mShowAccount = ShowAccount;
        synchronized (this) {
            // Reruns the account-text block with mask 0x20c.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setCurrAccount(@Nullable java.lang.String CurrAccount) {
        this.mCurrAccount = CurrAccount;
        synchronized (this) {
            // Affects both the account text (0x20c) and the copy handler (0x208).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setHisList(@Nullable java.util.List HisList) {
        this.mHisList = HisList;
        synchronized (this) {
            // Reruns only the history-list adapter block (0x210).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setShowType(@Nullable java.lang.Integer ShowType) {
        this.mShowType = ShowType;
        synchronized (this) {
            // Reruns the tab-visibility and tab-colour block (0x220).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setMoreList(@Nullable java.util.List MoreList) {
        this.mMoreList = MoreList;
        synchronized (this) {
            // Reruns only the more-list adapter block (0x240).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setAccountInfo(@Nullable com.zaltatro.efile.data.account.AccountSuccessInfo AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized (this) {
            // Reruns the login, renew and time-text block (0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFavList(@Nullable java.util.List FavList) {
        this.mFavList = FavList;
        synchronized (this) {
            // Reruns only the favourites-list adapter block (0x300).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound object is observed, so changes made inside a bound object, such as a list
        // edited in place, show up only when its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter called during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one consistent set of
        // values even if a setter runs at the same time.
        HelpInfo helpInfo = mHelpInfo;
        Boolean showAccount = mShowAccount;
        String currAccount = mCurrAccount;
        List hisList = mHisList;
        Integer showType = mShowType;
        List moreList = mMoreList;
        AccountSuccessInfo accountInfo = mAccountInfo;
        List favList = mFavList;

        // These defaults remain only when their block is skipped. Each value is applied to a view
        // only under the same mask that computes it. The tab type constants are loaded inside the
        // 0x220 block, which always runs with the 0x200 listener setup, so the listeners never
        // receive the zero defaults.
        int favType = 0;
        int moreType = 0;
        int supportType = 0;
        int hisType = 0;
        int infoType = 0;
        int layoutFavVisibility = 0;
        int layoutHisVisibility = 0;
        int layoutMoreVisibility = 0;
        int layoutMyInfoVisibility = 0;
        int layoutMySupportVisibility = 0;
        int myCateFavColor = 0;
        int myCateHisColor = 0;
        int myCateInfoColor = 0;
        int myCateMoreColor = 0;
        int myCateSupportColor = 0;
        String helpInfoSupportQR = null;
        String helpInfoDes = null;
        int myHelpIconVisibility = 0;
        int myHelpTipsVisibility = 0;
        boolean showAccountValue = false;
        long accountInfoExpTime = 0;
        long accountInfoRegTime = 0;
        long accountInfoRenewTime = 0;
        boolean expTimeUnlimited = false;
        int myLoginVisibility = 0;
        int myRenewVisibility = 0;
        String renewTimePrefix = null;
        String expTimeText = null;
        String mySnidText = null;
        String myTimeText = null;

        // Runs when the show type changed or on a full refresh. safeUnbox turns a null show type
        // into 0. For example, if showType equals TYPE_MY_FAV, the favourites panel becomes
        // VISIBLE with yellow tab text, and the other four panels are GONE with white text.
        if ((dirtyFlags & 0x220L) != 0) {
            favType = HelpInfo.TYPE_MY_FAV;
            moreType = HelpInfo.TYPE_MY_MORE;
            supportType = HelpInfo.TYPE_MY_SUPPORT;
            hisType = HelpInfo.TYPE_MY_HIS;
            infoType = HelpInfo.TYPE_MY_INFO;
            int showTypeInteger = ViewDataBinding.safeUnbox(showType);
            boolean showTypeIntegerShowTypeIntegerHis = (showTypeInteger == hisType);
            boolean showTypeIntegerShowTypeIntegerFav = (showTypeInteger == favType);
            boolean showTypeIntegerShowTypeIntegerInfo = (showTypeInteger == infoType);
            boolean showTypeIntegerShowTypeIntegerSupport = (showTypeInteger == supportType);
            boolean showTypeIntegerShowTypeIntegerMore = (showTypeInteger == moreType);
            // These branch bits are ORed into the local copy only and never written back to
            // mDirtyFlags.
            if ((dirtyFlags & 0x220L) != 0) {
                if (showTypeIntegerShowTypeIntegerHis) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (showTypeIntegerShowTypeIntegerFav) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (showTypeIntegerShowTypeIntegerInfo) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (showTypeIntegerShowTypeIntegerSupport) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (showTypeIntegerShowTypeIntegerMore) {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x10000000000L;
                }
            }
            layoutHisVisibility = (showTypeIntegerShowTypeIntegerHis ? View.VISIBLE : View.GONE);
            myCateHisColor = (showTypeIntegerShowTypeIntegerHis ? ViewDataBinding.getColorFromResource(this.myCateHis, R.color.yellow) : ViewDataBinding.getColorFromResource(this.myCateHis, R.color.white));
            layoutFavVisibility = (showTypeIntegerShowTypeIntegerFav ? View.VISIBLE : View.GONE);
            myCateFavColor = (showTypeIntegerShowTypeIntegerFav ? ViewDataBinding.getColorFromResource(this.myCateFav, R.color.yellow) : ViewDataBinding.getColorFromResource(this.myCateFav, R.color.white));
            myCateInfoColor = (showTypeIntegerShowTypeIntegerInfo ? ViewDataBinding.getColorFromResource(this.myCateInfo, R.color.yellow) : ViewDataBinding.getColorFromResource(this.myCateInfo, R.color.white));
            layoutMyInfoVisibility = (showTypeIntegerShowTypeIntegerInfo ? View.VISIBLE : View.GONE);
            layoutMySupportVisibility = (showTypeIntegerShowTypeIntegerSupport ? View.VISIBLE : View.GONE);
            myCateSupportColor = (showTypeIntegerShowTypeIntegerSupport ? ViewDataBinding.getColorFromResource(this.myCateSupport, R.color.yellow) : ViewDataBinding.getColorFromResource(this.myCateSupport, R.color.white));
            myCateMoreColor = (showTypeIntegerShowTypeIntegerMore ? ViewDataBinding.getColorFromResource(this.myCateMore, R.color.yellow) : ViewDataBinding.getColorFromResource(this.myCateMore, R.color.white));
            layoutMoreVisibility = (showTypeIntegerShowTypeIntegerMore ? View.VISIBLE : View.GONE);
        }
        // A null helpInfo leaves both strings null, which StringUtils.isTrimEmpty counts as empty,
        // so both the help icon and the tips are hidden.
        if ((dirtyFlags & 0x202L) != 0) {
            if (helpInfo != null) {
                helpInfoSupportQR = helpInfo.getSupportQR();
                helpInfoDes = helpInfo.getDes1();
            }
            boolean helpInfoSupportQREmpty = StringUtils.isTrimEmpty(helpInfoSupportQR);
            boolean helpInfoDesEmpty = StringUtils.isTrimEmpty(helpInfoDes);
            if ((dirtyFlags & 0x202L) != 0) {
                if (helpInfoSupportQREmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (helpInfoDesEmpty) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // Text that StringUtils.isTrimEmpty reports as empty hides that view. The QR check and the description
            // check are independent.
            myHelpTipsVisibility = helpInfoDesEmpty ? View.GONE : View.VISIBLE;
            myHelpIconVisibility = helpInfoSupportQREmpty ? View.GONE : View.VISIBLE;
        }
        // safeUnbox turns a null showAccount into false, so the account stays masked until it is
        // explicitly set to true.
        if ((dirtyFlags & 0x20cL) != 0) {
            showAccountValue = ViewDataBinding.safeUnbox(showAccount);
            if ((dirtyFlags & 0x20cL) != 0) {
                if (showAccountValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // A null accountInfo leaves all three times at 0. A registration time of 0 shows the login
        // button and hides the renew button, and the expiry time of 0 is formatted as a date
        // rather than treated as unlimited.
        if ((dirtyFlags & 0x280L) != 0) {
            if (accountInfo != null) {
                accountInfoExpTime = accountInfo.getExpTime();
                accountInfoRegTime = accountInfo.getRegTime();
                accountInfoRenewTime = accountInfo.getRenewTime();
            }
            // An expiry time of -1 means the account never expires
            expTimeUnlimited = (accountInfoExpTime == -1L);
            // A registration time above zero counts as a registered account: renew becomes visible
            // and login is hidden.
            boolean accountInfoRegTimeGreaterThan0 = (accountInfoRegTime > 0L);
            String renewTimeText = TimeUtils.getYMDTime2(accountInfoRenewTime);
            if ((dirtyFlags & 0x280L) != 0) {
                if (expTimeUnlimited) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (accountInfoRegTimeGreaterThan0) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            myRenewVisibility = (accountInfoRegTimeGreaterThan0 ? View.VISIBLE : View.GONE);
            myLoginVisibility = (accountInfoRegTimeGreaterThan0 ? View.GONE : View.VISIBLE);
            // The renew date always starts the time text. For example, with renew date R the text
            // starts "R-".
            renewTimePrefix = renewTimeText + "-";
        }
        // This bit is set just above only when the expiry time is not -1, so the expiry date is
        // formatted only in that case.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            expTimeText = TimeUtils.getYMDTime2(accountInfoExpTime);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            // When the account is hidden, the text comes from the R.string.xing resource instead
            // of the account value.
            if (showAccountValue) {
                mySnidText = currAccount;
            } else {
                mySnidText = this.mySnid.getResources().getString(R.string.xing);
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Example: with renew date R and an expiry time of -1, the text is "R-" followed by
            // the deadline_unlimit string. Otherwise it is "R-" followed by the formatted expiry
            // date.
            if (expTimeUnlimited) {
                expTimeText = this.myTime.getResources().getString(R.string.deadline_unlimit);
            }
            myTimeText = renewTimePrefix + expTimeText;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The copy handler is given the current account again each time the account value
            // changes.
            MyActivity.copyAccount(this.ivCopy, currAccount);
        }
        // Runs only on a full refresh. It sets up the show toggles, the five tab listeners with
        // their type constants, the version text and the three contact texts. Changes to single
        // variables never repeat this setup.
        if ((dirtyFlags & 0x200L) != 0) {
            MyActivity.setAccountShow(this.ivShow, 0);
            MyActivity.setHomeMyCateListener(this.myCateFav, favType);
            MyActivity.setHomeMyCateListener(this.myCateHis, hisType);
            MyActivity.setHomeMyCateListener(this.myCateInfo, infoType);
            MyActivity.setHomeMyCateListener(this.myCateMore, moreType);
            MyActivity.setHomeMyCateListener(this.myCateSupport, supportType);
            MyActivity.setAccountShow(this.mySnid, 0);
            DateBindingProgramUtil.versionShow(this.myVersion, false);
            MyActivity.setEmailShow(this.tvEmail, this.tvEmail.getResources().getString(R.string.my_email));
            MyActivity.setPhoneShow(this.tvPhone, this.tvPhone.getResources().getString(R.string.my_whatsapp));
            MyActivity.setWebShow(this.tvWeb, this.tvWeb.getResources().getString(R.string.my_site));
        }
        // Applies all ten tab results together, so exactly one panel can be visible and only its
        // tab is yellow, unless the show type matches none of the five types.
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutFav.setVisibility(layoutFavVisibility);
            this.layoutHis.setVisibility(layoutHisVisibility);
            this.layoutMore.setVisibility(layoutMoreVisibility);
            this.layoutMyInfo.setVisibility(layoutMyInfoVisibility);
            this.layoutMySupport.setVisibility(layoutMySupportVisibility);
            this.myCateFav.setTextColor(myCateFavColor);
            this.myCateHis.setTextColor(myCateHisColor);
            this.myCateInfo.setTextColor(myCateInfoColor);
            this.myCateMore.setTextColor(myCateMoreColor);
            this.myCateSupport.setTextColor(myCateSupportColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The list reference, possibly null, goes straight to the adapter helper whenever the
            // favourites list is replaced or on a full refresh.
            MyActivity.bindMyFavListAdapter(this.myFavlist, favList);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Visibility is set first, then the image is loaded from helpInfo, even when that
            // visibility is GONE.
            this.myHelpIcon.setVisibility(myHelpIconVisibility);
            FragmentMy2.bindSupportImage(this.myHelpIcon, helpInfo);
            TextViewBindingAdapter.setText(this.myHelpTips, helpInfoDes);
            this.myHelpTips.setVisibility(myHelpTipsVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            MyActivity.bindMyHisListAdapter(this.myHislist, hisList);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.myLogin.setVisibility(myLoginVisibility);
            this.myRenew.setVisibility(myRenewVisibility);
            // The time text is set alongside the login and renew visibility, because all three
            // come from the same account info.
            TextViewBindingAdapter.setText(this.myTime, myTimeText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            MyActivity.bindMyMoreListAdapter(this.myMorelist, moreList);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            // Runs when either showAccount or currAccount changes, because the text depends on
            // both.
            TextViewBindingAdapter.setText(this.mySnid, mySnidText);
        }
    }

}
