/*
 * Downloads a zipped subtitle from the URL held in the request result, extracts its .srt or .sub
 * entry into app storage, parses it into timed SubtitleInfo entries and reports the outcome to a
 * Handler. toSubtitleGetForPost starts a worker thread that calls httpPostData, which enqueues an
 * OkHttp GET; the asynchronous callback runs unzipFile, then readFile, stores a non-empty list
 * through SeparateS1Product.setSubtitleInfoList and posts a message whose what is 200, 1110, 0 or
 * the HTTP status code, with the caller's index under "indexUrl". readFile picks a charset with
 * getFileIncode, from the server's decode value or else the language, and cleans each text line
 * with replace. clear detaches the Handler, so callbacks that finish afterwards post nothing.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleInfo;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResultBody;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpPostSubtitleGet implements DtvMsgWhat {
    private static final String TAG = "HttpPostSubtitleGet";

    /**
     * Only used to check connectivity and to locate the app's private files directory where the
     * extracted subtitle is written.
     */
    private Context mContext;
    /**
     * Worker thread started by toSubtitleGetForPost; it only reads the URL and enqueues the call,
     * so the download itself runs on OkHttp's callback thread, not on this one.
     */
    private Thread getThread;

    /**
     * Receiver of every result message; set to null by clear, and each send below checks for null
     * so nothing is posted after clearing.
     */
    private Handler mHandler;
    /**
     * Whole-line SRT timing pattern, e.g. "00:01:02,500 --> 00:01:05,000"; Pattern.matches
     * requires the entire line to match, so a timing line with trailing spaces or extra position
     * data is not recognised.
     */
    private static final String equalStringExpress = "\\d\\d:\\d\\d:\\d\\d,\\d\\d\\d --> \\d\\d:\\d\\d:\\d\\d,\\d\\d\\d";
    /**
     * Supplies the download URL, the decode value and the language used to choose the charset;
     * when null, no download starts and getFileIncode returns null.
     */
    private SubtitleUrlRequestResult subtitleUrlRequestResult;

    public HttpPostSubtitleGet(Context context, Handler handler,SubtitleUrlRequestResult subtitleUrlRequestResult) {
        this.mContext = context;
        this.mHandler = handler;
        this.subtitleUrlRequestResult = subtitleUrlRequestResult;
    }

    /**
     * Millisecond multipliers used by getTime to turn hh:mm:ss,mmm into a total in milliseconds.
     */
    private static final int oneHour = 60 * 60 * 1000;
    private static final int oneMinute = 60 * 1000;
    private static final int oneSecond = 1000;

    /**
     * Builds request headers with set, so each name carries exactly one value; the three values
     * come from Contant and SeparateS1Product.
     */
    private Headers addHeadOkhttp() {
        Headers headers = new Headers.Builder().set("x-hid", Contant.getXHid(mContext)).set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken()).build();
        return headers;
    }

    /**
     * Issues an asynchronous GET for the subtitle archive; i is echoed back in every result
     * message under "indexUrl" so the caller can tell which request a reply belongs to.
     */
    private void httpPostData(final int i,String url){
        LogsOut.v(TAG, "okhttp下载接口->url="+url);
        try {
            //创建okHttpClient对象
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            // enqueue returns at once; onFailure or onResponse later runs on an OkHttp thread, so
            // the Handler is what carries the result back to its own thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //请求失败的处理逻辑
                    LogsOut.v(TAG, "=============onFailure===============");
                    // A network-level failure is reported as what 1110 plus a string resource id
                    // under "resid" for the error text to show.
                    if (mHandler != null) {
                        Message message = mHandler.obtainMessage();
                        message.what = 1110;
                        Bundle bundle = new Bundle();
                        bundle.putInt("indexUrl", i);
                        bundle.putInt("resid", R.string.error_exception_httphost);
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    ResponseBody body = null;
                    try {
                        // Only 200 is treated as success; any other status is forwarded unchanged
                        // as the message's what.
                        int status_code = response.code();//获取请求状态码
                        if (status_code == 200) {
                            // Fixed destination under the app files directory; each download
                            // deletes and overwrites this same file.
                            String addr_srt = mContext.getFilesDir()+"/subnet.srt";
                            body = response.body();
                            if(body != null){
                                // The response stream is read directly as a zip archive; the
                                // matching entry's bytes end up in addr_srt.
                                unzipFile(body.byteStream(),addr_srt);//解压文件
                                // Parsing reads back the file just written; if extraction failed
                                // and the file was removed, readFile returns null.
                                List<SubtitleInfo> subtitleInfos = readFile(addr_srt);//解析文件
                                if (!ListUtil.isEmpty(subtitleInfos)) {
                                    LogsOut.v(TAG, "数据解析成功");
                                    // The parsed list is stored before the success message is
                                    // sent, so the receiver can read it when handling what 200.
                                    SeparateS1Product.setSubtitleInfoList(subtitleInfos);
                                    if (mHandler != null) {
                                        Message message = mHandler.obtainMessage();
                                        // 200 signals that subtitles were downloaded and parsed
                                        // into at least one entry.
                                        message.what = 200;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("indexUrl", i);
                                        message.setData(bundle);
                                        mHandler.sendMessage(message);
                                    }
                                } else {
                                    // Reached when the list is empty or null, e.g. the archive
                                    // held no .srt/.sub entry or no line matched the timing
                                    // pattern; reported as 1110 without "resid".
                                    LogsOut.v(TAG, "数据解析失败");
                                    if (mHandler != null) {
                                        Message message = mHandler.obtainMessage();
                                        message.what = 1110;
                                        message.arg1 = i;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("indexUrl", i);
                                        message.setData(bundle);
                                        mHandler.sendMessage(message);
                                    }
                                }
                            }
                        }else {
                            //请求错误的处理逻辑
                            if (mHandler != null) {
                                Message message = mHandler.obtainMessage();
                                // what carries the raw HTTP status, e.g. 404, and arg1 repeats the
                                // index also stored under "indexUrl".
                                message.what = status_code;
                                message.arg1 = i;
                                Bundle bundle = new Bundle();
                                bundle.putInt("indexUrl", i);
                                message.setData(bundle);
                                mHandler.sendMessage(message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mHandler != null) {
                            Message message = mHandler.obtainMessage();
                            message.what = 1110;
                            Bundle bundle = new Bundle();
                            bundle.putInt("indexUrl", i);
                            bundle.putInt("resid", R.string.error_exception_httphost);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    }finally {
                        if(body!=null){
                            try {
                                body.close();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        if(response!=null){
                            try {
                                response.close();
                            }catch (Exception e){
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", i);
                bundle.putInt("resid", R.string.error_exception_httphost);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        }
    }

    OkHttpClient okHttpClient;



    /**
     * Copies a stream to addr in 1024-byte chunks, deleting any existing file first; both streams
     * are closed only when end of stream is reached, and exceptions are printed and swallowed.
     */
    private void saveFileFromHttp(InputStream inputStream, String addr) {
        try {
            File file = new File(addr);
            if(file.exists()){
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] arrayOfByte = new byte[1024];
            while (true) {
                int j = inputStream.read(arrayOfByte);
                if (j != -1) {
                    fileOutputStream.write(arrayOfByte, 0, j);
                } else {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts from the zip stream every non-directory entry whose name ends in .srt or .sub,
     * case-insensitively, into the single file at addr.
     */
    private void unzipFile(InputStream inputStream, String addr) {
        try {
            File file = new File(addr);
            // The old file is deleted first so that an archive with no matching entry leaves no
            // file, and readFile then returns null instead of parsing the previous download.
            if(file.exists()){
                file.delete();
            }
            ZipInputStream zin = new ZipInputStream(inputStream);
            ZipEntry entry = zin.getNextEntry();
            // 1 MB copy buffer reused for every entry.
            byte[] buffer=new byte[1024*1024];
            while(entry != null) {
                // Directories, unnamed entries and other extensions are skipped by moving to the
                // next entry without reading their data.
                if (entry.isDirectory() || entry.getName()==null || !(entry.getName().toLowerCase().endsWith(".srt") || entry.getName().toLowerCase().endsWith(".sub"))) {
                    entry = zin.getNextEntry();
                } else {
                    // Opening a new FileOutputStream truncates the file, so when several entries
                    // match, only the last one's contents remain.
                    FileOutputStream fileOut = new FileOutputStream(file);
                    int numRead = 0;
                    // zin.read returns data for the current entry only and stops at its end, so
                    // this loop copies exactly one entry.
                    while ((numRead = zin.read(buffer)) > 0) {
                        fileOut.write(buffer, 0, numRead);
                    }
                    fileOut.close();
                    entry = zin.getNextEntry();
                }
            }
            zin.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts an "hh:mm:ss,mmm" timestamp to milliseconds by fixed character positions, e.g.
     * "01:02:03,456" gives 3600000 + 120000 + 3000 + 456 = 3723456; a non-numeric field returns
     * -1.
     */
    private int getTime(String s) {
        int totalTime = 0;
        try {
            //解析小时:分钟:秒
            totalTime = totalTime + Integer.parseInt(s.substring(0, 2)) * oneHour;
            totalTime = totalTime + Integer.parseInt(s.substring(3, 5)) * oneMinute;
            totalTime = totalTime + Integer.parseInt(s.substring(6, 8)) * oneSecond;
            //解析毫秒
            totalTime = totalTime + Integer.parseInt(s.substring(9, s.length()));
            return totalTime;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Removes all pending messages and callbacks from the Handler and drops it, then interrupts
     * the worker thread if it is still running.
     */
    public void clear() {
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if ((null != getThread) && (getThread.isAlive())) {
            getThread.interrupt();
            getThread = null;
        }
    }

    /**
     * 解析srt字幕文件，文件不存在时返回null
     */
    public List<SubtitleInfo> readFile(String filePath) {
        // The charset is chosen before the existence check; when the file is missing getFileIncode
        // returns null, but the method returns null before the charset is used.
        String encoding = null;
        List<SubtitleInfo> list = new ArrayList<>();
        File file = new File(filePath);
        encoding = getFileIncode(file);
        list.clear();
        // A missing path or a directory returns null; an existing file always yields a list, empty
        // if nothing parses or if reading fails.
        if ((file.exists()) && (file.isFile())) {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader reader = new InputStreamReader(instream, encoding);
                BufferedReader buffreader = new BufferedReader(reader);
                String line = "";
                // Scans line by line; only timing lines start an entry, so cue numbers and stray
                // text between blocks are skipped.
                while ((line = buffreader.readLine()) != null) {
                    SubtitleInfo subtitleInfo = new SubtitleInfo();
                    boolean b = Pattern.matches(equalStringExpress, line);
                    if (b) {
                        StringBuffer stringBuffer = new StringBuffer();
                        // Positions 0 to 11 hold the start time and 17 to 28 the end time, since "
                        // --> " fills positions 12 to 16.
                        subtitleInfo.setSubStart(getTime(line.substring(0, 12)));
                        subtitleInfo.setSubEnd(getTime(line.substring(17, 29)));
                        String str = buffreader.readLine();
                        // A blank line straight after the timing line gives an entry with empty
                        // text; otherwise lines are joined with "\n" until the next blank line.
                        if (!StringUtils.isTrimEmpty(str)) {
                            stringBuffer.append(replace(str));
                            while (!(StringUtils.isTrimEmpty(str = buffreader.readLine()))) {
                                stringBuffer.append("\n" + replace(str));
                            }
                        }
                        String tempstr = null;
                        byte[] bstr = stringBuffer.toString().getBytes(encoding);
                        tempstr = new String(bstr, encoding);
                        subtitleInfo.setSubtitle(tempstr);
                        // Ids are assigned sequentially from 1 in file order, ignoring the cue
                        // numbers written in the file.
                        subtitleInfo.setSubid(list.size() + 1);
                        list.add(subtitleInfo);
                    }
                }
                instream.close();
                buffreader.close();
                return list;

            } catch (java.io.FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return null;
        }

        // Reached after an IOException: returns whatever entries were parsed before the error.
        return list;
    }

    /**
     * Starts a download and parse for the current request result; i is passed through unchanged to
     * every result message.
     */
    public void toSubtitleGetForPost(final int i) {
        LogsOut.v(TAG, "开始下载并解析字幕");
        // With no connection, no thread starts and a message with what 0 is sent instead.
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // A still-running previous worker is interrupted and replaced before the new one
            // starts.
            if ((null != getThread) && (getThread.isAlive())) {
                getThread.interrupt();
                getThread = null;
            }
            getThread = new Thread() {
                @Override
                public void run() {
                    // With no request result or body, the thread ends without sending any message.
                    if(subtitleUrlRequestResult != null && subtitleUrlRequestResult.getBody()!=null){
                        String url = subtitleUrlRequestResult.getBody().getUrl();
                        httpPostData(i,url);
                    }

                }
            };
            getThread.start();
        } else {
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", i);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 根据服务器字幕接口返回的编码值或语言获取相应的字幕编码方式
     */
    private String getFileIncode(File file) {
        // A missing file returns null; an existing file with no request result also returns null,
        // because code is never assigned.
        if (file.exists()) {
            String language = null;
            String decode = null;
            String code = null;
            if (subtitleUrlRequestResult != null) {
                language = subtitleUrlRequestResult.getLanguage();
                SubtitleUrlRequestResultBody body = subtitleUrlRequestResult.getBody();
                if (body != null) {
                    //开始解析字符编码方式
                    decode = body.getDecode();
                    if (StringUtils.equalsIgnoreCase(decode, "ASCII")) {
                        code = "US-ASCII";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1250")) {
                        code = "windows-1250";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1251")) {
                        code = "windows-1251";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1252")) {
                        code = "windows-1252";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1253")) {
                        code = "windows-1253";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1254")) {
                        code = "windows-1254";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1257")) {
                        code = "windows-1257";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_1")) {
                        code = "ISO-8859-1";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_2")) {
                        code = "ISO-8859-2";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_4")) {
                        code = "ISO-8859-4";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_5")) {
                        code = "ISO-8859-5";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_7")) {
                        code = "ISO-8859-7";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_9")) {
                        code = "ISO-8859-9";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_13")) {
                        code = "ISO-8859-13";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_15")) {
                        code = "ISO-8859-15";
                    } else if (StringUtils.equalsIgnoreCase(decode, "KOI8_R")) {
                        code = "KOI8-R";
                    } else if (StringUtils.equalsIgnoreCase(decode, "UTF8") || StringUtils.equalsIgnoreCase(decode, "UTF-8")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(decode, "UTF-16")) {
                        code = "UTF-16";
                    } else if (StringUtils.equalsIgnoreCase(decode, "UnicodeBigUnmarked")) {
                        code = "UTF-16BE";
                    } else if (StringUtils.equalsIgnoreCase(decode, "UnicodeLittleUnmarked")) {
                        code = "UTF-16LE";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1255")) {
                        code = "windows-1255";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1256")) {
                        code = "windows-1256";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Cp1258")) {
                        code = "windows-1258";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_3")) {
                        code = "ISO-8859-3";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_6")) {
                        code = "ISO-8859-6";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO8859_8")) {
                        code = "ISO-8859-8";
                    } else if (StringUtils.equalsIgnoreCase(decode, "MS932")) {
                        code = "windows-31j";
                    } else if (StringUtils.equalsIgnoreCase(decode, "EUC_JP")) {
                        code = "EUC-JP";
                    } else if (StringUtils.equalsIgnoreCase(decode, "EUC_JP_LINUX")) {
                        code = "x-EUC-JP-Linux";
                    } else if (StringUtils.equalsIgnoreCase(decode, "SJIS")) {
                        code = "Shift_JIS";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO2022JP")) {
                        code = "ISO-2022-JP";
                    } else if (StringUtils.equalsIgnoreCase(decode, "MS936")) {
                        code = "x-mswin-936";
                    } else if (StringUtils.equalsIgnoreCase(decode, "GB18030")) {
                        code = "GB18030";
                    } else if (StringUtils.equalsIgnoreCase(decode, "EUC_CN")) {
                        code = "x-EUC-CN";
                    } else if (StringUtils.equalsIgnoreCase(decode, "GBK")) {
                        code = "GBK";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISCII91")) {
                        code = "ISCII91";
                    } else if (StringUtils.equalsIgnoreCase(decode, "MS949")) {
                        code = "x-windows-949";
                    } else if (StringUtils.equalsIgnoreCase(decode, "EUC_KR")) {
                        code = "EUC-KR";
                    } else if (StringUtils.equalsIgnoreCase(decode, "ISO2022KR")) {
                        code = "ISO-2022-KR";
                    } else if (StringUtils.equalsIgnoreCase(decode, "MS950")) {
                        code = "x-windows-950";
                    } else if (StringUtils.equalsIgnoreCase(decode, "MS950_HKSCS")) {
                        code = "x-MS950-HKSCS";
                    } else if (StringUtils.equalsIgnoreCase(decode, "EUC_TW")) {
                        code = "x-EUC-TW";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Big5")) {
                        code = "Big5";
                    } else if (StringUtils.equalsIgnoreCase(decode, "Big5_HKSCS")) {
                        code = "Big5-HKSCS";
                    } else if (StringUtils.equalsIgnoreCase(decode, "TIS620")) {
                        code = "TIS-620";
                    }
                    // Logged before the fallback, so code shows null here when decode was unknown
                    // or absent.
                    LogsOut.i(TAG, "通过服务器字幕接口中的编码值:" + decode + ";获得正确的编码:" + code);
                }
                // Falls back to a per-language charset when decode is missing or unrecognised,
                // e.g. "Arabic" gives windows-1256 and "Turkish" windows-1254.
                if (StringUtils.isTrimEmpty(code)) {
                    LogsOut.i(TAG, "无法通过服务器字幕接口获得正确编码，尝试通过语言获取:" + language);
                    //开始解析字符编码方式
                    if (StringUtils.equalsIgnoreCase(language, "Abkhazian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Afrikaans")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Albanian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Arabic")) {
                        code = "windows-1256";
                    } else if (StringUtils.equalsIgnoreCase(language, "Armenian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Bosnian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Bulgarian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Croatian")) {
                        code = "WINDOWS-1250";
                    } else if (StringUtils.equalsIgnoreCase(language, "Czech")) {
                        code = "WINDOWS-1250";
                    } else if (StringUtils.equalsIgnoreCase(language, "Danish")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Dutch")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "English")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Estonian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Finnish")) {
                        code = "windows-1252";
                    } else if (StringUtils.equalsIgnoreCase(language, "French")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "German")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Greek")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Hebrew")) {
                        code = "windows-1255";
                    } else if (StringUtils.equalsIgnoreCase(language, "Hungarian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Icelandic")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Indonesian")) {
                        // "ASCII" is a standard Java alias of US-ASCII, so it is accepted as a
                        // charset name here.
                        code = "ASCII";
                    } else if (StringUtils.equalsIgnoreCase(language, "Italian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Japanese")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Korean")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Kurdish")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Latvian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Lithuanian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Luxembourgish")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Macedonian")) {
                        code = "windows-1251";
                    } else if (StringUtils.equalsIgnoreCase(language, "Norwegian")) {
                        code = "windows-1252";
                    } else if (StringUtils.equalsIgnoreCase(language, "Polish")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Portuguese")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Romanian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Russian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Serbian")) {
                        code = "WINDOWS-1250";
                    } else if (StringUtils.equalsIgnoreCase(language, "Slovak")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Slovenian")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Spanish")) {
                        code = "windows-1252";
                    } else if (StringUtils.equalsIgnoreCase(language, "Swedish")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Turkish")) {
                        code = "windows-1254";
                    } else if (StringUtils.equalsIgnoreCase(language, "Urdu")) {
                        code = "UTF-8";
                    } else if (StringUtils.equalsIgnoreCase(language, "Vietnamese")) {
                        code = "UTF-8";
                    } else {
                        code = "UTF-8";
                    }
                    LogsOut.i(TAG, " 通过语言=" + language + ";获取格式=" + code);
                }
            }
            return code;
        } else {
            return null;
        }
    }

    /**
     * Cleans one subtitle text line for display; null is returned unchanged.
     */
    private String replace(String str) {
        if (str != null) {
            if (str.contains("www.")) {
                str = "";
            } else {
                str = str.replace("<i>", "").replace("</i>", "");
                str = str.replace("<b>", "").replace("</b>", "");
                str = str.replace("<u>", "").replace("</u>", "");
                str = str.replace("<br>", "").replace("</br>", "");
                str = str.replace("</font>", "");
                // Removes opening font tags with their attributes; the lazy ".*?" stops at the
                // first ">", e.g. "<font color=red>Hi" becomes "Hi".
                str = str.replaceAll("<font.*?>", "");
                // Greedy match removes everything up to and including the last "»" on the line,
                // e.g. "a » b » c" becomes " c"; any remaining "«" is then stripped.
                str = str.replaceAll(".*»", "");
                str = str.replace("«", "");
            }
        }
        return str;
    }
}
