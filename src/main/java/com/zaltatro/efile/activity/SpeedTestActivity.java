/*
 * Measures download speed against the first live server. It checks connectivity, builds a GET with
 * device, version and token headers, and runs the blocking OkHttp call on a plain thread. That
 * thread reads the body for at most TEST_TIME and counts bytes. It then posts a message whose what
 * code selects the text that the main-looper handler shows. The Call is a field so onDestroy can
 * cancel it and drop pending handler messages.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.TextView;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.ijk.InfoHudViewHolder;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网速测试：从直播服务器下载测速数据（最多10秒），显示下载速度
 */
public class SpeedTestActivity extends BaseActivity {

    private static final String TAG = "SpeedTestActivity";
    /**
     * Ten seconds in milliseconds; the read loop stops once this much time has passed, even if the
     * body has more data.
     */
    private static final long TEST_TIME = 10 * 1000;

    private TextView tvSpeed;
    private Call mCall;

    /**
     * what 0 shows the no-connection text and 200 shows the formatted speed carried in obj. Every
     * other value, whether an HTTP code or the 1110 used for failures, falls to the generic
     * request error text.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tvSpeed.setText(R.string.toast_network_connect_error);
                    break;
                case 200:
                    tvSpeed.setText(String.valueOf(msg.obj));
                    break;
                default:
                    tvSpeed.setText(R.string.toast_net_request_error);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in code and shows the wait text until the first progress or result
        // arrives.
        tvSpeed = new TextView(this);
        tvSpeed.setGravity(Gravity.CENTER);
        tvSpeed.setTextSize(32);
        tvSpeed.setText(R.string.dialog_pls_wait);
        setContentView(tvSpeed);
        startSpeedTest();
    }

    private void startSpeedTest() {
        if (!NetworkUtil.isConnectingToInternet(this)) {
            mHandler.sendEmptyMessage(0);
            return;
        }
        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        // Without a live server URL the test never starts; 1110 reaches the handler's default
        // branch.
        if (urls == null || urls.length == 0) {
            mHandler.sendEmptyMessage(1110);
            return;
        }
        Request request = new Request.Builder()
                .url(urls[0] + "/api/v1/speedtest")
                .header("x-hid", Contant.getXHid(this))
                .header("x-version", Contant.getXVserion(this))
                .header("x-token", String.valueOf(SeparateS1Product.getToken()))
                .get()
                .build();
        // Kept in a field so onDestroy can cancel it; a cancelled OkHttp call makes execute or the
        // body read throw, and the catch below turns that into 1110.
        mCall = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        new Thread() {
            @Override
            public void run() {
                int what = 200;
                long read = 0;
                // elapsedRealtime is monotonic, so changing the wall clock during the test does
                // not skew the measured time.
                long start = SystemClock.elapsedRealtime();
                // try-with-resources closes the response on every path, including when the loop
                // stops early on the time limit.
                try (Response response = mCall.execute()) {
                    LogsOut.v(TAG, "测速返回码：" + response.code());
                    // A non-200 code becomes the message code itself, so the handler shows the
                    // generic error and read stays 0.
                    if (response.code() != 200 || response.body() == null) {
                        what = response.code();
                    } else {
                        // The wrapped body reports progress while bytes are pulled through it, so
                        // the text shows a live figure before the final result; formatedSpeed gets
                        // a fixed 1000 as its second argument here.
                        ResponseBody body = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {
                            @Override
                            public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                                tvSpeed.setText(InfoHudViewHolder.formatedSpeed((long) speed, 1000));
                            }
                        });
                        InputStream in = body.byteStream();
                        byte[] buf = new byte[8192];
                        int n;
                        // Reads in 8192-byte chunks and checks the time limit before each read;
                        // reaching end of stream also ends the loop.
                        while (SystemClock.elapsedRealtime() - start < TEST_TIME && (n = in.read(buf)) != -1) {
                            read += n;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    what = 1110;
                }
                // The speed is built from the bytes read and the real elapsed milliseconds, for
                // example 5000000 bytes over 10000 ms. It is computed on failure too, but only the
                // 200 branch displays it.
                String speed = InfoHudViewHolder.formatedSpeed(read, SystemClock.elapsedRealtime() - start);
                LogsOut.v(TAG, "测速结果：" + read + "字节;" + speed);
                mHandler.sendMessage(mHandler.obtainMessage(what, speed));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so nothing already posted updates the text after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
