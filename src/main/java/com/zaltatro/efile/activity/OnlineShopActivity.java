package com.zaltatro.efile.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.x_2;
import com.zaltatro.efile.R;
import com.zaltatro.efile.databinding.SettingsMainOnlineshopBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.google.gson.Gson;
import com.just.agentweb.a2_2;
import com.just.agentweb.d0_2;
import com.just.agentweb.e_2;
import com.just.agentweb.m1_2;

import java.util.HashMap;

public class OnlineShopActivity extends BaseActivity {

    private static final String TAG = "OnlineShopActivity";
    private final int PICK_REQUEST = 10001;
    String homeUrl = "";
    String shopUrl = "";
    ValueCallback<Uri> mFilePathCallback;
    ValueCallback<Uri[]> mFilePathCallbackArray;
    protected e_2 mAgentWeb;

    private WebView webView;
    private SettingsMainOnlineshopBinding ShopBinding;
    protected m1_2 mWebChromeClient = new m1_2() {

        // Both chooser paths open the same generic pick intent under PICK_REQUEST. The result is
        // matched to the kept callback, not to the argument.
        private void handle(ValueCallback<Uri> uploadMsg) {
            Intent innerIntent = new Intent(Intent.ACTION_PICK);
            innerIntent.setType("*/*");
            startActivityForResult(innerIntent, PICK_REQUEST);
        }

        private void handleup(ValueCallback<Uri[]> uploadMsg) {
            Intent innerIntent = new Intent(Intent.ACTION_PICK);
            innerIntent.setType("*/*");
            startActivityForResult(innerIntent, PICK_REQUEST);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {

            // Only one chooser callback is kept. An earlier pending one is answered with null so
            // its page is not left waiting.
            if (mFilePathCallbackArray != null) {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = filePathCallback;

            handleup(filePathCallback);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            mFilePathCallback = uploadMsg;

            handle(uploadMsg);
        }
    };
    protected a2_2 mWebViewClient = new a2_2() {
        // Start times keyed by URL, written in onPageStarted and read in onPageFinished to log how
        // long each page took to load.
        private HashMap<String, Long> timer = new HashMap<>();


        /**
         * 所有跳转的链接都会走这个方法
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true stops the default
            // handling from running as well.
            LogsOut.v(TAG+" WebView", " view:" + new Gson().toJson(view.getHitTestResult())+" shouldOverrideUrlLoading:"+url);
            //拦截 url，不执行 DefaultWebClient 默认的逻辑 , 如果返回 false ，则继续执行默认的逻辑
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            LogsOut.v(TAG+" WebView", " onPageCommitVisible");
        }

        /**
         * 页面加载完成
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogsOut.v(TAG+" WebView", " onPageFinished");
            // Guards against a finish reported for a URL whose start was never recorded.
            if (timer.get(url) != null)
                LogsOut.v(TAG+" WebView", "   page mUrl:" + url + "  used time:" + (System.currentTimeMillis() - timer.get(url)));
        }

        /**
         * @param view           webView
         * @param request        请求信息
         * @param errorResponse  错误信息
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            LogsOut.v(TAG+" WebView", "onReceivedHttpError:  request:" + new Gson().toJson(request)+"\n  errorResponse:"+new Gson().toJson(errorResponse));
            String url = request.getUrl().toString();
            int errorCode = errorResponse.getStatusCode();
            String mReasonPhrase = errorResponse.getReasonPhrase().toString();
            LogsOut.v(TAG+" WebView", "onReceivedHttpError: errorCode=" + errorCode + " url=" + url + " mReasonPhrase=" + mReasonPhrase);
            if (404 == errorCode || 505 == errorCode) {
                TextUtils.isEmpty(mReasonPhrase);
            }
        }

        /**
         * 通知加载错误，这个方法 在 android sdk 23 已经过期，请使用 {@link #onReceivedError(WebView,
         * WebResourceRequest, WebResourceError)}
         * @param view        webView
         * @param errorCode   错误码
         * @param description 描述
         * @param failingUrl  错误Url
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            //一个这个方法已经被弃用，M 修改了这个方法的使用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            LogsOut.v(TAG+" WebView", "onReceivedError:" + errorCode + "  description:" + description + "\n  errorResponse:" + failingUrl);
        }

        /**
         * 通知页面正在加载
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogsOut.v(TAG+" WebView", " mUrl:" + url + " onPageStarted");
            timer.put(url, System.currentTimeMillis());
        }

        /**
         * M 版本请使用这个
         *
         * @param view        webView
         * @param request     请求
         * @param error       错误
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogsOut.v(TAG+" WebView", "request:" + request + "  error:" + error);
            request.isForMainFrame();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            return super.shouldInterceptRequest(webView, request);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            LogsOut.v(TAG+" WebView", " shouldOverrideUrlLoading ");
            // The request-based overload passes its URL on to the string overload so both go
            // through one loading path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return shouldOverrideUrlLoading(webView, "" + request.getUrl());
            } else {
                return true;
            }
        }
    };

    @Override
    public void closeMySelf() {
        super.closeMySelf();
        LogsOut.v(TAG, "网站home键");
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView != null) {
                LogsOut.v(TAG+" WebView", "dispatchKeyEvent event.getKeyCode()=" + event.getKeyCode() + " getUrl=" + webView.getUrl());
                // Back on the shop page itself, matched by current or original URL, closes the
                // activity at once and does not step back through history.
                if (shopUrl.equalsIgnoreCase(webView.getUrl())
                        || shopUrl.equalsIgnoreCase(webView.getOriginalUrl())
                        ||x_2.b(shopUrl,webView.getUrl())||x_2.b(homeUrl,webView.getOriginalUrl())) {
                    finish();
                    return true;
                }
                // Outside the shop page, back steps one page back in history when it can. The
                // double-press exit check below still runs after that step.
                boolean goback = webView.canGoBack();
                LogsOut.v(TAG+" WebView", "goback = " + goback + " webView.getUrl()==" + webView.getUrl() + " webView.getOriginalUrl()==" + webView.getOriginalUrl());
                if (goback) {
                    webView.goBack();
                }
            }
            exitActivity();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    long exitTime = 0;

    /**
     * A first press shows a hint and starts a two-second window. A second press inside that window
     * finishes the activity, and a later press restarts the window.
     */
    public void exitActivity() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, getString(R.string.quick_exit), Toast.LENGTH_LONG).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    public void onClick(View view) {
        if (mAgentWeb != null) {
            mAgentWeb.k().a();
            LogsOut.v(TAG+" WebView", "refresh onClick  Url=" + mAgentWeb.l().c().getUrl());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShopBinding = DataBindingUtil.setContentView(this, R.layout.settings_main_onlineshop);
        shopUrl = getResources().getString(R.string.shopUrl);
        LinearLayout layout = ShopBinding.agentWeb;
        webView = new WebView(this);
        // The builder attaches the web view to the layout, filling it, with the custom clients and
        // error page, and loads the shop URL.
        mAgentWeb = e_2.r(this)
                .Q(layout, -1, new LinearLayout.LayoutParams(-1, -1))
                .a(-1, 3)
                .h(mWebViewClient)
                .f(mWebChromeClient)
                .e(e_2.g_2.STRICT_CHECK)
                .c(R.layout.agentweb_error_page, -1).d(d0_2.d_2.DISALLOW)
                .b()
                .g(webView)
                .e(e_2.g_2.DEFAULT_CHECK)
                .a()
                .b()
                .a(shopUrl);
        com.just.agentweb.g_2.b();

        // Settings are applied to the web view the builder holds after it has been built.
        mAgentWeb.l().c().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.l().c().getSettings().setJavaScriptEnabled(true);
        mAgentWeb.l().c().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.l().c().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mAgentWeb.l().c().getSettings().setLoadsImagesAutomatically(true);
        mAgentWeb.l().c().getSettings().setNeedInitialFocus(true);
        mAgentWeb.l().c().getSettings().setDomStorageEnabled(true);
        mAgentWeb.l().c().getSettings().setBuiltInZoomControls(true);
        mAgentWeb.l().c().getSettings().setSupportZoom(true);
        mAgentWeb.l().c().getSettings().setDisplayZoomControls(false);
        // File access stays enabled for the view, but pages loaded from file URLs get no access to
        // other files or origins.
        mAgentWeb.l().c().getSettings().setAllowFileAccess(true);
        mAgentWeb.l().c().getSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.l().c().getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // The web component is released before the WebView is destroyed and cleared, and the
        // superclass is called last.
        mAgentWeb.m().onDestroy();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Web content pauses and resumes in step with the activity lifecycle.
        mAgentWeb.m().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.m().onResume();
        super.onResume();
    }
}
