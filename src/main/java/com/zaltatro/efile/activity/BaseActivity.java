/*
 * Shared base for the app's screens: in onCreate it starts listening for the home key and network
 * changes, and in onDestroy it stops listening and closes every dialog it opened. Subclasses
 * override empty hooks such as closeMySelf, networkError, dialogLiveGetAgain, selfDialogYesClick
 * and the select and unlock callbacks. The dialog helpers route the user's choice back into those
 * hooks or into a passed IDialogListener. Locked programmes go through playOrUnlock, the unlock
 * dialog and iUnlockSuccess, which stores the Live in SeparateS1Product before starting a player
 * screen. Login gating reads the same SeparateS1Product state, and the player helpers translate
 * dialog rows to and from IjkVideoView settings.
 */
package com.zaltatro.efile.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.services.LiveFreeGetService;
import com.zaltatro.efile.activity.services.LiveGetService;
import com.zaltatro.efile.activity.services.MovieGetService;
import com.zaltatro.efile.activity.services.MovieXtreamGetService;
import com.zaltatro.efile.activity.services.RenewalService;
import com.zaltatro.efile.activity.services.SeriesGetService;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.controls.ijk.InfoHudViewHolder;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.update.UpdateCheckService;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DataCleanManager;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.view.ErrorTipsDialog;
import com.zaltatro.efile.view.SelfDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 所有界面的基类：统一的对话框（确认、选择、解锁、提示、错误）、home键与网络变化回调、后台服务启动、
 * 播放器辅助（画面比例、字幕、音轨、录制）、登录检查以及我的页面的登录/注销/更新/续费按钮。
 */
public class BaseActivity extends AppCompatActivity implements IDialogListener {

    private static final String TAG = "BaseActivity";
    /**
     * Request code sent with requestStoragePermission; the grant result comes back to
     * onRequestPermissionsResult tagged with this value.
     */
    private static final int REQUEST_STORAGE = 1;
    //画面比例选择框的顺序：0全屏 1原始 2 16:9 3 4:3
    private static final int[] SCREEN_RATE_VALUE = {IjkVideoView.AR_MATCH_PARENT, IjkVideoView.AR_ASPECT_FIT_PARENT,
            IjkVideoView.AR_16_9_FIT_PARENT, IjkVideoView.AR_4_3_FIT_PARENT};

    /**
     * Each dialog field holds at most one instance: every show method dismisses the previous one
     * before replacing it, and onDestroy closes all of them so none outlives the window.
     */
    private SelfDialog selfDialog;
    private AlertDialog oneDialog;//网络提示框，网络恢复时关闭
    private AlertDialog selectDialog;
    private AlertDialog unlockDialog;
    private ErrorTipsDialog errorTipsDialog;

