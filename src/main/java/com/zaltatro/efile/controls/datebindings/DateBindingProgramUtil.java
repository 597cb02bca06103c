/*
 * Static helpers that push the app's data into Android views: channel and category lists, EPG
 * schedules and dates, subtitle choices, images, QR codes and video playback. Most list binders
 * build a fresh adapter and attach it. They then look up an index and apply it both to the
 * adapter's clicked position and to the view's selection, and some repeat that from a posted
 * runnable. EPG code compares start and stop values with System.currentTimeMillis()/1000, so those
 * values are epoch seconds. Image binders load through Glide with placeholder and error resources,
 * and player binders choose a url before starting an IjkVideoView or VideoView. The class keeps no
 * state of its own beyond the log tag; it reads app-wide state through SeparateS1Product, Contant
 * and DB_DAO.
 */
package com.zaltatro.efile.controls.datebindings;

import Decoder.BASE64Decoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.LoginTVV5Activity;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.AppsAdapter;
import com.zaltatro.efile.controls.adapter.GridViewSynopsisSeriesAdapter;
import com.zaltatro.efile.controls.adapter.HomeCategoryAdapter;
import com.zaltatro.efile.controls.adapter.HomeChannelAdapter;
import com.zaltatro.efile.controls.adapter.HomeMyAdapter;
import com.zaltatro.efile.controls.adapter.LivingEpgDateAdapter;
import com.zaltatro.efile.controls.adapter.LivingEpgTimeAdapter;
import com.zaltatro.efile.controls.adapter.LivingMainCategoryAdapter;
import com.zaltatro.efile.controls.adapter.LivingMainCategoryAdapter2;
import com.zaltatro.efile.controls.adapter.LivingMainChannelAdapter;
import com.zaltatro.efile.controls.adapter.MenuEpgTimeAdapter;
import com.zaltatro.efile.controls.adapter.MovieChannelAdapter;
import com.zaltatro.efile.controls.adapter.MovieChannelHorizontalAdapter;
import com.zaltatro.efile.controls.adapter.MyHisFavAdapter;
import com.zaltatro.efile.controls.adapter.OklistCategoryAdapter;
import com.zaltatro.efile.controls.adapter.PlayerRecRecyclerAdapter;
import com.zaltatro.efile.controls.adapter.RecordAdapter;
import com.zaltatro.efile.controls.adapter.SearchGridViewAdapter;
import com.zaltatro.efile.controls.adapter.SubtitleInfoAdapter;
import com.zaltatro.efile.controls.adapter.SubtitleLanguageAdapter;
import com.zaltatro.efile.controls.adapter.SubtitleSeriesAdapter;
import com.zaltatro.efile.controls.adapter.SubtitleVideoAdapter;
import com.zaltatro.efile.controls.adapter.VodMainCategoryAdapter;
import com.zaltatro.efile.controls.anima.SpaceItemDecoration2;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.controls.update.UpdateInfo;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MemoryUtil;
import com.zaltatro.efile.utils.QRCodeUtil;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.utils.security.AesCbc256;
import com.zaltatro.efile.view.CustomGridView_Not_UP;
import com.zaltatro.efile.view.HomeLivingLeftListView;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.NoFocusProgressDialog;
import com.zaltatro.efile.view.OkListCategoryListView;
import com.zaltatro.efile.view.OkListChannelListView;
import com.zaltatro.efile.view.OkListEpgDateListView;
import com.zaltatro.efile.view.horizontal.AdapterView;
import com.zaltatro.efile.view.horizontal.HListView;

import com.bumptech.glide.request.RequestOptions;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Only the log tag is shared, and every method is static and takes its target view as the first
 * argument, so calls can come in any order.
 */
public class DateBindingProgramUtil {

    private static final String TAG = "DateBindingProgramUtil:wqm";


    /**
     * Counts the hidden channels when skipType is 1 and the locked channels for any other value,
     * then shows the label and the count, e.g. "<skiplist text>:3". A null or empty list leaves
     * the text untouched.
     */
    public static void bindSkipListTitle(TextView textView,  List list, int skipType) {
        LogsOut.v(TAG, "节目隐藏：" + (list == null ? 0 : list.size()));
        if (!ListUtil.isEmpty(list)) {
            List<Live> skipLives = new ArrayList<>();
            // The raw list is read through an Iterator<Live>, so every element must be a Live or
            // the cast inside the loop fails.
            Iterator<Live> iterator = list.iterator();
            if (skipType == 1) {//隐藏节目
                while (iterator.hasNext()) {
                    Live next = iterator.next();
                    if (next.getIsHidden()) {
                        skipLives.add(next);
                    }
                }
                textView.setText(textView.getContext().getText(R.string.skiplist) + ":" + skipLives.size());
            } else {//锁定节目
                while (iterator.hasNext()) {
                    Live next = iterator.next();
                    if (next.getIsLocked()) {
                        skipLives.add(next);
                    }
                }
                textView.setText(textView.getContext().getText(R.string.locklist) + ":" + skipLives.size());
            }
        }
    }

    /**
     * Shows either the hidden (skipType 1) or the locked (any other skipType) channels, optionally
     * narrowed by a search key. A null or empty list keeps whatever adapter the view already had.
     */
    public static void bindSkipListAdapter(HomeLivingLeftListView homeLivingLeftListView, List list, int skipType, String key) {
        LogsOut.v(TAG, "跳过模块列表显示：" + (list == null ? 0 : list.size()));
        if (!ListUtil.isEmpty(list)) {
            List<Live> skipLives = new ArrayList<>();
            Iterator<Live> iterator = list.iterator();
            if (skipType == 1) {//隐藏节目
                while (iterator.hasNext()) {
                    Live next = iterator.next();
                    if (next.getIsHidden()) {
                        skipLives.add(next);
                    }
                }
            } else {//锁定节目
                while (iterator.hasNext()) {
                    Live next = iterator.next();
                    if (next.getIsLocked()) {
                        skipLives.add(next);
                    }
                }
            }
            List<Live> skipLives2 = new ArrayList<>();
            // When StringUtils.isTrimEmpty(key) is true the unfiltered hidden or locked list is shown.
            if (!StringUtils.isTrimEmpty(key)) {
                for (Live live : skipLives) {
                    // The title and the key both lose their spaces before matching.
                    if (live.getTitle().toLowerCase().replace(" ", "").contains(key.replace(" ", "").toLowerCase())) {
                        skipLives2.add(live);
                    }
                }
                skipLives = skipLives2;
            }

            // A key that matches nothing still sets an adapter, just an empty one, so the view
            // clears instead of keeping old rows.
            LivingMainChannelAdapter livingMainChannelAdapter = new LivingMainChannelAdapter(skipLives);
            homeLivingLeftListView.setAdapter(livingMainChannelAdapter);
        }
    }

    /**
     * Unlike bindSkipListAdapter, the list is not reduced to hidden or locked channels; only the
     * key filter applies, with the same space-free, lower-case contains match.
     */
    public static void bindSkipPListAdapter(HomeLivingLeftListView homeLivingLeftListView, List list, String key) {
        LogsOut.v(TAG, "跳过模块节目列表显示：" + (list == null ? 0 : list.size()));
        if (!ListUtil.isEmpty(list)) {
            List<Live> skipLives = new ArrayList<>();
            if (!StringUtils.isTrimEmpty(key)) {
                for (Live live : (List<Live>) list) {
                    if (live.getTitle().toLowerCase().replace(" ", "").contains(key.replace(" ", "").toLowerCase())) {
                        skipLives.add(live);
                    }
                }
                // Reassigning the parameter means the adapter gets the filtered copy, while a
                // blank key passes the caller's own list through unchanged.
                list = skipLives;
            }
            LivingMainChannelAdapter livingMainChannelAdapter = new LivingMainChannelAdapter(list);
            homeLivingLeftListView.setAdapter(livingMainChannelAdapter);
        }
    }

