/*
 * Drives the live TV screens end to end under Robolectric against IptvBackend on its default port.
 * The tests cover home pages and preview, full-screen player keys, EPG lists, OK lists, reminders,
 * catch-up, favourites, locks, recording, the free m3u list, keep-alive and the TV build. setUp
 * starts the backend, clears the stored login and DB_DAO's favourite and lock tables, logs in by
 * e-mail and downloads the live list once from the network. Every test therefore starts logged in
 * with channels loaded. Activities opened through open() are torn down newest first before the
 * backend stops, and asynchronous work is awaited by idling the main looper in polling loops.
 */
package com.zaltatro.efile.activity;

import static android.os.Looper.getMainLooper;
import static com.zaltatro.efile.activity.VodJobsTest.bindingOf;
import static com.zaltatro.efile.activity.VodJobsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentApps;
import com.zaltatro.efile.activity.fragments.FragmentChannel;
import com.zaltatro.efile.activity.fragments.FragmentEpgList;
import com.zaltatro.efile.activity.fragments.FragmentRecChannel;
import com.zaltatro.efile.activity.services.AppointmentService;
import com.zaltatro.efile.activity.services.LiveFreeGetService;
import com.zaltatro.efile.activity.services.LiveGetService;
import com.zaltatro.efile.activity.services.RenewalService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.LivingMainChannelAdapter;
import com.zaltatro.efile.controls.adapter.PageAdapter;
import com.zaltatro.efile.controls.handler.KeepAliveHandler;
import com.zaltatro.efile.controls.handler.LiveGetHandler;
import com.zaltatro.efile.controls.handler.LoginHandler;
import com.zaltatro.efile.controls.httppost.HttpPostKeepAlive;
import com.zaltatro.efile.controls.httppost.HttpPostLiveGet;
import com.zaltatro.efile.controls.httppost.HttpPostLogin;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.controls.update.UpdateInfo;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.account.AliveInfo;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FreeExerciseSureDialogLayoutBinding;
import com.zaltatro.efile.databinding.ActivityAppointmerntBinding;
import com.zaltatro.efile.databinding.ActivityChannellistManageBinding;
import com.zaltatro.efile.databinding.ActivityLiveEpgBinding;
import com.zaltatro.efile.databinding.ActivityLiveMainBinding;
import com.zaltatro.efile.databinding.ActivityLivefreeMainBinding;
import com.zaltatro.efile.databinding.ActivityRecordBinding;
import com.zaltatro.efile.databinding.DialogLiveEpglistBinding;
import com.zaltatro.efile.databinding.DialogLiveInforbarBinding;
import com.zaltatro.efile.databinding.DialogLiveMainOklistBinding;
import com.zaltatro.efile.databinding.DialogRecordlistBinding;
import com.zaltatro.efile.databinding.FragmentAppsBinding;
import com.zaltatro.efile.databinding.FragmentFavBinding;
import com.zaltatro.efile.databinding.FragmentMy2Binding;
import com.zaltatro.efile.databinding.FragmentRecSportsBinding;
import com.zaltatro.efile.databinding.FragmentTvMenuBinding;
import com.zaltatro.efile.databinding.FragmentTvOklistBinding;
import com.zaltatro.efile.utils.Contant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.IptvBackend;

