/*
 * Keeps the app's in-memory content state in static fields: the live, movie, series and kids
 * catalogues, recommendation sets, sport highlights, match schedules, subtitle results, login info
 * and token. Setters take incoming data, mark each item with favourite, lock and history state
 * read through DB_DAO, and then either store it or merge it into what is already held. The many
 * getters filter, search and resolve items and build playback addresses from those same fields.
 * Lookups that turn live favourites, locks or history into catalogue objects find nothing until a
 * live catalogue has been set, and clear resets most of the state. No method here is synchronized.
 */
package com.zaltatro.efile.controls;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.account.AliveInfo;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Categorys;
import com.zaltatro.efile.data.live.JsonLiveAll;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.data.live.JsonRecAll;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.data.live.Rec;
import com.zaltatro.efile.data.match.MatchesListAll;
import com.zaltatro.efile.data.match.MatchesListAllData;
import com.zaltatro.efile.data.match.MatchesListAllLeague;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.data.match.MatchesListAllQueryRes;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleInfo;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleLanguage;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestResult;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResult;
import com.zaltatro.efile.utils.BuglyUtil;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.FileUtils;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.SortUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Every member is static, so all callers share one catalogue, one session and one current
 * selection for the life of the process. The live category and group lists are built as
 * CopyOnWriteArrayList, so iterators that are already open keep their old snapshot while items are
 * appended; the movie and series lists are plain ArrayLists.
 */
public class SeparateS1Product {
    private static final String TAG = "SeparateS1Product";

    public static final String VIDEO_RECORDED = "VIDEO_RECORDED";

    /**
     * Help and alive info start as empty objects rather than null, so their getters return a
     * usable object before any data arrives. A setter can still store null, and clear leaves both
     * fields untouched.
     */
    private static HelpInfo helpInfo = new HelpInfo();
    private static AliveInfo aliveInfo = new AliveInfo();
    //登录成功信息
    private static AccountSuccessInfo loginSuccessInfo = new AccountSuccessInfo();

    private static String TOKEN = null;// token信息

    private static boolean isShowAdult = true;//是否展示成人频道

    private static Category CURR_CATEGORY = null;//当前分组

    private static Live CURR_LIVE = null;//当前节目

    //直播列表信息
    private static JsonLiveAll mJsonData;
    private static boolean isFirstStart = true;//是否第一次打开

    private static JsonMovieAll mJsonMovieData; //点播列表信息

    private static JsonMovieAll mJsonSeriesData; //剧集列表信息

    private static JsonMovieAll mJsonKidsData; //儿童模式，点播内电视剧内儿童内容

    private static JsonRecAll mJsonLiveRecData; //直播首页推荐

    private static JsonRecAll mJsonMovieRecData; //电影首页推荐

    private static JsonRecAll mJsonKidsRecData; //儿童首页推荐

    private static JsonRecAll mJsonSportRecData; //运动首页推荐

    private static JsonRecAll mJsonSeriesRecData; //电视剧首页推荐


    /**
     * Holds the latest result of each online subtitle request. Each field is replaced only by its
     * own setter, and unlike the catalogue fields none of them is reset by clear.
     */
    private static SubtitleUrlRequestResult subtitleUrlRequestResult;

    private static List<SubtitleInfo> subtitleInfoList;

    private static SubtitleLanguage subtitleLanguage;

    private static SubtitleSearchRequestResult subtitleSearchRequestResult;

    private static SubtitlesRequestResult subtitlesRequestResult;

    private static SubtitleSeriesRequestResult subtitleSeriesRequestResult;

    public static List<Category> mSportHighlightCategoryList;//运动精彩时刻-分组信息
    public static List<Live> mSportHighlightPlayList;//运动精彩时刻列表信息

    /**
     * Holds the match schedule as last passed to setMatchesListAll, with subscribed matches
     * already flagged. getMatchesListAllMatches(league) and getMatchesListAllLeague read from it,
     * and clear sets it to null.
     */
    private static MatchesListAll matchesListAll;

    /**
     * Holds a single match, stored and returned exactly as given; clear sets it to null.
     */
    private static MatchesListAllMatches matchesListAllMatches;

    /**
     * Holds recorded items, stored and returned as given. clear does not reset this list.
     */
    private static List<Live> mRecordList;//录制列表

    /**
     * Stores the reference as passed, null included; getHelpInfo then returns that same value.
     */
    public static void setHelpInfo(HelpInfo helpInfo) {
        SeparateS1Product.helpInfo = helpInfo;
    }

    public static HelpInfo getHelpInfo() {
        return helpInfo;
    }

    public static void setAliveInfo(AliveInfo aliveInfo) {
        SeparateS1Product.aliveInfo = aliveInfo;
    }

    public static AliveInfo getAliveInfo() {
        return aliveInfo;
    }

    //保存登录成功信息
    public static void setLoginSuccessInfo(AccountSuccessInfo loginSuccessInfo) {
        SeparateS1Product.loginSuccessInfo = loginSuccessInfo;
    }

    //获取登录成功信息
    public static AccountSuccessInfo getLoginSuccessInfo() {
        // When nothing is stored this returns a fresh empty AccountSuccessInfo, so callers never
        // get null. The substitute is not saved, so any field set on it is lost on the next call.
        // Because of this, the getLoginSuccessInfo() != null checks further down always pass, and
        // a missing login is caught only by the url array checks that follow them.
        return (loginSuccessInfo == null) ? new AccountSuccessInfo() : loginSuccessInfo;
    }

    //保存token信息
    public static void setToken(String TOKEN) {
        // Logs only whether a token is present, never its value. Passing null clears the token,
        // and the play-address builders then append the text null after token=.
        LogsOut.v(TAG, "保存token:" + (TOKEN != null));
        SeparateS1Product.TOKEN = TOKEN;
    }

    //获取token信息
    public static String getToken() {
        // Returns null until setToken has been called, and again after clear.
        LogsOut.v(TAG, "获得token:" + (TOKEN != null));
        return TOKEN;
    }

    //获取当前分组数据
    public static Category getCurrCategory() {
        return CURR_CATEGORY;
    }

    //设置当前分组数据
    public static void setCurrCategory(Category currCategory) {
        LogsOut.v(TAG, "设置当前分组数据:" + currCategory);
        // Stored without any check against the loaded catalogue; clear resets it to null.
        CURR_CATEGORY = currCategory;
    }

    //清除所有内存数据
    public static void clear(boolean isLogin, boolean isHasBack) {
        // With isLogin, the login info is dropped and MyApplication is marked as first opened.
        // With isHasBack, BuglyUtil.stopAll and AppUtils.exitApp run before the field reset below.
        // After that the token, every catalogue and recommendation cache, the current category and
        // item, the sport highlight lists and the match data are nulled. Subtitle results, the
        // record list, help and alive info, isShowAdult and isFirstStart all keep their values.
        LogsOut.v(TAG, "清除所有内存数据：" + isLogin);
        if (isLogin) {
            if (loginSuccessInfo != null) loginSuccessInfo = null;
            MyApplication.setFirstOpen(true);
        }

        if (isHasBack) {
            BuglyUtil.stopAll();
            AppUtils.exitApp();
        }
        if (TOKEN != null) TOKEN = null;
        if (mJsonData != null) mJsonData = null;
        if (mJsonMovieData != null) mJsonMovieData = null;
        if (mJsonSeriesData != null) mJsonSeriesData = null;
        if (mJsonKidsData != null) mJsonKidsData = null;
        if (CURR_CATEGORY != null) CURR_CATEGORY = null;
        if (CURR_LIVE != null) CURR_LIVE = null;
        if (mJsonLiveRecData != null) mJsonLiveRecData = null;
        if (mJsonSeriesRecData != null) mJsonSeriesRecData = null;
        if (mJsonMovieRecData != null) mJsonMovieRecData = null;
        if (mJsonKidsRecData != null) mJsonKidsRecData = null;
        if (mJsonSportRecData != null) mJsonSportRecData = null;
        // Each highlight list is emptied before the reference is dropped. Any caller still holding
        // the list, through getSportHighlightPlayList or the public field, therefore sees it empty
        // rather than keeping the old items.
        if (mSportHighlightCategoryList != null) {
            mSportHighlightCategoryList.clear();
            mSportHighlightCategoryList = null;
        }
        if (mSportHighlightPlayList != null) {
            mSportHighlightPlayList.clear();
            mSportHighlightPlayList = null;
        }
        if (matchesListAll != null) matchesListAll = null;
        if (matchesListAllMatches != null) matchesListAllMatches = null;
    }

    //将m3u文件中的节目添加进直播列表
    public static boolean addLiveJsonData(JsonLiveAll jsonLiveAll) {
        // Merges an imported live list into the shared live catalogue and always returns true.
        // Incoming categories are inserted after the first four entries when the catalogue already
        // holds more than four categories that do not yet include all the incoming ones. Otherwise
        // they are staged in a new JsonLiveAll, which becomes the catalogue only if the input also
        // has groups and the catalogue has no group list yet. When nothing is staged that way, the
        // staged categories are discarded. A null input does nothing beyond logging.
        LogsOut.v(TAG, "开始将m3u文件中的节目添加进节目列表");
        JsonLiveAll saveJsonLiveAll = new JsonLiveAll();
        if (jsonLiveAll != null) {
            // Refreshes isShowAdult from the stored hideadult preference before anything is
            // marked, falling back to the isShowAdultDef resource when no preference is stored.
            // The live, movie and series setters all repeat this step.
            setIsShowAdult(MySharedPreferences.getBooleanValue(MyApplication.context(), "hideadult", MyApplication.context().getResources().getBoolean(R.bool.isShowAdultDef)));
            List<Category> category = jsonLiveAll.getCategory();
            LogsOut.v(TAG, "m3u文件中的分组个数:" + (category == null ? 0 : category.size()));
            if (!ListUtil.isEmpty(category)) {
                // Index 4 is the slot right after the four fixed categories that setmJsonData adds
                // on a first load. Example: a catalogue of 4 fixed plus 10 other categories that
                // receives 3 imported ones puts them at positions 4 to 6, ahead of the other ten.
                // containsAll uses Category.equals, so an import that overlaps only partly is
                // inserted whole, including the categories already present.
                if (mJsonData != null && mJsonData.getCategory() != null && mJsonData.getCategory().size() > 4 && !mJsonData.getCategory().containsAll(category)) {
                    // 插入到前四个固定分组之后
                    mJsonData.getCategory().addAll(4, category);
                } else {
                    saveJsonLiveAll.setCategory((CopyOnWriteArrayList<Category>) category);
                }
            }

            // Reads the favourite, history and lock rows for live items once from the database and
            // reuses them for every item below. Each lookup is a linear scan using equals, done by
            // isCludeLive.
            List<Live> favList = DB_DAO.getInstance(MyApplication.context()).getFavList("premiumLive");
            List<Live> hisList = DB_DAO.getInstance(MyApplication.context()).getHisList("premiumLive");
            List<Live> lockList = DB_DAO.getInstance(MyApplication.context()).getLockList("premiumLive");

            List<Categorys> list = jsonLiveAll.getList();
            if (!ListUtil.isEmpty(list)) {
                CopyOnWriteArrayList<Categorys> categorysList = new CopyOnWriteArrayList<Categorys>();
                for (int s = 0; s < list.size(); s++) {
                    Categorys categorys = list.get(s);
                    if (categorys != null) {
                        List<Live> categlivelist = categorys.getList();
                        if (!ListUtil.isEmpty(categlivelist)) {
                            // Finds the group's category in the incoming category list only, not
                            // in the existing catalogue. The group's version and its item count
                            // are then copied onto that category.
                            Category category2 = getLiveCategoryByID(category, categorys.getId());
                            category2.setVersion(categorys.getVersion());
                            category2.setNum(categlivelist.size());
                            // Levels above 17 count as adult. A category at level 18 marks every
                            // item in the group as adult; one at level 17 does not.
                            boolean isAdult = category2.getLevel() > 17;
                            List<Live> lives = new ArrayList<>();
                            int size = categlivelist.size();
                            for (int i = 0; i < size; i++) {
                                Live live = categlivelist.get(i);
                                if (live != null) {
                                    // indexNative records the item's position in the incoming
                                    // list, counting null entries as positions. So a list [A,
                                    // null, B] gives A index 0 and B index 2, even though the null
                                    // is dropped.
                                    live.setIndexNative(i);
                                    live.setCateid(categorys.getId());
                                    Live hisLive = isCludeLive(hisList, live);
                                    // Playback time and play count are copied from the matching
                                    // history row, or set to 0 when the item has never been
                                    // played.
                                    live.setRecordtime((hisLive == null) ? 0 : hisLive.getRecordtime());
                                    live.setRecordnum((hisLive == null) ? 0 : hisLive.getRecordnum());
                                    live.setIsFav(isCludeLive(favList, live) != null);
                                    live.setIsLocked(isCludeLive(lockList, live) != null);
                                    live.setLevel(category2.getLevel());
                                    live.setIsAdult(isAdult);
                                    // Every item starts with playing cleared and type premiumLive,
                                    // which is what isLiveType and getPlayUrlByLive test for.
                                    live.setPlaying(false);
                                    live.setType("premiumLive");
                                    lives.add(live);
                                } else {
                                    LogsOut.v(TAG, "空節目");
                                }
                            }
                            // The group's list is replaced by the marked copy, so null entries are
                            // dropped from it.
                            categorys.setList(lives);
                        }
                        categorysList.add(categorys);
                    }
                }
                if (mJsonData != null && mJsonData.getList() != null) {
                    LogsOut.v(TAG, "开始处理m3u文件新增直播节目");
                    // Groups are compared with Categorys.equals. If any incoming group is missing,
                    // the whole batch is appended, including groups the catalogue already had.
                    if (!mJsonData.getList().containsAll(categorysList)) {
                        LogsOut.v(TAG, "处理m3u文件新增直播节目");
                        mJsonData.getList().addAll(categorysList);
                    }
                } else {
                    saveJsonLiveAll.setList(categorysList);
                    LogsOut.v(TAG, "处理m3u文件替换直播节目");
                    mJsonData = saveJsonLiveAll;
                }
            }
        }
        LogsOut.v(TAG, "开始将m3u文件中的节目添加进节目列表完成");
        return true;
    }

