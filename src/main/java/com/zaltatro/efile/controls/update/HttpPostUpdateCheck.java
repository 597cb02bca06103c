/*
 * Runs one update check off the main thread: toLoginForPost picks a URL from the
 * semicolon-separated app_update string resource, httpPostData fetches it with a GET through the
 * shared OkHttp client, and getBody200 parses the XML reply into an UpdateInfo. The outcome goes
 * back only as Handler messages. What 127 carries the parsed UpdateInfo in obj and what 128
 * signals failure, and both put the URL index and the checkByUser flag in the Bundle. The static
 * updateInfo is written only through setUpdateInfo, by whoever receives a result, and is read
 * elsewhere through getUpdateInfo. clear should be called when the owner goes away, since it drops
 * queued messages and interrupts a running worker.
 */
package com.zaltatro.efile.controls.update;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.Request;

public class HttpPostUpdateCheck implements DtvMsgWhat {

    private static final String TAG = "HttpPostUpdateCheck:wqm";
    /**
     * Worker for the current check; a new call to toLoginForPost interrupts a live one before
     * replacing it, and clear does the same.
     */
    Thread myThread;
    /**
     * Copied into each 127 and 128 message and into the parsed UpdateInfo, so the receiver can
     * tell a user-started check from a background one.
     */
    private boolean checkByUser = false;//是否由用户检测引起的
    private Context mContext;
    private Handler myHandler;
    /**
     * Shared across all instances; holds whatever setUpdateInfo last stored, and is null until
     * then.
     */
    private static UpdateInfo updateInfo;

    public HttpPostUpdateCheck(Context mContext, Handler myHandler, boolean checkByUser) {
        LogsOut.v(TAG, "开始升级检测流程:"+checkByUser);
        this.mContext = mContext;
        this.myHandler = myHandler;
        this.checkByUser = checkByUser;
    }

    //检测升级
    public void toLoginForPost(final int index) {
        // index selects which entry of the app_update list to try; values past the end fall back
        // to the last entry.
        LogsOut.v(TAG, "开始升级检测流程toLoginForPost：" + index);
        // Without a connection no thread is started and only an empty message with what 0 is sent;
        // UpdateHandler has no case for 0, so it ends in its default branch.
        if (NetworkUtils.isConnected()) {
            // Only one worker is kept per instance: a still-running one is interrupted and
            // forgotten before the new one starts.
            if (myThread != null && myThread.isAlive()) {
                myThread.interrupt();
                myThread = null;
            }

            myThread = new Thread() {
                @Override
                public void run() {
                    String app_update = mContext.getResources().getString(R.string.app_update);
                    // A blank resource ends the worker quietly, so no result message is sent at
                    // all.
                    if (StringUtils.isTrimEmpty(app_update)) {
                        return;
                    }
                    String[] app_update_url = app_update.split(";");
                    if (app_update_url != null && app_update_url.length > 0) {
                        int tempIndex;
                        // Clamps the index to the list, e.g. with "a;b;c" and index 5, tempIndex
                        // becomes 2 and URL "c" is used.
                        if (index >= app_update_url.length) {
                            tempIndex =  app_update_url.length - 1;
                        } else {
                            tempIndex = index;
                        }
                        String loginurl = app_update_url[tempIndex];
                        httpPostData(tempIndex, loginurl);
                    }
                }
            };
            myThread.start();
        } else {
            if (myHandler != null) {
                Message null_message = myHandler.obtainMessage();
                null_message.what = 0;
                myHandler.sendMessage(null_message);
            }
        }
    }


    /**
     * Builds an empty header set, so the request carries no headers of its own.
     */
    private Headers addHeadOkhttp() {
        Headers mHeads = new Headers.Builder()
                .build();
        LogsOut.v(TAG, "头--------------->" + mHeads);
        return mHeads;
    }


