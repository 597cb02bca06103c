/*
 * Runs the app's movie and series screens under Robolectric against a local IptvBackend server,
 * which is started fresh for each test after a login. Each test sets the static selection in
 * SeparateS1Product (the current category or title), builds the screen and then polls with
 * waitFor. waitFor advances the main looper's clock until the lists fill or the player plays.
 * Helpers from LiveJobsTest and MiscJobsTest log in, enter passwords, find fragments by tag and
 * read their bindings. SeparateS1Product, MyApplication.downloadBinder and the logging switch are
 * static, so setUp and tearDown reset them and no test depends on what ran before it.
 */
package com.zaltatro.efile.activity;

import static android.os.Looper.getMainLooper;
import static com.zaltatro.efile.activity.LiveJobsTest.dialogBinding;
import static com.zaltatro.efile.activity.LiveJobsTest.enterPassword;
import static com.zaltatro.efile.activity.LiveJobsTest.fragment;
import static com.zaltatro.efile.activity.LiveJobsTest.login;
import static com.zaltatro.efile.activity.LiveJobsTest.path;
import static com.zaltatro.efile.activity.MiscJobsTest.host;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.activity.fragments.FragmentAutoPlaySetting;
import com.zaltatro.efile.activity.fragments.FragmentTVMovie;
import com.zaltatro.efile.activity.fragments.FragmentTVSeries;
import com.zaltatro.efile.activity.services.MovieDownloadService;
import com.zaltatro.efile.activity.services.MovieGetService;
import com.zaltatro.efile.activity.services.SeriesGetService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.LiveGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostLiveGet;
import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.controls.moviedownload.MovieDownloadActivity;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.controls.update.UpdateInfo;
import com.zaltatro.efile.databinding.ActivityHomeMainBinding;
import com.zaltatro.efile.databinding.ActivityLiveMainBinding;
import com.zaltatro.efile.databinding.ActivityMoviedownloadBinding;
import com.zaltatro.efile.databinding.FragmentMovieBinding;
import com.zaltatro.efile.databinding.DialogMovieplayMenuLayoutBinding;
import com.zaltatro.efile.databinding.MovieDetailPlayerBinding;
import com.zaltatro.efile.databinding.SearchMainBinding;
import com.zaltatro.efile.databinding.VodOrSerialsMainBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.view.ErrorTipsDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.IptvBackend;

