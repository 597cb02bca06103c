/*
 * Plays on-demand movies and series episodes in an ijkplayer view whose state (current Live,
 * playing flag, related list, subtitle text) lives in a data-binding object. Startup resolves the
 * title from SeparateS1Product or a voice intent. It then logs in or fetches the movie or series
 * catalog when the token or data is missing, and finally requests details; each async reply
 * arrives through the implemented callback interfaces, which clear their in-flight request field
 * and usually re-enter initData. Once details arrive, an online-subtitle chain runs language,
 * search, optional series list, subtitle list, URL and download, keeping results in
 * SeparateS1Product. A one-second timer records progress, shows the matching cue and reloads
 * stalled playback, while remote keys, touch gestures, voice broadcasts and the menu and infobar
 * fragments drive volume, seeking, episode changes, recording and downloads.
 */
package com.zaltatro.efile.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentMoviePlayMenu;
import com.zaltatro.efile.activity.fragments.FragmentVodInforbar;
import com.zaltatro.efile.activity.services.MovieDownloadService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.GridViewSynopsisSeriesAdapter;
import com.zaltatro.efile.controls.handler.LoginHandler;
import com.zaltatro.efile.controls.handler.MovieDetailGetHandler;
import com.zaltatro.efile.controls.handler.MovieGetHandler;
import com.zaltatro.efile.controls.handler.SeriesGetHandler;
import com.zaltatro.efile.controls.handler.SubtitleDownloadHandler;
import com.zaltatro.efile.controls.handler.SubtitleLanguageRequestHandler;
import com.zaltatro.efile.controls.handler.SubtitleSearchRequestHandler;
import com.zaltatro.efile.controls.handler.SubtitleSeriesRequestHandler;
import com.zaltatro.efile.controls.handler.SubtitleUrlRequestHandler;
import com.zaltatro.efile.controls.handler.SubtitlesRequestHandler;
import com.zaltatro.efile.controls.httppost.HttpPostLogin;
import com.zaltatro.efile.controls.httppost.HttpPostMovieDetailGet;
import com.zaltatro.efile.controls.httppost.HttpPostMovieGet;
import com.zaltatro.efile.controls.httppost.HttpPostSeriesGet;
import com.zaltatro.efile.controls.httppost.HttpPostSubtitleGet;
import com.zaltatro.efile.controls.httppost.HttpPostSubtitleLanguage;
import com.zaltatro.efile.controls.httppost.HttpPostSubtitleSearchRequest;
import com.zaltatro.efile.controls.httppost.HttpPostSubtitleSeriesRequest;
import com.zaltatro.efile.controls.httppost.HttpPostSubtitleUrlRequest;
import com.zaltatro.efile.controls.httppost.HttpPostSubtitlesRequest;
import com.zaltatro.efile.controls.ijk.InfoHudViewHolder;
import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.controls.interfaces.IMovieDetailGet;
import com.zaltatro.efile.controls.interfaces.IMovieGet;
import com.zaltatro.efile.controls.interfaces.IMovieInforbar;
import com.zaltatro.efile.controls.interfaces.IMoviePlayMenu;
import com.zaltatro.efile.controls.interfaces.IOnlineSubtitle;
import com.zaltatro.efile.controls.interfaces.ISeriesGet;
import com.zaltatro.efile.controls.moviedownload.MovieDownloadActivity;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleInfo;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleLanguage;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleLanguageMap;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestBody;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultList;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestBody;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultList;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestBody;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestBody;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultList;
import com.zaltatro.efile.databinding.MovieDetailPlayerBinding;
import com.zaltatro.efile.utils.BuglyUtil;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.utils.UseTipsDialog;
import com.zaltatro.efile.view.MyLoadingDialog;
import com.zaltatro.efile.view.MyTipsDialog;
import com.zaltatro.efile.view.NoFocusProgressDialog;
import com.zaltatro.efile.view.SpeedProgressDialog;
import com.zaltatro.efile.view.TimerTitleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * PS1 会员点播play页面
 */