/** Home and live TV jobs (gaps/live.md §1, LIVE-J1…J19) against the backend stand-in, after an e-mail login. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * Replaced by the tests that restart the server; tearDown stops whichever instance is current.
     */
    private IptvBackend backend;
    private Context ctx;
    /**
     * Keeps the ILiveGet listener reachable for the whole test, the role the wait loop plays for
     * login()'s listener.
     */
    private Object listener;

    @Before
    public void setUp() throws Exception {
        backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT);
        // Cleared first, so the login below starts from an empty AccountSuccessInfo and earlier
        // tests leave no session behind.
        SeparateS1Product.clear(true, false);
        ctx = RuntimeEnvironment.getApplication();
        DB_DAO.getInstance(ctx).deleteAllFav(); // DB_DAO is a singleton: its database outlives a test
        DB_DAO.getInstance(ctx).deleteAllLock();
        login("viewer@example.com", "viewer123");
        // Passing true allows the cached list. A fresh run has no cache yet, so the answer must be
        // false, meaning downloaded, and that download writes the cache file j3 checks.
        assertFalse("first download comes from the net", liveGet(true));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy(); // ends the overlays' hide timers
        backend.stop();
    }

    /**
     * Controllers of opened activities, newest first, so tearDown destroys them in reverse order
     * of opening.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <A extends android.app.Activity> A open(Class<A> type, Intent intent) {
        // setup() takes the activity to resumed and visible before it is returned.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    /** E-mail login at the built-in account server (HttpPostLogin, as the login screen sends it); asserts it succeeded. */
    public static void login(String email, String pwd) throws InterruptedException {
        // An empty info replaces the stored one, so the token copied on success can only come from
        // this login.
        SeparateS1Product.setLoginSuccessInfo(new AccountSuccessInfo());
        Context ctx = RuntimeEnvironment.getApplication();
        AccountSuccessInfo form = new AccountSuccessInfo();
        form.setEmail(email);
        form.setPassword(pwd);
        form.setSn(Contant.getSnId(ctx, ""));
        // done[0] starts as false and becomes true on success, the error code on failure or "net"
        // on a network error. An array lets the anonymous listener write to it.
        Object[] done = {false};
        ILogin listener = new ILogin() {
            public void loginSuccess(int expireDay, AccountSuccessInfo info) {
                SeparateS1Product.setToken(SeparateS1Product.getLoginSuccessInfo().getToken());
                done[0] = true;
            }
            public void loginFail(int indexUrl, int errorCode, AccountSuccessInfo info) { done[0] = errorCode; }
            public void loginNetworkError() { done[0] = "net"; }
        };
        new HttpPostLogin(ctx, new LoginHandler(listener), form).toLoginForPost(0);
        waitFor(() -> !Boolean.FALSE.equals(done[0]) && listener != null); // the handler holds the listener weakly: the wait keeps it
        // assertEquals(true, ...) fails with the error code or "net" in its message when the login
        // did not succeed.
        assertEquals(true, done[0]);
    }

    /** LiveGetHandler result: isNative, or fails with the code. */
    private boolean liveGet(boolean byNative) throws InterruptedException {
        Object result = liveGetResult(byNative);
        // An Integer here is liveGetFail's code and a String a network error; both fail the
        // assert, whose message shows the value.
        assertTrue("live list: " + result, result instanceof Boolean);
        return (Boolean) result;
    }

    private Object liveGetResult(boolean byNative) throws InterruptedException {
        Object[] result = {null};
        // Assigning the listener to the field inside the expression keeps it referenced after this
        // method returns.
        HttpPostLiveGet get = new HttpPostLiveGet(ctx, new LiveGetHandler((ILiveGet) (listener = new ILiveGet() {
            public void liveGetSuccess(boolean isNative) { result[0] = isNative; }
            public void liveGetFail(int indexUrl, int code) { result[0] = code; }
            public void liveGetShowProgress(int progress, String msg) { }
            public void networkError() { result[0] = "net"; }
        })));
        // With byNative true the request may answer from the cached file; j3 gets true on the
        // second call.
        get.setLiveGetByNative(byNative);
        get.toLiveGetForPostV4(0);
        // The result is a Boolean, an Integer or a String, depending on which callback ran.
        waitFor(() -> result[0] != null);
        return result[0];
    }

    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // idleUntil gives up after 15 s whatever the state, and the assert then turns that timeout
        // into a failure.
        idleUntil(cond);
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** The loop of {@link #waitFor} without its assert: idles the main looper until {@code cond} holds or 15 s passed. */
    static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        // Polls on wall-clock time every 20 ms. idle() runs only tasks due at the looper's current
        // time, so work posted from network threads shows up between passes. Delayed tasks need
        // idleFor, which the callers that wait on timers use.
        for (long end = System.currentTimeMillis() + 15000; !cond.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(getMainLooper()).idle();
    }

    static String path(IjkVideoView v) {
        try {
            // Reads IjkVideoView's private mPath by reflection to see the URL or file the player
            // was given. Renaming that field fails every test that checks a stream.
            Field f = IjkVideoView.class.getDeclaredField("mPath");
            f.setAccessible(true);
            return (String) f.get(v);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idleSeconds(int s) {
        // Moves the looper clock forward s seconds in 100 ms steps, running each delayed task at
        // its time; idleSeconds(6) makes 60 steps.
        for (int i = 0; i < s * 10; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void enterPassword(String pwd) {
        // Assumes the newest dialog is an androidx AlertDialog holding an EditText; otherwise the
        // cast or setText throws.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(pwd);
        // Idles afterwards, so work posted by the button's handler has run before the caller
        // checks the result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static EditText findEditText(View view) {
        // Depth-first in child order: returns the first EditText found, or null when there is
        // none.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private HomeS1Activity home() throws InterruptedException {
        // Opened without an intent; the home screen relies on the login state built in setUp.
        HomeS1Activity home = open(HomeS1Activity.class, null);
        channelPage(home);
        return home;
    }

    /** Tab {@code i} of the home top row (0 Channels … 6 Account). */
    private static View homeTab(HomeS1Activity home, int i) {
        // The top row's first child holds the tab views. The index order matches j1's pages array,
        // so 4 is the sport page and 5 the favourites page.
        return ((ViewGroup) home.binding.homTopCustomList.getChildAt(0)).getChildAt(i);
    }

    /** The home channel page, once its channel list is set (it fills 1 s after it shows) or 5 s passed; no assert. */
    static FragmentChannel channelPage(HomeS1Activity home) throws InterruptedException {
        FragmentChannel channel = home.getFragmentChannel();
        // Up to 5 s of wall-clock time while the looper clock moves 100 ms each pass, so the
        // delayed fill can run. Callers must check the adapter themselves.
        for (long end = System.currentTimeMillis() + 5000; channel.binding.homeLivLeftListChannel.getAdapter() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return channel;
    }

    private IJKPlayerS1Activity player(String liveId) throws Exception {
        // The player starts on whatever current live is set here, so it is set before the activity
        // opens.
        SeparateS1Product.setCurrLive(SeparateS1Product.getLiveByLiveId(liveId));
        IJKPlayerS1Activity a = open(IJKPlayerS1Activity.class, null);
        ActivityLiveMainBinding b = bindingOf(a);
        // Waits for playback, then checks the URL: the backend's live media path for this channel,
        // with the login token as the query.
        waitFor(() -> b.homeLivIjkPlayer.isPlaying());
        // The path doubles as the assert message, so a wrong URL is printed on failure.
        assertTrue(path(b.homeLivIjkPlayer), path(b.homeLivIjkPlayer).startsWith(backend.getBaseUrl() + "/api/v1/live/media/" + liveId + ".m3u8?token="));
        return a;
    }

    static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity a, String tag) {
        // Idling first lets pending fragment transactions commit, so findFragmentByTag sees a
        // dialog that was just shown.
        shadowOf(getMainLooper()).idle();
        return (F) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The binding of a fragment's view: a dialog fragment's or a page's. */
    static <B extends ViewDataBinding> B dialogBinding(Fragment f) {
        // Works only for views inflated through DataBindingUtil; for any other view getBinding
        // returns null.
        return DataBindingUtil.getBinding(f.getView());
    }

    /** Starts {@code service} and waits for the "premiumLive" it posts on the bus when its live list is in. */
    private static void startAndWaitForPremiumLive(Class<? extends android.app.Service> service) throws InterruptedException {
        // Registered before the service is created, so an event posted during its start is not
        // missed. It is unregistered in finally so later tests don't collect events.
        Events subscriber = new Events();
        EventBus.getDefault().register(subscriber);
        try {
            // Only onCreate runs; no start command is sent to the service.
            Robolectric.buildService(service).create();
            waitFor(() -> subscriber.got.contains("premiumLive"));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void j1HomeTabsShowEachPage() throws Exception {
        HomeS1Activity home = home();
        ViewGroup tabs = (ViewGroup) home.binding.homTopCustomList.getChildAt(0);
        // Page order equals tab order, so the tab count must equal the number of pages.
        Fragment[] pages = {home.getFragmentChannel(), home.getFragmentMovie(), home.getFragmentSeries(), home.getFragmentKids(),
                home.getFragmentSport(), home.getFragmentFav(), home.getFragmentMy()};
        assertEquals(pages.length, tabs.getChildCount());
        PageAdapter adapter = (PageAdapter) home.binding.viewPagerHome.getAdapter(); // the home pager's adapter builds the tabs
        // Walks from the last tab down to 0, so every step changes the page; focus alone must
        // switch the pager.
        for (int i = pages.length - 1; i >= 0; i--) {
            assertTrue(tabs.getChildAt(i).requestFocus());
            shadowOf(getMainLooper()).idle();
            assertEquals(i, home.binding.viewPagerHome.getCurrentItem());
            assertTrue("page " + i, pages[i].isAdded() && pages[i].getView() != null);
            // Each tab's itemTitle must show the pager adapter's title for the same index.
            assertEquals(adapter.getPageTitle(i), ((TextView) tabs.getChildAt(i).findViewById(R.id.itemTitle)).getText().toString());
        }
        FragmentChannel channel = home.getFragmentChannel();
        for (int i : new int[]{1, 2, 3, 1, 0}) { // Movies, Series, Kids let the channel page go; Movies, Channels bring it back
            // Clicks must switch pages too, not only focus.
            tabs.getChildAt(i).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(i, home.binding.viewPagerHome.getCurrentItem());
        }
        idleSeconds(2); // the page starts its preview 1 s after it shows
        // Back on Channels, the preview must play again after the page was let go.
        waitFor(() -> channel.binding.homeLivIjkPlayer.isPlaying());
        // Leaving Channels for Series sets up the two BACK presses below.
        tabs.getChildAt(2).performClick();
        assertEquals(2, home.binding.viewPagerHome.getCurrentItem());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back to the channel page
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // there BACK asks to exit
        // The exit prompt's message line equals the app name once trimmed.
        assertEquals(home.getString(R.string.app_name), sureMessage().trim());
    }

    /** The message line (message and code) the newest SelfDialog shows. */
    static String sureMessage() {
        shadowOf(getMainLooper()).idle();
        // Assumes the newest dialog's content root was inflated from the sure-dialog layout
        // through data binding; any other dialog fails the cast.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return ((FreeExerciseSureDialogLayoutBinding) DataBindingUtil.getBinding(content.getChildAt(0))).message.getText().toString();
    }

    /** The text of the newest toast. */
    static String toastText() {
        shadowOf(getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        // Toasts made with text are read directly. Toasts with a custom view are read from that
        // view's android.R.id.message TextView.
        return text != null ? text : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    // MISC-J6: the home My tab's account buttons: renew, and the update check asked by the user
    @Test
    public void homeMyTabRenewAndUpdate() throws Exception {
        HomeS1Activity home = home();
        assertTrue(homeTab(home, 6).requestFocus()); // the My tab
        shadowOf(getMainLooper()).idle();
        View my = home.getFragmentMy().getView();
        while (shadowOf(home).getNextStartedService() != null) ;
        // Renew opens AccountRenewS1Activity.
        my.findViewById(R.id.my_renew).performClick();
        assertEquals(AccountRenewS1Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The empty loop above drained every service started so far, so the next started service
        // is the one this click starts.
        my.findViewById(R.id.my_update).performClick();
        // The update check runs as a service started with key_checkbyuser true.
        assertTrue(shadowOf(home).getNextStartedService().getBooleanExtra("key_checkbyuser", false));
    }

    @Test
    public void j2HomePreviewPlaysTheChosenChannelThenFullScreen() throws Exception {
        HomeS1Activity home = home();
        FragmentChannel page = home.getFragmentChannel();
        // The page opens on a category holding channels 101 and 102 and previews the first one.
        assertEquals(List.of("101", "102"), ids(page.binding.homeLivLeftListChannel.getAdapter()));
        waitFor(() -> page.binding.homeLivIjkPlayer.isPlaying());
        assertTrue(path(page.binding.homeLivIjkPlayer).contains("/api/v1/live/media/101.m3u8"));

        // The first click on another row only moves the preview. The second click on the same row
        // opens the full-screen player with that channel as the current live.
        page.binding.homeLivLeftListChannel.performItemClick(null, 1, 1);
        waitFor(() -> path(page.binding.homeLivIjkPlayer).contains("/api/v1/live/media/102.m3u8") && page.binding.homeLivIjkPlayer.isPlaying());
        page.binding.homeLivLeftListChannel.performItemClick(null, 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IJKPlayerS1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", SeparateS1Product.getCurrLive().getId());

        // category strip: Sports; Adult (level > 17) asks for the password first
        List<String> cats = titles(page.binding.homeLivLeftListCate.getAdapter());
        // Clicking a category child refills the channel list; the idle lets the posted work finish
        // first.
        page.binding.homeLivLeftListCate.getChildAt(cats.indexOf("Sports")).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("201", "202"), ids(page.binding.homeLivLeftListChannel.getAdapter()));
        // The click on Adult alone leaves Sports' channels listed. Only after the default password
        // does Adult's single channel 401 show.
        page.binding.homeLivLeftListCate.getChildAt(cats.indexOf("Adult")).performClick();
        assertEquals(List.of("201", "202"), ids(page.binding.homeLivLeftListChannel.getAdapter()));
        enterPassword(Contant.getDefPwd());
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("401"), ids(page.binding.homeLivLeftListChannel.getAdapter()));
    }

    // LIVE-J2: a tap on the focused home preview opens the full-screen player once
    @Test
    public void j2TapOnTheFocusedPreviewOpensFullScreenOnce() throws Exception {
        HomeS1Activity home = home();
        IjkVideoView preview = home.getFragmentChannel().binding.homeLivIjkPlayer;
        waitFor(() -> preview.isPlaying());
        // The preview is given focus first, as the full-screen request is tested on a focused
        // preview.
        assertTrue(preview.requestFocus());
        long t = android.os.SystemClock.uptimeMillis();
        // A DOWN then an UP 50 ms later at the same point makes a single tap.
        preview.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        preview.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(IJKPlayerS1Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A second getNextStartedActivity returning null shows that one tap starts exactly one
        // activity.
        assertEquals("full screen opened again", null, shadowOf(home).getNextStartedActivity());
    }

    // LIVE-J2 with MISC-J7: the channel just picked on the Channels tab is in the Account tab's history row
    @Test
    public void j2ChannelPickedOnHomeIsInTheAccountTabsHistory() throws Exception {
        HomeS1Activity home = home();
        FragmentChannel page = home.getFragmentChannel();
        // Playing 102 in the preview is what adds it to the history the Account tab lists.
        page.binding.homeLivLeftListChannel.performItemClick(null, 1, 1);
        waitFor(() -> path(page.binding.homeLivIjkPlayer).contains("/api/v1/live/media/102.m3u8"));
        homeTab(home, 6).performClick(); // the Account tab
        shadowOf(getMainLooper()).idle();
        FragmentMy2Binding my = dialogBinding(home.getFragmentMy());
        // contains, not equals, because earlier plays may be listed in the history too.
        assertTrue(ids(my.myHislist.getAdapter()).contains("102"));
    }

    @Test
    public void j3LiveListComesFromCacheThenTheServiceRefreshes() throws Exception {
        // setUp's network download wrote nativeLivingPL into the app's files directory.
        assertTrue(new File(ctx.getFilesDir(), Contant.nativeLivingPL).exists());
        assertTrue("second download reads the cache", liveGet(true));

        // LiveGetService then fetches again and announces the result on the bus.
        startAndWaitForPremiumLive(LiveGetService.class);
    }

    @Test
    public void j5j6FullScreenPlayAndChannelKeys() throws Exception {
        IJKPlayerS1Activity a = player("101");
        ActivityLiveMainBinding b = bindingOf(a);
        // These tests send key-up events to the player. Up moves from 101 to 102 and opens the
        // inforbar showing the new title.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals("102", b.getCurrHomeProgram().getId());
        DialogLiveInforbarBinding bar = dialogBinding(fragment(a, "FragmentLiveInforbar"));
        assertEquals(b.getCurrHomeProgram().getTitle(), bar.inforbarProgram.getText().toString());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals("wraps to the first", "101", b.getCurrHomeProgram().getId());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("wraps to the last", "102", b.getCurrHomeProgram().getId());
        // After the jumps the stream follows the final channel, 102.
        waitFor(() -> path(b.homeLivIjkPlayer).contains("/media/102.m3u8") && b.homeLivIjkPlayer.isPlaying());

        // Digit 1 starts number entry. idleSeconds(6) runs its timer, and the entry ends on
        // channel 101.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        idleSeconds(6);
        assertEquals("number key 1", "101", b.getCurrHomeProgram().getId());
    }

    @Test
    public void j5PlayerLogsInAgainWhenTheNetworkIsBackAfterAnOfflineLogin() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()); // as the library's own start-up provider does
        com.zaltatro.efile.utils.MySharedPreferences.saveStringSec(ctx, "email_name1", "viewer@example.com"); // as the login screen keeps them
        com.zaltatro.efile.utils.MySharedPreferences.saveStringSec(ctx, "email_pwd1", "viewer123");
        IJKPlayerS1Activity a = player("101");
        ActivityLiveMainBinding b = bindingOf(a);
        // The token from setUp's login; a different token later proves the player logged in again.
        String token = SeparateS1Product.getToken();
        backend.stop();
        backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT); // a restarted server: the token is unknown, the stream answers 460
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // offline: the login the 460 starts fails with a network error
        // Changing channel requests a stream the restarted server refuses, which starts a login
        // that fails while offline.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        String offline = a.getString(R.string.toast_network_connect_error);
        // The offline failure shows as an AlertDialog whose message is the network-connect error
        // string.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && offline.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        // The network comes back before the next channel change.
        shadowOf(cm).setActiveNetworkInfo(online);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)); // 460 again: a new login
        // idleUntil followed by its own assert, so a timeout fails with the message below.
        idleUntil(() -> !token.equals(SeparateS1Product.getToken()));
        assertFalse("logged in again: a new token", token.equals(SeparateS1Product.getToken()));
        // The new stream URL carries the new token and plays.
        waitFor(() -> path(b.homeLivIjkPlayer).contains("token=" + SeparateS1Product.getToken()) && b.homeLivIjkPlayer.isPlaying());
    }

    @Test
    public void j8EpgDatesTimesAndTitles() throws Exception {
        IJKPlayerS1Activity a = player("101");
        // MENU opens the inforbar; its current and next EPG lines fill once the EPG arrives.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        DialogLiveInforbarBinding bar = dialogBinding(fragment(a, "FragmentLiveInforbar"));
        waitFor(() -> bar.tvCurrepg.getText().length() > 0 && bar.tvNextepg.getText().length() > 0);

        // The EPG button opens the EPG list dialog; lvEpgTime1 is its first date column.
        bar.infoBarEpg.performClick();
        DialogLiveEpglistBinding epg = dialogBinding(fragment(a, "FragmentEpgList"));
        waitFor(() -> epg.lvEpgTime1.getAdapter() != null && epg.lvEpgTime1.getAdapter().getCount() > 0);
        // Every title in the first column must be one of the four the backend serves for 101.
        assertTrue(epgTitles(epg.lvEpgTime1.getAdapter()).toString(),
                List.of("Morning Briefing", "World Report", "Business Today", "Evening News").containsAll(epgTitles(epg.lvEpgTime1.getAdapter())));
        // one date a column: the current page holds today (3 days back to today), each column only its own date
        List<String> columns = new ArrayList<>();
        // Each column holds entries of a single date, taken from its first item.
        for (android.widget.AdapterView<?> day : List.of(epg.lvEpgTime1, epg.lvEpgTime2, epg.lvEpgTime3, epg.lvEpgTime4)) {
            String date = ((EpgData) day.getAdapter().getItem(0)).getTime_date();
            for (int i = 0; i < day.getAdapter().getCount(); i++) assertEquals(date, ((EpgData) day.getAdapter().getItem(i)).getTime_date());
            columns.add(date);
        }
        // Four distinct dates, one per column.
        assertEquals(4, new java.util.HashSet<>(columns).size());
        // Today's date, read from channel 101's current EPG entry, must be among them.
        assertTrue(columns.contains(SeparateS1Product.getCurrEpgData(SeparateS1Product.getLiveByLiveId("101").getEpgInfo()).getTime_date()));
    }

    @Test
    public void j8EpgListOfAChannelWhoseEpgFailedShowsNoneOfThePreviousChannelsDays() throws Exception {
        IJKPlayerS1Activity a = player("101");
        DialogLiveEpglistBinding epg = epgList(a);
        assertTrue(epg.epgDate1.getText().length() > 0); // 101's first day
        backend.stop(); // the network goes: 102's EPG can't be fetched
        // Choosing channel 102 in the dialog's channel list requests its EPG, which now fails.
        epg.epgChannelListListview.performItemClick(null, 1, 1);
        // Page 1 must then show blank dates, not the days kept from 101.
        epg.epgTvPage1.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        for (TextView day : List.of(epg.epgDate1, epg.epgDate2, epg.epgDate3, epg.epgDate4))
            assertEquals("no day of 101's list", "", day.getText().toString());
    }

    private DialogLiveEpglistBinding epgList(IJKPlayerS1Activity a) throws Exception {
        // Calls the inforbar's EPG callback directly instead of going through the MENU key.
        a.iInforbarShowEpg();
        DialogLiveEpglistBinding epg = dialogBinding(fragment(a, "FragmentEpgList"));
        waitFor(() -> epg.lvEpgTime1.getAdapter() != null && epg.lvEpgTime1.getAdapter().getCount() > 0);
        return epg;
    }

    @Test
    public void j7OkListPlaysTheClickedChannel() throws Exception {
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(false); // a TV remote: key navigation
        IJKPlayerS1Activity a = player("101");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        DialogLiveMainOklistBinding ok = dialogBinding(fragment(a, "FragmentOkList"));
        assertTrue(titles(ok.categoryListListview.getAdapter()).containsAll(List.of("News", "Sports", "Kids")));
        assertEquals(2, ok.channelListListview.getAdapter().getCount());
        ok.channelListListview.setSelection(1); // down on the last channel wraps to the first, up on the first to the last
        ok.channelListListview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // Down on row 1 of 2 wraps to 0 through OkListChannelListView.onKey, and up on row 0 goes
        // back to 1.
        assertEquals(0, ok.channelListListview.getSelectedItemPosition());
        ok.channelListListview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(1, ok.channelListListview.getSelectedItemPosition());
        // Clicking row 1 makes 102 current and switches the stream.
        ok.channelListListview.performItemClick(null, 1, 1);
        ActivityLiveMainBinding b = bindingOf(a);
        assertEquals("102", b.getCurrHomeProgram().getId());
        waitFor(() -> path(b.homeLivIjkPlayer).contains("/media/102.m3u8"));
    }

    @Test
    public void j7OkListOnAPhoneShowsTheCachedEpgOfTheClickedChannel() throws Exception {
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true); // a phone: touch
        IJKPlayerS1Activity a = player("101");
        epgList(a); // 101's EPG is fetched and kept
        ((FragmentEpgList) fragment(a, "FragmentEpgList")).dismiss();
        // With touch mode on, the player reports itself as a phone.
        assertTrue(a.isPhone());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        DialogLiveMainOklistBinding ok = dialogBinding(fragment(a, "FragmentOkList"));
        ok.channelListListview.performItemClick(null, 0, 0); // 101: on a phone its EPG shows
        shadowOf(getMainLooper()).idle();
        // The panel's header must read TimeUtils.getCurrDate(), and the list under it must be
        // visible with entries.
        assertEquals("the EPG panel is on today", com.zaltatro.efile.utils.TimeUtils.getCurrDate(), ok.epgtimeLayoutChanneltypeTxt.getText().toString());
        assertEquals(View.VISIBLE, ok.epgtimeListListview.getVisibility());
        assertTrue("today's programmes are listed", ok.epgtimeListListview.getAdapter().getCount() > 0);
    }

    @Test
    public void j7OkListHighlightsThePlayingChannelWhenAChannelBeforeItIsHidden() throws Exception {
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(false); // a TV remote: key navigation
        LivingProListManageActivity m = open(LivingProListManageActivity.class,
                new Intent(ctx, LivingProListManageActivity.class).putExtra("key_skip_type", 1)); // the hide list
        // The index of 101 in the full list is used as the row to click in the manage list, whose
        // rows follow that order.
        int at = ids(SeparateS1Product.getAllLiveList(true)).indexOf("101");
        ((ActivityChannellistManageBinding) bindingOf(m)).lvProlist.performItemClick(null, at, at); // hides 101, first of News
        IJKPlayerS1Activity a = player("102");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        DialogLiveMainOklistBinding ok = dialogBinding(fragment(a, "FragmentOkList"));
        LivingMainChannelAdapter rows = (LivingMainChannelAdapter) ok.channelListListview.getAdapter();
        // With 101 hidden, News holds only 102.
        assertEquals(List.of("102"), ids(rows));
        // getClickedPosition must point at 102's new row 0, not its old row 1.
        assertEquals("the highlighted row is the playing channel", 0, rows.getClickedPosition());
        assertEquals("102", ((Live) ok.channelListListview.getSelectedItem()).getId());
    }

    @Test
    public void j9ReminderOpensAppointmentThenPlays() throws Exception {
        IJKPlayerS1Activity a = player("101");
        epgList(a);
        FragmentEpgList list = fragment(a, "FragmentEpgList");
        // EPG start times are in seconds.
        long now = System.currentTimeMillis() / 1000;
        EpgData future = null;
        // Takes the first programme that starts after now; none found leaves null, and
        // clickItemEpgTime then gets null.
        for (EpgData e : (List<EpgData>) ((DialogLiveEpglistBinding) dialogBinding(list)).getEpgDataList())
            if (future == null && e.getStart() > now) future = e;
        // Booking stores the programme in DB_DAO's subscription list and starts
        // AppointmentService.
        list.clickItemEpgTime(future);
        assertEquals(future.getTitle(), DB_DAO.getInstance(ctx).getAllSubList().get(0).getTitle());
        assertEquals(AppointmentService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());

        // a reminder due in a second: the service opens AppointmentActivity, OK plays the channel
        EpgData soon = new EpgData();
        soon.setLiveId("102");
        soon.setTitle("Local News");
        // Starts 2 s from now, so the service finds it due almost at once; stop is one hour after
        // now.
        soon.setStart((int) (System.currentTimeMillis() / 1000) + 2);
        soon.setStop((int) now + 3600);
        DB_DAO.getInstance(ctx).addSub(soon);
        // startCommand runs the service's check, which finds the due reminder.
        Robolectric.buildService(AppointmentService.class).create().startCommand(0, 1);
        // The service starts the activity from the application context, so the application's
        // shadow records it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), next.getComponent().getClassName());
        AppointmentActivity remind = open(AppointmentActivity.class, next);
        // Two seconds of looper time let the screen fill its tips text.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityAppointmerntBinding rb = bindingOf(remind);
        assertTrue(rb.tvTips.getText().toString().contains(SeparateS1Product.getLiveByLiveId("102").getTitle()));
        // OK opens the player on the reminder's channel and makes it current.
        rb.btOk.performClick();
        assertEquals(IJKPlayerS1Activity.class.getName(), shadowOf(remind).getNextStartedActivity().getComponent().getClassName());
        assertEquals("102", SeparateS1Product.getCurrLive().getId());
    }

    // MISC-J21: the inforbar's date/time picker books a one-hour reminder at the picked local time; a past time books none
    @Test
    public void pickerBooksAReminderAtTheChosenTime() throws Exception {
        IJKPlayerS1Activity a = player("101");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        DialogLiveInforbarBinding bar = dialogBinding(fragment(a, "FragmentLiveInforbar"));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow at 20:30:00 local time. The milliseconds keep their current value, so the start
        // is compared after dividing by 1000.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 20, 30, 0);
        int before = DB_DAO.getInstance(ctx).getAllSubList().size();
        pick(bar, c);
        List<EpgData> subs = DB_DAO.getInstance(ctx).getAllSubList();
        // The booked entry starts at that second and lasts exactly 3600 s on channel 101.
        EpgData booked = subs.stream().filter(e -> e.getStart() == c.getTimeInMillis() / 1000).findFirst().orElseThrow();
        assertEquals(3600, booked.getStop() - booked.getStart());
        assertEquals("101", booked.getLiveId());
        // Two days back is yesterday at 20:30, already past: the count stays one above the start
        // and a toast explains why.
        c.add(Calendar.DAY_OF_MONTH, -2);
        pick(bar, c);
        assertEquals(before + 1, DB_DAO.getInstance(ctx).getAllSubList().size());
        assertEquals("Invalid time: choose a time still to come", toastText());
    }

    private static void pick(DialogLiveInforbarBinding bar, Calendar c) {
        bar.infoBarTimer.performClick();
        // The timer button opens a framework AlertDialog holding date_picker and time_picker.
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        TimePicker t = d.findViewById(R.id.time_picker);
        t.setHour(c.get(Calendar.HOUR_OF_DAY));
        t.setMinute(c.get(Calendar.MINUTE));
        // The positive button books a reminder with the values set above.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void j10CatchUpPlaysTheReplayUrl() throws Exception {
        IJKPlayerS1Activity a = player("101");
        DialogLiveEpglistBinding epg = epgList(a);
        epg.lvEpgTime1.performItemClick(null, 0, 0); // three days back: past, channel 101 has catch-up
        Intent next = shadowOf(a).getNextStartedActivity();
        // Catch-up opens EpgActivity, which is then built from that intent to play.
        assertEquals(EpgActivity.class.getName(), next.getComponent().getClassName());
        EpgActivity replay = open(EpgActivity.class, next);
        ActivityLiveEpgBinding b = bindingOf(replay);
        waitFor(() -> b.premiumPlayer.isPlaying());
        // The replay path carries the programme's start as its query.
        assertTrue(path(b.premiumPlayer), path(b.premiumPlayer).contains("/api/v1/live/replay/101.m3u8?start="));
        // Pausing through the inforbar callback stops playback at once.
        replay.iSetInforbarEpgPause();
        assertFalse(b.premiumPlayer.isPlaying());
    }

    @Test
    public void j11FavouriteFromInforbarShowsOnHome() throws Exception {
        IJKPlayerS1Activity a = player("101");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        DialogLiveInforbarBinding bar = dialogBinding(fragment(a, "FragmentLiveInforbar"));
        // The favourite button adds the playing channel; pressing it again at the end removes it.
        bar.infoBarFav.performClick();
        assertEquals(List.of("101"), ids(SeparateS1Product.getAllFavList()));

        HomeS1Activity home = home();
        assertTrue(homeTab(home, 5).requestFocus());
        shadowOf(getMainLooper()).idle();
        FragmentFavBinding fav = dialogBinding(home.getFragmentFav());
        assertEquals(2, fav.myFavlist.getAdapter().getCount()); // the channel and "more"
        fav.myFavlist.performItemClick(fav.myFavlist.getChildAt(0), 0, 0);
        assertEquals(IJKPlayerS1Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The last row opens ProfileHistoryFavActivity at INTENT_KEY_INDEX 1.
        fav.myFavlist.performItemClick(fav.myFavlist.getChildAt(1), 1, 1);
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileHistoryFavActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1, more.getIntExtra("INTENT_KEY_INDEX", 0));

        bar.infoBarFav.performClick();
        assertTrue(SeparateS1Product.getAllFavList().isEmpty());
    }

    @Test
    public void j12HideAdultTakesAdultCategoriesAwayAndBack() throws Exception {
        Intent intent = new Intent(ctx, ProfileMoreSettingActivity.class).putExtra("function_index", 2);
        ProfileMoreSettingActivity a = open(ProfileMoreSettingActivity.class, intent);
        View row = a.findViewById(R.id.switch_ll);
        // Each click on switch_ll flips whether Adult is in the category list.
        assertTrue(catTitles(SeparateS1Product.getAllLiveCategoryList(false)).contains("Adult"));
        row.performClick();
        assertFalse(catTitles(SeparateS1Product.getAllLiveCategoryList(false)).contains("Adult"));
        row.performClick();
        assertTrue(catTitles(SeparateS1Product.getAllLiveCategoryList(false)).contains("Adult"));
    }

    @Test
    public void j13LockListManageAndTheLockAsksForThePassword() throws Exception {
        // key_skip_type 2 opens the lock list. Clicking 101's row locks it, and the removal list
        // then shows one row.
        Intent intent = new Intent(ctx, LivingProListManageActivity.class).putExtra("key_skip_type", 2);
        LivingProListManageActivity m = open(LivingProListManageActivity.class, intent);
        ActivityChannellistManageBinding b = bindingOf(m);
        int at = ids(SeparateS1Product.getAllLiveList(true)).indexOf("101");
        b.lvProlist.performItemClick(null, at, at);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("101"), ids(SeparateS1Product.getAllLockList()));
        assertEquals(1, b.lvRemovelist.getAdapter().getCount());

        IJKPlayerS1Activity a = player("102");
        ActivityLiveMainBinding p = bindingOf(a);
        // Up from 102 reaches 101, which is locked, so the channel stays 102 until the default
        // password is entered.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals("locked: still on 102", "102", p.getCurrHomeProgram().getId());
        enterPassword(Contant.getDefPwd());
        assertEquals("101", p.getCurrHomeProgram().getId());

        // Clicking the row in the removal list unlocks 101 again.
        b.lvRemovelist.performItemClick(null, 0, 0);
        assertTrue(SeparateS1Product.getAllLockList().isEmpty());
    }

    @Test
    public void j14RecordLiveThenPlayAndDeleteTheRecording() throws Exception {
        // Recording writes to external storage, so both storage permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        IJKPlayerS1Activity a = player("101");
        ActivityLiveMainBinding b = bindingOf(a);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        DialogLiveInforbarBinding bar = dialogBinding(fragment(a, "FragmentLiveInforbar"));
        bar.infoBarRecord.performClick();
        assertTrue(b.getIsShowRecord());
        File dir = a.getExternalFilesDir(SeparateS1Product.VIDEO_RECORDED);
        // Recording must create exactly one file with data in the app's VIDEO_RECORDED directory;
        // the second click stops it.
        waitFor(() -> dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
        bar.infoBarRecord.performClick();
        assertFalse(b.getIsShowRecord());
        File[] files = dir.listFiles();

        // RecordsActivity shows its record list dialog when it opens.
        RecordsActivity r = open(RecordsActivity.class, null);
        DialogRecordlistBinding list = dialogBinding(fragment(r, "FragmentRecordList"));
        assertEquals(1, list.channelListListview.getAdapter().getCount());
        list.channelListListview.performItemClick(null, 0, 0);
        ActivityRecordBinding rb = bindingOf(r);
        waitFor(() -> rb.homeLivIjkPlayer.isPlaying());
        // The recording plays from its absolute path.
        assertEquals(files[0].getAbsolutePath(), path(rb.homeLivIjkPlayer));

        r.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)); // the list again
        DialogRecordlistBinding again = dialogBinding(fragment(r, "FragmentRecordList"));
        // A long press offers a menu whose item 0 deletes the file.
        again.channelListListview.getOnItemLongClickListener().onItemLongClick(again.channelListListview, null, 0, 0);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0); // delete this one
        shadowOf(getMainLooper()).idle();
        assertFalse(files[0].exists());
    }

    @Test
    public void j15FreeM3uListReplacesTheCatalogue() throws Exception {
        backend.stop();
        backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT, true); // its update XML names the free list (playurl)
        LoginJobsTest.servers();
        try {
            // A full e-mail login through the login screen, whose next intent opens home.
            HomeS1Activity home = open(HomeS1Activity.class, MiscJobsTest.next(LoginJobsTest.emailLogin("viewer@example.com", "viewer123")));
            FragmentChannel page = channelPage(home);
            // The free list is downloaded as freelive.zip into the files directory.
            assertTrue(new File(ctx.getFilesDir(), "freelive.zip").exists());
            assertEquals(List.of("News", "Sports", "Kids", "Adult"), titles(page.binding.homeLivLeftListCate.getAdapter()));
            assertEquals(List.of("World News 24", "City Channel"), titles(page.binding.homeLivLeftListChannel.getAdapter()));
            waitFor(() -> page.binding.homeLivIjkPlayer.isPlaying());
            // The preview plays the m3u's URL for 101, not the account's media path.
            assertEquals(backend.getBaseUrl() + "/free/stream/101.m3u8", path(page.binding.homeLivIjkPlayer));
            List<String> paths = new ArrayList<>();
            for (Live l : SeparateS1Product.getAllLiveList(true)) paths.add(l.getPathFree());
            List<String> free = new ArrayList<>();
            for (String id : List.of("101", "102", "201", "202", "301", "401")) free.add(backend.getBaseUrl() + "/free/stream/" + id + ".m3u8");
            assertEquals(free, paths); // every channel is the m3u's, none of the account's catalogue
            Category sports = SeparateS1Product.getAllLiveCategoryList(true).get(5); // the m3u's "1", the server's News
            assertEquals("Sports", sports.getTitle());
            SeparateS1Product.setCurrCategory(sports);
            keepAlive(sports.getId()); // while Sports plays
            waitFor(() -> sports.getVersion() == 3); // the server's version of its "1" was fetched
            paths.clear();
            for (Live l : SeparateS1Product.getAllLiveList(true)) paths.add(l.getPathFree());
            assertEquals("the keep-alive leaves the free list as it is", free, paths);
        } finally {
            // The update info is static; it is reset so later tests don't get the free list.
            HttpPostUpdateCheck.setUpdateInfo(null);
        }
    }

    @Test
    public void j16SportRecommendationsOnHome() throws Exception {
        HomeS1Activity home = home();
        assertTrue(homeTab(home, 4).requestFocus());
        FragmentRecSportsBinding sport = dialogBinding(home.getFragmentSport());
        // Waits for the sport recommendation data and for tile 1's title.
        waitFor(() -> SeparateS1Product.getmJsonSportRecData() != null && sport.tvMovie1.getText().length() > 0);
        assertEquals(SeparateS1Product.getLiveByLiveId("201").getTitle(), sport.tvMovie1.getText().toString());
        sport.rlMovie2.performClick(); // the layout binds no click to tile 1
        assertEquals(IJKPlayerS1Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("202", SeparateS1Product.getCurrLive().getId());
    }

    /** Sends the keep-alive that RenewalService's timer sends for the category playing. */
    private static void keepAlive(String cid) {
        // A created RenewalService supplies the context and the handler that the keep-alive reply
        // goes to.
        RenewalService service = Robolectric.buildService(RenewalService.class).create().get();
        AliveInfo alive = new AliveInfo();
        alive.setCurrToken(SeparateS1Product.getToken());
        alive.setCid(cid);
        new HttpPostKeepAlive(service, new KeepAliveHandler(service), alive).toRenewalForPostV4(0);
    }

    @Test
    public void j4KeepAliveRefreshesTheCategory() throws Exception {
        IJKPlayerS1Activity a = player("101");
        ActivityLiveMainBinding b = bindingOf(a);
        // Kept by reference: a refresh sets a new list object, which the wait below detects. The
        // ids must stay the same.
        List<Live> before = b.getHomeProgramList();
        SeparateS1Product.getCurrCategory().setVersion(2); // the server's News is at version 3
        // Cleared so the assert below sees the reply this keep-alive stores.
        SeparateS1Product.setAliveInfo(null);
        String token = SeparateS1Product.getToken();
        keepAlive(SeparateS1Product.getCurrCategory().getId());
        waitFor(() -> b.getHomeProgramList() != before);
        assertEquals(ids(before), ids(b.getHomeProgramList()));
        assertTrue("the reply is stored", SeparateS1Product.getAliveInfo() != null);
        assertEquals(60, com.zaltatro.efile.utils.MySharedPreferences.getIntValue(a, "duration_aut", -1)); // the next keep-alive's interval
        // The keep-alive leaves the token unchanged.
        assertEquals(token, SeparateS1Product.getToken());
    }

    @Test
    public void j4KeepAliveRefreshOfTheAdultGroupKeepsItsChannelsOutOfSearch() throws Exception {
        IJKPlayerS1Activity a = player("401");
        Category adult = SeparateS1Product.getCurrCategory();
        assertEquals("Adult", adult.getTitle());
        adult.setVersion(0); // the server's Adult is at version 1
        List<?> before = SeparateS1Product.getLiveListByCategory(adult.getId());
        keepAlive(adult.getId());
        // Compared by reference again: the category's list object must be replaced.
        waitFor(() -> SeparateS1Product.getLiveListByCategory(adult.getId()) != before);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        DialogLiveMainOklistBinding ok = dialogBinding(fragment(a, "FragmentOkList"));
        ok.categoryListListview.performItemClick(null, 0, 0); // Search
        ok.searchClear.performClick(); // an empty search lists every channel a search finds
        shadowOf(getMainLooper()).idle();
        // Search lists every channel except the Adult group's 401, even after that group was
        // refreshed.
        assertEquals(List.of("101", "102", "201", "202", "301"), ids(ok.channelListListview.getAdapter()));
    }

    @Test
    public void j17TvBuildPlaysAndOpensItsMenus() throws Exception {
        SeparateS1Product.setCurrLive(SeparateS1Product.getLiveByLiveId("101"));
        TVPlayActivity tv = open(TVPlayActivity.class, null);
        ActivityLivefreeMainBinding b = bindingOf(tv);
        // The TV build plays through the same live media path.
        waitFor(() -> b.homeLivIjkPlayer.isPlaying() && path(b.homeLivIjkPlayer).contains("/api/v1/live/media/101.m3u8"));
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        FragmentTvOklistBinding ok = dialogBinding(fragment(tv, "FragmentTVChannels"));
        assertEquals(List.of("101", "102"), ids(ok.channelListListview.getAdapter()));
        ok.channelListListview.getOnItemLongClickListener().onItemLongClick(ok.channelListListview, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // R.array.sort[2]
        // The long-pressed 101 ends up in favourites.
        assertEquals(List.of("101"), ids(SeparateS1Product.getAllFavList()));
        ok.channelListListview.performItemClick(null, 1, 1);
        waitFor(() -> path(b.homeLivIjkPlayer).contains("/api/v1/live/media/102.m3u8") && b.homeLivIjkPlayer.isPlaying());
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        // MISC-J19: the menu's search keys narrow the channels; the found one plays
        FragmentTvMenuBinding menu = dialogBinding(fragment(tv, "FragmentTVMenu"));
        menu.rlSearch.performClick();
        // Each digit is found in the search keypad adapter by value and clicked. The while loop
        // above runs past the end if a digit is absent. Typing 2 then 4 leaves only 101.
        for (String key : List.of("2", "4")) {
            int pos = 0;
            while (!key.equals(menu.searchGv.getAdapter().getItem(pos))) pos++;
            menu.searchGv.performItemClick(null, pos, pos);
        }
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("101"), ids(menu.channelListListview.getAdapter()));
        menu.channelListListview.performItemClick(null, 0, 0);
        // Clicking the found channel switches the stream back to 101.
        waitFor(() -> path(b.homeLivIjkPlayer).contains("/api/v1/live/media/101.m3u8") && b.homeLivIjkPlayer.isPlaying());
    }

    private <F extends Fragment> F host(F fragment) {
        // A bare BaseActivity hosts fragments that no screen shows; commitNow attaches the
        // fragment synchronously.
        BaseActivity host = open(BaseActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /** No screen hosts FragmentApps (gaps/live.md J18): it is shown here in the base activity. */
    @Test
    public void j18AppsPageListsLaunchableAppsAndStartsOne() throws Exception {
        ShadowPackageManager pm = shadowOf(ctx.getPackageManager());
        // Four launcher activities are registered in the shadow package manager so the apps page
        // has known entries.
        for (String pkg : List.of("org.example.alpha", "org.example.beta", "org.example.gamma", "org.example.delta")) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, launcher);
        }
        FragmentApps apps = host(FragmentApps.newInstance());
        FragmentAppsBinding b = dialogBinding(apps);
        List<String> pkgs = new ArrayList<>();
        for (int i = 0; i < b.gvApps.getAdapter().getCount(); i++)
            pkgs.add(((com.zaltatro.efile.data.apps.ApplicationInfo) b.gvApps.getAdapter().getItem(i)).componentName.getPackageName());
        // containsAll, because other launchable apps may be listed too.
        assertTrue(pkgs.toString(), pkgs.containsAll(List.of("org.example.alpha", "org.example.beta", "org.example.gamma", "org.example.delta")));
        int at = pkgs.indexOf("org.example.beta");
        // Clicking beta's entry starts its main activity from the application context.
        b.gvApps.performItemClick(b.gvApps.getAdapter().getView(at, null, b.gvApps), at, at);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.beta", "org.example.beta.Main"), started.getComponent());
    }

    /** No screen hosts FragmentRecChannel (gaps/live.md J19): it is shown here in the base activity. */
    @Test
    public void j19QrPageLinksTheShareAddress() throws Exception {
        UpdateInfo update = new UpdateInfo();
        update.setQrurl(backend.getBaseUrl() + "/share");
        // The static update info supplies the QR base address and is reset in finally.
        HttpPostUpdateCheck.setUpdateInfo(update);
        try {
            FragmentRecChannel page = host(FragmentRecChannel.newInstance());
            String url = page.binding.getCurrUrl();
            // The page's URL is the qrurl followed by a lid query.
            assertTrue(url, url.startsWith(backend.getBaseUrl() + "/share?lid="));
        } finally {
            HttpPostUpdateCheck.setUpdateInfo(null);
        }
    }

    @Test
    public void rulesServiceFailsOverToTheNextLiveServerAndAnExpiredAccountIsRefused() throws Exception {
        AccountSuccessInfo info = SeparateS1Product.getLoginSuccessInfo();
        // The first live server is a closed local port, so premiumLive can arrive only after the
        // service moves on to the backend's URL.
        info.setUrl_live(new String[]{"http://127.0.0.1:1", backend.getBaseUrl()});
        startAndWaitForPremiumLive(LiveGetService.class);

        // After a login with the expired account, a network live fetch must fail with code 434.
        login("expired@example.com", "expired123");
        assertEquals(434, liveGetResult(false));
    }

    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String s) { got.add(s); }
    }

    static List<String> catTitles(List<Category> list) {
        List<String> out = new ArrayList<>();
        for (Category c : list) out.add(c.getTitle());
        return out;
    }

    static List<String> ids(android.widget.Adapter adapter) {
        List<String> out = new ArrayList<>();
        // Assumes every item is a Live; any other item fails the cast.
        for (int i = 0; i < adapter.getCount(); i++) out.add(((Live) adapter.getItem(i)).getId());
        return out;
    }

    static List<String> ids(List<Live> list) {
        List<String> out = new ArrayList<>();
        for (Live l : list) out.add(l.getId());
        return out;
    }

    static List<String> epgTitles(android.widget.Adapter adapter) {
        List<String> out = new ArrayList<>();
        // A null adapter gives an empty list instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
            out.add(((com.zaltatro.efile.data.epg.EpgData) adapter.getItem(i)).getTitle());
        return out;
    }
}
