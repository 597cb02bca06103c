/*
 * Robolectric tests that log in with the VodJobsTest e-mail flow and then drive real activities,
 * fragments and services against the local backend at BASE. Each test clicks through a screen and
 * checks the intent or service it starts, the keys left in the "elinksmart_preferences" file, or
 * the rows in the DB_DAO database. The helpers do the plumbing: next polls the shadow for the next
 * started activity, item builds an adapter row and clicks it, host attaches a fragment to a bare
 * activity, and match builds subscription rows. DB_DAO, the SeparateS1Product statics and the
 * default EventBus outlive a single test, so tests delete what they add.
 */
package com.zaltatro.efile.activity;

import static android.os.Looper.getMainLooper;
import static com.zaltatro.efile.activity.LiveJobsTest.dialogBinding;
import static com.zaltatro.efile.activity.LiveJobsTest.enterPassword;
import static com.zaltatro.efile.activity.LiveJobsTest.fragment;
import static com.zaltatro.efile.activity.LiveJobsTest.waitFor;
import static com.zaltatro.efile.activity.VodJobsTest.bindingOf;
import static com.zaltatro.efile.activity.VodJobsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentCleanCache;
import com.zaltatro.efile.activity.fragments.FragmentOpenP2P;
import com.zaltatro.efile.activity.fragments.FragmentTVFootball;
import com.zaltatro.efile.activity.services.LiveGetService;
import com.zaltatro.efile.activity.services.MatchSubService;
import com.zaltatro.efile.activity.services.RenewalService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.controls.update.UpdateCheckService;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.data.match.MatchesListAllTeam1;
import com.zaltatro.efile.data.match.MatchesListAllTeam2;
import com.zaltatro.efile.data.match.QueryMatch;
import com.zaltatro.efile.controls.update.UpdateInfo;
import com.zaltatro.efile.databinding.ActivityChannellistManageBinding;
import com.zaltatro.efile.databinding.ActivityContactusBinding;
import com.zaltatro.efile.databinding.ActivityFootballBinding;
import com.zaltatro.efile.databinding.ActivityHistoryFavBinding;
import com.zaltatro.efile.databinding.ActivityLiveMainBinding;
import com.zaltatro.efile.databinding.ActivityMainQrcodeBinding;
import com.zaltatro.efile.databinding.ActivityMatchsubBinding;
import com.zaltatro.efile.databinding.ActivityMy2Binding;
import com.zaltatro.efile.databinding.ActivityServiceBinding;
import com.zaltatro.efile.databinding.FragmentTvOklistBinding;
import com.zaltatro.efile.databinding.FreeExerciseSureDialogLayoutBinding;
import com.zaltatro.efile.myyahoo.SetWeatherActivity;
import com.zaltatro.efile.myyahoo.Data.YahooWeather;
import com.zaltatro.efile.myyahoo.WeatherUtils;
import com.zaltatro.efile.myyahoo.Data.RecordSQLiteOpenHelper;
import com.zaltatro.efile.utils.Contant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.IptvBackend;

