/*
 * Shows movie, series, kids and sport-highlight catalogs for one category group: a category list
 * on one side and a five-column poster grid, both driven by data-binding properties (category
 * list, current category, item list, selected item). On create it reads the current group from
 * SeparateS1Product. With no group it logs in first; otherwise it fetches or reuses cached catalog
 * data for that group's type. Each fetch is a request object held in a field, and its result comes
 * back through the I*Get and ILogin callbacks. Those callbacks clear the field, dismiss the shared
 * loading dialog, retry with the next server index on failure and refill the binding. Clicking a
 * grid item opens the player; locked items and groups above level 17 go through an unlock dialog
 * first.
 */
package com.zaltatro.efile.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.LoginHandler;
import com.zaltatro.efile.controls.handler.MovieGetHandler;
import com.zaltatro.efile.controls.handler.MovieXtreamGetHandler;
import com.zaltatro.efile.controls.handler.SeriesGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostLogin;
import com.zaltatro.efile.controls.httppost.HttpPostMovieGet;
import com.zaltatro.efile.controls.httppost.HttpPostSeriesGet;
import com.zaltatro.efile.controls.httppost.HttpPostXtreamMovieGet;
import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.controls.interfaces.IMovieGet;
import com.zaltatro.efile.controls.interfaces.IMovieXtreamGet;
import com.zaltatro.efile.controls.interfaces.ISeriesGet;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.VodOrSerialsMainBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyLoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 电影和剧集界面
 * */
public class VodAndSerialsActivity extends BaseActivity implements IMovieGet, ISeriesGet, ILogin, DtvMsgWhat, IMovieXtreamGet {
    private final static String TAG = "VodAndSerialsActivity";
    private VodOrSerialsMainBinding binding;
    /**
     * Each request field is non-null while its request is outstanding, and the matching start
     * method does nothing while it is set. The success, fail or network-error callbacks set it
     * back to null before any retry, so a new request of the same kind starts only after the field
     * is cleared.
     */
    private HttpPostMovieGet httpPostMovieGet = null;
    private HttpPostSeriesGet httpPostSeriesGet = null;
    private HttpPostXtreamMovieGet httpPostXtreamMovieGet = null;
    private HttpPostLogin mHttpPostLogin = null;