    //保存直播列表信息
    public static boolean setmJsonData(JsonLiveAll mJsonData) {
        // Normalises an incoming live catalogue and either stores it or merges it into the
        // existing one; it always returns true. Categories end up in three blocks: the four fixed
        // local categories (only when no catalogue exists yet), then categories the user sorted
        // earlier, in their saved order, then all remaining incoming categories. Groups and their
        // items are marked with flags read from the database. The first call installs the result;
        // later calls append only the categories and groups not already present.
        JsonLiveAll saveJsonLiveAll = new JsonLiveAll();
        if (mJsonData != null) {
            setIsShowAdult(MySharedPreferences.getBooleanValue(MyApplication.context(), "hideadult", MyApplication.context().getResources().getBoolean(R.bool.isShowAdultDef)));
            List<Live> favList = DB_DAO.getInstance(MyApplication.context()).getFavList("premiumLive");
            List<Live> hisList = DB_DAO.getInstance(MyApplication.context()).getHisList("premiumLive");
            List<Live> lockList = DB_DAO.getInstance(MyApplication.context()).getLockList("premiumLive");

            List<Category> category = mJsonData.getCategory();
            if (!ListUtil.isEmpty(category)) {
                // 首次加载时增加搜索、订阅、收藏、历史分组

                List<Category> mLocalSortlist = DB_DAO.getInstance(MyApplication.context()).getCateSortList(1);
                // tempCategorys collects the final category order and becomes the catalogue's
                // category list. The saved rows read just above from getCateSortList(1) supply the
                // middle block, the previously sorted categories.
                CopyOnWriteArrayList<Category> tempCategorys = new CopyOnWriteArrayList<>();
                // The fixed categories are added only while the shared catalogue is still null, so
                // a merging call does not add them a second time. Their ids and icons are fixed
                // strings and their typeCate values run from 1 to 4. The favourite and history
                // entries take their counts from the database rows read above.
                if (SeparateS1Product.mJsonData == null) {
                    Category search = new Category();
                    search.setId("2131230857");
                    search.setTypeCate(1);
                    search.setType(1);
                    search.setIcon("2131230857");
                    search.setTitle(StringUtils.getString(R.string.textview_search));
                    tempCategorys.add(search);

                    Category like = new Category();
                    like.setId("2131231047");
                    like.setTypeCate(2);
                    like.setType(1);
                    like.setIcon("2131231047");
                    like.setTitle(StringUtils.getString(R.string.subscribe_list));
                    tempCategorys.add(like);

                    Category favorite = new Category();
                    favorite.setId("2131230853");
                    favorite.setTypeCate(3);
                    favorite.setType(1);
                    favorite.setNum(favList == null ? 0 : favList.size());
                    favorite.setIcon("2131230853");
                    favorite.setTitle(StringUtils.getString(R.string.textview_favorite));
                    tempCategorys.add(favorite);

                    Category history = new Category();
                    history.setId("2131230856");
                    history.setTypeCate(4);
                    history.setType(1);
                    history.setNum(hisList == null ? 0 : hisList.size());
                    history.setIcon("2131230856");
                    history.setTitle(StringUtils.getString(R.string.textview_history));
                    tempCategorys.add(history);

                }

                // For each saved entry, in stored order, the first equal incoming category takes
                // the saved index and typeCate 0 and is appended. This lets the user's order win
                // over the incoming order. Saved entries with no incoming match are skipped.
                if (mLocalSortlist != null && mLocalSortlist.size() > 0) {
                    for (Category c : mLocalSortlist) {
                        LogsOut.v(TAG, "已排序节目:" + c);
                        for (Category cc : category) {
                            if (cc.equals(c)) {
                                cc.setIndex(c.getIndex());
                                cc.setTypeCate(0);
                                LogsOut.v(TAG, "给节目排序赋值:" + cc);
                                tempCategorys.add(cc);
                                break;
                            }
                        }
                    }
                }
                // The remaining categories keep their incoming order. Null entries are dropped,
                // and typeCate 0 marks them as catalogue categories, which getAllLiveCategoryList
                // uses to tell them apart from the fixed entries that have typeCate 1 to 4.
                for (Category cc : category) {
                    if (cc == null) continue;
                    // 因为在设置直播列表的时候，会先添加本地数据DB数据，所以在这里需要过滤下重复的数据。
                    if (tempCategorys.contains(cc)) continue;
                    cc.setTypeCate(0);
                    tempCategorys.add(cc);
                }

                saveJsonLiveAll.setCategory(tempCategorys);
            }

            List<Categorys> list = mJsonData.getList();
            if (!ListUtil.isEmpty(list)) {
                LogsOut.v(TAG, "分组及节目个数:" + list.size());
                CopyOnWriteArrayList<Categorys> categorysList = new CopyOnWriteArrayList<Categorys>();

                for (int s = 0; s < list.size(); s++) {
                    Categorys categorys = list.get(s);
                    if (categorys != null) {
                        List<Live> categlivelist = categorys.getList();
                        if (!ListUtil.isEmpty(categlivelist)) {
                            // Unlike addLiveJsonData, here the group also takes its category's id
                            // and title as cid and ctitle, so each live group carries the identity
                            // of its category.
                            Category category2 = getLiveCategoryByID(category, categorys.getId());
                            category2.setVersion(categorys.getVersion());
                            category2.setNum(categlivelist.size());
                            categorys.setCid(category2.getId());
                            categorys.setCtitle(category2.getTitle());
                            boolean isAdult = category2.getLevel() > 17;
                            List<Live> lives = new ArrayList<>();
                            int size = categlivelist.size();
                            for (int i = 0; i < size; i++) {
                                Live live = categlivelist.get(i);
                                if (live != null) {
                                    live.setIndexNative(i);
                                    live.setCateid(categorys.getId());
                                    Live hisLive = isCludeLive(hisList, live);
                                    live.setRecordtime((hisLive == null) ? 0 : hisLive.getRecordtime());
                                    live.setRecordnum((hisLive == null) ? 0 : hisLive.getRecordnum());
                                    live.setIsFav(isCludeLive(favList, live) != null);
                                    live.setIsLocked(isCludeLive(lockList, live) != null);
                                    live.setLevel(category2.getLevel());
                                    live.setIsAdult(isAdult);
                                    live.setPlaying(false);
                                    live.setType("premiumLive");
                                    lives.add(live);
                                } else {
                                    LogsOut.v(TAG, "空節目");
                                }
                            }
                            categorys.setList(lives);
                        }
                        categorysList.add(categorys);
                    }
                }
                saveJsonLiveAll.setList(categorysList);
            }
        }

        LogsOut.v(TAG, "处理直播节目完成：");
        // A first call installs the new catalogue directly. Later calls keep the existing object
        // and append only the categories and groups that are absent by equals. Example: an
        // existing catalogue with groups A and B that receives A, B and C gains only C, and A and
        // B keep their earlier item lists. Refreshing the items of an existing group is left to
        // updateCategorys.
        if (SeparateS1Product.mJsonData == null) {
            SeparateS1Product.mJsonData = saveJsonLiveAll;
        } else {
            List<Category> category = SeparateS1Product.mJsonData.getCategory();
            if (category != null && saveJsonLiveAll.getCategory() != null) {
                for (Category c : saveJsonLiveAll.getCategory()) {
                    if (!category.contains(c)) {
                        category.add(c);
                    }
                }
            }

            // The cast requires the stored group list to be a CopyOnWriteArrayList, which is how
            // setmJsonData and addLiveJsonData build it. With that list type, iterators already
            // open elsewhere keep the old contents while groups are appended.
            List<Categorys> categorysList = (CopyOnWriteArrayList<Categorys>) SeparateS1Product.mJsonData.getList();
            if (categorysList != null && saveJsonLiveAll.getList() != null) {
                for (Categorys cc : saveJsonLiveAll.getList()) {
                    if (!categorysList.contains(cc)) {
                        categorysList.add(cc);
                    }
                }
            }
        }
        return true;
    }

    //保存电影列表信息
    public static void setmJsonMovieData(JsonMovieAll mJsonMovieData) {
        // Normalises a movie catalogue and either stores it or merges it into the existing one.
        // Parent categories are dropped and the rest are numbered. Each map entry becomes a group
        // whose cid is its map key; its items get favourite, lock, level, adult flag, saved
        // episode, type premiumVod and category id. When the input has no map, its ready-made
        // allList is taken as it is, without any marking.
        JsonMovieAll saveMovie = new JsonMovieAll();
        setIsShowAdult(MySharedPreferences.getBooleanValue(MyApplication.context(), "hideadult", MyApplication.context().getResources().getBoolean(R.bool.isShowAdultDef)));

        if (mJsonMovieData != null) {
            List<Category> category = mJsonMovieData.getCategory();
            if (!ListUtil.isEmpty(category)) {
                List<Category> mCategory = new ArrayList<Category>();
                // s walks the input while i counts only the kept categories. So [parentA, x,
                // parentB, y] numbers x as 0 and y as 1.
                for (int s = 0, i = 0; s < category.size(); s++) {
                    Category c = category.get(s);
                    if (c != null && !c.isParent()) {
                        c.setIndexCategory(i++);
                        mCategory.add(c);
                    }
                }
                saveMovie.setCategory(mCategory);
            }

            List<Live> favList = DB_DAO.getInstance(MyApplication.context()).getFavList("premiumVod");
            List<Live> lockList = DB_DAO.getInstance(MyApplication.context()).getLockList("premiumVod");
            List<Live> hisList = DB_DAO.getInstance(MyApplication.context()).getHisList("premiumVod");

            Map<String, Categorys> list = mJsonMovieData.getList();
            if (!MapUtils.isEmpty(list)) {
                List<Categorys> categorysList = new ArrayList<>();
                for (Map.Entry<String, Categorys> mEntry : list.entrySet()) {
                    Categorys currCategorys = mEntry.getValue();
                    String key = mEntry.getKey();
                    currCategorys.setCid(key);
                    // The key is looked up among all incoming categories, parents included, so a
                    // group keyed by a parent category's id still finds that category.
                    Category category2 = getMovieCategoryByID(category, key);
                    category2.setVersion(currCategorys.getVersion());
                    boolean isAdult = category2.getLevel() > 17;
                    List<Live> categlivelist = currCategorys.getList();
                    if (!ListUtil.isEmpty(categlivelist)) {
                        category2.setNum(categlivelist.size());
                        List<Live> lives = new ArrayList<>();
                        for (int i = 0; i < categlivelist.size(); i++) {
                            Live live = categlivelist.get(i);
                            if (live != null) {
                                live.setIsFav(isCludeLive(favList, live) != null);
                                live.setIsLocked(isCludeLive(lockList, live) != null);
                                live.setLevel(category2.getLevel());
                                Live hlive = isCludeLive(hisList, live);
                                // The episode comes from the history row for this item, so a movie
                                // that was played before keeps the episode stored there; with no
                                // history row it is set to null.
                                live.setPlayingMovieDetailEp((hlive == null) ? null : hlive.getPlayingMovieDetailEp());
                                live.setIsAdult(isAdult);
                                live.setType("premiumVod");
                                // cateid is taken from the looked-up category rather than from the
                                // map key. The two are equal whenever the lookup succeeds, since
                                // the lookup matches on that key.
                                live.setCateid(category2.getId());
                                lives.add(live);
                            }
                        }
                        currCategorys.setList(lives);
                    }
                    categorysList.add(currCategorys);
                }
                if (categorysList.size() > 0) {
                    saveMovie.setAllList(categorysList);
                }
            } else {
                List<Categorys> allList = mJsonMovieData.getAllList();
                if (allList != null && allList.size() > 0) {
                    saveMovie.setAllList(allList);
                }
            }

        }
        // Uses the same merge rule as setmJsonData. A first call stores the result; later calls
        // append the categories and groups that are absent by equals, skipping null groups.
        if (SeparateS1Product.mJsonMovieData == null) {
            SeparateS1Product.mJsonMovieData = saveMovie;
        } else {
            List<Category> category = SeparateS1Product.mJsonMovieData.getCategory();
            if (category != null && saveMovie.getCategory() != null) {
                for (Category c : saveMovie.getCategory()) {
                    if (!category.contains(c)) {
                        category.add(c);
                    }
                }
            }

            List<Categorys> movieCategorysList = SeparateS1Product.mJsonMovieData.getAllList();
            if (movieCategorysList != null && saveMovie.getAllList() != null) {
                for (Categorys cc : saveMovie.getAllList()) {
                    if (cc != null && !movieCategorysList.contains(cc)) {
                        movieCategorysList.add(cc);
                    }
                }
            }
        }
        LogsOut.v(TAG, "电影节目处理完成：");
    }

    //保存剧集列表信息
    public static void setmJsonSeriesData(JsonMovieAll mJsonSeriesData) {
        // Applies the same normalisation as setmJsonMovieData, with items typed premiumSerials.
        // The result always replaces the stored series catalogue instead of merging into it. An
        // input without a map is not replaced by its allList here, so the stored catalogue is left
        // with no group list set.
        JsonMovieAll saveMovie = new JsonMovieAll();
        setIsShowAdult(MySharedPreferences.getBooleanValue(MyApplication.context(), "hideadult", MyApplication.context().getResources().getBoolean(R.bool.isShowAdultDef)));

        if (mJsonSeriesData != null) {
            List<Category> category = mJsonSeriesData.getCategory();
            if (!ListUtil.isEmpty(category)) {
                List<Category> mCategory = new ArrayList<Category>();
                for (int s = 0, i = 0; s < category.size(); s++) {
                    Category c = category.get(s);
                    if (c != null && !c.isParent()) {
                        c.setIndexCategory(i++);
                        mCategory.add(c);
                    }
                }
                saveMovie.setCategory(mCategory);
            }

            List<Live> favList = DB_DAO.getInstance(MyApplication.context()).getFavList("premiumSerials");
            List<Live> lockList = DB_DAO.getInstance(MyApplication.context()).getLockList("premiumSerials");
            List<Live> hisList = DB_DAO.getInstance(MyApplication.context()).getHisList("premiumSerials");

            Map<String, Categorys> list = mJsonSeriesData.getList();
            if (!MapUtils.isEmpty(list)) {
                List<Categorys> categorysList = new ArrayList<>();
                for (Map.Entry<String, Categorys> mEntry : list.entrySet()) {
                    Categorys currCategorys = mEntry.getValue();
                    String key = mEntry.getKey();
                    currCategorys.setCid(key);
                    Category category2 = getMovieCategoryByID(category, key);
                    category2.setVersion(currCategorys.getVersion());
                    boolean isAdult = category2.getLevel() > 17;
                    List<Live> categlivelist = currCategorys.getList();
                    if (!ListUtil.isEmpty(categlivelist)) {
                        category2.setNum(categlivelist.size());
                        List<Live> lives = new ArrayList<>();
                        for (int i = 0; i < categlivelist.size(); i++) {
                            Live live = categlivelist.get(i);
                            if (live != null) {
                                live.setIsFav(isCludeLive(favList, live) != null);
                                live.setIsLocked(isCludeLive(lockList, live) != null);
                                Live hlive = isCludeLive(hisList, live);
                                live.setPlayingMovieDetailEp((hlive == null) ? null : hlive.getPlayingMovieDetailEp());
                                live.setIsAdult(isAdult);
                                live.setType("premiumSerials");
                                live.setLevel(category2.getLevel());
                                live.setCateid(category2.getId());
                                lives.add(live);
                            }
                        }
                        currCategorys.setList(lives);
                    }
                    categorysList.add(currCategorys);
                }
                saveMovie.setAllList(categorysList);
            }

        }
        SeparateS1Product.mJsonSeriesData = saveMovie;
    }