public class PremiumVodPlayerActivity extends BaseActivity implements IMovieDetailGet, IMoviePlayMenu, IMovieInforbar,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnBufferingUpdateListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, IMediaPlayer.OnErrorListener,
        DtvMsgWhat, IOnlineSubtitle,ILogin, IMovieGet, ISeriesGet {

    private static final String TAG = "PremiumVodPlayerActivity:wqm";

    /**
     * Dimension resource IDs rather than pixel values; showLoading and reflushLoading turn X_SMALL
     * and Y_SMALL into the loading dialog's offsets in windowed mode and X_FULL and Y_FULL in
     * fullscreen, passing the X_ constant as the first offset and the Y_ constant as the second.
     */
    private static final int X_SMALL = R.dimen.y500;

    private static final int Y_SMALL = R.dimen.x60;

    private static final int X_FULL = R.dimen.y10;

    private static final int Y_FULL = R.dimen.x100;

    /**
     * Resource IDs for the offsets of the title overlay that setCurrVod shows in fullscreen when a
     * title or episode changes.
     */
    private static final int X_Title = R.dimen.y10;

    private static final int Y_Title = R.dimen.x40;

    /**
     * Data-binding object for the layout; it carries the current Live (getCurrVod), the isPlaying
     * flag, the related list and the subtitle text, so most state in this class is read and
     * written through it rather than through fields.
     */
    private MovieDetailPlayerBinding binding;

    /**
     * Set by fullScreenPlay and cleared by the fullscreen BACK branch of onKeyDown; menu, infobar,
     * D-pad volume, scroll and double-tap handling all check it, and the loading dialog picks its
     * position from it.
     */
    private boolean isFullscreen;         // 是否全屏状态

    /**
     * Static, so the slot is shared by every instance of this activity; updateViewSec replaces it
     * and the static stopTime cancels whatever timer is stored, which also discards its scheduled
     * task.
     */
    private static Timer mTimer;
    private static TimerTask mTimerTask;

    /**
     * Built in onCreate with this activity as listener; because the activity also implements
     * OnDoubleTapListener, the detector delivers double taps here too, and onTouchEvent feeds it
     * every touch event that reaches the activity.
     */
    GestureDetector gestureDetector;

    /**
     * Voice-control broadcast actions: the VOD action names a title in the title extra and reloads
     * through initData, the CONTROL action carries a command in the control extra; the title key
     * is also read from the launch intent.
     */
    private static final String ACTION_VOICE_ETV_VOD = "com.zaltatro.efile.VOICE_VOD";
    private static final String ACTION_VOICE_ETV_CONTROL = "com.zaltatro.efile.VOICE_VOD_CONTROL";
    private static final String KEY_VOD_VOICE = "title";
    private static final String KEY_VOD_CONTROL = "control";

    /**
     * Doubles as a busy flag: startDetailGet issues a request only while this is null, and the
     * detail, catalog and network-error callbacks set it back to null so the next request can
     * start.
     */
    private HttpPostMovieDetailGet movieDetailGet;          // 初始详情接口
    /**
     * True after onCreate and after an episode switch from the menu; onPrepared shows the resume
     * toast only while it is true and then clears it, so reloads by the stall check or an error
     * retry resume without the toast.
     */
    private boolean isFirstOpen = false;                    // 是否首次打开

    /**
     * Last Live for which onError already retried; a second error on an equal Live skips the retry
     * and goes on to the error dialog.
     */
    private Live lastErrorLive;                             // 上一次的播放错误

    /**
     * Position in the related list used by playPreProgramme; it starts at 0, so the first backward
     * step wraps to the last entry.
     */
    private int recIndex;                                   // 相关节目的序号

    /**
     * Set in onPrepared and reset each time a new source is bound; the stall check in
     * updateViewSec counts failed ticks only while it is true, so time spent preparing is not
     * treated as a stall.
     */
    private boolean isPrepared = false;                     // 是否准备好了

    /**
     * Null until the language request finishes, then the matched language, English by default, or
     * All after a failed request; it is sent with the search and series requests and filters the
     * returned subtitle list.
     */
    private String CURR_SUBTITLE_LANGUAGE = null;           // 网络字幕当前需要搜索的语言

    /**
     * Search keyword for the subtitle search; null or blank makes iGetOnlineSubtitleName derive
     * one from the title and cache it here, and refreshData resets it so a new title derives a new
     * keyword.
     */
    private String CURR_SUBTITLE_NAME = null;

    /**
     * Current search hit; its is_movie value decides whether the next step asks for a subtitle
     * list directly or for a series list first, and in automatic mode the subtitle list callbacks
     * move it to the next hit when no subtitle matches.
     */
    private SubtitleSearchRequestResultData CURR_SUBTITLE_MOVIE = null;     // 当前选择的电影

    /**
     * Episode entry from the series list, chosen by episode number in
     * iSubtitleSeriesRequestSuccess or by episode position in iClickMenuMovie.
     */
    private SubtitleSeriesRequestResultData CURR_SUBTITLE_SERIES = null;     // 当前选择的剧集

    /**
     * Subtitle whose download URL was requested; its language is copied onto the URL result before
     * the download starts.
     */
    private SubtitlesRequestResultData CURR_SUBTITLE_SUBTITLE = null;     // 当前选择的字幕

    /**
     * Offset in seconds; the timer multiplies it by 1000 and adds it to the playback position
     * before looking up the cue, and any new choice higher in the subtitle chain resets it to 0.
     */
    private long CURR_SUBTITLE_OFFSET = 0;    // 当前手动选择的网络字幕偏移


    /**
     * Each request field below doubles as an in-flight flag: the matching start method creates a
     * request only when the field is null, and its success and fail callbacks, networkError and
     * networkResume set it back to null.
     */
    private HttpPostSubtitleLanguage httpPostSubtitleLanguage;      // 网络字幕语言请求

    private HttpPostSubtitleSearchRequest httpPostSubtitleSearchRequest;        // 网络字幕电影搜索请求

    private HttpPostSubtitleSeriesRequest httpPostSubtitleSeriesRequest;        // 网络字幕剧集搜索请求

    private HttpPostSubtitlesRequest httpPostSubtitlesRequest;              // 网络字幕搜索请求

    private HttpPostSubtitleUrlRequest httpPostSubtitleUrlRequest;          // 网络字幕url请求

    private HttpPostSubtitleGet httpPostSubtitleGet;                        // 网络字幕下载请求

    /**
     * Download service binding; onServiceConnected keeps the binder in a static MyApplication
     * field so later screens reuse it, then attaches the progress callback; disconnection leaves
     * that field untouched.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogsOut.i(TAG, "onServiceConnected " );
            MyApplication.downloadBinder =(MovieDownloadService.DownloadBinder) service;
            // The binder only exists from here on, so this is where the callback is actually
            // attached after the first download click.
            setDownloadCallBack();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 用户拖动进度时为true，此时定时器不更新播放进度
     */
    boolean isSeekingByUser = false;

    /**
     * Accumulated vertical scroll in whole pixels; onDown resets it and onScroll resets it after
     * each volume or brightness step.
     */
    private int scroll_start = 0;
    private static final int KEY_SUBTITLE_AUTO_NO = 0;
    private static final int KEY_SUBTITLE_AUTO = 1;

    /**
     * Sets the layout and loads the player's native libraries, then either closes when isToLogin
     * returns true or registers the voice receiver and EventBus before initData, initListener and
     * initPlay run; the timer itself starts later in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.i(TAG, "onCreate" );

        // All other methods read the binding, so it is created before anything else.
        binding =  DataBindingUtil.setContentView(this, R.layout.movie_detail_player);

        isFirstOpen = true;

        // An exception while loading the native libraries calls finish().
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            this.finish();
        }

        // When isToLogin returns true the screen closes before the receiver, EventBus and player
        // listeners are registered; the try block in onDestroy covers unregistering a receiver
        // that was never registered.
        boolean isLogined = isToLogin("/jtv/vodmain");
        if (isLogined) {
            this.finish();
            return;
        }
        // Hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        gestureDetector = new GestureDetector(this, this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_VOICE_ETV_VOD);
        intentFilter.addAction(ACTION_VOICE_ETV_CONTROL);
        // From API 33 the exported flag is passed explicitly so voice broadcasts sent by other
        // apps can reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(voiceReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(voiceReceiver, intentFilter);
        }
        LogsOut.v(TAG, "广播之注册广播:" + ACTION_VOICE_ETV_VOD);
        // Registration enables oneParamFun; onDestroy unregisters it.
        EventBus.getDefault().register(PremiumVodPlayerActivity.this);

        // initData binds the starting title and starts whichever login, catalog or detail request
        // it still needs; those requests report back through the callbacks further down, which
        // re-enter initData or bind the details.
        initData();

        initListener();

        initPlay();

        // The ad panel starts hidden and is shown again whenever playback is paused.
        showAds(false);

        BuglyUtil.loadAppLovinAds(this);
    }

    /**
     * 全屏播放
     */
    private void fullScreenPlay() {
        // Enlarges the player to fill the screen, hides the info and related panels, shows a usage
        // tip while its preference allows, and brings up the ad panel and infobar if playback is
        // paused.
        LogsOut.i(TAG, "fullScreenPlay" );
        // The flag is set before reflushLoading so the loading dialog moves to its fullscreen
        // position.
        isFullscreen = true;

        reflushLoading();

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.rlPremiumPlayer.setLayoutParams(rlp);
        binding.rlPremiumSyslayout.setVisibility(View.GONE);
        binding.rlRecPart.setVisibility(View.GONE);

        // The tip key depends on the title type, so movies and series each have their own tip; the
        // tip appears while that preference is true, which is its default.
        String key_tips = "";
        Live currLive = binding.getCurrVod();
        if (currLive != null && (SeparateS1Product.isSeriesType(currLive.getType()))) {
            key_tips = "SERIES_TIPS";
        } else {
            key_tips = "MOVIE_TIPS";
        }

        if (MySharedPreferences.getBooleanValue(this, key_tips, true)) {
            UseTipsDialog useTipsDialog = new UseTipsDialog(this, key_tips);
            List<UseTipsDialog.UseTipsBean> mTips = new ArrayList<>();
            UseTipsDialog.UseTipsBean menuTip = useTipsDialog.new UseTipsBean();
            menuTip.strResId = R.string.use_tips_menu_func;
            menuTip.drawableResId = R.drawable.rectangle_down;
            // Fixed pixel coordinates for the tip marker.
            menuTip.mPoint = new int[]{800, 1000};
            mTips.add(menuTip);
            useTipsDialog.setTipsList(mTips);
            useTipsDialog.show();
        }

        // isPlaying is a Boolean that is null before the first bind; only an explicit false brings
        // up the ad panel and infobar.
        if (binding.getIsPlaying() != null && !binding.getIsPlaying()) {
            showAds(true);
            showInforbar();
        }
    }

    /**
     * 按当前登录方式组装账户信息
     */
    private AccountSuccessInfo getAccountInfo() {
        // Builds login credentials from saved preferences: QR login sends only the saved token;
        // otherwise email and password are set only when both are non-blank, and the serial from
        // Contant.getSnId is set in any case. For example, a saved email with a blank password
        // gives an account carrying just the serial.
        AccountSuccessInfo mAccount = new AccountSuccessInfo();
        if (Contant.isLoginByQR(this)) {
            String qr_token = MySharedPreferences.getStringSec(this, "qr_token", "");
            mAccount.setToken(qr_token);
        } else {
            String email = MySharedPreferences.getStringSec(this,"email_name1","");
            String value = MySharedPreferences.getStringSec(this,"email_pwd1","");
            if (!StringUtils.isTrimEmpty(value) && !StringUtils.isTrimEmpty(email)) {
                mAccount.setEmail(email);
                mAccount.setPassword(value);
            }
            String sn = Contant.getSnId(this, "");
            mAccount.setSn(sn);
        }
        return mAccount;
    }

    /**
     * 总线消息：节目数据已刷新
     *
     * @param param 数据类型
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void oneParamFun(String param) {
        // Main-thread EventBus subscriber: premiumVod and premiumSerials are handled like finished
        // catalog loads without a full reload, which clears request flags and reruns initData if
        // details are still missing; any other string is only logged.
        LogsOut.v(TAG, "bus刷新数据: -------" + param);
        if (StringUtils.equals("premiumVod", param)) {
            iMovieGetSuccess(false);
        } else if (StringUtils.equals("premiumSerials", param)) {
            iSeriesGetSuccess(false);
        }
    }

    /**
     * Installs a callback on the shared download binder only when none is set, so an existing one
     * is kept, and does nothing before the service is bound; onMessage shows the service's message
     * and resets the button to the idle icon.
     */
    private void setDownloadCallBack(){
        if(MyApplication.downloadBinder == null){
            return;
        }
        LogsOut.v(TAG, ":"+MyApplication.downloadBinder.getDownloadCallBack());
        if(MyApplication.downloadBinder.getDownloadCallBack()==null){
            MyApplication.downloadBinder.setDownloadCallBack( new MovieDownloadService.DownloadCallBack() {

                @Override
                public void onProgress(long progress) {
                }

                @Override
                public void onFinished() {
                    LogsOut.i(TAG, "onFinished " );
                }

                @Override
                public void onData(String data, String kbps) {

                }

                @Override
                public void onMessage(final String msg) {
                    LogsOut.i(TAG, "onMessage " + msg);
                    // Dialog and icon updates are posted with runOnUiThread so they run on the UI
                    // thread whatever thread calls onMessage.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessageDialog(getString(R.string.dialog_tips), msg);
                            binding.downloadbt.setImageResource(R.drawable.download_icon);
                        }
                    });
                }
            });
        }
    }

    /**
     * Runs from onPause so the service stops holding a callback into a paused screen; onResume
     * installs a new one.
     */
    private void cancleDownloadCallBack(){
        if(MyApplication.downloadBinder==null){
            return;
        }
        MyApplication.downloadBinder.setDownloadCallBack(null);
    }

    /**
     * 请求下载地址对应的intent
     */
    private Intent getDownloadUrlIntent() {
        // Builds the service intent for downloading the playing episode: premiumSport titles use
        // the episode link as is, others get a URL from SeparateS1Product built from series or
        // movie type, episode id and format. The file name is title plus format, e.g. Title.mp4
        // for format mp4; a current Live with a playing episode is required.
        Live movieDetail = binding.getCurrVod();
        LogsOut.i(TAG, "movieDetail " + movieDetail);
        String productType = SeparateS1Product.isSeriesType(movieDetail.getType()) ? "series" : "movie";
        String url = StringUtils.equals(movieDetail.getType(), "premiumSport") ? movieDetail.getPlayingMovieDetailEp().getLink() : SeparateS1Product.getMoviePlayUrlById(productType,movieDetail.getPlayingMovieDetailEp().getId(),movieDetail.getPlayingMovieDetailEp().getFormat());
        LogsOut.i(TAG, "url " + url);
        Intent intent = new Intent(PremiumVodPlayerActivity.this, MovieDownloadService.class);
        intent.putExtra("url", url);
        intent.putExtra("filename", movieDetail.getTitle()+"."+movieDetail.getPlayingMovieDetailEp().getFormat());
        return intent;
    }

    /**
     * Finds the play menu by looking for the class name in each fragment's toString rather than by
     * tag, returning the first match or null.
     */
    private FragmentMoviePlayMenu getFragmentMoviePlayMenu() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.toString().contains("FragmentMoviePlayMenu")) {
                return (FragmentMoviePlayMenu) fragment;
            }
        }
        return null;
    }

    /**
     * Wires view listeners; refreshData calls it again, which replaces each listener rather than
     * adding a second one.
     */
    private void initListener() {
        /**
         * 点击Plot
         */
        binding.tvPvodPlot.setOnClickListener(v -> new AlertDialog.Builder(PremiumVodPlayerActivity.this)
                .setTitle(getString(R.string.plot) + ":")                         //设置对话框标题
                .setMessage(binding.getCurrVod().getDes())       // 设置提示信息
                .setPositiveButton(R.string.dialog_cancel_str,
                        (dialog, which) -> dialog.cancel())
                .create().show());

        // Focus starts on the fullscreen button; the plot dialog above reads the description of
        // whichever title is current at click time.
        binding.btFullscrren.requestFocus();
        binding.btFullscrren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogsOut.i(TAG, "点击了全屏");
                fullScreenPlay();
            }
        });

        // Flips the favourite flag on the current Live, then adds it to or removes it from the
        // favourites table to match, e.g. a title that was not a favourite becomes one and is
        // added.
        binding.favbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Live  liveMovie = binding.getCurrVod();
                liveMovie.setIsFav(!liveMovie.getIsFav());
                if(liveMovie.getIsFav()){
                    DB_DAO.getInstance(PremiumVodPlayerActivity.this).addFav(liveMovie);
                }else{
                    DB_DAO.getInstance(PremiumVodPlayerActivity.this).deleteFav(liveMovie);
                }
            }
        });

        // Mode 10 asks to unlock a locked title and mode 13 asks to lock an unlocked one;
        // iUnlockSuccess applies the matching change and updates the lock table.
        binding.lockbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Live  liveMovie = binding.getCurrVod();
                if(liveMovie != null){
                    if(liveMovie.getIsLocked()){
                        showUnlockDialog(10, PremiumVodPlayerActivity.this, liveMovie);
                    }else{
                        showUnlockDialog(13, PremiumVodPlayerActivity.this, liveMovie);
                    }
                }
            }
        });
        /**
         * 剧集监听
         */
        binding.SynopsisPserialsSeries.setOnItemClickListener((adapterView, view, position, id) -> {
            // Picking a different episode switches to it; picking the one already playing,
            // compared with MovieDetailEp.equals, goes to fullscreen instead.
            MovieDetailEp vd = (MovieDetailEp) adapterView.getItemAtPosition(position);
            if (!vd.equals(binding.getCurrVod().getPlayingMovieDetailEp())) {
                iClickMenuMovie(vd);
            } else {
                fullScreenPlay();
            }
        });

        /**
         * 相关点播
         */
        binding.rvPlayerRel.setOnItemClickListener((parent, view, i, id) -> {
            // A locked related title first goes through the unlock dialog in mode 8, whose success
            // path in iUnlockSuccess performs the same switch as the unlocked branch here.
            Live mLive = (Live) parent.getItemAtPosition(i);
            LogsOut.v(TAG, "关联列表点击事件:" + mLive);
            if (mLive != null) {
                if (mLive.getIsLocked()) {
                    showUnlockDialog(8, this, mLive);
                } else {
                    // The title becomes the global current Live before refreshData, because
                    // initData reads it from SeparateS1Product.
                    SeparateS1Product.setCurrLive(mLive);
                    refreshData(mLive);
                }
            }
        });

        // Download button state machine on the shared binder: no binder starts the service, no
        // current file starts a new download, a running download is paused and playback resumes,
        // and a paused one continues. Starting or continuing a download pauses playback and shows
        // the ad panel.
        binding.downloadbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogsOut.i(TAG, "下载按钮---点击了 ");
                // Without storage permission the click only requests it, so the user clicks again
                // after granting.
                if(!checkStoragePermission()){
                    requestStoragePermission();
                    return;
                }

                if(MyApplication.downloadBinder == null) {
                    LogsOut.i(TAG, "第一次下载 " );
                    binding.premiumPlayer.pause();
                    binding.setIsPlaying(false);
                    showAds(true);
                    // Bound through the application context, so the binding is not tied to this
                    // activity; BIND_AUTO_CREATE creates the service if needed, and the intent
                    // carries the URL and file name.
                    getApplication().bindService(getDownloadUrlIntent(), connection, Context.BIND_AUTO_CREATE);
                    showMessageDialog(getString(R.string.dialog_tips),getString(R.string.toast_start_download));
                    binding.downloadbt.setImageResource(R.drawable.downloading_icon);
                    // The binder is still null until onServiceConnected fires, so this returns
                    // early and the callback gets attached in onServiceConnected instead.
                    setDownloadCallBack();
                    return;
                }

                // No current file on the binder means no task exists, so a new download starts
                // with the playing episode's intent.
                if(MyApplication.downloadBinder.getCurFileInfo() == null){
                    LogsOut.i(TAG, "没有下载任务，开始新的下载 " );
                    binding.premiumPlayer.pause();
                    binding.setIsPlaying(false);
                    showAds(true);
                    MyApplication.downloadBinder.restartDownload(getDownloadUrlIntent());
                    showMessageDialog(getString(R.string.dialog_tips),getString(R.string.toast_start_download));
                    binding.downloadbt.setImageResource(R.drawable.downloading_icon);
                }else{
                    // isDownloading tells a running download from a paused one.
                    if(MyApplication.downloadBinder.isDownloading){
                        LogsOut.i(TAG, "正在下载中，暂停下载 " );
                        MyApplication.downloadBinder.stopDownload();
                        showMessageDialog(getString(R.string.dialog_tips),getString(R.string.toast_pause_download));
                        binding.setIsPlaying(true);
                        showAds(false);
                        onIJKResume();
                        binding.downloadbt.setImageResource(R.drawable.download_icon);
                        return;
                    }
                    LogsOut.i(TAG, "下载已暂停，恢复下载 " );
                    binding.premiumPlayer.pause();
                    binding.setIsPlaying(false);
                    showAds(true);
                    MyApplication.downloadBinder.continueDownload();
                    showMessageDialog(getString(R.string.dialog_tips),getString(R.string.toast_continue_download));
                    binding.downloadbt.setImageResource(R.drawable.downloading_icon);
                }
            }
        });

        // A long press opens the download list; returning true consumes the event so the click
        // handler does not also run.
        binding.downloadbt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                LogsOut.i(TAG, "下载按钮---长按了 " );
                Intent intent = new Intent(PremiumVodPlayerActivity.this, MovieDownloadActivity.class);
                startActivity(intent);
                return true;
            }
        });

    }

    /**
     * Routes every player event (prepared, info, seek, buffering, error, completion) to this
     * activity; the default media controller is left off.
     */
    private void initPlay() {
        //系统自带的控制器，需要时在设置
        binding.premiumPlayer.setMediaController(null);
        binding.premiumPlayer.setOnPreparedListener(PremiumVodPlayerActivity.this);
        binding.premiumPlayer.setOnInfoListener(PremiumVodPlayerActivity.this);
        binding.premiumPlayer.setOnSeekCompleteListener(this);
        binding.premiumPlayer.setOnBufferingUpdateListener(this);
        binding.premiumPlayer.setOnErrorListener(PremiumVodPlayerActivity.this);
        binding.premiumPlayer.setOnCompletionListener(PremiumVodPlayerActivity.this);

    }

    /**
     * Resolves which title to play and what to fetch first: a voice title from the intent replaces
     * the current Live with a title-only Live; without a token it logs in, without the matching
     * catalog it fetches it, and a Live without id is looked up by name. Login and catalog
     * callbacks rerun this method, so a cold start goes login, catalog, then detail.
     */
    private void initData() {
        LogsOut.v(TAG, "点播初始化：");
        // A new title is not prepared until onPrepared fires, which keeps the stall check idle
        // meanwhile.
        isPrepared = false;

        Live liveMovie = SeparateS1Product.getCurrLive();

        // A title-only Live has no type, so it takes the unknown-type branch below.
        String title = getIntent().getStringExtra(KEY_VOD_VOICE);
        if (!StringUtils.isTrimEmpty(title)) {
            LogsOut.v(TAG, "语音进来的数据:" + title);
            liveMovie = new Live();
            liveMovie.setTitle(title);
        }

        if (liveMovie != null) {
            // Bound before any request so the screen shows the title at once.
            binding.setCurrVod(liveMovie);
            LogsOut.v(TAG, "配置当前节目:" + liveMovie);
            // loginSuccess stores the token and calls initData again.
            if (StringUtils.isTrimEmpty(SeparateS1Product.getToken())) {
                LogsOut.v(TAG, "没有token自动登录");
                startLogin(0, getAccountInfo());
            } else {
                if (SeparateS1Product.isVodOrVodRecType(liveMovie.getType())) {
                    LogsOut.v(TAG, "电影节目跳进来了");
                    // iMovieGetSuccess reruns initData when the catalog arrives, so this path
                    // returns and waits for it.
                    if (SeparateS1Product.getmJsonMovieData() == null) {
                        LogsOut.v(TAG, "没有电影数据开始下载");
                        startMoveGet(0);
                        return;
                    } else {
                        /**
                         * 当前节目是否有他的id
                         */
                        if (StringUtils.isTrimEmpty(liveMovie.getId())) {
                            LogsOut.v(TAG, "跳进来的电影没有id");
                            liveMovie = SeparateS1Product.getMovieByLiveName(liveMovie);
                            LogsOut.v(TAG, "通过节目名搜索到了电影:" + liveMovie);
                        }
                        // No catalog match: the bare Live stays bound and no detail request is
                        // made.
                        if (liveMovie == null) {
                            return;
                        }

                    }

                } else if (SeparateS1Product.isSeriesOrSeriesRecType(liveMovie.getType())) {
                    LogsOut.v(TAG, "剧集节目跳进来了");
                    if (SeparateS1Product.getmJsonSeriesData() == null) {
                        LogsOut.v(TAG, "没有剧集数据开始下载");
                        startSeriesGet(0);
                        return;
                    } else {
                        /**
                         * 当前节目是否有他的id
                         */
                        if (StringUtils.isTrimEmpty(liveMovie.getId())) {
                            LogsOut.v(TAG, "跳进来的剧集没有id");
                            liveMovie = SeparateS1Product.getSeriesByLiveName(liveMovie);
                        }
                        if (liveMovie == null) {
                            return;
                        }

                    }

                } else {
                    // Unknown type: the movie catalog is searched first and a match gets a detail
                    // request at once; the series catalog is then checked too, using the original
                    // Live for the name search when the movie lookup found nothing. A second
                    // startDetailGet while the first is in flight does nothing because of the
                    // movieDetailGet guard.
                    LogsOut.v(TAG, "未知类型的节目跳进来了");
                    Live unknownLive = liveMovie;
                    // Unlike the typed branches this does not return, so a missing movie catalog
                    // and a missing series catalog can both be requested in one pass.
                    if (SeparateS1Product.getmJsonMovieData() == null) {
                        LogsOut.v(TAG, "没有电影数据开始下载");
                        startMoveGet(0);
                    } else {
                        /**
                         * 当前节目是否有他的id
                         */
                        if (StringUtils.isTrimEmpty(liveMovie.getId())) {
                            LogsOut.v(TAG, "跳进来的未知节目没有id");
                            liveMovie = SeparateS1Product.getMovieByLiveName(liveMovie);
                        }
                        if (liveMovie != null) {
                            binding.setCurrVod(liveMovie);
                            startDetailGet(0, liveMovie);
                        }
                    }

                    if (SeparateS1Product.getmJsonSeriesData() == null) {
                        LogsOut.v(TAG, "没有剧集数据开始下载");
                        startSeriesGet(0);
                        return;
                    } else {
                        /**
                         * 当前节目是否有他的id
                         */
                        if (liveMovie == null || StringUtils.isTrimEmpty(liveMovie.getId())) {
                            LogsOut.v(TAG, "跳进来的剧集没有id");
                            liveMovie = SeparateS1Product.getSeriesByLiveName(liveMovie == null ? unknownLive : liveMovie);
                        }
                        if (liveMovie == null) {
                            return;
                        }
                    }
                }
                // Binds the resolved Live and requests its details; IMovieDetailGetSuccess then
                // sets the playing state and starts the subtitle chain.
                binding.setCurrVod(liveMovie);
                startDetailGet(0, liveMovie);
            }
        }
    }

    /**
     * Clears every request flag so later start calls can issue fresh requests, then closes the
     * loading dialog and shows a connection alert.
     */
    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络异常");
        httpPostSubtitleLanguage = null;
        httpPostSubtitleSearchRequest = null;
        httpPostSubtitleSeriesRequest = null;
        httpPostSubtitlesRequest = null;
        httpPostSubtitleUrlRequest = null;
        httpPostSubtitleGet = null;
        mHttpPostSeriesGet = null;
        mHttpPostMovieGet = null;
        mHttpPostLogin = null;
        movieDetailGet = null;
        MyLoadingDialog.dismiss();
        showAlertDialog(getString(R.string.dialog_tips), getString(R.string.toast_network_connect_error), this);
    }

    /**
     * Only the subtitle request flags are reset here; login, catalog and detail flags stay as they
     * are.
     */
    @Override
    public void networkResume(NetworkUtils.NetworkType type) {
        LogsOut.v(TAG, "networkResume");
        httpPostSubtitleLanguage = null;
        httpPostSubtitleSearchRequest = null;
        httpPostSubtitleSeriesRequest = null;
        httpPostSubtitlesRequest = null;
        httpPostSubtitleUrlRequest = null;
        httpPostSubtitleGet = null;
        stopOneDialog();
    }

    /**
     * Clears the detail flag so a later startDetailGet can try again; no retry starts here.
     */
    @Override
    public void IMovieDetailGetFail(int curInt, int maxInt, Live  live) {
        LogsOut.i(TAG, "语音->电影详情获取失败:"+live);
        movieDetailGet = null;
        MyLoadingDialog.dismiss();
    }

    @Override
    public void IMovieDetailGetShowProgress(int percentCompleted, String tip) {

    }

    /**
     * Details arrived: the Live is read from SeparateS1Product rather than from the argument and
     * bound again with the playing flag set, and the related list is chosen by name; the subtitle
     * chain then starts.
     */
    @Override
    public void IMovieDetailGetSuccess(Live  live) {
        movieDetailGet = null;
        MyLoadingDialog.dismiss();
        Live liveMovie = SeparateS1Product.getCurrLive();
        LogsOut.i(TAG, "语音->电影详情获取成功:"+liveMovie);
        binding.setCurrVod(liveMovie);
        // Reset before playback restarts so the stall check waits for onPrepared.
        isPrepared = false;
        binding.setIsPlaying(true);
        showAds(false);
        binding.setRecList(SeparateS1Product.getRelListByLiveName(liveMovie));
        showPInfo();
        showLoading();

        // Order id 1 marks automatic mode: the subtitle list callbacks move on to the next search
        // hit only for id 1, while choices made in the menu pass 0.
        startSubtitleLanguage(1);
    }

    /**
     * Resumes playback only when the binding says it was playing; while the shared binder reports
     * a running download the player stays paused and the downloading icon is shown, e.g. returning
     * from the download list mid-download leaves the video paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume:");
        // Reattaches the callback removed in onPause; the second call further down finds one
        // already set and does nothing.
        setDownloadCallBack();
        if (null != binding && binding.getIsPlaying() != null && binding.getIsPlaying()) {

            if(MyApplication.downloadBinder == null){
                onIJKResume();
                binding.downloadbt.setImageResource(R.drawable.download_icon);
                return;
            }
            setDownloadCallBack();
            if(MyApplication.downloadBinder.isDownloading){
                binding.downloadbt.setImageResource(R.drawable.downloading_icon);
                return;
            }
            onIJKResume();
            binding.downloadbt.setImageResource(R.drawable.download_icon);
        }


    }

    /**
     * start() continues from the paused position.
     */
    private void onIJKResume() {
        LogsOut.v(TAG, "恢复播放");
        if (binding.premiumPlayer != null) {
            binding.premiumPlayer.start();
        }
    }

    /**
     * Ends any recording, then either stops and releases the player or, when background play is
     * enabled, hands it to background mode; onDestroy and refreshData both call it.
     */
    private void onIJKStop() {
        stopRecord(binding.premiumPlayer);
        if (!binding.premiumPlayer.isBackgroundPlayEnabled()) {
            binding.premiumPlayer.stopPlayback();
            binding.premiumPlayer.stopBackgroundPlay();
            binding.premiumPlayer.release(true);
        } else {
            binding.premiumPlayer.enterBackground();
        }
    }

    /**
     * Remote key handling: media keys are only logged and passed on; menu, centre, arrow and enter
     * keys act only in fullscreen (menu, infobar, volume up or down one step); BACK leaves
     * fullscreen, or when windowed saves history and passes the key on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_STOP:
                LogsOut.v(TAG, "KEYCODE_MEDIA_STOP");
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                LogsOut.v(TAG, "KEYCODE_MEDIA_PLAY");
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                LogsOut.v(TAG, "KEYCODE_MEDIA_PAUSE");
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                LogsOut.v(TAG, "KEYCODE_MEDIA_PREVIOUS");
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                LogsOut.v(TAG, "KEYCODE_MEDIA_NEXT");
                break;
            case KeyEvent.KEYCODE_MENU:
                LogsOut.i(TAG, "----KEYCODE_MENU----");
                if (isFullscreen) {     // 全屏模式下显示菜单
                    showMenu();
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                LogsOut.i(TAG, "----KEYCODE_DPAD_CENTER----");
                if (isFullscreen) {     // 全屏模式下显示inforbar
                    showInforbar();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                LogsOut.i(TAG, "----KEYCODE_DPAD_UP----");
                if (isFullscreen) {     // 全屏模式下调节音量
                    // One volume step up per press through the base-class helper; DPAD_DOWN steps
                    // down the same way.
                    setStreamVolume(1.0F);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                LogsOut.i(TAG, "----KEYCODE_DPAD_DOWN----");
                if (isFullscreen) {     // 全屏模式下调节音量
                    setStreamVolume(-1.0F);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                LogsOut.i(TAG, "----KEYCODE_DPAD_LEFT----");
                if (isFullscreen) {     // 全屏模式下显示inforbar
                    showInforbar();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                LogsOut.i(TAG, "----KEYCODE_DPAD_RIGHT----");
                if (isFullscreen) {     // 全屏模式下显示inforbar
                    showInforbar();
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                LogsOut.i(TAG, "----KEYCODE_BACK----");
                if (isFullscreen) {
                    //退出时，先退出录制
                    if (doisRecord(binding.premiumPlayer)) {
                        showMySelfDialog(10, null);
                        binding.setIsShowRecord(false);
                        return true;
                    }

                    // Restores the windowed layout: the title overlay is removed, the loading
                    // dialog moves back, the player returns to its fixed size and margins, and the
                    // panels reappear with focus on the fullscreen button.
                    TimerTitleDialog.dismiss(this);
                    isFullscreen = false;
                    reflushLoading();
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                            getResources().getDimensionPixelSize(R.dimen.y600),
                            getResources().getDimensionPixelSize(R.dimen.x340)
                    );
                    rlp.topMargin = getResources().getDimensionPixelSize(R.dimen.x50);
                    rlp.leftMargin = getResources().getDimensionPixelSize(R.dimen.y20);
                    binding.rlPremiumPlayer.setLayoutParams(rlp);
                    binding.rlPremiumSyslayout.setVisibility(View.VISIBLE);
                    binding.rlRecPart.setVisibility(View.VISIBLE);

                    binding.btFullscrren.requestFocus();
                    showAds(false);
                    return true;
                } else {
                    // Windowed BACK records the title in history before the base class handles the
                    // key.
                    DB_DAO.getInstance(this).addHis(binding.getCurrVod());
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches to another episode of the current Live: the timer stops first so a tick cannot copy
     * the old stream's position into the new episode, then the episode is bound, old subtitles
     * dropped and the subtitle series entry synced before the timer restarts.
     */
    @Override
    public void iClickMenuMovie(MovieDetailEp mov) {
        if (mov != null) {
            LogsOut.v(TAG, "开始播放另外一集：" + mov);
            stopTime();//取消定时器
            // The next onPrepared shows the resume toast for this episode.
            isFirstOpen = true;
            mov.setIsPlaying(true);
            Live currLiveMovie = binding.getCurrVod();
            currLiveMovie.setPlayingMovieDetailEp(mov);

            setCurrVod(currLiveMovie);

            showLoading();

            // Clears the previous episode's subtitle results so none of its cues are shown.
            SeparateS1Product.setSubtitlesRequestResult(null);
            SeparateS1Product.setSubtitleUrlRequestResult(null);
            SeparateS1Product.setSubtitleInfoList(null);


            /**
             * 同步剧集网络字幕
             */
            List<MovieDetailEp> mEpisode = currLiveMovie.getEpMap();
            if (mEpisode != null) {
                int index = mEpisode.indexOf(mov);
                SubtitleSeriesRequestResult mResult = SeparateS1Product.getSubtitleSeriesRequestResult();
                if (mResult != null && mResult.getBody() != null) {
                    List<SubtitleSeriesRequestResultData> data_list = mResult.getBody().getData_list();
                    if (data_list != null && index < data_list.size()) {
                        iSetOnlineSubtitleCurrSeries(data_list.get(index));
                    }
                }
            }

            updateViewSec();
        }
    }

    /**
     * Only one detail request runs at a time; the index argument is only logged and the request
     * always posts with 0.
     */
    private void startDetailGet(int indexUrl, Live  live) {
        if (movieDetailGet == null) {
            LogsOut.v(TAG, "开始详情下载:" + indexUrl + ";" + live);
            movieDetailGet = new HttpPostMovieDetailGet(PremiumVodPlayerActivity.this, new MovieDetailGetHandler(this), live);
            movieDetailGet.toMovieDetailGetForPost(0);
        }
    }

    @Override
    public Live iGetMovieInforbarMovieDetail() {
        LogsOut.v(TAG, "infobar取值:");
        return binding.getCurrVod();
    }

    /**
     * Dismisses any infobar first so only one exists; showNow commits at once, so hiddenInforbar
     * can later find it by tag.
     */
    private void showInforbar() {
        LogsOut.v(TAG, "显示inforbar");
        hiddenInforbar();
        FragmentVodInforbar mFragment = new FragmentVodInforbar(PremiumVodPlayerActivity.this);
        mFragment.showNow(getSupportFragmentManager(), "FragmentVodInforbar");
    }

    /**
     * Runs pending transactions so a dialog just shown is found by tag, then dismisses it.
     */
    private void hiddenInforbar() {
        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        Fragment mFragmentInforbar = manager.findFragmentByTag("FragmentVodInforbar");
        List<Fragment> fragments = manager.getFragments();
        if (mFragmentInforbar != null) {
            FragmentVodInforbar fragment = (FragmentVodInforbar) mFragmentInforbar;
            fragment.dismiss();
        }
    }

    @Override
    public void iInforbarHideAds() {
        LogsOut.v(TAG, "隐藏广告");
        showAds(false);
    }

    @Override
    public void iInforbarKeyMenu() {
        LogsOut.v(TAG, "inforbar的menu事件");
        showMenu();
    }

    @Override
    public long iInforbarGetCurrentPosition() {
        return 0;
    }

    @Override
    public void iSetInforbarIsSeeking(boolean isSeeking) {
        isSeekingByUser = isSeeking;
    }

    /**
     * Toggles by the player's actual state rather than the binding flag, keeping flag, ad panel
     * and player in step; the episode passed by the infobar becomes the playing one.
     */
    @Override
    public void iSetInforbarPause(MovieDetailEp movieDetailEp) {
        LogsOut.v(TAG, "暂停播放:" + movieDetailEp);
        if (binding.premiumPlayer.isPlaying()) {
            binding.setIsPlaying(false);
            showAds(true);
            binding.premiumPlayer.pause();
        } else {
            binding.setIsPlaying(true);
            showAds(false);
            binding.premiumPlayer.start();
        }

        binding.getCurrVod().setPlayingMovieDetailEp(movieDetailEp);
    }

    /**
     * Seeks to the episode's stored progress in milliseconds, cast to int; a null episode seeks to
     * the start.
     */
    @Override
    public void iSetInforbarSeekTo(MovieDetailEp movieDetailEp) {
        if(binding == null || binding.premiumPlayer == null){
            return;
        }

        if (movieDetailEp != null) {
            LogsOut.v(TAG, "跳转到:" + movieDetailEp.getCurrPlaybackProgress() + "/" + movieDetailEp.getMaxPlaybackProgress());
        }

        binding.premiumPlayer.seekTo((movieDetailEp == null ? 0 : ((int) movieDetailEp.getCurrPlaybackProgress())));

    }

    /**
     * The infobar's down and up keys step the volume just like the D-pad keys in fullscreen.
     */
    @Override
    public void iMovieInforbarKeyDown(MovieDetailEp movieDetailEp) {
        setStreamVolume(-1.0F);
    }

    @Override
    public void iMovieInforbarKeyUp(MovieDetailEp movieDetailEp) {
        setStreamVolume(1.0F);
    }

    /**
     * After completion a series moves to the next episode, wrapping to the first, e.g. with 10
     * episodes and index 9 selected it goes to 0; a movie rebinds the same Live, the same step the
     * stall check uses to reload a title.
     */
    private void playNextProgramme() {
        LogsOut.i(TAG, "----playNextProgramme----");
        if (SeparateS1Product.isSeriesOrSeriesRecType(binding.getCurrVod().getType())) {
            GridViewSynopsisSeriesAdapter adapter = (GridViewSynopsisSeriesAdapter) binding.SynopsisPserialsSeries.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                int curIndex = adapter.getSelectedPosition();
                curIndex += 1;
                if (curIndex > adapter.getCount() - 1) {
                    curIndex = 0;
                }
                LogsOut.i(TAG, "----curindex2----" + curIndex);
                MovieDetailEp mov = (MovieDetailEp) adapter.getItem(curIndex);
                Live currentLiveMovie = binding.getCurrVod();
                mov.setIsPlaying(true);
                currentLiveMovie.setPlayingMovieDetailEp(mov);
                setCurrVod(currentLiveMovie);
                showLoading();
            }
        } else {
            binding.setCurrVod(binding.getCurrVod());
        }
    }

    /**
     * Steps back: a series goes to the previous episode, wrapping from 0 to the last; otherwise
     * the related list is walked backwards with recIndex, and a locked title goes through the
     * unlock dialog first.
     */
    private void playPreProgramme() {
        LogsOut.i(TAG, "----playPreProgramme----");
        if (binding.getCurrVod() != null && SeparateS1Product.isSeriesOrSeriesRecType(binding.getCurrVod().getType())) {
            GridViewSynopsisSeriesAdapter adapter = (GridViewSynopsisSeriesAdapter) binding.SynopsisPserialsSeries.getAdapter();
            int curIndex = adapter.getSelectedPosition();
            curIndex -= 1;
            if (curIndex < 0) {
                curIndex = adapter.getCount() - 1;
            }
            LogsOut.i(TAG, "----curindex2----" + curIndex);
            MovieDetailEp mov = (MovieDetailEp) adapter.getItem(curIndex);
            Live currentLiveMovie = binding.getCurrVod();
            mov.setIsPlaying(true);
            currentLiveMovie.setPlayingMovieDetailEp(mov);
            setCurrVod(currentLiveMovie);
            showLoading();
        } else {
            List<Live> liveList = binding.getRecList();
            if (!ListUtil.isEmpty(liveList)) {
                recIndex--;
                if (recIndex < 0) {
                    recIndex = liveList.size() - 1;
                }
                Live mNextLive = liveList.get(recIndex);
                LogsOut.i(TAG, "----live----" + mNextLive);
                if (mNextLive != null) {
                    if (mNextLive.getIsLocked()) {
                        showUnlockDialog(8, this, mNextLive);
                    } else {
                        refreshData(mNextLive);
                    }
                }
            }
        }
    }

    /**
     * Windowed mode only: a series puts focus on the episode grid, a movie on the fullscreen
     * button.
     */
    private void showPInfo() {
        if(isFullscreen){
            return;
        }
        if (binding.getCurrVod() != null && SeparateS1Product.isSeriesType(binding.getCurrVod().getType())) {
            binding.SynopsisPserialsSeries.requestFocus();
        } else {
            binding.btFullscrren.requestFocus();
        }
    }

    @Override
    public Live iGetMenuMove() {
        return binding.getCurrVod();
    }

    @Override
    public void closeMySelf() {
        super.closeMySelf();
        LogsOut.v(TAG, "电影播放home键");
        finish();
    }

    /**
     * The ad panel is visible while paused and hidden while playing.
     */
    public void showAds(boolean show) {
        if(binding.relaAds!=null){
            binding.relaAds.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Toggles recording of the current title; the returned state drives the record indicator.
     */
    @Override
    public void iClickMoviePlayMenuRecord() {
        LogsOut.v(TAG, "录制功能");
        if (null != binding) {
            Live movieDetail = binding.getCurrVod();
            if (null != movieDetail) {
                boolean isRecord = recRecord(binding.premiumPlayer, movieDetail.getTitle());
                binding.setIsShowRecord(isRecord);
            }
        }
    }

    /**
     * position is the menu index; the base class applies the matching aspect ratio and
     * iGetMoviePlayScreenRatioIndex maps it back.
     */
    @Override
    public void iClickMoviePlayMenuScreenRatio(int position) {
        setScreenRate(binding.premiumPlayer, position);
    }

    @Override
    public void iClickMoviePlayMenuSleep() {
    }

    @Override
    public void iClickMoviePlayMenuSpeedTest() {
        Intent intent = new Intent();
        intent.setClass(PremiumVodPlayerActivity.this, SpeedTestActivity.class);
        PremiumVodPlayerActivity.this.startActivity(intent);
    }

    //最后记录的播放进度
    private long last_playback_progress = 0;
    /**
     * Consecutive ticks in which the player should be playing but is not; reset whenever a tick
     * sees it playing or the timer restarts.
     */
    private int errCount = 0;

    /**
     * Restarts the one-second tick, which runs on a Timer thread. Each tick copies the position
     * into the playing episode, refreshes the speed dialog, picks the subtitle cue, and runs a
     * stall check that reloads the title after more than 10 stalled ticks.
     */
    private void updateViewSec() {
        // Cancels any earlier timer so only one tick runs.
        stopTime();
        errCount = 0;
        last_playback_progress = 0;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // An uncaught exception would end the Timer thread and stop all later ticks, so
                // each tick catches everything.
                try {
                    // Progress is not recorded while the user drags, so the drag position is not
                    // overwritten.
                    if (!isSeekingByUser && binding != null && binding.getCurrVod() != null && binding.getCurrVod().getPlayingMovieDetailEp() != null && binding.premiumPlayer != null && binding.premiumPlayer.isPlaying()) {
                        binding.getCurrVod().getPlayingMovieDetailEp().setCurrPlaybackProgress(binding.premiumPlayer.getCurrentPosition());
                    }
                    if (SpeedProgressDialog.isShow() && binding != null && binding.premiumPlayer != null) {
                        // The dialog text is changed on the UI thread; the speed is formatted per
                        // 1000 ms.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SpeedProgressDialog.setMessage(InfoHudViewHolder.formatedSpeed(binding.premiumPlayer.getSpeed(), 1000L));
                            }
                        });
                    }

                    // Subtitles show unless key_subtitle is false, and the preference is read on
                    // every tick.
                    boolean isEanbleSubtitle = MySharedPreferences.getBooleanValue(PremiumVodPlayerActivity.this, "key_subtitle", true);
                    if (binding != null && binding.premiumPlayer != null && isEanbleSubtitle) {
                        // The offset in seconds shifts the lookup, e.g. at 60000 ms with offset 2
                        // the cue covering 62000 ms is shown.
                        long currentPosition = binding.premiumPlayer.getCurrentPosition() + getSubtitleOffset() * 1000L;
                        List<SubtitleInfo> subtitleInfoList = SeparateS1Product.getSubtitleInfoList();
                        if (subtitleInfoList != null) {
                            /*遍历寻找*/
                            for (SubtitleInfo info : subtitleInfoList) {
                                if (info != null && currentPosition >= info.getSubStart() && currentPosition <= info.getSubEnd()) {
                                    binding.setSubtitles(info.getSubtitle());
                                    break;
                                } else {
                                    binding.setSubtitles(null);
                                }
                            }

                        } else {
                            LogsOut.v(TAG, "没有字幕数据");
                        }

                    } else {
                        LogsOut.v(TAG, "关闭字幕数据");
                        binding.setSubtitles(null);
                    }
                    /**
                     * 防卡机制
                     */
                    if (binding != null && binding.premiumPlayer != null && isPrepared && binding.getIsPlaying() != null && binding.getIsPlaying()) {
                        if (binding.premiumPlayer.isPlaying()) {
                            errCount = 0;
                            last_playback_progress = binding.premiumPlayer.getCurrentPosition();
                        } else {
                            LogsOut.v(TAG, "防卡机制->非播放状态:" + errCount + ";最后进度:" + last_playback_progress + ";当前进度:" + binding.premiumPlayer.getSpeed() + ";网速:" + binding.premiumPlayer.getIJKSpeed());
                            errCount++;
                            // For example ticks one to ten only count; the tick that raises
                            // errCount to 11 reloads, roughly 11 seconds into the stall.
                            if (errCount > 10) {
                                LogsOut.v(TAG, "防卡机制->非播放状态->重新播放");
                                binding.setCurrVod(binding.getCurrVod());
                                isPrepared = false;
                                errCount = 0;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first tick runs immediately, then every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    //停止UI界面数据刷新的方法
    private static void stopTime() {
        // Static so it can reach the shared timer; cancelling also drops its task, and the slot is
        // cleared so updateViewSec can install a new timer.
        LogsOut.v(TAG, "取消定时器");
        if (mTimer != null) {
            mTimer.cancel();

        }
        mTimer = null;
    }

    /**
     * The subtitle and audio menu calls here pass the player to base-class helpers that list,
     * report and switch its subtitle and audio tracks.
     */
    @Override
    public List<String> iGetMoviePlayMenuSubtitleList() {
        return getSubtitles(binding.premiumPlayer);
    }

    @Override
    public int iGetMoviePlayMenuSubtitleIndex() {
        return getCurrSubtitleIndex(binding.premiumPlayer);
    }

    @Override
    public void iSetMoviePlayMenuSubtitle(int position) {
        setSubtitle(binding.premiumPlayer, position);
    }

    @Override
    public List<String> iGetMoviePlayMenuAudioLanguageList() {
        return getAudioLanguages(binding.premiumPlayer);
    }

    @Override
    public int iGetMoviePlayMenuAudioLanguageIndex() {
        return getCurrAudioIndex(binding.premiumPlayer);
    }

    @Override
    public void iSetMoviePlayMenuAudioLanguage(int position) {
        setAudioSwitch(binding.premiumPlayer, position);
    }

    /**
     * Maps the player's aspect ratio constant to the menu index: 3 gives 0, 4 gives 2, 5 gives 3,
     * and any other value gives 1.
     */
    @Override
    public int iGetMoviePlayScreenRatioIndex() {
        int result = binding.premiumPlayer.getCurrAspectRatio();
        if (result == 4) {
            return 2;
        } else if (result == 5) {
            return 3;
        } else if (result == 3) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Looks up the current speed as text in array_speed_value, e.g. 1.5f becomes 1.5; a speed
     * whose text is not in the array gives -1, and an empty array gives 0.
     */
    @Override
    public int iGetMoviePlayMenuSpeedIndex() {
        float speed = binding.premiumPlayer.getVodSpeed();
        List<String> speedList = Arrays.asList(getResources().getStringArray(R.array.array_speed_value));
        if(!ListUtil.isEmpty(speedList)){
            int index = speedList.indexOf(speed+"");
            LogsOut.v(TAG,"获得播放倍速："+speed+";序号："+index);
            return index;
        }
        LogsOut.v(TAG,"获得播放倍速："+speed);
        return 0;
    }

    /**
     * Display labels; array_speed_value lists the matching values in the same order, since one
     * menu index is used on both arrays.
     */
    @Override
    public List<String> iGetMoviePlayMenuSpeedList() {
        return Arrays.asList(getResources().getStringArray(R.array.array_speed));
    }

    /**
     * Parses the value at the chosen index and applies it; an index at or past the end of the
     * array is ignored.
     */
    @Override
    public void iSetMoviePlayMenuSpeed(int speedIndex) {
        List<String> speedList = Arrays.asList(getResources().getStringArray(R.array.array_speed_value));    //0.5 1.0
        if (speedList != null && speedIndex < speedList.size()) {
            float speedValue = Float.valueOf(speedList.get(speedIndex));
            LogsOut.v(TAG, "设置倍速序号：" + speedIndex + ";倍速：" + speedValue);
            binding.premiumPlayer.setVodSpeed(speedValue);
        }
    }

    @Override
    public void iClickMoviePlayMenuFeedback() {
        showFeedBackDialog();
    }

    /**
     * End of stream: the episode's cache progress is reset, the next episode or a reload starts,
     * and the infobar and menu are closed.
     */
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        LogsOut.i(TAG, "onCompletion");
        Live currentLiveMovie = binding.getCurrVod();
        if(currentLiveMovie != null){
            MovieDetailEp movieDetailEp = currentLiveMovie.getPlayingMovieDetailEp();
            if(movieDetailEp != null){
                movieDetailEp.setCurrCacheProgress(0);
            }
        }
        playNextProgramme();
        hiddenInforbar();
        hiddenMenu();
    }

    /**
     * Dismisses the loading dialog, retries once per title for error -10000 on the current
     * episode's source, shows a dialog whose text depends on extra, and for some extra codes logs
     * in again, after which loginSuccess reruns initData.
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        NoFocusProgressDialog.dismiss();
        LogsOut.v(TAG, "onError():what=" + what + ";extra=" + extra);
        /*弹窗*/
        try {
            Live currentLiveMovie = binding.getCurrVod();
            if (currentLiveMovie != null && currentLiveMovie.getPlayingMovieDetailEp() != null) {
                // Retry only for a Live other than lastErrorLive, e.g. a first -10000 error
                // rebinds the title, while a second one on the same title goes on to the dialog.
                if (lastErrorLive == null || !currentLiveMovie.equals(lastErrorLive)) {
                    // The data source must contain the current episode id, so errors from an
                    // earlier source are ignored.
                    if (what == -10000 && iMediaPlayer.getDataSource() != null && iMediaPlayer.getDataSource().contains(currentLiveMovie.getPlayingMovieDetailEp().getId())) {
                        /*播放出错重试一次*/
                        lastErrorLive = currentLiveMovie;
                        binding.setCurrVod(currentLiveMovie);
                        isPrepared = false;
                        LogsOut.v(TAG, "onError():播放出错重试一次");
                        return false;
                    }
                }
                if (iMediaPlayer.getDataSource() != null && iMediaPlayer.getDataSource().contains(currentLiveMovie.getPlayingMovieDetailEp().getId())) {
                    String error;
                    String codeInfo = String.valueOf(getResources().getText(R.string.playerror));
                    // Default text: the playerror format filled with extra.
                    String strInfo = String.format(codeInfo, extra);
                    LogsOut.v(TAG, "播放出错----------------");
                    switch (extra) {
                        case 400:
                            error = getText(R.string.player_error_400) + ",code:" + extra;
                            break;
                        case 464:
                            error = getText(R.string.player_error_464) + ",code:" + extra;
                            break;
                        case 466:
                            error = getText(R.string.player_error_466) + ",code:" + extra;
                            break;
                        case 501:
                            error = getText(R.string.player_error_501) + ",code:" + extra;
                            break;
                        case 434:
                            error = getText(R.string.player_error_434) + ",code:" + extra;
                            break;
                        case 460:
                            error = getText(R.string.player_error_460) + ",code:" + extra;
                            break;
                        case 461:
                            error = getText(R.string.player_error_461) + ",code:" + extra;
                            break;
                        case 462:
                            error = getText(R.string.player_error_462) + ",code:" + extra;
                            break;
                        case 468:
                            error = getText(R.string.player_error_468) + ",code:" + extra;
                            break;
                        case 469:
                            error = getText(R.string.player_error_469) + ",code:" + extra;
                            break;
                        case 470:
                            error = getText(R.string.player_error_470) + ",code:" + extra;
                            break;
                        case 471:
                            error = getText(R.string.player_error_471) + ",code:" + extra;
                            break;
                        case 433:
                            // Extra 433 shows a self dialog in mode 0, whose confirm opens the
                            // renewal screen and closes this one; it returns before the re-login
                            // check below.
                            strInfo = getString(R.string.player_error_433);
                            DialogMsg mDialogMsg = new DialogMsg();
                            mDialogMsg.setIcon(R.drawable.error);
                            mDialogMsg.setTitle(getString(R.string.toggle_player));
                            mDialogMsg.setMessage(strInfo);
                            mDialogMsg.setMessageCode("0x433");
                            showMySelfDialog(0, mDialogMsg);
                            return false;
                        default:
                            error = strInfo;
                            break;
                    }
                    // The title's native index is shown counting from 1.
                    showErrorTipsDialog(this, String.valueOf(currentLiveMovie.getIndexNative() + 1), currentLiveMovie.getTitle(), error);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These extra codes start a new login; the check also runs when building the dialog threw.
        if(extra == 460 || extra == 461 || extra == 462
                || extra == 464 || extra == 466 || extra == 469){
            startLogin(0, getAccountInfo());
        }
        return false;
    }

    /**
     * Every info event copies the duration into the episode's max progress, which bounds fast
     * forward and the resume check, and refreshes the speed text. Per the logged names, rendering
     * start and buffering end close loading dialogs, buffering start shows one, and audio
     * rendering start closes the speed dialog.
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        LogsOut.v(TAG, "onInfo->what=" + what + ";extra=" + extra);
        if (binding != null && binding.getCurrVod() != null && binding.getCurrVod().getPlayingMovieDetailEp() != null) {
            binding.getCurrVod().getPlayingMovieDetailEp().setMaxPlaybackProgress(iMediaPlayer.getDuration());
        }
        if (NoFocusProgressDialog.isShow()) {
            NoFocusProgressDialog.setMessage("", getNetSpeed(binding.premiumPlayer));
        }
        switch (what) {
            case 3:
                LogsOut.v(TAG, "MEDIA_INFO_VIDEO_RENDERING_START:");
                NoFocusProgressDialog.dismiss();
                break;
            case 700:
                LogsOut.v(TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                break;
            case 701:
                LogsOut.v(TAG, "MEDIA_INFO_BUFFERING_START:");
                showLoading();
                break;
            case 702:
                LogsOut.v(TAG, "MEDIA_INFO_BUFFERING_END:");
                SpeedProgressDialog.dismiss(this);
                NoFocusProgressDialog.dismiss();
                break;
            case 703:
                LogsOut.v(TAG, "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                break;
            case 800:
                LogsOut.v(TAG, "MEDIA_INFO_BAD_INTERLEAVING:");
                break;
            case 801:
                LogsOut.v(TAG, "MEDIA_INFO_NOT_SEEKABLE:");
                break;
            case 802:
                LogsOut.v(TAG, "MEDIA_INFO_METADATA_UPDATE:");
                break;
            case 901:
                LogsOut.v(TAG, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;
            case 902:
                LogsOut.v(TAG, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;
            case 10001:
                LogsOut.v(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                break;
            case 10002:
                LogsOut.v(TAG, "MEDIA_INFO_AUDIO_RENDERING_START:");
                SpeedProgressDialog.dismiss(this);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        LogsOut.i(TAG, "onSeekComplete");
    }

    @Override
    public void iClickDateTimeOk(Object obj, long stamp) {
        LogsOut.v(TAG, "点击日期时间控件:" + stamp);
    }

    @Override
    public void iFinishTimerTile(Object obj) {
        LogsOut.v(TAG, "数字键切换节目:" + obj);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
    }

    /**
     * Touches that reach the activity go to the gesture detector, whose result is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogsOut.v(TAG, "onTouchEvent onTouch事件被触发了");
        //将MotionEvent对象交回给
        // GestureDetector对象来处理
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * In fullscreen a tap on the right half opens the infobar and on the left half the menu, e.g.
     * on a 1920-pixel-wide screen x = 1000 counts as right because it exceeds 960.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        LogsOut.v(TAG, "手势->onSingleTapUp()");
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int screenWidth = outMetrics.widthPixels;//ekran eni
            LogsOut.v(TAG, "onTouchEvent screenWidth:" + screenWidth);

            if (motionEvent.getX() > screenWidth / 2) {
                if (isFullscreen) {
                    showInforbar();     // 显示inforbar
                }
            } else {
                if (isFullscreen) {
                    showMenu();
                }
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        LogsOut.v(TAG, "手势->onDown()");
        // Each new gesture starts with an empty scroll total.
        scroll_start = 0;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
        LogsOut.v(TAG, "手势->onShowPress()");
    }

    /**
     * Fullscreen vertical scroll adjusts volume on the right half and brightness on the left;
     * gestures whose starting point lies in the top 20% of the screen height are ignored.
     */
    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        LogsOut.v(TAG, "手势->onScroll()->distanceX=" + v + ";distanceY=" + v2 + ";x=" + motionEvent.getX() + ";y=" + motionEvent.getY());
        if (isFullscreen) {
            WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
            if (wm != null) {
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int screenWidth = outMetrics.widthPixels;//ekran eni
                int screenHeight = outMetrics.heightPixels;//ekran yuksekligi
                LogsOut.v(TAG, "onTouchEvent screenWidth:" + screenWidth + ";x=" + motionEvent.getX() + ";y=" + motionEvent.getY() + ";x2=" + motionEvent2.getX() + ";y2=" + motionEvent2.getY());

                if (motionEvent.getY() > screenHeight * (0.2)) {
                    LogsOut.v(TAG, "手势:scroll_start=" + scroll_start);
                    if (motionEvent.getX() > screenWidth / 2) {
                        // distanceY is positive when the finger moves up; adding a float to the
                        // int truncates, e.g. three moves of 4.7 give 4, 8, then 12, and at 12,
                        // past plus or minus 10, the step is applied and the total resets.
                        scroll_start += v2;
                        if (scroll_start > 10 || scroll_start < -10) {
                            setStreamVolume(scroll_start);
                        } else {
                            return false;
                        }
                    } else {
                        scroll_start += v2;
                        if (scroll_start > 10 || scroll_start < -10) {
                            setBrightness(scroll_start);
                        } else {
                            return false;
                        }
                    }
                    scroll_start = 0;
                }
            }
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        LogsOut.v(TAG, "手势->onLongPress()");
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v1) {
        LogsOut.v(TAG, "手势->onFling(),velocityX->" + v + ";velocityY=" + v1);
        return false;

    }

    //多次点击
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // A double tap in fullscreen ends any recording and closes the screen; windowed it does
        // nothing.
        if(isFullscreen){
            stopRecord(binding.premiumPlayer);
            this.finish();
        }
        return false;
    }

    //同上
    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    //一次的点击
    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Only one menu at a time: any one already shown is dismissed first.
     */
    private void showMenu() {
        LogsOut.v(TAG, "显示menu");
        hiddenMenu();
        FragmentMoviePlayMenu mFragment = new FragmentMoviePlayMenu(PremiumVodPlayerActivity.this);
        mFragment.showNow(getSupportFragmentManager(), "FragmentMoviePlayMenu");
    }

    /**
     * Same lookup as hiddenInforbar, for the menu tag.
     */
    private void hiddenMenu() {
        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        Fragment mFragmentMenu = manager.findFragmentByTag("FragmentMoviePlayMenu");
        List<Fragment> fragments = manager.getFragments();
        if (mFragmentMenu != null) {
            FragmentMoviePlayMenu fragment = (FragmentMoviePlayMenu) mFragmentMenu;
            fragment.dismiss();
        }
    }

    /**
     * Starts playback once the source is ready and marks it prepared. While a download runs the
     * rest is skipped; otherwise the view gives up focus, the binding is marked playing and saved
     * progress may be resumed.
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        if (null != iMediaPlayer) {
            LogsOut.i(TAG, "onPrepared");
            iMediaPlayer.start();
        }
        isPrepared = true;

        if(MyApplication.downloadBinder != null && MyApplication.downloadBinder.isDownloading){
            return;
        }

        // The video view is made unfocusable, so it cannot take D-pad focus.
        binding.premiumPlayer.setFocusable(false);
        binding.premiumPlayer.setFocusableInTouchMode(false);
        binding.setIsPlaying(true);
        showAds(false);

        if (binding.getCurrVod() != null && binding.premiumPlayer != null) {
            Live currVod = binding.getCurrVod();
            LogsOut.v(TAG, "准好了播放节目:" + currVod);
            if (currVod.getPlayingMovieDetailEp() != null) {
                long lastPlaybackProgress = currVod.getPlayingMovieDetailEp().getCurrPlaybackProgress();
                LogsOut.v(TAG, "已经播放了多少秒:" + lastPlaybackProgress + ";总共：" + (binding.premiumPlayer.getDuration()));

                // Resume window: more than 10 s played and at least 10 s left. For a 3,600,000 ms
                // video, 120,000 resumes there, while 5,000 or 3,595,000 starts from the
                // beginning.
                if (lastPlaybackProgress > 10 * 1000 && lastPlaybackProgress <= binding.premiumPlayer.getDuration() - (10 * 1000)) {
                    LogsOut.v(TAG, "跳转到多少秒:" + lastPlaybackProgress);
                    binding.premiumPlayer.seekTo((int) lastPlaybackProgress);
                    if (isFirstOpen) {
                        ToastUtils.showLong(getResources().getString(R.string.play_now) + TimeUtils.msecToTime((int) lastPlaybackProgress));
                    }
                } else {
                    LogsOut.v(TAG, "已经播完了，重新播:");
                }
            }
        }

        // Later prepares of the same episode, such as stall reloads, resume without the toast.
        isFirstOpen = false;
        MyTipsDialog.dismiss();
    }

    /**
     * Only moves a loading dialog that is already shown to the position for the current mode;
     * showLoading below shows it in either case.
     */
    private void reflushLoading() {
        if (SpeedProgressDialog.isShow()) {
            if (isFullscreen) {
                SpeedProgressDialog.showTimer(this, binding.premiumPlayer, getResources().getDimensionPixelOffset(X_FULL), getResources().getDimensionPixelOffset(Y_FULL));
            } else {
                SpeedProgressDialog.showLeft(this, binding.premiumPlayer, getResources().getDimensionPixelOffset(X_SMALL), getResources().getDimensionPixelOffset(Y_SMALL));
            }
        }
    }

    private void showLoading() {
        if (isFullscreen) {
            SpeedProgressDialog.showTimer(this, binding.premiumPlayer, getResources().getDimensionPixelOffset(X_FULL), getResources().getDimensionPixelOffset(Y_FULL));
        } else {
            SpeedProgressDialog.showLeft(this, binding.premiumPlayer, getResources().getDimensionPixelOffset(X_SMALL), getResources().getDimensionPixelOffset(Y_SMALL));
        }
    }

    /**
     * Handles confirm in self dialogs: 13 restarts the episode at 1 ms and stores that progress, 0
     * opens account renewal and closes this screen, 10 stops recording.
     */
    @Override
    public void selfDialogYesClick(int mode) {
        LogsOut.v(TAG, "确定:" + mode);
        if (mode == 13) {
            if (binding.premiumPlayer != null) {
                Live liveMovie = binding.getCurrVod();
                if (liveMovie != null) {
                    MovieDetailEp mProgramme = liveMovie.getPlayingMovieDetailEp();
                    if (mProgramme != null) {
                        binding.premiumPlayer.seekTo(1);
                        mProgramme.setCurrPlaybackProgress(1);
                    }
                }
            }
        } else if (mode == 0) {
            Intent intent = new Intent();
            intent.setClass(PremiumVodPlayerActivity.this, AccountRenewS1Activity.class);
            PremiumVodPlayerActivity.this.startActivity(intent);
            this.finish();
        } else if (mode == 10) {
            stopRecord(binding.premiumPlayer);
        }
    }

    /**
     * 语音搜索
     */
    private BroadcastReceiver voiceReceiver = new BroadcastReceiver() {
        // Voice commands: the VOD action replaces the intent with a title-only one and reruns
        // initData; the CONTROL action, matched ignoring case, handles pause, play, resume, rewind
        // and fastForward. Each seek raises isSeekingByUser around itself so a timer tick cannot
        // overwrite the new progress.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogsOut.v(TAG, "语音->广播之切换点播节目:" + action);
            if (StringUtils.equals(ACTION_VOICE_ETV_VOD, action)) {
                String title = intent.getStringExtra(KEY_VOD_VOICE);
                LogsOut.v(TAG, "语音->广播之切换点播节目:" + title);
                if (!StringUtils.isTrimEmpty(title)) {
                    // initData reads the title from the intent, so the new intent is set first.
                    setIntent(new Intent().putExtra(KEY_VOD_VOICE, title));
                    initData();
                }
            } else if (StringUtils.equalsIgnoreCase(ACTION_VOICE_ETV_CONTROL, action)) {
                String cmd = intent.getStringExtra(KEY_VOD_CONTROL);
                if (StringUtils.equalsIgnoreCase(cmd, "pause")) {
                    if (binding != null && binding.premiumPlayer != null) {
                        binding.setIsPlaying(false);
                        showAds(true);
                        binding.premiumPlayer.pause();
                        if (binding.getCurrVod() != null && binding.getCurrVod().getPlayingMovieDetailEp() != null) {
                            binding.getCurrVod().setPlayingMovieDetailEp(binding.getCurrVod().getPlayingMovieDetailEp());
                        }
                    }
                } else if (StringUtils.equalsIgnoreCase(cmd, "play")) {
                    if (binding != null && binding.premiumPlayer != null) {
                        binding.setIsPlaying(true);
                        showAds(false);
                        binding.premiumPlayer.start();
                        if (binding.getCurrVod() != null && binding.getCurrVod().getPlayingMovieDetailEp() != null) {
                            binding.getCurrVod().setPlayingMovieDetailEp(binding.getCurrVod().getPlayingMovieDetailEp());
                        }
                    }
                } else if (StringUtils.equalsIgnoreCase(cmd, "resume")) {
                    // resume restarts the episode from 0 ms and stores that progress.
                    if (binding != null && binding.premiumPlayer != null) {
                        if (binding.getCurrVod() != null) {
                            MovieDetailEp mProgramme = binding.getCurrVod().getPlayingMovieDetailEp();
                            if (mProgramme != null) {
                                iSetInforbarIsSeeking(true);
                                long last = mProgramme.getCurrPlaybackProgress();
                                LogsOut.v(TAG, "拖动前：" + last);
                                long progress = 0;
                                if (binding != null && binding.premiumPlayer != null) {
                                    binding.premiumPlayer.seekTo((int) progress);
                                }
                                mProgramme.setCurrPlaybackProgress(progress);
                                LogsOut.v(TAG, "拖动后：" + mProgramme.getCurrPlaybackProgress());
                                iSetInforbarIsSeeking(false);
                                binding.setIsPlaying(true);
                            }
                        }
                    }
                } else if (StringUtils.equalsIgnoreCase(cmd, "rewind")) {
                    // offsetInSeconds defaults to 5; zero or negative steps are ignored.
                    int mStep = intent.getIntExtra("offsetInSeconds", 5);
                    LogsOut.v(TAG, "快退秒数:" + mStep);
                    if (binding != null && binding.getCurrVod() != null) {
                        if (mStep > 0) {
                            MovieDetailEp mProgramme = binding.getCurrVod().getPlayingMovieDetailEp();
                            if (mProgramme != null) {
                                iSetInforbarIsSeeking(true);
                                LogsOut.v(TAG, "拖动前：" + mProgramme.getCurrPlaybackProgress());
                                long progress = mProgramme.getCurrPlaybackProgress() - (mStep * 1000);
                                // Clamped at 0, e.g. 3000 ms minus 5 s gives -2000, stored as 0.
                                progress = progress >= 0 ? progress : 0;
                                if (binding != null && binding.premiumPlayer != null) {
                                    binding.premiumPlayer.seekTo((int) progress);
                                }
                                mProgramme.setCurrPlaybackProgress(progress);
                                LogsOut.v(TAG, "拖动后：" + mProgramme.getCurrPlaybackProgress());
                                binding.getCurrVod().setPlayingMovieDetailEp(mProgramme);
                                iSetInforbarIsSeeking(false);
                            }
                        }
                    }
                } else if (StringUtils.equalsIgnoreCase(cmd, "fastForward")) {
                    int mStep = intent.getIntExtra("offsetInSeconds", 5);
                    LogsOut.v(TAG, "快进秒数:" + mStep);
                    if (binding != null && binding.getCurrVod() != null) {
                        if (mStep > 0) {
                            MovieDetailEp mProgramme = binding.getCurrVod().getPlayingMovieDetailEp();
                            if (mProgramme != null) {
                                iSetInforbarIsSeeking(true);
                                LogsOut.v(TAG, "拖动前：" + mProgramme.getCurrPlaybackProgress());
                                long progress = mProgramme.getCurrPlaybackProgress() + (mStep * 1000);
                                // Clamped to the duration recorded by onInfo, e.g. 100,000 ms plus
                                // 30 s with a 110,000 ms duration stops at 110,000.
                                progress = progress > mProgramme.getMaxPlaybackProgress() ? mProgramme.getMaxPlaybackProgress() : progress;
                                if (binding != null && binding.premiumPlayer != null) {
                                    binding.premiumPlayer.seekTo((int) progress);
                                }
                                mProgramme.setCurrPlaybackProgress(progress);
                                LogsOut.v(TAG, "拖动后：" + mProgramme.getCurrPlaybackProgress());
                                iSetInforbarIsSeeking(false);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Pauses the player and detaches the download callback; onResume reverses both.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause:");
        if(binding.premiumPlayer != null){
            binding.premiumPlayer.pause();
        }
        cancleDownloadCallBack();
    }

    /**
     * The tick runs between onStart and onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart:");
        updateViewSec();
    }

    /**
     * Saves the current title to history and stops the tick while the screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop:");
        DB_DAO.getInstance(this).addHis(binding.getCurrVod());
        stopTime();
    }

    /**
     * Releases EventBus, the player and its native profile, the dialogs, the detail and subtitle
     * requests, the timer and the global subtitle results, so the next player screen starts
     * without old subtitles.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy:");
        EventBus.getDefault().unregister(PremiumVodPlayerActivity.this);
        onIJKStop();
        TimerTitleDialog.dismiss(this);
        SpeedProgressDialog.dismiss(this);
        IjkMediaPlayer.native_profileEnd();
        if (movieDetailGet != null) {
            movieDetailGet.clear();
            movieDetailGet = null;
        }
        if (httpPostSubtitleLanguage != null) {
            httpPostSubtitleLanguage.clear();
            httpPostSubtitleLanguage = null;
        }
        if (httpPostSubtitleSearchRequest != null) {
            httpPostSubtitleSearchRequest.clear();
            httpPostSubtitleSearchRequest = null;
        }
        if (httpPostSubtitleSeriesRequest != null) {
            httpPostSubtitleSeriesRequest.clear();
            httpPostSubtitleSeriesRequest = null;
        }
        if (httpPostSubtitlesRequest != null) {
            httpPostSubtitlesRequest.clear();
            httpPostSubtitlesRequest = null;
        }
        if (httpPostSubtitleUrlRequest != null) {
            httpPostSubtitleUrlRequest.clear();
            httpPostSubtitleUrlRequest = null;
        }
        if (httpPostSubtitleGet != null) {
            httpPostSubtitleGet.clear();
            httpPostSubtitleGet = null;
        }
        //取消定时器
        stopTime();

        SeparateS1Product.setSubtitleLanguage(null);
        SeparateS1Product.setSubtitleSearchRequestResult(null);
        SeparateS1Product.setSubtitlesRequestResult(null);
        SeparateS1Product.setSubtitleSeriesRequestResult(null);
        SeparateS1Product.setSubtitleUrlRequestResult(null);
        SeparateS1Product.setSubtitleInfoList(null);
        // The receiver is not registered when onCreate returned early, so unregister failures are
        // swallowed.
        try {
            LogsOut.v(TAG, "广播之注销:" + ACTION_VOICE_ETV_VOD);
            if (voiceReceiver != null) {
                unregisterReceiver(voiceReceiver);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Applies a confirmed unlock dialog by mode: 8 switches to the title, 10 unlocks it and
     * removes it from the lock table, 13 locks it and adds it.
     */
    @Override
    public void iUnlockSuccess(int type, Object sendObject) {
        LogsOut.v(TAG, "解锁成功:" + type);
        Live liveMovie = (Live) sendObject;
        if (type == 8) {
            SeparateS1Product.setCurrLive(liveMovie);
            refreshData(liveMovie);
        } else if (type == 10) {
            liveMovie.setIsLocked(false);
            DB_DAO.getInstance(PremiumVodPlayerActivity.this).deleteLock(liveMovie);
        } else if (type == 13) {
            liveMovie.setIsLocked(true);
            DB_DAO.getInstance(PremiumVodPlayerActivity.this).addLock(liveMovie);
        }
    }

    /**
     * 重新播放了
     */
    private void refreshData(Live liveMovie) {
        // Full reload for another title: the timer stops, the subtitle keyword, global subtitle
        // results and offset are cleared, the old player is stopped, then the title is bound,
        // initData and initListener run, and the timer restarts.
        LogsOut.v(TAG, "刷新所有数据:" + liveMovie);
        stopTime();//停止定时器
        CURR_SUBTITLE_NAME = null;
        SeparateS1Product.setSubtitleLanguage(null);
        SeparateS1Product.setSubtitleSearchRequestResult(null);
        SeparateS1Product.setSubtitlesRequestResult(null);
        SeparateS1Product.setSubtitleSeriesRequestResult(null);
        SeparateS1Product.setSubtitleUrlRequestResult(null);
        SeparateS1Product.setSubtitleInfoList(null);
        iSetOnlineSubtitleOffset(0);
        onIJKStop();
        setCurrVod(liveMovie);
        initData();
        initListener();
        updateViewSec();
    }


    private long getSubtitleOffset() {
        /*获取字幕偏转*/
        return CURR_SUBTITLE_OFFSET;
    }

    /**
     * Binds a new title unless a recording runs, in which case the stop-recording dialog appears
     * and the switch is dropped. Binding resets isPrepared, marks the title playing and saves
     * history; in fullscreen an overlay shows the title, plus the episode number for series, e.g.
     * Title 3.
     */
    private void setCurrVod(Live liveMovie) {
        if (binding == null || doisRecord(binding.premiumPlayer)) {
            showMySelfDialog(10, null);
            binding.setIsShowRecord(false);
        } else {
            if (binding != null) {
                binding.setCurrVod(liveMovie);
                isPrepared = false;
                binding.setIsPlaying(true);
                showAds(false);
                DB_DAO.getInstance(PremiumVodPlayerActivity.this).addHis(binding.getCurrVod());
            }
            if (isFullscreen && liveMovie != null) {
                TimerTitleDialog.show(this, SeparateS1Product.isSeriesOrSeriesRecType(liveMovie.getType()) ? liveMovie.getTitle() + " " + liveMovie.getPlayingMovieDetailEp().getNum() : liveMovie.getTitle(), getResources().getDimensionPixelOffset(X_Title), getResources().getDimensionPixelOffset(Y_Title));
            } else {
                TimerTitleDialog.dismiss(this);
            }
        }
    }

    @Override
    public SubtitleSearchRequestResultData iGetOnlineSubtitleCurrMovie() {
        return CURR_SUBTITLE_MOVIE;
    }

    /**
     * Manual choice of a search hit: series, subtitle, URL and cue results below it are cleared,
     * then is_movie decides whether subtitles are listed directly or a series list comes first.
     * Order id 0 turns off automatic advance to the next hit.
     */
    @Override
    public void iSetOnlineSubtitleCurrMovie(SubtitleSearchRequestResultData processData) {
        LogsOut.v(TAG, "手动设置网络字幕当前电影:" + processData);
        // The timer is stopped during the reset and restarted at the end, so no tick runs while
        // the results are being cleared.
        stopTime();

        SeparateS1Product.setSubtitleSeriesRequestResult(null);
        CURR_SUBTITLE_SERIES = null;
        SeparateS1Product.setSubtitlesRequestResult(null);
        CURR_SUBTITLE_SUBTITLE = null;
        SeparateS1Product.setSubtitleUrlRequestResult(null);
        SeparateS1Product.setSubtitleInfoList(null);
        CURR_SUBTITLE_OFFSET = 0;

        CURR_SUBTITLE_MOVIE = processData;
        if (processData != null) {
            if (StringUtils.equals(processData.getIs_movie(), SubtitleSearchRequestResultData.KEY_ISMOVIE)) {
                startSubtitleList(0, CURR_SUBTITLE_MOVIE.getId(), CURR_SUBTITLE_LANGUAGE);
            } else {
                startSubtitleSeriesList(0, CURR_SUBTITLE_MOVIE.getId(), CURR_SUBTITLE_LANGUAGE);
            }
        }
        updateViewSec();
    }

    @Override
    public SubtitleSeriesRequestResultData iGetOnlineSubtitleCurrSeries() {
        return CURR_SUBTITLE_SERIES;
    }

    /**
     * Manual episode choice: subtitle, URL and cue results are cleared and a subtitle list for
     * that entry is requested, with automatic advance off.
     */
    @Override
    public void iSetOnlineSubtitleCurrSeries(SubtitleSeriesRequestResultData processData) {
        LogsOut.v(TAG, "手动设置网络字幕当前剧集:" + processData);
        stopTime();

        SeparateS1Product.setSubtitlesRequestResult(null);
        CURR_SUBTITLE_SUBTITLE = null;
        SeparateS1Product.setSubtitleUrlRequestResult(null);
        SeparateS1Product.setSubtitleInfoList(null);
        CURR_SUBTITLE_OFFSET = 0;

        CURR_SUBTITLE_SERIES = processData;
        if (processData != null) {
            startSubtitleList(0, CURR_SUBTITLE_SERIES.getId(), CURR_SUBTITLE_LANGUAGE);
        }
        updateViewSec();
    }

    @Override
    public SubtitlesRequestResultData iGetOnlineSubtitleCurrSubtitle() {
        return CURR_SUBTITLE_SUBTITLE;
    }

    /**
     * Manual subtitle choice: cues are cleared and the download URL for it is requested.
     */
    @Override
    public void iSetOnlineSubtitleCurrSubtitle(SubtitlesRequestResultData processData) {
        LogsOut.v(TAG, "手动设置了当前字幕:" + processData);
        stopTime();

        SeparateS1Product.setSubtitleInfoList(null);
        CURR_SUBTITLE_OFFSET = 0;

        CURR_SUBTITLE_SUBTITLE = processData;
        if (CURR_SUBTITLE_SUBTITLE != null) {
            startSubtitleUrl(0, CURR_SUBTITLE_SUBTITLE.getId());
        }
        updateViewSec();
    }

    /**
     * A blank language is reported as All.
     */
    @Override
    public String iGetOnlineSubtitleCurrLanguage() {
        LogsOut.v(TAG, "获得当前语言");
        return StringUtils.isTrimEmpty(CURR_SUBTITLE_LANGUAGE) ? "All" : CURR_SUBTITLE_LANGUAGE;
    }

    @Override
    public SubtitleLanguage iGetOnlineSubtitleLanguageList() {
        return SeparateS1Product.getSubtitleLanguage();
    }

    /**
     * Changing the language clears every selection below it and searches again with the current
     * keyword in automatic mode.
     */
    @Override
    public void iSetOnlineSubtitleLanguage(String language) {
        LogsOut.v(TAG, "手动设置网络字幕当前语言:" + language);
        stopTime();

        SeparateS1Product.setSubtitleSearchRequestResult(null);
        CURR_SUBTITLE_MOVIE = null;

        SeparateS1Product.setSubtitleSeriesRequestResult(null);
        CURR_SUBTITLE_SERIES = null;

        SeparateS1Product.setSubtitlesRequestResult(null);
        CURR_SUBTITLE_SUBTITLE = null;

        SeparateS1Product.setSubtitleUrlRequestResult(null);
        SeparateS1Product.setSubtitleInfoList(null);

        CURR_SUBTITLE_OFFSET = 0;

        CURR_SUBTITLE_LANGUAGE = language;

        startSubtitleMovieList(1, CURR_SUBTITLE_NAME, CURR_SUBTITLE_LANGUAGE);
        updateViewSec();
    }

    @Override
    public long iGetOnlineSubtitleOffset() {
        return CURR_SUBTITLE_OFFSET;
    }

    /**
     * Takes effect on the next tick, since the timer reads the offset each time.
     */
    @Override
    public void iSetOnlineSubtitleOffset(long offset) {
        LogsOut.v(TAG, "手动设置了字幕当前偏转:" + offset);

        CURR_SUBTITLE_OFFSET = offset;
    }

    /**
     * Returns the cached keyword, deriving it from the current title when blank: a one-word title
     * is returned as is; otherwise a trailing four-digit year is removed, more than three words
     * lose the last two, and two or three words keep the first plus the second unless that is a
     * year or a season tag like S2. The result is trimmed, lowercased and cached, even when null.
     */
    @Override
    public String iGetOnlineSubtitleName() {
        String result = CURR_SUBTITLE_NAME;
        if (StringUtils.isTrimEmpty(result)) {
            Live currLive = null;
            if (binding != null) {
                currLive = binding.getCurrVod();
                if (currLive != null) {
                    String str = currLive.getTitle();
                    result = str;
                    if(str != null){
                        String[] array = str.split(" ");
                        if (array != null) {
                            StringBuffer mName = new StringBuffer();
                            if (array.length > 1) {
                                String[] strArray = str.replaceAll("\\d{4}$", "").trim().split(" ");
                                if (strArray != null) {
                                    // e.g. The Last Ship S01 2014 loses 2014, leaves four words,
                                    // drops Ship and S01, and gives the last.
                                    if (strArray.length > 3) {
                                        for (int i = 0; i < strArray.length - 2; i++) {
                                            mName.append(strArray[i] + " ");
                                        }
                                    } else {
                                        if (strArray.length == 3) {
                                            mName.append(strArray[0]);
                                            String mYear = strArray[1];
                                            if (!StringUtils.isTrimEmpty(mYear) && !mYear.trim().matches("\\d{4}$") && !mYear.trim().toLowerCase().matches("s\\d{1,2}$")) {
                                                mName.append(" " + mYear);
                                            }
                                        } else if (strArray.length == 2) {
                                            mName.append(strArray[0]);
                                            String mYear = strArray[1];
                                            if (!StringUtils.isTrimEmpty(mYear) && !mYear.matches("\\d{4}") && !mYear.toLowerCase().matches("s\\d{1,2}$")) {
                                                mName.append(" " + mYear);
                                            }
                                        } else {
                                            if (strArray.length > 0) {
                                                mName.append(strArray[0]);
                                            }
                                        }
                                    }
                                }
                                result = mName.toString().trim().toLowerCase();
                            }

                        }
                    }

                }
            }
            CURR_SUBTITLE_NAME = result;
        }
        LogsOut.v(TAG, "获取网络字幕搜索关键字:" + result + ";" + CURR_SUBTITLE_NAME);
        return result;
    }

    /**
     * Manual keyword: clears every selection below it and searches again in automatic mode.
     */
    @Override
    public void iSetOnlineSubtitleName(String name) {
        LogsOut.v(TAG, "手动设置网络字幕搜索关键字:" + name);
        stopTime();

        SeparateS1Product.setSubtitleSearchRequestResult(null);
        CURR_SUBTITLE_MOVIE = null;

        SeparateS1Product.setSubtitleSeriesRequestResult(null);
        CURR_SUBTITLE_SERIES = null;

        SeparateS1Product.setSubtitlesRequestResult(null);
        CURR_SUBTITLE_SUBTITLE = null;

        SeparateS1Product.setSubtitleUrlRequestResult(null);
        SeparateS1Product.setSubtitleInfoList(null);

        CURR_SUBTITLE_OFFSET = 0;

        CURR_SUBTITLE_NAME = name;

        startSubtitleMovieList(1, CURR_SUBTITLE_NAME, CURR_SUBTITLE_LANGUAGE);
        updateViewSec();
    }

    /**
     * Only restarts the tick; the switch itself is read from the key_subtitle preference on each
     * tick.
     */
    @Override
    public void iSetOnlineSubtitleSwitch(boolean isOn) {
        LogsOut.v(TAG, "设置网络字幕开关:" + isOn);
        updateViewSec();
    }

    @Override
    public SubtitleSearchRequestResult iGetOnlineSubtitleMovieList() {
        return SeparateS1Product.getSubtitleSearchRequestResult();
    }

    @Override
    public SubtitleSeriesRequestResult iGetOnlineSubtitleSeriesList() {
        return SeparateS1Product.getSubtitleSeriesRequestResult();
    }

    @Override
    public SubtitlesRequestResult iGetOnlineSubtitleList() {
        return SeparateS1Product.getSubtitlesRequestResult();
    }

    /**
     * Downloads and parses the subtitle file from the URL result; nothing starts while another
     * download is in flight.
     */
    private void startSubtitleDownload(int currentOrderId, SubtitleUrlRequestResult propertyResult) {
        LogsOut.v(TAG, "开始下载字幕文件并解析:" + currentOrderId + ";" + propertyResult);
        if (httpPostSubtitleGet == null) {
            httpPostSubtitleGet = new HttpPostSubtitleGet(PremiumVodPlayerActivity.this, new SubtitleDownloadHandler(this), propertyResult);
            httpPostSubtitleGet.toSubtitleGetForPost(currentOrderId);
        } else {
            LogsOut.v(TAG, "开始字幕下载解析接口失败，正在运行");
        }
    }

    /**
     * Success restarts the tick, which reads cues from SeparateS1Product.getSubtitleInfoList.
     */
    @Override
    public void iSubtitleDownloadSuccess(int currentOrderId) {
        LogsOut.v(TAG, "网络字幕下载字幕文件成功:");
        httpPostSubtitleGet = null;
        updateViewSec();
    }

    @Override
    public void iSubtitleDownloadFail(int currentOrderId, SubtitleUrlRequestResult propertyResult) {
        LogsOut.v(TAG, "网络字幕下载字幕文件失败:" + currentOrderId);
        httpPostSubtitleGet = null;
    }

    /**
     * First step of the automatic chain; every subtitle request carries the same mac, service and
     * client_type envelope and differs only in method and body.
     */
    private void startSubtitleLanguage(int currentOrderId) {
        LogsOut.v(TAG, "开始字幕->获取语言列表");
        SubtitleLanguage propertyResult = new SubtitleLanguage();
        propertyResult.setMac(Contant.getMacAddress(this));
        propertyResult.setService("online subtitle");
        propertyResult.setClient_type("android");
        propertyResult.setMethod("language_request");
        if (httpPostSubtitleLanguage == null) {
            httpPostSubtitleLanguage = new HttpPostSubtitleLanguage(PremiumVodPlayerActivity.this, new SubtitleLanguageRequestHandler(this), propertyResult);
            httpPostSubtitleLanguage.toGetDataForPost(currentOrderId);
        } else {
            LogsOut.v(TAG, "开始字幕语言列表获取接口失败，正在运行");
        }
    }

    /**
     * Picks the language: English by default, replaced by the first language-map entry equal,
     * ignoring case, to the device locale's English display name, e.g. a French locale matches
     * French; the title search then starts in automatic mode.
     */
    @Override
    public void iSubtitleLanguageRequestSuccess(int currentOrderId, SubtitleLanguage processData) {
        httpPostSubtitleLanguage = null;
        SubtitleLanguage mResult = SeparateS1Product.getSubtitleLanguage();
        LogsOut.v(TAG, "网络字幕语言接口成功:" + mResult);
        CURR_SUBTITLE_LANGUAGE = "English";


        /*匹配对应语言*/
        if (mResult != null) {
            SubtitleLanguageMap mBody = mResult.getBody();
            if (mBody != null) {
                List<String> language_map = mBody.getLanguageMap();
                if (!ListUtil.isEmpty(language_map)) {
                    Locale locale = getResources().getConfiguration().locale;
                    for (String lang : language_map) {
                        if (StringUtils.equalsIgnoreCase(locale.getDisplayLanguage(Locale.ENGLISH), lang)) {
                            CURR_SUBTITLE_LANGUAGE = lang;
                            LogsOut.v(TAG, "根据盒子语言设置当前字幕语言：" + CURR_SUBTITLE_LANGUAGE);
                            break;
                        }
                    }
                }
            }
        }
        startSubtitleMovieList(1, iGetOnlineSubtitleName(), CURR_SUBTITLE_LANGUAGE);
    }

    /**
     * Without a language list the search runs with All, which later accepts a subtitle in any
     * language.
     */
    @Override
    public void iSubtitleLanguageRequestFail(int currentOrderId, SubtitleLanguage processData) {
        LogsOut.v(TAG, "网络字幕语言接口失败:" + processData);
        httpPostSubtitleLanguage = null;
        CURR_SUBTITLE_LANGUAGE = "All";
        startSubtitleMovieList(1, iGetOnlineSubtitleName(), CURR_SUBTITLE_LANGUAGE);
    }

    /**
     * Searches by keyword and language, asking for page 1 only.
     */
    private void startSubtitleMovieList(int currentOrderId, String name, String language) {
        LogsOut.v(TAG, "开始字幕接口->根据节目名关键字和语言搜索电影:" + name + ";" + language);
        SubtitleSearchRequest propertyResult = new SubtitleSearchRequest();
        propertyResult.setMac(Contant.getMacAddress(this));
        propertyResult.setService("online subtitle");
        propertyResult.setClient_type("android");
        propertyResult.setMethod("search_request");

        SubtitleSearchRequestBody body = new SubtitleSearchRequestBody();
        body.setKeywords(name);
        body.setLanguage(language);
        body.setPage(1);
        propertyResult.setBody(body);

        if (httpPostSubtitleSearchRequest == null) {
            httpPostSubtitleSearchRequest = new HttpPostSubtitleSearchRequest(PremiumVodPlayerActivity.this, new SubtitleSearchRequestHandler(this), propertyResult);
            httpPostSubtitleSearchRequest.toGetDataForPost(currentOrderId);
        } else {
            LogsOut.v(TAG, "开始字幕电影列表获取接口失败，正在运行");
        }
    }

    /**
     * New search results: lower results are cleared and any visible menu lists refreshed, then a
     * hit matching the playing content is chosen from the stored result: for series the first
     * series hit, else one whose title has the episode tag; for movies the first movie hit.
     */
    @Override
    public void iSubtitleSearchRequestSuccess(int currentOrderId, SubtitleSearchRequestResult propertyResult) {
        httpPostSubtitleSearchRequest = null;

        SeparateS1Product.setSubtitleSeriesRequestResult(null);
        SeparateS1Product.setSubtitlesRequestResult(null);
        FragmentMoviePlayMenu menu = getFragmentMoviePlayMenu();
        if (menu != null && menu.isVisible()) {
            menu.refushSubtitleMovieList();
            menu.refushSubtitleSeriesList();
            menu.refushSubtitleList();
        }

        SubtitleSearchRequestResult mResult = SeparateS1Product.getSubtitleSearchRequestResult();
        LogsOut.v(TAG, "网络字幕获取电影列表接口成功:" + mResult);
        if (mResult != null) {
            SubtitleSearchRequestResultList mBody = mResult.getBody();
            if (mBody != null) {
                List<SubtitleSearchRequestResultData> dataList = mBody.getData_list();
                if (!ListUtil.isEmpty(dataList)) {
                    CURR_SUBTITLE_MOVIE = null;
                    /*匹配播放节目对应数据*/
                    Live currVod = binding.getCurrVod();
                    if (currVod != null) {
                        if (SeparateS1Product.isSeriesOrSeriesRecType(currVod.getType())) {
                            LogsOut.v(TAG, "网络字幕获取电影列表接口成功->当前播放的是剧集节目");
                            for (SubtitleSearchRequestResultData mData : dataList) {
                                if (mData != null && StringUtils.equalsIgnoreCase(mData.getIs_movie(), SubtitleSearchRequestResultData.KEY_ISSERIES)) {
                                    CURR_SUBTITLE_MOVIE = mData;
                                    break;
                                }
                            }

                            if (CURR_SUBTITLE_MOVIE == null) {
                                MovieDetailEp vod = currVod.getPlayingMovieDetailEp();
                                LogsOut.v(TAG, "网络字幕获取电影列表接口成功->当前播放的是剧集节目->没有匹配到剧集使用特殊方法随便找个");
                                if (vod != null) {
                                    int seriesIndex = vod.getNum();
                                    String seriesIndexMapping;
                                    //特殊搜索->不太准确
                                    if (seriesIndex < 10) {
                                        seriesIndexMapping = "E0" + seriesIndex;
                                    } else {
                                        seriesIndexMapping = "E" + seriesIndex;
                                    }
                                    for (SubtitleSearchRequestResultData mData : dataList) {
                                        if (mData != null && mData.getTitle() != null && mData.getTitle().contains(seriesIndexMapping)) {
                                            CURR_SUBTITLE_MOVIE = mData;
                                            LogsOut.v(TAG, "网络字幕获取电影列表接口成功，并定位到剧集:" + CURR_SUBTITLE_MOVIE);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            LogsOut.v(TAG, "网络字幕获取电影列表接口成功->当前播放的是电影节目");
                            for (SubtitleSearchRequestResultData mData : dataList) {
                                if (mData != null && StringUtils.equalsIgnoreCase(mData.getIs_movie(), SubtitleSearchRequestResultData.KEY_ISMOVIE)) {
                                    CURR_SUBTITLE_MOVIE = mData;
                                    break;
                                }
                            }
                        }
                    }

                    // The chosen hit's is_movie value decides the next request, passing order id 1
                    // for automatic mode.
                    if (CURR_SUBTITLE_MOVIE != null) {
                        if (StringUtils.equalsIgnoreCase(CURR_SUBTITLE_MOVIE.getIs_movie(), SubtitleSearchRequestResultData.KEY_ISMOVIE)) {
                            LogsOut.v(TAG, "网络字幕获取电影列表接口成功->开始获取字幕列表");
                            startSubtitleList(1, CURR_SUBTITLE_MOVIE.getId(), CURR_SUBTITLE_LANGUAGE);
                        } else {
                            LogsOut.v(TAG, "网络字幕获取电影列表接口成功->开始获取剧集列表");
                            startSubtitleSeriesList(1, CURR_SUBTITLE_MOVIE.getId(), CURR_SUBTITLE_LANGUAGE);
                        }
                    } else {
                        LogsOut.v(TAG, "网络字幕获取电影列表接口成功->无法定位到数据");
                    }
                } else {
                    LogsOut.v(TAG, "网络字幕获取电影列表接口成功->未搜索到电影:");
                }
            }
        } else {
            LogsOut.v(TAG, "网络字幕获取电影列表接口成功->没有返回数据:");
        }


    }

    /**
     * Failed search: lower results are cleared and the menu lists refreshed so they show nothing
     * stale.
     */
    @Override
    public void iSubtitleSearchRequestFail(int currentOrderId, SubtitleSearchRequestResult propertyResult) {
        LogsOut.v(TAG, "网络字幕获取电影列表接口失败:" + propertyResult);
        httpPostSubtitleSearchRequest = null;

        SeparateS1Product.setSubtitleSeriesRequestResult(null);
        SeparateS1Product.setSubtitlesRequestResult(null);
        FragmentMoviePlayMenu menu = getFragmentMoviePlayMenu();
        if (menu != null && menu.isVisible()) {
            menu.refushSubtitleMovieList();
            menu.refushSubtitleSeriesList();
            menu.refushSubtitleList();
        }
    }

    /**
     * Requests the episode list of a series hit; the language is sent as langid, and a request
     * already in flight makes this do nothing.
     */
    private void startSubtitleSeriesList(int currentOrderId, String id, String language) {
        LogsOut.v(TAG, "开始字幕接口->根据节目名关键字和语言搜索剧集:" + id + ";" + language);
        SubtitleSeriesRequest propertyResult = new SubtitleSeriesRequest();
        propertyResult.setMac(Contant.getMacAddress(this));
        propertyResult.setService("online subtitle");
        propertyResult.setClient_type("android");
        propertyResult.setMethod("series_request");

        SubtitleSeriesRequestBody body = new SubtitleSeriesRequestBody();
        body.setId(id);
        body.setLangid(language);
        propertyResult.setBody(body);

        if (httpPostSubtitleSeriesRequest == null) {
            httpPostSubtitleSeriesRequest = new HttpPostSubtitleSeriesRequest(PremiumVodPlayerActivity.this, new SubtitleSeriesRequestHandler(this), propertyResult);
            httpPostSubtitleSeriesRequest.toGetDataForPost(currentOrderId);
        }
    }

    /**
     * Episode list arrived: the entry for the playing episode number is chosen, numbers counting
     * from 1, e.g. episode 3 of 10 picks index 2; an out-of-range number keeps the first entry. A
     * subtitle list for it follows with the same order id.
     */
    @Override
    public void iSubtitleSeriesRequestSuccess(int currentOrderId, SubtitleSeriesRequestResult propertyResult) {
        httpPostSubtitleSeriesRequest = null;

        SeparateS1Product.setSubtitlesRequestResult(null);
        FragmentMoviePlayMenu menu = getFragmentMoviePlayMenu();
        if (menu != null && menu.isVisible()) {
            menu.refushSubtitleSeriesList();
            menu.refushSubtitleList();
        }

        SubtitleSeriesRequestResult mResult = SeparateS1Product.getSubtitleSeriesRequestResult();
        LogsOut.v(TAG, "网络字幕获取剧集列表成功:" + mResult);
        if (mResult != null) {
            SubtitleSeriesRequestResultList mBody = mResult.getBody();
            if (mBody == null) {
                return;
            }
            List<SubtitleSeriesRequestResultData> dataList = mBody.getData_list();
            if (!ListUtil.isEmpty(dataList)) {
                /*定位当前剧集*/
                CURR_SUBTITLE_SERIES = dataList.get(0);
                Live currVod = binding.getCurrVod();
                if (currVod != null) {
                    MovieDetailEp vod = currVod.getPlayingMovieDetailEp();
                    if (vod != null) {
                        int index = vod.getNum() - 1;//集数从1起
                        if (index < dataList.size() && index > -1) {
                            CURR_SUBTITLE_SERIES = dataList.get(index);
                            LogsOut.v(TAG, "网络字幕获取剧集列表成功，并定位到第:" + index + "部剧集:" + CURR_SUBTITLE_SERIES);
                        }
                    }
                }

                if (CURR_SUBTITLE_SERIES != null) {
                    startSubtitleList(currentOrderId, CURR_SUBTITLE_SERIES.getId(), CURR_SUBTITLE_LANGUAGE);
                }
            }
        }
    }

    @Override
    public void iSubtitleSeriesRequestFail(int currentOrderId, SubtitleSeriesRequestResult propertyResult) {
        LogsOut.v(TAG, "网络字幕获取剧集列表失败:"+propertyResult);
        httpPostSubtitleSeriesRequest = null;

        SeparateS1Product.setSubtitlesRequestResult(null);
        FragmentMoviePlayMenu menu = getFragmentMoviePlayMenu();
        if (menu != null && menu.isVisible()) {
            menu.refushSubtitleSeriesList();
            menu.refushSubtitleList();
        }
    }

    /**
     * Requests the subtitle list for an id; the language is not sent here but applied when the
     * list comes back.
     */
    private void startSubtitleList(int currentOrderId, String id, String language) {
        LogsOut.v(TAG, "开始根据电影id和语言获取相应字幕列表:" + currentOrderId + ";" + id + ";" + language);
        SubtitlesRequest propertyResult = new SubtitlesRequest();
        propertyResult.setMac(Contant.getMacAddress(this));
        propertyResult.setService("online subtitle");
        propertyResult.setClient_type("android");
        propertyResult.setMethod("subtitles_request");

        SubtitlesRequestBody body = new SubtitlesRequestBody();
        body.setId(id);
        body.setPage(1);
        propertyResult.setBody(body);

        if (httpPostSubtitlesRequest == null) {
            httpPostSubtitlesRequest = new HttpPostSubtitlesRequest(PremiumVodPlayerActivity.this, new SubtitlesRequestHandler(this), propertyResult);
            httpPostSubtitlesRequest.toGetDataForPost(currentOrderId);
        } else {
            LogsOut.v(TAG, "开始字幕列表获取接口失败，正在运行");
        }
    }

    /**
     * Takes the first subtitle whose language matches the current one, or any when it is All, and
     * requests its URL. With no match in automatic mode the next search hit is tried, e.g. for
     * hits A, B, C with none matching it tries B, then C, then stops.
     */
    @Override
    public void iSubtitlesRequestSuccess(int currentOrderId, SubtitlesRequestResult propertyResult) {
        // Cleared first so the later startSubtitleList call from this method is not blocked by its
        // own flag.
        httpPostSubtitlesRequest = null;

        FragmentMoviePlayMenu menu = getFragmentMoviePlayMenu();
        if (menu != null && menu.isVisible()) {
            menu.refushSubtitleList();
        }

        SubtitlesRequestResult mResult = SeparateS1Product.getSubtitlesRequestResult();
        LogsOut.v(TAG, "网络字幕获取字幕列表成功:" + mResult);
        if (mResult != null) {
            SubtitlesRequestResultList body = mResult.getBody();
            if (body != null) {
                List<SubtitlesRequestResultData> dataList = body.getData_list();
                if (!ListUtil.isEmpty(dataList)) {
                    for (SubtitlesRequestResultData data : dataList) {
                        //进行简单匹配
                        if (data != null && (StringUtils.equalsIgnoreCase(CURR_SUBTITLE_LANGUAGE, data.getLanguage()) || StringUtils.equalsIgnoreCase(CURR_SUBTITLE_LANGUAGE, "All"))) {
                            CURR_SUBTITLE_SUBTITLE = data;
                            startSubtitleUrl(currentOrderId, data.getId());
                            return;
                        }
                    }
                    //列表中已经搜索不到数据->搜索下一部
                    SubtitleSearchRequestResult mResult2 = SeparateS1Product.getSubtitleSearchRequestResult();
                    LogsOut.v(TAG, "网络字幕获取字幕列表成功但是没有定位到字幕，重新定位，是否自动模式:"+currentOrderId);
                    if (mResult2 != null && currentOrderId == 1) {
                        SubtitleSearchRequestResultList mBody2 = mResult2.getBody();
                        if (mBody2 != null) {
                            List<SubtitleSearchRequestResultData> dataList2 = mBody2.getData_list();
                            if (!ListUtil.isEmpty(dataList2)) {
                                if (CURR_SUBTITLE_MOVIE != null) {
                                    int curr = dataList2.indexOf(CURR_SUBTITLE_MOVIE);
                                    if (curr > -1) {
                                        //未找到字幕->搜索下一部哦
                                        if (curr + 1 < dataList2.size()) {
                                            CURR_SUBTITLE_MOVIE = dataList2.get(curr + 1);

                                            startSubtitleList(currentOrderId, CURR_SUBTITLE_MOVIE.getId(), CURR_SUBTITLE_LANGUAGE);
                                        } else {
                                            LogsOut.v(TAG, "网络字幕获取字幕列表成功但是没有定位到字幕，定位失败:");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed list in automatic mode moves on to the next search hit, the same way as a list with
     * no matching subtitle.
     */
    @Override
    public void iSubtitlesRequestFail(int currentOrderId, SubtitlesRequestResult propertyResult) {
        httpPostSubtitlesRequest = null;

        FragmentMoviePlayMenu menu = getFragmentMoviePlayMenu();
        if (menu != null && menu.isVisible()) {
            menu.refushSubtitleList();
        }

        LogsOut.v(TAG, "网络字幕获取字幕列表失败:" + currentOrderId + ";" + propertyResult);
        SubtitleSearchRequestResult mResult = SeparateS1Product.getSubtitleSearchRequestResult();
        LogsOut.v(TAG, "网络字幕获取字幕列表失败2:" + mResult);
        if (mResult != null && currentOrderId == 1) {
            SubtitleSearchRequestResultList body = mResult.getBody();
            if (body != null) {
                List<SubtitleSearchRequestResultData> dataList = body.getData_list();
                if (!ListUtil.isEmpty(dataList)) {
                    if (CURR_SUBTITLE_MOVIE != null) {
                        int curr = dataList.indexOf(CURR_SUBTITLE_MOVIE);
                        if (curr > -1) {
                            //未找到字幕->搜索下一部哦
                            if (curr + 1 < dataList.size()) {
                                CURR_SUBTITLE_MOVIE = dataList.get(curr + 1);
                                startSubtitleList(currentOrderId, CURR_SUBTITLE_MOVIE.getId(), CURR_SUBTITLE_LANGUAGE);
                            } else {
                                LogsOut.v(TAG, "网络字幕获取字幕列表失败3:" + mResult);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the download URL for a subtitle id.
     */
    private void startSubtitleUrl(int currentOrderId, String id) {
        LogsOut.v(TAG, "开始根据字幕id获取下载链接:" + id);
        SubtitleUrlRequest propertyResult = new SubtitleUrlRequest();
        propertyResult.setMac(Contant.getMacAddress(this));
        propertyResult.setService("online subtitle");
        propertyResult.setClient_type("android");
        propertyResult.setMethod("url_request");

        SubtitleUrlRequestBody body = new SubtitleUrlRequestBody();
        body.setId(id);
        propertyResult.setBody(body);

        if (httpPostSubtitleUrlRequest == null) {
            httpPostSubtitleUrlRequest = new HttpPostSubtitleUrlRequest(PremiumVodPlayerActivity.this, new SubtitleUrlRequestHandler(this), propertyResult);
            httpPostSubtitleUrlRequest.toGetDataForPost(currentOrderId);
        } else {
            LogsOut.v(TAG, "开始字幕链接获取接口失败，正在运行");
        }
    }

    /**
     * Copies the chosen subtitle's language onto the stored URL result, then downloads it.
     */
    @Override
    public void iSubtitleUrlRequestSuccess(int currentOrderId, SubtitleUrlRequestResult propertyResult) {
        httpPostSubtitleUrlRequest = null;

        SubtitleUrlRequestResult mResult = SeparateS1Product.getSubtitleUrlRequestResult();
        LogsOut.v(TAG, "网络字幕获取字幕下载链接成功:" + mResult);
        if (mResult != null) {
            if(CURR_SUBTITLE_SUBTITLE != null){
                mResult.setLanguage(CURR_SUBTITLE_SUBTITLE.getLanguage());
            }
            startSubtitleDownload(1, mResult);
        }
    }

    @Override
    public void iSubtitleUrlRequestFail(int currentOrderId, SubtitleUrlRequestResult propertyResult) {
        LogsOut.v(TAG, "网络字幕获取字幕下载链接失败:" + propertyResult);
        httpPostSubtitleUrlRequest = null;
    }

    @Override
    public void iSelectDialog(int type, Object tag1, Object tag2) {

    }

    /**
     * Login and catalog request fields, null when idle; the login and catalog callbacks clear all
     * three together.
     */
    private HttpPostLogin mHttpPostLogin = null;
    private HttpPostMovieGet mHttpPostMovieGet = null;          // 电影列表
    private HttpPostSeriesGet mHttpPostSeriesGet = null;        // 剧集列表

    /**
     * Shows a wait dialog and logs in with the given account at URL index indexUrl; ignored while
     * a login runs.
     */
    private void startLogin(int indexUrl, AccountSuccessInfo info) {
        if (mHttpPostLogin == null) {
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_pls_wait_login));
            MyLoadingDialog.show(this);
            LogsOut.v(TAG, "开始登录接口:" + indexUrl);
            mHttpPostLogin = new HttpPostLogin(PremiumVodPlayerActivity.this, new LoginHandler(this),info);
            mHttpPostLogin.toLoginForPost(indexUrl);
        }
    }

    /**
     * Clears request flags, calls SeparateS1Product.clear(false, false), stores a non-blank token,
     * warns when the account has expired or expires within 7 days, starts the renewal service and
     * reruns initData, which now finds a token.
     */
    @Override
    public void loginSuccess(int expireDay, AccountSuccessInfo info) {
        LogsOut.v(TAG, "登录成功->expireDay=" + expireDay);
        mHttpPostLogin = null;
        mHttpPostMovieGet = null;
        mHttpPostSeriesGet = null;

        MyLoadingDialog.dismiss();
        SeparateS1Product.clear(false,false);

        AccountSuccessInfo info2 = SeparateS1Product.getLoginSuccessInfo();
        if(info2 != null){
            LogsOut.v(TAG, "登录成功2->info=" + info2);
            if(!StringUtils.isTrimEmpty(info2.getToken())){
                SeparateS1Product.setToken(info2.getToken());
            }
            // An expiry time of -1 skips the warning; e.g. expireDay 3 with a known expiry time
            // shows the remaining-time toast.
            if (info2.getExpTime() != -1  && expireDay <= 7) {
                String str = "";
                if (info2.isExpired()) {
                    str = getResources().getString(R.string.login_toast_expired);
                } else {
                    ToastUtils.make().setTextColor(getResources().getColor(R.color.detail_point)).setTextSize(26);
                    str = String.format(getResources().getString(R.string.login_toast_expire), TimeUtils.getResetDateStr(info2.getExpTime() - info2.getTime(), this));
                }
                ToastUtils.showLong(str);
            }
            startRenewalService();
            initData();
        }
    }

    /**
     * Tries the next login URL before giving up, e.g. with three URLs a failure at index 0 tries
     * 1, then 2, and a failure at 2 shows the error dialog.
     */
    @Override
    public void loginFail(int indexUrl, int errorCode, AccountSuccessInfo info) {
        LogsOut.v(TAG, "登录失败->indexUrl=" + indexUrl + ";errorCode=" + errorCode);
        mHttpPostLogin = null;
        mHttpPostMovieGet = null;
        mHttpPostSeriesGet = null;
        MyLoadingDialog.dismiss();

        String[] arrayUrl = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        indexUrl++;
        if (arrayUrl != null && indexUrl < arrayUrl.length) {
            startLogin(indexUrl, getAccountInfo());
        } else {
            String title = getString(R.string.dialog_title_error_login);
            String message;
            String messageCode;

            switch (errorCode) {
                case 501:
                    message = getString(R.string.login_error_501);
                    // The shown code is -0x followed by the error code plus the error_code
                    // resource as an integer, written in decimal.
                    messageCode = "-0x" + (501 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 502:
                    message = getString(R.string.login_error_502);
                    messageCode = "-0x" + (502 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 503:
                    message = getString(R.string.login_error_503);
                    messageCode = "-0x" + (503 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 400:
                    message = getString(R.string.login_error_400);
                    messageCode = "-0x" + (400 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 431:
                    message = getString(R.string.login_error_431);
                    messageCode = "-0x" + (431 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 434:
                    message = getString(R.string.login_error_434);
                    messageCode = "-0x" + (434 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 436:
                    message = getString(R.string.login_error_436);
                    messageCode = "-0x" + (436 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 443:
                    message = getString(R.string.login_error_443);
                    messageCode = "-0x" + ( 443+ Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 455:
                    message = getString(R.string.login_error_455);
                    messageCode = "-0x" + (455 + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 1110:
                    message = getString(R.string.error_login_exception);
                    messageCode = "-0x0000001";
                    break;
                default:
                    message = getString(R.string.error_unknow);
                    // Codes not listed show as -0x0000 followed by the code.
                    messageCode = "-0x0000" + errorCode;
                    break;
            }
            DialogMsg mDialogMsg = new DialogMsg();
            mDialogMsg.setIcon(R.drawable.error);
            mDialogMsg.setTitle(title);
            mDialogMsg.setMessage(message);
            mDialogMsg.setMessageCode(messageCode);
            showMySelfDialog(2, mDialogMsg);
        }
    }

    /**
     * Clears login and catalog flags, closes the loading dialog and shows the connection alert.
     */
    @Override
    public void loginNetworkError() {
        LogsOut.v(TAG, "网络异常");
        mHttpPostLogin = null;
        mHttpPostMovieGet = null;
        mHttpPostSeriesGet = null;
        MyLoadingDialog.dismiss();
        showAlertDialog(getString(R.string.dialog_tips), getString(R.string.toast_network_connect_error),this);
    }

    /**
     * Fetches the movie catalog; ignored while one is in flight.
     */
    private void startMoveGet(int indexUrl) {
        if (mHttpPostMovieGet == null) {
            LogsOut.v(TAG, "开始下载电影节目:" + indexUrl);
            mHttpPostMovieGet = new HttpPostMovieGet(PremiumVodPlayerActivity.this, new MovieGetHandler(this));
            mHttpPostMovieGet.toVodGetForPost(indexUrl);
        }
    }

    /**
     * Catalog loaded: all request flags clear, a full load starts the background fetch service,
     * and initData reruns only when there is no current Live or its episode map is missing, so a
     * title whose details already loaded is not restarted.
     */
    @Override
    public void iMovieGetSuccess(boolean isLoadAll) {
        LogsOut.v(TAG, "电影节目获取成功"+isLoadAll);
        movieDetailGet = null;
        mHttpPostLogin = null;
        mHttpPostMovieGet = null;
        mHttpPostSeriesGet = null;
        MyLoadingDialog.dismiss();
        if(isLoadAll){
            startMovieGetService();
        }
        if (binding.getCurrVod() == null || binding.getCurrVod().getEpMap() == null) {//详情未到(历史里的剧集也要详情补全)
            initData();
        }
    }

    /**
     * Clears the flags without retrying, so a later start call can try again.
     */
    @Override
    public void iMovieGetFail(int errorCode, int retrydelay) {
        LogsOut.v(TAG, "电影节目获取失败");
        movieDetailGet = null;
        mHttpPostLogin = null;
        mHttpPostMovieGet = null;
        mHttpPostSeriesGet = null;
    }

    @Override
    public void iMovieGetShowProgress(int percentCompleted, String tip) {
        LogsOut.v(TAG, "电影下载进度:"+percentCompleted+";tip="+tip);
    }

    /**
     * Fetches the series catalog; ignored while one is in flight.
     */
    private void startSeriesGet(int indexUrl) {
        if (mHttpPostSeriesGet == null) {
            LogsOut.v(TAG, "开始下载剧集接口:"+indexUrl);
            mHttpPostSeriesGet = new HttpPostSeriesGet(PremiumVodPlayerActivity.this, new SeriesGetHandler(this));
            mHttpPostSeriesGet.toSeriesGetForPost(indexUrl);
        }
    }

    /**
     * Same handling as iMovieGetSuccess, for the series catalog.
     */
    @Override
    public void iSeriesGetSuccess(boolean isLoadAll) {
        LogsOut.v(TAG, "剧集获取成功"+isLoadAll);
        movieDetailGet = null;
        mHttpPostLogin = null;
        mHttpPostMovieGet = null;
        mHttpPostSeriesGet = null;
        MyLoadingDialog.dismiss();
        if(isLoadAll){
            startSeriesGetService();
        }
        if (binding.getCurrVod() == null || binding.getCurrVod().getEpMap() == null) {//详情未到(历史里的剧集也要详情补全)
            initData();
        }
    }

    @Override
    public void iSeriesGetFail(int errorCode, int retrydelay) {
        LogsOut.v(TAG, "电影剧集获取失败");
        movieDetailGet = null;
        mHttpPostLogin = null;
        mHttpPostMovieGet = null;
        mHttpPostSeriesGet = null;
    }

    @Override
    public void iSeriesGetShowProgress(int percentCompleted, String tip) {
        LogsOut.v(TAG, "剧集下载进度:"+percentCompleted+";tip="+tip);
    }
}