    /**
     * 格式化日期成 yyyy-MM-dd
     */
    private String formatDate(String date) {
        // Parses the text with the Date(String) constructor, formats it as year-month-day using an
        // English locale, and logs the result before returning it.
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("en"));
        Date d = new Date(date);
        String res = sdf.format(d);
        LogsOut.i(TAG, "res = " + res);
        return res;
    }

    /**
     * 获取AccountSuccessInfo
     */
    private AccountSuccessInfo getAccountInfo() {
        // Builds the credentials for startLogin from saved preferences. A QR login sends only the
        // saved token. Otherwise email and password are set only when both are non-blank, and the
        // device serial from Contant.getSnId is set in that branch either way.
        AccountSuccessInfo accountSuccessInfo = new AccountSuccessInfo();
        if (Contant.isLoginByQR(this)) {
            accountSuccessInfo.setToken(MySharedPreferences.getStringSec(this, "qr_token", ""));
        } else {
            String userId = MySharedPreferences.getStringSec(this, "email_name1", "");
            String pwd = MySharedPreferences.getStringSec(this, "email_pwd1", "");
            if (!StringUtils.isTrimEmpty(pwd) && !StringUtils.isTrimEmpty(userId)) {
                accountSuccessInfo.setEmail(userId);
                accountSuccessInfo.setPassword(pwd);
            }
            accountSuccessInfo.setSn(Contant.getSnId(this, ""));
        }
        return accountSuccessInfo;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The group comes from the binding set in onCreate. A null group means the screen was
        // opened without one, so login runs first, and loginSuccess later starts both the movie
        // and series downloads.
        Category category = binding.getCurrCategory();
        LogsOut.v(TAG,"初始化数据:" + category);
        if (category == null) {
            LogsOut.v(TAG,"判断token是不是空的:" + SeparateS1Product.getToken());
            //登录
            startLogin(0, getAccountInfo());
        } else {
            // A kids group is type 4 or any level from 1 to 6. It needs the movie data first;
            // iMovieGetSuccess then chains to the series data so both can be merged into one kids
            // list.
            if (category.getType() == 4 || (category.getLevel() < 7 && category.getLevel() > 0)) {
                LogsOut.v(TAG,"初始化儿童数据");
                binding.channelType.setText(R.string.home_top_kids);
                // Data already cached in SeparateS1Product skips the network: calling the success
                // callback with false reuses it without starting the refresh service.
                if (SeparateS1Product.getmJsonMovieData() == null) {
                    this.startMoveGet(0);
                } else {
                    iMovieGetSuccess(false);
                }
                // Without recommendation data there is no background to load, so the method ends
                // here and the block below runs only when that data exists.
                if (SeparateS1Product.getmJsonKidsRecData() == null) return;
                {
                    // The background is not cached on disk, and the bg drawable is shown while
                    // loading and on error, so a failed load leaves that drawable in place.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.bg)
                            .error(R.drawable.bg)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(SeparateS1Product.getmJsonKidsRecData().getBackground())
                            .apply(options);
                    // The screen background is replaced only when Glide delivers the drawable; no
                    // failure callback is overridden.
                    requestBuilder.into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            //加载成功
                            binding.parents.setBackground(drawable);
                        }
                    });
                }

            } else if (category.getType() == 2) {
                LogsOut.v(TAG,"初始化电影数据");
                binding.channelType.setText(R.string.home_top_movie);
                // For movies, an update-check result with a non-empty movie URL selects the Xtream
                // download, and its version string is passed on as the zip password. With no
                // update info, or a blank URL, the plain movie download runs.
                if (SeparateS1Product.getmJsonMovieData() == null) {
                    if (HttpPostUpdateCheck.getUpdateInfo() == null || StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getUrl_movie())) {
                        this.startMoveGet(0);
                    } else {
                        this.startMovieXtreamGet(0, HttpPostUpdateCheck.getUpdateInfo().getVersion());
                    }
                } else {
                    iMovieGetSuccess(false);
                }

                // Same background step as the kids branch, using the movie recommendation data.
                if (SeparateS1Product.getmJsonMovieRecData() == null) return;
                {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.bg)
                            .error(R.drawable.bg)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(SeparateS1Product.getmJsonMovieRecData().getBackground())
                            .apply(options);
                    requestBuilder.into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            //加载成功
                            binding.parents.setBackground(drawable);
                        }
                    });

                }
            } else if (category.getType() == 3) {
                LogsOut.v(TAG,"初始化剧集数据");
                binding.channelType.setText(R.string.home_top_series);
                if (SeparateS1Product.getmJsonSeriesData() == null) {
                    this.startSeriesGet(0);
                } else {
                    iSeriesGetSuccess(false);
                }
                // Same background step again, using the series recommendation data.
                if (SeparateS1Product.getmJsonSeriesRecData() == null) return;
                {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.bg)
                            .error(R.drawable.bg)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(SeparateS1Product.getmJsonSeriesRecData().getBackground())
                            .apply(options);
                    requestBuilder.into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            //加载成功
                            binding.parents.setBackground(drawable);
                        }
                    });
                }
            } else if (category.getType() == -2) {
                // Types -2 and -3 load the movie or series data, respectively, without setting the
                // header text or a background.
                if (SeparateS1Product.getmJsonMovieData() == null) {
                    this.startMoveGet(0);
                } else {
                    iMovieGetSuccess(false);
                }
            } else if(category.getType() == -3) {
                if (SeparateS1Product.getmJsonSeriesData() == null) {
                    this.startSeriesGet(0);
                } else {
                    iSeriesGetSuccess(false);
                }
            }else {
                // Any other type loads nothing here, and the screen keeps whatever the binding
                // already holds.
                return;
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //网格进行刷新分页器定义
        binding.channelList.setNumColumns(5);
        //焦点移动焦点层
        binding.channelList.setSelector(R.drawable.anim11);
        //焦点移动定义
        binding.channelList.setMySelector(R.drawable.gridview_focusedbg);
        //单元格放大1.1倍
        binding.channelList.setMyScaleValues(1.1f, 1.1f);
        //绑定事件
        binding.categoryListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On a group click, a level above 17 opens unlock dialog type 1, and
                // iUnlockSuccess applies the group later. Otherwise the group becomes current at
                // once and the grid is refilled from the catalog matching its type.
                Category category = (Category) parent.getItemAtPosition(position);
                if (category != null) {
                    LogsOut.v(TAG, "点击了:" + category);
                    if (category.getLevel() > 17) {
                        VodAndSerialsActivity.this.showUnlockDialog(1, VodAndSerialsActivity.this, category);
                    } else {
                        binding.setCurrCategory(category);
                        List<Live> mdata;
                        // Only types 2, 3 and -4 have a list source. For any other type the
                        // current group still changes, but the grid keeps its previous items.
                        if(category.getType()==2){
                            mdata = SeparateS1Product.getMovieListByCate(binding.getCurrCategory());
                            binding.setVodList(mdata);
                            // An empty or null list leaves the grid empty with nothing selected,
                            // and the return also keeps mdata.get(0) below from running on an
                            // empty list.
                            if (ListUtil.isEmpty(mdata)) return;

                        }else if(category.getType()==3){
                            mdata = SeparateS1Product.getSeriesListByCate(binding.getCurrCategory());
                            binding.setVodList(mdata);
                            if (ListUtil.isEmpty(mdata)) return;
                        }else if(category.getType()==-4){
                            mdata = SeparateS1Product.getSportHighlightPlayListByCate(binding.getCurrCategory());
                            binding.setVodList(mdata);
                            if (ListUtil.isEmpty(mdata)) return;
                        }else{
                            return;
                        }
                        // The first item of the new list becomes the binding's selected item, as
                        // on every list load in this screen.
                        binding.setSelectVod(mdata.get(0));
                    }
                }

            }
        });
        binding.categoryListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed, so it adds nothing to the
                // default handling.
                return false;
            }
        });

        binding.channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On a grid click, a locked item opens unlock dialog type 8 and plays only after
                // iUnlockSuccess. An unlocked item is stored as SeparateS1Product's current item
                // before PremiumVodPlayerActivity starts.
                Live live = (Live) parent.getItemAtPosition(position);
                LogsOut.i(TAG, " 点击了 live = " + live);
                if (live != null) {
                    if (live.getIsLocked()) {
                        VodAndSerialsActivity.this.showUnlockDialog(8, VodAndSerialsActivity.this, live);
                    } else {
                        SeparateS1Product.setCurrLive(live);
                        Intent intent = new Intent();
                        intent.setClass(VodAndSerialsActivity.this, PremiumVodPlayerActivity.class);
                        VodAndSerialsActivity.this.startActivity(intent);
                    }
                }
            }
        });
        binding.channelList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moving focus across the grid updates the selected item in the binding. This is
                // the same property that is set to the first item whenever a list is loaded.
                Live item = (Live) parent.getItemAtPosition(position);
                binding.setSelectVod(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 设置当前分组
     */
    private void setCurrCategory(List<Category> categoryList) {
        // Re-points the current group after a data refresh, because the new list holds new
        // Category objects. It matches first by equals, then by trimmed title ignoring case with
        // the same type, and finally falls back to the first group. With no current group or no
        // list, nothing changes.
        Category curr = binding.getCurrCategory();
        LogsOut.v(TAG, "节目获取成功->旧分组:" + curr);
        if (curr != null && categoryList != null) {
            boolean inlist = false;
            for (Category category : categoryList) {
                if (category.equals(curr)) {
                    inlist = true;
                    LogsOut.v(TAG, "节目获取成功->重新定位分组成功:" + curr);
                    binding.setCurrCategory(category);
                    break;
                }
            }

            //如果没有定位到数据，则使用标题进行定位
            String title = null;
            // title stays null when the equals match succeeded. Otherwise the lowercased, trimmed
            // old title is compared with each trimmed new title; for example, an old ' Action '
            // matches a new 'ACTION' of the same type.
            if (!inlist) {
                title = curr.getTitle();
                LogsOut.v(TAG, "没定位到当前分组，使用分组名重新进行定位:" + title);
                if (title != null) {
                    title = title.toLowerCase().trim();
                    for (Category category : categoryList) {
                        if (category != null && category.getTitle() != null) {
                            if (StringUtils.equalsIgnoreCase(category.getTitle().trim(), title)
                                    && curr.getType() == category.getType()) {
                                inlist = true;
                                LogsOut.v(TAG, "节目获取成功->重新定位分组成功:" + curr);
                                binding.setCurrCategory(category);
                                break;
                            }
                        }
                    }
                }
            }
            if (!inlist) {
                LogsOut.v(TAG, "无法定位数据，使用第一个分组的数据");
                // The first group is used only when the old title, lowercased and trimmed, is
                // 'all'. Otherwise the old, unmatched group stays current.
                if (categoryList.size() > 0 && StringUtils.equalsIgnoreCase("all", title)) {
                    binding.setCurrCategory(categoryList.get(0));
                }
            }
        }
    }

    /**
     * 开始登录
     */
    private void startLogin(int index, AccountSuccessInfo info) {
        // The loading dialog is shown before the request, and the login callbacks close it. index
        // is passed to toLoginForPost, and loginFail calls back here with the next index while the
        // url_account list has more entries.
        if (mHttpPostLogin == null) {
            LogsOut.v(TAG, "开始登录接口:" + index);
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_pls_wait_login));
            MyLoadingDialog.show(this);
            mHttpPostLogin = new HttpPostLogin(this,
                    new LoginHandler(this),
                    info);
            mHttpPostLogin.toLoginForPost(index);
        }
    }


    /**
     * 开始获取电影接口
     */
    private void startMoveGet(int index) {
        // The result arrives in iMovieGetSuccess or iMovieGetFail, which clear the field again;
        // networkError and iSeriesGetSuccess clear it too.
        if (httpPostMovieGet == null) {
            LogsOut.v(TAG, "开始下载电影数据");
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_download_movie));
            MyLoadingDialog.show(this);
            httpPostMovieGet = new HttpPostMovieGet(this, new MovieGetHandler(this));
            httpPostMovieGet.setMovieGetByNative(true);
            httpPostMovieGet.toVodGetForPost(index);
        }


    }


    /**
     * 开始获取m3u电影接口
     */
    private void startMovieXtreamGet(int index, String version) {
        // Same pattern for the Xtream movie source: version is handed over as the zip password,
        // and iMovieXtreamGetFail calls back here with index+1.
        if (httpPostXtreamMovieGet == null) {
            LogsOut.v(TAG, "开始下载m3u电影数据:" + index);
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_download));
            MyLoadingDialog.show(this);
            httpPostXtreamMovieGet = new HttpPostXtreamMovieGet(this, new MovieXtreamGetHandler(this));
            httpPostXtreamMovieGet.setMovieGetByNative(true);
            httpPostXtreamMovieGet.setZipPwd(version);
            httpPostXtreamMovieGet.toVodGetForPost(index);
        }
    }


    /**
     * 开始获取剧集接口
     */
    private void startSeriesGet(int index) {
        // Same pattern for series. Its callbacks check httpPostMovieGet before closing the dialog,
        // because both downloads can run at once.
        if (httpPostSeriesGet == null) {
            LogsOut.v(TAG, "开始下载剧集数据:" + index);
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_download_series));
            MyLoadingDialog.show(this);
            httpPostSeriesGet = new HttpPostSeriesGet(this, new SeriesGetHandler(this));
            httpPostSeriesGet.setSeriesGetByNative(true);
            httpPostSeriesGet.toSeriesGetForPost(index);
        }
    }

    /**
     * 关闭自己activity
     */
    @Override
    public void closeMySelf() {
        super.closeMySelf();
        LogsOut.v(TAG, "电影列表home键");
        // Finishes this screen after the base class has done its own handling.
        this.finish();
    }

    @Override
    public void iClickDateTimeOk(Object sender, long selectTime) {
        // Only logs; the time picker has no effect on this screen.
        LogsOut.v(TAG, "点击了时间控件");
    }

    @Override
    public void iFinishTimerTile(Object sender) {
        // Only logs; finishing the number-key title changes nothing here.
        LogsOut.v(TAG, "数字按键显示标题完成");
    }

    @Override
    public void iMovieGetFail(int index, int http) {
        LogsOut.v(TAG, "电影节目下载失败:" + index);
        // The field is cleared first so that the retry below passes the guard in startMoveGet.
        httpPostMovieGet = null;
        //因为剧集有可能先进来，所以这里判断一下
        if (httpPostSeriesGet == null) {
            MyLoadingDialog.dismiss();
        }
        // Retries walk url_vod. With three addresses, a failure at index 1 retries index 2, and a
        // failure at index 2 stops because 3 is not below 3.
        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
        index++;
        if (urls != null && index < urls.length) {
            this.startMoveGet(index);
        }
    }

    @Override
    public void iMovieGetShowProgress(int index, String text) {
        LogsOut.v(TAG, "显示下载节目进度：" + index + ";" + text);
    }

    @Override
    public void iMovieGetSuccess(boolean fromNet) {
        LogsOut.v(TAG, "电影节目获取成功:" + fromNet);
        //清空引用
        httpPostMovieGet = null;
        MyLoadingDialog.dismiss();
        // Only a download from the network starts the background service; initData passes false
        // when it reuses cached data.
        if (fromNet) {
            startMovieGetService();
        }
        //判断分组中有没有儿童分组数据
        Category category = binding.getCurrCategory();
        if (category != null) {
            // A kids group chains to the series data, because the kids list is built in
            // iSeriesGetSuccess from both movie and series kids groups.
            if (category.getType() == 4 || (category.getLevel() < 7 && category.getLevel() > 0)) {
                LogsOut.v(TAG, "假如是儿童分组进来，则继续处理剧集");
                if (SeparateS1Product.getmJsonSeriesData() == null) {
                    this.startSeriesGet(0);
                } else {
                    iSeriesGetSuccess(false);
                }
            } else {
                List<Category> clist = SeparateS1Product.getMoveCategoryList();
                if (clist != null) {
                    LogsOut.v(TAG, "非儿童分组进来的:" + clist.size());
                }
                binding.setCateList(clist);
                if (clist != null && clist.size() > 0) {
                    // indexOf relies on Category.equals. A group missing from the new list gives
                    // -1, which falls back to index 0, the first group.
                    int index = clist.indexOf(category);
                    if (index < 0 || index >= clist.size()) index = 0;
                    category = clist.get(index);
                    binding.setCurrCategory(category);
                    if (category != null) {
                        List<Live> vodList = SeparateS1Product.getMovieListByCate(category);
                        binding.setVodList(vodList);
                        if (ListUtil.isEmpty(vodList)) return;
                        binding.setSelectVod(vodList.get(0));
                    }
                }
            }
        }
    }

    @Override
    public void iMovieXtreamGetFail(int index, String version) {
        LogsOut.v(TAG, "m3u电影获取失败:" + index);
        httpPostXtreamMovieGet = null;
        // Retries run up to index 3, so indices 0 to 3 are tried (four attempts) before falling
        // back to the plain movie download from its first address.
        if(index<3){//重试三次
            this.startMovieXtreamGet(index+1, version);
        }else{
            this.startMoveGet(0);
        }
    }

    @Override
    public void iMovieXtreamGetShowProgress(int index, String text) {

    }

    @Override
    public void iMovieXtreamGetSuccess(boolean fromNet) {
        LogsOut.v(TAG, "m3u电影获取成功:" + fromNet);
        httpPostXtreamMovieGet = null;
        MyLoadingDialog.dismiss();
        if (fromNet) {
            startMovieXtreamGetService();
        }
        // After a successful Xtream download the plain movie download still runs, and its success
        // callback, iMovieGetSuccess, is what fills the grid.
        this.startMoveGet(0);
    }

    @Override
    public void iSelectDialog(int type, Object sender, Object result) {
        // Only logs; no selection dialog result is used here.
        LogsOut.v(TAG, "");
    }

    @Override
    public void iSeriesGetFail(int index, int http) {
        LogsOut.v(TAG, "剧集节目下载失败:" + index);
        // As in iMovieGetFail, the dialog stays open while the other download is running, and the
        // next url_vod index is tried while one remains.
        httpPostSeriesGet = null;
        //因为剧集有可能先进来，所以这里判断一下
        if (httpPostMovieGet == null) {
            MyLoadingDialog.dismiss();
        }
        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
        index++;
        if (urls != null && index < urls.length) {
            this.startSeriesGet(index);
        }
    }

    @Override
    public void iSeriesGetShowProgress(int index, String text) {

    }

    @Override
    public void iSeriesGetSuccess(boolean fromNet) {
        LogsOut.v(TAG, "剧集节目获取成功:" + fromNet);
        httpPostSeriesGet = null;
        // The movie field is cleared here too, so a later startMoveGet can start a new request
        // even if the movie request never called back.
        httpPostMovieGet = null;
        MyLoadingDialog.dismiss();
        List<Category> clist;
        if (fromNet) {
            startSeriesGetService();
        }
        //判断分组中有没有儿童分组数据
        Category category = binding.getCurrCategory();
        if (category != null) {
            List<Live> vodList;
            // Non-kids means any type other than 4 together with a level of 0 or less, or 7 or
            // more. This is the exact negation of the kids test in initData and iMovieGetSuccess.
            if (category.getType() != 4 && (category.getLevel() >= 7 || category.getLevel() <= 0)) {
                LogsOut.v(TAG, "非儿童跳进来");
                clist = SeparateS1Product.getSeriesCategoryList();
                binding.setCateList(clist);
                if (clist != null && clist.size() > 0) {
                    int index = clist.indexOf(category);
                    if (index < 0 || index >= clist.size()) index = 0;
                    category = clist.get(index);
                    binding.setCurrCategory(category);
                    if (category != null) {
                        vodList = SeparateS1Product.getSeriesListByCate(category);
                        binding.setVodList(vodList);
                        if (ListUtil.isEmpty(vodList)) return;
                        binding.setSelectVod(vodList.get(0));
                    }

                }
            } else {
                LogsOut.v(TAG, "假如是儿童分组，则将所有儿童数据提取出来");
                // The merged kids list puts all movie kids groups first and all series kids groups
                // after them. Each group's type, 2 or 3, decides which catalog fills the grid.
                clist = new ArrayList<>();
                clist.addAll(SeparateS1Product.getMovieKidsCategoryList());
                clist.addAll(SeparateS1Product.getSeriesKidsCategoryList());
                binding.setCateList(clist);
                // An empty merged list leaves the screen without groups and stops here.
                if (clist.size() <= 0) return;
                int index = clist.indexOf(category);
                if (index < 0 || index >= clist.size()) index = 0;
                category = clist.get(index);
                binding.setCurrCategory(category);
                if (category == null) return;
                if (category.getType() == 2) {
                    vodList = SeparateS1Product.getMovieListByCate(category);
                    binding.setVodList(vodList);
                    if (ListUtil.isEmpty(vodList)) return;
                } else if (category.getType() == 3) {
                    vodList = SeparateS1Product.getSeriesListByCate(category);
                    binding.setVodList(vodList);
                    if (ListUtil.isEmpty(vodList)) return;
                } else {
                    return;
                }
                binding.setSelectVod(vodList.get(0));

            }
        }
    }

    public void iSportGetSuccess() {
        LogsOut.v(TAG, "Sport节目获取成功");
        MyLoadingDialog.dismiss();

        // Sport highlights use the private setCurrCategory to re-locate the old group by equals or
        // title. The movie and series callbacks instead fall back to index 0 when indexOf misses.
        List<Category> clist = SeparateS1Product.getSportHighlightCategoryList();
        binding.setCateList(clist);
        if (!ListUtil.isEmpty(clist)) {
            this.setCurrCategory(clist);
            List<Live> vodList = SeparateS1Product.getSportHighlightPlayListByCate(binding.getCurrCategory());
            binding.setVodList(vodList);
            // Logs the item count, with 0 for a null list.
            LogsOut.v(TAG, "设置节目数据：" + (vodList == null ? 0 : vodList.size()));
            if (ListUtil.isEmpty(vodList)) return;
            binding.setSelectVod(vodList.get(0));
        } else {
            LogsOut.v(TAG, "Sport节目获取成功->节目是空的");
        }
    }

    @Override
    public void iUnlockSuccess(int type, Object sender) {
        LogsOut.v(TAG, "解锁成功");
        // Type 8 comes from a locked grid item and type 1 from a group above level 17, matching
        // the two showUnlockDialog calls in initView.
        if (type == 8) {
            Live live = (Live) sender;
            SeparateS1Product.setCurrLive(live);
            Intent intent = new Intent();
            intent.setClass(this, PremiumVodPlayerActivity.class);
            VodAndSerialsActivity.this.startActivity(intent);
        } else if (type == 1) {
            Category category = (Category) sender;
            binding.setCurrCategory(category);
            List<Live> vodList;
            // Type 2 reads the movie data and every other type reads the series data; then the
            // first item is selected, as after a normal group click.
            if(category.getType()==2){
                vodList = SeparateS1Product.getMovieListByCate(binding.getCurrCategory());
                binding.setVodList(vodList);
                if (ListUtil.isEmpty(vodList)) return;

            }else{
                vodList = SeparateS1Product.getSeriesListByCate(binding.getCurrCategory());
                binding.setVodList(vodList);
                if (ListUtil.isEmpty(vodList)) return;
            }
            binding.setSelectVod(vodList.get(0));
        }
    }

    @Override
    public void loginFail(int index, int errId, AccountSuccessInfo successInfo) {
        // Clears the login request and dialog so the next address in url_account can be tried. For
        // example, with two addresses a failure at index 0 retries index 1, and a failure at index
        // 1 shows the error dialog.
        mHttpPostLogin = null;
        MyLoadingDialog.dismiss();
        String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        index++;
        if (urls != null && index < urls.length) {
            this.startLogin(index, getAccountInfo());
        } else {
            //弹出登录错误
            String title = getString(R.string.dialog_title_error_login);
            String info;
            String confImg;
            // Each known code maps to its own message. The code shown is '-0x' followed by the
            // decimal sum of the error_code string resource and errId; for example, a resource
            // value of 100 and errId 431 give '-0x531'. A resource that is not an integer makes
            // parseInt throw.
            switch (errId) {
                case 400:
                    info = getString(R.string.login_error_400);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 431:
                    info = getString(R.string.login_error_431);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 434:
                    info = getString(R.string.login_error_434);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 436:
                    info = getString(R.string.login_error_436);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 443:
                    info = getString(R.string.login_error_443);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 455:
                    info = getString(R.string.login_error_455);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 501:
                    info = getString(R.string.login_error_501);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 502:
                    info = getString(R.string.login_error_502);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;

                case 503:
                    info = getString(R.string.login_error_503);
                    confImg = "-0x" + (Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)) + errId);
                    break;
                //登录异常
                case 1110:
                    info = getString(R.string.error_login_exception);
                    confImg = "-0x0000001";
                    break;
                default:
                    info = getString(R.string.error_unknow);
                    // Unknown codes append errId unchanged after '-0x0000'; for example, errId 7
                    // gives '-0x00007'.
                    confImg = "-0x0000" + errId;
                    break;
            }
            DialogMsg dialogMsg = new DialogMsg();
            dialogMsg.setIcon(R.drawable.error);
            dialogMsg.setTitle(title);
            dialogMsg.setMessage(info);
            dialogMsg.setMessageCode(confImg);
            showMySelfDialog(2, dialogMsg);
        }
    }

    @Override
    public void loginNetworkError() {
        // Only clears the login request so that a later startLogin is not blocked by its guard.
        mHttpPostLogin = null;
    }

    @Override
    public void loginSuccess(int index, AccountSuccessInfo successInfo) {
        LogsOut.v(TAG, "登录成功");
        MyLoadingDialog.dismiss();
        mHttpPostLogin = null;
        //清空产品的一些数据
        SeparateS1Product.clear(false, false);
        // The stored token is replaced only when the new one is non-blank.
        AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();
        if (info != null) {
            if (!StringUtils.isTrimEmpty(info.getToken())) {
                SeparateS1Product.setToken(info.getToken());
            }
            // The expiry toast appears only when an expiry time is known (not -1) and index is 7
            // or less. The remaining time handed to getResetDateStr is expTime minus the login
            // time.
            if (info.getExpTime() != -1 && index <= 7) {
                String exp;
                if (info.isExpired()) {
                    exp = getResources().getString(R.string.login_toast_expired);
                } else {
                    ToastUtils.make()
                            .setTextColor(getResources().getColor(R.color.detail_point))
                            .setTextSize(26);
                    exp = String.format(getResources().getString(R.string.login_toast_expire), TimeUtils.getResetDateStr(info.getExpTime() - info.getTime(), this));
                }
                ToastUtils.showLong(exp);
            }
            // Both downloads start together; each fail callback checks the other's field before
            // closing the shared dialog.
            startRenewalService();
            //获取电影节目
            startMoveGet(0);
            //获取剧集节目
            startSeriesGet(0);
        }
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "networkError");
        this.showAlertDialog(getString(R.string.dialog_tips), getString(R.string.toast_network_connect_error), this);
        // Both download fields are cleared so the next start call can create new requests once
        // connectivity returns.
        httpPostMovieGet = null;
        httpPostSeriesGet = null;
        MyLoadingDialog.dismiss();
    }

    @Override
    public void networkResume(NetworkUtils.NetworkType networkType) {
        LogsOut.v(TAG, "networkResume");
        // A restored network only closes the open dialog through stopOneDialog; downloads are not
        // restarted here.
        stopOneDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, which reads it and can fill it synchronously
        // from cached data.
        binding = DataBindingUtil.setContentView(this, R.layout.vod_or_serials_main);
        //注册bus
        EventBus.getDefault().register(this);
        // The bus is registered before this check, and onDestroy unregisters it even when the
        // screen finishes right here because of the login redirect.
        if (super.isToLogin("/jtv/vodmain")) {
            finish();
            return;
        }
        //获取当前分组
        Category category =  SeparateS1Product.getCurrCategory();
        // The group chosen on the previous screen is copied into the binding, and initData uses it
        // to pick the catalog.
        LogsOut.v(TAG,"跳进来：" + category);
        binding.setCurrCategory(category);
        //初始化数据
        initData();
        //初始化视图
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate, so the bus does not keep delivering to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Bus触发用来刷新数据
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void oneParamFun(String msg) {
        LogsOut.v(TAG, "bus刷新数据: -------" + msg);
        // Messages arrive on the main thread with priority 1, but neither known message triggers
        // anything beyond the log.
        if (StringUtils.equals("premiumVod", msg)) {
            //无处理
        } else if (StringUtils.equals("premiumSerials", msg)) {
            //无处理
        }
    }
}