    //保存儿童列表信息
    public static void setmJsonKidsData(JsonMovieAll mJsonKidsData) {
        // Stored exactly as given. Passing null lets getmJsonKidsData rebuild kids content from
        // the movie and series catalogues on its next call.
        SeparateS1Product.mJsonKidsData = mJsonKidsData;
    }

    //保存推荐信息
    public static void setJsonVodRecData(JsonRecAll mJsonRecData) {
        // Converts a recommendation response into display objects and files it under the
        // response's own type: 1 movies, 2 series, 3 kids, 4 live, 5 sport. A response of any
        // other type is converted but not stored. Items of type 1 to 3 become Live entries and
        // types 4 to 6 become Category entries, kept in response order in recList. Null items and
        // unknown item types are skipped.
        LogsOut.v(TAG, "保持并解析电影推荐:");
        if (mJsonRecData != null) {
            List<Rec> list = mJsonRecData.getContent();
            if (!ListUtil.isEmpty(list)) {
                List<Object> flist = new ArrayList<>();
                // These rows are read with a null form type. getFavList, getLockList and
                // getHisList then swap live rows for the catalogue's own items and keep all other
                // rows as read.
                List<Live> favList = getFavList(null);
                List<Live> lockList = getLockList(null);
                List<Live> hisList = getHisList(null);
                for (Rec r : list) {
                    if (r != null) {
                        // 1=直播 2=电影 3=剧集 4/5/6=分组
                        if (r.getType() == 1) {
                            // Recommended live channels carry display fields only and get no
                            // favourite, lock or history values.
                            Live lv = new Live();
                            lv.setId(r.getId());
                            lv.setTitle(r.getName());
                            lv.setTitleRec(r.getName());
                            lv.setAliasRec(r.getAlias());
                            lv.setIcon(r.getIcon());
                            lv.setBackground(r.getBackground());
                            lv.setLevel(r.getLevel());
                            lv.setType("premiumLive");
                            flist.add(lv);
                        } else if (r.getType() == 2) {
                            Live lv = new Live();
                            lv.setId(r.getId());
                            lv.setTitle(r.getName());
                            lv.setTitleRec(r.getName());
                            lv.setAliasRec(r.getAlias());
                            lv.setIcon(r.getIcon());
                            lv.setBackground(r.getBackground());
                            lv.setLevel(r.getLevel());
                            lv.setIsFav(isCludeLive(favList, lv) != null);
                            lv.setIsLocked(isCludeLive(lockList, lv) != null);
                            Live live = isCludeLive(hisList, lv);
                            lv.setPlayingMovieDetailEp((live == null) ? null : live.getPlayingMovieDetailEp());
                            // A recommended movie is typed premiumVod when the response is the
                            // movie set (type 1) and premiumKids otherwise. In the second case the
                            // kids checks, such as isKidsOrKidsRecType, pick it up.
                            lv.setType((mJsonRecData.getType() == 1) ? "premiumVod" : "premiumKids");
                            flist.add(lv);
                        } else if (r.getType() == 3) {
                            Live lv = new Live();
                            lv.setId(r.getId());
                            lv.setTitle(r.getName());
                            lv.setTitleRec(r.getName());
                            lv.setAliasRec(r.getAlias());
                            lv.setIcon(r.getIcon());
                            lv.setBackground(r.getBackground());
                            lv.setLevel(r.getLevel());
                            lv.setIsFav(isCludeLive(favList, lv) != null);
                            lv.setIsLocked(isCludeLive(lockList, lv) != null);
                            Live hismatch = isCludeLive(hisList, lv);
                            lv.setPlayingMovieDetailEp((hismatch == null) ? null : hismatch.getPlayingMovieDetailEp());
                            lv.setType("premiumSerials");
                            flist.add(lv);
                        } else if (r.getType() == 4) {
                            // Category types map as follows: item type 4 becomes category type 1;
                            // item type 5 becomes type 2, or type 4 inside the kids response; item
                            // type 6 becomes type 3. A null recommendation id leaves the
                            // category's own default id in place.
                            Category category = new Category();
                            if (r.getId() != null) category.setId(r.getId());
                            category.setTitle(r.getName());
                            category.setAlias(r.getAlias());
                            category.setIcon(r.getIcon());
                            category.setBackground(r.getBackground());
                            category.setType(1);
                            category.setLevel(r.getLevel());
                            flist.add(category);
                        } else if (r.getType() == 5) {
                            Category category = new Category();
                            if (r.getId() != null) category.setId(r.getId());
                            category.setTitle(r.getName());
                            category.setAlias(r.getAlias());
                            category.setIcon(r.getIcon());
                            category.setBackground(r.getBackground());
                            category.setLevel(r.getLevel());
                            category.setType(2);
                            if (mJsonRecData.getType() == 3) {
                                category.setType(4);
                            }
                            flist.add(category);
                        } else if (r.getType() == 6) {
                            Category category = new Category();
                            if (r.getId() != null) category.setId(r.getId());
                            category.setTitle(r.getName());
                            category.setAlias(r.getAlias());
                            category.setIcon(r.getIcon());
                            category.setLevel(r.getLevel());
                            category.setBackground(r.getBackground());
                            category.setType(3);
                            flist.add(category);
                        }
                    }
                }
                mJsonRecData.setRecList(flist);
            }

            LogsOut.v(TAG, "保持并解析电影推荐2:" + mJsonRecData.getId());
            // Only the latest response of each type is kept. Storing one type leaves the other
            // recommendation sets as they were.
            if (mJsonRecData.getType() == 1) {
                mJsonMovieRecData = mJsonRecData;
                LogsOut.v(TAG, "电影推荐完成:" + mJsonMovieRecData);
            } else if (mJsonRecData.getType() == 2) {
                mJsonSeriesRecData = mJsonRecData;
                LogsOut.v(TAG, "剧集推荐完成:" + mJsonSeriesRecData);
            } else if (mJsonRecData.getType() == 3) {
                mJsonKidsRecData = mJsonRecData;
                LogsOut.v(TAG, "儿童推荐完成:" + mJsonKidsRecData);
            } else if (mJsonRecData.getType() == 4) {
                mJsonLiveRecData = mJsonRecData;
                LogsOut.v(TAG, "直播推荐完成:" + mJsonLiveRecData);
            } else if (mJsonRecData.getType() == 5) {
                mJsonSportRecData = mJsonRecData;
                LogsOut.v(TAG, "运动推荐完成:" + mJsonSportRecData);
            }
        }
    }