/** The misc jobs (gaps/misc.md §1): matches, My/settings screens, weather, QR, speed test, voice; after an e-mail login. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    /**
     * Root of the local backend; URLs the app builds from server data are compared against it.
     */
    private static final String BASE = "http://127.0.0.1:" + IptvBackend.DEFAULT_PORT;
    /**
     * Reuses VodJobsTest's setUp and tearDown as the login. JUnit creates a new instance per test,
     * so each test gets its own login object.
     */
    private final VodJobsTest login = new VodJobsTest();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The login runs first. History is wiped after it so each test starts with an empty
        // history list, which j6 relies on when it expects its own entry at position 0 and the
        // "more" tile at position 1.
        login.setUp();
        DB_DAO.getInstance(app).deleteAllHis(); // the players of other test classes leave history in the shared database
    }

    @After
    public void tearDown() {
        login.tearDown();
    }

    /** The next screen {@code a} starts (waits for it). */
    static Intent next(Activity a) throws InterruptedException {
        // A one-element array lets the lambda store the intent it finds, since captured locals
        // must be effectively final.
        Intent[] i = {null};
        // getNextStartedActivity removes the intent from the shadow's queue. The short-circuit on
        // i[0] keeps a later evaluation of the condition from polling again and losing the intent
        // already taken.
        waitFor(() -> i[0] != null || (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /**
     * Only for explicit intents: getComponent returns null when the intent names no class.
     */
    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Gets the row straight from the adapter rather than from the laid-out list, so it works
     * before layout. It clicks with pos as both position and id, which fires the list's
     * OnItemClickListener, and returns the row for callers that want to inspect it.
     */
    private static View item(AdapterView<?> list, int pos) {
        View v = list.getAdapter().getView(pos, null, list);
        list.performItemClick(v, pos, pos);
        return v;
    }

    /**
     * The bare FragmentActivity is taken through setup to the resumed state. commitNow attaches
     * the fragment synchronously, so its views are findable through the activity as soon as this
     * returns.
     */
    static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /**
     * Builds a subscription row with fixed team names and a "0 vs 0" score;
     * j4ScoreChangeShowsTheMatchAgain compares replies against that score.
     */
    private static MatchesListAllMatches match(String id, long kickoffMs) {
        MatchesListAllMatches m = new MatchesListAllMatches();
        m.setMatch_id(id);
        // The kickoff is formatted in the default time zone, for example now plus 180000 ms. The
        // English locale keeps the digits ASCII for whatever later parses the string.
        m.setKickoff(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(kickoffMs));
        MatchesListAllTeam1 t1 = new MatchesListAllTeam1();
        t1.setName("Riverside");
        MatchesListAllTeam2 t2 = new MatchesListAllTeam2();
        t2.setName("Hillford");
        m.setTeam1(t1);
        m.setTeam2(t2);
        m.setScore("0 vs 0");
        return m;
    }

    /**
     * Keeps list order, so comparing the result with List.of checks the order as well as the
     * members.
     */
    private static List<String> matchIds(List<MatchesListAllMatches> l) {
        List<String> ids = new ArrayList<>();
        for (MatchesListAllMatches m : l) ids.add(m.getMatch_id());
        return ids;
    }

    // J6/J7/J8/J10: My screen shows the account, its grids open the full list and the settings tiles
    @Test
    public void j6MyScreenAccountGridsAndTiles() throws Exception {
        // The only history entry after setUp, so it lands at position 0 of every history list in
        // this test.
        Live seen = new Live();
        seen.setId("901");
        seen.setTitle("Harbour Lights");
        seen.setType("premiumMovie");
        DB_DAO.getInstance(app).addHis(seen);
        // The My screen is reached from home, so the first assertion checks the button's target
        // before the test builds MyActivity from that same intent.
        HomeS1Activity home = Robolectric.buildActivity(HomeS1Activity.class).setup().get();
        home.binding.homeStatusbarMy.performClick(); // the home status bar's My button
        Intent open = next(home);
        assertEquals(MyActivity.class.getName(), cls(open));
        MyActivity my = Robolectric.buildActivity(MyActivity.class, open).setup().get();
        ActivityMy2Binding b = bindingOf(my);
        b.myCateHis.performClick();
        // Lets work posted to the main looper by the click and by setup finish before the bound
        // views are read.
        shadowOf(getMainLooper()).idle();
        // The account expiry is shown as a date, so a "-" separator is enough to show it was
        // filled in.
        assertTrue(b.myTime.getText().toString().contains("-"));
        assertEquals(View.VISIBLE, b.myRenew.getVisibility());
        assertEquals("Harbour Lights", ((Live) b.myHislist.getAdapter().getItem(0)).getTitle());
        item(b.myHislist, 0);
        assertEquals(PremiumVodPlayerActivity.class.getName(), cls(next(my)));
        // With one history entry, position 1 is the trailing tile that opens the full list.
        item(b.myHislist, 1); // the "more" tile
        Intent more = next(my);
        assertEquals(ProfileHistoryFavActivity.class.getName(), cls(more));
        // Tile positions are looked up by title, because the order of the list is set by the app.
        // A missing title gives -1 and makes the click fail.
        List<String> tiles = titles(b.myMorelist.getAdapter());
        item(b.myMorelist, tiles.indexOf(my.getString(R.string.settings_qrcode)));
        assertEquals(QRCodeActivity.class.getName(), cls(next(my)));
        item(b.myMorelist, tiles.indexOf(my.getString(R.string.settings_function_server)));
        assertEquals(ServiceActivity.class.getName(), cls(next(my)));
        item(b.myMorelist, tiles.indexOf(my.getString(R.string.settings_function_update)));
        Intent set = next(my);
        assertEquals(ProfileMoreSettingActivity.class.getName(), cls(set));
        // Building the settings activity from the captured intent only checks that it starts
        // without throwing.
        Robolectric.buildActivity(ProfileMoreSettingActivity.class, set).setup(); // shows FragmentVersion
        b.myRenew.performClick();
        assertEquals(AccountRenewS1Activity.class.getName(), cls(next(my)));
        b.myUpdate.performClick();
        // Services are queued apart from activities, so this reads the service queue rather than
        // calling next.
        Intent check = shadowOf(my).getNextStartedService();
        assertEquals(UpdateCheckService.class.getName(), cls(check));
        assertTrue(check.getBooleanExtra("key_checkbyuser", false));

        // J7: the full history list plays an item, edit mode deletes it
        ProfileHistoryFavActivity his = Robolectric.buildActivity(ProfileHistoryFavActivity.class, more).setup().get();
        ActivityHistoryFavBinding h = bindingOf(his);
        assertEquals("Harbour Lights", ((Live) h.rvFgPfFavorite.getAdapter().getItem(0)).getTitle());
        item(h.rvFgPfFavorite, 0);
        assertEquals(PremiumVodPlayerActivity.class.getName(), cls(next(his)));
        // In edit mode a click on a row deletes it instead of playing it. The check below accepts
        // either a null or an empty cached list.
        h.ivFgPfEdit.performClick();
        item(h.rvFgPfFavorite, 0);
        assertTrue(SeparateS1Product.getAllHisList() == null || SeparateS1Product.getAllHisList().isEmpty());
    }

    // J7/J10: the movie just watched and liked is stored with the time now (history lists newest first by it)
    @Test
    public void j7WatchedAndLikedMovieStoredWithTheTimeNow() throws Exception {
        DB_DAO dao = DB_DAO.getInstance(app);
        // The favourite list is cleared first, so get(0) below is the entry this test creates.
        dao.deleteAllFav(); // DB_DAO is a singleton across tests
        Live movie = new Live();
        movie.setId("1001");
        movie.setType("premiumVod");
        // The player reads the current item when it starts, so it must be set before the activity
        // is built.
        SeparateS1Product.setCurrLive(movie);
        PremiumVodPlayerActivity a = Robolectric.buildActivity(PremiumVodPlayerActivity.class).setup().get();
        com.zaltatro.efile.databinding.MovieDetailPlayerBinding b = bindingOf(a);
        // Only the id is set locally. The title arrives from the backend, so its presence shows
        // the detail request has answered.
        waitFor(() -> b.getCurrVod() != null && "Harbour Lights".equals(b.getCurrVod().getTitle()));
        b.favbt.performClick(); // the heart button
        // Sends only ACTION_DOWN; leaving through the back key is what writes the history row.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // leaving stores the history
        // Record times are compared in seconds, so the wall clock is cut to seconds too. The
        // 60-second window absorbs test run time.
        long now = System.currentTimeMillis() / 1000;
        Live seen = dao.getHisList("premiumVod").get(0), liked = dao.getFavList("premiumVod").get(0);
        assertEquals("Harbour Lights", seen.getTitle());
        assertTrue("history at " + seen.getRecordtime() + ", now " + now, Math.abs(now - seen.getRecordtime()) < 60);
        assertTrue("favourite at " + liked.getRecordtime() + ", now " + now, Math.abs(now - liked.getRecordtime()) < 60);
        dao.deleteAllFav();
    }

    // J8: the auto-play switch, the lock password change (old must match, new must differ and be repeated), recordings
    @Test
    public void j8SettingsTiles() throws Exception {
        // The app's settings file; commit writes it synchronously, so the screen sees the lock
        // code when it starts.
        SharedPreferences sp = app.getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
        sp.edit().putString("program_lock", "4321").commit();
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        ActivityMy2Binding b = bindingOf(my);
        tile(my, b, R.string.settings_auto);
        ShadowDialog.getLatestDialog().findViewById(R.id.switch_ll).performClick();
        // One click flips the stored value from the resource default. For example, an app_autolive
        // of true must leave autoplay false.
        assertEquals(!my.getResources().getBoolean(R.bool.app_autolive), sp.getBoolean("autoplay", false));
        // The columns are old, new and repeated code against the stored "4321". Row 0 has the
        // wrong old code, row 1 a new code equal to the old, and row 2 a repeat that differs; each
        // leaves "4321". Only row 3 is valid, so it stores "5555", matching the n == 3 branch
        // below.
        String[][] tries = {{"1111", "5555", "5555"}, {"4321", "4321", "4321"}, {"4321", "5555", "6666"}, {"4321", "5555", "5555"}};
        for (int n = 0; n < tries.length; n++) {
            tile(my, b, R.string.settings_function_changepwd);
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.codeET_old)).setText(tries[n][0]);
            ((EditText) d.findViewById(R.id.codeET_new)).setText(tries[n][1]);
            ((EditText) d.findViewById(R.id.codeET_new_two)).setText(tries[n][2]);
            // Collects the text of every Button in the dialog window in tree order, proving the
            // dialog has exactly one OK and one Cancel.
            assertEquals(List.of("OK", "Cancel"), buttons(d.getWindow().getDecorView(), new ArrayList<>())); // one OK
            d.findViewById(R.id.positiveButton).performClick();
            assertEquals(n == 3 ? "5555" : "4321", sp.getString("program_lock", null));
        }
        tile(my, b, R.string.recorded_video);
        assertEquals(RecordsActivity.class.getName(), cls(next(my)));
    }

    /**
     * A depth-first walk in pre-order. The loop re-checks instanceof on each pass, so a leaf view
     * runs no iterations. Titles are appended to out, which is returned for chaining.
     */
    private static List<String> buttons(View v, List<String> out) {
        if (v instanceof android.widget.Button) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Clicks every tile whose title matches, not just the first. An unknown title clicks nothing,
     * which would surface later as a failed dialog lookup.
     */
    private static void tile(MyActivity my, ActivityMy2Binding b, int title) {
        for (int i = 0; i < b.myMorelist.getAdapter().getCount(); i++)
            if (my.getString(title).equals(((Live) b.myMorelist.getAdapter().getItem(i)).getTitle())) item(b.myMorelist, i);
    }

    // J6 logout: the confirm wipes the settings but the lock password, then opens the login screen
    @Test
    public void j6LogoutKeepsTheLockPassword() throws Exception {
        SharedPreferences sp = app.getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
        // Sets both a key that must survive and one that must be removed, so a single logout shows
        // both rules.
        sp.edit().putString("program_lock", "4321").putBoolean("autoplay", true).commit();
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        ActivityMy2Binding b = bindingOf(my);
        b.myLogout.performClick();
        // The confirmation text is read through LiveJobsTest's helper and trimmed before it is
        // compared with the string resource.
        assertEquals(my.getString(R.string.dialog_clear), LiveJobsTest.sureMessage().trim());
        // The confirm dialog's own layout is the first child of its content frame. Its data
        // binding gives access to the yes button.
        ViewGroup dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((FreeExerciseSureDialogLayoutBinding) DataBindingUtil.getBinding(dialog.getChildAt(0))).yes.performClick();
        assertEquals("4321", sp.getString("program_lock", null));
        // contains rather than a default read: a stored false would still count as not wiped.
        assertFalse(sp.contains("autoplay"));
        Intent i = next(my);
        assertEquals(LoginTVV5Activity.class.getName(), cls(i));
        assertTrue(i.getBooleanExtra("isStartByUser", false));
    }

    // J7 rule: a locked item asks for the password before it plays
    @Test
    public void j7LockedHistoryItemNeedsThePassword() throws Exception {
        Live seen = new Live();
        seen.setId("902");
        seen.setTitle("Iron Pass");
        seen.setType("premiumMovie");
        DB_DAO.getInstance(app).addHis(seen);
        // A history entry that is also in the lock table.
        DB_DAO.getInstance(app).addLock(seen);
        ProfileHistoryFavActivity his = Robolectric.buildActivity(ProfileHistoryFavActivity.class).setup().get();
        ActivityHistoryFavBinding h = bindingOf(his);
        item(h.rvFgPfFavorite, 0);
        // Null shows the click opened no player yet; the password prompt stands in its way.
        assertNull(shadowOf(his).getNextStartedActivity());
        // Contant.getDefPwd is used because no program_lock is stored here.
        enterPassword(Contant.getDefPwd());
        assertEquals(PremiumVodPlayerActivity.class.getName(), cls(next(his)));
    }

    // J11: clean cache wipes the settings but keeps the programme lock password, then goes to login
    @Test
    public void j11CleanCacheKeepsTheLockPassword() throws Exception {
        SharedPreferences sp = app.getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
        // Same setup as the logout test; clean cache must keep the same key and remove the same
        // other keys.
        sp.edit().putString("program_lock", "4321").putBoolean("autoplay", true).commit();
        FragmentActivity a = host(new FragmentCleanCache());
        a.findViewById(R.id.cl_btn).performClick();
        ViewGroup dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((FreeExerciseSureDialogLayoutBinding) DataBindingUtil.getBinding(dialog.getChildAt(0))).yes.performClick();
        // The wipe and the login start are posted to the main looper after the confirm click, so
        // the looper is drained before checking.
        shadowOf(getMainLooper()).idle();
        assertEquals("4321", sp.getString("program_lock", null));
        assertFalse(sp.contains("autoplay"));
        Intent i = next(a);
        assertEquals(LoginTVV5Activity.class.getName(), cls(i));
        assertTrue(i.getBooleanExtra("isStartByUser", false));
    }

    // J12: the P2P rows toggle the stored switches
    @Test
    public void j12P2PSwitches() throws Exception {
        SharedPreferences sp = app.getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE);
        FragmentActivity a = host(new FragmentOpenP2P());
        a.findViewById(R.id.switch_ll_live).performClick();
        // The read default is true, so getting false proves the click wrote the key. The second
        // click writes true back.
        assertFalse(sp.getBoolean("open_live_p2p", true));
        a.findViewById(R.id.switch_ll_live).performClick();
        assertTrue(sp.getBoolean("open_live_p2p", false));
    }

    // J14: the service screen shows the support QR of the sales channel
    @Test
    public void j14ServiceShowsSupportInfo() throws Exception {
        ServiceActivity a = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ActivityServiceBinding b = bindingOf(a);
        // The QR URL comes from the backend's help info, so the test waits until the binding holds
        // it.
        waitFor(() -> (BASE + "/picture/qr/support.jpg").equals(b.getCurrUrl()));
        assertEquals("Contact us for renewal codes.", SeparateS1Product.getHelpInfo().getDes1());
        assertEquals("support@example.com", SeparateS1Product.getHelpInfo().getEmail());
    }

    // J15: the QR carries qrurl and the encrypted token
    @Test
    public void j15QrCarriesTheToken() throws Exception {
        // The static update info decides the QR base URL that QRCodeActivity reads when it starts.
        UpdateInfo u = new UpdateInfo();
        u.setQrurl(BASE + "/share");
        HttpPostUpdateCheck.setUpdateInfo(u);
        ActivityMainQrcodeBinding b = bindingOf(Robolectric.buildActivity(QRCodeActivity.class).setup().get());
        String url = b.getCurrUrl();
        // The token travels as the lid query parameter appended to qrurl.
        assertTrue(url, url.startsWith(BASE + "/share?lid="));
        // indexOf("lid=") + 4 skips the four characters of "lid=". The decrypted text must begin
        // with the session token followed by ";".
        assertTrue(Contant.decrypt(url.substring(url.indexOf("lid=") + 4)).startsWith(SeparateS1Product.getToken() + ";"));
    }

    // J16: the speed test measures a download from the live server; without a token it reports the error
    @Test
    public void j16SpeedTest() throws Exception {
        SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        // The result is shown in the first child of the content frame.
        TextView t = (TextView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        Thread.sleep(100); // the download (about 0.6 s) has begun: one second passes on the app's clock meanwhile
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Accepts a rate such as "12.5 KB/s" and rejects a reading that begins with "0 ", which
        // would mean nothing was downloaded.
        waitFor(() -> t.getText().toString().matches("[\\d.]+ (B|KB|MB)/s") && !t.getText().toString().startsWith("0 "));
        // An unknown token makes the backend refuse the download, so the second activity must show
        // the network error string.
        SeparateS1Product.setToken("bad");
        SpeedTestActivity b = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        TextView t2 = (TextView) ((ViewGroup) b.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> b.getString(R.string.toast_net_request_error).contentEquals(t2.getText()));
    }

    // J1: the TV football dialog lists the dates and today's matches of every league
    @Test
    public void j1FootballScheduleDialog() throws Exception {
        TVPlayActivity tv = Robolectric.buildActivity(TVPlayActivity.class).setup().get();
        // Only ACTION_UP is sent; DPAD_CENTER on the TV player opens the channel list dialog.
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)); // the channel list
        ((FragmentTvOklistBinding) dialogBinding(fragment(tv, "FragmentTVChannels"))).categoryFootball.performClick();
        FragmentTVFootball f = fragment(tv, "FragmentTVFootball");
        // Nine date rows with today at index 3 means three days before today and five after.
        assertEquals(9, f.binding.dateListview.getAdapter().getCount());
        waitFor(() -> f.binding.matchListview.getAdapter() != null && f.binding.matchListview.getAdapter().getCount() == 2);
        // The null argument gives the cached matches for today. The two ids come from different
        // leagues, as the test name claims.
        assertEquals(List.of("5002", "5003"), matchIds(SeparateS1Product.getMatchesListAllMatches(null)));
        int yellow = app.getColor(R.color.yellow);
        // The chosen date is drawn in the yellow colour resource, which is how the test reads the
        // selection.
        assertEquals("today is shown chosen", yellow, dateColor(f.binding.dateListview, 3));
        item(f.binding.dateListview, 4);
        // After picking index 4, the highlight must have moved: the new row is yellow and the old
        // row no longer is.
        waitFor(() -> dateColor(f.binding.dateListview, 4) == yellow && dateColor(f.binding.dateListview, 3) != yellow);
    }

    /**
     * Builds a fresh row from the adapter, so the colour reflects the adapter's selection state
     * rather than a view already on screen.
     */
    private static int dateColor(android.widget.ListView list, int pos) {
        View row = list.getAdapter().getView(pos, null, list);
        return ((com.zaltatro.efile.databinding.MatchDateItemBinding) DataBindingUtil.getBinding(row)).tvTitle.getCurrentTextColor();
    }

    // J2/J4: the match screen filters by date and league; a click subscribes and starts the reminder service
    @Test
    public void j2MatchScreenSubscribes() throws Exception {
        MatchActivity a = Robolectric.buildActivity(MatchActivity.class).setup().get();
        ActivityFootballBinding b = bindingOf(a);
        // Today's list is loaded from the backend; its two entries match the TV dialog's.
        waitFor(() -> b.matchListview.getAdapter() != null && b.matchListview.getAdapter().getCount() == 2);
        item(b.dateListview, 4); // tomorrow: one match in the second league
        waitFor(() -> b.matchListview.getAdapter().getCount() == 1
                && "5101".equals(((MatchesListAllMatches) b.matchListview.getAdapter().getItem(0)).getMatch_id()));
        item(b.dateListview, 3);
        waitFor(() -> b.matchListview.getAdapter().getCount() == 2);
        // Position 1 of today's list is match 5003, which the assertion below looks for in the
        // subscription table.
        item(b.matchListview, 1);
        assertTrue(matchIds(DB_DAO.getInstance(a).getAllMatchSubList()).contains("5003")); // DB_DAO is a singleton across tests
        assertEquals(MatchSubService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        // A second click on a subscribed match removes it, so the list click toggles.
        item(b.matchListview, 1); // again: unsubscribe
        assertFalse(matchIds(DB_DAO.getInstance(a).getAllMatchSubList()).contains("5003"));
    }

    // J4 rules: a reminder 5 minutes before kickoff; a finished match leaves the table
    @Test
    public void j4ReminderBeforeKickoffAndFinishedMatchDropped() throws Exception {
        DB_DAO dao = DB_DAO.getInstance(app);
        // A kickoff 3 minutes ahead falls inside the 5-minute reminder window, so the service's
        // first check opens the notice.
        dao.addMatchSub(match("5002", System.currentTimeMillis() + 3 * 60000));
        ServiceController<MatchSubService> s = Robolectric.buildService(MatchSubService.class).create().startCommand(0, 1);
        Intent[] i = {null};
        // The service starts the notice from the application context, so the app's shadow is
        // polled rather than an activity's.
        waitFor(() -> i[0] != null || (i[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MatchSubActivity.class.getName(), cls(i[0]));
        ActivityMatchsubBinding b = bindingOf(Robolectric.buildActivity(MatchSubActivity.class, i[0]).setup().get());
        assertEquals("Riverside", b.submatchTeam1.getText().toString());
        assertTrue(b.submatchTime.getText().toString().startsWith(app.getString(R.string.match_time)));
        // Stops the service so its timer does not run into the second scenario; 5002 is then
        // removed for the same reason.
        s.destroy();

        dao.deleteMatchSubtimeByMatchID("5002");
        // A day-old kickoff makes this match finished, so the service's query must delete it.
        dao.addMatchSub(match("5001", System.currentTimeMillis() - 24 * 3600000L)); // yesterday's, finished
        // Three days ahead is far outside the reminder window, so the row stays and no notice
        // opens.
        dao.addMatchSub(match("5102", System.currentTimeMillis() + 3 * 24 * 3600000L)); // far away: no reminder yet
        QueryReplies replies = new QueryReplies(); // the test reads the table only once the service is done with it
        org.greenrobot.eventbus.EventBus.getDefault().register(replies);
        s = Robolectric.buildService(MatchSubService.class).create().startCommand(0, 1);
        // A reply on the bus means the service's higher-priority subscriber has already handled it
        // and updated the table.
        waitFor(() -> !replies.got.isEmpty()); // the finished match's state, after the service's own subscriber
        org.greenrobot.eventbus.EventBus.getDefault().unregister(replies);
        assertEquals(List.of("5102"), matchIds(dao.getAllMatchSubList()));
        // Neither remaining match may open a notice: one is gone and the other is not due.
        assertNull(shadowOf(app).getNextStartedActivity());
        s.destroy();
        dao.deleteMatchSubtimeByMatchID("5102");
    }

    // J4: the reminder before kickoff shows once, not again at each one-minute check until kickoff
    @Test
    public void j4ReminderShownOnceNotAtEachMinuteUntilKickoff() throws Exception {
        DB_DAO dao = DB_DAO.getInstance(app);
        dao.addMatchSub(match("5002", System.currentTimeMillis() + 3 * 60000));
        ServiceController<MatchSubService> s = Robolectric.buildService(MatchSubService.class).create();
        // Runs the minute check directly, twice, instead of waiting for the timer.
        s.get().startMatchesListAll(); // the check the service's timer runs every minute
        s.get().startMatchesListAll(); // the next minute's check, still before kickoff
        assertEquals(MatchSubActivity.class.getName(), cls(shadowOf(app).getNextStartedActivity()));
        // The first notice was popped above; a second one would mean the reminder fired again
        // within the window.
        assertNull("the notice opened again", shadowOf(app).getNextStartedActivity());
        s.destroy();
        dao.deleteMatchSubtimeByMatchID("5002");
    }

    // J4 rule: a running match whose score changed is stored and shown again; a cancelled one leaves the table
    /** Sees the match states the service's query posts on the bus (its subscriber has priority 1, this one 0). */
    public static class QueryReplies {
        /**
         * Replies seen on the main thread. As a priority-0 subscriber it sees each post after the
         * service's own subscriber, so a non-empty list means the service is done.
         */
        final List<QueryMatch> got = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void on(QueryMatch q) { got.add(q); }
    }

    @Test
    public void j4ScoreChangeShowsTheMatchAgain() throws Exception {
        DB_DAO dao = DB_DAO.getInstance(app);
        // A kickoff 30 minutes ago makes the match running, with the stored score still "0 vs 0".
        MatchesListAllMatches sub = match("5003", System.currentTimeMillis() - 30 * 60000); // stored score "0 vs 0"
        dao.addMatchSub(sub);
        ServiceController<MatchSubService> s = Robolectric.buildService(MatchSubService.class).create(); // on the bus
        // Gson's plain fromJson reads leniently, so single-quoted JSON parses. The status and
        // kickoff are filled in per post.
        String reply = "{'data':{'match_id':'5003','status':%d,'current_minute':31,'score1':'1','score':'1 vs 0','score_add1':'-','kickoff':'%s'}}";
        // The default bus delivers on the posting thread here, so the table is updated by the time
        // post returns. Status 0 carries the changed score "1 vs 0", which must be stored and
        // reopen the notice.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.google.gson.Gson().fromJson(String.format(reply, 0, sub.getKickoff()), QueryMatch.class));
        assertEquals("1 vs 0", dao.getMatchSub("5003").getScore());
        assertEquals(MatchSubActivity.class.getName(), cls(shadowOf(app).getNextStartedActivity()));
        // Status 2 is the case the test expects to remove the row from the table.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.google.gson.Gson().fromJson(String.format(reply, 2, sub.getKickoff()), QueryMatch.class));
        assertNull(dao.getMatchSub("5003"));
        s.destroy();
    }

    // J9: the user's version check runs the update service against the update XML
    @Test
    public void j9VersionCheckByUser() throws Exception {
        // Cleared first so the wait below can only pass once the service has stored fresh info.
        HttpPostUpdateCheck.setUpdateInfo(null);
        ProfileMoreSettingActivity a = Robolectric.buildActivity(ProfileMoreSettingActivity.class).setup().get(); // shows FragmentVersion
        shadowOf(getMainLooper()).idle();
        a.findViewById(R.id.btn_check_version).performClick();
        Intent i = shadowOf(a).getNextStartedService();
        assertEquals(UpdateCheckService.class.getName(), cls(i));
        assertTrue(i.getBooleanExtra("key_checkbyuser", false));
        // The captured intent is replayed into a real service, keeping its key_checkbyuser extra.
        Robolectric.buildService(UpdateCheckService.class, i).create().startCommand(0, 1);
        waitFor(() -> HttpPostUpdateCheck.getUpdateInfo() != null);
        UpdateInfo u = HttpPostUpdateCheck.getUpdateInfo();
        assertEquals("691", u.getNewota());
        assertTrue(u.isCheckByUser());
        assertEquals("6.9.1", u.getVersion());
        assertEquals(BASE + "/update/efile-691.apk", u.getUrl());
        // The checksum must be 32 lowercase hex digits, the text form of an MD5 digest.
        assertTrue(u.getMd5().matches("[0-9a-f]{32}"));
        assertNull(u.getPlayurl());
        // The first release-notes entry keeps its line breaks and trailing spaces as parsed.
        assertEquals("Faster channel switch \nCatch-up for sports channels \n", u.getValueList().get(0));
        shadowOf(getMainLooper()).idle();
        assertNull("same version: no update screen", shadowOf(app).getNextStartedActivity());
    }

    // J18: the weather screen finds the city's forecast and keeps the city
    @Test
    public void j18WeatherForCity() throws Exception {
        app.getSharedPreferences(WeatherUtils.KEY_TAB_WEATHER, 0).edit().putString(WeatherUtils.KEY_CITY, "Paris").commit(); // no IP lookup
        SetWeatherActivity a = Robolectric.buildActivity(SetWeatherActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edittext_area)).setText("London");
        a.findViewById(R.id.search_button).performClick();
        TextView w = a.findViewById(R.id.textview_weather);
        // The forecast line starts with the resolved city and country once the backend answers.
        waitFor(() -> w.getText().toString().startsWith("London, United Kingdom"));
        assertTrue(w.getText().toString().contains("Cloudy"));
        // A successful search stores the city in the weather preferences.
        assertEquals("London", app.getSharedPreferences(WeatherUtils.KEY_TAB_WEATHER, 0).getString(WeatherUtils.KEY_CITY, null));
        ((EditText) a.findViewById(R.id.edittext_area)).setText("Atlantis");
        a.findViewById(R.id.search_button).performClick();
        // An unknown city gives no forecast. The test waits until no thread of the weather lookup
        // class or its nested classes is alive, since the "$"-suffixed names of those share its
        // name as a prefix.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getName().startsWith(YahooWeather.class.getName()))); // the lookup has answered
        // Delivers anything the finished lookup posted before the text is read.
        shadowOf(getMainLooper()).idle();
        // The failed search leaves the previous city's forecast on screen.
        assertTrue(w.getText().toString().startsWith("London"));
    }

    // J18 rule: the first run seeds the city history from assets/property.properties, first city newest
    @Test
    public void j18FirstRunSeedsCities() {
        // Seeds the city history the way a first run does.
        new WeatherUtils().writeProperties(app);
        // Sorting by id descending lists the newest record first. The expected order puts London
        // first, so the first city in the file is written last.
        android.database.Cursor c = new RecordSQLiteOpenHelper(app).getReadableDatabase()
                .rawQuery("select name from records order by id desc", null);
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) names.add(c.getString(0));
        c.close();
        assertEquals(List.of("London", "Paris", "Berlin", "Madrid", "Rome"), names);
    }

    // J20: a voice channel switch opens the live player on that channel
    @Test
    public void j20VoiceChannelSwitch() throws Exception {
        // Creating the service is expected to register the voice receiver; no other receiver is
        // set up in this test.
        Robolectric.buildService(RenewalService.class).create();
        Intent voice = new Intent("cn.ccdt.VOICE_CHANNEL_SWITCH").putExtra("switchMode", "channelName").putExtra("value", "City Channel");
        app.sendBroadcast(voice); // a sender without the voice permission is not heard
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // With the permission granted, the same broadcast must now open the live player.
        shadowOf(app).grantPermissions("com.zaltatro.efile.permission.VOICEBROADCAST"); // as the voice assistant holds it
        app.sendBroadcast(voice);
        shadowOf(getMainLooper()).idle();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(IJKPlayerS1Activity.class.getName(), cls(i));
        // The channel travels by name in the intent extra, as the voice request gave it.
        assertEquals("City Channel", i.getStringExtra("channelName"));
    }

    // J20 rule: a voice request naming a locked channel asks for the password; the player stays on its channel till then
    @Test
    public void j20VoiceNamingALockedChannelAsksForThePassword() throws Exception {
        // The live list is loaded by the service as after login, and the wait makes sure channel
        // 102 is present before its position is looked up.
        Robolectric.buildService(LiveGetService.class).create(); // the live list, as after login
        waitFor(() -> SeparateS1Product.getLiveByLiveId("102") != null);
        // key_skip_type 2 opens the management screen as the lock list.
        LivingProListManageActivity m = Robolectric.buildActivity(LivingProListManageActivity.class,
                new Intent(app, LivingProListManageActivity.class).putExtra("key_skip_type", 2)).setup().get(); // the lock list
        // The position of channel 102 in the full list, as the lock list shows it; a click there
        // locks it.
        int at = LiveJobsTest.ids(SeparateS1Product.getAllLiveList(true)).indexOf("102");
        ((ActivityChannellistManageBinding) bindingOf(m)).lvProlist.performItemClick(null, at, at); // locks City Channel
        // The player starts on channel 101, so a switch to 102 shows up as a change of the bound
        // program.
        SeparateS1Product.setCurrLive(SeparateS1Product.getLiveByLiveId("101"));
        IJKPlayerS1Activity a = Robolectric.buildActivity(IJKPlayerS1Activity.class).setup().get();
        ActivityLiveMainBinding b = bindingOf(a);
        waitFor(() -> b.homeLivIjkPlayer.isPlaying());
        // The request names the channel by its shown name, in upper case, instead of the title
        // used for the other voice action.
        app.sendBroadcast(new Intent("com.zaltatro.efile.VOICE_LIVE").putExtra("channelName", "CITY")); // its shown name
        shadowOf(getMainLooper()).idle();
        // A locked target leaves the player where it was until the password is given.
        assertEquals("locked: still on 101", "101", b.getCurrHomeProgram().getId());
        enterPassword(Contant.getDefPwd()); // the unlock dialog
        assertEquals("102", b.getCurrHomeProgram().getId());
        // The lock table is shared with later tests, so the lock added here is removed.
        DB_DAO.getInstance(app).deleteAllLock();
    }
    // J19: the TV menu's lock tab stores the new password once the current one is given; its update button checks by the user
    @Test
    public void j19TvMenuLockAndUpdate() throws Exception {
        TVPlayActivity a = Robolectric.buildActivity(TVPlayActivity.class).setup().get();
        // MENU opens the TV menu dialog fragment found below by its tag.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        DialogFragment m = fragment(a, "FragmentTVMenu");
        View root = m.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.rl_lock).performClick();
        ((EditText) root.findViewById(R.id.et_lock)).setText("2468");
        root.findViewById(R.id.btn_lock_submit).performClick();
        // A wrong current code must store nothing; program_lock stays absent.
        enterPassword("1111"); // not the current code
        assertNull(app.getSharedPreferences("elinksmart_preferences", 0).getString("program_lock", null));
        root.findViewById(R.id.btn_lock_submit).performClick();
        // The default password is the current code while no program_lock is stored, so the new
        // code "2468" is saved.
        enterPassword(Contant.getDefPwd());
        assertEquals("2468", app.getSharedPreferences("elinksmart_preferences", 0).getString("program_lock", null));
        root.findViewById(R.id.btn_check_version).performClick();
        // The menu's version button starts the update service flagged as a user check, as on the
        // My screen.
        assertTrue(shadowOf(a).getNextStartedService().getBooleanExtra("key_checkbyuser", false));
    }
}
