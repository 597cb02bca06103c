/*
 * Holds typed references to the views of the activity_login_main layout, plus seven bindable
 * values that decide what the login screen shows. Callers get an instance through inflate or bind,
 * and every overload ends in ViewDataBinding with that one layout resource. Values go in through
 * the abstract setters, which a subclass implements so that it can mark which views need
 * refreshing. The getters only return the protected fields those setters write. View fields are
 * final and assigned once in the constructor, so they stay fixed for the life of the binding.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.view.MarqueeTextView;

/**
 * Extends ViewDataBinding, so rebind scheduling and binding state come from the library; this type
 * declares only the layout's view handles and the value accessors.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final View activeCenter1;

  @NonNull
  public final EditText activeCodeEidt;

  @NonNull
  public final Button btEmailLoginLogin;

  @NonNull
  public final TextView btEmailLoginToretrieve;

  @NonNull
  public final Button btEmailRegist;

  @NonNull
  public final TextView btEmailToregister;

  @NonNull
  public final Button btEmailTorenew;

  @NonNull
  public final Button btEmailVercode;

  @NonNull
  public final Button btMailRetrieveSure;

  @NonNull
  public final Button btMailRetrieveVercode;

  @NonNull
  public final Button btQrcode;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final EditText etEmailName;

  @NonNull
  public final EditText etEmailPwd;

  @NonNull
  public final EditText etEmailRecommed;

  @NonNull
  public final EditText etEmailVercode;

  @NonNull
  public final TextView etEmailVercodeRed1;

  @NonNull
  public final TextView etEmailVercodeRed2;

  @NonNull
  public final EditText etMailLoginName;

  @NonNull
  public final EditText etMailLoginPwd;

  @NonNull
  public final EditText etMailRetrieveName;

  @NonNull
  public final EditText etMailRetrievePwd;

  @NonNull
  public final EditText etMailRetrieveVercode;

  @NonNull
  public final TextView ivRegActive;

  @NonNull
  public final TextView ivRegEmail;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final RelativeLayout registerParent;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEmailLogin;

  @NonNull
  public final RelativeLayout rlMailRetrieve;

  @NonNull
  public final MarqueeTextView tvEmailPwd;

  @NonNull
  public final MarqueeTextView tvEmailRecommed;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View viewH;

  @Bindable
  protected String mCurrLoginEmailName;

  @Bindable
  protected String mCurrLoginEmailPwd;

  @Bindable
  protected Integer mCurrLoginViewType;

  @Bindable
  protected String mCurrVersion;

  @Bindable
  protected Boolean mIsShowEmail;

  @Bindable
  protected Boolean mIsShowQrWeb;

  @Bindable
  protected Boolean mIsShowQrbt;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view argument is copied into the
   * field of the same name, so a subclass must pass them in exactly this parameter order or views
   * land in the wrong fields.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activeCenter1, EditText activeCodeEidt, Button btEmailLoginLogin,
      TextView btEmailLoginToretrieve, Button btEmailRegist, TextView btEmailToregister,
      Button btEmailTorenew, Button btEmailVercode, Button btMailRetrieveSure,
      Button btMailRetrieveVercode, Button btQrcode, Button btnActivate, Button btnTest,
      EditText etEmailName, EditText etEmailPwd, EditText etEmailRecommed, EditText etEmailVercode,
      TextView etEmailVercodeRed1, TextView etEmailVercodeRed2, EditText etMailLoginName,
      EditText etMailLoginPwd, EditText etMailRetrieveName, EditText etMailRetrievePwd,
      EditText etMailRetrieveVercode, TextView ivRegActive, TextView ivRegEmail, ImageView logoIv,
      RelativeLayout registerParent, RelativeLayout rlActive, RelativeLayout rlEmail,
      RelativeLayout rlEmailLogin, RelativeLayout rlMailRetrieve, MarqueeTextView tvEmailPwd,
      MarqueeTextView tvEmailRecommed, TextView versionText, View viewH) {
    // The super call must come first, because the final fields can only be assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCenter1 = activeCenter1;
    this.activeCodeEidt = activeCodeEidt;
    this.btEmailLoginLogin = btEmailLoginLogin;
    this.btEmailLoginToretrieve = btEmailLoginToretrieve;
    this.btEmailRegist = btEmailRegist;
    this.btEmailToregister = btEmailToregister;
    this.btEmailTorenew = btEmailTorenew;
    this.btEmailVercode = btEmailVercode;
    this.btMailRetrieveSure = btMailRetrieveSure;
    this.btMailRetrieveVercode = btMailRetrieveVercode;
    this.btQrcode = btQrcode;
    this.btnActivate = btnActivate;
    this.btnTest = btnTest;
    this.etEmailName = etEmailName;
    this.etEmailPwd = etEmailPwd;
    this.etEmailRecommed = etEmailRecommed;
    this.etEmailVercode = etEmailVercode;
    this.etEmailVercodeRed1 = etEmailVercodeRed1;
    this.etEmailVercodeRed2 = etEmailVercodeRed2;
    this.etMailLoginName = etMailLoginName;
    this.etMailLoginPwd = etMailLoginPwd;
    this.etMailRetrieveName = etMailRetrieveName;
    this.etMailRetrievePwd = etMailRetrievePwd;
    this.etMailRetrieveVercode = etMailRetrieveVercode;
    this.ivRegActive = ivRegActive;
    this.ivRegEmail = ivRegEmail;
    this.logoIv = logoIv;
    this.registerParent = registerParent;
    this.rlActive = rlActive;
    this.rlEmail = rlEmail;
    this.rlEmailLogin = rlEmailLogin;
    this.rlMailRetrieve = rlMailRetrieve;
    this.tvEmailPwd = tvEmailPwd;
    this.tvEmailRecommed = tvEmailRecommed;
    this.versionText = versionText;
    this.viewH = viewH;
  }

  /**
   * Abstract so that an implementation can record its own dirty state and schedule a rebind; the
   * paired getter only reads the stored field and never touches views.
   */
  public abstract void setCurrLoginEmailName(@Nullable String currLoginEmailName);

  @Nullable
  public String getCurrLoginEmailName() {
    return mCurrLoginEmailName;
  }

  public abstract void setIsShowQrWeb(@Nullable Boolean isShowQrWeb);

  @Nullable
  public Boolean getIsShowQrWeb() {
    return mIsShowQrWeb;
  }

  public abstract void setCurrLoginViewType(@Nullable Integer currLoginViewType);

  @Nullable
  public Integer getCurrLoginViewType() {
    return mCurrLoginViewType;
  }

  public abstract void setIsShowQrbt(@Nullable Boolean isShowQrbt);

  @Nullable
  public Boolean getIsShowQrbt() {
    return mIsShowQrbt;
  }

  public abstract void setIsShowEmail(@Nullable Boolean isShowEmail);

  @Nullable
  public Boolean getIsShowEmail() {
    return mIsShowEmail;
  }

  public abstract void setCurrVersion(@Nullable String currVersion);

  @Nullable
  public String getCurrVersion() {
    return mCurrVersion;
  }

  public abstract void setCurrLoginEmailPwd(@Nullable String currLoginEmailPwd);

  @Nullable
  public String getCurrLoginEmailPwd() {
    return mCurrLoginEmailPwd;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
