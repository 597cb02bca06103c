/*
 * Runs the renewal screen: the user types a renewal code, which is packed with the stored email or
 * a derived SN into an AccountSuccessInfo and posted through HttpPostCodeRenew, with the result
 * coming back through the ICodeRenew callbacks. A failed renewal is retried against the next entry
 * of the account URL list held in SeparateS1Product's login info; once every entry has been tried,
 * an error dialog appears, and its confirm button restarts the round at index 0. The confirm
 * button is disabled while a request is in flight and re-enabled by the validation, failure,
 * network-error and success paths. On success the new dates are copied into the shared login info
 * and the screen closes. While the shared account is expired, cancel and back exit the whole app
 * instead of leaving the screen.
 */
package com.zaltatro.efile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.CodeRenewHandler;
import com.zaltatro.efile.controls.handler.LoginHandler;
import com.zaltatro.efile.controls.handler.TokenExchangeHandler;
import com.zaltatro.efile.controls.httppost.HttpPostCodeRenew;
import com.zaltatro.efile.controls.httppost.HttpPostLiveGet;
import com.zaltatro.efile.controls.httppost.HttpPostLogin;
import com.zaltatro.efile.controls.httppost.HttpPostLoginQR;
import com.zaltatro.efile.controls.httppost.HttpPostTokenExchange;
import com.zaltatro.efile.controls.interfaces.ICodeRenew;
import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.controls.interfaces.ITokenExchange;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.databinding.ActivityMainRenewBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyLoadingDialog;

/**
 * 用户续期界面
 *
 */