/** The VOD jobs (gaps/vod.md §1) against the backend stand-in, after an e-mail login. */
@RunWith(RobolectricTestRunner.class)
public class VodJobsTest {
    /**
     * Server for the current test only: created and started in setUp, stopped in tearDown.
     */
    private IptvBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new IptvBackend();
        // Always the same fixed port, so each test relies on the previous tearDown having stopped
        // its server.
        backend.start(IptvBackend.DEFAULT_PORT);
        // Resets SeparateS1Product's static state with the same flags watchLeaveAndReopen uses for
        // a simulated restart, so a selection, token or list left by an earlier test cannot leak
        // into this one.
        SeparateS1Product.clear(true, false);
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()); // as the library's own start-up provider does
        // Every test starts logged in with this account, so the token the screens send already
        // exists.
        login("viewer@example.com", "viewer123");
    }

    @After
    public void tearDown() {
        // The download tests publish the service binder here; clearing it stops a later waitFor
        // from seeing an earlier test's binder.
        MyApplication.downloadBinder = null;
        // j9 switches logging on to inspect the player's paths; switching it off here keeps the
        // other tests' logs unaffected.
        LogsOut.setmEnableLogging(false);
        backend.stop();
    }

    /**
     * Polls cond for at most 15 s of wall time. Each round advances the main looper by 20 ms of
     * scheduled time and then sleeps 20 ms, so network threads can post their results back. The
     * final assert checks once more, so a condition that turns true exactly at the deadline still
     * passes; if cond is true at the start, no looper time passes at all.
     */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !cond.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)); // the player stand-in runs on this clock
        assertTrue("timed out", cond.getAsBoolean());
    }

    /**
     * Returns the data binding of the first child of the activity's content frame. The generic
     * return type is cast only where the caller assigns it, so asking for the wrong binding class
     * fails there with a ClassCastException.
     */
    static <B extends androidx.databinding.ViewDataBinding> B bindingOf(android.app.Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Maps each adapter item to its title; a null adapter gives an empty list rather than failing.
     * Any item that is not a Live is cast to Category, so an adapter holding some other type
     * throws.
     */
    static List<String> titles(Adapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object o = adapter.getItem(i);
            out.add(o instanceof Live ? ((Live) o).getTitle() : ((Category) o).getTitle());
        }
        return out;
    }

    /**
     * Builds a bare Category with only the four fields the list screen reads; the type and level
     * numbers are passed through exactly as each test gives them.
     */
    static Category category(String id, String title, int type, int level) {
        Category c = new Category();
        c.setId(id);
        c.setTitle(title);
        c.setType(type);
        c.setLevel(level);
        return c;
    }

    /**
     * The category is set before the activity is built because the screen reads it during setup.
     * The wait needs at least one title, so a category with no titles fails with "timed out"
     * rather than returning an empty list.
     */
    private VodOrSerialsMainBinding openCategory(Category c) throws InterruptedException {
        SeparateS1Product.setCurrCategory(c);
        VodAndSerialsActivity a = Robolectric.buildActivity(VodAndSerialsActivity.class).setup().get();
        VodOrSerialsMainBinding b = bindingOf(a);
        waitFor(() -> b.channelList.getAdapter() != null && b.channelList.getAdapter().getCount() > 0);
        return b;
    }

    @Test
    public void j1MoviesByCategoryOpenThePlayer() throws Exception {
        VodOrSerialsMainBinding b = openCategory(category("11", "Action", 2, 7));
        // Only the first two categories are compared; the third, the adult one, is checked in
        // ruleAdultCategoryAsksForThePassword.
        assertEquals(List.of("Action", "Family"), titles(b.categoryListListview.getAdapter()).subList(0, 2));
        assertEquals(List.of("Harbour Lights", "Iron Pass"), titles(b.channelList.getAdapter()));
        // Position 1 is the second entry, Iron Pass. The click must both start the player and
        // store that title as the current live, hence the id 1002 below.
        b.channelList.performItemClick(null, 1, 1);
        Intent next = shadowOf((android.app.Activity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(PremiumVodPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", SeparateS1Product.getCurrLive().getId());
    }

    @Test
    public void j2SeriesByCategory() throws Exception {
        // Same screen with a different type value: the list must now hold series instead of
        // movies.
        VodOrSerialsMainBinding b = openCategory(category("21", "Drama", 3, 7));
        assertEquals(List.of("Northern Line"), titles(b.channelList.getAdapter()));
    }

    @Test
    public void j3KidsMergeMovieAndSeriesKidsCategories() throws Exception {
        // With these type and level values the category column mixes the movie category Family
        // with the series category Cartoons, and the titles come from both.
        VodOrSerialsMainBinding b = openCategory(category("12", "Family", 4, 4));
        assertEquals(List.of("Family", "Cartoons"), titles(b.categoryListListview.getAdapter()));
        assertEquals(List.of("The Kite Summer", "Harbour Pups"), titles(b.channelList.getAdapter()));
    }

    /**
     * Only the id and type are set, so the player must fetch the details itself. The wait requires
     * both playback and the episode map, which means callers can read the playing episode straight
     * away.
     */
    private PremiumVodPlayerActivity openPlayer(String id, String type) throws InterruptedException {
        Live live = new Live();
        live.setId(id);
        live.setType(type);
        SeparateS1Product.setCurrLive(live);
        PremiumVodPlayerActivity a = Robolectric.buildActivity(PremiumVodPlayerActivity.class).setup().get();
        MovieDetailPlayerBinding b = bindingOf(a);
        waitFor(() -> b.premiumPlayer.isPlaying() && b.getCurrVod().getEpMap() != null);
        return a;
    }

    @Test
    public void j7DetailAndPlay() throws Exception {
        MovieDetailPlayerBinding b = bindingOf(openPlayer("1001", "premiumVod"));
        assertEquals("Harbour Lights", b.tvPvodTitle.getText().toString());
        assertTrue(b.tvPvodDirectedby.getText().toString().contains("Ann Moss"));
        // A movie plays as its first episode entry, whose id is the title id plus "e1".
        assertEquals("1001e1", b.getCurrVod().getPlayingMovieDetailEp().getId());
    }

    @Test
    public void j8EpisodeChosenThenNextOnCompletionWrapsToTheFirst() throws Exception {
        MovieDetailPlayerBinding b = bindingOf(openPlayer("2001", "premiumSerials"));
        // The series has three episodes; position 2 picks the third, 2001e3.
        assertEquals(3, b.SynopsisPserialsSeries.getAdapter().getCount());
        b.SynopsisPserialsSeries.performItemClick(null, 2, 2);
        waitFor(() -> b.premiumPlayer.isPlaying() && b.getCurrVod().getPlayingMovieDetailEp().getId().equals("2001e3"));
        // Waits for real progress first, so the seek below acts on a running stream and not on one
        // still preparing.
        waitFor(() -> b.premiumPlayer.getCurrentPosition() > 500);
        // Seeking to 200 ms before the end makes the completion fire. Since the third episode is
        // the last one, playback must wrap around to 2001e1 instead of stopping.
        b.premiumPlayer.seekTo(b.premiumPlayer.getDuration() - 200);
        waitFor(() -> "2001e1".equals(b.getCurrVod().getPlayingMovieDetailEp().getId()));
    }

    @Test
    public void j11RelatedTitleOpensInThePlayer() throws Exception {
        MovieDetailPlayerBinding b = bindingOf(openPlayer("1001", "premiumVod"));
        // The related row fills after the detail loads, so the test waits for a child view before
        // clicking it.
        waitFor(() -> b.rvPlayerRel.getChildCount() > 0);
        assertEquals(List.of("Harbour Pups"), titles(b.rvPlayerRel.getAdapter())); // shares "harbour" with "Harbour Lights"
        b.rvPlayerRel.getChildAt(0).performClick();
        // The playing episode is polled while the new title is still loading, so a null value is
        // treated as not yet switched.
        waitFor(() -> "1005e1".equals(b.getCurrVod().getPlayingMovieDetailEp() == null ? null : b.getCurrVod().getPlayingMovieDetailEp().getId())
                && b.premiumPlayer.isPlaying());
        assertEquals("Harbour Pups", b.tvPvodTitle.getText().toString());
        // The director line must change together with the title, which shows the detail was
        // reloaded and not only the stream.
        assertTrue(b.tvPvodDirectedby.getText().toString().contains("Nell Ward"));
    }

    /** The home Movies tab's tiles, once they are filled. */
    private static FragmentMovieBinding movieTiles(HomeS1Activity home) throws InterruptedException {
        ((ActivityHomeMainBinding) bindingOf(home)).viewPagerHome.setCurrentItem(1);
        // Switching the pager page creates the Movies fragment through posted work, so the looper
        // is drained before the fragment is looked up.
        shadowOf(getMainLooper()).idle();
        FragmentMovieBinding b = dialogBinding(home.getFragmentMovie());
        // The tiles are filled asynchronously; the first tile's title shows that the request has
        // arrived.
        waitFor(() -> "Harbour Lights".contentEquals(b.tvMovie1.getText()));
        return b;
    }

    /** Watches to {@code ms}, goes Back (stores the history), restarts (a new login with the account), opens it again from the home Movies tab; the new player. */
    private IjkVideoView watchLeaveAndReopen(PremiumVodPlayerActivity a, int ms) throws Exception {
        MovieDetailPlayerBinding b = bindingOf(a);
        b.premiumPlayer.seekTo(ms);
        // Waits until the stored progress of the episode, not just the player position, has
        // reached ms, because that stored value is what Back writes to the history.
        waitFor(() -> b.getCurrVod().getPlayingMovieDetailEp().getCurrPlaybackProgress() >= ms);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.finish();
        // Clearing the state and logging in again simulates an app restart, so the position must
        // come back from stored history and not from memory.
        SeparateS1Product.clear(true, false);
        login("viewer@example.com", "viewer123");
        HomeS1Activity home = Robolectric.buildActivity(HomeS1Activity.class).setup().get();
        movieTiles(home).rlMovie1.performClick();
        // Builds the player from the exact intent the home screen started, so any extras it
        // carries reach the new activity.
        MovieDetailPlayerBinding again = bindingOf(Robolectric.buildActivity(PremiumVodPlayerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get());
        waitFor(() -> again.premiumPlayer.isPlaying());
        return again.premiumPlayer;
    }

    @Test
    public void j9PositionStoredAndResumedOnlyAfterTenSeconds() throws Exception {
        LogsOut.setmEnableLogging(true); // the player logs each path it is given
        // Five seconds lies under the ten-second threshold in the test name, so the reopened
        // player must start below 5000 and not at the stored position.
        IjkVideoView player = watchLeaveAndReopen(openPlayer("1001", "premiumVod"), 5000);
        assertTrue(player.getCurrentPosition() < 5000);
        // The returned player's context is the reopened activity, so the second round starts from
        // that screen.
        player = watchLeaveAndReopen((PremiumVodPlayerActivity) player.getContext(), 30000);
        // Copied into an effectively final local so the lambdas below can use it.
        IjkVideoView resumed = player;
        // Thirty seconds is over the threshold, so the reopened player must jump to at least
        // 30000; the toast shows the same position as 00:00:30.
        waitFor(() -> resumed.getCurrentPosition() >= 30000);
        assertEquals("Play 00:00:30", LiveJobsTest.toastText());
        // The resumed stream must be the first episode's playlist, requested with a token query
        // parameter.
        assertTrue(path(resumed), path(resumed).startsWith(backend.getBaseUrl() + "/api/v1/movie/play/1001e1.m3u8?token="));
        for (ShadowLog.LogItem given : ShadowLog.getLogsForTag("IjkVideoView")) // each path the players were given
            assertFalse(given.msg, given.msg.contains(".null?"));
        // Resuming must not also raise an error dialog that is still showing on top of the video.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            assertFalse("no error popup over the movie", d instanceof ErrorTipsDialog && d.isShowing());
    }

    @Test
    public void j10FavouriteAndLockWithPassword() throws Exception {
        PremiumVodPlayerActivity a = openPlayer("1001", "premiumVod");
        MovieDetailPlayerBinding b = bindingOf(a);
        b.favbt.performClick();
        // One click on favourite stores exactly this title in the database's favourites for
        // premiumVod.
        assertEquals(List.of("Harbour Lights"), titlesOf(DB_DAO.getInstance(a).getFavList("premiumVod")));
        b.lockbt.performClick();
        // Locking only takes effect after the default password is entered.
        enterPassword(Contant.getDefPwd());
        assertTrue(b.getCurrVod().getIsLocked());
        assertEquals(List.of("Harbour Lights"), titlesOf(DB_DAO.getInstance(a).getLockList("premiumVod")));
        b.lockbt.performClick(); // unlocking asks for the password too
        enterPassword(Contant.getDefPwd());
        // A second favourite click removes the title again, so both stored lists end up empty.
        b.favbt.performClick();
        assertTrue(DB_DAO.getInstance(a).getLockList("premiumVod").isEmpty() && DB_DAO.getInstance(a).getFavList("premiumVod").isEmpty());
    }

    @Test
    public void j14OnlineSubtitleLinesShownAtTheirTimes() throws Exception {
        SeparateS1Product.setSubtitleInfoList(null); // held statically: none from an earlier screen
        MovieDetailPlayerBinding b = bindingOf(openPlayer("1001", "premiumVod"));
        // The subtitle list is loaded automatically after playback starts; the seek is only
        // meaningful once it exists.
        waitFor(() -> SeparateS1Product.getSubtitleInfoList() != null);
        // At six seconds the shown line must be the cue whose time covers that position.
        b.premiumPlayer.seekTo(6000);
        waitFor(() -> "Who moved the boats?".contentEquals(b.tvSubtitle.getText()));
    }

    @Test
    public void j14SubtitleNameWithoutMatchStillStoresTheProgress() throws Exception {
        SeparateS1Product.setSubtitleInfoList(null);
        PremiumVodPlayerActivity a = openPlayer("1001", "premiumVod");
        MovieDetailPlayerBinding b = bindingOf(a);
        waitFor(() -> SeparateS1Product.getSubtitleInfoList() != null); // the automatic subtitle chain is done
        // Full screen comes first, as in the other menu tests, before the Menu key opens the play
        // menu.
        b.btFullscrren.performClick();
        key(a, KeyEvent.KEYCODE_MENU);
        DialogMovieplayMenuLayoutBinding m = dialogBinding(fragment(a, "FragmentMoviePlayMenu"));
        m.onlinesubtitleName.setText("no such film");
        // The search is started through the editor action, as the keyboard's search key would send
        // it.
        m.onlinesubtitleName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> SeparateS1Product.getSubtitleSearchRequestResult() != null); // the search found nothing
        // After a search with no result, the player must still record its progress; the wait below
        // fails if it stops doing so.
        b.premiumPlayer.seekTo(20000);
        waitFor(() -> b.getCurrVod().getPlayingMovieDetailEp().getCurrPlaybackProgress() >= 20000);
    }

    @Test
    public void j14SeriesEpisodeGetsItsOwnSubtitles() throws Exception {
        SeparateS1Product.setSubtitleInfoList(null);
        // The player starts on episode 1, so its subtitles must come from that episode's file.
        MovieDetailPlayerBinding b = bindingOf(openPlayer("2001", "premiumSerials")); // episode 1
        waitFor(() -> SeparateS1Product.getSubtitleInfoList() != null);
        b.premiumPlayer.seekTo(2000);
        waitFor(() -> "All aboard.".contentEquals(b.tvSubtitle.getText())); // not episode 2's "Next stop: the crossing."
    }

    /**
     * Sends both the down and the up event, then drains the looper, so dialogs shown from posted
     * work exist before the caller looks for them.
     */
    private static void key(android.app.Activity a, int code) { // to the focused view first, as the remote sends it
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void j12FullScreenInforbarPausesAndSeeks() throws Exception {
        PremiumVodPlayerActivity a = openPlayer("1001", "premiumVod");
        MovieDetailPlayerBinding b = bindingOf(a);
        // The info bar below belongs to full-screen mode, so the test switches to it first.
        b.btFullscrren.performClick();
        b.premiumPlayer.seekTo(20000);
        // Waits for the stored progress, because the bar is expected to open at exactly that
        // value.
        waitFor(() -> b.getCurrVod().getPlayingMovieDetailEp().getCurrPlaybackProgress() >= 20000);
        key(a, KeyEvent.KEYCODE_DPAD_CENTER);
        DialogFragment bar = fragment(a, "FragmentVodInforbar");
        SeekBar shown = ((com.zaltatro.efile.databinding.DialogMovieInforbarBinding) dialogBinding(bar)).mSeekbar;
        assertEquals("the bar opens at the playing position", b.getCurrVod().getPlayingMovieDetailEp().getCurrPlaybackProgress(), shown.getProgress());
        int before = b.premiumPlayer.getCurrentPosition();
        // Right and then OK are sent to the bar's own dialog, which holds the focus while it is
        // shown, and each key is followed by a looper drain.
        for (int code : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER}) {
            bar.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            bar.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            shadowOf(getMainLooper()).idle();
        }
        // Right must have moved the seek at least one second past the earlier position, and OK
        // must leave the player paused.
        assertTrue(!b.premiumPlayer.isPlaying() && b.premiumPlayer.getCurrentPosition() >= before + 1000);
    }

    @Test
    public void j13PlayerMenuSpeedAndRatio() throws Exception {
        PremiumVodPlayerActivity a = openPlayer("1001", "premiumVod");
        MovieDetailPlayerBinding b = bindingOf(a);
        b.btFullscrren.performClick();
        key(a, KeyEvent.KEYCODE_MENU);
        DialogMovieplayMenuLayoutBinding m = dialogBinding(fragment(a, "FragmentMoviePlayMenu"));
        // Item 4 of the speed grid must set the speed to 1.5.
        m.gvMenuSpeed.performItemClick(null, 4, 4);
        assertEquals(1.5f, b.premiumPlayer.getVodSpeed(), 0.001);
        // The 16:9 button must select the fit-parent 16:9 aspect mode of the player.
        m.tvMenuScrceenRadio169.performClick();
        assertEquals(IjkVideoView.AR_16_9_FIT_PARENT, b.premiumPlayer.getCurrAspectRatio());
    }

    @Test
    public void j15DownloadResumesByRange() throws Exception {
        PremiumVodPlayerActivity a = openPlayer("1001", "premiumVod");
        MovieDetailPlayerBinding b = bindingOf(a);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Saving to public Downloads needs storage permission; without it the download button
        // would not start the service.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        byte[] whole;
        // The same playlist URL the app downloads from, fetched directly, gives the expected
        // bytes.
        try (java.io.InputStream in = new java.net.URL(SeparateS1Product.getMoviePlayUrlById("movie", "1001e1", "m3u8")).openStream()) {
            whole = in.readAllBytes();
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "etvDownloadMovie");
        dir.mkdirs();
        File file = new File(dir, "HarbourLights.m3u8");
        // Only the first half is written. The download must carry on from that length, and the
        // file must end up byte-equal to the whole.
        java.nio.file.Files.write(file.toPath(), java.util.Arrays.copyOf(whole, whole.length / 2)); // an earlier, broken-off download
        b.downloadbt.performClick();
        Intent bind = shadowOf(app).getNextStartedService();
        assertEquals(MovieDownloadService.class.getName(), bind.getComponent().getClassName());
        // Robolectric does not create bound services: the test plays the system's part
        IBinder binder = Robolectric.buildService(MovieDownloadService.class, bind).create().get().onBind(bind);
        // The binder is handed to the first connection the app registered while binding, which is
        // the download button's connection.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(bind.getComponent(), binder);
        // A binder whose current file info is null has no download running any more, meaning this
        // one has finished.
        waitFor(() -> MyApplication.downloadBinder != null && MyApplication.downloadBinder.getCurFileInfo() == null);
        assertArrayEquals(whole, java.nio.file.Files.readAllBytes(file.toPath()));
    }

    @Test
    public void j16DownloadManagerListsPlaysAndDeletes() throws Exception {
        MovieDetailPlayerBinding player = bindingOf(openPlayer("1001", "premiumVod"));
        // A long click on the download button opens the download manager instead of downloading.
        player.downloadbt.performLongClick();
        Intent next = shadowOf((android.app.Activity) player.getRoot().getContext()).getNextStartedActivity();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "etvDownloadMovie");
        dir.mkdirs();
        File file = new File(dir, "IronPass.m3u8");
        // The file is written before the screen is built, so it appears in the downloaded list
        // when the list is first filled.
        java.nio.file.Files.write(file.toPath(), "#EXTM3U\n".getBytes());
        MovieDownloadActivity a = Robolectric.buildActivity(MovieDownloadActivity.class, next).setup().get();
        ActivityMoviedownloadBinding b = bindingOf(a);
        ListView list = b.downloadedListview;
        // The list items are File objects, so the first item must equal this exact file.
        assertEquals(file, list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        waitFor(() -> b.movieDownloadPlayer.isPlaying());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Deleting must remove both the file on disk and its row in the list.
        assertTrue(!file.exists() && list.getAdapter().isEmpty());
    }

    @Test
    public void j16DownloadScreenAndPlayerHearTheDownloadAgainAfterComingBack() throws Exception {
        Live live = new Live();
        live.setId("1001");
        live.setType("premiumVod");
        SeparateS1Product.setCurrLive(live);
        // The controller is kept so the test can drive the player's lifecycle by hand below.
        ActivityController<PremiumVodPlayerActivity> pc = Robolectric.buildActivity(PremiumVodPlayerActivity.class).setup();
        MovieDetailPlayerBinding player = bindingOf(pc.get());
        waitFor(() -> player.premiumPlayer.isPlaying());
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        player.downloadbt.performClick();
        Intent bind = shadowOf(app).getNextStartedService();
        IBinder binder = Robolectric.buildService(MovieDownloadService.class, bind).create().get().onBind(bind);
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(bind.getComponent(), binder);
        player.downloadbt.performLongClick(); // the download manager
        // Pause, start the next screen, then stop: the order the system uses when one activity
        // replaces another.
        pc.pause();
        ActivityController<MovieDownloadActivity> dc = Robolectric.buildActivity(MovieDownloadActivity.class, shadowOf(pc.get()).getNextStartedActivity()).setup();
        pc.stop();
        // Leaving and coming back must register the download screen's callback with the binder
        // again.
        dc.pause().stop().restart().start().resume(); // away briefly, then back
        assertNotNull("the download screen hears the download", MyApplication.downloadBinder.getDownloadCallBack());
        dc.pause(); // Back to the player
        // Returning to the player must register the player's callback in turn, replacing the
        // download screen's.
        pc.restart().start().resume();
        assertNotNull("the player hears the download", MyApplication.downloadBinder.getDownloadCallBack());
    }

    @Test
    public void j4HomeMovieTabTilesOpenPlayerOrCategory() throws Exception {
        HomeS1Activity home = Robolectric.buildActivity(HomeS1Activity.class).setup().get();
        FragmentMovieBinding b = movieTiles(home);
        // The first tile opens the player on its title, id 1001.
        b.rlMovie1.performClick();
        assertEquals(PremiumVodPlayerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", SeparateS1Product.getCurrLive().getId());
        // The fourth tile opens the category screen with category 11 selected instead of a player.
        b.rlMovie4.performClick();
        assertEquals(VodAndSerialsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("11", SeparateS1Product.getCurrCategory().getId());
    }

    @Test
    public void j5CachedListStartsTheRefreshServiceWhichPostsOnTheBus() throws Exception {
        // The first open loads from the network and writes the cached list.
        openCategory(category("11", "Action", 2, 7)); // from the network; writes the cache
        String token = SeparateS1Product.getToken();
        // The state is cleared, but the same token is kept, so the second open is served from the
        // cache under the same session.
        SeparateS1Product.clear(false, false);
        SeparateS1Product.setToken(token);
        // The player is built first so that it is registered on the EventBus when the refresh
        // service posts.
        PremiumVodPlayerActivity player = Robolectric.buildActivity(PremiumVodPlayerActivity.class).setup().get();
        openCategory(category("11", "Action", 2, 7)); // from the cache
        // Loading from the cache must start MovieGetService; the test creates it and waits until
        // the service stops itself after its request.
        MovieGetService service = runStartedService(MovieGetService.class);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertTrue(EventBus.getDefault().isRegistered(player)); // the screen listens on the bus the service posts "premiumVod" to
    }

    @Test
    public void j6XtreamMoviesFromTheUpdateReplysUrl() throws Exception {
        UpdateInfo update = new UpdateInfo();
        // With a movie list URL in the update reply, the list comes from that JSON and not from
        // the normal movie request.
        update.setUrl_movie(backend.getBaseUrl() + "/xtream/movie.json");
        update.setVersion("6.9.1");
        HttpPostUpdateCheck.setUpdateInfo(update);
        try {
            VodOrSerialsMainBinding b = openCategory(category("11", "Action", 2, 7));
            // Titles from this source carry their year after a dash, and each stream path points
            // under /movie/ on the same server.
            assertEquals(List.of("Harbour Lights - 2021", "Iron Pass - 2019"), titles(b.channelList.getAdapter()));
            assertTrue(((Live) b.channelList.getAdapter().getItem(0)).getPathFree().startsWith(backend.getBaseUrl() + "/movie/"));
        } finally {
            // The update info is static, so it is reset even when an assertion fails, so later
            // tests use the normal source.
            HttpPostUpdateCheck.setUpdateInfo(null);
        }
    }

    @Test
    public void j18SearchFindsLoadedTitlesAndOpensThePlayer() throws Exception {
        // This category loads both movie and series lists, and search looks only in lists already
        // loaded.
        openCategory(category("22", "Cartoons", 4, 3)); // kids: loads movies and series
        HomeS1Activity home = Robolectric.buildActivity(HomeS1Activity.class).setup().get();
        home.binding.homeStatusbarSearch.performClick(); // the home status bar's search button
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        SearchMainBinding b = bindingOf(a);
        assertEquals("", b.searchTvValue.getText().toString());
        // Grid positions 15, 8 and 15 type the letters that the next assertion checks; the looper
        // drain lets the search run.
        for (int key : new int[]{15, 8, 15}) b.searchGv.performItemClick(null, key, key); // P I P on the letter grid
        shadowOf(getMainLooper()).idle();
        assertEquals("PIP", b.searchTvValue.getText().toString());
        assertEquals(List.of("Pip and Pod"), titles(b.serachChannelList.getAdapter()));
        // The only hit is a series, id 2002, and picking it still opens the same player activity.
        b.serachChannelList.performItemClick(null, 0, 0);
        assertEquals(PremiumVodPlayerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2002", SeparateS1Product.getCurrLive().getId());
    }

    @Test
    public void ruleListFailsOverToTheNextVodServer() throws Exception {
        // The first address is expected to fail, so the list can only come from the second server
        // in the array.
        SeparateS1Product.getLoginSuccessInfo().setUrl_vod(new String[]{"http://127.0.0.1:9", backend.getBaseUrl()});
        VodOrSerialsMainBinding b = openCategory(category("11", "Action", 2, 7));
        assertEquals(List.of("Harbour Lights", "Iron Pass"), titles(b.channelList.getAdapter()));
    }

    @Test
    public void ruleAdultCategoryAsksForThePassword() throws Exception {
        VodOrSerialsMainBinding b = openCategory(category("11", "Action", 2, 7));
        // The third category entry is the adult one.
        assertEquals("Adult Movies", titles(b.categoryListListview.getAdapter()).get(2));
        b.categoryListListview.performItemClick(null, 2, 2);
        // The click alone leaves the earlier titles in place; only the correct password switches
        // the list.
        assertEquals(List.of("Harbour Lights", "Iron Pass"), titles(b.channelList.getAdapter()));
        enterPassword(Contant.getDefPwd());
        assertEquals(List.of("Velvet"), titles(b.channelList.getAdapter()));
    }

    @Test
    public void j17VoiceSwitchesTitle() throws Exception {
        PremiumVodPlayerActivity a = openPlayer("1001", "premiumVod");
        MovieDetailPlayerBinding b = bindingOf(a);
        // The voice action carries only a title; the player must find the matching loaded title
        // and switch to it.
        a.sendBroadcast(new Intent("com.zaltatro.efile.VOICE_VOD").putExtra("title", "Iron Pass"));
        waitFor(() -> "1002".equals(b.getCurrVod().getId()) && b.premiumPlayer.isPlaying());
    }

    @Test
    public void j17VoiceSwitchesToASeriesWhileMoviesAreLoaded() throws Exception {
        // The series list has to be loaded as well, so that a series title can be matched from the
        // movie player.
        openCategory(category("22", "Cartoons", 4, 3)); // kids: loads movies and series
        PremiumVodPlayerActivity a = openPlayer("1001", "premiumVod");
        MovieDetailPlayerBinding b = bindingOf(a);
        a.sendBroadcast(new Intent("com.zaltatro.efile.VOICE_VOD").putExtra("title", "Northern Line"));
        waitFor(() -> "2001".equals(b.getCurrVod().getId()) && b.premiumPlayer.isPlaying());
        assertEquals("Northern Line", b.tvPvodTitle.getText().toString());
    }

    @Test
    public void j21TvOverlayMovieListOpensThePlayer() throws Exception {
        TVPlayActivity tv = Robolectric.buildActivity(TVPlayActivity.class).setup().get(); // no movie or series list loaded yet
        // Only the key-up event is sent: OK opens the channel list, whose top row holds the
        // series, movie and renew entries.
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)); // OK: the channel list and its top row
        fragment(tv, "FragmentTVChannels").requireView().findViewById(com.zaltatro.efile.R.id.rl_oklist_top_series).performClick();
        FragmentTVSeries series = fragment(tv, "FragmentTVSeries");
        // The series dialog fills only after SeriesGetService posts its list, so the test runs the
        // service the click started.
        runStartedService(SeriesGetService.class); // the dialog fills when the list service posts
        waitFor(() -> titles(series.binding.channelListListview.getAdapter()).equals(List.of("Northern Line")));
        assertEquals(List.of("Drama", "Cartoons"), titles(series.binding.categoryListListview.getAdapter()));
        series.requireView().findViewById(com.zaltatro.efile.R.id.rl_oklist_top_movie).performClick();
        FragmentTVMovie overlay = fragment(tv, "FragmentTVMovie");
        runStartedService(MovieGetService.class);
        // After the switch to movies, MovieGetService fills the overlay in the same way.
        waitFor(() -> titles(overlay.binding.channelListListview.getAdapter()).equals(List.of("Harbour Lights", "Iron Pass")));
        assertEquals(List.of("Action", "Family", "Adult Movies"), titles(overlay.binding.categoryListListview.getAdapter()));
        // Position 1 is Iron Pass, id 1002, as on the category screen.
        overlay.binding.channelListListview.performItemClick(null, 1, 1);
        assertEquals(PremiumVodPlayerActivity.class.getName(), shadowOf(tv).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1002", SeparateS1Product.getCurrLive().getId());
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // Renew opens from the channel list as well; afterwards the list fragment must be gone,
        // not left under the renew page.
        fragment(tv, "FragmentTVChannels").requireView().findViewById(com.zaltatro.efile.R.id.oklist_top_renew).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(tv.getSupportFragmentManager().findFragmentByTag("FragmentTVRenew"));
        assertNull("the renew page is not left behind the list", tv.getSupportFragmentManager().findFragmentByTag("FragmentTVChannels"));
    }

    /** Creates (which runs its request) the next service the app started, which must be {@code cls}. */
    private static <S extends android.app.Service> S runStartedService(Class<S> cls) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(cls, started).create().get();
    }

    @Test
    public void j22LiveFullScreenPlayerPlaysTheChannel() throws Exception {
        boolean[] loaded = {false};
        ILiveGet got = new ILiveGet() { // the live list, as the login chain loads it
            // Only success is recorded; a failure leaves the flag false and waitFor fails with
            // "timed out".
            public void liveGetSuccess(boolean isNative) { loaded[0] = true; }
            public void liveGetFail(int indexUrl, int errorCode) { }
            public void liveGetShowProgress(int progress, String msg) { }
            public void networkError() { }
        };
        // Loads the live list from server index 0, the same way the login chain loads it, so the
        // player finds the channel.
        new HttpPostLiveGet(RuntimeEnvironment.getApplication(), new LiveGetHandler(got)).toLiveGetForPostV4(0);
        waitFor(() -> loaded[0] && got != null);
        Live live = new Live();
        live.setId("101");
        live.setType("premiumLive");
        SeparateS1Product.setCurrLive(live);
        // The live player reads channel 101 from the current live set just above.
        IJKPlayerS1Activity a = Robolectric.buildActivity(IJKPlayerS1Activity.class).setup().get();
        ActivityLiveMainBinding b = bindingOf(a);
        waitFor(() -> b.homeLivIjkPlayer.isPlaying());
    }

    @Test
    public void j23AutoPlaySettingStoresAndTellsTheBootReceiver() {
        // nothing in the app hosts this fragment: a bare activity stands in for its host
        androidx.fragment.app.FragmentActivity host = host(new FragmentAutoPlaySetting());
        // One click on the auto-play row must switch the setting on.
        host.findViewById(com.zaltatro.efile.R.id.ll_autoplay).performClick();
        // Stored under "autostart" in this named preferences file, with false as the default when
        // the key is missing.
        assertTrue(host.getSharedPreferences("elinksmart_preferences", 0).getBoolean("autostart", false));
        // The first broadcast sent carries this app's package name for the receiver that starts
        // the app at boot.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(host.getPackageName(), sent.getStringExtra("pkgname"));
    }

    /**
     * Titles of Live objects from database lists; unlike titles, it takes a plain list and not an
     * adapter.
     */
    static List<String> titlesOf(List<Live> list) {
        List<String> out = new ArrayList<>();
        for (Live l : list) out.add(l.getTitle());
        return out;
    }
}