    /**
     * Fills the episode grid from the channel's episode list and marks the episode now playing. A
     * null channel leaves the grid as it was.
     */
    public static void bindMoviePlayMenuProgramListAdapter(GridView gridView, Live channel) {
        if (channel != null) {
            GridViewSynopsisSeriesAdapter gvSeriesAdapter = new GridViewSynopsisSeriesAdapter(gridView.getContext(), channel.getEpMap());
            gridView.setAdapter(gvSeriesAdapter);
            MovieDetailEp playingMovieDetailEp = channel.getPlayingMovieDetailEp();
            if (playingMovieDetailEp != null && channel.getEpMap() != null) {
                // indexOf relies on MovieDetailEp.equals; when the playing episode is not in the
                // list the result is -1, and that value goes to both setPlay and setSelection.
                int index = channel.getEpMap().indexOf(playingMovieDetailEp);
                gvSeriesAdapter.setPlay(index);
                gridView.setSelection(index);
            }
        }
    }

    /**
     * Shows the episode range, e.g. 12 episodes give "1 - 12". A null or empty list leaves the
     * previous text in place.
     */
    public static void bindMoviePlayMenuSetNum(TextView textView, List epMap) {
        if (epMap != null && epMap.size() > 0) {
            textView.setText("1 - " + epMap.size());
        }
    }