public class AccountRenewS1Activity extends BaseActivity implements DtvMsgWhat,ICodeRenew,
        ITokenExchange, ILogin, ILiveGet {

    private static final String TAG = "SettingsRenewActivity:wqm";
    /**
     * Generated from activity_main_renew; every method reaches the code field, the buttons and the
     * result text through it, so it must be set before initView runs.
     */
    ActivityMainRenewBinding binding;

    private HttpPostLiveGet mHttpPostLiveGet;
    /**
     * Holds the last plain login request so startLogin can call clear() on it before a new request
     * replaces the field.
     */
    private HttpPostLogin mHttpPostLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before initView, which reads and wires the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_renew);

        initView();

        if(Contant.isEtvPlus()){
            // Only when Contant.isEtvPlus() is true are the code field and the confirm button
            // handed to the base-class key helper; other builds keep the default key handling.
            setTVEditTextKeyEvent(binding.settingsEtRenew,null,binding.settingsBtRenewSure,null,null);
        }
    }

    /**
     * Returns null after a toast when the field is null or blank, and the callers treat null as
     * "do not send". The code is trimmed, so "  AB12 " is sent as "AB12". The email comes from the
     * secure preference "email_name1"; if that is blank, the SN is derived from the same trimmed
     * code instead.
     */
    private AccountSuccessInfo getLoginUserInfo(){
        AccountSuccessInfo accountSuccessInfo = new AccountSuccessInfo();

        Editable editable = binding.settingsEtRenew.getText();
        if(editable == null || StringUtils.isTrimEmpty(editable.toString())){
            ToastUtils.showLong(R.string.email_toast_errorcode);
            return null;
        }
        accountSuccessInfo.setActiveCode(editable.toString().trim());
        String email_addr = MySharedPreferences.getStringSec(this,"email_name1","");
        if(StringUtils.isTrimEmpty(email_addr)){//SN号码登陆
            accountSuccessInfo.setSn(Contant.getSnId(this,editable.toString().trim()));
        }else{//邮箱号登陆
            accountSuccessInfo.setEmail(email_addr);
        }

        return accountSuccessInfo;
    }


    /**
     * The displayed account comes from the shared login info, not from this screen's own state.
     */
    private void initView(){

        // 设置用于显示的帐号信息
        binding.setAccountInfo(SeparateS1Product.getLoginSuccessInfo());

        binding.settingsBtRenewSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every manual attempt starts at URL index 0; renewFail moves the index forward.
                startRenew(0);
            }
        });

        binding.settingsBtRenewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An expired account must not leave this screen, so cancel calls AppUtils.exitApp() instead
                // of finishing.
                if(SeparateS1Product.getLoginSuccessInfo() != null &&
                        SeparateS1Product.getLoginSuccessInfo().isExpired()){ //如果过期了，不能退出界面
                    AppUtils.exitApp();
                }else{
                    finish();
                }
            }
        });

        // Only the value "1" (any case) shows the QR web element; a missing key reads as "" and
        // hides it.
        binding.setIsShowQrWeb(StringUtils.equalsIgnoreCase("1",
                MySharedPreferences.getString(this,"key_showqrweb","")));
    }

    //有token时走扫码登陆，否则走普通登陆
    private void startLogin(int indexLoginUrl, AccountSuccessInfo accountSuccessInfo){
        // A non-blank token sends the request through the QR login path and skips the loading
        // dialog; a null or token-less info falls through to the plain login.
        if(accountSuccessInfo != null && !StringUtils.isTrimEmpty(accountSuccessInfo.getToken())){
            startLoginQr(indexLoginUrl, accountSuccessInfo);
            return;
        }
        if(mHttpPostLogin != null){
            mHttpPostLogin.clear();
        }
        // The wait message is set before show so the dialog opens with the login text.
        MyLoadingDialog.setMessage(0,getString(R.string.dialog_pls_wait_login));
        MyLoadingDialog.show(this);
        mHttpPostLogin = new HttpPostLogin(this,new LoginHandler(this),accountSuccessInfo);
        mHttpPostLogin.toLoginForPost(indexLoginUrl);
    }

    private void startLoginQr(int indexLoginUrl, AccountSuccessInfo accountSuccessInfo){
        // No reference to this request is kept, so it is never cleared the way mHttpPostLogin is.
        new HttpPostLoginQR(this,new LoginHandler(this),accountSuccessInfo).toLoginForPost(indexLoginUrl);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void settings_btn_my_shop_onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, OnlineShopActivity.class);
        startActivity((intent));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }




    //续费------------------------------------------------------------------//
    private void startRenew(int indexRenewUrl){
        // The index selects which entry of the account URL list the request targets, and the same
        // index comes back in renewFail.
        LogsOut.v(TAG,"开始续期："+indexRenewUrl);
        // Disabling the button stops a second submission while a request is pending; the else
        // branch re-enables it at once when validation fails, because no callback will arrive
        // then.
        binding.settingsBtRenewSure.setEnabled(false);
        AccountSuccessInfo accountSuccessInfo = getLoginUserInfo();
        if(accountSuccessInfo != null){
            new HttpPostCodeRenew(this,new CodeRenewHandler(this),accountSuccessInfo).toRenewForPost(indexRenewUrl);
        }else{
            binding.settingsBtRenewSure.setEnabled(true);
        }
    }

    @Override
    public void renewFail(int indexRenewUrl, int errorCode) {
        LogsOut.v(TAG,"续费失败indexUrl->"+indexRenewUrl+";errorCode="+errorCode);
        MyLoadingDialog.dismiss();
        binding.settingsBtRenewSure.setEnabled(true);

        // The fallback list is read from the shared login info, so the renew URLs follow whatever
        // account is logged in.
        String[] urlAll = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        boolean isChangeUrl = false;
        if(urlAll != null){
            // Example: with 3 URLs, a failure at index 0 retries at 1, and a failure at 2 gives 3,
            // which is not below 3, so the error dialog is shown.
            indexRenewUrl+=1;//index++
            if(indexRenewUrl < urlAll.length){//总个数不能小于 index
                isChangeUrl = true;
                startRenew(indexRenewUrl);
            }
        }
        // The dialog appears only once no further URL is left to try, so intermediate failures
        // stay silent.
        if(!isChangeUrl){
            String errorText = "";
            String errorTitle = getString(R.string.login_replace_renew);
            String title_err  = "";
            // Known server codes get their own message. The title code is "-0x" followed by the
            // decimal sum of the integer in R.string.error_code and the code, with no hex
            // conversion. Integer.parseInt throws if that resource is not a plain integer.
            switch (errorCode){
                case 400:
                    errorText = getString(R.string.renew_error_400);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+400);
                    break;
                case 431:
                    errorText = getString(R.string.renew_error_431);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+431);
                    break;

                case 441:
                    errorText = getString(R.string.renew_error_441);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+441);
                    break;
                case 442:
                    errorText = getString(R.string.renew_error_442);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+442);
                    break;
                case 443:
                    errorText = getString(R.string.renew_error_443);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+443);
                    break;
                case 444:
                    errorText = getString(R.string.renew_error_444);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+444);
                    break;
                case 446:
                    errorText = getString(R.string.renew_error_446);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+446);
                    break;
                case 501:
                    errorText = getString(R.string.renew_error_501);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+501);
                    break;
                case 502:
                    errorText = getString(R.string.renew_error_502);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+502);
                    break;
                case 503:
                    errorText = getString(R.string.renew_error_503);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+503);
                    break;
                case 434:
                    errorText = getString(R.string.renew_error_434);
                    title_err = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+432);
                    break;
                // Code 1110 gets the timeout message and a fixed code, independent of
                // R.string.error_code.
                case 1110:
                    errorText = getString(R.string.error_exception_timeout);
                    title_err = "-0x0000001";
                    break;

                // Any unlisted code, including ones not in the switch, shows the generic
                // unknown-error text.
                default:
                    errorText = getString(R.string.error_unknow);
                    title_err = "-0x0000000";
                    break;
            }

            DialogMsg dialogMsg = new DialogMsg();
            dialogMsg.setIcon(R.drawable.error);
            dialogMsg.setTitle(errorTitle);
            dialogMsg.setMessage(errorText);
            dialogMsg.setMessageCode(title_err);

            // Dialog id 0 is what selfDialogYesClick checks to restart the renewal.
            showMySelfDialog(0,dialogMsg);
        }
    }

    @Override
    public void renewSuccess(int expireDay,AccountSuccessInfo accountSuccessInfo) {
        LogsOut.v(TAG,"续费成功,expireDay->"+expireDay);
        MyLoadingDialog.dismiss();
        binding.settingsBtRenewSure.setEnabled(true);

        String expTime;
        if(accountSuccessInfo != null){
            // An expiry of -1 means no limit and is shown as the unlimited text instead of a date.
            if(accountSuccessInfo.getExpTime() == -1){ //无限期
                expTime = getResources().getString(R.string.exp_unlimited);
            }else{
                expTime = TimeUtils.getMiaoDateToString(accountSuccessInfo.getExpTime());
            }

            // The result line combines the formatted renew time with the expiry text chosen above.
            binding.settingsTvRenewResult.setText(String.format(getResources().getString(R.string.settings_tv_time2),TimeUtils.getMiaoDateToString(accountSuccessInfo.getRenewTime()), expTime));
            // Copying the three dates into the shared login info lets other screens see the new
            // expiry; a null shared info is skipped.
            if(SeparateS1Product.getLoginSuccessInfo() != null){
                SeparateS1Product.getLoginSuccessInfo().setExpTime(accountSuccessInfo.getExpTime());
                SeparateS1Product.getLoginSuccessInfo().setRegTime(accountSuccessInfo.getRegTime());
                SeparateS1Product.getLoginSuccessInfo().setRenewTime(accountSuccessInfo.getRenewTime());
            }

        }
        // The result text is made visible even when the server returned no info, in which case its
        // text is left unchanged.
        binding.settingsTvRenewResult.setVisibility(View.VISIBLE);
        SeparateS1Product.clear(true,false);

        ToastUtils.showLong(R.string.success);

        finish();
    }

    @Override
    public void selfDialogYesClick(int which) {
        LogsOut.v(TAG,"点击了对话框的确定按钮："+which);
        if(which == 0){
            startRenew(0);
        }
    }


    public void btn_onclick_contactus(View v){
        LogsOut.v(TAG,"点击联系我们按钮");
        Intent intent = new Intent();
        intent.setClass(this,ContactUsActivity.class);
        startActivity(intent);
    }


    @Override
    public void closeMySelf() {
        super.closeMySelf();

        LogsOut.v(TAG,"续费home键");
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogsOut.v(TAG,"按键事件"+"getAction="+event.getAction()+" getKeyCode="+event.getKeyCode()+"--");
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE){
            boolean hideResult = hideInputMethod();
            LogsOut.v(TAG,"ESC键盘按键事件 getAction=ESC--> input hideResult="+hideResult);
            if(hideResult){
                return true;
            }
            LogsOut.v(TAG,"ESC返回键");
            Intent intent = new Intent();
            intent.setClass(this, HomeS1Activity.class);
            startActivity(intent);

            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            LogsOut.v(TAG,"返回键");
            if(SeparateS1Product.getLoginSuccessInfo() != null &&
                    SeparateS1Product.getLoginSuccessInfo().isExpired()){ //如果过期了，不能退出界面
                AppUtils.exitApp();
            }else{

                if(!getResources().getBoolean(R.bool.isPlayTV)){
                    if(SeparateS1Product.getLoginSuccessInfo() == null){
                        Intent intent = new Intent();
                        intent.setClass(this, HomeS1Activity.class);
                        startActivity(intent);
                    }
                }

            }
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void networkError() {
        LogsOut.v(TAG,"网络失败");
        // Re-enabling the button lets the user retry after the connection alert.
        binding.settingsBtRenewSure.setEnabled(true);
        showAlertDialog(getString(R.string.dialog_tips),getString(R.string.toast_network_connect_error),this);
    }

    @Override
    public void networkResume(NetworkUtils.NetworkType level) {
        LogsOut.v(TAG,"networkResume");
        // When the connection returns, the base class's single dialog, such as the network alert,
        // is closed.
        stopOneDialog();
    }



    @Override
    public void loginFail(int indexLoginUrl, int errorCode, AccountSuccessInfo accountSuccessInfo) {
        // Login results are only logged on this screen.
        LogsOut.v(TAG,"loginFail():"+indexLoginUrl+";"+errorCode+";"+accountSuccessInfo);

    }

    @Override
    public void loginNetworkError() {
        LogsOut.v(TAG,"网络失败");
        binding.settingsBtRenewSure.setEnabled(true);
        showAlertDialog(getString(R.string.dialog_tips),getString(R.string.toast_network_connect_error),this);
    }

    @Override
    public void loginSuccess(int indexLoginUrl, AccountSuccessInfo accountSuccessInfo) {
        LogsOut.v(TAG,"loginSuccess():"+indexLoginUrl+";"+accountSuccessInfo);
    }

    @Override
    public void iTokenExchangeFail(int indexUrl, int errorCode) {
        LogsOut.v(TAG,"更换token失败："+"index="+indexUrl+";error:"+errorCode);
        //token更换失败，尝试重新换下个域名获取token
        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        if(urls != null){
            indexUrl+=1;//index++
            if(indexUrl < urls.length){//总个数不能小于 index
                new HttpPostTokenExchange(this, new TokenExchangeHandler(this)).toConnectForPost(indexUrl);
            }
        }
    }

    @Override
    public void iTokenExchangeSuccess() {
        LogsOut.v(TAG,"更换token成功");

    }



    //更新频道数据（http请求）------------------------------------------//
    @Override
    public void liveGetFail(int indexLiveUrl, int errorCode) {
        // Channel-list callbacks are only logged here.
        LogsOut.v(TAG,"liveGetFail():"+indexLiveUrl+";"+errorCode);
    }

    @Override
    public void liveGetShowProgress(int indexLiveUrl, String tips) {
        LogsOut.v(TAG,"liveGetShowProgress():"+indexLiveUrl+";"+tips);
    }

    @Override
    public void liveGetSuccess(boolean parseResult) {
        LogsOut.v(TAG,"liveGetSuccess()");

    }

}
