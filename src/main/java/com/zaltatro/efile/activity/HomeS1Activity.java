/*
 * Runs the home screen, where a row of seven focusable tabs drives a ViewPager of seven fragments.
 * Each page change goes through showPage, which starts the live preview only on page 0, stops it
 * on every other page and loads data on the movie, series and kids pages. The activity also chains
 * a login into a live-data download. Each request runs through one HTTP helper held in a field,
 * which every callback sets back to null, and a failure retries the next URL before an error
 * dialog offers a retry through selfDialogYesClick. Static helpers fill the movie, series and kids
 * grids and send clicks back to the hosting activity.
 */
package com.zaltatro.efile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.HomeRecContentPresenter;
import com.zaltatro.efile.controls.adapter.HomeRecHeaderPresenter;
import com.zaltatro.efile.controls.adapter.HomeRecLivePresenter;
import com.zaltatro.efile.controls.adapter.PageAdapter;
import com.zaltatro.efile.controls.handler.LiveGetHandler;
import com.zaltatro.efile.controls.handler.LoginHandler;
import com.zaltatro.efile.controls.httppost.HttpPostLiveGet;
import com.zaltatro.efile.controls.httppost.HttpPostLogin;
import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.controls.update.UpdateCheckService;
import com.zaltatro.efile.activity.fragments.FragmentChannel;
import com.zaltatro.efile.activity.fragments.FragmentFav;
import com.zaltatro.efile.activity.fragments.FragmentKids;
import com.zaltatro.efile.activity.fragments.FragmentMovie;
import com.zaltatro.efile.activity.fragments.FragmentMy2;
import com.zaltatro.efile.activity.fragments.FragmentRecSports;
import com.zaltatro.efile.activity.fragments.FragmentSeries;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.Categorys;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.profile.FunctionItem;
import com.zaltatro.efile.databinding.ActivityHomeMainBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.view.MyLoadingDialog;
import com.zaltatro.efile.view.TabVerticalGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：顶部标签 + 直播、电影、电视剧、少儿、体育、喜好、我的 七个页面
 */
public class HomeS1Activity extends BaseActivity implements ILogin, ILiveGet {

    private static final String TAG = "HomeS1Activity";

    /**
     * Assigned in onCreate before initPager runs, because initPager and showPage read binding
     * views.
     */
    public ActivityHomeMainBinding binding;