    //获取直播所有分组
    public static List<Category> getAllLiveCategoryList(boolean isAddOtherTag) {
        // Returns a new list of non-parent live categories. Levels above 17 are hidden unless
        // isShowAdult is set. With isAddOtherTag false, only typeCate 0 categories remain, which
        // drops the fixed search, subscribe, favourite and history entries. With no catalogue
        // loaded the result is an empty list.
        List<Category> list = new ArrayList<Category>();
        if (mJsonData != null) {
            List<Category> mCategorys = mJsonData.getCategory();
            if (!ListUtil.isEmpty(mCategorys)) {
                for (Category mCategory : mCategorys) {
                    if (mCategory != null && !mCategory.isParent()) {
                        if (isShowAdult || mCategory.getLevel() <= 17) {
                            if (isAddOtherTag || mCategory.getTypeCate() == 0) {
                                list.add(mCategory);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    //获取所有直播节目
    public static List<Live> getAllLiveList(boolean isAllowAdult) {
        // Flattens every group's items in group order. With isAllowAdult true, lists are copied
        // whole, nulls included; otherwise null and adult items are skipped. The LinkedHashSet
        // then removes duplicates by Live.equals and hashCode, keeping the first occurrence. So a
        // channel listed in groups A and B appears once, at its position in A.
        LogsOut.v(TAG, "获得所有直播节目");
        List<Live> all = new ArrayList<Live>();
        if (mJsonData != null) {
            List<Categorys> categorysList = mJsonData.getList();// 所有的类型对象
            // 遍历所有的类型
            if (categorysList != null) {
                for (Categorys categorys : categorysList) {
                    if (categorys != null) {
                        List<Live> liveList = categorys.getList();
                        if (isAllowAdult && liveList != null) {
                            all.addAll(liveList);
                        } else if (liveList != null) {
                            for (Live live : liveList) {
                                if (live != null && !live.getIsAdult()) {
                                    all.add(live);
                                }
                            }
                        }
                    }
                }
            }
        }
        LogsOut.v(TAG, "获得所有直播节目1:" + all.size());
        Set<Live> tempSet = new LinkedHashSet<Live>(all);
        List<Live> result = new ArrayList<Live>(tempSet);
        tempSet.clear();
        LogsOut.v(TAG, "获得所有直播节目2:" + result.size());
        return result;
    }

    //获取可见的所有直播节目
    public static List<Live> getAllVisibleLiveList() {
        // Unlike getAllLiveList, this keeps duplicate items across groups and ignores the adult
        // flag. It leaves out only items marked hidden.
        LogsOut.v(TAG, "获得可见的所有直播节目");
        List<Live> all = new ArrayList<Live>();
        if (mJsonData != null) {
            List<Categorys> categorysList = mJsonData.getList();// 所有的类型对象
            // 遍历所有的类型
            if (categorysList != null) {
                for (Categorys categorys : categorysList) {
                    if (categorys != null) {
                        List<Live> liveList = categorys.getList();
                        if (liveList == null) continue;
                        for (Live live : liveList) {
                            if (!live.getIsHidden()) {
                                all.add(live);
                            }
                        }
                    }
                }
            }
        }
        LogsOut.v(TAG, "获得可见的所有直播节目:" + all.size());
        return all;
    }

    //获取所有的电影分类
    public static List<Category> getMoveCategoryList() {
        // Returns null rather than an empty list when no movie catalogue is loaded; an empty list
        // means a catalogue is loaded but no category passes. Parent categories are skipped, and
        // levels above 17 are shown only while isShowAdult is set.
        LogsOut.v(TAG, "获得电影非父分组");
        if (mJsonMovieData != null) {
            List<Category> list = new ArrayList<Category>();
            List<Category> mCategorys = mJsonMovieData.getCategory();
            if (mCategorys != null) {
                for (Category category : mCategorys) {
                    if (category != null && !category.isParent()) {
                        if (isShowAdult || category.getLevel() <= 17) {
                            list.add(category);
                        }
                    }
                }
            }
            return list;
        }
        return null;
    }

    //获取所有的剧集分类
    public static List<Category> getSeriesCategoryList() {
        // Series counterpart of getMoveCategoryList, with the same null result and the same adult
        // rule.
        LogsOut.v(TAG, "获得剧集非父分组");
        if (mJsonSeriesData != null) {
            List<Category> list = new ArrayList<Category>();
            List<Category> mCategorys = mJsonSeriesData.getCategory();
            if (mCategorys != null) {
                for (Category category : mCategorys) {
                    if (category != null && !category.isParent()) {
                        if (isShowAdult || category.getLevel() <= 17) {
                            list.add(category);
                        }
                    }
                }
            }
            return list;
        }
        return null;
    }

    //获取所有的儿童电影分类
    public static List<Category> getMovieKidsCategoryList() {
        // Kids rule: a non-parent movie category counts when its level is 6 or lower, so level 6
        // is in and level 7 is out; isShowAdult plays no part. Level 0 passes here, whereas
        // getmJsonKidsData also requires a level above 0.
        LogsOut.v(TAG, "获得电影儿童非父分组");
        if (mJsonMovieData != null) {
            List<Category> list = new ArrayList<Category>();
            List<Category> mCategorys = mJsonMovieData.getCategory();
            if (mCategorys != null) {
                for (Category category : mCategorys) {
                    if (category != null && !category.isParent()) {
                        if (category.getLevel() <= 6) {
                            list.add(category);
                        }
                    }
                }
            }
            return list;
        }
        return null;
    }

    //获取所有的儿童剧集分类
    public static List<Category> getSeriesKidsCategoryList() {
        // Series version of the kids filter: the same level 6 cut-off, and null when no series
        // catalogue is loaded.
        LogsOut.v(TAG, "获得剧集儿童非父分组");
        if (mJsonSeriesData != null) {
            List<Category> list = new ArrayList<Category>();
            List<Category> mCategorys = mJsonSeriesData.getCategory();
            if (mCategorys != null) {
                for (Category category : mCategorys) {
                    if (category != null && !category.isParent()) {
                        if (category.getLevel() <= 6) {
                            list.add(category);
                        }
                    }
                }
            }
            return list;
        }
        return null;
    }

    //获取电影所有节目
    public static List<Live> getAllMoveList(boolean isAllowAdult) {
        // Applies the same flattening, adult filter and first-occurrence dedup as getAllLiveList,
        // over the movie groups in allList.
        LogsOut.v(TAG, "获取所有电影分组");
        List<Live> all = new ArrayList<Live>();
        if (mJsonMovieData != null) {
            List<Categorys> categorysList = mJsonMovieData.getAllList();// 所有的类型对象
            // 遍历所有的类型
            if (!ListUtil.isEmpty(categorysList)) {
                for (Categorys categorys : categorysList) {
                    if (categorys != null) {
                        List<Live> liveList = categorys.getList();
                        if (isAllowAdult && liveList != null) {
                            all.addAll(liveList);
                        } else if (liveList != null) {
                            for (Live live : liveList) {
                                if (live != null && !live.getIsAdult()) {
                                    all.add(live);
                                }
                            }
                        }
                    }
                }
            }
        }
        LogsOut.v(TAG, "获得所有电影节目1:" + all.size());
        Set<Live> tempSet = new LinkedHashSet<Live>(all);
        List<Live> result = new ArrayList<Live>(tempSet);
        tempSet.clear();
        LogsOut.v(TAG, "获得所有电影节目2:" + result.size());
        return result;
    }

    //获取剧集所有节目
    public static List<Live> getAllSeriesList(boolean isAllowAdult) {
        // Applies the same flattening, adult filter and dedup over the series groups; without a
        // series catalogue the result is an empty list.
        LogsOut.v(TAG, "获取所有剧集分组");
        List<Live> all = new ArrayList<Live>();
        if (mJsonSeriesData != null) {
            List<Categorys> categorysList = mJsonSeriesData.getAllList();// 所有的类型对象
            // 遍历所有的类型
            if (!ListUtil.isEmpty(categorysList)) {
                for (Categorys categorys : categorysList) {
                    if (categorys != null) {
                        List<Live> liveList = categorys.getList();
                        if (isAllowAdult && liveList != null) {
                            all.addAll(liveList);
                        } else if (liveList != null) {
                            for (Live live : liveList) {
                                if (live != null && !live.getIsAdult()) {
                                    all.add(live);
                                }
                            }
                        }
                    }
                }
            }
        }
        LogsOut.v(TAG, "获得所有剧集节目1:" + all.size());
        Set<Live> tempSet = new LinkedHashSet<Live>(all);
        List<Live> result = new ArrayList<Live>(tempSet);
        tempSet.clear();
        LogsOut.v(TAG, "获得所有剧集节目2:" + result.size());
        return result;
    }

    //获取直播分类通过分类id
    public static Category getLiveCategoryByID(String id) {
        // Linear search of the live catalogue's categories by exact id. The first match wins; null
        // is returned when nothing matches or no catalogue is loaded.
        if (mJsonData != null) {
            List<Category> mCategorys = mJsonData.getCategory();
            if (mCategorys != null) {
                for (Category category : mCategorys) {
                    if (category != null && StringUtils.equals(category.getId(), id)) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    //从给定列表中获取直播分类通过分类id
    public static Category getLiveCategoryByID(List<Category> allCategorys, String id) {
        // Same search over a list the caller supplies. addLiveJsonData and setmJsonData use it so
        // that a group can find its category in the incoming data before that data becomes the
        // catalogue.
        if (!ListUtil.isEmpty(allCategorys)) {
            for (Category category : allCategorys) {
                if (category != null && StringUtils.equals(category.getId(), id)) {
                    return category;
                }
            }
        }
        return null;
    }

    //根据分组id获取直播节目列表
    public static List getLiveListByCategory(String categoryId) {
        // Matches a group by its id, not its cid, and returns that group's item list, or null when
        // nothing matches. The first loop only logs each group.
        LogsOut.v(TAG, "根据分组id获取节目列表:" + categoryId);
        if (mJsonData != null) {
            List<Categorys> cateList = mJsonData.getList();
            if (!ListUtil.isEmpty(cateList)) {
                LogsOut.v(TAG, "根据分组id获取节目列表1:" + cateList.size());
                for (Categorys categorys : cateList) {
                    LogsOut.v(TAG, "根据分组id获取节目列表:" + categoryId + ";" + categorys);
                }
                for (Categorys categorys : cateList) {
                    if (categorys != null && StringUtils.equals(categoryId, categorys.getId())) {
                        return categorys.getList();
                    }
                }
            }
        }
        return null;
    }

    //根据分组id获取电影节目列表
    public static List getMovieListByCategory(String categoryId) {
        // Searches allList by group id and returns null when nothing matches. getMovieListByCate,
        // by contrast, matches on cid or title.
        LogsOut.v(TAG, "根据分组id获取电影节目列表:" + categoryId);
        if (mJsonMovieData != null) {
            List<Categorys> cateList = mJsonMovieData.getAllList();
            if (!ListUtil.isEmpty(cateList)) {
                for (Categorys categorys : cateList) {
                    if (categorys != null && StringUtils.equals(categoryId, categorys.getId())) {
                        return categorys.getList();
                    }
                }
            }
        }
        return null;
    }

    //根据分组id获取剧集节目列表
    public static List getSeriesListByCategory(String categoryId) {
        LogsOut.v(TAG, "根据分组id获取剧集节目列表:" + categoryId);
        if (mJsonSeriesData != null) {
            List<Categorys> cateList = mJsonSeriesData.getAllList();
            if (!ListUtil.isEmpty(cateList)) {
                for (Categorys categorys : cateList) {
                    if (categorys != null && StringUtils.equals(categoryId, categorys.getId())) {
                        return categorys.getList();
                    }
                }
            }
        }
        return null;
    }

    //获取第一个直播节目
    public static Live getFirstLive() {
        // Returns the first item of the first group that has a non-empty list, in catalogue order.
        // That item can be null if the list begins with a null entry. Returns null when no group
        // has items.
        LogsOut.v(TAG, "获得第一个直播节目");
        List<Live> all = new ArrayList<Live>();
        if (mJsonData != null) {
            List<Categorys> categoryList = mJsonData.getList();// 所有的类型对象
            LogsOut.v(TAG, "获得第一个直播节目categoryList=" + categoryList);
            // 遍历所有的类型
            if (categoryList != null) {
                for (Categorys category : categoryList) {
                    if (category != null) {
                        List<Live> matchList = category.getList();
                        if (!ListUtil.isEmpty(matchList)) {
                            return matchList.get(0);
                        }
                    }
                }
            }
        }
        return null;
    }

    //获取第一个电影节目
    public static Live getFirstMovie() {
        // Same first-item rule applied to the movie groups in allList.
        LogsOut.v(TAG, "获得第一个电影节目");
        List<Live> all = new ArrayList<Live>();
        if (mJsonMovieData != null) {
            List<Categorys> categoryList = mJsonMovieData.getAllList();// 所有的类型对象
            LogsOut.v(TAG, "获得第一个电影节目categoryList=" + categoryList);
            // 遍历所有的类型
            if (categoryList != null) {
                for (Categorys category : categoryList) {
                    if (category != null) {
                        List<Live> matchList = category.getList();
                        if (!ListUtil.isEmpty(matchList)) {
                            return matchList.get(0);
                        }
                    }
                }
            }
        }
        return null;
    }

    //获取第一个剧集节目
    public static Live getFirstSeries() {
        // Same first-item rule applied to the series groups.
        LogsOut.v(TAG, "获得第一个剧集节目");
        List<Live> all = new ArrayList<Live>();
        if (mJsonSeriesData != null) {
            List<Categorys> categoryList = mJsonSeriesData.getAllList();// 所有的类型对象
            LogsOut.v(TAG, "获得第一个剧集节目categoryList=" + categoryList);
            // 遍历所有的类型
            if (categoryList != null) {
                for (Categorys category : categoryList) {
                    if (category != null) {
                        List<Live> matchList = category.getList();
                        if (!ListUtil.isEmpty(matchList)) {
                            return matchList.get(0);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Case-insensitive substring search on live titles, with every space removed from both the
     * title and the text, so "new s" finds "News 24". Hidden and adult items are skipped. Matches
     * keep catalogue order and can repeat when an item sits in two groups. A null text or no
     * catalogue gives an empty list.
     */
    public static List<Live> searchLiveList(String text) {
        List<Live> list = new ArrayList<>();
        if (mJsonData != null && text != null) {
            List<Categorys> categoryList = mJsonData.getList();// 所有的类型对象
            if (!ListUtil.isEmpty(categoryList)) {
                for (Categorys cate : categoryList) {
                    List<Live> matchList = cate.getList();
                    for (int i = 0; i < matchList.size(); i++) {
                        Live live = matchList.get(i);
                        if (live != null && !live.getIsHidden() && !live.getIsAdult() && live.getTitle().replace(" ", "").toLowerCase().contains(text.replace(" ", "").toLowerCase())) {
                            list.add(live);
                        }
                    }

                }
            }
        }
        return list;
    }


    /**
     * Builds the live stream address from the first live base url as
     * base/api/v1/live/media/id.m3u8?token=token. Example: id 42 with token T gives
     * base/api/v1/live/media/42.m3u8?token=T. A blank id, or no live base url, returns null.
     */
    public static String getPlayUrlById(String liveid) {
        LogsOut.v(TAG, "通过节目id获取播放链接:" + liveid);
        if (getLoginSuccessInfo() != null) {
            String[] m3u8url = getLoginSuccessInfo().getUrl_live();
            if (!StringUtils.isTrimEmpty(liveid)) {
                if (m3u8url != null && m3u8url.length > 0) {
                    String playurl = m3u8url[0] + "/api/v1/live/media/" + liveid + ".m3u8" + "?token=" + getToken();
                    return playurl;
                }
            }
        }
        return null;
    }

    /**
     * Builds an on-demand address from the first vod base url as
     * base/api/v1/type/play/id.format?token=token. Example: type movie, id 7 and format mp4 give
     * base/api/v1/movie/play/7.mp4?token=T. A blank id or format, or no vod base, returns null;
     * the type itself is not checked.
     */
    public static String getMoviePlayUrlById(String type, String id, String format) {
        LogsOut.v(TAG, "通过节目id获取播放链接:" + id);
        if (getLoginSuccessInfo() != null) {
            String[] movieurl = getLoginSuccessInfo().getUrl_vod();
            if (!StringUtils.isTrimEmpty(id) && !StringUtils.isTrimEmpty(format) && movieurl != null && movieurl.length > 0) {
                String playurl = movieurl[0] + "/api/v1/" + type + "/play/" + id + "." + format + "?token=" + getToken();
                LogsOut.v(TAG, "通过节目id获取播放链接成功:" + id);
                return playurl;
            }
        }
        return null;
    }

    /**
     * Builds a catch-up address for one programme: start is passed through unchanged and offset is
     * the programme's length in seconds. Example: start 1000 and stop 4600 give offset 3600. Null
     * data, a blank live id or no live base url returns null.
     */
    public static String getPlayBackUrlById(EpgData data) {
        LogsOut.v(TAG, "通过节目id获取回看播放链接:" + (data == null ? null : data.toString()));
        if (getLoginSuccessInfo() != null) {
            String[] m3u8url = getLoginSuccessInfo().getUrl_live();
            if (data != null && !StringUtils.isTrimEmpty(data.getLiveId())) {
                if (m3u8url != null && m3u8url.length > 0) {

                    long duration = 60 * 60; //默认1小时
                    //兼容开始时间大于结束时间的情况
                    if (data.getStop() > data.getStart()) {
                        duration = data.getStop() - data.getStart();
                    }

                    LogsOut.v(TAG, "回看播放时长：" + duration);

                    String playurl = m3u8url[0] + "/api/v1/live/replay/" + data.getLiveId() + ".m3u8?start=" + data.getStart() + "&offset=" + duration + "&token=" + getToken();
                    return playurl;
                }
            }
        }
        return null;
    }

    /**
     * Starts from the live address for the item's id. For non-live items that have a saved
     * episode, it swaps in the vod address built from that episode's own type, id and format; with
     * no episode or no vod base, the live address is returned unchanged. For live items it may
     * also record the channel as last played. A null item, a blank id or no live base returns
     * null.
     */
    public static String getPlayUrlByLive(Live live) {
        LogsOut.v(TAG, "通过节目获取播放链接:" + live);
        if (getLoginSuccessInfo() != null && live != null) {
            String[] m3u8url = getLoginSuccessInfo().getUrl_live();
            String liveid = live.getId();
            if (!StringUtils.isTrimEmpty(liveid)) {
                if (m3u8url != null && m3u8url.length > 0) {
                    String playurl = m3u8url[0] + "/api/v1/live/media/" + liveid + ".m3u8?token=" + getToken();
                    if (!isLiveType(live.getType())) {
                        MovieDetailEp movieDetailEp = live.getPlayingMovieDetailEp();
                        if (movieDetailEp != null) {
                            String[] movieurl = getLoginSuccessInfo().getUrl_vod();
                            if (movieurl != null && movieurl.length > 0) {
                                playurl = movieurl[0] + "/api/v1/" + movieDetailEp.getType() + "/play/" + movieDetailEp.getId() + "." + movieDetailEp.getFormat() + "?token=" + getToken();
                            }
                        }

                    } else {
                        //保存最后播放的直播节目到文件
                        if (MyApplication.context() != null && MyApplication.context().getResources() != null && MyApplication.context().getResources().getBoolean(R.bool.saveToFileLastLive)) {
                            if (Contant.checkIfOurCompanyBox()) {
                                AccountSuccessInfo loginSuccessInfo = getLoginSuccessInfo();
                                // 上一次播放的直播节目
                                loginSuccessInfo.setLastLive(liveid);
                                loginSuccessInfo.setAppPkg("com.gplay.tools");
                                loginSuccessInfo.setXhid(Contant.getXHid(MyApplication.context()));
                                loginSuccessInfo.setXversion(Contant.getXVserion(MyApplication.context()));
                                FileUtils.writeFileString(FileUtils.FILE_PLAYER, GsonUtils.toJson(loginSuccessInfo));
                            }
                        }
                    }
                    LogsOut.v(TAG, "通过节目获取播放链接成功:" + liveid);
                    return playurl;
                }
            }
        }
        return null;
    }

    /**
     * Gathers up to six related items according to the item's type. Movies draw at random from
     * their own movie group, series from their own series group, and sport items from the whole
     * highlight list. Kids items draw from a movie group or fall back to the kids recommendations
     * in list order. Returns null for a null item, for other types, or when nothing matches.
     */
    public static List<Live> getRelListByLive(Live live) {
        LogsOut.v(TAG, "通过节目获取关联节目：" + live);
        List<Live> list = null;
        if (live != null) {
            if (isVodOrVodRecType(live.getType())) {
                if (mJsonMovieData != null) {
                    List<Categorys> cateList = mJsonMovieData.getAllList();
                    if (!ListUtil.isEmpty(cateList)) {
                        for (Categorys category : cateList) {
                            LogsOut.v(TAG, "通过节目获取关联节目->寻找相同分组:" + live.getCateid() + ";" + category);
                            // Groups are matched by cid against the item's cateid.
                            // setmJsonMovieData derives both from the same map key.
                            if (StringUtils.equals(live.getCateid(), category.getCid())) {
                                List<Live> refmovies = category.getList();
                                list = new ArrayList<>();
                                // The loop draws random indices until the list holds six items or
                                // every distinct item, because it repeats while the size is five
                                // or less. Example: a group of three distinct items yields all
                                // three in random order; a group of twenty yields six. Items
                                // already picked are skipped, and a new Random is created for each
                                // draw.
                                int distinctCount = new LinkedHashSet<Live>(refmovies).size();
                                do {
                                    Live live1 = refmovies.get(new Random().nextInt(refmovies.size()));
                                    if (!list.contains(live1)) {
                                        LogsOut.v(TAG, "通过节目获取关联电影节目成功：" + list.size());
                                        list.add(live1);
                                    }
                                } while (list.size() <= 5 && list.size() != distinctCount);
                                LogsOut.v(TAG, "通过节目获取关联电影节目成功：" + list.size());
                                return list;
                            }
                        }
                    }
                }
            } else if (isSeriesOrSeriesRecType(live.getType())) {
                if (mJsonSeriesData != null) {
                    List<Categorys> cateList = mJsonSeriesData.getAllList();
                    if (!ListUtil.isEmpty(cateList)) {
                        for (Categorys category : cateList) {
                            if (StringUtils.equals(live.getCateid(), category.getCid())) {
                                List<Live> refmovies = category.getList();
                                list = new ArrayList<>();
                                // Series groups use the same random draw, stopping at six picks or
                                // at the group's count of distinct items.
                                int distinctCount = new LinkedHashSet<Live>(refmovies).size();
                                do {
                                    Live live1 = refmovies.get(new Random().nextInt(refmovies.size()));
                                    if (!list.contains(live1)) {
                                        list.add(live1);
                                    }
                                } while (list.size() <= 5 && list.size() != distinctCount);
                                LogsOut.v(TAG, "通过节目获取关联剧集节目成功：" + list.size());
                                return list;
                            }
                        }
                    }
                }
            } else if (isKidsOrKidsRecType(live.getType())) {
                if (mJsonMovieData != null) {
                    List<Categorys> cateList = mJsonMovieData.getAllList();
                    if (!ListUtil.isEmpty(cateList)) {
                        for (Categorys category : cateList) {
                            LogsOut.v(TAG, "通过节目获取关联节目->寻找相同分组:" + live.getCateid() + ";" + category);
                            if (StringUtils.equals(live.getCateid(), category.getCid())) {
                                List<Live> refmovies = category.getList();
                                list = new ArrayList<>();
                                int distinctCount = new LinkedHashSet<Live>(refmovies).size();
                                do {
                                    Live live1 = refmovies.get(new Random().nextInt(refmovies.size()));
                                    if (!list.contains(live1)) {
                                        LogsOut.v(TAG, "通过节目获取关联电影节目成功：" + list.size());
                                        list.add(live1);
                                    }
                                } while (list.size() <= 5 && list.size() != distinctCount);
                                LogsOut.v(TAG, "通过节目获取关联电影节目成功：" + list.size());
                                return list;
                            } else {
                                if (mJsonKidsRecData != null) {
                                    List<Object> objects = mJsonKidsRecData.getRecList();
                                    if (objects != null) {
                                        LogsOut.v(TAG, "objects：" + objects.size());
                                        list = new ArrayList<Live>();
                                        for (Object o : objects) {
                                            if (o instanceof Live) {
                                                Live live1 = (Live) o;
                                                // Copies the background into the icon field of the
                                                // shared recommendation object, so every later
                                                // reader of the kids recommendations sees the
                                                // changed icon. Non-Live entries are skipped, and
                                                // collection stops as soon as the list exceeds five,
                                                // that is, at six items.
                                                live1.setIcon(live1.getBackground());
                                                list.add(live1);
                                            }
                                            if (list.size() > 5) {
                                                break;
                                            }
                                        }
                                        LogsOut.v(TAG, "通过节目获取关联电影rec节目成功：" + list.size());
                                        return list;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no movie catalogue, the kids path uses the kids recommendations alone,
                    // with the same six-item cap and the same icon change.
                    if (mJsonKidsRecData != null) {
                        List<Object> objects = mJsonKidsRecData.getRecList();
                        if (objects != null) {
                            LogsOut.v(TAG, "objects：" + objects.size());
                            list = new ArrayList<Live>();
                            for (Object o : objects) {
                                if (o instanceof Live) {
                                    Live live1 = (Live) o;
                                    live1.setIcon(live1.getBackground());
                                    list.add(live1);
                                }
                                if (list.size() > 5) {
                                    break;
                                }
                            }
                            LogsOut.v(TAG, "通过节目获取关联电影rec节目成功：" + list.size());
                            return list;
                        }
                    }
                }
            } else if (isSportType(live.getType())) {
                // Sport items draw from the whole highlight list, ignoring category, under the
                // same random six-item rule.
                if (!ListUtil.isEmpty(mSportHighlightPlayList)) {
                    list = new ArrayList<>();
                    int distinctCount = new LinkedHashSet<Live>(mSportHighlightPlayList).size();
                    do {
                        Live live1 = mSportHighlightPlayList.get(new Random().nextInt(mSportHighlightPlayList.size()));
                        LogsOut.v(TAG, " aa  live1：" + live1);
                        if (!list.contains(live1)) {
                            list.add(live1);
                            LogsOut.v(TAG, " aa  add：");
                        }
                        LogsOut.v(TAG, "result.size()：" + list.size());
                    } while (list.size() <= 5 && list.size() != distinctCount);
                    LogsOut.v(TAG, "通过节目获取关联剧集节目成功：" + list.size());
                    return list;
                }
            }
        }
        return list;
    }

    /**
     * Finds up to six items whose titles contain a word from the source title. The title is
     * lowercased and split on single spaces; words rejected by isInvalidKey are skipped and each
     * remaining word is searched in turn. The catalogues searched, and their order, depend on the
     * source type. A null item or a blank title gives an empty list, as does any type outside
     * movies, series and kids.
     */
    public static List<Live> getRelListByLiveName(Live live) {
        LogsOut.v(TAG, "通过节目名获取关联节目：" + live);
        List<Live> relList = new ArrayList<>();

        if (live != null) {
            String title = live.getTitle();
            if (!StringUtils.isTrimEmpty(title)) {
                // Splitting on a single space means a double space produces an empty key, which
                // isInvalidKey rejects. Example: "The Big Day" gives the keys "the", "big" and
                // "day", and "the" is skipped.
                String[] keys = title.toLowerCase().split(" ");
                if (keys != null) {
                    for (String key : keys) {
                        LogsOut.v(TAG, "关联节目->关键字拆分:" + key + ";长度:" + keys.length);
                        if (isInvalidKey(key)) {
                            LogsOut.v(TAG, "关联节目->无效关键字，不去查询");
                            continue;
                        }
                        if (isVodOrVodRecType(live.getType())) {
                            if (mJsonMovieData != null) {
                                List<Categorys> cateList = mJsonMovieData.getAllList();
                                if (!ListUtil.isEmpty(cateList)) {
                                    for (Categorys category : cateList) {
                                        if (category != null) {
                                            List<Live> refmovies = category.getList();
                                            for (Live mcinmatch : refmovies) {
                                                if (mcinmatch != null && mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().contains(key)) {
                                                    // A candidate must not already be in the result,
                                                    // must not equal the source item and must not be
                                                    // adult. The level rule keeps kids results for kids
                                                    // sources: a source below level 7 accepts only
                                                    // candidates below 7, while a source at level 7 or
                                                    // above accepts any level.
                                                    if (isCludeLive(relList, mcinmatch) == null && !live.equals(mcinmatch) && !mcinmatch.getIsAdult()) {
                                                        if ((live.getLevel() < 7 && mcinmatch.getLevel() < 7) || live.getLevel() >= 7) {
                                                            relList.add(mcinmatch);
                                                        }
                                                    }
                                                }
                                                // The size check runs after every candidate, whether
                                                // it matched or not, so the method returns as soon
                                                // as six items have been collected.
                                                if (relList.size() > 5) {
                                                    return relList;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (mJsonSeriesData != null) {
                                List<Categorys> cateList = mJsonSeriesData.getAllList();
                                if (!ListUtil.isEmpty(cateList)) {
                                    for (Categorys category : cateList) {
                                        if (category != null) {
                                            List<Live> refmovies = category.getList();
                                            for (Live mcinmatch : refmovies) {
                                                if (mcinmatch != null && mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().contains(key)) {
                                                    if (isCludeLive(relList, mcinmatch) == null && !live.equals(mcinmatch) && !mcinmatch.getIsAdult()) {
                                                        if ((live.getLevel() < 7 && mcinmatch.getLevel() < 7) || live.getLevel() >= 7) {
                                                            relList.add(mcinmatch);
                                                        }
                                                    }
                                                }
                                                if (relList.size() > 5) {
                                                    return relList;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // If movie recommendations with a list are loaded, their Live entries
                            // are appended until there are six items, without the duplicate check
                            // used above and with backgrounds copied into icons. The method then
                            // returns here, so later keys are never searched. The series and kids
                            // branches below end the same way with their own recommendation sets.
                            if (mJsonMovieRecData != null) {
                                List<Object> objects = mJsonMovieRecData.getRecList();
                                if (objects != null) {
                                    LogsOut.v(TAG, "objects：" + objects.size());
                                    for (Object o : objects) {
                                        if (o instanceof Live) {
                                            Live live1 = (Live) o;
                                            live1.setIcon(live1.getBackground());
                                            relList.add(live1);
                                        }
                                        if (relList.size() > 5) {
                                            break;
                                        }
                                    }
                                    LogsOut.v(TAG, "通过节目获取关联电影rec节目成功：" + relList.size());
                                    return relList;
                                }
                            }
                        } else if (isSeriesOrSeriesRecType(live.getType())) {
                            // Series sources search the series catalogue first, then movies, then
                            // the series recommendations.
                            if (mJsonSeriesData != null) {
                                List<Categorys> cateList = mJsonSeriesData.getAllList();
                                if (!ListUtil.isEmpty(cateList)) {
                                    for (Categorys category : cateList) {
                                        if (category != null) {
                                            List<Live> refmovies = category.getList();
                                            for (Live mcinmatch : refmovies) {
                                                if (mcinmatch != null && mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().contains(key)) {
                                                    if (isCludeLive(relList, mcinmatch) == null && !live.equals(mcinmatch) && !mcinmatch.getIsAdult()) {
                                                        if ((live.getLevel() < 7 && mcinmatch.getLevel() < 7) || live.getLevel() >= 7) {
                                                            relList.add(mcinmatch);
                                                        }
                                                    }
                                                }
                                                if (relList.size() > 5) {
                                                    return relList;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (mJsonMovieData != null) {
                                List<Categorys> cateList = mJsonMovieData.getAllList();
                                if (!ListUtil.isEmpty(cateList)) {
                                    for (Categorys category : cateList) {
                                        if (category != null) {
                                            List<Live> refmovies = category.getList();
                                            for (Live mcinmatch : refmovies) {
                                                if (mcinmatch != null && mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().contains(key)) {
                                                    if (isCludeLive(relList, mcinmatch) == null && !live.equals(mcinmatch) && !mcinmatch.getIsAdult()) {
                                                        if ((live.getLevel() < 7 && mcinmatch.getLevel() < 7) || live.getLevel() >= 7) {
                                                            relList.add(mcinmatch);
                                                        }
                                                    }
                                                }
                                                if (relList.size() > 5) {
                                                    return relList;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (mJsonSeriesRecData != null) {
                                List<Object> objects = mJsonSeriesRecData.getRecList();
                                if (objects != null) {
                                    LogsOut.v(TAG, "objects：" + objects.size());
                                    for (Object o : objects) {
                                        if (o instanceof Live) {
                                            Live live1 = (Live) o;
                                            live1.setIcon(live1.getBackground());
                                            relList.add(live1);
                                        }
                                        if (relList.size() > 5) {
                                            break;
                                        }
                                    }
                                    LogsOut.v(TAG, "通过节目获取关联电影rec节目成功：" + relList.size());
                                    return relList;
                                }
                            }
                        } else if (isKidsOrKidsRecType(live.getType())) {
                            // Kids sources require every candidate from either catalogue to be
                            // below level 7, whatever the source's own level.
                            if (mJsonMovieData != null) {
                                List<Categorys> cateList = mJsonMovieData.getAllList();
                                if (!ListUtil.isEmpty(cateList)) {
                                    for (Categorys category : cateList) {
                                        LogsOut.v(TAG, "通过节目获取关联节目->寻找相同分组:" + live.getCateid() + ";" + category);
                                        if (category != null) {
                                            List<Live> refmovies = category.getList();
                                            for (Live mcinmatch : refmovies) {
                                                if (mcinmatch != null && mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().contains(key)) {
                                                    if ((mcinmatch.getLevel() < 7) && isCludeLive(relList, mcinmatch) == null && !live.equals(mcinmatch) && !mcinmatch.getIsAdult()) {
                                                        relList.add(mcinmatch);
                                                    }
                                                }
                                                if (relList.size() > 5) {
                                                    return relList;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (mJsonSeriesData != null) {
                                List<Categorys> cateList = mJsonSeriesData.getAllList();
                                if (!ListUtil.isEmpty(cateList)) {
                                    for (Categorys category : cateList) {
                                        if (category != null) {
                                            List<Live> refmovies = category.getList();
                                            for (Live mcinmatch : refmovies) {
                                                if (mcinmatch != null && mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().contains(key)) {
                                                    if (isCludeLive(relList, mcinmatch) == null && !live.equals(mcinmatch) && !mcinmatch.getIsAdult()) {
                                                        if (mcinmatch.getLevel() < 7) {
                                                            relList.add(mcinmatch);
                                                        }
                                                    }
                                                }
                                                if (relList.size() > 5) {
                                                    return relList;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (mJsonKidsRecData != null) {
                                List<Object> objects = mJsonKidsRecData.getRecList();
                                if (objects != null) {
                                    LogsOut.v(TAG, "objects：" + objects.size());
                                    for (Object o : objects) {
                                        if (o instanceof Live) {
                                            Live live1 = (Live) o;
                                            live1.setIcon(live1.getBackground());
                                            relList.add(live1);
                                        }
                                        if (relList.size() > 5) {
                                            break;
                                        }
                                    }
                                    LogsOut.v(TAG, "通过节目获取关联电影rec节目成功：" + relList.size());
                                    return relList;
                                }
                            }
                        }
                    }
                }

            }
        }
        return relList;
    }

    /**
     * Rejects keys that are too common to search by: blank keys, season tags s1 to s35, short
     * English words, the language codes en and pt, a few numbers and symbols, and the quality tags
     * sd, hd, fhd and h265. getRelListByLiveName passes keys that are already lowercased.
     */
    private static boolean isInvalidKey(String key) {
        return StringUtils.isTrimEmpty(key) || key.equals("s1") || key.equals("s2") || key.equals("s3") || key.equals("s4") || key.equals("s5")
                || key.equals("s6") || key.equals("s7") || key.equals("s8") || key.equals("s9") || key.equals("s10")
                || key.equals("s11") || key.equals("s12") || key.equals("s13") || key.equals("s14") || key.equals("s15")
                || key.equals("s16") || key.equals("s17") || key.equals("s18") || key.equals("s19") || key.equals("s20")
                || key.equals("s21") || key.equals("s22") || key.equals("s23") || key.equals("s24") || key.equals("s25")
                || key.equals("s26") || key.equals("s27") || key.equals("s28") || key.equals("s29") || key.equals("s30")
                || key.equals("s31") || key.equals("s32") || key.equals("s33") || key.equals("s34") || key.equals("s35")
                || key.equals("en") || key.equals("pt") || key.equals("the") || key.equals("of") || key.equals("and")
                || key.equals("this") || key.equals("as") || key.equals("is") || key.equals("for") || key.equals("in")
                || key.equals("a") || key.equals("with") || key.equals("c") || key.equals("on") || key.equals("if")
                || key.equals("x") || key.equals("3") || key.equals("15") || key.equals("22") || key.equals("an") || key.equals("I")
                || key.equals("II") || key.equals("III") || key.equals("&") || key.equals("+") || key.equals("sd")
                || key.equals("hd") || key.equals("fhd") || key.equals("h265");
    }

    /**
     * Reports whether the list holds a group with the same cid. A null list or null group gives
     * false.
     */
    private static boolean isContainCategorys(List<Categorys> list, Categorys categorys) {
        if (list != null && categorys != null) {
            for (Categorys cs : list) {
                if (cs != null && StringUtils.equals(cs.getCid(), categorys.getCid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any movie or series title equals the given title, ignoring case. Movies are
     * checked first. A blank title gives false without searching.
     */
    public static boolean isVodOrSeriesByTitle(String liveTitle) {
        LogsOut.v(TAG, "判断电影中是否有该数据:" + liveTitle);
        if (!StringUtils.isTrimEmpty(liveTitle)) {
            if (mJsonMovieData != null) {
                List<Categorys> cateList = mJsonMovieData.getAllList();
                if (cateList != null) {
                    for (Categorys category : cateList) {
                        List<Live> refmovies = category.getList();
                        if (refmovies != null) {
                            for (Live mcinmatch : refmovies) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getTitle(), liveTitle)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            if (mJsonSeriesData != null) {
                List<Categorys> cateList = mJsonSeriesData.getAllList();
                if (cateList != null) {
                    for (Categorys category : cateList) {
                        List<Live> refmovies = category.getList();
                        if (refmovies != null) {
                            for (Live mcinmatch : refmovies) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getTitle(), liveTitle)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Exact title match that ignores case and every space, searching movies first and then series,
     * so "Big Day" matches "bigday". The first hit in catalogue order is returned. The error log
     * after the movie scan only means no movie matched; series are still tried next.
     */
    public static Live getVodByName(String key) {
        LogsOut.v(TAG, "根据节目名获取点播节目信息:" + key);
        List<Live> relList = new ArrayList<>();
        if (mJsonMovieData != null && key != null) {
            List<Categorys> cateList = mJsonMovieData.getAllList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mcatelist = categorys.getList();
                        if (!ListUtil.isEmpty(mcatelist)) {
                            for (Live mcinmatch : mcatelist) {
                                if (mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().replace(" ", "").trim().equalsIgnoreCase(key.toLowerCase().replace(" ", "").trim())) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            } else {
                LogsOut.v(TAG, "电影节目列表为空:" + key);
            }
            LogsOut.e(TAG, "未查询到电影数据");
        } else {
            LogsOut.v(TAG, "电影数据为空:" + key);
        }

        if (mJsonSeriesData != null && key != null) {
            List<Categorys> cateList = mJsonSeriesData.getAllList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mcatelist = categorys.getList();
                        if (!ListUtil.isEmpty(mcatelist)) {
                            for (Live mcinmatch : mcatelist) {
                                if (mcinmatch.getTitle() != null && mcinmatch.getTitle().toLowerCase().replace(" ", "").trim().equalsIgnoreCase(key.toLowerCase().replace(" ", "").trim())) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            } else {
                LogsOut.v(TAG, "剧集列表数据为空:" + key);
            }
            LogsOut.e(TAG, "未查询到剧集数据");
        } else {
            LogsOut.v(TAG, "剧集数据为空:" + key);
        }

        return null;
    }


    /**
     * 直播回看epg日期
     */
    public static List<EpgData> getEpgDataList(EpgInfo epgInfo) {
        // Reduces the guide to one entry per date string. From API 24, a TreeSet ordered by
        // time_date keeps the first entry for each date and returns the entries sorted by that
        // string. Older versions keep the first entry per date in input order, without sorting.
        // Example: dates [d2, d1, d2] give [d1, d2] on API 24 and above, and [d2, d1] below.
        LogsOut.v(TAG, "获得epg日期列表");
        List<EpgData> result = new ArrayList<EpgData>();
        if (epgInfo != null) {
            List<EpgData> datas = epgInfo.getData();
            if (!ListUtil.isEmpty(datas)) {
                if (Build.VERSION.SDK_INT >= 24) {
                    // Dates are compared as strings, so the result is in calendar order only when
                    // the date format sorts that way as text.
                    result = datas.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(EpgData::getTime_date))), ArrayList::new));
                } else {

                    for (int s = 0; s < datas.size(); s++) {
                        EpgData epgData = datas.get(s);//每一个日期信息
                        boolean isExist = false;
                        for (EpgData data : result) {//再遍历集合有没有已经存在的
                            if (StringUtils.equals(data.getTime_date(), epgData.getTime_date())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            result.add(epgData);
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * 根据选择的日期获取该日期下所有节目单
     */
    public static List<EpgData> getEpgTimeList(EpgInfo epgInfo, String initfocused) {
        // Collects every entry whose date equals initfocused, ignoring case, in guide order. A
        // blank date or a null guide gives an empty list.
        LogsOut.v(TAG, "根据日期获得所有epg节目：" + initfocused);
        List<EpgData> result = new ArrayList<EpgData>();
        if (!StringUtils.isTrimEmpty(initfocused) && epgInfo != null) {
            List<EpgData> datas = epgInfo.getData();
            if (!ListUtil.isEmpty(datas)) {
                for (EpgData epgData : datas) {
                    if (StringUtils.equalsIgnoreCase(epgData.getTime_date(), initfocused)) {
                        result.add(epgData);
                    }
                }
            }
        }

        return result;
    }

    /**
     * 预约epg日期
     */
    public static List<EpgData> getSubEpgDataList(List<EpgData> datas) {
        // Same one-entry-per-date reduction as getEpgDataList, applied to a plain list of
        // subscribed entries.
        LogsOut.v(TAG, "获得epg预约日期列表");
        List<EpgData> result = new ArrayList<EpgData>();
        if (!ListUtil.isEmpty(datas)) {
            if (Build.VERSION.SDK_INT >= 24) {
                result = datas.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(EpgData::getTime_date))), ArrayList::new));
            } else {
                for (int s = 0; s < datas.size(); s++) {
                    EpgData epgData = datas.get(s);//每一个日期信息
                    boolean isExist = false;
                    for (EpgData data : result) {//再遍历集合有没有已经存在的
                        if (StringUtils.equals(data.getTime_date(), epgData.getTime_date())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        result.add(epgData);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 根据选择的日期获取该日期下所有预约节目单
     */
    public static List<EpgData> getSubEpgTimeList(List<EpgData> datas, String initfocused) {
        // Collects the entries whose date equals initfocused, ignoring case, in list order. Unlike
        // getEpgTimeList, the date is not checked for blank first.
        LogsOut.v(TAG, "根据日期获得所有epg节目：" + initfocused);
        List<EpgData> result = new ArrayList<EpgData>();
        if (!ListUtil.isEmpty(datas)) {
            for (EpgData epgData : datas) {
                if (StringUtils.equalsIgnoreCase(epgData.getTime_date(), initfocused)) {
                    result.add(epgData);
                }
            }
        }
        return result;
    }

    /**
     * 根据当前节目播放到哪一节，获取下一节节目
     */
    public static EpgData getNextEpgData(EpgInfo epgInfo) {
        // The current time is taken in seconds, since getStop is compared with currentTimeMillis /
        // 1000. The first entry whose stop is still ahead counts as current, and the entry after
        // it is returned. Example: stops [100, 200, 300] at time 150 return the third entry. When
        // the current entry is the last one, or every entry has ended, the result is null.
        LogsOut.v(TAG, "获得下一个epg信息");
        if (epgInfo != null) {
            List<EpgData> datas = epgInfo.getData();
            if (!ListUtil.isEmpty(datas)) {
                for (int i = 0; i < datas.size(); i++) {
                    EpgData epgData = datas.get(i);
                    if (epgData.getStop() > System.currentTimeMillis() / 1000) {//在此时间段内
                        if ((i + 1) < datas.size()) {
                            epgData = datas.get(i + 1);//获取下一个的数据
                            return epgData;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据当前节目播放到哪一节，获取下一节节目
     */
    public static EpgData getNextEpgDataByList(List<EpgData> arrayList) {
        // List version of getNextEpgData, using the same seconds-based rule.
        LogsOut.v(TAG, "获得下一个epg信息");
        if (!ListUtil.isEmpty(arrayList)) {
            for (int i = 0; i < arrayList.size(); i++) {
                EpgData epgData = arrayList.get(i);
                if (epgData.getStop() > System.currentTimeMillis() / 1000) {//在此时间段内
                    if ((i + 1) < arrayList.size()) {
                        epgData = arrayList.get(i + 1);//获取下一个的数据
                        return epgData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据当前节目播放到哪一节，获取当前节目的epg信息
     */
    public static EpgData getCurrEpgData(EpgInfo epgInfo) {
        // Returns the first entry whose stop is later than now in seconds; with stops [100, 200]
        // at time 150 that is the second entry. The start time is not checked, so an entry that
        // has not begun yet can also be returned.
        LogsOut.v(TAG, "获得当前的epg信息");
        if (epgInfo != null) {
            List<EpgData> datas = epgInfo.getData();
            if (!ListUtil.isEmpty(datas)) {
                for (int i = 0; i < datas.size(); i++) {
                    EpgData epgData = datas.get(i);
                    if (epgData.getStop() > System.currentTimeMillis() / 1000) {//在此时间段内
                        return epgData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据当前节目播放到哪一节，获取当前节目的epg信息
     */
    public static EpgData getCurrEpgDataByList(List<EpgData> arrayList) {
        // List version of getCurrEpgData, using the same seconds-based rule.
        LogsOut.v(TAG, "获得当前的epg信息");
        if (!ListUtil.isEmpty(arrayList)) {
            for (int i = 0; i < arrayList.size(); i++) {
                EpgData epgData = arrayList.get(i);
                if (epgData.getStop() > System.currentTimeMillis() / 1000) {//在此时间段内
                    LogsOut.v(TAG, "定位到当前epg信息：" + epgData);
                    return epgData;
                }
            }
        }
        return null;
    }

    //判断epg节目是否可以回看
    public static boolean isPlaybackEpgDate(EpgData epgData) {
        // Catch-up is allowed when the entry's channel is found in the live catalogue, that
        // channel's back flag is set and the programme started before now, counted in seconds. A
        // programme still on air qualifies. An unknown channel, a blank id or a programme in the
        // future gives false.
        if (epgData != null && !StringUtils.isTrimEmpty(epgData.getLiveId())) {
            Live live = getLiveByLiveId(epgData.getLiveId());
            if (live != null && live.getBack() && epgData.getStart() < System.currentTimeMillis() / 1000) {
                LogsOut.v(TAG, "判断是否允许回看播放:" + epgData.getStart() + ";" + System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }


    /**
     * Overwritten from the stored preference every time a live, movie or series catalogue is set.
     * A value set here therefore lasts only until the next such call.
     */
    public static void setIsShowAdult(boolean isShowAdult) {
        SeparateS1Product.isShowAdult = isShowAdult;
    }

    public static boolean getIsShowAdult() {
        return isShowAdult;
    }

    /**
     * Stored as given, with no check that the item belongs to the loaded catalogue; clear resets
     * it to null.
     */
    public static void setCurrLive(Live currLive) {
        CURR_LIVE = currLive;
    }

    public static Live getCurrLive() {
        return CURR_LIVE;
    }

    /**
     * Treats the first live history row as the most recent and returns the catalogue item with
     * that id. Returns null when history is empty or the id is not in the catalogue.
     */
    public static Live getLastHisLive() {
        LogsOut.v(TAG, "获得最后播放的直播节目");
        List<Live> hislive = getHisList("premiumLive");
        if (!ListUtil.isEmpty(hislive)) {
            return getLiveByLiveId(hislive.get(0).getId());
        }
        return null;
    }

    /**
     * Movie version: takes the first premiumVod history row and resolves its id in the movie
     * catalogue.
     */
    public static Live getLastHisMovie() {
        LogsOut.v(TAG, "获得最后播放的电影节目");
        List<Live> hismovie = getHisList("premiumVod");
        if (!ListUtil.isEmpty(hismovie)) {
            return getMovieByLiveId(hismovie.get(0).getId());
        }
        return null;
    }

    /**
     * Series version: takes the first premiumSerials history row and resolves its id in the series
     * catalogue.
     */
    public static Live getLastHisSeries() {
        LogsOut.v(TAG, "获得最后播放的剧集节目");
        List<Live> hismatch = getHisList("premiumSerials");
        if (!ListUtil.isEmpty(hismatch)) {
            return getSeriesByLiveId(hismatch.get(0).getId());
        }
        return null;
    }

    /**
     * Searches every live group for an id that is equal ignoring case and returns the first item
     * found. A channel listed in two groups therefore resolves to its entry in the earlier group.
     */
    public static Live getLiveByLiveId(String liveid) {
        LogsOut.v(TAG, "根据节目id获取直播节目信息:" + liveid);
        List<Live> relList = new ArrayList<>();
        if (mJsonData != null) {
            List<Categorys> cateList = mJsonData.getList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getId(), liveid)) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static Live getMovieByLiveId(String liveid) {
        LogsOut.v(TAG, "根据节目id获取电影节目信息:" + liveid);
        List<Live> relList = new ArrayList<>();
        if (mJsonMovieData != null) {
            List<Categorys> cateList = mJsonMovieData.getAllList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getId(), liveid)) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Matches the whole movie title ignoring case. Unlike getVodByName, spaces count. Returns null
     * for a null item or when no movie catalogue is loaded.
     */
    public static Live getMovieByLiveName(Live live) {
        if (live != null && mJsonMovieData != null) {
            List<Live> relList = new ArrayList<>();
            List<Categorys> cateList = mJsonMovieData.getAllList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getTitle(), live.getTitle())) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static Live getSeriesByLiveId(String liveid) {
        LogsOut.v(TAG, "根据节目id获取剧集节目信息:" + liveid);
        List<Live> relList = new ArrayList<>();
        if (mJsonSeriesData != null) {
            List<Categorys> cateList = mJsonSeriesData.getAllList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getId(), liveid)) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Series version of the whole-title match, with the same case rule and the same null results.
     */
    public static Live getSeriesByLiveName(Live live) {
        LogsOut.v(TAG, "根据节目名获取剧集节目信息:" + live);
        List<Live> relList = new ArrayList<>();
        if (mJsonSeriesData != null && live != null) {
            List<Categorys> cateList = mJsonSeriesData.getAllList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getTitle(), live.getTitle())) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static Category getSeriesCategoryByID(String categoryid) {
        if (mJsonSeriesData != null) {
            List<Category> mCategorys = mJsonSeriesData.getCategory();
            if (mCategorys != null) {
                for (Category category : mCategorys) {
                    if (category != null && StringUtils.equals(category.getId(), categoryid)) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    public static Category getMovieCategoryByID(String categoryid) {
        if (mJsonMovieData != null) {
            List<Category> mCategorys = mJsonMovieData.getCategory();
            if (mCategorys != null) {
                for (Category category : mCategorys) {
                    if (category != null && StringUtils.equals(category.getId(), categoryid)) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Works on a list the caller supplies, so the movie and series setters can resolve a map key
     * against the incoming categories before they are stored.
     */
    public static Category getMovieCategoryByID(List<Category> json, String categoryid) {
        if (!ListUtil.isEmpty(json)) {
            for (Category category : json) {
                if (category != null && StringUtils.equals(category.getId(), categoryid)) {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * Finds the first group holding the item, then returns the category for that item's own
     * cateid. The answer can therefore differ from the group the item was found in.
     */
    public static Category getLiveFirstCategoryByLiveID(String liveid) {
        if (mJsonData != null && !StringUtils.isTrimEmpty(liveid)) {
            List<Categorys> mCategorys = mJsonData.getList();
            if (mCategorys != null) {
                for (Categorys categorys : mCategorys) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getId(), liveid)) {
                                    return getLiveCategoryByID(mcinmatch.getCateid());
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Movie version: the category comes from the found item's cateid, looked up among the movie
     * categories.
     */
    public static Category getMovieFirstCategoryByLiveID(String liveid) {
        if (mJsonMovieData != null && !StringUtils.isTrimEmpty(liveid)) {
            List<Categorys> mCategorys = mJsonMovieData.getAllList();
            if (mCategorys != null) {
                for (Categorys categorys : mCategorys) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getId(), liveid)) {
                                    return getMovieCategoryByID(mcinmatch.getCateid());
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Series version of the same lookup through the item's cateid.
     */
    public static Category getSeriesFirstCategoryByLiveID(String liveid) {
        if (mJsonSeriesData != null && !StringUtils.isTrimEmpty(liveid)) {
            List<Categorys> mCategorys = mJsonSeriesData.getAllList();
            if (mCategorys != null) {
                for (Categorys categorys : mCategorys) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                if (StringUtils.equalsIgnoreCase(mcinmatch.getId(), liveid)) {
                                    return getSeriesCategoryByID(mcinmatch.getCateid());
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    //获取显示用的SN
    public static String getShowSN(Context context) {
        // Chooses the name shown as the serial. A stored email name wins; otherwise the stored
        // registration name is used; otherwise Contant.getSnId is asked, given the login serial.
        // The registration and getSnId values are cut before the last occurrence of the app_sn
        // text when it appears after position 0. Example: if that text starts at index 5, the
        // first five characters remain. The email name is returned uncut.
        String sn;
        if (getLoginSuccessInfo() != null) {
            sn = getLoginSuccessInfo().getSn();
            if (!StringUtils.isTrimEmpty(sn)) {
                int lastIndexOf = sn.lastIndexOf((String) context.getText(R.string.app_sn));
                // lastIndexOf gives -1 when the text is missing and 0 when the value starts with
                // it. In both cases the value is kept whole.
                if (sn.length() > lastIndexOf && lastIndexOf > 0) {
                    sn = sn.substring(0, lastIndexOf);
                }
            }
        } else {
            sn = null;
        }
        String emailName = MySharedPreferences.getStringSec(context, "email_name1", "");
        String registerName = MySharedPreferences.getStringSec(context, "register_eidt1", "");
        if (StringUtils.isTrimEmpty(emailName)) {
            if (!StringUtils.isTrimEmpty(registerName)) {
                int lastIndexOf = registerName.lastIndexOf("" + context.getString(R.string.app_sn));
                if (registerName.length() > lastIndexOf && lastIndexOf > 0) {
                    emailName = registerName.substring(0, lastIndexOf);
                } else {
                    emailName = registerName;
                }
            } else {
                emailName = Contant.getSnId(context, sn);
                if (!StringUtils.isTrimEmpty(emailName)) {
                    int lastIndexOf = emailName.lastIndexOf("" + context.getString(R.string.app_sn));
                    if (emailName.length() > lastIndexOf && lastIndexOf > 0) {
                        emailName = emailName.substring(0, lastIndexOf);
                    }
                }
            }
        }
        return emailName;
    }

    public static JsonLiveAll getmJsonData() {
        return mJsonData;
    }

    public static JsonMovieAll getmJsonMovieData() {
        return mJsonMovieData;
    }

    public static JsonMovieAll getmJsonSeriesData() {
        return mJsonSeriesData;
    }

    /**
     * Builds kids content lazily on the first call made while both the movie and series catalogues
     * are loaded. The result is cached until clear or setmJsonKidsData replaces it, so later
     * catalogue updates do not show up in it. Categories with levels 1 to 6 are collected from
     * movies and then from series. Every group whose cid equals one of those ids, ignoring case,
     * is included.
     */
    public static JsonMovieAll getmJsonKidsData() {
        if (mJsonKidsData == null && mJsonMovieData != null && mJsonSeriesData != null) {
            JsonMovieAll mKidsAll = new JsonMovieAll();
            List<Category> mCategoryList = new ArrayList<>();
            List<Categorys> mAllList = new ArrayList<>();

            //获得电影内的儿童内容
            List<Category> mvCategoryList = mJsonMovieData.getCategory();
            List<Categorys> mvList = mJsonMovieData.getAllList();
            if (mvCategoryList != null) {
                for (Category c : mvCategoryList) {
                    if (c != null && c.getLevel() < 7 && c.getLevel() > 0) {
                        mCategoryList.add(c);
                    }
                }
            }

            if (mvList != null) {
                for (Categorys cs : mvList) {
                    if (cs != null) {
                        for (Category c : mCategoryList) {
                            if (c != null && StringUtils.equalsIgnoreCase(c.getId(), cs.getCid())) {
                                mAllList.add(cs);
                            }
                        }
                    }
                }
            }


            //获得剧集内的儿童内容
            List<Category> msCategoryList = mJsonSeriesData.getCategory();
            List<Categorys> msList = mJsonSeriesData.getAllList();
            if (msCategoryList != null) {
                for (Category c : msCategoryList) {
                    if (c != null && c.getLevel() < 7 && c.getLevel() > 0) {
                        mCategoryList.add(c);
                    }
                }
            }

            if (msList != null) {
                for (Categorys cs : msList) {
                    if (cs != null) {
                        // Series groups are matched against the combined list, which already holds
                        // the movie categories. So a series group whose cid equals a movie kids
                        // category id is also included.
                        for (Category c : mCategoryList) {
                            if (c != null && StringUtils.equalsIgnoreCase(c.getId(), cs.getCid())) {
                                mAllList.add(cs);
                            }
                        }
                    }
                }
            }

            mKidsAll.setCategory(mCategoryList);
            mKidsAll.setAllList(mAllList);
            mJsonKidsData = mKidsAll;
        }
        return mJsonKidsData;
    }

    public static JsonRecAll getmJsonMovieRecData() {
        return mJsonMovieRecData;
    }

    public static JsonRecAll getmJsonSeriesRecData() {
        return mJsonSeriesRecData;
    }

    public static void setFirstStart(boolean firstStart) {
        isFirstStart = firstStart;
    }

    public static boolean getFirstStart() {
        return isFirstStart;
    }

    /**
     * Resolves favourite rows for a form type. Live rows are swapped for the catalogue's own equal
     * item, so its flags and positions match the channel list. Live favourites missing from the
     * catalogue, and all live rows while no catalogue is loaded, are dropped. Rows of other types
     * are kept as read. The result is sorted with SortUtils.sortLiveListNum and is never null.
     */
    public static List<Live> getFavList(String formtype) {
        List<Live> flist = new ArrayList<>();
        List<Live> datas = DB_DAO.getInstance(MyApplication.context()).getFavList(formtype);
        if (datas != null) {
            for (Live matchefavlist : datas) {
                // The catalogue's group list must be non-null while this loop runs; a group without an
                // item list is skipped.
                if (StringUtils.equalsIgnoreCase("premiumLive", matchefavlist.getType())) {
                    if (mJsonData != null) {
                        boolean isBreak = false;
                        List<Categorys> categorys = mJsonData.getList();
                        for (Categorys category : categorys) {
                            List<Live> matches = category.getList();
                            if (matches == null) continue;
                            for (Live match : matches) {
                                if (match != null && match.equals(matchefavlist)) {
                                    flist.add(match);
                                    isBreak = true;
                                    break;
                                }
                            }
                            if (isBreak) {
                                break;
                            }
                        }
                    }
                } else {
                    flist.add(matchefavlist);
                }
            }
        }
        if (!ListUtil.isEmpty(flist)) {
            SortUtils.sortLiveListNum(flist);
        }
        return flist;
    }

    /**
     * Adds history time and lock state to every favourite of any type and clears the playing flag.
     * Live entries are the catalogue's own objects, so these changes also reach the channel lists.
     */
    public static List<Live> getAllFavList() {
        List<Live> flist = null;
        flist = getFavList(null);
        if (!ListUtil.isEmpty(flist)) {
            List<Live> hismatchelist = getHisList(null);
            List<Live> locklist = getLockList(null);
            for (int i = 0; i < flist.size(); i++) {
                Live l = flist.get(i);
                if (l != null) {
                    Live hisl = isCludeLive(hismatchelist, l);
                    l.setRecordtime((hisl == null) ? 0 : hisl.getRecordtime());
                    l.setIsLocked(isCludeLive(locklist, l) != null);
                    l.setPlaying(false);
                } else {
                    LogsOut.v(TAG, "空節目");
                }
            }
        }
        return flist;
    }

    /**
     * Same resolution as getFavList, applied to locked rows, but without sorting.
     */
    public static List<Live> getLockList(String formtype) {
        List<Live> lockmatchList = new ArrayList<>();
        List<Live> datas = DB_DAO.getInstance(MyApplication.context()).getLockList(formtype);
        if (datas != null) {
            for (Live matchefavlist : datas) {
                if (StringUtils.equalsIgnoreCase("premiumLive", matchefavlist.getType())) {
                    if (mJsonData != null) {
                        boolean isBreak = false;
                        List<Categorys> categorys = mJsonData.getList();
                        for (Categorys category : categorys) {
                            List<Live> matches = category.getList();
                            if (matches == null) continue;
                            for (Live match : matches) {
                                if (match != null && match.equals(matchefavlist)) {
                                    lockmatchList.add(match);
                                    isBreak = true;
                                    break;
                                }
                            }
                            if (isBreak) {
                                break;
                            }
                        }
                    }
                } else {
                    lockmatchList.add(matchefavlist);
                }
            }
        }
        return lockmatchList;
    }

    /**
     * Adds history time and favourite state to every locked item and clears the playing flag.
     */
    public static List<Live> getAllLockList() {
        List<Live> locklist = null;
        locklist = getLockList(null);
        if (!ListUtil.isEmpty(locklist)) {
            List<Live> favmatchelist = getFavList(null);
            List<Live> hismatchelist = getHisList(null);
            for (int i = 0; i < locklist.size(); i++) {
                Live l = locklist.get(i);
                if (l != null) {
                    Live hisl = isCludeLive(hismatchelist, l);
                    l.setRecordtime((hisl == null) ? 0 : hisl.getRecordtime());
                    l.setIsFav(isCludeLive(favmatchelist, l) != null);
                    l.setPlaying(false);
                } else {
                    LogsOut.v(TAG, "空節目");
                }
            }
        }
        return locklist;
    }

    /**
     * Same resolution for history rows, keeping the database order; getLastHisLive and the other
     * last-played getters read index 0 of this list. A null group list is skipped here instead of
     * being iterated.
     */
    public static List<Live> getHisList(String formtype) {
        List<Live> hisList = DB_DAO.getInstance(MyApplication.context()).getHisList(formtype);
        List<Live> returList = new ArrayList<>();
        if (hisList != null) {
            for (Live l : hisList) {
                if (StringUtils.equalsIgnoreCase("premiumLive", l.getType())) {
                    if (mJsonData != null) {
                        List<Categorys> categorys = mJsonData.getList();
                        if (categorys != null) {
                            boolean isBreak = false;
                            for (Categorys category : categorys) {
                                List<Live> matches = category.getList();
                                if (matches != null) {
                                    for (Live match : matches) {
                                        if (match != null && match.equals(l)) {
                                            returList.add(match);
                                            isBreak = true;
                                            break;
                                        }
                                    }
                                }
                                if (isBreak) {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    returList.add(l);
                }

            }
        }
        return returList;
    }

    /**
     * Adds favourite and lock state to every history item and clears the playing flag.
     */
    public static List<Live> getAllHisList() {
        List<Live> hislist = null;
        hislist = getHisList(null);
        if (!ListUtil.isEmpty(hislist)) {
            List<Live> favmatchelist = getFavList(null);
            List<Live> locklist = getLockList(null);
            for (int i = 0; i < hislist.size(); i++) {
                Live l = hislist.get(i);
                if (l != null) {
                    l.setIsFav(isCludeLive(favmatchelist, l) != null);
                    l.setIsLocked(isCludeLive(locklist, l) != null);
                    l.setPlaying(false);
                } else {
                    LogsOut.v(TAG, "空節目");
                }
            }
        }
        return hislist;
    }

    /**
     * Returns the list's own element that equals lve under Live.equals, not lve itself. Callers
     * therefore read the values stored on that element, such as record time or episode. Returns
     * null when the list is empty or lve is null.
     */
    private static Live isCludeLive(List<Live> matchList, Live lve) {
        if (!ListUtil.isEmpty(matchList) && lve != null) {
            for (Live live : matchList) {
                if (live.equals(lve)) {
                    return live;
                }
            }
        }
        return null;
    }

    /**
     * Matches a group whose cid equals the category id, or whose ctitle equals the category title
     * ignoring case, and returns the first such group's items. Returns null when nothing matches
     * or no movie catalogue is loaded.
     */
    public static List<Live> getMovieListByCate(Category catemovie) {
        if (catemovie != null) {
            if (mJsonMovieData != null) {
                LogsOut.v(TAG, "获得节目列表：" + catemovie);
                List<Categorys> cateList = mJsonMovieData.getAllList();
                LogsOut.v(TAG, "获得节目列表2：" + ListUtil.isEmpty(cateList));
                if (!ListUtil.isEmpty(cateList)) {
                    for (Categorys categorys : cateList) {
                        LogsOut.v(TAG, "获得节目列表3：" + categorys.getCid() + ";" + categorys.getCtitle() + ";" + catemovie.getId() + ";" + catemovie.getTitle() + ";" + categorys.getList().size());
                        if (StringUtils.equals(categorys.getCid(), catemovie.getId()) || StringUtils.equalsIgnoreCase(categorys.getCtitle(), catemovie.getTitle())) {
                            return categorys.getList();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Matches series groups by cid only, and returns null when nothing matches.
     */
    public static List<Live> getSeriesListByCate(Category catemovie) {
        if (catemovie != null) {
            if (mJsonSeriesData != null) {
                LogsOut.v(TAG, "获得Series节目列表：" + catemovie);
                List<Categorys> cateList = mJsonSeriesData.getAllList();
                LogsOut.v(TAG, "获得Series节目列表2：" + ListUtil.isEmpty(cateList));
                if (!ListUtil.isEmpty(cateList)) {
                    for (Categorys categorys : cateList) {
                        if (categorys != null && StringUtils.equals(categorys.getCid(), catemovie.getId())) {
                            return categorys.getList();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads mJsonKidsData directly rather than through getmJsonKidsData. It finds nothing until
     * that getter or setmJsonKidsData has filled the field.
     */
    public static List<Live> getKidsListByCate(Category catemovie) {
        if (catemovie != null) {
            if (mJsonKidsData != null) {
                LogsOut.v(TAG, "获得kids节目列表：" + catemovie);
                List<Categorys> cateList = mJsonKidsData.getAllList();
                LogsOut.v(TAG, "获得kids节目列表2：" + ListUtil.isEmpty(cateList));
                if (!ListUtil.isEmpty(cateList)) {
                    for (Categorys categorys : cateList) {
                        if (categorys != null && StringUtils.equals(categorys.getCid(), catemovie.getId())) {
                            return categorys.getList();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Marks each match found in the stored subscription list, compared by equals, as subscribed,
     * then stores the schedule, null included. Flags are only ever set to true here, never
     * cleared.
     */
    public static void setMatchesListAll(MatchesListAll matchesListAll) {

        if (matchesListAll != null) {

            List<MatchesListAllMatches> allMatchSubList = DB_DAO.getInstance(MyApplication.context()).getAllMatchSubList();
            MatchesListAllData matchesListAllData = matchesListAll.getData();
            if (matchesListAllData != null) {
                List<MatchesListAllQueryRes> query_res = matchesListAllData.getQuery_res();
                if (query_res != null) {
                    for (MatchesListAllQueryRes bean : query_res) {
                        List<MatchesListAllMatches> matches = bean.getMatches();

                        if ((null != matches)) {
                            for (MatchesListAllMatches matche : matches) {

                                // allMatchSubList is read once before the loops; contains compares
                                // using MatchesListAllMatches.equals.
                                if (allMatchSubList.contains(matche)) {
                                    LogsOut.v(TAG, "包含了预约:" + matche);
                                    matche.setIsSub(true);
                                }
                            }
                        }

                    }
                }
            }

        }
        SeparateS1Product.matchesListAll = matchesListAll;

    }

    public static void setMatchesListAllMatches(MatchesListAllMatches matchesListAll) {
        SeparateS1Product.matchesListAllMatches = matchesListAll;
    }

    public static MatchesListAll getMatchesListAll() {
        return matchesListAll;
    }

    public static MatchesListAllMatches getMatchesListAllMatches() {
        return matchesListAllMatches;
    }

    /**
     * Collects the matches of one league, or of all leagues when league is null, in query order,
     * then sorts them with SortUtils.sortMatchByTime. Returns an empty list when no schedule is
     * stored.
     */
    public static List<MatchesListAllMatches> getMatchesListAllMatches(MatchesListAllLeague league) {
        List<MatchesListAllMatches> result = new ArrayList<>();

        if (null != matchesListAll && null != matchesListAll.getData()) {
            List<MatchesListAllQueryRes> query_res = matchesListAll.getData().getQuery_res();
            if (query_res != null) {
                for (MatchesListAllQueryRes bean : query_res) {
                    if (league == null || league.equals(bean.getLeague())) {
                        LogsOut.v(TAG, "赛事:" + bean);
                        if (null != bean.getMatches()) {
                            result.addAll(bean.getMatches());
                        }
                    }

                }
            }

        }
        SortUtils.sortMatchByTime(result);
        return result;
    }

    /**
     * Returns one league per query result, in query order, so a league that appears in two results
     * is listed twice. Null leagues are kept.
     */
    public static List<MatchesListAllLeague> getMatchesListAllLeague() {

        List<MatchesListAllLeague> result = new ArrayList<>();
        if (null != matchesListAll && null != matchesListAll.getData()) {
            List<MatchesListAllQueryRes> query_res = matchesListAll.getData().getQuery_res();
            if (query_res != null) {
                for (MatchesListAllQueryRes bean : query_res) {
                    MatchesListAllLeague league = bean.getLeague();
                    result.add(league);
                }
            }

        }
        return result;
    }

    public static void setmRecordList(List<Live> recordList) {
        SeparateS1Product.mRecordList = recordList;
    }

    public static List<Live> getmRecordList() {
        return mRecordList;
    }

    public static void setSportHighlightCategoryList(List<Category> sportHighlightCategoryList) {
        SeparateS1Product.mSportHighlightCategoryList = sportHighlightCategoryList;
    }

    public static List<Category> getSportHighlightCategoryList() {
        return mSportHighlightCategoryList;
    }

    /**
     * Filters the highlight list into a new list of items whose cateid equals the category id.
     * Returns null when either the category or the list is missing.
     */
    public static List<Live> getSportHighlightPlayListByCate(Category category) {
        if (category != null && mSportHighlightPlayList != null) {
            List<Live> list = new ArrayList<>();
            for (Live live : mSportHighlightPlayList) {
                if (StringUtils.equals(live.getCateid(), category.getId())) {
                    list.add(live);
                }
            }
            return list;
        }
        return null;
    }

    public static void setSportHighlightPlayList(List<Live> sportHighlightPlayList) {
        SeparateS1Product.mSportHighlightPlayList = sportHighlightPlayList;
    }

    public static List<Live> getSportHighlightPlayList() {
        return mSportHighlightPlayList;
    }

    //追加运动精彩时刻列表，原列表为空时直接替换
    public static void addSportHighlightPlayList(List<Live> sportHighlightPlayList) {
        // Appends when both lists exist. Otherwise the argument replaces the stored list: a null
        // argument clears it, and on a first call the caller's own list object becomes the stored
        // one.
        if (mSportHighlightPlayList != null && sportHighlightPlayList != null) {
            mSportHighlightPlayList.addAll(sportHighlightPlayList);
        } else {
            SeparateS1Product.mSportHighlightPlayList = sportHighlightPlayList;
        }
    }

    public static JsonRecAll getmJsonKidsRecData() {
        return mJsonKidsRecData;
    }

    public static JsonRecAll getmJsonLiveRecData() {
        return mJsonLiveRecData;
    }

    public static JsonRecAll getmJsonSportRecData() {
        return mJsonSportRecData;
    }

    /**
     * These checks compare exact strings with StringUtils.equals, so a null type is false for
     * every one of them.
     */
    public static boolean isVodType(String type) {
        return StringUtils.equals(type, "premiumVod");
    }

    public static boolean isLiveType(String type) {
        return StringUtils.equals(type, "premiumLive");
    }

    /**
     * Also accepts premiumSerialsRecommends, so a recommended series already passes this check.
     */
    public static boolean isSeriesType(String type) {
        return StringUtils.equals(type, "premiumSerials") || StringUtils.equals(type, "premiumSerialsRecommends");
    }

    public static boolean isKidsType(String type) {
        return StringUtils.equals(type, "premiumKids");
    }

    public static boolean isSportType(String type) {
        return StringUtils.equals(type, "premiumSport");
    }

    public static boolean isRecVodType(String type) {
        return StringUtils.equals(type, "premiumVodRecommends");
    }

    public static boolean isRecSeriesType(String type) {
        return StringUtils.equals(type, "premiumSerialsRecommends");
    }

    public static boolean isRecKidsType(String type) {
        return StringUtils.equals(type, "premiumKidsRecommends");
    }

    /**
     * True for any of the three recommendation types; no live or sport recommendation type is
     * checked.
     */
    public static boolean isRecommendsType(String type) {
        return isRecVodType(type) || isRecSeriesType(type) || isRecKidsType(type);
    }

    /**
     * getRelListByLive and getRelListByLiveName use these paired checks to decide which catalogue
     * to search.
     */
    public static boolean isVodOrVodRecType(String type) {
        return isVodType(type) || isRecVodType(type);
    }

    public static boolean isSeriesOrSeriesRecType(String type) {
        return isSeriesType(type) || isRecSeriesType(type);
    }

    public static boolean isKidsOrKidsRecType(String type) {
        return isKidsType(type) || isRecKidsType(type);
    }

    public static void setSubtitleInfoList(List<SubtitleInfo> subtitleInfoList) {
        SeparateS1Product.subtitleInfoList = subtitleInfoList;
    }

    public static List<SubtitleInfo> getSubtitleInfoList() {
        return subtitleInfoList;
    }

    public static void setSubtitleUrlRequestResult(SubtitleUrlRequestResult requestResult) {
        subtitleUrlRequestResult = requestResult;
    }

    public static SubtitleUrlRequestResult getSubtitleUrlRequestResult() {
        return subtitleUrlRequestResult;
    }


    public static void setSubtitleLanguage(SubtitleLanguage language) {
        subtitleLanguage = language;
    }

    public static SubtitleLanguage getSubtitleLanguage() {
        return subtitleLanguage;
    }


    public static void setSubtitleSearchRequestResult(SubtitleSearchRequestResult result) {
        subtitleSearchRequestResult = result;
    }

    public static SubtitleSearchRequestResult getSubtitleSearchRequestResult() {
        return subtitleSearchRequestResult;
    }


    public static void setSubtitlesRequestResult(SubtitlesRequestResult result) {
        subtitlesRequestResult = result;
    }

    public static SubtitlesRequestResult getSubtitlesRequestResult() {
        return subtitlesRequestResult;
    }


    public static void setSubtitleSeriesRequestResult(SubtitleSeriesRequestResult result) {
        subtitleSeriesRequestResult = result;
    }

    public static SubtitleSeriesRequestResult getSubtitleSeriesRequestResult() {
        return subtitleSeriesRequestResult;
    }


    /**
     * Compares titles after lowercasing, appending a space, removing " sd ", " hd ", " fhd " and "
     * h265 ", then trimming, so "News HD" matches "news". The appended space lets a tag at the end
     * be removed. A tag in the middle is cut out together with its spaces, so "news hd plus"
     * becomes "newsplus". The first match in catalogue order wins.
     */
    public static Live getLiveByName(String title) {
        LogsOut.v(TAG, "根据节目名获取直播节目信息:" + title);
        List<Live> relList = new ArrayList<>();
        if (mJsonData != null && title != null) {
            String key = (title.toLowerCase() + " ")
                    .replace(" sd ", "")
                    .replace(" hd ", "")
                    .replace(" fhd ", "")
                    .replace(" h265 ", "")
                    .trim();

            List<Categorys> cateList = mJsonData.getList();
            if (cateList != null) {
                for (Categorys categorys : cateList) {
                    if (categorys != null) {
                        List<Live> mlist = categorys.getList();
                        if (!ListUtil.isEmpty(mlist)) {
                            for (Live mcinmatch : mlist) {
                                String title1 = mcinmatch.getTitle();
                                if (title1 != null && StringUtils.equals((title1.toLowerCase() + " ")
                                        .replace(" sd ", "")
                                        .replace(" hd ", "")
                                        .replace(" fhd ", "")
                                        .replace(" h265 ", "")
                                        .trim(), key)) {
                                    return mcinmatch;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    //保活时更新某个直播分组的节目列表
    public static void updateCategorys(Categorys categorys) {
        // Replaces the items of each live group whose id equals the incoming group's id with
        // marked copies of the incoming items, then posts the new list on the default EventBus.
        // Flags come from getFavList, getHisList and getLockList. Level and adult state come from
        // the live catalogue; a missing category leaves item levels unchanged and marks the items
        // not adult. An incoming empty list changes only the version.
        LogsOut.v(TAG, "保活->更新某个直播分组的节目列表");
        if (categorys != null) {
            if (mJsonData != null) {
                List<Categorys> cateList = mJsonData.getList();
                if (cateList != null) {
                    List<Live> favList = getFavList("premiumLive");
                    List<Live> hisList = getHisList("premiumLive");
                    List<Live> lockList = getLockList("premiumLive");
                    // Every matching group is updated, not only the first. Each one gets its own
                    // new list that holds the same item objects.
                    for (Categorys cs : cateList) {
                        if (StringUtils.equals(categorys.getId(), cs.getId())) {
                            cs.setVersion(categorys.getVersion());
                            Category category2 = getLiveCategoryByID(cs.getId());
                            boolean isAdult = category2 != null && category2.getLevel() > 17;
                            List<Live> categlivelist = categorys.getList();
                            if (!ListUtil.isEmpty(categlivelist)) {
                                List<Live> lives = new ArrayList<>();
                                int size = categlivelist.size();
                                for (int i = 0; i < size; i++) {
                                    Live live = categlivelist.get(i);
                                    if (live != null) {
                                        live.setIndexNative(i);
                                        live.setCateid(cs.getId());
                                        Live hisLive = isCludeLive(hisList, live);
                                        live.setRecordtime((hisLive == null) ? 0 : hisLive.getRecordtime());
                                        live.setIsFav(isCludeLive(favList, live) != null);
                                        live.setIsLocked(isCludeLive(lockList, live) != null);
                                        if (category2 != null) live.setLevel(category2.getLevel());
                                        live.setIsAdult(isAdult);
                                        live.setPlaying(false);
                                        live.setType("premiumLive");
                                        lives.add(live);
                                    } else {
                                        LogsOut.v(TAG, "空節目");
                                    }
                                }
                                cs.setList(lives);
                                LogsOut.v(TAG, "保活刷新");
                                // Subscribers receive the same list instance that is now stored in
                                // the group.
                                EventBus.getDefault().post(lives);
                            }
                        }
                    }
                }
            }
        }
    }
}