    /**
     * Runs on the worker thread because execute blocks until the reply arrives. When a handler is
     * set, each path posts exactly one 127 or 128 message, except a 200 reply with no body, which
     * posts nothing.
     */
    private void httpPostData(int index, String urlHost) {

        try {
            // The GET below is executed synchronously with the shared client from OkHttpUtils; any
            // URL or network error lands in the catch block.
            LogsOut.v(TAG, "升级检测->url=" + urlHost);

            // 创建一个Request
            Request request = new Request.Builder()
                    .url(urlHost)
                    .headers(addHeadOkhttp())
                    .get()
                    .build();
            //new call
            Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();

            int code = response.code();

            LogsOut.v(TAG, "返回码 =" + code);
            LogsOut.v(TAG, "返回头 =" + response.headers());
            // Only status 200 is read; every other code is reported as a failed check.
            switch (code) {
                case 200:
                    ResponseBody responseBody = response.body();

                    if (responseBody != null) {
                        // string() reads the whole body into memory, and the body can be consumed
                        // only once.
                        String rev = responseBody.string();
                        UpdateInfo temp = getBody200(rev);

                        // A null result means the XML could not be parsed; a reply that matched no
                        // known tag still yields a non-null, empty UpdateInfo and is reported as
                        // success.
                        if (temp != null) {
                            temp.setCheckByUser(checkByUser);
                            if (myHandler != null) {
                                Message sendmeg = myHandler.obtainMessage();
                                // 127 is the success code that UpdateHandler turns into
                                // checkSuccess; the UpdateInfo travels in obj.
                                sendmeg.what = 127;
                                sendmeg.obj = temp;
                                Bundle bundle = new Bundle();
                                bundle.putInt("indexUrl", index);
                                bundle.putBoolean("checkByUser", checkByUser);
                                sendmeg.setData(bundle);
                                myHandler.sendMessage(sendmeg);
                            }
                        } else {
                            if (myHandler != null) {
                                Message sendmeg = myHandler.obtainMessage();
                                // 128 is the failure code; it carries no obj, only the same two
                                // Bundle fields.
                                sendmeg.what = 128;
                                Bundle bundle = new Bundle();
                                bundle.putInt("indexUrl", index);
                                bundle.putBoolean("checkByUser", checkByUser);
                                sendmeg.setData(bundle);
                                myHandler.sendMessage(sendmeg);
                            }
                        }
                        responseBody.close();
                    }
                    break;
                default:
                    if (myHandler != null) {
                        Message sendmeg = myHandler.obtainMessage();
                        sendmeg.what = 128;
                        Bundle bundle = new Bundle();
                        bundle.putInt("indexUrl", index);
                        bundle.putBoolean("checkByUser", checkByUser);
                        sendmeg.setData(bundle);
                        myHandler.sendMessage(sendmeg);
                    }
                    break;
            }
            response.close();

        } catch (Exception e) {
            e.printStackTrace();
            // Errors from the request or from reading the body end here as a 128 failure.
            final Handler myHandler = this.myHandler;
            if (myHandler != null) {
                Message sendmeg = myHandler.obtainMessage();
                sendmeg.what = 128;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                bundle.putBoolean("checkByUser", checkByUser);
                sendmeg.setData(bundle);
                myHandler.sendMessage(sendmeg);
            }
        }
    }

