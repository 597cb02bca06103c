/*
 * A remote-controlled, full-screen live TV player. onCreate loads the ijk player libraries,
 * finishes when isToLogin reports true, registers for EventBus and picks a channel to play. Keys
 * open dialog fragments, and these read and change the current category, channel list and channel
 * through the ILiveOkList, IMovieOkList and ISeriesOkList callbacks, with the data binding as the
 * shared state. Live channels play in this screen, while movies and episodes go through
 * playOrUnlock. Series details are fetched with fallback across VOD server URLs, and static
 * adapters called from binding code fill the TV lists.
 */
package com.zaltatro.efile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentTVChannels;
import com.zaltatro.efile.activity.fragments.FragmentTVFootball;
import com.zaltatro.efile.activity.fragments.FragmentTVMenu;
import com.zaltatro.efile.activity.fragments.FragmentTVMovie;
import com.zaltatro.efile.activity.fragments.FragmentTVRenew;
import com.zaltatro.efile.activity.fragments.FragmentTVSeries;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.PlayTVSeriesPartAdapter;
import com.zaltatro.efile.controls.adapter.TvCategoryAdapter;
import com.zaltatro.efile.controls.adapter.TvChannelAdapter;
import com.zaltatro.efile.controls.adapter.TvEpgTimeAdapter;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.controls.handler.SeriesDetailGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostSeriesDetailGet;
import com.zaltatro.efile.controls.interfaces.ILiveOkList;
import com.zaltatro.efile.controls.interfaces.IMovieOkList;
import com.zaltatro.efile.controls.interfaces.ISeriesDetailGet;
import com.zaltatro.efile.controls.interfaces.ISeriesOkList;
import com.zaltatro.efile.controls.update.UpdateCheckService;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityLivefreeMainBinding;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyLoadingDialog;
import com.zaltatro.efile.view.OkListCategoryListView;
import com.zaltatro.efile.view.OkListChannelListView;
import com.zaltatro.efile.view.OkListEpgDateListView;
import com.zaltatro.efile.view.TimerTitleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 电视版全屏播放（布局activity_livefree_main）：
 * OK键节目列表(FragmentTVChannels)，MENU键菜单(FragmentTVMenu)，电影、剧集、足球的列表由btn_onclick_*打开。
 * 电影和剧集交给PremiumVodPlayerActivity播放。
 */
