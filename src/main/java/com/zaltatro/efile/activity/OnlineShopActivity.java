/*
 * Hosts a web shop page inside an AgentWeb-managed WebView. onCreate loads the shopUrl string
 * resource and tunes the WebView settings. mWebViewClient logs each load with its timing and keeps
 * every link inside the same view. mWebChromeClient answers the page's file pickers by launching
 * an ACTION_PICK intent, and onActivityResult returns the result to the callback it stored.
 * dispatchKeyEvent makes Back close the screen on the shop page, step back through history
 * elsewhere, and otherwise ask for a second press within two seconds. The pause, resume and
 * destroy callbacks are forwarded to AgentWeb's lifecycle.
 */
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
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.databinding.SettingsMainOnlineshopBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.google.gson.Gson;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

import java.util.HashMap;

public class OnlineShopActivity extends BaseActivity {

    private static final String TAG = "OnlineShopActivity";
    /**
     * A single request code serves both picker paths, and onActivityResult checks it before
     * handling the result.
     */
    private final int PICK_REQUEST = 10001;
    /**
     * homeUrl is not assigned in this class. It is only compared against the WebView's original
     * URL in dispatchKeyEvent.
     */
    String homeUrl = "";
    String shopUrl = "";
    /**
     * At most one pending callback of each kind is held from the moment a chooser opens until
     * onActivityResult answers it and resets it to null.
     */
    ValueCallback<Uri> mFilePathCallback;
    ValueCallback<Uri[]> mFilePathCallbackArray;
    protected AgentWeb mAgentWeb;

    private WebView webView;
    private SettingsMainOnlineshopBinding ShopBinding;
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Both helpers start the same picker for any MIME type. The page receives the chosen file
        // through the callback field when onActivityResult runs.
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

            // A WebView file-chooser callback must be answered, so any earlier pending request is
            // completed with null before the new callback replaces it.
            if (mFilePathCallbackArray != null) {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = filePathCallback;

            handleup(filePathCallback);
            // Returning true tells the WebView that this code will call filePathCallback itself.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            // The single-Uri chooser path. Its callback is later answered with one Uri, or with
            // null.
            mFilePathCallback = uploadMsg;

            handle(uploadMsg);
        }
    };
    protected WebViewClient mWebViewClient = new WebViewClient() {
        // Maps each URL to the time in milliseconds when it started loading. onPageStarted writes
        // it and onPageFinished reads it. Entries are overwritten per URL and never removed.
        private HashMap<String, Long> timer = new HashMap<>();


        /**
         * 所有跳转的链接都会走这个方法
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The hit-test result of the view is serialized with Gson only for the log line.
            LogsOut.v(TAG+" WebView", " view:" + new Gson().toJson(view.getHitTestResult())+" shouldOverrideUrlLoading:"+url);
            //拦截 url，不执行 DefaultWebClient 默认的逻辑 , 如果返回 false ，则继续执行默认的逻辑
            view.loadUrl(url);
            // Because the URL has already been loaded into this same view, returning true stops
            // any other handling from opening it elsewhere.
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
            // The null check covers a finished URL that has no recorded start, such as after a
            // redirect, and avoids unboxing a null Long.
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
            // The HTTP status code, for example 404, is read from the response and written to the
            // log.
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
            // Records the start time that onPageFinished uses to work out how long the load took.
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
            // WebResourceRequest.getUrl exists from Lollipop on. The URL is turned into a string
            // and handled by the String overload, so both entry points load the link in this view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return shouldOverrideUrlLoading(webView, "" + request.getUrl());
            } else {
                return true;
            }
        }
    };

    @Override
    public void closeMySelf() {
        // The base class's handling runs first, then this screen is finished.
        super.closeMySelf();
        LogsOut.v(TAG, "网站home键");
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of Back is handled here. The matching ACTION_UP, and every other
        // key, go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView != null) {
                LogsOut.v(TAG+" WebView", "dispatchKeyEvent event.getKeyCode()=" + event.getKeyCode() + " getUrl=" + webView.getUrl());
                // The URL comparisons ignore case and check both the current and the original URL,
                // so a redirected shop page still counts as the shop page.
                if (shopUrl.equalsIgnoreCase(webView.getUrl())
                        || shopUrl.equalsIgnoreCase(webView.getOriginalUrl())
                        ||StringUtils.equalsIgnoreCase(shopUrl,webView.getUrl())||StringUtils.equalsIgnoreCase(homeUrl,webView.getOriginalUrl())) {
                    finish();
                    return true;
                }
                // Outside the shop page, back steps one page back in history when it can. The
                // double-press exit check below runs only when it cannot.
                boolean goback = webView.canGoBack();
                LogsOut.v(TAG+" WebView", "goback = " + goback + " webView.getUrl()==" + webView.getUrl() + " webView.getOriginalUrl()==" + webView.getOriginalUrl());
                if (goback) {
                    webView.goBack();
                    return true;
                }
            }
            // Reached when the WebView is null or has no history to go back to.
            exitActivity();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Time of the last first Back press. Starting at 0 means the first press always shows the
     * toast, because the gap is far over 2000 ms.
     */
    long exitTime = 0;

    public void exitActivity() {
        // Example: a press at time t shows the toast and sets exitTime to t. A press at t + 1500
        // ms finishes the screen, while a press at t + 2500 ms shows the toast again and resets
        // the timer.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, getString(R.string.quick_exit), Toast.LENGTH_LONG).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    public void onClick(View view) {
        if (mAgentWeb != null) {
            // Reloads the current page, not shopUrl.
            mAgentWeb.getUrlLoader().reload();
            LogsOut.v(TAG+" WebView", "refresh onClick  Url=" + mAgentWeb.getWebCreator().getWebView().getUrl());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShopBinding = DataBindingUtil.setContentView(this, R.layout.settings_main_onlineshop);
        shopUrl = getResources().getString(R.string.shopUrl);
        LinearLayout layout = ShopBinding.agentWeb;
        // This WebView is handed to AgentWeb through setWebView, so the webView field is the same
        // view that dispatchKeyEvent inspects and onDestroy destroys.
        webView = new WebView(this);
        // The web view fills the layout with MATCH_PARENT sizes, uses both custom clients, shows
        // agentweb_error_page when the main frame fails, stops links from opening in other apps,
        // and starts loading shopUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .setWebView(webView)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .createAgentWeb()
                .ready()
                .go(shopUrl);
        // AgentWeb debug mode is switched on only when the app is built as debuggable.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            com.just.agentweb.AgentWebConfig.debug();
        }

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // JavaScript and DOM storage are enabled for the shop page. LOAD_NO_CACHE fetches every
        // resource from the network, and pages loaded from file URLs get no access to other files
        // or origins.
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccess(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    /** 文件选择结果交给网页保存的回调 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to super.
        if (requestCode != PICK_REQUEST) return;
        // A cancelled pick, or a result with no data, becomes null. The page is still answered, so
        // its chooser is not left waiting.
        Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (mFilePathCallbackArray != null) mFilePathCallbackArray.onReceiveValue(uri == null ? null : new Uri[]{uri});
        if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(uri);
        // Both callbacks are cleared so the next chooser does not find a callback that was already
        // answered.
        mFilePathCallbackArray = null;
        mFilePathCallback = null;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // AgentWeb's lifecycle is torn down before the WebView is destroyed and before super runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing and resuming are forwarded so AgentWeb can pause and resume the web content
        // together with the activity.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
