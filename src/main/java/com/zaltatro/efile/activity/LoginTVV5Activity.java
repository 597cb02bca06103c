/*
 * Drives the TV login screen: one data-bound layout switches between four panels (1 activation
 * code, 2 email login, 3 email registration, 4 password reset) through currLoginViewType, and
 * every button handler reads the current panel through emptyCheckEmailRegister before starting an
 * HTTP request. Each request object reports back through a handler into one of this class's
 * callback methods, which saves account data to MySharedPreferences, retries the next server
 * address from the account URL list, or shows an error dialog. A successful login chains into an
 * update check, then an optional free playlist download, then a live channel download, and finally
 * opens a player or home screen and finishes. Each request field stays non-null while its request
 * runs, so most start methods skip starting a duplicate, and the success, fail and network-error
 * callbacks reset it.
 */
package com.zaltatro.efile.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.CodeActivateHandler;
import com.zaltatro.efile.controls.handler.DeviceActivateHandler;
import com.zaltatro.efile.controls.handler.EmailActivateHandler;
import com.zaltatro.efile.controls.handler.EmailCodeHandler;
import com.zaltatro.efile.controls.handler.EmailResetHandler;
import com.zaltatro.efile.controls.handler.LiveFreeGetHandler;
import com.zaltatro.efile.controls.handler.LiveGetHandler;
import com.zaltatro.efile.controls.handler.LoginHandler;
import com.zaltatro.efile.controls.httppost.HttpPostCodeActive;
import com.zaltatro.efile.controls.httppost.HttpPostDeviceActive;
import com.zaltatro.efile.controls.httppost.HttpPostEmailActive;
import com.zaltatro.efile.controls.httppost.HttpPostEmailCode;
import com.zaltatro.efile.controls.httppost.HttpPostEmailReset;
import com.zaltatro.efile.controls.httppost.HttpPostFreeLiveGet;
import com.zaltatro.efile.controls.httppost.HttpPostLiveGet;
import com.zaltatro.efile.controls.httppost.HttpPostLogin;
import com.zaltatro.efile.controls.httppost.HttpPostLoginQR;
import com.zaltatro.efile.controls.interfaces.ICodeActivate;
import com.zaltatro.efile.controls.interfaces.IDeviceActivate;
import com.zaltatro.efile.controls.interfaces.IEmailActivate;
import com.zaltatro.efile.controls.interfaces.IEmailCode;
import com.zaltatro.efile.controls.interfaces.IEmailReset;
import com.zaltatro.efile.controls.interfaces.ILiveFreeGet;
import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.controls.update.UpdateActivity;
import com.zaltatro.efile.controls.update.UpdateHandler;
import com.zaltatro.efile.controls.update.UpdateInfo;
import com.zaltatro.efile.controls.update.UpdateInterface;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.databinding.ActivityLoginMainBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyLoadingDialog;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.concurrent.TimeUnit;

/**
 * Implements every callback interface of the activation, login, email, update and live download
 * requests, so a single activity instance receives all their results and decides the next step.
 */