public class TVPlayActivity extends BaseActivity implements ILiveOkList, IMovieOkList, ISeriesOkList,
        ISeriesDetailGet, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener {

    private static final String TAG = "TVPlayActivity";

    /**
     * Dimension resource ids, not pixels; they are resolved with getDimensionPixelOffset each time
     * the title overlay is shown.
     */
    private static final int X_Title = R.dimen.y10;
    private static final int Y_Title = R.dimen.x50;

    /**
     * Every tag that showTVDialog uses; dismissTVDialogs closes exactly these, so a new dialog
     * type must be added here or two can stay open together.
     */
    private static final String[] DIALOG_TAGS = {"FragmentTVChannels", "FragmentTVMenu", "FragmentTVMovie",
            "FragmentTVSeries", "FragmentTVFootball"};

    private ActivityLivefreeMainBinding binding;
    private HttpPostSeriesDetailGet mHttpPostSeriesDetailGet = null;
    /**
     * The series whose details are being fetched. It is kept across retries so a failure retries
     * the same series with the next URL, and success knows which series to refresh.
     */
    private Live mDetailSeries = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_livefree_main);

        // If the native player libraries fail to load, the activity is finished.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            this.finish();
        }

        // Returns right after finishing, so this instance never registers for EventBus or attaches
        // player listeners.
        if (isToLogin("/ivplayer/livingmain")) {
            this.finish();
            return;
        }

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.homeLivIjkPlayer.setOnPreparedListener(this);
        binding.homeLivIjkPlayer.setOnErrorListener(this);

        if (getIntent().getBooleanExtra("ischeckupdate", false)) {
            //后台检查升级
            startService(new Intent(this, UpdateCheckService.class));
        }
        initLiveData();
    }

    /**
     * 播放跳进来的节目，没有就播放历史记录最后一个，再没有就第一个
     */
    private void initLiveData() {
        binding.setHomeCateList(SeparateS1Product.getAllLiveCategoryList(true));
        Live live = SeparateS1Product.getCurrLive();
        // A current item that is not of a live type is set aside, and history is tried instead.
        if (live == null || !SeparateS1Product.isLiveType(live.getType())) {
            live = SeparateS1Product.getLastHisLive();
        }
        if (live == null) {
            live = SeparateS1Product.getFirstLive();
        }
        LogsOut.v(TAG, "播放节目:" + live);
        if (live != null) {
            // The category is looked up first by the channel's cateid, then as the first category
            // containing the channel's id. If neither is found, the program list stays unset and
            // playNear and digit keys do nothing.
            Category category = SeparateS1Product.getLiveCategoryByID(live.getCateid());
            if (category == null) {
                category = SeparateS1Product.getLiveFirstCategoryByLiveID(live.getId());
            }
            if (category != null) {
                binding.setCurrHomeCategory(category);
                binding.setHomeProgramList(SeparateS1Product.getLiveListByCategory(category.getId()));
            }
            playLive(live);
        }
    }

    /**
     * 播放直播节目：pathFree由bindFreePlayer播放，否则播放服务器链接
     */
    private void playLive(Live live) {
        if (live == null) {
            return;
        }
        // A locked channel opens the unlock dialog with type 3; iUnlockSuccess then calls
        // startLive for live types.
        if (live.getIsLocked()) {
            showUnlockDialog(3, this, live);
            return;
        }
        startLive(live);
    }

    private void startLive(Live live) {
        // Stamps the play time on the object before it is stored in history below.
        live.setTimeStampLastPlay(System.currentTimeMillis());
        binding.setCurrHomeProgram(live);
        // This method starts the player only for a channel whose pathFree is blank; otherwise only
        // the binding and global state below change.
        if (StringUtils.isTrimEmpty(live.getPathFree())) {
            DateBindingProgramUtil.bindHomePlayer(binding.homeLivIjkPlayer, live);
        }
        binding.setIsPlaying(true);
        TimerTitleDialog.show(this, live.getTitle(),
                getResources().getDimensionPixelOffset(X_Title),
                getResources().getDimensionPixelOffset(Y_Title));
        // Adult channels are kept out of history.
        if (!live.getIsAdult()) {
            DB_DAO.getInstance(this).addHis(live);
        }
        // Publishes the channel and category globally, so initLiveData and other screens resume
        // from them.
        SeparateS1Product.setCurrLive(live);
        SeparateS1Product.setCurrCategory(binding.getCurrHomeCategory());
    }

    /**
     * 电影、剧集到点播播放界面：加锁的先解锁；不是直播类型，由BaseActivity.iUnlockSuccess打开
     */
    private void playVod(Live live) {
        if (live == null) {
            return;
        }
        // Uses the same type 3 as live channels; iUnlockSuccess tells them apart with isLiveType
        // and leaves non-live items to BaseActivity.
        playOrUnlock(3, live);
    }

    private void showTVDialog(DialogFragment fragment, String tag) {
        LogsOut.v(TAG, "显示:" + tag);
        // Closes any open TV dialog first so only one shows; the dialog is not shown once the
        // activity is finishing or destroyed.
        dismissTVDialogs();
        if (!isFinishing() && !isDestroyed()) {
            fragment.showNow(getSupportFragmentManager(), tag);
        }
    }

    private void dismissTVDialogs() {
        for (String t : DIALOG_TAGS) {
            Fragment old = getSupportFragmentManager().findFragmentByTag(t);
            if (old instanceof DialogFragment) {
                ((DialogFragment) old).dismiss();
            }
        }
    }

    public void btn_onclick_channels(View view) {
        // Refreshes the category list before opening, because the dialog reads it through
        // iGetOkListLiveCategoryList.
        binding.setHomeCateList(SeparateS1Product.getAllLiveCategoryList(true));
        showTVDialog(new FragmentTVChannels(this), "FragmentTVChannels");
    }

    public void btn_onclick_menu(View view) {
        showTVDialog(new FragmentTVMenu(this), "FragmentTVMenu");
    }

    public void btn_onclick_movie(View view) {
        // If movie data is not loaded yet, the download starts and the dialog opens anyway;
        // oneParamFun refreshes it when the "premiumVod" event arrives.
        if (SeparateS1Product.getmJsonMovieData() == null) {
            startMovieGetService();
        }
        showTVDialog(new FragmentTVMovie(this), "FragmentTVMovie");
    }

    public void btn_onclick_series(View view) {
        if (SeparateS1Product.getmJsonSeriesData() == null) {
            startSeriesGetService();
        }
        showTVDialog(new FragmentTVSeries(this), "FragmentTVSeries");
    }

    /**
     * 电影、电视剧列表下载完成：刷新打开的对话框
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void oneParamFun(String msg) {
        LogsOut.v(TAG, "bus刷新数据: -------" + msg);
        if (StringUtils.equals("premiumVod", msg)) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentTVMovie");
            if (fragment instanceof FragmentTVMovie && fragment.getView() != null) {
                ((FragmentTVMovie) fragment).updateVodData();
            }
        } else if (StringUtils.equals("premiumSerials", msg)) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentTVSeries");
            if (fragment instanceof FragmentTVSeries && fragment.getView() != null) {
                ((FragmentTVSeries) fragment).updateSeriesData();
            }
        }
    }

    public void btn_onclick_football(View view) {
        showTVDialog(new FragmentTVFootball(this), "FragmentTVFootball");
    }

    /**
     * 版本/续费信息页，返回键关闭
     */
    public void btn_onclick_renew(View view) {
        // The renew page is a plain fragment over the content, not a dialog, so onKeyDown removes
        // it on back. commitNow makes it findable at once, and the null check stops duplicates.
        dismissTVDialogs();
        if (getSupportFragmentManager().findFragmentByTag("FragmentTVRenew") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FragmentTVRenew(), "FragmentTVRenew").commitNow();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is always consumed. It removes the renew page if present, otherwise it asks to
        // confirm exit with msgId 4, which selfDialogYesClick turns into finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment renew = getSupportFragmentManager().findFragmentByTag("FragmentTVRenew");
            if (renew != null) {
                getSupportFragmentManager().beginTransaction().remove(renew).commitNow();
            } else {
                showMySelfDialog(4, null);
            }
            return true;
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            iOkListKeyNum(keyCode - KeyEvent.KEYCODE_0);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Handled on key up: OK/Enter and Menu open their dialogs, and up moves to the next index,
        // down to the previous.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                btn_onclick_channels(null);
                return true;
            case KeyEvent.KEYCODE_MENU:
                btn_onclick_menu(null);
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                playNear(1);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                playNear(-1);
                return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * 上下键换台，到头后循环
     */
    private void playNear(int step) {
        List<Live> liveList = binding.getHomeProgramList();
        Live currLive = binding.getCurrHomeProgram();
        if (ListUtil.isEmpty(liveList) || currLive == null) {
            return;
        }
        // Example with 5 channels: current at 4 with step 1 gives 5, which wraps to 0; current at
        // 0 with step -1 gives -1, which wraps to 4. If the current channel is not in the list,
        // indexOf gives -1, so up plays index 0 and down wraps from -2 to the last.
        int index = liveList.indexOf(currLive) + step;
        if (index >= liveList.size()) {
            index = 0;
        } else if (index < 0) {
            index = liveList.size() - 1;
        }
        playLive(liveList.get(index));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume");
        // Resumes only when a channel has been chosen; onStop pauses it.
        if (binding.getCurrHomeProgram() != null) {
            binding.homeLivIjkPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop");
        binding.homeLivIjkPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy");
        EventBus.getDefault().unregister(this);
        TimerTitleDialog.dismiss(this);
        if (mHttpPostSeriesDetailGet != null) {
            mHttpPostSeriesDetailGet.clear();
        }
        // The player is stopped and released before the native profile ends, and any exception
        // from ending the profile is ignored.
        binding.homeLivIjkPlayer.stopPlayback();
        binding.homeLivIjkPlayer.release(true);
        try {
            IjkMediaPlayer.native_profileEnd();
        } catch (Exception e) {

        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogsOut.v(TAG, "onPrepared()");
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogsOut.v(TAG, "onError():what=" + what + ";extra=" + extra);
        Live live = binding.getCurrHomeProgram();
        if (live != null) {
            // Shows the 1-based channel number from getIndexNative, the title and the extra code
            // in the playerror format; returning false reports the error as not handled.
            showErrorTipsDialog(this, String.valueOf(live.getIndexNative() + 1), live.getTitle(),
                    String.format(getString(R.string.playerror), extra));
        }
        return false;
    }

    @Override
    public void selfDialogYesClick(int msgId) {
        LogsOut.v(TAG, "选择框点了确认:" + msgId);
        // 4 is the exit confirmation shown from onKeyDown.
        if (msgId == 4) {
            finish();
        }
    }

    @Override
    public void iUnlockSuccess(int type, Object object) {
        LogsOut.v(TAG, "解锁成功：" + type);
        // Only type 3 with a live-type channel starts here; locked movies, episodes and other
        // unlock types go to BaseActivity.
        if (type == 3 && object instanceof Live && SeparateS1Product.isLiveType(((Live) object).getType())) {
            startLive((Live) object);
        } else {
            super.iUnlockSuccess(type, object);
        }
    }

    @Override
    public void iFinishTimerTile(Object live) {
        LogsOut.v(TAG, "通过数字按键播放节目:" + live);
        if (live instanceof Live) {
            playLive((Live) live);
        }
    }

    /////////////////////////////// ILiveOkList ///////////////////////////////

    @Override
    public void iClickOkListLive(Live live, List<Category> categoryList, Category category, List<Live> liveList) {
        LogsOut.v(TAG, "点击了节目列表:" + live);
        if (live == null) return;
        // A null category or list keeps the current one, so a channel can play while the list
        // still holds another category.
        if (category != null) {
            binding.setCurrHomeCategory(category);
        }
        if (liveList != null) {
            binding.setHomeProgramList(liveList);
        }
        playLive(live);
    }

    @Override
    public List<Category> iGetOkListLiveCategoryList() {
        return binding.getHomeCateList();
    }

    @Override
    public Category iGetOkListLiveCategory() {
        return binding.getCurrHomeCategory();
    }

    @Override
    public List<Live> iGetOkListLiveList() {
        return binding.getHomeProgramList();
    }

    @Override
    public List<Live> iGetCurrRecordList() {
        // No record list is offered in this screen.
        return null;
    }

    @Override
    public Live iGetOkListLive() {
        return binding.getCurrHomeProgram();
    }

    /**
     * EPG info is ignored here.
     */
    @Override
    public void iSetOkListEpgInfo(EpgInfo epgInfo) {

    }

    @Override
    public void iClickOkListEpgdata(Live live) {
        LogsOut.v(TAG, "跳转到epg回看");
        // Sets the channel as current before opening EpgActivity, and this activity finishes.
        SeparateS1Product.setCurrLive(live);
        Intent intent = new Intent();
        intent.setClass(this, EpgActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void iOkListKeyNum(int num) {
        LogsOut.v(TAG, "数字按键：" + num);
        // While a number is on screen, a new digit is appended: showing 1 and pressing 2 gives 12,
        // which picks liveList.get(11). Zero or a number above the list size is ignored. The count
        // runs over the unfiltered program list, including channels the list adapter hides.
        if (TimerTitleDialog.isShowNum()) {
            num = Integer.parseInt(TimerTitleDialog.getObjectIndex() + "" + num);
        }
        List<Live> liveList = binding.getHomeProgramList();
        if (liveList == null || liveList.size() < num || num <= 0) {
            return;
        }
        TimerTitleDialog.showLiveIndex(this, num, liveList.get(num - 1),
                getResources().getDimensionPixelOffset(X_Title),
                getResources().getDimensionPixelOffset(Y_Title),
                this);
    }

    @Override
    public boolean iGetIsPhone() {
        return isPhone();
    }

    /////////////////////////////// IMovieOkList ///////////////////////////////

    @Override
    public void iClickOkListMovie(Live live, List<Category> categoryList, Category category, List<Live> liveList) {
        LogsOut.v(TAG, "点击了电影:" + live);
        playVod(live);
    }

    @Override
    public List<Category> iGetOkListMovieCategoryList() {
        // Movie callbacks read global state, not this binding.
        return SeparateS1Product.getMoveCategoryList();
    }

    @Override
    public Live iGetOkListMovie() {
        return SeparateS1Product.getCurrLive();
    }

    /////////////////////////////// ISeriesOkList ///////////////////////////////

    /**
     * 选中剧集：没有剧集列表时下载详情，再刷新分集列表
     */
    @Override
    public void iClickOkListSeries(Live live, List<Category> categoryList, Category category, List<Live> liveList) {
        LogsOut.v(TAG, "点击了剧集:" + live);
        // Nothing happens when the series already has episodes; only an empty episode map starts a
        // detail request.
        if (live == null || !ListUtil.isEmpty(live.getEpMap())) {
            return;
        }
        startSeriesDetailGet(0, live);
    }

    @Override
    public void iClickOkListSeriesPart(Live live, List<Category> categoryList, Category category, List<Live> liveList) {
        LogsOut.v(TAG, "点击了剧集分集:" + live);
        playVod(live);
    }

    @Override
    public List<Category> iGetOkListSeriesCategoryList() {
        return SeparateS1Product.getSeriesCategoryList();
    }

    @Override
    public Live iGetOkListSeries() {
        return SeparateS1Product.getCurrLive();
    }

    private void startSeriesDetailGet(int indexUrl, Live live) {
        // Clears any earlier request so only one detail fetch runs and its callbacks belong to
        // mDetailSeries.
        if (mHttpPostSeriesDetailGet != null) {
            mHttpPostSeriesDetailGet.clear();
        }
        mDetailSeries = live;
        mHttpPostSeriesDetailGet = new HttpPostSeriesDetailGet(this, new SeriesDetailGetHandler(this), live);
        mHttpPostSeriesDetailGet.toMovieDetailGetForPost(indexUrl);
    }

    /////////////////////////////// ISeriesDetailGet ///////////////////////////////

    @Override
    public void iSeriesDetailGetSuccess(Live live) {
        LogsOut.v(TAG, "剧集详情获取成功:" + mDetailSeries);
        // Cleared so onDestroy does not clear a finished request; the refresh uses mDetailSeries,
        // not the callback argument.
        mHttpPostSeriesDetailGet = null;
        MyLoadingDialog.dismiss();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentTVSeries");
        if (fragment instanceof FragmentTVSeries && mDetailSeries != null) {
            ((FragmentTVSeries) fragment).updateSeriesPart(mDetailSeries);
        }
    }

    @Override
    public void iSeriesDetailGetFail(int indexUrl, int errorCode, Live live) {
        LogsOut.v(TAG, "剧集详情获取失败:" + indexUrl + ";" + errorCode);
        mHttpPostSeriesDetailGet = null;
        MyLoadingDialog.dismiss();
        String[] url_vod = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
        // Retries with the next VOD URL: with 2 URLs, a failure at 0 retries 1, and a failure at 1
        // stops.
        if (url_vod != null && indexUrl + 1 < url_vod.length && mDetailSeries != null) {
            startSeriesDetailGet(indexUrl + 1, mDetailSeries);
        }
    }

    @Override
    public void iSeriesDetailGetShowProgress(int progress, String msg) {
        MyLoadingDialog.setMessage(progress, msg);
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络异常");
        // A network error also ends the request and closes the loading dialog before the base
        // handling.
        mHttpPostSeriesDetailGet = null;
        MyLoadingDialog.dismiss();
        super.networkError();
    }

    /////////////////////////////// 列表适配（FragmentTv*BindingImpl调用） ///////////////////////////////

    public static void bindFullLiveCateListAdapter(OkListCategoryListView listView, List list, Category currCategory) {
        // Called from generated binding code; a null list leaves the view untouched. A missing or
        // absent category gives index -1, so nothing is marked.
        LogsOut.v(TAG, "TV分类列表显示：" + (list == null ? 0 : list.size()));
        if (list == null) {
            return;
        }
        TvCategoryAdapter adapter = new TvCategoryAdapter(list);
        listView.setAdapter(adapter);
        final int index = currCategory == null ? -1 : list.indexOf(currCategory);
        adapter.setClickedPosition(index);
        // Selection is set now and posted again so it also runs after the current layout pass.
        listView.setSelection(index);
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(index);
            }
        });
    }

    /**
     * 节目列表，不显示隐藏的节目
     */
    public static void bindFullLiveListAdapter(OkListChannelListView listView, List list, Live currLive) {
        LogsOut.v(TAG, "TV节目列表显示：" + (list == null ? 0 : list.size()));
        if (list == null) {
            return;
        }
        // Hidden channels are skipped, and the current one is matched by id within the filtered
        // list: with A hidden, B and C visible, and C current, the list is B and C with index 1.
        List<Live> lives = new ArrayList<>();
        int index = -1;
        for (Live live : (List<Live>) list) {
            if (!live.getIsHidden()) {
                if (currLive != null && StringUtils.equals(live.getId(), currLive.getId())) {
                    index = lives.size();
                }
                lives.add(live);
            }
        }
        TvChannelAdapter adapter = new TvChannelAdapter(lives);
        listView.setAdapter(adapter);
        final int finalIndex = index;
        adapter.setClickedPosition(finalIndex);
        listView.setSelection(finalIndex);
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(finalIndex);
            }
        });
    }

    /**
     * 某天的epg，当天定位到正在播放的节目；没有epg或日期时保持原来的列表（预约列表）
     */
    public static void bindEpgTimeListAdapter(OkListEpgDateListView listView, EpgInfo epgInfo, String date) {
        LogsOut.v(TAG, "TV epg时间列表显示：" + date);
        if (epgInfo == null || date == null) {
            return;
        }
        // The current-programme position is looked up only for today's date; on other dates index
        // stays -1 and nothing is marked.
        List<EpgData> list = SeparateS1Product.getEpgTimeList(epgInfo, date);
        TvEpgTimeAdapter adapter = new TvEpgTimeAdapter(list);
        listView.setAdapter(adapter);
        int index = -1;
        if (StringUtils.equals(TimeUtils.getCurrDate(), date)) {
            //第一个还没结束的节目，没有时为-1
            index = list.indexOf(SeparateS1Product.getCurrEpgDataByList(list));
        }
        adapter.setClickedPosition(index);
        listView.setSelection(index);
    }

    /**
     * 剧集的分集列表，标出正在播放的一集
     */
    public static void bindSeriesPartAdapter(OkListCategoryListView listView, Live series) {
        LogsOut.v(TAG, "TV剧集分集列表显示：" + series);
        if (series == null) {
            return;
        }
        // If no episode is marked as playing, the list shows no play marker.
        PlayTVSeriesPartAdapter adapter = new PlayTVSeriesPartAdapter(listView.getContext(), series.getEpMap());
        listView.setAdapter(adapter);
        if (series.getPlayingMovieDetailEp() != null && series.getEpMap() != null) {
            adapter.setPlay(series.getEpMap().indexOf(series.getPlayingMovieDetailEp()));
        }
    }
}
