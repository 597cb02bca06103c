/*
 * Builds the text for a phone-scannable QR code from the qrurl in the last update-check result,
 * with an encrypted token and the current time appended as "?lid=". When there is no update result
 * or the url is blank, currUrl is never set and no code content is given.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.databinding.ActivityMainQrcodeBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;

import java.util.Locale;

/**
 * 二维码界面：手机扫码（更新信息里的qrurl + 加密的token;时间）
 */
public class QRCodeActivity extends BaseActivity {

    private static final String TAG = "QRCodeActivity";
    private ActivityMainQrcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_qrcode);
        // Puts the app name into the localized tip text.
        binding.qrcodeRightTvTip1.setText(String.format(Locale.US, getString(R.string.tip_qrcode_tip1), getString(R.string.app_name)));
        setQr();
    }

    // 二维码内容：qrurl?lid=encrypt(token;秒)
    private void setQr() {
        // With no update-check result, the screen stays without a code.
        if (HttpPostUpdateCheck.getUpdateInfo() == null) {
            LogsOut.v(TAG, "无更新信息，不显示二维码");
            return;
        }
        String qrurl = HttpPostUpdateCheck.getUpdateInfo().getQrurl();
        if (!StringUtils.isTrimEmpty(qrurl)) {
            // The plain text is the token, a semicolon, and the current Unix time in whole
            // seconds. It changes every second, so each opening gives a new lid.
            String lid = Contant.encrypt(SeparateS1Product.getToken() + ";" + System.currentTimeMillis() / 1000);
            binding.setCurrUrl(qrurl + "?lid=" + lid);
        }
    }
}