    /**
     * Binds recordings and selects the one most recently watched. A null list is skipped, but an
     * empty one still gets an adapter.
     */
    public static void bindRecordListAdapter(OkListChannelListView ijkView, List list, Live recentlyWatchedLive) {
        LogsOut.v(TAG, "录制节目列表显示：" + (list == null ? 0 : list.size()));
        if (list != null) {
            RecordAdapter recordAdapter = new RecordAdapter(ijkView.getContext(),list);
            ijkView.setAdapter(recordAdapter);
            // Stays -1 when nothing was watched or the item is not in the list, since indexOf
            // compares with equals.
            int indexPosition = -1;
            if (recentlyWatchedLive != null) {
                indexPosition = list.indexOf(recentlyWatchedLive);
            }
            recordAdapter.setClickedPosition(indexPosition);
            ijkView.setSelection(indexPosition);

            final int finalIndex = indexPosition;
            // The same position is applied again, and focus requested, from a message posted 1 ms
            // later, so it runs after this call and the adapter attach have returned.
            ijkView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recordAdapter.setClickedPosition(finalIndex);
                    ijkView.setSelection(finalIndex);
                    ijkView.requestFocus();
                }
            }, 1);
        }
    }

    /**
     * Loads the channel's getPathFree() value as an image with 6-pixel rounded corners. With a
     * null channel the url is null, and since no fallback is set Glide shows the error drawable.
     */
    public static void bindRecordImage(ImageView imageView, Live channel) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_launcher2)
                .error(R.drawable.ic_launcher2)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(6));
        String url=null;
        if(channel!=null){
            url=channel.getPathFree();
        }
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Shows how far the current EPG programme has run. Example: start 1000, stop 4600 gives max
     * 3600; at now = 2800 the progress is 1800, half the bar.
     */
    public static void bindSeekBarEpgValue(SeekBar seekBar, EpgData epgData) {
        if (epgData != null) {
            seekBar.setMax(epgData.getStop()-epgData.getStart());
            // Values before the start or after the stop fall outside the range, and SeekBar clamps
            // them to 0 or to max.
            seekBar.setProgress((int) (System.currentTimeMillis()/1000-epgData.getStart()));
        }
    }

    /**
     * Shows the programme airing now as "(start-end)title", using the entry's preformatted time
     * strings. If none is found, the view becomes INVISIBLE, which keeps its layout space.
     */
    public static void bindEpgTextView(TextView epgTextView, List<EpgData> sourceEpgList) {
        LogsOut.v(TAG, "主页epg文字显示：");
        if (!ListUtil.isEmpty(sourceEpgList)) {
            EpgData epgData = SeparateS1Product.getCurrEpgDataByList(sourceEpgList);
            if (epgData != null) {
                epgTextView.setVisibility(View.VISIBLE);
                epgTextView.setText("(" + epgData.getTime_start() + "-" + epgData.getTime_end()+")"+ epgData.getTitle());
                return;
            }
        }
        epgTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays a live channel whose getPathFree() holds Base64 text. The text is decoded, AES-CBC-256
     * decrypted with fixed key and IV bytes, and the plain result used as the stream url.
     */
    public static void bindWebTVPlayer(IjkVideoView ijkView, Live live) {
        LogsOut.v(TAG, "ijkView自动播放:;节目：" + live);
        try {
            if (live != null) {
                String playUrl = live.getPathFree();
                // A blank path skips playback, so the player keeps whatever it was doing before.
                if (!StringUtils.isTrimEmpty(playUrl)) {
                    byte[] encryptedBuffer = new BASE64Decoder().decodeBuffer(playUrl);
                    byte[] decrypt = AesCbc256.decrypt(encryptedBuffer, "AES_KEY_PLACEHOLDER".getBytes(), "AES_IV_PLACEHOLDER".getBytes());
                    ijkView.setIsLive(true);
                    // The decrypted bytes are turned into a String with the platform default
                    // charset.
                    ijkView.setVideoPath(new String(decrypt));
                    ijkView.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as bindWebTVPlayer but the path is used as given, with no decoding.
     */
    public static void bindFreePlayer(IjkVideoView ijkView, Live live) {
        LogsOut.v(TAG, "ijkView自动播放:;节目：" + (live == null ? null : live.toString()));
        try {
            if (live != null) {
                String playUrl = live.getPathFree();
                if (!StringUtils.isTrimEmpty(playUrl)) {
                    ijkView.setIsLive(true);
                    ijkView.setVideoPath(playUrl);
                    ijkView.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts live playback only when a non-blank login token exists; without one, the call does
     * nothing.
     */
    public static void bindHomePlayer(IjkVideoView ijkView, Live live) {
        LogsOut.v(TAG, "ijkView自动播放:;节目：" + (live == null ? null : live.toString()));
        try {
            if (live != null) {
                if(!StringUtils.isTrimEmpty(SeparateS1Product.getToken())){
                    // The url derived from the channel is always computed, but a non-blank
                    // getPathFree() replaces it.
                    String url = SeparateS1Product.getPlayUrlByLive(live);
                    String url_free_adv = live.getPathFree();
                    if(!StringUtils.isTrimEmpty(url_free_adv)){
                        url = url_free_adv;
                    }
                    ijkView.setIsLive(true);
                    ijkView.setVideoPath(url);
                    ijkView.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a past programme through the playback url for that EPG entry, not as live. It then
     * seeks to the stored progress, cast to int, and shows a progress dialog on the player's
     * context.
     */
    public static void loadLiveEpgPlayer(IjkVideoView ijkView, EpgData epgData) {
        LogsOut.v(TAG, "ijkView自动播放点播节目：" + (epgData == null ? null : epgData.toString()));
        try {
            if (epgData != null) {
                String url = SeparateS1Product.getPlayBackUrlById(epgData);
                ijkView.setIsLive(false);
                ijkView.setVideoPath(url);
                ijkView.start();
                // seekTo is called right after start, so the stored position is asked for before
                // the stream has begun.
                ijkView.seekTo((int) epgData.getCurrPlaybackProgress());
                NoFocusProgressDialog.show(ijkView.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a movie or series url by priority: a non-blank getPathFree(), then the playing
     * episode's non-blank link, then the url built from type, episode id and format. If all are
     * blank, nothing plays.
     */
    public static void bindMoviePlayer(IjkVideoView ijkView, Live channel) {
        try {
            if (channel != null) {
                String url=null;
                // SeparateS1Product.isSeriesType decides whether the built url uses the "series"
                // or the "movie" path segment.
                String mType = SeparateS1Product.isSeriesType(channel.getType()) ? "series" : "movie";
                if (channel.getPlayingMovieDetailEp() != null) {
                    url = SeparateS1Product.getMoviePlayUrlById(mType, channel.getPlayingMovieDetailEp().getId(), channel.getPlayingMovieDetailEp().getFormat());
                }
                String url_free_adv = channel.getPathFree();
                if(!StringUtils.isTrimEmpty(url_free_adv)){
                    url = url_free_adv;
                } else if (channel.getPlayingMovieDetailEp() != null) {
                    if(!StringUtils.isTrimEmpty(channel.getPlayingMovieDetailEp().getLink())){
                        url = channel.getPlayingMovieDetailEp().getLink();
                    }
                }
                LogsOut.i(TAG, "电影缓存链接:  "+ url);
                if(!StringUtils.isTrimEmpty(url)){
                    ijkView.setIsLive(false);
                    ijkView.setVideoPath(url);
                    ijkView.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the welcome video path, then starts it only when there is no EPG data; with EPG data
     * present it stops playback instead. A blank url or null view does nothing.
     */
    public static void bindWelcomPlayer(VideoView vvView, String url, List sourceEpgList) {

        LogsOut.v(TAG, "vvplayer自动播放2:;节目：" + url);
        try {
            if (vvView != null) {
                if (!StringUtils.isTrimEmpty(url)) {
                    vvView.setVideoPath(url);
                    if(ListUtil.isEmpty(sourceEpgList)){
                        vvView.start();
                        LogsOut.v(TAG, "vvplayer开始自动播放2:");
                    } else {
                        vvView.stopPlayback();
                        LogsOut.v(TAG, "vvplayer停止自动播放2:");
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the title of the programme airing now. When nothing is found the view's
     * visibility is not changed, unlike bindEpgTextView.
     */
    public static void bindEpgLiveTextView(TextView epgLiveTextView, List<EpgData> sourceEpgList) {
        LogsOut.v(TAG, "直播模块epg文字显示：");
        if (!ListUtil.isEmpty(sourceEpgList)) {
            EpgData epgData = SeparateS1Product.getCurrEpgDataByList(sourceEpgList);
            if (epgData != null) {
                epgLiveTextView.setVisibility(View.VISIBLE);
                epgLiveTextView.setText(epgData.getTitle());
            }
        }
    }

 	/**
 	 * Shows "title(start-stop)" for the current programme, formatting the epoch-second bounds with
 	 * TimeUtils.getHMSTime; with no programme the marquee becomes INVISIBLE.
 	 */
 	public static void bindEpgInforbarTextView(MarqueeTextView epgLiveTextView, List<EpgData> sourceEpgList) {
        LogsOut.v(TAG, "直播模块inforbar当前epg文字显示：");
        if (!ListUtil.isEmpty(sourceEpgList)) {
            EpgData epgData = SeparateS1Product.getCurrEpgDataByList(sourceEpgList);
            if (epgData != null) {
                epgLiveTextView.setVisibility(View.VISIBLE);
                epgLiveTextView.setText(epgData.getTitle() + "(" +TimeUtils.getHMSTime(epgData.getStart()) + "-" + TimeUtils.getHMSTime(epgData.getStop()) + ")");
                return;
            }
        }
        epgLiveTextView.setVisibility(View.INVISIBLE);
    }

	/**
	 * Same format as bindEpgInforbarTextView, but for the programme after the current one, as
	 * found by SeparateS1Product.getNextEpgDataByList.
	 */
	public static void bindEpgInforbarNextTextView(MarqueeTextView epgLiveTextView, List<EpgData> sourceEpgList) {
        LogsOut.v(TAG, "直播模块inforbar下一个epg文字显示：");
        if (!ListUtil.isEmpty(sourceEpgList)) {
            EpgData epgData = SeparateS1Product.getNextEpgDataByList(sourceEpgList);
            if (epgData != null) {
                epgLiveTextView.setVisibility(View.VISIBLE);
                epgLiveTextView.setText(epgData.getTitle() + "(" +TimeUtils.getHMSTime(epgData.getStart()) + "-" +TimeUtils.getHMSTime(epgData.getStop())  + ")");
                return;
            }
        }
        epgLiveTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds live categories and selects the current one by its stored index, not by looking it up
     * in the list, so that index must match the list's order.
     */
    public static void bindFullLiveCateListAdapter(OkListCategoryListView ijkView, List list, Category currCategory) {
        LogsOut.v(TAG, "全屏分类列表显示：" + (list == null ? 0 : list.size()));
        if (!ListUtil.isEmpty(list)) {
            LivingMainCategoryAdapter livingMainCategoryAdapter = new LivingMainCategoryAdapter(list);
            ijkView.setAdapter(livingMainCategoryAdapter);
            int indexPosition = -1;
            if (currCategory != null) {
                indexPosition = currCategory.getIndexCategory();
            }
            livingMainCategoryAdapter.setClickedPosition(indexPosition);
            ijkView.setSelection(indexPosition);

            final int finalIndex = indexPosition;
            // A post repeats the selection after this call returns; an empty list keeps the old
            // adapter and selection.
            ijkView.post(new Runnable() {
                @Override
                public void run() {
                    ijkView.setSelection(finalIndex);
                }
            });
        }
    }

    /**
     * Like bindFullLiveCateListAdapter, but the position comes from list.indexOf, so it is -1 when
     * the category is null or not present.
     */
    public static void bindFullLiveCateListAdapter2(OkListCategoryListView ijkView, List list, Category homePlayingCate) {
        LogsOut.v(TAG, "全屏分类列表显示：" + (list == null ? 0 : list.size()));
        if (!ListUtil.isEmpty(list)) {
            LivingMainCategoryAdapter2 livingMainCategoryAdapter = new LivingMainCategoryAdapter2(list);
            ijkView.setAdapter(livingMainCategoryAdapter);
            int indexPosition = -1;
            if (homePlayingCate != null) {
                indexPosition = list.indexOf(homePlayingCate);
            }
            livingMainCategoryAdapter.setClickedPosition(indexPosition);
            ijkView.setSelection(indexPosition);

            final int finalIndex = indexPosition;
            ijkView.post(new Runnable() {
                @Override
                public void run() {
                    ijkView.setSelection(finalIndex);
                }
            });
        }
    }

    /**
     * Binds the full-screen channel list without hidden channels and, when asked, selects and
     * focuses the channel now playing. A null list is skipped, and every element must be a
     * non-null Live.
     */
    public static void bindFullLiveListAdapter(OkListChannelListView ijkView, List list, Live homePlayingLive, Category homePlayingCate, boolean isNeedUpdateSelection, boolean isShowAnimal) {
        LogsOut.v(TAG, "全屏直播节目列表显示：" + (list == null ? 0 : list.size()));
        if (list != null) {
            List<Live> lives = new ArrayList<>();
            for (Live live : (List<Live>) list) {
                if (!live.getIsHidden()) {
                    lives.add(live);
                }
            }
            LivingMainChannelAdapter livingMainChannelAdapter = new LivingMainChannelAdapter(lives, homePlayingCate);
            ijkView.setAdapter(livingMainChannelAdapter);
            // When isNeedUpdateSelection is true the method stops right after attaching the
            // adapter, so no position is computed or applied.
            if (isNeedUpdateSelection) {
                return;
            }

            int indexPosition = -1;
            if (homePlayingLive != null) {
                // The match runs over the visible items held by the adapter, so the index found
                // here is a position in the adapter.
                for (int i = 0; i < lives.size(); i++) {
                    Live live = lives.get(i);
                    // An item matches only when both the id and the category id agree under StringUtils.equals,
                    // so the same channel shown in another category is not selected.
                    if (StringUtils.equals(live.getId(), homePlayingLive.getId()) && StringUtils.equals(live.getCateid(), homePlayingLive.getCateid())) {
                        indexPosition = i;
                        break;
                    }
                }
            }

            // The found position is applied only when isShowAnimal is true; it is set at once and
            // again, with focus, from a message posted 1 ms later.
            if (isShowAnimal) {
                final int finalIndex = indexPosition;
                livingMainChannelAdapter.setClickedPosition(indexPosition);
                ijkView.setSelection(indexPosition);

                ijkView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        livingMainChannelAdapter.setClickedPosition(finalIndex);
                        ijkView.setSelection(finalIndex);
                        ijkView.requestFocus();
                    }
                }, 1);
            }
        }
    }

    /**
     * Same selection steps as bindFullLiveCateListAdapter2, with OklistCategoryAdapter; the
     * position comes from indexOf and is applied at once and again from a post.
     */
    public static void bindOklistCateListAdapter(OkListCategoryListView ijkView, List list, Category homePlayingCate) {
        LogsOut.v(TAG, "全屏分类列表显示：" + (list == null ? 0 : list.size()));
        if (!ListUtil.isEmpty(list)) {
            OklistCategoryAdapter olkListAdapter = new OklistCategoryAdapter(list);
            ijkView.setAdapter(olkListAdapter);
            int indexPosition = -1;
            if (homePlayingCate != null) {
                indexPosition = list.indexOf(homePlayingCate);
            }
            olkListAdapter.setClickedPosition(indexPosition);
            ijkView.setSelection(indexPosition);

            final int finalIndex = indexPosition;
            ijkView.post(new Runnable() {
                @Override
                public void run() {
                    ijkView.setSelection(finalIndex);
                }
            });
        }
    }

    /**
     * Picks the icon for an EPG row. A programme starting after now shows the checked or the
     * normal timer icon, depending on whether it is booked.
     */
    public static void bindEpgTimeIconAdapter(ImageView imageView, EpgData epgData) {
        LogsOut.v(TAG, "epg时间列表显示图片：");
        if (epgData != null) {
            if (epgData.getStart() > System.currentTimeMillis() / 1000) {
                if (epgData.getIsSub()) {//预约
                    imageView.setImageResource(R.drawable.ic_timer_checked);
                } else {//无预约
                    imageView.setImageResource(R.drawable.ic_timer_normal);
                }
            } else {
                // For a programme that has started, the playback icon is set only if its channel
                // is found and getBack() is true; otherwise the image is left as it was.
                Live live = SeparateS1Product.getLiveByLiveId(epgData.getLiveId());
                if (live != null && live.getBack()) {
                    imageView.setImageResource(R.drawable.ollist_playback);
                }
            }
        }
    }

    /**
     * Fills the menu's programme grid for the date of selectedDateEpgData, which must not be null
     * because its date is read first. It marks the programme airing now and the one being played.
     */
    public static void bindEpgTimeListAdapter(GridView gridView, EpgInfo epgInfo, EpgData playingEpgData, EpgData selectedDateEpgData) {
        LogsOut.v(TAG, "显示menu菜单epg列表");
        if (epgInfo != null) {
            List<EpgData> list = SeparateS1Product.getEpgTimeList(epgInfo, selectedDateEpgData.getTime_date());
            MenuEpgTimeAdapter menuEpgTimeAdapter = new MenuEpgTimeAdapter(list);
            gridView.setAdapter(menuEpgTimeAdapter);
            EpgData currEpgData = SeparateS1Product.getCurrEpgData(epgInfo);
            int currPosition = -1;
            if (list != null && currEpgData != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Programmes are matched by start time alone, so the current one is found only
                    // when it falls on the listed date; otherwise the clicked position stays -1.
                    if (list.get(i).getStart() == currEpgData.getStart()) {
                        currPosition = i;
                        break;
                    }
                }
            }
            menuEpgTimeAdapter.setClickedPosition(currPosition);
            if (list != null && playingEpgData != null) {
                int playingPosition = -1;
                for (int i = 0; i < list.size(); i++) {
                    EpgData epgData = list.get(i);
                    if (epgData.getStart() == playingEpgData.getStart()) {
                        // This sets the playing flag on the list's own EpgData object, so the
                        // adapter's item carries it. The grid selection goes to that row, or -1 if
                        // no start time matched.
                        epgData.setIsPlaying(true);
                        playingPosition = i;
                        break;
                    }
                }
                gridView.setSelection(playingPosition);
            }
        }
    }

    /**
     * Has two modes. With gotoFirstSelect false it shows one day's programmes from epgInfo and
     * hides the view when epgInfo or date is null. With it true it shows booked programmes read
     * from the database.
     */
    public static void bindEpgTimeListAdapter(OkListEpgDateListView ijkView, EpgInfo epgInfo, String date, boolean gotoFirstSelect) {
        LogsOut.v(TAG, "epg时间列表显示：是否预约列表：" + gotoFirstSelect);
        if (!gotoFirstSelect) {
            if (epgInfo != null && date != null) {
                ijkView.setVisibility(View.VISIBLE);
                List<EpgData> list = SeparateS1Product.getEpgTimeList(epgInfo, date);
                // An empty programme list keeps the view visible but leaves its previous adapter
                // in place.
                if (!ListUtil.isEmpty(list)) {
                    LivingEpgTimeAdapter livingEpgTimeAdapter = new LivingEpgTimeAdapter(list);
                    ijkView.setAdapter(livingEpgTimeAdapter);

                    int indexPosition = -1;
                    String currDate = TimeUtils.getCurrDate();
                    if (StringUtils.equals(currDate, date)) {
                        // For today the default is the last row, used when every programme has
                        // ended. Example: stops at 3600, 7200 and 10800 with now = 5000 selects
                        // row 1, the first whose stop is still ahead.
                        indexPosition = list.size() - 1;
                        for (int i = 0; i < list.size(); i++) {
                            if (System.currentTimeMillis() / 1000 < list.get(i).getStop()) {
                                LogsOut.v(TAG, "成功定位到epg时间：" + i + ";" + list.get(i).getStop() + "当前日期：" + currDate);
                                indexPosition = i;
                                break;
                            }
                        }
                    }
                    livingEpgTimeAdapter.setClickedPosition(indexPosition);
                    ijkView.setSelection(indexPosition);

                }
                return;
            }
            ijkView.setVisibility(View.GONE);
        } else {
            ijkView.setVisibility(View.VISIBLE);
            DB_DAO dbDao = DB_DAO.getInstance(ijkView.getContext());
            List<EpgData> subList = dbDao.getAllSubList();
            // A null date keeps every booked programme; otherwise only those for that date remain.
            if (date != null) {
                subList = SeparateS1Product.getSubEpgTimeList(subList, date);
            }
            LivingEpgTimeAdapter livingEpgTimeAdapter = new LivingEpgTimeAdapter(subList);
            ijkView.setAdapter(livingEpgTimeAdapter);
            if (!ListUtil.isEmpty(subList)) {
                // Focus is requested only when there are booked rows, from a message posted 1 ms
                // later.
                ijkView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ijkView.requestFocus();
                    }
                }, 1);
            }
        }
    }

    /**
     * Lists the EPG dates and preselects today's entry, or -1 if today is absent; with
     * gotoFirstSelect true it lists the dates of booked programmes instead, with nothing selected.
     */
    public static void bindEpgDateListAdapter(OkListEpgDateListView ijkView,EpgInfo epgInfo ,boolean gotoFirstSelect) {
        LogsOut.v(TAG, "epg日期列表显示：");
        if (!gotoFirstSelect) {
            if (epgInfo != null) {
                List<EpgData> epgDatas = SeparateS1Product.getEpgDataList(epgInfo);
                if (!ListUtil.isEmpty(epgDatas)) {
                    int indexPosition = -1;
                    for (int i = 0; i < epgDatas.size(); i++) {
                        // StringUtils.equalsIgnoreCase compares today's date with each entry's date; the first match
                        // becomes the clicked row.
                        if (StringUtils.equalsIgnoreCase(TimeUtils.getCurrDate(), epgDatas.get(i).getTime_date())) {
                            LogsOut.v(TAG, "成功定位到epg日期：" + i);
                            indexPosition = i;
                            break;
                        }
                    }
                    LivingEpgDateAdapter livingEpgDateAdapter = new LivingEpgDateAdapter(epgDatas);
                    ijkView.setAdapter(livingEpgDateAdapter);
                    livingEpgDateAdapter.setClickedPosition(indexPosition);
                    ijkView.setSelection(indexPosition);
                }
            }
        } else {
            DB_DAO dbDao = DB_DAO.getInstance(ijkView.getContext());
            List<EpgData> subList = dbDao.getAllSubList();
            LivingEpgDateAdapter livingEpgDateAdapter = new LivingEpgDateAdapter(SeparateS1Product.getSubEpgDataList(subList));
            ijkView.setAdapter(livingEpgDateAdapter);
        }
    }

    /**
     * Lists the dates of the playback menu and selects the date of the programme being played.
     * playingEpgData must not be null, as its date is read for every row.
     */
    public static void bindEpgMenuDateListAdapter(GridView gridView, EpgInfo epgInfo, EpgData playingEpgData) {
        LogsOut.v(TAG, "回看epg日期列表显示：");
        if (epgInfo != null) {
            List<EpgData> epgDatas = SeparateS1Product.getEpgDataList(epgInfo);
            if (!ListUtil.isEmpty(epgDatas)) {
                int indexPosition = -1;
                for (int i = 0; i < epgDatas.size(); i++) {
                    if (StringUtils.equalsIgnoreCase(playingEpgData.getTime_date(), epgDatas.get(i).getTime_date())) {
                        LogsOut.v(TAG, "当前epg日期：" + i);
                        indexPosition = i;
                        break;
                    }
                }
                // fall back to today's date when the playing date is not in the list
                if (indexPosition == -1) {
                    for (int i = 0; i < epgDatas.size(); i++) {
                        if (StringUtils.equalsIgnoreCase(TimeUtils.getCurrDate(), epgDatas.get(i).getTime_date())) {
                            LogsOut.v(TAG, "成功定位到epg日期：" + i);
                            indexPosition = i;
                            break;
                        }
                    }
                }
                LogsOut.v(TAG, "index：" + indexPosition);
                LivingEpgDateAdapter livingEpgDateAdapter = new LivingEpgDateAdapter(epgDatas);
                gridView.setAdapter(livingEpgDateAdapter);
                livingEpgDateAdapter.setClickedPosition(indexPosition);
                gridView.setSelection(indexPosition);
            }
        }
    }

    /**
     * Binds the history row; the selection listener set here leaves both callbacks empty.
     */
    public static void bindMyHisListAdapter(HListView mHListView, List list) {
        LogsOut.v(TAG, "我的历史节目列表显示：" + (list == null ? 0 : list.size()));
        MyHisFavAdapter myHisFavAdapter = new MyHisFavAdapter(list);
        mHListView.setAdapter(myHisFavAdapter);
        mHListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public static void bindRelListAdapter(HListView mHListView, List list) {
        LogsOut.v(TAG, "电影节目列表显示2：" + (list == null ? 0 : list.size()));
        MovieChannelAdapter movieChannelAdapter = new MovieChannelAdapter(list);
        mHListView.setAdapter(movieChannelAdapter);

    }

    /**
     * The delete status is set on the adapter after it is attached, so its rows are shown in
     * delete mode or normal mode.
     */
    public static void bindFavListAdapter(CustomGridView_Not_UP customGridViewNotUP, List list, boolean isDel) {
        LogsOut.v(TAG, "电影节目列表显示2：" + (list == null ? 0 : list.size()));
        MovieChannelAdapter movieChannelAdapter = new MovieChannelAdapter(list);
        customGridViewNotUP.setAdapter(movieChannelAdapter);
        movieChannelAdapter.setDelStatus(isDel);
    }

    public static void bindFavHisText(TextView textView, Live live) {
        if (live != null) {
            // a numeric title is a string resource id
            if (live.getTitle() != null && live.getTitle().matches("^[0-9]+$")) {
                // A digit-only title too large for an int, or one that names no string resource,
                // throws here; the exception is printed and the old text stays.
                try {
                    textView.setText(Integer.parseInt(live.getTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                textView.setText(live.getTitle());
            }
        }
    }

    /**
     * Chooses an image url from the item's icon. When there is no icon, it is built from the first
     * picture base url: vod types use "/mv/", series "/sr/" and anything else "/ch/". Example: id
     * 42 of a series gives "<base>/sr/42.jpg".
     */
    public static void bindLoadMovieImage(ImageView imageView, Live live) {
        String url=null;
        if (live != null) {
            if (live.getIcon() != null) {
                url=live.getIcon();
            } else if(SeparateS1Product.getLoginSuccessInfo()!=null){
                String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_picture();
                if (urls != null && urls.length > 0) {
                    if (SeparateS1Product.isVodType(live.getType())) {
                        url = urls[0] + "/mv/" + live.getId() + ".jpg";
                    } else if (SeparateS1Product.isSeriesType(live.getType())) {
                        url = urls[0] + "/sr/" + live.getId() + ".jpg";
                    } else {
                        url = urls[0] + "/ch/" + live.getId() + ".jpg";
                    }
                    LogsOut.v(TAG, "拼接图片地址：" + url);
                }
            }

        }
        LogsOut.v(TAG, "加载图片："+url);
        int loadingResource = R.drawable.ic_launcher2;
        int errorResource = R.drawable.ic_launcher2;
        // premiumSport items use the banner as placeholder, but the speed check below runs
        // afterwards and wins over it.
        if(live != null && "premiumSport".equals(live.getType())){
            loadingResource = R.drawable.banner;
        }
        if(Contant.isVoduSpeed()){
            loadingResource = R.drawable.player_def;
            errorResource = R.drawable.player_def;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(loadingResource)
                .error(errorResource)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(6));
        if(url!=null){
            url=url.trim();
        }
        com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder=null;
        // A native icon id other than -1 is loaded as a resource instead of the url, so the url
        // computed above is only logged in that case.
        if(live != null && live.getIconNative()!=-1){
            LogsOut.v(TAG, "加载图片1："+url);
            drawableRequestBuilder=Glide.with(imageView)
                    .load(live.getIconNative());
        } else {
            LogsOut.v(TAG, "加载图片2："+url);
            drawableRequestBuilder=Glide.with(imageView)
                    .load(url);
        }
        drawableRequestBuilder.apply(options)
                .into(imageView);
    }

    /**
     * Binds a day's programmes and, when the first entry's date is today, selects the first
     * programme whose stop is after now. The last row is the default when all have ended, and
     * other days get -1.
     */
    public static void bindLiveEpgTimeListAdapter(OkListEpgDateListView ijkView, List<EpgData> list) {
        LogsOut.v(TAG, "epg界面epg时间列表显示：");
        if (!ListUtil.isEmpty(list)) {
            int indexPosition = -1;
            String currDate = TimeUtils.getCurrDate();
            if (StringUtils.equals(currDate, list.get(0).getTime_date())) {
                indexPosition = list.size() - 1;
                for (int i = 0; i < list.size(); i++) {
                    if (System.currentTimeMillis() / 1000 < list.get(i).getStop()) {
                        LogsOut.v(TAG, "成功定位到epg时间：" + i);
                        indexPosition = i;
                        break;
                    }
                }
            }
            LivingEpgTimeAdapter mHEpgTimeAdapter = new LivingEpgTimeAdapter(list);
            ijkView.setAdapter(mHEpgTimeAdapter);
            mHEpgTimeAdapter.setClickedPosition(indexPosition);
            ijkView.setSelection(indexPosition);
        }
    }

    /**
     * The play/pause image is shown and raised above its siblings only when an episode exists and
     * is not playing; a null episode or a playing one makes it INVISIBLE.
     */
    public static void bindPlayPauseView(ImageView imageView, MovieDetailEp playingMovieDetailEp) {
        LogsOut.v(TAG, "显示暂停/播放：" + playingMovieDetailEp);
        if (playingMovieDetailEp != null) {
            if(playingMovieDetailEp.getIsPlaying()){
                LogsOut.v(TAG, "隐藏：");
            } else {
                LogsOut.v(TAG, "显示：");
                imageView.bringToFront();
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        }
        imageView.setVisibility(View.INVISIBLE);
    }

    /**
     * A blank image path leaves the ImageView unchanged.
     */
    public static void bindMatchImage(ImageView imageView, String imagePath) {
        LogsOut.v(TAG, "显示图片:" + imagePath);
        if(!StringUtils.isTrimEmpty(imagePath)){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(imageView)
                    .load(imagePath)
                    .into(imageView);
        }
    }

    /**
     * Sets up a horizontal list of recommendations with a fresh adapter on every call.
     */
    public static void bindDetailRecAdapter(RecyclerView recyclerView, List list) {
        LogsOut.v(TAG, "详情列表  "+ (list == null ? null : list.size()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        SpaceItemDecoration2 spaceItemDecoration2 = new SpaceItemDecoration2(5, 5);
        // The spacing decoration is added only when the view has none, so binding again does not
        // stack extra spacing; any decoration already present also blocks it.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(spaceItemDecoration2);
        }
        PlayerRecRecyclerAdapter adapter = new PlayerRecRecyclerAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Category types 1, 2 and 3 get the live, movie and series labels followed by the count; any
     * other type leaves the text unchanged.
     */
    public static void bindCategoryNumTitle(TextView numTv, Category category) {
        LogsOut.v(TAG, "绑定分类数量：" + category);
        if (category != null) {
            if (category.getType() == 1) {
                numTv.setText(numTv.getResources().getString(R.string.number_live) + ":" + category.getNum());
            } else if (category.getType() == 2) {
                numTv.setText(numTv.getResources().getString(R.string.number_movie) + ":" + category.getNum());
            } else if (category.getType() == 3) {
                numTv.setText(numTv.getResources().getString(R.string.number_series) + ":" + category.getNum());
            }
        }
    }

    public static void bindHomeCategoryTitle(MarqueeTextView titleTv, Category category) {
        LogsOut.v(TAG, "绑定分类名：" + category);
        if (category != null) {
            titleTv.setText(category.getTitle());
        }
    }

    /**
     * Like bindLoadMovieImage but always builds the "/ch/" path, and disk caching is off. The
     * speed setting picks between player_def_h and the banner for both placeholder and error.
     */
    public static void bindHomeLiveImage(ImageView imageView, Live live) {
        String url=null;
        LogsOut.v(TAG, "自动加载图片："+live);
        if (live != null) {
            if (live.getIcon() != null) {
                url = live.getIcon();
            } else if (SeparateS1Product.getLoginSuccessInfo() != null) {
                String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_picture();
                if (urls != null && urls.length > 0) {
                    url = urls[0] + "/ch/" + live.getId() + ".jpg";
                    LogsOut.v(TAG, "拼接图片地址：" + url);
                }
            }
        }
        LogsOut.v(TAG, "加载图片："+url);
        RequestOptions options = new RequestOptions()
                .placeholder(Contant.isVoduSpeed() ? R.drawable.player_def_h : R.drawable.banner)
                .error(Contant.isVoduSpeed() ? R.drawable.player_def_h : R.drawable.banner)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Binds the home channel list and selects playLive by equals. playLive must not be null,
     * because its category id is logged and it is compared with each item.
     */
    public static void bindHomeLiveListAdapter(HomeLivingLeftListView livingListView, List list, Live playLive) {
        LogsOut.v(TAG, "主页直播节目列表显示：" + (list == null ? 0 : list.size()) + ";" + playLive);
        if (!ListUtil.isEmpty(list)) {
            HomeChannelAdapter livingMainChannelAdapter = new HomeChannelAdapter(list);
            livingListView.setAdapter(livingMainChannelAdapter);
            int indexPosition = -1;
            LogsOut.v(TAG, "主页直播分组id比较：" + playLive.getCateid() + ";" + ((Live) list.get(0)).getCateid());
            for (int i = 0; i < list.size(); i++) {
                Object live = list.get(i);
                if (live != null) {
                    if (playLive.equals(live)) {
                        indexPosition = i;
                        break;
                    }
                }
            }
            LogsOut.v(TAG, "主页直播分组id比较2：" + indexPosition);
                livingMainChannelAdapter.setClickedPosition(indexPosition);
                livingListView.setSelection(indexPosition);

                final int finalIndex = indexPosition;
                // The selection is applied again one second later, a longer wait than the 1 ms
                // used by the other list binders.
                livingListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        livingListView.setSelection(finalIndex);
                    }
                },1000 );

        }
    }

    public static void bindLoginWelcomPlayer(VideoView vvView, String url) {
        LogsOut.v(TAG, "vvplayer自动播放2:;节目：" + url);
        try {
            if (vvView != null) {
                url = "android.resource://" + vvView.getContext().getPackageName() + "/" + R.raw.login_welcome;
                vvView.setVideoPath(url);
                vvView.start();
                // When the video ends or fails, the view is hidden and, if its context is a
                // LoginTVV5Activity, its autoStart() is called.
                vvView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        vvView.setVisibility(View.GONE);
                        if(vvView.getContext() instanceof LoginTVV5Activity){
                            ((LoginTVV5Activity)vvView.getContext()).autoStart();
                        }
                    }
                });
                vvView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        vvView.setVisibility(View.GONE);
                        if(vvView.getContext() instanceof LoginTVV5Activity){
                            ((LoginTVV5Activity)vvView.getContext()).autoStart();
                        }
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list becomes an empty one. The current subtitle's index, -1 when absent or null, goes
     * to both the adapter and the spinner.
     */
    public static void bindOnlineSubtitleAdapter(Spinner subtitleInfoSpinner, List data, SubtitlesRequestResultData currSub) {
        LogsOut.v(TAG, "网络字幕->字幕列表："+currSub);
        if(data==null){
            data=new ArrayList<>();
        }
        SubtitleInfoAdapter subtitleInfoAdapter = new SubtitleInfoAdapter(data);
        subtitleInfoSpinner.setAdapter(subtitleInfoAdapter);
        int indexOf = data.indexOf(currSub);
        subtitleInfoAdapter.setClickedPosition(indexOf);
        subtitleInfoSpinner.setSelection(indexOf);
    }

    /**
     * Same steps as bindOnlineSubtitleAdapter, for the list of movies found by the subtitle
     * search.
     */
    public static void bindOnlineSubtitleMoveAdapter(Spinner subtitleMovieSpinner, List searchData, SubtitleSearchRequestResultData currSearchData) {
        LogsOut.v(TAG, "网络字幕->电影列表："+currSearchData);
        if(searchData==null){
            searchData=new ArrayList<>();
        }
        SubtitleVideoAdapter subtitleVideoAdapter = new SubtitleVideoAdapter(searchData);
        subtitleMovieSpinner.setAdapter(subtitleVideoAdapter);
        int indexOf = searchData.indexOf(currSearchData);
        subtitleVideoAdapter.setClickedPosition(indexOf);
        subtitleMovieSpinner.setSelection(indexOf);
    }

    /**
     * Same steps as bindOnlineSubtitleAdapter, for the series results.
     */
    public static void bindOnlineSubtitleSeriesAdapter(Spinner subtitleMovieSpinner, List seriesData, SubtitleSeriesRequestResultData currSeries) {
        LogsOut.v(TAG, "网络字幕->剧集列表："+currSeries);
        if(seriesData==null){
            seriesData=new ArrayList<>();
        }
        SubtitleSeriesAdapter subtitleSeriesAdapter = new SubtitleSeriesAdapter(seriesData);
        subtitleMovieSpinner.setAdapter(subtitleSeriesAdapter);
        int indexOf = seriesData.indexOf(currSeries);
        subtitleSeriesAdapter.setClickedPosition(indexOf);
        subtitleMovieSpinner.setSelection(indexOf);
    }

    /**
     * Same steps for languages; the match uses String equality through indexOf.
     */
    public static void bindOnlineSubtitleLanguageAdapter(Spinner languageSpinner, List languageList, String currLanguage) {
        LogsOut.v(TAG, "网络字幕->语言列表："+currLanguage);
        if(languageList==null){
            languageList=new ArrayList<>();
        }
        SubtitleLanguageAdapter languageAdapter = new SubtitleLanguageAdapter(languageList);
        languageSpinner.setAdapter(languageAdapter);
        int indexOf = languageList.indexOf(currLanguage);
        languageAdapter.setClickedPosition(indexOf);
        languageSpinner.setSelection(indexOf);
    }

    /**
     * Draws the url as a QR code bitmap whose width comes from the y300 dimension and height from
     * x300, then shows it through Glide with no disk cache.
     */
    public static void loadBitmapImage(ImageView qrcodeImageView, String url) {
        LogsOut.v(TAG, "显示二维码："+url);
        qrcodeImageView.getLayoutParams();
        int width = qrcodeImageView.getContext().getResources().getDimensionPixelSize(R.dimen.y300);
        int hight = qrcodeImageView.getContext().getResources().getDimensionPixelSize(R.dimen.x300);

        LogsOut.v(TAG,"宽："+width+";高："+hight);

        LogsOut.v(TAG, "链接："+url);
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url,width, hight, "UTF-8", "H", null, Color.BLACK, Color.WHITE, null, 0.2F, null);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_launcher2)
                .error(R.drawable.ic_launcher2)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(qrcodeImageView)
                .load(qrCodeBitmap)
                .apply(options)
                .into(qrcodeImageView);
    }

    /**
     * Identical to loadBitmapImage except that "0" is passed to QRCodeUtil.createQRCodeBitmap
     * where the other passes null.
     */
    public static void loadBitmapImage2(ImageView qrcodeImageView, String url) {
        LogsOut.v(TAG, "显示二维码："+url);
        qrcodeImageView.getLayoutParams();
        int width = qrcodeImageView.getContext().getResources().getDimensionPixelSize(R.dimen.y300);
        int hight = qrcodeImageView.getContext().getResources().getDimensionPixelSize(R.dimen.x300);

        LogsOut.v(TAG,"宽："+width+";高："+hight);

        LogsOut.v(TAG, "链接："+url);

        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url,width, hight, "UTF-8", "H", "0", Color.BLACK, Color.WHITE, null, 0.2F, null);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_launcher2)
                .error(R.drawable.ic_launcher2)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(qrcodeImageView)
                .load(qrCodeBitmap)
                .apply(options)
                .into(qrcodeImageView);
    }

    public static void bindHomeMyListAdapter(CustomGridView_Not_UP customGridViewNotUP, List list) {
        LogsOut.v(TAG, "home->my节目列表显示："+(list == null ? 0 : list.size()));
        customGridViewNotUP.setNumColumns(5);
        HomeMyAdapter movieChannelAdapter = new HomeMyAdapter(list);
        customGridViewNotUP.setAdapter(movieChannelAdapter);
    }

    /**
     * The type of the first item decides the layout. premiumSport gives 3 columns with the
     * horizontal adapter; anything else, including an empty list, gives 5 columns.
     */
    public static void bindMovieListAdapter(CustomGridView_Not_UP customGridViewNotUP, List list) {
        LogsOut.v(TAG, "电影节目列表显示："+(list == null ? 0 : list.size()));
        BaseAdapter movieChannelAdapter;
        boolean isSport=false;
        if(!ListUtil.isEmpty(list)){
            if("premiumSport".equals(((Live) list.get(0)).getType())){
                isSport=true;
            }
        }
        if(isSport){
            customGridViewNotUP.setNumColumns(3);
            movieChannelAdapter = new MovieChannelHorizontalAdapter(list);
        } else {
            customGridViewNotUP.setNumColumns(5);
            movieChannelAdapter = new MovieChannelAdapter(list);
        }
        customGridViewNotUP.setAdapter(movieChannelAdapter);
    }

    public static void bindMovieEpListAdapter(GridView gridView, List list) {
        LogsOut.v(TAG, "电影节目列表显示："+(list == null ? 0 : list.size()));
        gridView.setAdapter(new GridViewSynopsisSeriesAdapter(gridView.getContext(), list));
    }

    /**
     * Movie version of bindFullLiveCateListAdapter: the selection comes from the category's stored
     * index and is applied again from a post.
     */
    public static void bindFullMoveCateListAdapter(OkListCategoryListView ijkView, List list, Category currCategory) {
        LogsOut.v(TAG, "全屏电影分类列表显示："+(list == null ? 0 : list.size()));
        if (!ListUtil.isEmpty(list)) {
            VodMainCategoryAdapter livingMainCategoryAdapter = new VodMainCategoryAdapter(list);
            ijkView.setAdapter(livingMainCategoryAdapter);
            int indexPosition = -1;
            if (currCategory != null) {
                indexPosition = currCategory.getIndexCategory();
            }
            livingMainCategoryAdapter.setClickedPosition(indexPosition);
            ijkView.setSelection(indexPosition);

            final int finalIndex = indexPosition;
            ijkView.post(new Runnable() {
                @Override
                public void run() {
                    ijkView.setSelection(finalIndex);
                }
            });
        }
    }

    /**
     * Loads the icon of the item at position, reading it from a Live or a Category. Any other
     * element, or a position past the end, leaves the url null, which shows the transparent error
     * drawable.
     */
    public static void bindHomeRecImage(ImageView home_recommendation_view_icon, List sourceList, int position) {
        String url=null;
        if(sourceList!=null){
            if(position<sourceList.size()){
                Object obj = sourceList.get(position);
                if(obj instanceof Live){
                    url = ((Live)obj).getIcon();
                }else if(obj instanceof Category){
                    url = ((Category)obj).getIcon();
                }
            }
        }
        LogsOut.v(TAG, "加载小图标："+position+";"+url);
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(home_recommendation_view_icon)
                .load(url)
                .apply(options)
                .into(home_recommendation_view_icon);
    }

    /**
     * The fallback drawable covers a null url, so an empty slot shows homeRecBgDrawable instead of
     * a blank.
     */
    public static void bindHomeRecBackgroundImage(ImageView home_recommendation_view_backgroundview, List sourceList, int position, Drawable homeRecBgDrawable) {
        String url=null;
        if (sourceList != null) {
            if (position < sourceList.size()) {
                Object obj = sourceList.get(position);
                if (obj instanceof Live) {
                    url = ((Live) obj).getBackground();
                } else if (obj instanceof Category) {
                    url = ((Category) obj).getBackground();
                }
            }
        }
        LogsOut.v(TAG, "加载推荐图片:" + position + ";" + url);
        RequestOptions options = new RequestOptions()
                .placeholder(homeRecBgDrawable)
                .fallback(homeRecBgDrawable)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(home_recommendation_view_backgroundview)
                .load(url)
                .apply(options)
                .into(home_recommendation_view_backgroundview);
    }

    /**
     * Live items show their recommendation title and Category items their title. A blank or
     * missing text makes the view INVISIBLE.
     */
    public static void bindHomeRecText(TextView home_recommendation_view_textview, List sourceList, int position) {
        LogsOut.v(TAG, "推荐文字显示："+position);
        String text=null;
        if(sourceList!=null){
            if(position<sourceList.size()){
                Object obj = sourceList.get(position);
                if(obj instanceof Live){
                    text = ((Live)obj).getTitleRec();
                }else if(obj instanceof Category){
                    text = ((Category)obj).getTitle();
                }
                if(!StringUtils.isTrimEmpty(text)){
                    home_recommendation_view_textview.setText(text);
                    home_recommendation_view_textview.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        home_recommendation_view_textview.setVisibility(View.INVISIBLE);
    }


    /**
     * A digit-only string is used as a drawable resource id; any other non-blank string is loaded
     * as an image url. A blank string leaves the image as it was.
     */
    public static void setCateImagView(ImageView imageView, String defIcon) {
        if(!StringUtils.isTrimEmpty(defIcon)){
            if (defIcon.matches("^[0-9]+$")) {
                imageView.setImageResource(Integer.parseInt(defIcon));
            } else {
                Glide.with(imageView).load(defIcon).into(imageView);
            }
        }
    }

    public static void setImagView(ImageView imageView, String defIcon) {
        Glide.with(imageView).load(defIcon).into(imageView);
    }

    /**
     * Each ";"-separated part of the description gets 1.5x text size and ends with " \n". For
     * example "Fix A;Add B" shows two enlarged lines, and a blank description sets empty text.
     */
    public static void bindUpdateText(TextView meassage, UpdateInfo mUpdateInfo) {
        if(mUpdateInfo!=null){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if(!StringUtils.isTrimEmpty(mUpdateInfo.getDescription())){
                String[] descriptions = mUpdateInfo.getDescription().split(";");
                for (String description : descriptions) {
                    if (null != description) {
                        SpannableString spannableString = new SpannableString(description);
                        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
                        spannableString.setSpan(relativeSizeSpan ,0, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(spannableString);
                        spannableStringBuilder.append(" \n");
                    }
                }
            }
            meassage.setText(spannableStringBuilder);
        }
    }

    /**
     * Shows the home categories in the horizontal list and selects the current category by its
     * stored index.
     */
    public static void bindHomeLiveCateListAdapter(HListView subcategoryspinner, List subCategoryList, Category currCate) {
        LogsOut.v(TAG, "主页分类列表显示："+(subCategoryList == null ? 0 : subCategoryList.size()));
        if (!ListUtil.isEmpty(subCategoryList)) {
            HomeCategoryAdapter livingMainCategoryAdapter = new HomeCategoryAdapter(subCategoryList);
            subcategoryspinner.setAdapter(livingMainCategoryAdapter);
            int indexPosition = -1;
            if (currCate != null) {
                indexPosition = currCate.getIndexCategory();
            }
            livingMainCategoryAdapter.setClickedPosition(indexPosition);
            subcategoryspinner.setSelection(indexPosition);
        }
    }

    /**
     * Same as the HListView overload, for the left list view.
     */
    public static void bindHomeLiveCateListAdapter(HomeLivingLeftListView subcategoryspinner, List subCategoryList, Category currCate) {
        LogsOut.v(TAG, "主页分类列表显示："+(subCategoryList == null ? 0 : subCategoryList.size()));
        if (!ListUtil.isEmpty(subCategoryList)) {
            HomeCategoryAdapter livingMainCategoryAdapter = new HomeCategoryAdapter(subCategoryList);
            subcategoryspinner.setAdapter(livingMainCategoryAdapter);
            int indexPosition = -1;
            if (currCate != null) {
                indexPosition = currCate.getIndexCategory();
            }
            livingMainCategoryAdapter.setClickedPosition(indexPosition);
            subcategoryspinner.setSelection(indexPosition);
        }
    }

    /**
     * A null bitmap leaves the previous image in place.
     */
    public static void showBitmap(ImageView qrcodeImageView,Bitmap bitmap) {
        if(bitmap!=null){
            qrcodeImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Fills the on-screen search keyboard with 48 keys: A to Z, ten accented lower-case letters,
     * then the digits 1 to 9 and 0. The flag f is only logged.
     */
    public static void bindFullSearchListAdapter(GridView gridView, boolean f) {
        LogsOut.v(TAG, "搜索九宫格："+f);
        // Arrays.asList wraps this array in a fixed-size list, so the adapter cannot add or remove
        // keys.
        String[] charLetters = {
                "A", "B", "C", "D", "E", "F", "G", "H", "I",
                "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z",
                "ç", "â", "ã", "á", "à",
                "ê", "é",
                "õ", "ô", "ó", "í",
                "ú",
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"
        };
        SearchGridViewAdapter mGridViewCharAdapter = new SearchGridViewAdapter(gridView.getContext(),Arrays.asList(charLetters));
        gridView.setAdapter(mGridViewCharAdapter);
    }


    public static void versionShow(TextView version, boolean isClickable) {
        LogsOut.v(TAG, "绑定分类数量：" + isClickable);
        String apkVersion = Contant.getAPKVersion(version.getContext(), isClickable);
        version.setText(apkVersion);
    }

    private static void trustAllHosts() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On focus the layout is raised to the top of its parent and scaled to 1.05 over 200 ms, so
     * the enlarged card is drawn over its neighbours. On losing focus it scales back to 1.
     */
    public static void homeFocus(RelativeLayout relativeLayout,int cardViewFocusBg) {
        relativeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (view == null) {
                        return;
                    }
                    view.bringToFront();
                    ViewCompat.animate(view)
                            .setDuration(200)
                            .scaleX(1.05f)
                            .scaleY(1.05f)
                            .start();
                } else {
                    if (view == null) {
                        return;
                    }
                    ViewCompat.animate(view)
                            .setDuration(200)
                            .scaleX(1f)
                            .scaleY(1f)
                            .start();
                }
            }
        });
    }

    /**
     * Type 0 uses the settings background, 1 black and 2 the dialog title background; any other
     * value returns early and keeps the current background.
     */
    public static void loadbackgroundImage(RelativeLayout relativeLayout, int backgroundType) {
        LogsOut.v(TAG, "设置背景：" + backgroundType);
        int backgroundResource;
        if (backgroundType == 0) {
            backgroundResource = R.drawable.join_tv_setting_bg;
        } else if (backgroundType == 1) {
            backgroundResource = R.color.black;
        } else if (backgroundType == 2) {
            backgroundResource = R.drawable.new_dialog_title_bg;
        } else {
            return;
        }
        relativeLayout.setBackgroundResource(backgroundResource);
    }

    public static void setAppsAdapter(CustomGridView_Not_UP customGridViewNotUP, List list) {
        LogsOut.v(TAG, "刷新应用列表----------------------------------：");
        customGridViewNotUP.setAdapter(new AppsAdapter(list));
    }

    /**
     * Storage type 1 checks "usb" and 2 checks "sd"; any other value passes an empty path. The
     * icon is VISIBLE when MemoryUtil reports that storage exists, and GONE otherwise.
     */
    public static void bindHomebarStatus(ImageView lDeviceStatus, boolean isDeviceInitializing,int StorageType) {
            LogsOut.v(TAG, "refreshStatus："+StorageType);
        String path="";
        if(StorageType== 1){
            path = "usb";
        } else if(StorageType== 2){
            path = "sd";
        }
        boolean lex = MemoryUtil.isExternelStorageExists(lDeviceStatus.getContext(), path);
        if (lex) {
            lDeviceStatus.setVisibility(View.VISIBLE);
        } else {
            lDeviceStatus.setVisibility(View.GONE);
        }
    }

}