    private FragmentChannel fragmentChannel;
    private FragmentMovie fragmentMovie;
    private FragmentSeries fragmentSeries;
    private FragmentKids fragmentKids;
    private FragmentRecSports fragmentSport;
    private FragmentFav fragmentFav;
    private FragmentMy2 fragmentMy;
    /**
     * fragmentList, tabList and the titles built in initPager share indexes, so pager position i,
     * tab i and title i always refer to the same page, and showPage depends on that.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<View> tabList = new ArrayList<>();

    /**
     * Null means no request is in flight. startLogin and startLiveGet start a request only when
     * their field is null, so every callback resets the field, or later requests would be ignored.
     */
    private HttpPostLogin mHttpPostLogin = null;
    private HttpPostLiveGet mHttpPostLiveGet = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_main);
        initPager();
        //状态栏：我的、搜索（语音搜索时RenewalService另外带上语音文字title）
        binding.homeStatusbarMy.setOnClickListener(v -> startActivity(new Intent(this, MyActivity.class)));
        binding.homeStatusbarSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));

        Intent intent = getIntent();
        // The extra defaults to false, so the update check service starts only when the launching
        // intent asks for it.
        if (intent != null && intent.getBooleanExtra("ischeckupdate", false)) {
            //后台检查升级
            startService(new Intent(this, UpdateCheckService.class));
        }
        //直播数据刚下载：直播页显示时(showPage)总是按内存里的数据重建，这里只记录
        LogsOut.v(TAG, "isflushlive:" + (intent != null && intent.getBooleanExtra("isflushlive", false)));
    }

    private void initPager() {
        fragmentChannel = FragmentChannel.newInstance();
        fragmentMovie = FragmentMovie.newInstance();
        fragmentSeries = FragmentSeries.newInstance();
        fragmentKids = FragmentKids.newInstance();
        fragmentSport = FragmentRecSports.newInstance();
        fragmentFav = FragmentFav.newInstance();
        fragmentMy = FragmentMy2.newInstance();
        fragmentList.add(fragmentChannel);
        fragmentList.add(fragmentMovie);
        fragmentList.add(fragmentSeries);
        fragmentList.add(fragmentKids);
        fragmentList.add(fragmentSport);
        fragmentList.add(fragmentFav);
        fragmentList.add(fragmentMy);
        List<FunctionItem> titles = new ArrayList<>();
        // This order must match fragmentList: live, movie, series, kids, sports, favorite,
        // account.
        for (int title : new int[]{R.string.number_live, R.string.home_top_movie, R.string.home_top_series,
                R.string.home_top_kids, R.string.home_top_sports, R.string.textview_favorite, R.string.account}) {
            titles.add(new FunctionItem(getString(title)));
        }
        // The adapter supplies both the fragments for the pager and the views for the tabs built
        // below.
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, titles);

        //顶部标签：获得焦点或点击时切换页面
        LinearLayout tabs = new LinearLayout(this);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            View tab = pageAdapter.getTabView(i);
            tab.setFocusable(true);
            tab.setClickable(true);
            // Moving focus onto a tab, for example with a remote, switches the page without a
            // click. The click listener covers touch input.
            tab.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) binding.viewPagerHome.setCurrentItem(index);
            });
            tab.setOnClickListener(v -> binding.viewPagerHome.setCurrentItem(index));
            tabs.addView(tab);
            tabList.add(tab);
        }
        binding.homTopCustomList.addView(tabs);

        binding.viewPagerHome.setAdapter(pageAdapter);
        binding.viewPagerHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LogsOut.v(TAG, "切换页面:" + position);
                // Posting defers showPage until after this listener returns, so the page switch
                // finishes before playback is started or stopped.
                binding.viewPagerHome.post(() -> showPage(position));
            }
        });
        // The listener is added after the adapter is set, so the first page is shown directly to
        // select tab 0 and start the live preview.
        showPage(0);
    }

    /** 显示页面：直播页开始预览，离开直播页停止播放；电影、电视剧、少儿页加载数据 */
    private void showPage(int position) {
        // Only the tab at position is marked selected, and all the others are cleared.
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setSelected(i == position);
        }
        // The page is matched by identity against the fragment fields, which works because
        // initPager put exactly those instances into fragmentList.
        Fragment fragment = fragmentList.get(position);
        if (fragment == fragmentChannel) {
            fragmentChannel.startPlayByHandler();
        } else {
            // Any page other than live stops channel requests and playback, so nothing keeps
            // playing behind the movie or favorite pages.
            fragmentChannel.stopHttpPostAndPlay(true);
        }
        // initData runs every time one of these pages is shown, not only the first time.
        if (fragment == fragmentMovie) {
            fragmentMovie.initData();
        } else if (fragment == fragmentSeries) {
            fragmentSeries.initData();
        } else if (fragment == fragmentKids) {
            fragmentKids.initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume");
        // Preview restarts only when the live page is current. onPause always stops it, so
        // resuming on another page stays silent.
        if (binding.viewPagerHome.getCurrentItem() == 0) {
            fragmentChannel.startPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause");
        fragmentChannel.stopHttpPostAndPlay(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy");
        // Any request still in flight when the activity dies is cleared.
        if (mHttpPostLogin != null) mHttpPostLogin.clear();
        if (mHttpPostLiveGet != null) mHttpPostLiveGet.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. On any other page it returns to the live page and focuses
        // tab 0, whose focus listener also selects page 0. On the live page it is passed to
        // fragmentChannel.onBackPressed(0).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //其他页面返回直播页，直播页提示退出
            if (binding.viewPagerHome.getCurrentItem() != 0) {
                binding.viewPagerHome.setCurrentItem(0);
                tabList.get(0).requestFocus();
            } else {
                fragmentChannel.onBackPressed(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void selfDialogYesClick(int code) {
        LogsOut.v(TAG, "确定:" + code);
        // Codes 2 and 3 match the codes passed to showErrorDialog by loginFail and liveGetFail,
        // and their retries restart from the first URL. Codes not listed here do nothing.
        switch (code) {
            case 0://播放出错
                Intent intent = new Intent();
                intent.setClass(this, AccountRenewS1Activity.class);
                startActivity(intent);
                break;
            case 2://登录失败重试
                // Account info is rebuilt on each retry, so the latest saved credentials are used.
                startLogin(0, getAccountInfo());
                break;
            case 3://直播下载失败重试
                startLiveGet(0);
                break;
            case 4://退出
                closeAll();
                finish();
                break;
        }
    }

    @Override
    public void closeMySelf() {
        super.closeMySelf();
        // Also stops live playback and its requests when the activity closes itself.
        fragmentChannel.stopHttpPostAndPlay(true);
    }

    /** 邮箱绑定、重置完成后关闭对话框 */
    public void hiddenDialog() {
        dismissSelfDialog();
        hideInputMethod();
    }

    /*********************************** getters ***********************************/

    public FragmentChannel getFragmentChannel() {
        return fragmentChannel;
    }

    public FragmentMovie getFragmentMovie() {
        return fragmentMovie;
    }

    public FragmentSeries getFragmentSeries() {
        return fragmentSeries;
    }

    public FragmentKids getFragmentKids() {
        return fragmentKids;
    }

    public FragmentRecSports getFragmentSport() {
        return fragmentSport;
    }

    public FragmentFav getFragmentFav() {
        return fragmentFav;
    }

    public FragmentMy2 getFragmentMy() {
        return fragmentMy;
    }

    /*********************************** 登录和直播下载 ***********************************/

    /** 有账号但没有直播数据时：用保存的账号重新登录并下载直播 */
    public void autoActive() {
        LogsOut.v(TAG, "自动登录");
        startLogin(0, getAccountInfo());
    }

    /** 按当前登录方式组装账户信息 */
    public AccountSuccessInfo getAccountInfo() {
        AccountSuccessInfo info = new AccountSuccessInfo();
        // A QR login sends only the saved token. Otherwise email and password are set only when
        // both are non-blank, so an email with a blank password sends neither of them, while the
        // sn is always set.
        if (Contant.isLoginByQR(this)) {
            info.setToken(MySharedPreferences.getStringSec(this, "qr_token", ""));
        } else {
            String email = MySharedPreferences.getStringSec(this, "email_name1", "");
            String password = MySharedPreferences.getStringSec(this, "email_pwd1", "");
            if (!StringUtils.isTrimEmpty(email) && !StringUtils.isTrimEmpty(password)) {
                info.setEmail(email);
                info.setPassword(password);
            }
            info.setSn(Contant.getSnId(this, ""));
        }
        return info;
    }

    public void startLogin(int indexUrl, AccountSuccessInfo info) {
        // A call made while a login is in flight is ignored, including its info. The loading
        // dialog shown here is dismissed by every login callback.
        if (mHttpPostLogin == null) {
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_pls_wait_login));
            MyLoadingDialog.show(this);
            mHttpPostLogin = new HttpPostLogin(this, new LoginHandler(this), info);
            mHttpPostLogin.toLoginForPost(indexUrl);
        }
    }

    private void startLiveGet(int indexUrl) {
        if (mHttpPostLiveGet == null) {
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_download_live));
            MyLoadingDialog.show(this);
            mHttpPostLiveGet = new HttpPostLiveGet(this, new LiveGetHandler(this));
            // The native flag is set before the V4 post, and liveGetSuccess later receives it as
            // isNative.
            mHttpPostLiveGet.setLiveGetByNative(true);
            mHttpPostLiveGet.toLiveGetForPostV4(indexUrl);
        }
    }

    private void showErrorDialog(int code, String title, String message, int errorCode) {
        DialogMsg dialogMsg = new DialogMsg();
        dialogMsg.setIcon(R.drawable.error);
        dialogMsg.setTitle(title);
        dialogMsg.setMessage(message);
        // The message code adds errorCode to the integer parsed from R.string.error_code and puts
        // "-0x" in front. For errorCode 434 it is "-0x" followed by 434 plus that integer. The
        // parse throws if the resource is not an integer.
        dialogMsg.setMessageCode("-0x" + (errorCode + Integer.parseInt(getString(R.string.error_code))));
        showMySelfDialog(code, dialogMsg);
    }

    @Override
    public void loginSuccess(int expireDay, AccountSuccessInfo info) {
        LogsOut.v(TAG, "登录成功:" + expireDay);
        // The field is reset first so that startLiveGet and any later login are not blocked.
        mHttpPostLogin = null;
        MyLoadingDialog.dismiss();
        SeparateS1Product.clear(false, false);
        AccountSuccessInfo loginInfo = SeparateS1Product.getLoginSuccessInfo();
        // The token is copied only when the login result carries a non-blank one.
        if (!StringUtils.isTrimEmpty(loginInfo.getToken())) {
            SeparateS1Product.setToken(loginInfo.getToken());
        }
        startRenewalService();
        // A successful login always goes on to download live data from the first URL.
        startLiveGet(0);
    }

    @Override
    public void loginFail(int indexUrl, int errorCode, AccountSuccessInfo info) {
        LogsOut.v(TAG, "登录失败:" + indexUrl + ";" + errorCode);
        mHttpPostLogin = null;
        MyLoadingDialog.dismiss();
        // The login retries the next account URL. With three URLs, a failure at index 0 retries
        // index 1, while a failure at index 2 gives 3, which is not less than 3, so the dialog is
        // shown. A null list goes straight to the dialog.
        String[] url_account = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        indexUrl++;
        if (url_account != null && indexUrl < url_account.length) {
            startLogin(indexUrl, getAccountInfo());
            return;
        }
        String message;
        // Only these server codes have their own messages, and any other code gets the
        // unknown-error text.
        switch (errorCode) {
            case 400:
                message = getString(R.string.login_error_400);
                break;
            case 431:
                message = getString(R.string.login_error_431);
                break;
            case 434:
                message = getString(R.string.login_error_434);
                break;
            case 501:
                message = getString(R.string.login_error_501);
                break;
            default:
                message = getString(R.string.error_unknow);
                break;
        }
        showErrorDialog(2, getString(R.string.dialog_title_error_login), message, errorCode);
    }

    @Override
    public void loginNetworkError() {
        mHttpPostLogin = null;
        MyLoadingDialog.dismiss();
        // A network error gets a plain alert with no URL retry.
        showAlertDialog(getString(R.string.dialog_tips), getString(R.string.toast_network_connect_error), this);
    }

    @Override
    public void liveGetSuccess(boolean isNative) {
        LogsOut.v(TAG, "直播下载成功:" + isNative);
        mHttpPostLiveGet = null;
        MyLoadingDialog.dismiss();
        // The service starts only for the native download started by startLiveGet.
        if (isNative) {
            startLiveGetService();
        }
        // Playback is refreshed with the new data only if the live page is showing.
        if (binding.viewPagerHome.getCurrentItem() == 0) {
            fragmentChannel.startPlayByHandler();
        }
    }

    @Override
    public void liveGetFail(int indexUrl, int errorCode) {
        LogsOut.v(TAG, "直播下载失败:" + indexUrl + ";" + errorCode);
        mHttpPostLiveGet = null;
        MyLoadingDialog.dismiss();
        // Same retry over the live URL list as loginFail, ending in dialog code 3, which
        // selfDialogYesClick turns into a retry from index 0.
        String[] url_live = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        indexUrl++;
        if (url_live != null && indexUrl < url_live.length) {
            startLiveGet(indexUrl);
            return;
        }
        String message;
        switch (errorCode) {
            case 400:
                message = getString(R.string.liveget_error_400);
                break;
            case 434:
                message = getString(R.string.liveget_error_434);
                break;
            case 460:
                message = getString(R.string.liveget_error_460);
                break;
            case 461:
                message = getString(R.string.liveget_error_461);
                break;
            case 462:
                message = getString(R.string.liveget_error_462);
                break;
            case 501:
                message = getString(R.string.liveget_error_501);
                break;
            default:
                message = getString(R.string.error_unknow);
                break;
        }
        showErrorDialog(3, getString(R.string.dialog_title_error_getepg), message, errorCode);
    }

    @Override
    public void liveGetShowProgress(int progress, String msg) {
        // Progress from the live download updates the loading dialog shown by startLiveGet.
        MyLoadingDialog.setMessage(progress, msg);
    }

    @Override
    public void networkError() {
        // Both fields are cleared because either request may have been the one that failed, and
        // both must be able to start again.
        mHttpPostLogin = null;
        mHttpPostLiveGet = null;
        MyLoadingDialog.dismiss();
        super.networkError();
    }

    /*********************************** 电影、电视剧、少儿竖向列表 ***********************************/

    public static void showMovie(TabVerticalGridView gridView, JsonMovieAll jsonMovieAll) {
        // showMovie, showSeries and showKids all build the grid the same way through showGrid.
        showGrid(gridView, jsonMovieAll);
    }

    public static void showSeries(TabVerticalGridView gridView, JsonMovieAll jsonMovieAll) {
        showGrid(gridView, jsonMovieAll);
    }

    public static void showKids(TabVerticalGridView gridView, JsonMovieAll jsonMovieAll) {
        showGrid(gridView, jsonMovieAll);
    }

    /** 每个分组一行，点击节目进入播放（加锁的先解锁） */
    private static void showGrid(TabVerticalGridView gridView, JsonMovieAll jsonMovieAll) {
        // A null grid is ignored. Null data or a null group list clears the adapter, so no old
        // rows stay visible.
        if (gridView == null) return;
        if (jsonMovieAll == null || jsonMovieAll.getAllList() == null) {
            gridView.setAdapter(null);
            return;
        }
        HomeRecContentPresenter rowPresenter = new HomeRecContentPresenter();
        rowPresenter.setHeaderPresenter(new HomeRecHeaderPresenter());
        rowPresenter.setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Only Live items react, and only when the grid sits inside a HomeS1Activity. If
            // checkNoCode returns true, the click stops there.
            if (!(item instanceof Live) || !(gridView.getContext() instanceof HomeS1Activity)) return;
            HomeS1Activity activity = (HomeS1Activity) gridView.getContext();
            if (activity.checkNoCode()) return;
            activity.playOrUnlock(3, (Live) item);
        });
        ArrayObjectAdapter rows = new ArrayObjectAdapter(rowPresenter);
        // Header ids count only the groups that are kept. For groups A (empty), B and C, B gets id
        // 0 and C gets id 1.
        long id = 0;
        for (Categorys categorys : jsonMovieAll.getAllList()) {
            // Null or empty groups get no row.
            if (categorys == null || categorys.getList() == null || categorys.getList().isEmpty()) continue;
            ArrayObjectAdapter items = new ArrayObjectAdapter(new HomeRecLivePresenter());
            items.addAll(0, categorys.getList());
            rows.add(new ListRow(new HeaderItem(id++, categorys.getCtitle()), items));
        }
        gridView.setAdapter(new ItemBridgeAdapter(rows));
    }
}
