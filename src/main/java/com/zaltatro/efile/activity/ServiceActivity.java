/*
 * Shows the support QR image for the device's sales channel. onCreate binds whatever HelpInfo
 * SeparateS1Product already holds, then posts a request built from the device serial and the
 * current language. On success the screen is rebound with the returned HelpInfo. On failure the
 * request is retried with the next index while the account URL list from the login info has more
 * entries.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentMy2;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.SalesGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostSalesGet;
import com.zaltatro.efile.controls.interfaces.ISalesGet;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.databinding.ActivityServiceBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;

import java.util.Locale;

/**
 * 服务界面：显示销售渠道的客服二维码
 */
public class ServiceActivity extends BaseActivity implements ISalesGet {

    private static final String TAG = "ServiceActivity";
    private ActivityServiceBinding binding;
    /**
     * Holds only the newest request, because each retry replaces it, so onDestroy clears just the
     * one still in flight.
     */
    private HttpPostSalesGet mHttpPostSalesGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service);
        // 先显示已有的，再向服务器请求
        showHelpInfo(SeparateS1Product.getHelpInfo());
        startSalesGet(0);
    }

    private void showHelpInfo(HelpInfo info) {
        // A null info gives a null URL, so the binding gets null instead of throwing; the image
        // view receives the same info.
        binding.setCurrUrl(info == null ? null : info.getSupportQR());
        FragmentMy2.bindSupportImage(binding.qrcodeIvAndroid, info);
    }

    /**
     * indexUrl picks which account server toGetForPost uses, and the fail callback hands it back
     * so the next index can be tried.
     */
    private void startSalesGet(int indexUrl) {
        LogsOut.v(TAG, "获取销售渠道信息：" + indexUrl);
        HelpInfo helpInfo = new HelpInfo();
        helpInfo.setSn(Contant.getSnId(this, ""));
        helpInfo.setLang(Locale.getDefault().getLanguage());
        mHttpPostSalesGet = new HttpPostSalesGet(this, new SalesGetHandler(this), helpInfo);
        mHttpPostSalesGet.toGetForPost(indexUrl);
    }

    @Override
    public void iSalesGetSuccess(HelpInfo info) {
        LogsOut.v(TAG, "获取销售渠道信息成功：" + info);
        showHelpInfo(info);
    }

    @Override
    public void iSalesGetFail(int indexUrl, int errorCode) {
        LogsOut.v(TAG, "获取销售渠道信息失败：" + indexUrl + ";" + errorCode);
        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        // Example: with three account URLs, failures at 0 and 1 retry 1 and 2, but a failure at 2
        // stops because 3 is not less than 3, so the cached info stays shown. A null list stops at
        // once.
        if (urls != null && indexUrl + 1 < urls.length) {
            startSalesGet(indexUrl + 1);
        }
    }

    /**
     * Progress is ignored, so no loading indicator is shown.
     */
    @Override
    public void iSalesGetShowProgress(int progress, String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHttpPostSalesGet != null) {
            mHttpPostSalesGet.clear();
        }
    }
}