    /**
     * Walks the reply with a pull parser and copies the text of each known element into a fresh
     * UpdateInfo via nextText. Unknown elements are skipped, and for a repeated element the last
     * one wins. Any exception, such as malformed XML, makes the whole result null.
     */
    private UpdateInfo getBody200(String rev) {
        LogsOut.v(TAG, "返回体()->rev=" + rev);
        String version = "";
        UpdateInfo updateInfo = new UpdateInfo();

        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(rev));
            int eventType = parser.getEventType();
            //判断当前事件是否为文档结束事件
            List<String> keyList = new ArrayList<>();
            List<String> valueList = new ArrayList<>();
            // Steps event by event until END_DOCUMENT; nextText moves the parser to the element's
            // end tag, so the next() that follows continues after that element.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                //如果开始标签和结束标签中间有内容则当做一个节点（开始标签 内容 结束标签）
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        //判断当前的事件是否为标签元素事件
                        if (XmlPullParser.START_TAG == parser.getEventType()) {
                            if ("version".equals(parser.getName())) {
                                version = parser.nextText();
                                updateInfo.setVersion(version);
                            } else if ("newota".equals(parser.getName())) {
                                String newota = parser.nextText();
                                updateInfo.setNewota(newota);
                            } else if ("force".equals(parser.getName())) {
                                String force = parser.nextText();
                                updateInfo.setForce(force);
                            } else if ("url".equals(parser.getName())) {
                                String url = parser.nextText();
                                updateInfo.setUrl(url);
                            } else if ("md5".equals(parser.getName())) {
                                String md5 = parser.nextText();
                                updateInfo.setMd5(md5);
                            } else if ("support_email".equals(parser.getName())) {
                                String support_email = parser.nextText();
                                updateInfo.setSupport_email(support_email);
                            } else if ("support_whatsapp".equals(parser.getName())) {
                                String support_whatsapp = parser.nextText();
                                updateInfo.setSupport_whatsapp(support_whatsapp);
                            } else if ("support_site".equals(parser.getName())) {
                                String support_site = parser.nextText();
                                updateInfo.setSupport_site(support_site);
                            } else if ("description".equals(parser.getName())) {
                                String description = parser.nextText();
                                updateInfo.setDescription(description);
                            } else if ("usediff".equals(parser.getName())) {
                                String tempusediff = parser.nextText();
                                updateInfo.setUsediff(tempusediff);
                            }else if ("qrurl".equals(parser.getName())) {
                                String qrurl = parser.nextText();
                                updateInfo.setQrurl(qrurl);
                            }else if ("showqrweb".equals(parser.getName())) {
                                updateInfo.setShowqrweb(parser.nextText());
                            }else if ("playurl".equals(parser.getName())) {
                                String playurl = parser.nextText();
                                updateInfo.setPlayurl(playurl);
                            }else if ("playurl_movie".equals(parser.getName())) {
                                String playurl_movie = parser.nextText();
                                updateInfo.setPlayurl_movie(playurl_movie);
                            }else if ("url_movie".equals(parser.getName())) {
                                String url_movie = parser.nextText();
                                updateInfo.setUrl_movie(url_movie);
                            }else if ("log".equals(parser.getName())) {
                                // Each log element adds one entry to the parallel key and value
                                // lists. The key is its first attribute followed by the
                                // version_tip string, and the value is the element text split on
                                // semicolons, one line per part.
                                StringBuffer sb = new StringBuffer();
                                String tag = parser.getAttributeValue(0) + " " + mContext.getResources().getString(R.string.version_tip);
                                String content = parser.nextText();
                                keyList.add(tag);

                                // The key is always added, but a value is added only when the text
                                // is non-null.
                                if (content != null) {
                                    // For example, "fix A;fix B" becomes "fix A \nfix B \n".
                                    String[] split = content.split(";");
                                    for (String str : split) {
                                        sb.append(str + " \n");
                                    }
                                    valueList.add(sb.toString());
                                }

                                LogsOut.v(TAG, "version=" + tag + ";" + content);
                                // The same list objects are set again on each log element, so the
                                // UpdateInfo ends up holding every entry collected.
                                updateInfo.setKeyList(keyList);
                                updateInfo.setValueList(valueList);
                            }

                        }


                        break;
                    case XmlPullParser.END_TAG:

                        break;
                }
                //进入下一个元素并触发相应的事件
                eventType = parser.next();
            }

        } catch (Exception e) {
            // Discards any fields already filled, so the caller sees a plain failure.
            updateInfo = null;
            e.printStackTrace();
        }

        return updateInfo;
    }

    private String getHid() {
        return "debug-debug-xxxx";
    }

    private String getVserion() {
        return "debug-debug-xxxx-xxxx";
    }

    /**
     * Returns the result last stored with setUpdateInfo, or null if none; the value is shared by
     * every instance and caller in the process.
     */
    public static UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public static void setUpdateInfo(UpdateInfo updateInfo) {
        HttpPostUpdateCheck.updateInfo = updateInfo;
    }

    /**
     * After this, pending messages are gone and the handler reference is null, so a worker that
     * finishes later finds no handler and posts nothing; a live worker is also interrupted.
     */
    public void clear() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }

        if (myThread != null && myThread.isAlive()) {
            myThread.interrupt();
            myThread = null;
        }
    }
}
