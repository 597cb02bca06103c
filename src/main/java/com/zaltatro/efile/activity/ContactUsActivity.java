/*
 * Sends a contact message: sendMail validates the email and text, packs them with the app version
 * into a SendMailInfo, and posts it through HttpPostContactUs, starting at server index 0. The
 * result comes back through ISendEmail. On failure the next account URL from the login info is
 * tried until the list runs out. The OK button stays disabled from the first attempt until
 * success, final failure or a network error.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.SendEmailHandler;
import com.zaltatro.efile.controls.httppost.HttpPostContactUs;
import com.zaltatro.efile.controls.interfaces.ISendEmail;
import com.zaltatro.efile.data.account.SendMailInfo;
import com.zaltatro.efile.databinding.ActivityContactusBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyLoadingDialog;

/**
 * 联系我们：填写邮箱和内容，发邮件给服务商
 */
public class ContactUsActivity extends BaseActivity implements ISendEmail {

    private static final String TAG = "ContactUsActivity";
    private ActivityContactusBinding binding;
    private HttpPostContactUs mHttpPostContactUs;
    private SendMailInfo mSendMailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contactus);
        binding.contactusOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMail();
            }
        });
        // Remote-control navigation: down from the email field goes to the content, and from the
        // content up returns to the email and down goes to the OK button.
        if (Contant.isEtvPlus()) {
            setTVEditTextKeyEvent(binding.contactusEmail, null, binding.contactusContent, null, null);
            setTVEditTextKeyEvent(binding.contactusContent, binding.contactusEmail, binding.contactusOk, null, null);
        }
    }

    private void sendMail() {
        String email = binding.contactusEmail.getText().toString().trim();
        String content = binding.contactusContent.getText().toString().trim();
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort(R.string.email_toast_erroremail);
            binding.contactusEmail.requestFocus();
            return;
        }
        if (StringUtils.isTrimEmpty(content)) {
            ToastUtils.showShort(R.string.not_inputted);
            binding.contactusContent.requestFocus();
            return;
        }
        // Kept in a field so every retry in sendEmailFail posts the same message.
        mSendMailInfo = new SendMailInfo();
        mSendMailInfo.setEmail(email);
        mSendMailInfo.setParam(content);
        mSendMailInfo.setType(SendMailInfo.TYPE_PURCHASE);
        mSendMailInfo.setVersion(Contant.getAPKVersion(this, false));
        binding.contactusTipsResult.setText("");
        // Disabled so repeated presses can't start a second send while one is in flight; every
        // result path enables it again.
        binding.contactusOk.setEnabled(false);
        startContactUs(0);
    }

    private void startContactUs(int index) {
        LogsOut.v(TAG, "发送联系我们：" + index);
        // A new request and handler are created for each attempt, so a retry replaces
        // mHttpPostContactUs and onDestroy only clears the last one.
        mHttpPostContactUs = new HttpPostContactUs(this, new SendEmailHandler(this), mSendMailInfo);
        mHttpPostContactUs.toContactUsForPost(index);
    }

    @Override
    public void sendEmailSuccess(SendMailInfo info) {
        LogsOut.v(TAG, "发送成功：" + info);
        MyLoadingDialog.dismiss();
        binding.contactusOk.setEnabled(true);
        binding.contactusTipsResult.setText(R.string.send_success);
    }

    @Override
    public void sendEmailFail(int indexUrl, int errorCode) {
        LogsOut.v(TAG, "发送失败：" + indexUrl + ";" + errorCode);
        // 换下一个账号服务器
        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        // With three URLs, a failure at index 0 retries at 1, then at 2, and a failure at 2 ends
        // with the error text plus its code.
        if (urls != null && indexUrl + 1 < urls.length) {
            startContactUs(indexUrl + 1);
            return;
        }
        MyLoadingDialog.dismiss();
        binding.contactusOk.setEnabled(true);
        binding.contactusTipsResult.setText(getString(R.string.error_unknow) + " (" + errorCode + ")");
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络失败");
        MyLoadingDialog.dismiss();
        binding.contactusOk.setEnabled(true);
        binding.contactusTipsResult.setText(R.string.toast_network_connect_error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHttpPostContactUs != null) {
            mHttpPostContactUs.clear();
        }
        MyLoadingDialog.dismiss();
    }
}