    //home键：系统发出关闭系统对话框的广播，reason为homekey
    private final BroadcastReceiver homeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intent.ACTION_CLOSE_SYSTEM_DIALOGS is also sent for reasons other than the home key,
            // so only a "reason" extra equal to "homekey" reaches closeMySelf; a missing extra is
            // ignored because StringUtils.equals accepts null.
            if (intent != null && StringUtils.equals("homekey", intent.getStringExtra("reason"))) {
                closeMySelf();
            }
        }
    };

    /**
     * Runs the overridable hooks, so a subclass that overrides networkError replaces the base
     * network dialog entirely, as ContactUsActivity does.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            networkError();
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            networkResume(networkType);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister calls in onDestroy, so both callbacks stay active for the
        // screen's whole life, including while it is stopped in the background.
        ContextCompat.registerReceiver(this, homeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
                ContextCompat.RECEIVER_EXPORTED);
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    protected void onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // the catch keeps that from skipping the rest of the cleanup.
        try {
            unregisterReceiver(homeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dialogs are closed before super.onDestroy so none stays attached to a window that is
        // being torn down.
        dismissSelfDialog();
        stopOneDialog();
        dismiss(selectDialog);
        dismiss(unlockDialog);
        if (errorTipsDialog != null) errorTipsDialog.dismiss();
        super.onDestroy();
    }

    /*********************************** 子类重写的回调 ***********************************/

    /** home键 */
    public void closeMySelf() {
        LogsOut.v(TAG, "home键:" + getLocalClassName());
    }

    /** 网络断开 */
    public void networkError() {
        LogsOut.v(TAG, "网络断开");
        // Passing this as the listener makes it the tracked network dialog (oneDialog), whose OK
        // button opens system settings through iStartNetSet and which networkResume closes
        // automatically.
        showAlertDialog(getString(R.string.dialog_tips), getString(R.string.toast_network_connect_error), this);
    }

    /** 网络恢复：关闭网络提示框；提示框还开着时说明有请求失败过，交给dialogLiveGetAgain重试 */
    public void networkResume(NetworkUtils.NetworkType type) {
        LogsOut.v(TAG, "网络恢复:" + type);
        // The showing state must be read before stopOneDialog, which nulls the field; a dialog
        // still up on reconnect means the loss was noticed, so the subclass gets a chance to
        // reload.
        boolean wasShowing = oneDialog != null && oneDialog.isShowing();
        stopOneDialog();
        if (wasShowing) {
            dialogLiveGetAgain();
        }
    }

    /** 网络恢复后重新下载 */
    public void dialogLiveGetAgain() {
    }

    /** 确认框(showMySelfDialog)点了确定 */
    public void selfDialogYesClick(int code) {
        LogsOut.v(TAG, "确定:" + code);
    }

    /** 画面比例选择框(1)的结果 */
    public void setScreenRate(int index) {
    }

    /** 字幕选择框(2)的结果 */
    public void setSubtitle(int index) {
    }

    /** 音轨选择框(3)的结果 */
    public void setAudioSwitch(int index) {
    }

    /*********************************** IDialogListener ***********************************/

    @Override
    public void iSelectDialog(int type, Object value, Object obj) {
    }

    /** 喜好(8)、节目(3)解锁后或没有锁时（playOrUnlock）进入播放 */
    @Override
    public void iUnlockSuccess(int type, Object obj) {
        LogsOut.v(TAG, "解锁成功:" + type);
        // Only types 3 and 8 with a Live lead to playback; other types are left to subclass
        // overrides. A Live type of "premiumLive" picks IJKPlayerS1Activity, while every other
        // type, including null, picks PremiumVodPlayerActivity.
        if ((type == 3 || type == 8) && obj instanceof Live) {
            Live live = (Live) obj;
            SeparateS1Product.setCurrLive(live);
            Intent intent = new Intent();
            if (StringUtils.equals("premiumLive", live.getType())) {
                intent.setClass(this, IJKPlayerS1Activity.class);
            } else {
                intent.setClass(this, PremiumVodPlayerActivity.class);
            }
            startActivity(intent);
        }
    }

    /** 打开系统网络设置 */
    @Override
    public void iStartNetSet() {
        // If no activity handles Settings.ACTION_SETTINGS, startActivity throws
        // ActivityNotFoundException, which is caught and printed.
        try {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void iClickDateTimeOk(Object obj, long time) {
    }

    @Override
    public void iFinishTimerTile(Object obj) {
    }

    /**
     * 加锁的节目先输入节目锁密码，没有锁时与解锁后一样交给iUnlockSuccess(type, live)进入播放
     *
     * @param type 解锁类型（喜好8，节目3），子类的iUnlockSuccess按它处理
     */
    public void playOrUnlock(int type, Live live) {
        LogsOut.v(TAG, "播放:" + type + ";" + live);
        // Both branches end in iUnlockSuccess with the same type and Live, directly or after the
        // correct password, so subclasses handle playback in one place.
        if (live.getIsLocked()) {
            showUnlockDialog(type, this, live);
        } else {
            iUnlockSuccess(type, live);
        }
    }

    /*********************************** 登录检查 ***********************************/

    //登录成功才有token，且服务器确认过的账号regTime>0（登录失败时内存里存的是请求信息）
    private boolean isNoLogin() {
        AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();
        // Any one of three conditions means not logged in: a blank token, no stored account info,
        // or a regTime of zero or less.
        return StringUtils.isTrimEmpty(SeparateS1Product.getToken()) || info == null || info.getRegTime() <= 0;
    }

    /**
     * 没有激活的账号时进入登录界面（有保存的账号会自动登录）
     *
     * @return true 没有账号，调用者不再继续
     */
    public boolean checkNoCode() {
        return isToLogin(null);
    }

    /**
     * 没有登录时进入登录界面
     *
     * @param path 要打开的界面，null为checkNoCode（没有激活账号）
     * @return true 需要登录，调用者关闭自己
     */
    public boolean isToLogin(String path) {
        // The path only changes the log text; the same login screen opens either way, and the
        // caller must finish itself when true is returned.
        if (isNoLogin()) {
            LogsOut.v(TAG, path == null ? "没有激活账号，进入登录" : "未登录，先登录:" + path);
            Intent intent = new Intent();
            intent.setClass(this, LoginTVV5Activity.class);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /*********************************** 我的页面按钮（activity_my2、fragment_my2 的 android:onClick） ***********************************/

    /*注销*/
    public void home_my_logout_onClick2(View view) {
        showCleanDataDialog();
    }

    /*更新*/
    public void home_my_update_onClick2(View view) {
        // The extra marks this as a user-requested check, as opposed to a background one.
        Intent intent = new Intent(this, UpdateCheckService.class);
        intent.putExtra("key_checkbyuser", true);
        startService(intent);
    }

    /*登录*/
    public void home_my_login_onClick2(View view) {
        // Opens the login screen unconditionally; unlike the logout path it passes no
        // KEY_STARTBYUSER extra and clears no stored data.
        Intent intent = new Intent();
        intent.setClass(this, LoginTVV5Activity.class);
        startActivity(intent);
    }

    /*续费*/
    public void home_my_renew_onClick2(View view) {
        // Renewal is blocked by the same checkNoCode() gate used on grid clicks. Login and logout
        // are not gated.
        if(checkNoCode())return;
        Intent intent = new Intent();
        intent.setClass(this, AccountRenewS1Activity.class);
        startActivity(intent);
    }

    /*********************************** 对话框 ***********************************/

    private void dismiss(AlertDialog dialog) {
        // Null-tolerant and skips dialogs already closed, so onDestroy and the show methods can
        // call it on any field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showSelfDialog(DialogMsg msg, String title, String message, SelfDialog.onYesOnclickListener yes) {
        // The previous confirm dialog is closed even when the screen is finishing, but a new one
        // is only built while the screen is alive.
        dismissSelfDialog();
        if (isFinishing()) return;
        selfDialog = new SelfDialog(this);
        // A DialogMsg takes over the whole content; title and message are then ignored.
        if (msg != null) {
            selfDialog.setDialogMsg(msg);
        } else {
            selfDialog.setTitle(title);
            selfDialog.setMessage(message);
        }
        selfDialog.setYesOnclickListener(null, yes);
        // The No button only closes the dialog; no callback is made on cancel.
        selfDialog.setNoOnclickListener(null, this::dismissSelfDialog);
        selfDialog.show();
    }

    /**
     * 确认框，确定时回调selfDialogYesClick(code)
     * code:0播放出错 1/2/3/5/6/11登录 4退出 10停止录制
     */
    public void showMySelfDialog(int code, DialogMsg dialogMsg) {
        LogsOut.v(TAG, "确认框:" + code);
        String title = null;
        // Only codes 4 and 10 get their own title; all other codes get a null title. The app name
        // is always passed as the message, but it is only used when dialogMsg is null.
        if (code == 4) {
            title = getString(R.string.x_exit);
        } else if (code == 10) {
            title = getString(R.string.recorded_video);
        }
        showSelfDialog(dialogMsg, title, getString(R.string.app_name), () -> {
            // Closed before the callback because dismissSelfDialog acts on the field; if a
            // subclass shows a new dialog inside selfDialogYesClick, closing afterwards would
            // dismiss that new one.
            dismissSelfDialog();
            selfDialogYesClick(code);
        });
    }

    /** 信息框（EPG简介、欢迎信息），确定只关闭 */
    public void showLoginSelfDialog(int code, String title, String message, String messageCode, int icon) {
        DialogMsg msg = new DialogMsg();
        msg.setTitle(title);
        msg.setMessage(message);
        msg.setMessageCode(messageCode);
        // An icon of 0 means no icon is set on the message.
        if (icon != 0) msg.setIcon(icon);
        showSelfDialog(msg, null, null, this::dismissSelfDialog);
    }

    public void dismissSelfDialog() {
        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
    }

    /**
     * 提示框。有监听时为网络提示：确定进入网络设置（l.iStartNetSet），网络恢复时自动关闭
     */
    public void showAlertDialog(String title, String message, IDialogListener l) {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> {
                    if (l != null) l.iStartNetSet();
                });
        // Only dialogs with a listener are tracked in oneDialog, so networkResume and onDestroy
        // never close plain message dialogs shown through the else branch.
        if (l != null) {
            // Replaces any earlier network dialog, so repeated disconnects leave one dialog rather
            // than a stack.
            stopOneDialog();
            builder.setNegativeButton(R.string.dialog_cancel_str, null);
            oneDialog = builder.create();
            oneDialog.show();
        } else {
            builder.show();
        }
    }

    public void showMessageDialog(String title, String message) {
        showAlertDialog(title, message, null);
    }

    /** 关闭网络提示框 */
    public void stopOneDialog() {
        dismiss(oneDialog);
        oneDialog = null;
    }

    /** 播放出错：节目号、节目名和错误描述，附版本和账号 */
    public void showErrorTipsDialog(android.app.Activity activity, String num, String title, String desc) {
        if (activity == null || activity.isFinishing()) return;
        // Any earlier error dialog is closed first, so a burst of player errors shows a single
        // dialog.
        if (errorTipsDialog != null) errorTipsDialog.dismiss();
        errorTipsDialog = new ErrorTipsDialog(activity);
        errorTipsDialog.setTitle(num + " " + title);
        errorTipsDialog.setMessage(desc);
        errorTipsDialog.setVersion(getString(R.string.settings_apkversion) + Contant.getAPKVersion(activity, false));
        AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();
        // The account line shows the email, or the sn when the email is blank or only whitespace.
        errorTipsDialog.setAccount(StringUtils.isTrimEmpty(info.getEmail()) ? info.getSn() : info.getEmail());
        errorTipsDialog.show();
    }

    /**
     * 选择框，结果回调l.iSelectDialog(type, 选中的文字, obj)。
     * 0节目 1画面比例 2字幕 3音轨(l为null，obj为播放器，结果给setScreenRate/setSubtitle/setAudioSwitch)
     * 4反馈 5画中画 6分组 7历史 9录制
     */
    public void showSelectDialog(int type, IDialogListener l, Object obj) {
        List<String> items = new ArrayList<>();
        // -1 leaves no row preselected; only types 1, 2 and 3 with a player set a checked row.
        int checked = -1;
        // obj serves as the player for types 1 to 3 and as the titled item (Live or Category) for
        // the others; anything else gives a null player and no title.
        IjkVideoView player = obj instanceof IjkVideoView ? (IjkVideoView) obj : null;
        switch (type) {
            case 0:
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.sort)));
                break;
            case 1:
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.screen_rate)));
                if (player != null) {
                    checked = getScreenRateIndex(player);
                }
                break;
            case 2:
                // Subtitle and audio lists come from the player, so without one these types end up
                // with no items and the dialog is not shown.
                if (player != null) {
                    items.addAll(getSubtitles(player));
                    checked = getCurrSubtitleIndex(player);
                }
                break;
            case 3:
                if (player != null) {
                    items.addAll(getAudioLanguages(player));
                    checked = getCurrAudioIndex(player);
                }
                break;
            case 4:
                items.add(getString(R.string.network_error));
                items.add(getString(R.string.epg_no_data));
                items.add(getString(R.string.error_unknow));
                break;
            case 5:
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.array_pip)));
                break;
            case 6:
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.sort_cate)));
                break;
            case 7:
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.sort_his)));
                break;
            case 9:
                items.addAll(Arrays.asList(getResources().getStringArray(R.array.sort_record)));
                break;
        }
        // Type 8, unknown types and empty player lists all arrive here with no items and only
        // produce a log line.
        if (items.isEmpty() || isFinishing()) {
            LogsOut.v(TAG, "选择框没有内容:" + type);
            return;
        }
        String title = null;
        if (obj instanceof Live) {
            title = ((Live) obj).getTitle();
        } else if (obj instanceof Category) {
            title = ((Category) obj).getTitle();
        }
        // The array is captured by the click lambda, so the text passed back always matches the
        // row tapped.
        String[] array = items.toArray(new String[0]);
        dismiss(selectDialog);
        selectDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(array, checked, (dialog, which) -> {
                    dialog.dismiss();
                    LogsOut.v(TAG, "选择框:" + type + ";" + array[which]);
                    // A listener receives every type; without one, types 1 to 3 go to
                    // setScreenRate, setSubtitle or setAudioSwitch with the row index, type 4 only
                    // shows a send_success toast, and other types do nothing. For example, picking
                    // the third screen-rate row calls setScreenRate(2), the 16:9 entry of
                    // SCREEN_RATE_VALUE.
                    if (l != null) {
                        l.iSelectDialog(type, array[which], obj);
                    } else if (type == 1) {
                        setScreenRate(which);
                    } else if (type == 2) {
                        setSubtitle(which);
                    } else if (type == 3) {
                        setAudioSwitch(which);
                    } else if (type == 4) {
                        ToastUtils.showLong(R.string.send_success);
                    }
                })
                .create();
        selectDialog.show();
    }

    /** 节目反馈 */
    public void showFeedBackDialog() {
        // Feedback has no listener, so the only effect of a choice is the toast in the type 4
        // branch.
        showSelectDialog(4, null, null);
    }

    //节目锁密码，修改密码在我的界面
    private boolean isLockPassword(String pwd) {
        SharedPreferences sp = getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
        // Compared against the stored program_lock value, falling back to Contant.getDefPwd() when
        // none is saved; a null input never matches.
        return pwd != null && pwd.equals(sp.getString("program_lock", Contant.getDefPwd()));
    }

    /**
     * 输入节目锁密码，正确时回调l.iUnlockSuccess(type, obj)
     */
    public void showUnlockDialog(int type, IDialogListener l, Object obj) {
        if (isFinishing()) return;
        final EditText editText = new EditText(this);
        // Numeric password input, so only digits are entered and they are masked.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        dismiss(unlockDialog);
        unlockDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.toast_password_null)
                .setView(editText)
                .setPositiveButton(R.string.dialog_ok_str, (dialog, which) -> {
                    hideInputMethod();
                    // A wrong password only shows a toast; the dialog still closes on OK, so the
                    // user must open it again to retry.
                    if (isLockPassword(editText.getText().toString())) {
                        LogsOut.v(TAG, "解锁:" + type);
                        ToastUtils.showShort(R.string.unlock_success);
                        if (l != null) l.iUnlockSuccess(type, obj);
                    } else {
                        ToastUtils.showShort(R.string.toast_old_password_error);
                    }
                })
                .setNegativeButton(R.string.dialog_cancel_str, null)
                .create();
        unlockDialog.show();
        // Focus is requested after show so the input field, not the OK button, gets remote-control
        // focus.
        editText.requestFocus();
    }

    /** 注销：清除配置（保留节目锁密码）和缓存，回到登录界面 */
    public void showCleanDataDialog() {
        DialogMsg msg = new DialogMsg();
        msg.setIcon(R.drawable.error);
        msg.setTitle(getString(R.string.dialog_warn));
        msg.setMessage(getString(R.string.dialog_clear));
        showSelfDialog(msg, null, null, () -> {
            dismissSelfDialog();
            SharedPreferences sp = getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
            // The lock password is read before clear() and written back in the same edit, so
            // logout wipes every setting except it; commit() writes synchronously, so the write is
            // finished before the data cleanup and the login screen start.
            String lock = sp.getString("program_lock", Contant.getDefPwd());
            sp.edit().clear().putString("program_lock", lock).commit();
            DataCleanManager.cleanApplicationData(this);
            SeparateS1Product.clear(true, false);
            Intent intent = new Intent();
            intent.setClass(this, LoginTVV5Activity.class);
            intent.putExtra(LoginTVV5Activity.KEY_STARTBYUSER, true);
            startActivity(intent);
            finish();
        });
    }

    /** 退出：关闭所有界面 */
    public void closeAll() {
        MyApplication.finishActivitys();
    }

    public boolean hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            // Returns true only when a focused view exists and the keyboard was actually hidden.
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * 遥控器在输入框上按上下左右时移到指定的控件（null不处理），确定键弹出输入法
     */
    public void setTVEditTextKeyEvent(EditText editText, View up, View down, View left, View right) {
        if (editText == null) return;
        editText.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down events are handled; key-up returns false so normal handling still sees
            // it.
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            View next = null;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    next = up;
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    next = down;
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    next = left;
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    next = right;
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Centre and Enter are consumed and open the keyboard instead of moving focus.
                    if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    return true;
            }
            // A direction with no target view returns false, leaving the default focus search to
            // move focus.
            if (next != null) {
                hideInputMethod();
                next.requestFocus();
                return true;
            }
            return false;
        });
    }

    /*********************************** 后台服务 ***********************************/

    private void startMyService(Class<?> cls) {
        LogsOut.v(TAG, "启动服务:" + cls.getSimpleName());
        // startService can throw, for example IllegalStateException when the app is in the
        // background on newer Android versions; the error is printed and the service is simply not
        // started.
        try {
            startService(new Intent(this, cls));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startLiveGetService() {
        startMyService(LiveGetService.class);
    }

    public void startLiveFreeGetService() {
        startMyService(LiveFreeGetService.class);
    }

    public void startRenewalService() {
        startMyService(RenewalService.class);
    }

    public void startMovieGetService() {
        startMyService(MovieGetService.class);
    }

    public void startSeriesGetService() {
        startMyService(SeriesGetService.class);
    }

    public void startMovieXtreamGetService() {
        startMyService(MovieXtreamGetService.class);
    }

    /*********************************** 播放器 ***********************************/

    /** 播放器画面比例 → 选择框序号（不在SCREEN_RATE_VALUE中的比例为1原始） */
    public int getScreenRateIndex(IjkVideoView player) {
        int rate = player.getCurrAspectRatio();
        for (int i = 0; i < SCREEN_RATE_VALUE.length; i++) {
            if (SCREEN_RATE_VALUE[i] == rate) {
                return i;
            }
        }
        // A ratio not in the table maps to row 1; a player reporting AR_16_9_FIT_PARENT maps to
        // row 2.
        return 1;
    }

    /** 选择框序号 → 播放器画面比例 */
    public void setScreenRate(IjkVideoView player, int index) {
        // Out-of-range indexes are ignored, so -1 or 4 leave the ratio unchanged.
        if (player != null && index >= 0 && index < SCREEN_RATE_VALUE.length) {
            player.setAspectRatio(SCREEN_RATE_VALUE[index]);
        }
    }

    public List<String> getSubtitles(IjkVideoView player) {
        // A null player gives an empty list here and index -1 below, matching showSelectDialog's
        // handling of no items and no selection.
        return player == null ? new ArrayList<>() : player.getSubtitles();
    }

    public int getCurrSubtitleIndex(IjkVideoView player) {
        return player == null ? -1 : player.getCurrSubtitleIndex();
    }

    public void setSubtitle(IjkVideoView player, int index) {
        if (player != null) player.setSubtitle(index);
    }

    public List<String> getAudioLanguages(IjkVideoView player) {
        return player == null ? new ArrayList<>() : player.getAudioLanguages();
    }

    public int getCurrAudioIndex(IjkVideoView player) {
        return player == null ? -1 : player.getCurrAudioIndex();
    }

    public void setAudioSwitch(IjkVideoView player, int index) {
        if (player != null) player.setAudioSwitch(index);
    }

    public String getNetSpeed(IjkVideoView player) {
        // The player's speed is formatted by InfoHudViewHolder.formatedSpeed with 1000L as its
        // second argument; a null player gives an empty string.
        return player == null ? "" : InfoHudViewHolder.formatedSpeed(player.getSpeed(), 1000L);
    }

    /** 正在录制 */
    public boolean doisRecord(IjkVideoView player) {
        return player != null && player.isRecording();
    }

    /**
     * 录制开关：录制中则停止；否则录到 外部文件目录/VIDEO_RECORDED/节目名_时间.ts
     *
     * @return 是否在录制
     */
    public boolean recRecord(IjkVideoView player, String title) {
        if (player == null) return false;
        // Acts as a toggle: a running recording is stopped and false is returned, meaning no
        // longer recording.
        if (player.isRecording()) {
            stopRecord(player);
            return false;
        }
        File dir = getExternalFilesDir(SeparateS1Product.VIDEO_RECORDED);
        // getExternalFilesDir returns null when external storage is unavailable; the directory is
        // created on first use, and either failure ends with a toast and false.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            ToastUtils.showShort(R.string.toast_no_permission_mkdir);
            return false;
        }
        // Characters not allowed in file names become underscores and the current time keeps names
        // unique; a title "News: 24/7" becomes "News_ 24_7_" followed by the milliseconds and
        // ".ts", and a null title gives just "_" plus the time.
        String name = (title == null ? "" : title.replaceAll("[\\\\/:*?\"<>|]", "_")) + "_" + System.currentTimeMillis() + ".ts";
        // The result of startRecord is passed through, so false also covers the player not
        // starting the recording.
        boolean isRecord = player.startRecord(new File(dir, name).getAbsolutePath());
        LogsOut.v(TAG, "开始录制:" + name + ";" + isRecord);
        return isRecord;
    }

    public void stopRecord(IjkVideoView player) {
        if (player != null && player.isRecording()) {
            LogsOut.v(TAG, "停止录制");
            player.stopRecord();
        }
    }

    /** 音量：正数调大一级，负数调小一级 */
    public void setStreamVolume(float step) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Only the sign of step matters: any positive value raises STREAM_MUSIC by one step and
        // any negative value lowers it by one, with the system volume UI shown; zero does nothing.
        if (audioManager != null && step != 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    step > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    /** 手势滑动距离调音量 */
    public void setStreamVolume(int distance) {
        // The size of the swipe distance is ignored; only its sign matters to the float overload.
        setStreamVolume((float) distance);
    }

    /** 手势滑动距离调亮度：正数调亮，负数调暗，每次5% */
    public void setBrightness(int distance) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A negative screenBrightness means the window follows the system setting, so 0.5 is used
        // as the starting point; for example, a first upward swipe sets 0.55.
        float brightness = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
        brightness += distance > 0 ? 0.05f : -0.05f;
        // Clamped to 0.01..1 so the value stays positive and never falls into the negative
        // follow-system range; a downward swipe at 0.03 gives -0.02, which is clamped to 0.01.
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightness));
        getWindow().setAttributes(lp);
    }

    /*********************************** 其他 ***********************************/

    public boolean checkStoragePermission() {
        // Both read and write must be granted; if either is missing the result is false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    /** 手机（小屏）还是电视 */
    public boolean isPhone() {
        // The SMALL and NORMAL size classes, and an undefined size, count as a phone; LARGE and
        // XLARGE count as a TV.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean hasSim() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Only a SIM in the READY state counts; absent, locked or unknown states give false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public int getAPKVersionCode(Context context) {
        try {
            // Returns 0 when the package info cannot be read, so callers get 0 rather than an
            // exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            LogsOut.e(TAG, "getAPKVersionCode:" + e);
        }
        return 0;
    }
}