public class LoginTVV5Activity extends BaseActivity implements DtvMsgWhat,
       ICodeActivate,IDeviceActivate,ILogin,UpdateInterface,ILiveGet,
        IEmailCode,IEmailReset,IEmailActivate,ILiveFreeGet
{
	private static final String TAG = "LoginS1Activity";//登录
	/**
	 * Intent extra read in onCreate; when it is absent or false, the screen tries to log in by
	 * itself unless the start animation resource takes over.
	 */
	public static final String KEY_STARTBYUSER="isStartByUser";

	//Http
	private HttpPostCodeActive mHttpPostCodeActive = null;
	/**
	 * Each request field doubles as a busy flag: the start methods check or clear it, and the
	 * matching success or fail callback sets it back to null.
	 */
	private HttpPostDeviceActive mHttpPostDeviceActive = null;
	private HttpPostLogin mHttpPostLogin = null;
	private HttpPostUpdateCheck mHttpPostUpdateCheck = null;
	private HttpPostLiveGet mHttpPostLiveGet = null;
	private HttpPostFreeLiveGet mHttpPostFreeLiveGet = null;
	private HttpPostEmailActive httpPostEmailActive = null;
	private HttpPostEmailCode httpPostEmailCode = null;
	private HttpPostEmailReset httpPostEmailReset = null;

	/**
	 * Binding for activity_login_main; its currLoginViewType value selects the visible panel and
	 * is what emptyCheckEmailRegister branches on.
	 */
	private ActivityLoginMainBinding mainBinding;

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MyApplication.setFirstOpen(true);

		LogsOut.v(TAG, "onCreate()----------------------xyz-----------");
		//绑定布局
		mainBinding = DataBindingUtil.setContentView(LoginTVV5Activity.this,R.layout.activity_login_main);
		// Panel 1 (activation code) is the default until autoStart or a tab click picks another.
		mainBinding.setCurrLoginViewType(1);//初始化书页显示设置
		LogsOut.v(TAG, "login ocreate");

		// The saved values must be loaded into the binding before autoStart runs, because
		// autoStart may start a login that reads the panel's text fields.
		initView();
		initListener();
		// Sets key handling on the activation code field, passing the code tab and the activate
		// button as its neighbours, with no fourth or fifth view.
		setTVEditTextKeyEvent(mainBinding.activeCodeEidt,mainBinding.ivRegActive,mainBinding.btnActivate,null,null);


		// Only launches not flagged as user-started try an automatic login, and only when the app
		// has no start animation resource enabled.
		Intent intent = this.getIntent();
		if(intent!=null && !intent.getBooleanExtra(KEY_STARTBYUSER,false)){//非用户行为拉起，自动登录
			if(!getResources().getBoolean(R.bool.haveStartAnimation)) {
				autoStart();
			}
		}
    }


	/**
	 * Fills the binding from resources and saved preferences: email panel visibility, QR web
	 * option, QR button, the last typed activation code, saved email credentials and the version
	 * text.
	 */
	private void initView(){
		// A value of "yes" (any letter case) in app_ishiddenemail hides the email login option;
		// any other value shows it.
		if (StringUtils.equalsIgnoreCase("yes", getString(R.string.app_ishiddenemail)))
			mainBinding.setIsShowEmail(false);
		else
			mainBinding.setIsShowEmail(true);

		// key_showqrweb is written by checkSuccess from the update server reply, so the QR web
		// option reflects the previous run's update check.
		if(StringUtils.equalsIgnoreCase("1", MySharedPreferences.getString(this, "key_showqrweb", "")))
			mainBinding.setIsShowQrWeb(true);
		else
			mainBinding.setIsShowQrWeb(false);


		// The QR scan button is only shown when hasSim reports a SIM.
		mainBinding.setIsShowQrbt(hasSim());
		mainBinding.activeCodeEidt.setText(MySharedPreferences.getString(this, "activeCode_eidt", ""));
		// Email credentials use the secured getter, matching how loginSuccess and activeSuccess
		// store them with saveStringSec.
		mainBinding.setCurrLoginEmailName(MySharedPreferences.getStringSec(this, "email_name1", ""));
		mainBinding.setCurrLoginEmailPwd(MySharedPreferences.getStringSec(this, "email_pwd1", ""));
		mainBinding.setCurrVersion(Contant.getAPKVersion(this, false));
	}

	/**
	 * Shows the hint label under the registration password and referrer fields only while that
	 * field has focus, and makes it INVISIBLE (still taking space) otherwise.
	 */
	private void initListener(){
		LogsOut.v(TAG, "初始化事件");
		mainBinding.etEmailPwd.setOnFocusChangeListener((v, hasFocus) -> {
			if(hasFocus)
				mainBinding.tvEmailPwd.setVisibility(View.VISIBLE);
			else
				mainBinding.tvEmailPwd.setVisibility(View.INVISIBLE);
		});

		mainBinding.etEmailRecommed.setOnFocusChangeListener((v, hasFocus) -> {
			if(hasFocus)
				mainBinding.tvEmailRecommed.setVisibility(View.VISIBLE);
			else
				mainBinding.tvEmailRecommed.setVisibility(View.INVISIBLE);
		});
	}

	/**
	 * 自动登录：依次检查扫码token、已保存的邮箱账号、已保存的激活码
	 */
	public void autoStart() {
		// Picks one stored identity in a fixed order: QR token, new email keys, old email keys,
		// new activation code, old activation code, and finally the device-based fallbacks when
		// nothing is saved.
		LogsOut.v(TAG, "自动登录");
		// A saved QR token skips every other check and goes straight to the QR login request.
		String qrTokenValue = MySharedPreferences.getStringSec(this,"qr_token", "");
		if(!StringUtils.isTrimEmpty(qrTokenValue)){//有扫码登陆过
			mainBinding.setCurrLoginViewType(1);//设置code激活
			// A new AccountSuccessInfo holding just the token is enough for startLoginQr; no panel
			// input is read on this branch.
			AccountSuccessInfo info = new AccountSuccessInfo();
			info.setToken_value(qrTokenValue);
			startLoginQr(0,info);
		}else{
			//1.是否有保存过邮箱
			String emailNew = MySharedPreferences.getStringSec(this,"email_name1", "");
			String pwdNew = MySharedPreferences.getStringSec(this,"email_pwd1", "");

			String emailName = MySharedPreferences.getString(this,"email_name", "");
			String emailPwd = MySharedPreferences.getStringSec(this,"email_pwd", "");
			// Both email and password must be non-blank; an email saved without a password falls
			// through to the next branch.
			if (!StringUtils.isTrimEmpty(emailNew) && !StringUtils.isTrimEmpty(pwdNew)) {
				LogsOut.v(TAG, "自动邮箱登录1:" + emailNew);
				mainBinding.setCurrLoginViewType(2);//设置邮箱激活
				mainBinding.setCurrLoginEmailName(emailNew);
				mainBinding.setCurrLoginEmailPwd(pwdNew);

				mainBinding.etMailLoginName.setText(emailNew);
				mainBinding.etMailLoginPwd.setText(pwdNew);
				// Focus moves to the email tab so the remote control starts on the email panel
				// that was just filled.
				mainBinding.ivRegEmail.requestFocus();
			}else if(!StringUtils.isTrimEmpty(emailName) && !StringUtils.isTrimEmpty(emailPwd)){
				LogsOut.v(TAG, "自动邮箱登录2");
				mainBinding.setCurrLoginViewType(2);//设置邮箱激活
				mainBinding.setCurrLoginEmailName(emailName);
				mainBinding.setCurrLoginEmailPwd(emailPwd);

				mainBinding.etMailLoginName.setText(emailName);
				mainBinding.etMailLoginPwd.setText(emailPwd);
				mainBinding.ivRegEmail.requestFocus();
			}else{
				//2.是否有保存过code
				String codeNew = MySharedPreferences.getStringSec(this,"register_eidt1", "");
				String codeOld = MySharedPreferences.getString(this, "register_eidt", "");
				LogsOut.v(TAG, "自动激活码登录:sn="+codeNew+";code_old="+codeOld);
				if(!StringUtils.isTrimEmpty(codeNew)){
					LogsOut.v(TAG, "自动激活码登录");
					mainBinding.setCurrLoginViewType(1);//设置code激活

					// Cuts the last app_sn occurrence and what follows it; for example, with a
					// suffix "_S" the value "12345_S" gives index 5, and since 7 > 5 and 5 > 0 it
					// becomes "12345". A value without the suffix (index -1) or starting with it
					// (index 0) is kept whole.
					int iii = codeNew.lastIndexOf(""+getResources().getString(R.string.app_sn));//去掉末尾的app_sn部分
					if(codeNew.length()>iii && iii>0)
						codeNew = codeNew.substring(0, iii);
					mainBinding.activeCodeEidt.setText(codeNew);
				}else{
					// Falls back to the unsecured register_eidt key, stripped of the app_sn suffix
					// the same way.
					if(!StringUtils.isTrimEmpty(codeOld)){//兼容老版本
						LogsOut.v(TAG, "自动激活码登录旧账号:");
						mainBinding.setCurrLoginViewType(1);//设置code激活

						int iii = codeOld.lastIndexOf(""+getResources().getString(R.string.app_sn));//去掉末尾的app_sn部分
						if(codeOld.length()>iii && iii>0)
							codeOld = codeOld.substring(0, iii);
						mainBinding.activeCodeEidt.setText(codeOld);
					}else{
						// No stored account: on a device that checkIfOurCompanyBox accepts, either
						// activate straight away or prefill the box SN; elsewhere, the
						// autoOneDayTest resource decides whether to start a device trial
						// activation.
						LogsOut.v(TAG, "没有账号不处理");
						if(Contant.checkIfOurCompanyBox()) {//是否是我司机顶盒
							if(Contant.isAutoActive()){
								LogsOut.v(TAG, "桌面版本进入登录界面时尝试自动登录");
								// Passing null is allowed because btn_onclick_active never reads
								// its view argument.
								btn_onclick_active(null);
							}else{
								mainBinding.activeCodeEidt.setText(Contant.getCompanyBoxSnIdShow());
							}
						}else{
							//是否开启自动设备一天测试登陆
							boolean autoOneDayTest = getResources().getBoolean(R.bool.autoOneDayTest);//自动一天测试
							if(autoOneDayTest){
								btn_onclick_deviceactive(null);//开始设备激活
							}
						}
						// Returns early so the shared startLogin below does not run when no
						// account was found; any login here comes from the activation or device
						// activation callbacks instead.
						return;
					}
				}
			}
			// Every branch that filled a panel reaches here; emptyCheckEmailRegister reads the
			// panel set above, so the view type must be set before this call.
			startLogin(0,emptyCheckEmailRegister(false));
		}
	}

	@Override
	public void closeMySelf() {
		super.closeMySelf();
		LogsOut.v(TAG, "登录home键");
		finish();
	}

	/**
	 * Code激活
	 */
	public void btn_onclick_active(View v) {
		LogsOut.v(TAG, "code激活");
		// Index 0 starts with the first address; activeFail moves to later indexes.
		startActive(0);
	}

	private void startActive(int indexUrl) {
		// Reads panel input without the code-only flag, then starts the request only when no
		// activation request is already running; a second tap while one runs is logged and
		// ignored.
		LogsOut.v(TAG, "开始激活码激活-----------："+indexUrl);
		AccountSuccessInfo info = emptyCheckEmailRegister(false);
		if(mHttpPostCodeActive==null) {
			// The loading dialog is shown here and dismissed in activeSuccess, activeFail or the
			// network error callbacks.
			MyLoadingDialog.setMessage(0,getString(R.string.dialog_pls_wait_register));
			MyLoadingDialog.show(this);
			mHttpPostCodeActive = new HttpPostCodeActive(this, new CodeActivateHandler(this),info);
			mHttpPostCodeActive.toActivateForPost(indexUrl);
		}else{
			LogsOut.v(TAG, "注册线程还在");
		}
	}

	private void startDeviceActive(int indexUrl,AccountSuccessInfo info) {
		// Starts a device trial activation only if none is running; it shows no loading dialog of
		// its own, although iDeviceActiveSuccess and iDeviceActiveFail dismiss it.
		if(mHttpPostDeviceActive==null) {
			mHttpPostDeviceActive = new HttpPostDeviceActive(this, new DeviceActivateHandler(this),info);
			mHttpPostDeviceActive.toActivateForPost(indexUrl);
		}
	}

	private void startEmailActive(int indexUrl) {
		// Stops when panel validation returns null (a toast has already been shown); unlike
		// startActive, any earlier email registration request is cleared and replaced rather than
		// kept.
		LogsOut.v(TAG, "开始邮箱激活："+indexUrl);
		AccountSuccessInfo info = emptyCheckEmailRegister(false);
		if (info == null) return;
		if(httpPostEmailActive!=null) {
			httpPostEmailActive.clear();
		}
		httpPostEmailActive = new HttpPostEmailActive(this, new EmailActivateHandler(this),info);
		httpPostEmailActive.toActivateForPost(indexUrl);
	}

	private void startEmailCode(int indexUrl) {
		LogsOut.v(TAG, "开始邮箱验证码："+indexUrl);
		// isCode true makes emptyCheckEmailRegister return after the email check with action
		// "register" on panel 3 or "reset" on panel 4, so the same request serves both screens.
		AccountSuccessInfo info = emptyCheckEmailRegister(true);
		// Clears a previous code request before replacing it, so a retry from emailCodeFail
		// replaces the old object instead of stacking requests.
		if(httpPostEmailCode!=null) {
			httpPostEmailCode.clear();
		}
		httpPostEmailCode = new HttpPostEmailCode(this, new EmailCodeHandler(this),info);
		httpPostEmailCode.toActivateForPost(indexUrl);
	}

	private void startEmailReset(int indexUrl) {
		LogsOut.v(TAG, "开始邮箱修改密码："+indexUrl);
		// Reads panel 4 in full (email, code, new password) and replaces any earlier reset
		// request.
		AccountSuccessInfo info = emptyCheckEmailRegister(false);
		if(httpPostEmailReset!=null) {
			httpPostEmailReset.clear();
		}
		httpPostEmailReset = new HttpPostEmailReset(this, new EmailResetHandler(this),info);
		httpPostEmailReset.toActivateForPost(indexUrl);
	}

	private void startUpdateCheck(int indexUrl,boolean isCheckUpdateByUser) {
		// Shows the version check dialog before replacing any running update check; checkFail
		// calls this again with the next index, which keeps the dialog up through the retries.
		LogsOut.v(TAG, "升级检测:"+indexUrl+";byuser="+isCheckUpdateByUser);
		MyLoadingDialog.setMessage(0,getString(R.string.settings_checkversion));
		MyLoadingDialog.show(this);
		if(mHttpPostUpdateCheck!=null) {
			mHttpPostUpdateCheck.clear();
		}
		mHttpPostUpdateCheck = new HttpPostUpdateCheck(this, new UpdateHandler(this),isCheckUpdateByUser);
		// The isCheckUpdateByUser flag is passed to the request and comes back in checkSuccess or
		// checkFail.
		mHttpPostUpdateCheck.toLoginForPost(indexUrl);
	}


	/**
	 * 登陆
	 */
	public void btn_onclick_login(View v)
	{
		// Shared by the activation code button, the auto login path, activeSuccess and
		// iDeviceActiveSuccess; which credentials are sent depends on the panel showing at call
		// time.
		LogsOut.v(TAG, "code登录");
		startLogin(0,emptyCheckEmailRegister(false));
	}

	private void startLogin(int indexUrl, AccountSuccessInfo info) {
		// A null info (failed validation) does nothing; a blank token sends a code or email login,
		// and a non-blank token goes to the QR login.
		if(info!=null){
			if(StringUtils.isTrimEmpty(info.getToken_value())) {
				// A running login request is cleared and replaced rather than kept, unlike
				// startActive.
				if (mHttpPostLogin != null)
					mHttpPostLogin.clear();
				MyLoadingDialog.setMessage(0, getString(R.string.dialog_pls_wait_login));
				MyLoadingDialog.show(LoginTVV5Activity.this);
				mHttpPostLogin = new HttpPostLogin(this, new LoginHandler(this), info);
				mHttpPostLogin.toLoginForPost(indexUrl);
			}else{//qr
				startLoginQr(indexUrl,info);
			}
		}
	}

	private void startLoginQr(int indexUrl, AccountSuccessInfo info) {
		// The request object is held only in a local variable; its result still arrives through a
		// LoginHandler bound to this activity, so loginSuccess and loginFail handle both login
		// types.
		HttpPostLoginQR httpPostLoginQR = new HttpPostLoginQR(this, new LoginHandler(this),info);
		httpPostLoginQR.toLoginForPost(indexUrl);
	}

	private void startFreeLiveGet(int indexUrl, String version) {
		// Runs only when no free playlist download is active; the string passed as version is
		// given to the request as its zip password.
		if(mHttpPostFreeLiveGet==null) {
			MyLoadingDialog.setMessage(0,getString(R.string.dialog_download));
			MyLoadingDialog.show(LoginTVV5Activity.this);
			mHttpPostFreeLiveGet = new HttpPostFreeLiveGet(this, new LiveFreeGetHandler(this));
			mHttpPostFreeLiveGet.setLiveGetByNet(true);
			mHttpPostFreeLiveGet.setZipPwd(version);
			mHttpPostFreeLiveGet.toLiveGetForPostV4(indexUrl);
		}
	}

	/**
	 * 联系我们
	 */
	public void btn_onclick_contactus(View v) {
		LogsOut.v(TAG, "点击联系我们按钮");
		// Opens the contact screen on top of this one without finishing it.
		Intent intent = new Intent();
		intent.setClass(LoginTVV5Activity.this, ContactUsActivity.class);
		startActivity(intent);
	}

	public void btn_onclick_deviceactive(View v) {
		// Builds the trial activation request from device data only (description, details, id and
		// sub id) and does not read any panel input.
		LogsOut.v(TAG,"1天测试功能");
		AccountSuccessInfo info = new AccountSuccessInfo();
		String code = Contant.getDeviceDes();
		String codeDetail = Contant.getDeviceInfo(this);
		String codeId = Contant.getDeviceId(this);
		String subId = Contant.getSubId(this);
		info.setDes(code);
		info.setDetail(codeDetail);
		info.setId(codeId);
		info.setSubID(subId);
		startDeviceActive(0,info);
	}

	/**
	 * 邮箱注册
	 */
	public void btn_onclick_emailRegist(View v) {
		LogsOut.v(TAG, "开始邮箱注册");
		// On failure, emailActiveFail retries the next account address, and the error dialog's
		// confirm button restarts from index 0.
		startEmailActive(0);
	}

	/**
	 * 获取注册邮箱验证码
	 */
	public void btn_onclick_emailVercode(View v) {
		LogsOut.v(TAG, "获取验证码去注册");
		// The email is checked before anything else, so an invalid address only shows a toast and
		// does not start the timer or the request.
		Editable emailName = mainBinding.etEmailName.getText();
		if(emailName!=null && RegexUtils.isEmail(emailName.toString())){
			// The button is disabled and a 60 second countdown starts before the request, so
			// repeated presses are blocked while the request is running; emailCodeFail may replace
			// or stop that timer.
			mainBinding.btEmailVercode.setEnabled(false);
			startCountDownTimer(null,60);
			startEmailCode(0);
		}else{
			ToastUtils.showShort(R.string.email_toast_erroremail);
		}
	}

	/**
	 * 去邮箱注册
	 */
	public void btn_onclick_emailToregister(View v) {
		// Panel 3 is the registration form; the back key in onKeyDown returns from it to panel 2.
		mainBinding.setCurrLoginViewType(3);
		mainBinding.etEmailName.requestFocus();
		LogsOut.v(TAG, "跳转到注册"+mainBinding.getCurrLoginViewType());
	}


	/**
	 * 邮箱登录
	 */
	public void btn_onclick_emailLogin(View v) {
		LogsOut.v(TAG, "开始邮箱登陆");
		// Uses the same startLogin path as the code login; on panel 2, emptyCheckEmailRegister
		// supplies email and password and returns null on bad input.
		startLogin(0,emptyCheckEmailRegister(false));

	}

	/**
	 * 去邮箱续期
	 */
	public void btn_onclick_emailTorenew(View v) {
		LogsOut.v(TAG, "跳转到续期");
		// Opens the renewal screen without finishing this one.
		Intent intent = new Intent();
		intent.setClass(LoginTVV5Activity.this, AccountRenewS1Activity.class);
		startActivity(intent);
	}

	/**
	 * 去邮箱找回
	 */
	public void btn_onclick_emailLoginToretrieve(View v) {
		LogsOut.v(TAG, "跳转到找回");
		// Panel 4 is the password reset form; the back key returns from it to panel 2 as well.
		mainBinding.setCurrLoginViewType(4);//打开邮箱找回页面
		mainBinding.etMailRetrieveName.requestFocus();
	}

	/**
	 * 重置密码之获取验证码
	 */
	public void btn_onclick_mailRetrieveVercode(View v) {
		LogsOut.v(TAG, "修改密码之获取验证码");
		// Same flow as the registration code button, but checks the reset panel's email field;
		// startEmailCode then reads panel 4 and sends action "reset".
		Editable emailName = mainBinding.etMailRetrieveName.getText();
		if(emailName!=null && RegexUtils.isEmail(emailName.toString())){
			mainBinding.btMailRetrieveVercode.setEnabled(false);
			startCountDownTimer(null,60);
			startEmailCode(0);
		}else{
			ToastUtils.showShort(R.string.email_toast_erroremail);
		}
	}

	/**
	 * 重置密码之确认
	 */
	public void btn_onclick_mailRetrieveSure(View v) {
		LogsOut.v(TAG, "开始邮箱更换密码");
		startEmailReset(0);
	}

	/**
	 * One timer is shared by the registration and reset code buttons, so both buttons show the
	 * same countdown text and are re-enabled together.
	 */
	CountDownTimer countDownTimer;
	/**
	 * The button argument is not read; the timer always updates both code buttons.
	 */
	private void startCountDownTimer(Button btChange, int seconds) {
		// A running timer is finished first (re-enabling both buttons) and then cancelled, so only
		// one countdown drives the buttons at a time.
		if(countDownTimer!=null){
			countDownTimer.onFinish();
			countDownTimer.cancel();
		}
		// Total length is seconds times 1000 ms with a tick every 1000 ms; for 60 that is 60000
		// ms, and about 60 ticks.
		countDownTimer=new CountDownTimer(seconds * 1000,1000) {
			@Override
			public void onFinish() {
				// Restores both buttons to enabled with the plain send text; this also runs when
				// startCountDownTimer or stopCountDownTimer call onFinish by hand.
				LogsOut.v(TAG, "onFinish()");
				mainBinding.btEmailVercode.setEnabled(true);
				mainBinding.btEmailVercode.setText(R.string.email_button_sendmail);
				mainBinding.btMailRetrieveVercode.setEnabled(true);
				mainBinding.btMailRetrieveVercode.setText(R.string.email_button_sendmail);
				cancel();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				LogsOut.v(TAG, "onTick()");
				// Integer division turns milliseconds into whole seconds, for example 59800 ms
				// shows "(59)".
				mainBinding.btMailRetrieveVercode.setText(getResources().getText(R.string.email_button_sendmail) + "(" + millisUntilFinished / 1000 + ")");
				mainBinding.btEmailVercode.setText(getResources().getText(R.string.email_button_sendmail) + "(" + millisUntilFinished / 1000 + ")");

			}
		}.start();
	}
	private void stopCountDownTimer() {
		// Calls onFinish directly so both buttons are re-enabled straight away, then cancel stops
		// further ticks.
		if(countDownTimer!=null){
			countDownTimer.onFinish();
			countDownTimer.cancel();
		}
	}

	/**
	 * 切换到code登录
	 */
	public void btn_onclick_ivRegActive(View v) {
		LogsOut.v(TAG,"点击code登录标签");
		// Moves focus to the code field so the remote control can edit it straight away.
		mainBinding.setCurrLoginViewType(1);
		mainBinding.activeCodeEidt.requestFocus();
	}
	
	/**
	 * 切换到邮箱登录
	 */
	public void btn_onclick_ivRegEmail(View v) {
		LogsOut.v(TAG,"点击邮箱登录标签");
		// Switching tabs reloads the saved secured email name and password, but only overwrites
		// the binding values when the stored ones are not blank, so typed values survive when
		// nothing is saved.
		mainBinding.setCurrLoginViewType(2);
		mainBinding.etMailLoginName.requestFocus();
		
		String emailName = MySharedPreferences.getStringSec(LoginTVV5Activity.this, "email_name1", "");
		if(!StringUtils.isTrimEmpty(emailName)){
			mainBinding.setCurrLoginEmailName(emailName);
		}
		String emailPwd = MySharedPreferences.getStringSec(LoginTVV5Activity.this, "email_pwd1", "");
		if(!StringUtils.isTrimEmpty(emailPwd)){
			LogsOut.v(TAG, "邮箱密码解密前");
			// getStringSec already decodes the secured password, as in initView and autoStart.
			mainBinding.setCurrLoginEmailPwd(emailPwd);
			LogsOut.v(TAG, "邮箱密码解密后");
		}
	}

	/**
	 * 二维码登录(扫描条码)
	 */
	public void btn_onclick_qrcode(View v) {
		// Needs the camera permission; when it is not yet granted, this call only requests it
		// (request code 1) and does not start the scan, so the scan starts on a later press after
		// the grant.
		LogsOut.v(TAG,"扫码登陆");
		/**申请权限**/
		if (ContextCompat.checkSelfPermission(LoginTVV5Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(LoginTVV5Activity.this, new String[]{Manifest.permission.CAMERA}, 1);
		}else{
			// The scan result comes back through onActivityResult, which parses it for the QR
			// token.
			IntentIntegrator qrScanner = new IntentIntegrator(LoginTVV5Activity.this);
			qrScanner.initiateScan();
		}
	}

	/**
	 * 设置-我的商铺
     */
	public void settings_btn_my_shop_onClick(View v) {
		// Opens the online shop screen on top of this one.
		Intent intent = new Intent();
		intent.setClass(LoginTVV5Activity.this,OnlineShopActivity.class);
		startActivity(intent);
	}


	@Override
	public void activeSuccess(int expireDay,AccountSuccessInfo info) {
		// Clears the busy flag and dialog first, saves what the server returned, shows an expiry
		// toast where needed, and then starts a login whether or not info is null.
		LogsOut.v(TAG, "激活码注册成功->expireDay=" + expireDay+";info="+info);
		mHttpPostCodeActive = null;
		MyLoadingDialog.dismiss();
		if(info!=null) {
			// Registration and expiry times are saved as longs; loginSuccess writes the same keys
			// again with the login reply.
			MySharedPreferences.saveLongValue(LoginTVV5Activity.this, "regTimeLong", info.getRegTime());
			MySharedPreferences.saveLongValue(LoginTVV5Activity.this, "expTimeLong", info.getExpTime());
			// Email credentials are saved only as a pair, so a reply with just one of them leaves
			// the stored pair unchanged.
			if(!StringUtils.isTrimEmpty(info.getEmail()) && !StringUtils.isTrimEmpty(info.getPassword())) {
				MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "email_name1", info.getEmail());
				MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "email_pwd1", info.getPassword());
			}
			if(!StringUtils.isTrimEmpty(info.getSn())) {
				LogsOut.v(TAG, "保存sn:" + info.getSn());
				MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "register_eidt1", info.getSn());
			}
			// An expiry time of -1 is logged as a permanent account and gets no toast.
			if(info.getExpTime()==-1){
				LogsOut.v(TAG, "永久账号");
			}else{
				LogsOut.v(TAG, "非永久账号:"+info.getExpTime());
				if(info.isExpired()){
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					String stringToast = getResources().getString(R.string.login_toast_expired);
					ToastUtils.showLong(stringToast);
				}else if(!getResources().getBoolean(R.bool.isPlayTV)){//不是电视
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					// Remaining time is expiry time minus the server's current time, in the same
					// unit; for example 259200 seconds formats as about three days.
					String stringToast = String.format(getResources().getString(R.string.login_toast_expire), TimeUtils.getResetDateStr(info.getExpTime()-info.getTime(),this));
					ToastUtils.showLong(stringToast);
				}
			}
		}
		//登陆
		btn_onclick_login(null);
	}

	@Override
	public void activeFail(int indexUrl,int errorCode) {
		LogsOut.v(TAG, "激活失败->indexUrl=" + indexUrl + ";errorCode=" + errorCode);
		mHttpPostCodeActive = null;
		MyLoadingDialog.dismiss();
		if(errorCode==432||
				errorCode==431||
				errorCode==442){
			btn_onclick_login(null);
			return;
		}
		// Reads the address list held by SeparateS1Product: with 3 addresses, a failure at index 0
		// retries index 1 and then 2, and only a failure at index 2 reaches the dialog.
		AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();
		//如果已经是最后一个地址了，就不在往下
		String[] accountAddress = info.getUrl_account();
		if (accountAddress != null && accountAddress.length > indexUrl+1)
			startActive(indexUrl+1);
		else {
			String titleStr = getString(R.string.dialog_title_error_activate);
			String messageStr = null;
			String messageCodeStr = null;
			// Each known code maps to its own message, and the shown code is "-0x" followed by the
			// decimal sum of the error_code resource and the HTTP code; unknown codes show the raw
			// code after "-0x00".
			if (errorCode == 400) {
				messageStr = getString(R.string.codeactivate_error_400);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 400);
			} else if (errorCode == 1110) {
				messageStr = getString(R.string.error_activate_exception);
				// Code 1110 gets a fixed display code instead of the resource-based sum.
				messageCodeStr = "-0x" + "0000001";
			} else if (errorCode == 441) {
				messageStr = getString(R.string.codeactivate_error_441);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 441);
			} else if (errorCode == 501) {
				messageStr = getString(R.string.codeactivate_error_501);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 501);
			} else if (errorCode == 502) {
				messageStr = getString(R.string.codeactivate_error_502);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 502);
			} else if (errorCode == 503) {
				messageStr = getString(R.string.codeactivate_error_503);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 503);
			} else if (errorCode == 443) {
				messageStr = getString(R.string.codeactivate_error_443);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 443);
			} else if (errorCode == 444) {
				messageStr = getString(R.string.codeactivate_error_444);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 444);
			}else if(errorCode == 431){
				messageStr = getString(R.string.codeactivate_error_431);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 431);
			}else if(errorCode == 446){
				messageStr = getString(R.string.codeactivate_error_446);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 446);
			}else if(errorCode == 432){
				messageStr = getString(R.string.codeactivate_error_432);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 432);
			}else if(errorCode == 442){
				messageStr = getString(R.string.codeactivate_error_442);
				messageCodeStr = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + 442);
			}else{
				messageStr = getString(R.string.error_unknow);
				messageCodeStr = "-0x00" + errorCode;
			}
			DialogMsg dialogMsg = new DialogMsg();
			dialogMsg.setIcon(R.drawable.error);
			dialogMsg.setTitle(titleStr);
			dialogMsg.setMessage(messageStr);
			dialogMsg.setMessageCode(messageCodeStr);
			// Dialog code 1 makes selfDialogYesClick restart activation from the first address.
			showMySelfDialog(1,dialogMsg);
		}
	}


	@Override
	public void loginSuccess(int expireDay, AccountSuccessInfo info) {
		// Uses the info held by SeparateS1Product after clear(false,false) rather than the info
		// argument; everything saved below comes from that object.
		mHttpPostLogin = null;
		MyLoadingDialog.dismiss();
		SeparateS1Product.clear(false,false);//清空内存
		AccountSuccessInfo infoNew = SeparateS1Product.getLoginSuccessInfo();
		LogsOut.v(TAG, "登录成功->" + infoNew);

		if(infoNew!=null) {
			// A non-blank token is handed to SeparateS1Product.setToken for later requests.
			if(!StringUtils.isTrimEmpty(infoNew.getToken()))
				SeparateS1Product.setToken(infoNew.getToken());

			if(infoNew.getExpTime()==-1){
				LogsOut.v(TAG, "永久账号");
			}else{
				LogsOut.v(TAG, "非永久账号:"+infoNew.getExpTime());

				String stringToast;
				// Expired accounts always get the expired toast; active ones only on builds where
				// isPlayTV is false, and then only near expiry.
				if(infoNew.isExpired()){
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					stringToast = getResources().getString(R.string.login_toast_expired);
					ToastUtils.showLong(stringToast);
				}else if(!getResources().getBoolean(R.bool.isPlayTV)){//不是电视
					// The time difference is taken as seconds and truncated to whole days: 604800
					// s is 7 days and shows the toast, 691200 s is 8 days and does not.
					long leftDay = TimeUnit.SECONDS.toDays(infoNew.getExpTime()-infoNew.getTime());
					if(leftDay<=7){
						stringToast = String.format(getResources().getString(R.string.login_toast_expire), TimeUtils.getResetDateStr(infoNew.getExpTime()-infoNew.getTime(),this));
						ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
						ToastUtils.showLong(stringToast);
					}
				}
			}

			// Storing the token value lets autoStart log in by QR the next time without scanning.
			if(!StringUtils.isTrimEmpty(infoNew.getToken_value()))
				MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "qr_token", infoNew.getToken_value());

			if(!StringUtils.isTrimEmpty(infoNew.getEmail()) && !StringUtils.isTrimEmpty(infoNew.getPassword())) {
				MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "email_name1",infoNew.getEmail());
				MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "email_pwd1", infoNew.getPassword());
			}
			if(!StringUtils.isTrimEmpty(infoNew.getSn())) {
				LogsOut.v(TAG, "保存sn:" + infoNew.getSn());
				MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "register_eidt1", infoNew.getSn());
			}

            //保存所有账号地址
			if(infoNew.getUrl_account()!=null && infoNew.getUrl_account().length>0){
				// Joins the addresses with ";" and no trailing separator, for example
				// ["a","b","c"] becomes "a;b;c"; the same pattern repeats below for live, vod and
				// picture addresses.
				StringBuffer stringBuffer = new StringBuffer();
				String[] datas = infoNew.getUrl_account();
				for(int jj=0;jj<datas.length;jj++){
					stringBuffer.append(datas[jj]);
					if(jj!=datas.length-1)
						stringBuffer.append(";");
				}
				LogsOut.v(TAG, "保持账号链接："+stringBuffer.toString());
				// Secured keys hold each address list; an empty or null list leaves the earlier
				// saved value in place.
				MySharedPreferences.saveStringSec(this, "aaa_account_url", stringBuffer.toString());
			}
			//保存所有直播地址
			if(infoNew.getUrl_live()!=null && infoNew.getUrl_live().length>0){
				StringBuffer stringBuffer = new StringBuffer();
				String[] datas = infoNew.getUrl_live();
				for(int jj=0;jj<datas.length;jj++){
					stringBuffer.append(datas[jj]);
					if(jj!=datas.length-1)
						stringBuffer.append(";");
				}
				LogsOut.v(TAG, "保持直播链接："+stringBuffer.toString());
				MySharedPreferences.saveStringSec(this, "aaa_live_url", stringBuffer.toString());
			}
			//追加保存点播链接
			if(infoNew.getUrl_vod()!=null && infoNew.getUrl_vod().length>0){
				StringBuffer stringBuffer = new StringBuffer();
				String[] datas = infoNew.getUrl_vod();
				for(int jj=0;jj<datas.length;jj++){
					stringBuffer.append(datas[jj]);
					if(jj!=datas.length-1)
						stringBuffer.append(";");
				}
				LogsOut.v(TAG, "保持点播链接："+stringBuffer.toString());
				MySharedPreferences.saveStringSec(this, "aaa_vod_url", stringBuffer.toString());
			}
			//追加保存图片链接
			if(infoNew.getUrl_picture()!=null && infoNew.getUrl_picture().length>0){
				StringBuffer stringBuffer = new StringBuffer();
				String[] datas = infoNew.getUrl_picture();
				for(int jj=0;jj<datas.length;jj++){
					stringBuffer.append(datas[jj]);
					if(jj!=datas.length-1)
						stringBuffer.append(";");
				}
				LogsOut.v(TAG, "保持图片链接："+stringBuffer.toString());
				MySharedPreferences.saveStringSec(this, "aaa_picture_url", stringBuffer.toString());
			}

			MySharedPreferences.saveLongValue(LoginTVV5Activity.this, "regTimeLong", infoNew.getRegTime());
			MySharedPreferences.saveLongValue(LoginTVV5Activity.this, "expTimeLong", infoNew.getExpTime());
			// The expireDay argument from the request is saved as an int next to the two times.
			MySharedPreferences.saveIntValue(LoginTVV5Activity.this, "expDay", expireDay);

			//登陆成功后获取升级信息
			startUpdateCheck(0,false);
		}
	}

	@Override
	public void iDeviceActiveSuccess(int expireDay,AccountSuccessInfo info) {
		// Reads the result from SeparateS1Product, not from the info argument, before clearing the
		// busy flag and the loading dialog.
		AccountSuccessInfo infoNew = SeparateS1Product.getLoginSuccessInfo();
		LogsOut.v(TAG, "设备激活成功:" + expireDay + ";" + infoNew);
		mHttpPostDeviceActive = null;
		MyLoadingDialog.dismiss();
		if(infoNew!=null) {
			String sn = infoNew.getSn();
			if (!StringUtils.isTrimEmpty(sn)) {
				// Same app_sn suffix stripping as in autoStart, so the code field shows the SN
				// without the suffix.
				int iii = sn.lastIndexOf("" + getResources().getString(R.string.app_sn));//去掉末尾的app_sn部分
				if (sn.length() > iii && iii > 0)
					sn = sn.substring(0, iii);
				mainBinding.activeCodeEidt.setText(sn);
				// Focus goes to the activate button so one remote control press can use the new
				// code.
				mainBinding.btnActivate.requestFocus();

                //设置过期时间
                String expTxtTime = "";
                // -1 means no expiry and shows the unlimited text; any other value is formatted as
                // a date by TimeUtils.getMiaoDateToString.
                if(infoNew.getExpTime() == -1){
                    expTxtTime = getResources().getString(R.string.exp_unlimited);
                } else {
                    expTxtTime =  TimeUtils.getMiaoDateToString(infoNew.getExpTime());
                }
                //显示新注册
                String title = (String)getText(R.string.account_new);
                // A type code of 478 switches the dialog title from the new account text to the
                // old account text.
                if(infoNew.getType_code() == 478){
                    title = (String)getText(R.string.account_old);
                }
                StringBuffer buffer = new StringBuffer();
                buffer.append(title + sn).append("\n");
                buffer.append(getText(R.string.textview_exp_start) + TimeUtils.getMiaoDateToString(infoNew.getRegTime())).append("\n");
                buffer.append(getText(R.string.textview_exp_end) + expTxtTime).append("\n");
                // The dialog body holds three lines: title plus SN, start date and end date.
                showLoginSelfDialog(0, getText(R.string.welcome)+" "+getText(R.string.app_name), buffer.toString(), "",0);

				//登陆
				if(getResources().getBoolean(R.bool.autoOneDayTest)) {//是否开启自动设备一天测试登陆
					btn_onclick_login(null);
				}
			}
		}
	}

	@Override
	public void iDeviceActiveFail(int indexUrl, int errorCode) {
		// Device activation has no next-address retry; any failure goes straight to the error
		// dialog.
		LogsOut.v(TAG,"设备激活失败:"+indexUrl+";"+errorCode);
		mHttpPostDeviceActive = null;
		MyLoadingDialog.dismiss();
		String titleStr = getString(R.string.dialog_title_error_activate);
		String messageStr = null;
		String messageCodeStr = null;
		// Same code-to-message scheme as activeFail with a smaller set of codes.
		if(errorCode == 400){
			messageStr = getString(R.string.codeactivate_error_400);
			messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+400);
		}else if(errorCode==1110){
			messageStr = getString(R.string.error_activate_exception);
			messageCodeStr = "-0x"+"0000001";
		}else if(errorCode==446){
			messageStr = getString(R.string.codeactivate_error_446);
			messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+446);
		}else if(errorCode == 501){
			messageStr = getString(R.string.codeactivate_error_501);
			messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+501);
		}else if(errorCode == 502){
			messageStr = getString(R.string.codeactivate_error_502);
			messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+502);
		}else if(errorCode == 503){
			messageStr = getString(R.string.codeactivate_error_503);
			messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+503);
		}else if(errorCode==443){
			messageStr = getString(R.string.codeactivate_error_443);
			messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+443);
		}else{
			messageStr = getString(R.string.error_unknow);
			messageCodeStr = "-0x00" + errorCode;
		}
		DialogMsg dialogMsg = new DialogMsg();
		dialogMsg.setIcon(R.drawable.error);
		dialogMsg.setTitle(titleStr);
		dialogMsg.setMessage(messageStr);
		dialogMsg.setMessageCode(messageCodeStr);
		// Dialog code 11 has no branch in selfDialogYesClick, so confirming only closes the
		// dialog.
		showMySelfDialog(11,dialogMsg);
	}

	@Override
	public void loginFail(int indexUrl,int errorCode,AccountSuccessInfo infoOld) {
		LogsOut.v(TAG,"登录失败->indexUrl="+indexUrl+";errorCode="+errorCode);
		// Dismisses the dialog and clears the busy flag before any retry so startLogin can create
		// a new request.
		MyLoadingDialog.dismiss();
		mHttpPostLogin = null;
		AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();
		LogsOut.v(TAG,"登录失败->info="+info);
		// With no info in SeparateS1Product, neither a retry nor a dialog happens.
		if(info!=null){
			String[] accountAddress = info.getUrl_account();
			if (accountAddress != null && accountAddress.length > indexUrl+1) {
				LogsOut.v(TAG,"再次登录:"+(indexUrl+1));
				// The retry validates the panel again, so it uses whatever the panel holds at
				// retry time, not the values of the first attempt.
				startLogin(indexUrl+1,emptyCheckEmailRegister(false));
			} else {
				LogsOut.v(TAG,"登录失败提示:"+errorCode);
				String titleStr = getString(R.string.dialog_title_error_login);
				String messageStr = null;
				String messageCodeStr = null;
				if(errorCode == 400){
					messageStr = getString(R.string.login_error_400);
					messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+400);
				}else if(errorCode==1110){
					messageStr = getString(R.string.error_login_exception);
					messageCodeStr = "-0x"+"0000001";
				}else if(errorCode==431){
					// For 431 and 434, an alternative message is chosen when Contant.isEtvLaunch
					// is true.
					messageStr = getString(R.string.login_error_431);
					if(Contant.isEtvLaunch())
						messageStr = getString(R.string.login_error_4311);
					messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+431);
				}else if(errorCode==434){
					messageStr = getString(R.string.login_error_434);
					if(Contant.isEtvLaunch())
						messageStr = getString(R.string.login_error_4341);
					messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+434);
				}else if(errorCode==443){
					messageStr = getString(R.string.login_error_443);
					messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+443);
				}else if(errorCode==436){
					messageStr = getString(R.string.login_error_436);
					messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+436);
				}else if(errorCode==437){
					messageStr = getString(R.string.login_error_437);
					messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+437);
				}else if(errorCode==438){
					messageStr = getString(R.string.login_error_438);
					messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+438);
				}else if(errorCode==455){
					messageStr = getString(R.string.login_error_455);
					messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+455);
				}else if(errorCode == 501){
					messageStr = getString(R.string.login_error_501);
					messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+501);
				}else if(errorCode == 502){
					messageStr = getString(R.string.login_error_502);
					messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+502);
				}else if(errorCode == 503){
					messageStr = getString(R.string.login_error_503);
					messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+503);
				}else{
					messageStr = getString(R.string.error_unknow);
					// Unknown login codes show "-0x00" followed by the sum of the HTTP code and
					// error_code, unlike activeFail, which shows the raw code.
					messageCodeStr = "-0x00" + (errorCode+Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
				}
				DialogMsg dialogMsg = new DialogMsg();
				dialogMsg.setIcon(R.drawable.error);
				dialogMsg.setTitle(titleStr);
				dialogMsg.setMessage(messageStr);
				dialogMsg.setMessageCode(messageCodeStr);
				// Dialog code 2 makes selfDialogYesClick run startLogin again from the first
				// address.
				showMySelfDialog(2,dialogMsg);
			}
		}
	}

	@Override
	public void liveGetSuccess(boolean downloadsuccess) {
		// End of the login chain: starts services, picks the next screen and finishes this
		// activity, whether or not the download succeeded.
		LogsOut.v(TAG, "直播节目下载成功:"+downloadsuccess);
		mHttpPostLiveGet = null;
		MyLoadingDialog.dismiss();
		// The live service is started only after a successful download; the renewal service starts
		// in both cases.
		if(downloadsuccess) {
			//启动服务
			startLiveGetService();
		}
		//续期服务
		startRenewalService();
		//主页显示
		Intent mIntent = null;
		// The extra name defaults to ischeckupdate; only the home screen path changes it to
		// isflushlive.
		String extra_name="ischeckupdate";//是否需要检查升级
		// Builds with isPlayTV open TVPlayActivity; other builds open the home screen when the
		// saved autoplay flag (default app_autolive) is false, and the player when it is true.
		if(getResources().getBoolean(R.bool.isPlayTV)){
			//启动播放界面
			mIntent = new Intent();
			mIntent.setClassName(getPackageName(), TVPlayActivity.class.getName());
		}else{
			if(!MySharedPreferences.getBooleanValue(this, "autoplay", getResources().getBoolean(R.bool.app_autolive))) {
				mIntent = new Intent();
				mIntent.setClassName(getPackageName(), HomeS1Activity.class.getName());
				// The home screen gets ischeckupdate here and isflushlive from the putExtra below,
				// so it receives both flags.
				mIntent.putExtra("ischeckupdate", true);
				extra_name="isflushlive";//是否需要下载刷新直播数据
			}else{
				//启动播放界面
				mIntent = new Intent();
				mIntent.setClassName(getPackageName(), IJKPlayerS1Activity.class.getName());
			}
		}
		mIntent.putExtra(extra_name, true);
		startActivity(mIntent);//直播下载成功
		// Finishing removes the login screen from the back stack once the next screen is started.
		finish();
	}

	//直播节目下载失败
	@Override
	public void liveGetFail(int indexUrl,int errorCode) {
		String messageStr = null;
		LogsOut.v(TAG, "直播节目下载失败:indexUrl="+indexUrl+";errorCode="+errorCode);
		mHttpPostLiveGet = null;
		// Retries with the next live address while one is left; for 2 addresses, a failure at
		// index 0 retries index 1.
		AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();
		String[] epgDownAddress = info.getUrl_live();
		if (epgDownAddress != null && epgDownAddress.length > indexUrl+1 && epgDownAddress.length>0) {
			startLiveGet(indexUrl+1);
		} else {
			String titleStr = getString(R.string.dialog_title_error_getepg);
			String messageCodeStr = null;
			// Same message scheme as the other fail callbacks; codes not listed leave message and
			// code null in the dialog.
			if(errorCode==400){
				messageStr = getString(R.string.liveget_error_400);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code)) + 400);
			}else if(errorCode==434){
				messageStr = getString(R.string.liveget_error_434);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code)) + 434);
			}else if(errorCode==501){
				messageStr = getString(R.string.liveget_error_501);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code)) + 501);
			}else if(errorCode==1110){
				messageStr = getString(R.string.error_login_exception);
				messageCodeStr = "-0x"+"0000001";
			}else if(errorCode==460){
				messageStr = getString(R.string.liveget_error_460);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code)) + 460);
			}else if(errorCode==461){
				messageStr = getString(R.string.liveget_error_461);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code)) + 461);
			}else if(errorCode==462){
				messageStr = getString(R.string.liveget_error_462);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code)) + 462);
			}
			DialogMsg dialogMsg = new DialogMsg();
			dialogMsg.setIcon(R.drawable.error);
			dialogMsg.setTitle(titleStr);
			dialogMsg.setMessage(messageStr);
			dialogMsg.setMessageCode(messageCodeStr);
			// Dialog code 3 makes selfDialogYesClick start the live download again from index 0.
			showMySelfDialog(3,dialogMsg);
		}
	}

	@Override
	public void liveGetShowProgress(int precent, String msg) {
		// Passes download progress to the loading dialog shown by startLiveGet.
		MyLoadingDialog.setMessage(precent,msg);
	}


	@Override
	public void dialogLiveGetAgain() {
		LogsOut.v(TAG, "重新下载直播节目");
		// Restarts the live download from the first address.
		startLiveGet(0);
	}

	private void startLiveGet(int indexUrl) {
		// Skips the call while a live download is already running; liveGetSuccess, liveGetFail and
		// networkError clear the field.
		if(mHttpPostLiveGet==null) {
			MyLoadingDialog.setMessage(0,getString(R.string.dialog_download_live));
			MyLoadingDialog.show(LoginTVV5Activity.this);
			mHttpPostLiveGet = new HttpPostLiveGet(this, new LiveGetHandler(this));
			// The request is flagged to fetch with the native option, unlike the free playlist
			// which is flagged as network.
			mHttpPostLiveGet.setLiveGetByNative(true);
			mHttpPostLiveGet.toLiveGetForPostV4(indexUrl);
		}
	}

	@Override
	public void networkError() {
		// Resets every busy flag so any start method can run again after the network error, then
		// closes the loading dialog.
		LogsOut.v(TAG, "networkError-》网络异常");
		mHttpPostCodeActive = null;
		mHttpPostLiveGet = null;
		mHttpPostLogin = null;
		mHttpPostDeviceActive = null;
		mHttpPostFreeLiveGet = null;
		mHttpPostUpdateCheck = null;
		httpPostEmailActive = null;
		httpPostEmailCode = null;
		httpPostEmailReset = null;
		MyLoadingDialog.dismiss();
		// The destroyed/finishing check only logs; the alert below is still requested.
		if(isDestroyed() || isFinishing()){
			LogsOut.v(TAG,"networkError-》网络异常->已销毁");
		}
		showAlertDialog(getString(R.string.dialog_tips),getString(R.string.toast_network_connect_error),LoginTVV5Activity.this);
	}

	@Override
	public void loginNetworkError() {
		// Variant used by the login and activation requests; it resets only those two busy flags.
		LogsOut.v(TAG, "networkError-》网络异常");
		mHttpPostCodeActive = null;
		mHttpPostLogin = null;
		MyLoadingDialog.dismiss();
		if(isDestroyed() || isFinishing()){
			LogsOut.v(TAG,"networkError-》网络异常->已销毁");
		}
		showAlertDialog(getString(R.string.dialog_tips),getString(R.string.toast_network_connect_error),LoginTVV5Activity.this);
	}


	@Override
	public void showUpdateToast(String toastStr){
		// Update notices are only logged on this screen.
		LogsOut.v(TAG,"update-->显示升级提示-》"+toastStr);
	}

	@Override
	public void startUpdateActivity(Bundle bundle){
		// The update screen is started by checkSuccess itself, so this callback only logs.
		LogsOut.v(TAG,"update-->startUpdateActivity-》");
	}

	@Override
	public void checkSuccess(UpdateInfo info,boolean isCheckUpdateByUser) {
		LogsOut.v(TAG,"update-->checkSuccess-》"+isCheckUpdateByUser+";"+info);
		MyLoadingDialog.dismiss();
		mHttpPostUpdateCheck = null;
		if(info!=null){
			// The info is kept in HttpPostUpdateCheck so checkFail can still reach the playlist
			// URL on a later failed check.
			HttpPostUpdateCheck.setUpdateInfo(info);
			MySharedPreferences.saveString(this, "key_showqrweb", info.getShowqrweb());
			//1.升级
			String tempStr = info.getNewota();
			if(!StringUtils.isTrimEmpty(tempStr)){
				// Compares whole version numbers: with newota "120", installed code 115 and a
				// saved runUpdateVersion other than "120", the update screen opens and the live
				// download is not started here.
				int newVersion = Integer.parseInt(tempStr);//新版本号
				int version = getAPKVersionCode(this);
				String currVersion = MySharedPreferences.getString(this, "runUpdateVersion", "");
				// runUpdateVersion stops the same update version from opening the update screen
				// again once it is saved.
				if(newVersion>version && !StringUtils.equalsIgnoreCase(tempStr, currVersion)){//有升级包
					Intent intent = new Intent();
					intent.setClass(this, UpdateActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					return;
				}
			}
			//2.更新下载节目
			if(!StringUtils.isTrimEmpty(info.getPlayurl())){
				startFreeLiveGet(0,info.getVersion());
				return;
			}
		}
		//3.播放直播
		startLiveGet(0);
	}

	@Override
	public void checkFail(int indexUrl,boolean isCheckUpdateByUser) {
		LogsOut.v(TAG,"update-->checkFail-》"+isCheckUpdateByUser+";"+indexUrl);
		// Update addresses come from the app_update resource split on ";": with "a;b", a failure
		// at index 0 retries index 1, and a failure at index 1 goes on to the fallback below.
		mHttpPostUpdateCheck = null;
		//选择下一个升级地址
		String[] updateAddress = getResources().getString(R.string.app_update).split(";");
		if (updateAddress != null && updateAddress.length >indexUrl+1) {
			startUpdateCheck(indexUrl+1,isCheckUpdateByUser);
			return;
		}
		MyLoadingDialog.dismiss();
		// Uses update info saved by an earlier successful check, if any, to still start the free
		// playlist.
		UpdateInfo updateIn = HttpPostUpdateCheck.getUpdateInfo();
		if(updateIn!=null && !StringUtils.isTrimEmpty(updateIn.getPlayurl())){
			startFreeLiveGet(0,updateIn.getVersion());
		}else{
			startLiveGet(0);
		}
	}

	@Override
	public void downloadSuccess() {
		// Update downloads are handled elsewhere; both download callbacks only log here.
		LogsOut.v(TAG,"update-->downloadSuccess-》");
	}

	@Override
	public void downloadFail(int indexUrl) {
		LogsOut.v(TAG,"update-->downloadFail-》");
	}


	/**
	 * 校验当前登录页面的输入信息
	 * @param isCode true时只校验获取验证码所需的信息
	 * @return 校验失败返回null
	 */
	public AccountSuccessInfo emptyCheckEmailRegister(boolean isCode){
		// Builds an AccountSuccessInfo from the visible panel. A null return means a toast has
		// already been shown and the caller should stop. Panel 1 never returns null, and a null or
		// unknown view type returns an empty info.
		LogsOut.v(TAG, "登陆页面信息校验开始:" + mainBinding.getCurrLoginViewType());
		AccountSuccessInfo info = new AccountSuccessInfo();
		if(mainBinding.getCurrLoginViewType()!=null) {
			if (mainBinding.getCurrLoginViewType() == 1) {
				Editable string = mainBinding.activeCodeEidt.getText();
				// A blank code still returns an info, with only the SN built from an empty code,
				// so a login or activation proceeds with device-derived data.
				if(string!=null && !StringUtils.isTrimEmpty(string.toString())) {
					info.setActiveCode(string.toString().trim());
					// The trimmed code is stored as entered and also turned into the SN through
					// Contant.getSnId.
					info.setSn(Contant.getSnId(this, string.toString().trim()));
				} else {
					info.setSn(Contant.getSnId(this,""));
					return info;
				}
			} else if (mainBinding.getCurrLoginViewType() == 2) {
				Editable emailName = mainBinding.etMailLoginName.getText();
				// The email is checked on the raw text but stored trimmed.
				if(emailName!=null && RegexUtils.isEmail(emailName.toString()))
					info.setEmail(emailName.toString().trim());
				else{
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					ToastUtils.showLong(R.string.email_toast_erroremail);
					LogsOut.v(TAG, "非法邮箱地址：" + emailName);
					return null;
				}

				Editable emailPwd = mainBinding.etMailLoginPwd.getText();
				if(emailPwd!=null && !StringUtils.isTrimEmpty(emailPwd.toString())) {
					info.setPassword(emailPwd.toString().trim());
				}else{
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					ToastUtils.showLong(R.string.email_toast_errorpwd);
					return null;
				}
			} else if (mainBinding.getCurrLoginViewType() == 3) {
				// On the registration panel each field is checked only while it is VISIBLE, so
				// hidden fields neither block the request nor fill the info.
				if(mainBinding.etEmailName.getVisibility()== View.VISIBLE) {
					Editable emailName = mainBinding.etEmailName.getText();
					if (emailName!=null && RegexUtils.isEmail(emailName.toString())) {
						info.setEmail(emailName.toString().trim());
					} else {
						ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
						ToastUtils.showLong(R.string.email_toast_erroremail);
						return null;
					}
				}
				// Code requests need only the email, so the method returns here with action
				// "register" and the version string before the code and password are checked.
				if (isCode) {
					info.setAction("register");
					info.setVersion(Contant.getXVserion(this));
					return info;
				}

				if(mainBinding.etEmailVercode.getVisibility()== View.VISIBLE) {
					Editable vercode = mainBinding.etEmailVercode.getText();
					if (vercode!=null && !StringUtils.isTrimEmpty(vercode.toString())) {
						info.setVercode(vercode.toString().trim());
					} else {
						ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
						ToastUtils.showLong(R.string.email_toast_errorvercode);
						return null;
					}
				}

				if(mainBinding.etEmailPwd.getVisibility()== View.VISIBLE) {
					Editable emailPwd = mainBinding.etEmailPwd.getText();
					// A register password that fails the check or is longer than 32 characters is
					// rejected with a toast.
					if (emailPwd!=null && !StringUtils.isTrimEmpty(emailPwd.toString()) && emailPwd.toString().length()<=32) {
						info.setPassword(emailPwd.toString().trim());
					} else {
						ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
						ToastUtils.showLong(R.string.email_toast_errorpwd);
						return null;
					}
				}
				
				if(mainBinding.etEmailRecommed.getVisibility()== View.VISIBLE) {
					Editable reString = mainBinding.etEmailRecommed.getText();
					// The referrer is optional: an invalid or empty address is silently left out
					// instead of failing the check.
					if (reString!=null && RegexUtils.isEmail(reString.toString())) {
						info.setReferrer(reString.toString().trim());
					}
				}
			} else if (mainBinding.getCurrLoginViewType() == 4) {
				Editable emailName = mainBinding.etMailRetrieveName.getText();
				if (emailName!=null && RegexUtils.isEmail(emailName.toString()))
					info.setEmail(emailName.toString().trim());
				else{
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					ToastUtils.showLong(R.string.email_toast_erroremail);
					return null;
				}
				// Same early return as panel 3, with action "reset".
				if (isCode) {
					info.setAction("reset");
					info.setVersion(Contant.getXVserion(this));
					return info;
				}
				Editable vercode = mainBinding.etMailRetrieveVercode.getText();
				if(vercode!=null && !StringUtils.isTrimEmpty(vercode.toString()))
					info.setVercode(vercode.toString().trim());
				else{
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					ToastUtils.showLong(R.string.email_toast_errorvercode);
					return null;
				}
				Editable emailPwd = mainBinding.etMailRetrievePwd.getText();
				if(emailPwd!=null && !StringUtils.isTrimEmpty(emailPwd.toString()))
					info.setPassword(emailPwd.toString().trim());
				else{
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					ToastUtils.showLong(R.string.email_toast_errorpwd);
					return null;
				}
			}
		} else{
			// Reached when the binding has no view type; the empty info is still returned.
			LogsOut.e(TAG, "出错啦==================================");
		}
		LogsOut.v(TAG, "注册信息校验完成:" + info.toString());
		return info;
	}


	@Override
	public void emailCodeSuccess() {
		LogsOut.v(TAG,"获取邮箱验证码成功");
		// The countdown started by the button keeps running, so the user cannot ask again until it
		// ends.
		MyLoadingDialog.dismiss();
		showAlertDialog(getResources().getString(R.string.send_success),getResources().getString(R.string.email_sendcode_success),null);
	}

	@Override
	public void emailCodeFail(int indexUrl, int errorCode,int latestTimeSpan) {
		LogsOut.v(TAG,"获取邮箱验证码失败index="+indexUrl+";errorcode="+errorCode);
		MyLoadingDialog.dismiss();
		// Retries the next account address through startEmailCode, which reads the panel again
		// with isCode true.
		String[] accountAddress = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
		if (accountAddress != null && accountAddress.length > indexUrl+1)
			startEmailCode(indexUrl+1);
		else {
			String messageStr = null;
			String messageCodeStr = null;
			String titleStr = getString(R.string.show_info);
			if(errorCode==400){
				messageStr = getString(R.string.emailcode_error_400);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+400);
			}else if(errorCode==453){
				messageStr = getString(R.string.emailcode_error_453);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+453);
			}else if(errorCode==503){
				messageStr = getString(R.string.emailcode_error_503);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+503);
			}else if(errorCode==1110){
				messageStr = getString(R.string.error_activate_exception);
				messageCodeStr = "-0x"+"0000001";
			}else{
				messageStr = getString(R.string.error_unknow);
				// Unknown codes show a fixed display code instead of one built from the error_code
				// resource.
				messageCodeStr = "-0x"+"0000000";
			}
			try {
				showAlertDialog(titleStr,messageStr+" code:"+messageCodeStr,null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// For 453 the countdown restarts with the latestTimeSpan the server sent, in seconds;
			// for example 45 gives a 45 second wait. Any other final failure re-enables the
			// buttons at once.
			if(errorCode==453) {
				startCountDownTimer(mainBinding.btEmailVercode,latestTimeSpan);//开始倒数时间
			}else{
				stopCountDownTimer();
			}
		}
	}

	@Override
	public void emailActiveSuccess(int expireDay,AccountSuccessInfo info){
		// After registration the screen moves to the email login panel with the new address filled
		// in and focus on the password field.
		LogsOut.v(TAG,"邮箱注册成功expireDay="+expireDay);
		mHttpPostCodeActive = null;
		MyLoadingDialog.dismiss();
		mainBinding.setCurrLoginViewType(2);//邮箱登录页面
		if(info!=null) {
			mainBinding.etMailLoginName.setText(info.getEmail());
			mainBinding.etMailLoginPwd.requestFocus();

			// A permanent account (-1) toasts the unlimited text on all builds; a limited one
			// toasts the remaining time only where isPlayTV is false.
			if (info.getExpTime() == -1) {
				LogsOut.v(TAG, "永久账号");
				ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
				ToastUtils.showLong(R.string.exp_unlimited);
			} else if(!getResources().getBoolean(R.bool.isPlayTV)){//不是电视
				ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
				ToastUtils.showLong(String.format(getResources().getString(R.string.login_toast_expire), TimeUtils.getResetDateStr(info.getExpTime() - info.getTime(),this)));
			}
		}
	}

	@Override
	public void emailActiveFail(int indexUrl, int errorCode){
		LogsOut.v(TAG,"邮箱注册失败indexUrl="+indexUrl+";errorCode="+errorCode);
		MyLoadingDialog.dismiss();

		// Uses the account address list in SeparateS1Product to decide between retrying the next
		// index and showing the dialog.
		AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();

		String[] accountAddress = info.getUrl_account();
		if (accountAddress != null && accountAddress.length > indexUrl+1)
			startEmailActive(indexUrl+1);
		else {
			String titleStr = getString(R.string.dialog_title_error_activate);
			String messageStr;
			String messageCodeStr;
			if(errorCode==400){
				messageStr = getString(R.string.email_error_400);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+400);
			}else if(errorCode==432){
				messageStr = getString(R.string.email_error_432);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+432);
			}else if(errorCode==1110){
				messageStr = getString(R.string.error_activate_exception);
				messageCodeStr = "-0x"+"0000001";
			}else if(errorCode == 501){
				messageStr = getString(R.string.email_error_501);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+501);
			}else if(errorCode == 502){
				messageStr = getString(R.string.email_error_502);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+502);
			}else if(errorCode == 503){
				messageStr = getString(R.string.email_error_503);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+503);
			}else if(errorCode == 451){
				messageStr = getString(R.string.email_error_451);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+451);
			}else if(errorCode == 452){
				messageStr = getString(R.string.email_error_452);
				messageCodeStr = "-0x"+(Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code))+452);
			}else{
				messageStr = getString(R.string.error_unknow);
				// Unknown registration codes show "-0x00" followed by the sum of the code and
				// error_code.
				messageCodeStr = "-0x00" + (errorCode+Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
			}


			DialogMsg dialogMsg = new DialogMsg();
			dialogMsg.setIcon(R.drawable.error);
			dialogMsg.setTitle(titleStr);
			dialogMsg.setMessage(messageStr);
			dialogMsg.setMessageCode(messageCodeStr);
			// Dialog code 5 makes selfDialogYesClick restart registration from the first address.
			showMySelfDialog(5,dialogMsg);
		}
	}

	@Override
	public void emailResetSuccess(AccountSuccessInfo info){
		// Saves the email typed on the reset panel as the stored login name; the new password is
		// not saved, so the user types it on the login panel.
		LogsOut.v(TAG,"邮箱重置密码成功");
		MyLoadingDialog.dismiss();
		ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
		ToastUtils.showLong(R.string.email_retrieve_success);

		MySharedPreferences.saveStringSec(LoginTVV5Activity.this, "email_name1", mainBinding.etMailRetrieveName.getText().toString().trim());

		mainBinding.setCurrLoginViewType(2);//邮箱登录页面
		mainBinding.etMailLoginName.requestFocus();
		// Reads the value back from preferences so the login panel shows exactly what was just
		// stored.
		mainBinding.setCurrLoginEmailName(MySharedPreferences.getStringSec(this, "email_name1", ""));
	}

	@Override
	public void emailResetFail(int indexUrl, int errorCode){
		LogsOut.v(TAG,"邮箱重置密码失败index:"+indexUrl+";errorcode="+errorCode);
		MyLoadingDialog.dismiss();

		AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();

		String[] accountAddress = info.getUrl_account();
		if (accountAddress != null && accountAddress.length > indexUrl+1)
			startEmailReset(indexUrl+1);
		else {
			// Uses the same addressing and dialog pattern as the other email callbacks; codes not
			// listed leave message and code null.
			String titleStr = getString(R.string.dialog_title_error_getepg);
			String messageStr = null;
			String messageCodeStr = null;
			if(errorCode==400){
				messageStr = getString(R.string.emailreset_error_400);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+400);
			}else if(errorCode==431){
				messageStr = getString(R.string.emailreset_error_431);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+431);
			}else if(errorCode==1110){
				messageStr = getString(R.string.toast_network_connect_error);
				messageCodeStr = "-0x"+"0000001";
			}else if(errorCode == 501){
				messageStr = getString(R.string.emailreset_error_501);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+501);
			}else if(errorCode == 502){
				messageStr = getString(R.string.emailreset_error_502);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+502);
			}else if(errorCode == 503){
				messageStr = getString(R.string.emailreset_error_503);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+503);
			}else if(errorCode == 451){
				messageStr = getString(R.string.emailreset_error_451);
				messageCodeStr = "-0x"+(Integer.parseInt(getResources().getString(R.string.error_code))+451);
			}

			DialogMsg dialogMsg = new DialogMsg();
			dialogMsg.setIcon(R.drawable.error);
			dialogMsg.setTitle(titleStr);
			dialogMsg.setMessage(messageStr);
			dialogMsg.setMessageCode(messageCodeStr);
			// Dialog code 6 has no branch in selfDialogYesClick, so confirming only closes the
			// dialog.
			showMySelfDialog(6,dialogMsg);
		}
	}

	@Override
	public void iLiveFreeGetShowProgress(int precent,String msg) {
		// Progress of the free playlist download is only logged; the loading dialog text is not
		// updated.
		LogsOut.v(TAG,"m3u文件加载中:"+msg);
	}

	@Override
	public void iLiveFreeGetSuccess(boolean isNewVersion) {
		// A new playlist version starts the free live service. The live download follows only when
		// the freeUrl resource is blank; otherwise nothing further starts from here.
		LogsOut.v(TAG,"m3u文件加载完成:"+isNewVersion);
		mHttpPostFreeLiveGet = null;
		if(isNewVersion)
			startLiveFreeGetService();
		if(StringUtils.isTrimEmpty(getString(R.string.freeUrl)))
			startLiveGet(0);
	}

	@Override
	public void iLiveFreeGetFail(int index, String latestUrl) {
		LogsOut.v(TAG,"m3u文件加载失败:"+index+";"+latestUrl);
		mHttpPostFreeLiveGet = null;
		// Allows indexes 0 to 3: failures at 0, 1 and 2 retry with the next index, and a failure
		// at 3 falls back to the live download, so at most four attempts. latestUrl is passed on
		// as the zip password argument.
		if(index<3){
			startFreeLiveGet(index+1,latestUrl);
		}else{
			startLiveGet(0);
		}
	}



	@Override
	public void selfDialogYesClick(int code) {
		// Maps dialog codes to retries: 1 activation, 2 login, 3 live download, 5 email
		// registration; other codes such as 6 and 11 do nothing.
		LogsOut.v(TAG,"点击了对话框的确定按钮："+code);
		if(code==1)
			startActive(0);
		else if(code==2)
			startLogin(0,emptyCheckEmailRegister(false));
		else if(code==3)
			startLiveGet(0);
		else if(code==5)
			startEmailActive(0);
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are parsed; a cancelled scan is ignored without a toast.
		if (resultCode == RESULT_OK) {
			String scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();
			LogsOut.v(TAG,"扫码结果返回：scanResult="+scanResult);
			if(!StringUtils.isTrimEmpty(scanResult)) {
				
				// Keeps the text after the first "lid=", for example "...?lid=ABC" gives "ABC". If
				// "lid=" is missing, indexOf gives -1 and the text from index 3 is used.
				String tempStr = scanResult.substring(scanResult.indexOf("lid=")+4);
				LogsOut.v(TAG,"扫码结果账号：scanResult="+tempStr);
				try {
					// The decrypted text must hold at least two ";"-separated parts: the token
					// first and a creation time in epoch seconds second.
					String regStr1 = Contant.decryptQ(tempStr);
					String[] keys = regStr1.split(";");
					if(keys!=null && keys.length>=2) {
						//验证是否有效
						long timeNow = System.currentTimeMillis()/1000;
						// A second part that is not a number throws, and the catch below shows the
						// same invalid-link toast.
						long timeNetwork = Integer.valueOf(keys[1]);
						long spentTime = timeNow-timeNetwork;
						// The code is accepted for 0 to 600 seconds after its time: 500 seconds
						// old passes, while 700 seconds old, or a time ahead of the device clock,
						// is rejected.
						if(spentTime<=600 && spentTime>=0) {
							AccountSuccessInfo info = new AccountSuccessInfo();
							info.setToken_value(keys[0]);
							// Accepted codes go to the QR login; loginSuccess then saves the token
							// for later automatic logins.
							startLoginQr(0, info);
						}else{
							ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
							ToastUtils.showLong(R.string.toast_not_available_link);
							LogsOut.v(TAG, "扫码结果->无效账号1");
						}
					}else{
						ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
						ToastUtils.showLong(R.string.toast_not_available_link);
						LogsOut.v(TAG,"扫码结果->无效账号2");
					}
				}catch (Exception e){
					e.printStackTrace();
					ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
					ToastUtils.showLong(R.string.toast_not_available_link);
					LogsOut.v(TAG,"扫码结果->无效账号3");
				}
			}else{
				ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
				ToastUtils.showLong(R.string.toast_not_available_link);
				LogsOut.v(TAG,"扫码结果->无效账号4");
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back on the registration or reset panel returns to the email login panel and
			// consumes the key, so the screen stays open.
			if(mainBinding.getCurrLoginViewType()!=null && (mainBinding.getCurrLoginViewType()==3 || mainBinding.getCurrLoginViewType()==4)) {
				mainBinding.setCurrLoginViewType(2);
				mainBinding.etMailLoginName.requestFocus();
				return true;
			}
			// Unless Contant.isEtvLaunch is true, closeAll runs before this screen finishes.
			if (!Contant.isEtvLaunch()) {
				closeAll();
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		// Nothing else runs on pause.
		LogsOut.v(TAG, "onPause()");
	}

	@Override
	public void onStart(){
		super.onStart();

	}

	@Override
	public void onStop(){
		super.onStop();
		LogsOut.v(TAG, "onStop()");
		// Only cancel() runs here, not onFinish, so the code buttons keep their countdown text and
		// disabled state.
		if(countDownTimer!=null)
			countDownTimer.cancel();
	}

	@Override
	protected void onDestroy() {
		// Clears each running request held in a field and closes this class's dialog so no
		// callback work stays tied to the destroyed screen.
		super.onDestroy();
		LogsOut.v(TAG, "onDestroy()");
		if(mHttpPostCodeActive!=null)
			mHttpPostCodeActive.clear();
		if(mHttpPostLogin!=null)
			mHttpPostLogin.clear();
		if(httpPostEmailActive!=null)
			httpPostEmailActive.clear();
		if(httpPostEmailCode!=null)
			httpPostEmailCode.clear();
		if(httpPostEmailReset!=null)
			httpPostEmailReset.clear();
		if(mHttpPostUpdateCheck!=null)
			mHttpPostUpdateCheck.clear();

		dismissSelfDialog();
	}


}
