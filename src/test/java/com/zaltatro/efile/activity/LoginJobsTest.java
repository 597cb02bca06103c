/*
 * Drives the login screen and the account screens it opens, end to end under Robolectric, against
 * a local IptvBackend that is started before every test and stopped after it. Each test resets the
 * shared SeparateS1Product state through servers() and builds an activity. It then fills in and
 * clicks views through their data bindings and idles the main looper until background replies
 * arrive. Finally it asserts on the next started activity, the newest SelfDialog's message code, a
 * toast or the backend's mailbox. Because the login state is static and shared, a test that logs
 * in twice calls servers() between the two logins.
 */
package com.zaltatro.efile.activity;

import static android.os.Looper.getMainLooper;
import static com.zaltatro.efile.activity.LiveJobsTest.idleUntil;
import static com.zaltatro.efile.activity.LiveJobsTest.waitFor;
import static com.zaltatro.efile.activity.VodJobsTest.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.VideoView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.client.android.Intents;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.databinding.ActivityContactusBinding;
import com.zaltatro.efile.databinding.ActivityLoginMainBinding;
import com.zaltatro.efile.databinding.ActivityMainRenewBinding;
import com.zaltatro.efile.databinding.FreeExerciseSureDialogLayoutBinding;
import com.zaltatro.efile.databinding.SettingsMainOnlineshopBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.view.SelfDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import backend.IptvBackend;

/** Start, login, licence refusals, register, mail code, reset, QR login, contact us. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * A new instance for every test; its mailbox holds the verification codes the app asks it to
     * send, which the register and reset tests type back in.
     */
    private IptvBackend backend;

    /**
     * Runs before each test: the backend is up before any activity is built, and servers() with no
     * arguments leaves the built-in account server list in place.
     */
    @Before
    public void setUp() throws Exception {
        backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT);
        servers();
    }

    @After
    public void tearDown() {
        // The port is fixed, so each test's server is stopped before the next test starts another
        // one on the same port.
        backend.stop();
    }

    /** A fresh start: the built-in account servers (servers.xml), or {@code urls} for a failover test. */
    static void servers(String... urls) {
        // Clears first, then installs a brand-new AccountSuccessInfo, so a token or server list
        // from an earlier login never reaches the next one.
        SeparateS1Product.clear(true, false);
        AccountSuccessInfo info = new AccountSuccessInfo();
        if (urls.length > 0) info.setUrl_account(urls);
        SeparateS1Product.setLoginSuccessInfo(info);
    }

    private static LoginTVV5Activity login(boolean byUser) {
        // Tests pass false for a cold start, where saved credentials, an SN or a QR token log in
        // by themselves, and true to open the form without that.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginTVV5Activity.class).putExtra("isStartByUser", byUser);
        // setup() takes the activity through create, start and resume, so its start-up work has
        // already been posted when it returns.
        return Robolectric.buildActivity(LoginTVV5Activity.class, i).setup().get();
    }

    /** The screen the activity hands on to (waits for it). */
    private static String next(Activity a) throws InterruptedException {
        // Only the class name is returned, so callers compare it with
        // SomeActivity.class.getName().
        return MiscJobsTest.next(a).getComponent().getClassName();
    }

    /** The message of the newest error dialog (SelfDialog) once one newer than {@code before} shows. */
    private static DialogMsg dialogMsg(Dialog before) throws InterruptedException {
        // A dialog counts only if it is a SelfDialog and not the one passed in; passing null
        // accepts the first one shown. The assertion checks the same condition again, so if the
        // wait ends without a dialog the test fails with "no dialog".
        idleUntil(() -> selfDialog() != before && selfDialog() != null);
        Dialog d = selfDialog();
        assertTrue("no dialog", d != before && d != null);
        // The dialog's layout root is the first child of its content view; the binding attached to
        // that root carries the DialogMsg the dialog displays.
        FreeExerciseSureDialogLayoutBinding b = DataBindingUtil.getBinding(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0));
        return b.getDialogMsg();
    }

    private static Dialog selfDialog() {
        Dialog last = null;
        // Keeps the last SelfDialog in the shown list, so a later error replaces an earlier one;
        // other dialog types are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SelfDialog) last = d;
        return last;
    }

    private static boolean hasToken() {
        // A null token and an empty token both count as not logged in.
        return SeparateS1Product.getToken() != null && !SeparateS1Product.getToken().isEmpty();
    }

    private static String code(int c) {
        // The error_code string is parsed as a decimal int, c is added and the sum is appended in
        // decimal after "-0x". For example, with a resource value of 1000, code(431) gives
        // "-0x1431".
        return "-0x" + (Integer.parseInt(RuntimeEnvironment.getApplication().getString(R.string.error_code)) + c);
    }

    static LoginTVV5Activity emailLogin(String email, String pwd) {
        return emailLogin(login(false), email, pwd);
    }

    /** Logs in by the e-mail form of the login screen {@code a}. */
    private static LoginTVV5Activity emailLogin(LoginTVV5Activity a, String email, String pwd) {
        // Clicking ivRegEmail switches to the e-mail form, and the idle lets that switch run
        // before the fields are filled. The activity is returned so callers can pass it on to
        // next() or check its dialogs.
        ActivityLoginMainBinding f = bindingOf(a);
        f.ivRegEmail.performClick();
        shadowOf(getMainLooper()).idle();
        f.etMailLoginName.setText(email);
        f.etMailLoginPwd.setText(pwd);
        f.btEmailLoginLogin.performClick();
        return a;
    }

    @Test
    public void startWithSavedEmailLogsInToHome() throws Exception {
        // Credentials saved under these keys are what a cold start, login(false), uses to log in
        // without any input.
        MySharedPreferences.saveStringSec(RuntimeEnvironment.getApplication(), "email_name1", "viewer@example.com");
        MySharedPreferences.saveStringSec(RuntimeEnvironment.getApplication(), "email_pwd1", "viewer123");
        LoginTVV5Activity a = login(false);
        assertEquals(HomeS1Activity.class.getName(), next(a));
        assertTrue(hasToken());
    }

    @Test
    public void qrScanLogsInAndTheSavedQrTokenLogsInAtStart() throws Exception {
        // The first login yields a real token from the backend, which the QR payload then carries.
        assertEquals(HomeS1Activity.class.getName(), next(emailLogin("viewer@example.com", "viewer123")));
        String token = SeparateS1Product.getToken(); // the token a logged-in box shares
        servers();
        LoginTVV5Activity a = login(true);
        // The camera permission is granted so that the QR button goes on to start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityLoginMainBinding f = bindingOf(a);
        // Seconds since the epoch, the second field of the "token;seconds" payload built below.
        long now = System.currentTimeMillis() / 1000;
        int toasts = ShadowToast.shownToastCount();
        // now - 601 is one second past the 600-second limit, so the refusal should show only as a
        // toast, with no activity started.
        scan(a, f, Contant.encryptQ(token + ";" + (now - 601))); // older than 600 s: refused
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertNull(shadowOf(a).getNextStartedActivity());
        scan(a, f, Contant.encryptQ(token + ";" + now));
        assertEquals(HomeS1Activity.class.getName(), next(a));
        // An accepted token is stored under qr_token, and the cold start at the end of this test
        // relies on it.
        assertEquals(token, MySharedPreferences.getStringSec(a, "qr_token", ""));

        servers(); // next start: the saved QR token logs in by itself
        assertEquals(HomeS1Activity.class.getName(), next(login(false)));
    }

    private static void scan(LoginTVV5Activity a, ActivityLoginMainBinding f, String lid) {
        f.btQrcode.performClick();
        // The button starts the scanner for a result; Robolectric records that start in both the
        // for-result list and the plain list.
        Intent scanner = shadowOf(a).getNextStartedActivityForResult().intent;
        // Drains the same start from the plain list, so a later getNextStartedActivity() sees only
        // what the scan result triggers.
        shadowOf(a).getNextStartedActivity();
        // Replays the scanner's answer in the RESULT extra: a share URL whose lid parameter holds
        // the encrypted payload.
        shadowOf(a).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "http://127.0.0.1:18080/share?lid=" + lid));
        // Runs the main-looper work the result posted before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void wrongPasswordTriesEachServerThenShowsTheError() throws Exception {
        servers("http://127.0.0.1:9", backend.getBaseUrl()); // the first server is down
        LoginTVV5Activity a = emailLogin("viewer@example.com", "wrong");
        // null accepts the first SelfDialog; the test finishes only after every server has been
        // tried and the refusal dialog has appeared.
        DialogMsg m = dialogMsg(null);
        assertEquals(code(431), m.getMessageCode());
        assertEquals(a.getString(R.string.login_error_431), m.getMessage());
        assertNull(shadowOf(a).getNextStartedActivity());
        ActivityLoginMainBinding f = bindingOf(a); // the refusal keeps the servers: the right password logs in
        // Only the password field changes; the same activity and its server list are reused for
        // the second attempt.
        f.etMailLoginPwd.setText("viewer123");
        f.btEmailLoginLogin.performClick();
        assertEquals(HomeS1Activity.class.getName(), next(a));
    }

    @Test
    public void expiredAccountIsRefusedTheLiveList() throws Exception {
        assertEquals(HomeS1Activity.class.getName(), next(emailLogin("viewer@example.com", "viewer123"))); // the box now holds a cached list
        servers();
        LoginTVV5Activity a = emailLogin(login(true), "expired@example.com", "expired123"); // as the login button opens it: no auto-login
        DialogMsg m = dialogMsg(null);
        // The code matches the live-list message rather than the login refusal 431, so the
        // credentials were accepted and the later live-list request was refused.
        assertEquals(code(434), m.getMessageCode());
        assertEquals(a.getString(R.string.liveget_error_434), m.getMessage());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void licenceCodeAndTrialAreRefusedSnLogsInOnlyForItsAccount() throws Exception {
        LoginTVV5Activity a = login(true);
        ActivityLoginMainBinding f = bindingOf(a);
        // The click opens the licence-code panel; the assertion below checks rlActive is shown
        // before the code is typed.
        f.ivRegActive.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, f.rlActive.getVisibility());
        f.activeCodeEidt.setText("ABCD1234");
        f.btnActivate.performClick(); // J1
        DialogMsg m = dialogMsg(null);
        assertEquals(code(441), m.getMessageCode());
        // The activation refusal is remembered so the next dialogMsg waits for a newer dialog, the
        // trial refusal, rather than returning this one.
        Dialog last = selfDialog();
        f.btnTest.performClick(); // J6
        assertEquals(code(446), dialogMsg(last).getMessageCode());

        MySharedPreferences.saveStringSec(a, "register_eidt1", "UNKNOWN99"); // saved SN → login by SN
        // Taken before the cold start, so only a dialog raised by that start is read.
        last = selfDialog();
        // Only the refusal dialog matters here, so the activity built by this cold start is not
        // kept.
        login(false);
        assertEquals(code(431), dialogMsg(last).getMessageCode());
        MySharedPreferences.saveStringSec(a, "register_eidt1", "EF1000000001"); // an account's code: its SN logs in
        assertEquals(HomeS1Activity.class.getName(), next(login(false)));
    }

    @Test
    public void renewByCodeIsRefused() throws Exception {
        LoginTVV5Activity a = login(true);
        ((ActivityLoginMainBinding) bindingOf(a)).btEmailTorenew.performClick();
        // The renew button only records an intent under Robolectric; the intent is then used to
        // build the renew activity by hand.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountRenewS1Activity.class.getName(), i.getComponent().getClassName());
        AccountRenewS1Activity r = Robolectric.buildActivity(AccountRenewS1Activity.class, i).setup().get();
        ActivityMainRenewBinding b = bindingOf(r);
        b.settingsEtRenew.setText("RENEW123");
        b.settingsBtRenewSure.performClick();
        assertEquals(code(441), dialogMsg(null).getMessageCode());
        // A refused code leaves the renew screen open.
        assertFalse(r.isFinishing());
    }

    @Test
    public void expiredAccountCannotLeaveTheRenewScreen() throws Exception {
        LiveJobsTest.login("expired@example.com", "expired123"); // cancel and BACK exit the whole app
        // Built without an intent, so the screen decides from the current login alone.
        AccountRenewS1Activity r = Robolectric.buildActivity(AccountRenewS1Activity.class).setup().get();
        // 0 means the cancel button called System.exit(0) while exitStatus was watching.
        assertEquals(Integer.valueOf(0), exitStatus(((ActivityMainRenewBinding) bindingOf(r)).settingsBtRenewCancel::performClick));
        assertEquals(Integer.valueOf(0), exitStatus(() -> r.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        LiveJobsTest.login("viewer@example.com", "viewer123"); // not expired: cancel only closes the screen
        AccountRenewS1Activity ok = Robolectric.buildActivity(AccountRenewS1Activity.class).setup().get();
        // null means run returned without ever calling System.exit.
        assertNull(exitStatus(((ActivityMainRenewBinding) bindingOf(ok)).settingsBtRenewCancel::performClick));
        assertTrue(ok.isFinishing());
    }

    /** The status {@code run} called System.exit with (stopped by a SecurityManager while it runs), or null. */
    @SuppressWarnings("removal")
    private static Integer exitStatus(Runnable run) {
        // A one-element array lets the anonymous manager write the status from inside checkExit.
        Integer[] status = new Integer[1];
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, including restoring the old manager; only exit is
        // intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            // The status is recorded and the exit is turned into an exception, which unwinds out
            // of run so the test JVM keeps running.
            @Override public void checkExit(int s) { status[0] = s; throw new SecurityException("exit " + s); }
        });
        // The SecurityException is expected and swallowed; finally restores the earlier manager
        // even if run fails with anything else.
        try { run.run(); } catch (SecurityException stopped) { } finally { System.setSecurityManager(before); }
        return status[0];
    }

    @Test
    public void registerWithTheMailedCodeThenLogin() throws Exception {
        LoginTVV5Activity a = login(true);
        ActivityLoginMainBinding f = bindingOf(a);
        f.btEmailToregister.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, f.rlEmail.getVisibility());
        f.etEmailName.setText("new@example.com");
        f.btEmailVercode.performClick(); // J4
        // The code exists only after the backend handles the send request, so this waits for it to
        // appear.
        idleUntil(() -> backend.mailbox("new@example.com") != null);
        // The send button stays disabled while its countdown runs.
        assertFalse(f.btEmailVercode.isEnabled());
        f.etEmailVercode.setText(backend.mailbox("new@example.com"));
        f.etEmailPwd.setText("secret12");
        f.btEmailRegist.performClick();
        // View type 2 is the e-mail login form, as the visible rlEmailLogin and the pre-filled
        // name below show.
        idleUntil(() -> Integer.valueOf(2).equals(f.getCurrLoginViewType()));
        assertEquals(View.VISIBLE, f.rlEmailLogin.getVisibility());
        assertEquals("new@example.com", f.etMailLoginName.getText().toString());
        f.etMailLoginPwd.setText("secret12");
        f.btEmailLoginLogin.performClick();
        assertEquals("a new account holds no paid time: the live list refuses it", code(434), dialogMsg(null).getMessageCode());
        // The e-mail address is saved even though the live list refused the account.
        assertEquals("new@example.com", MySharedPreferences.getStringSec(a, "email_name1", ""));
    }

    @Test
    public void registerWithoutAPasswordShowsTheErrorAndCreatesNoAccount() throws Exception {
        LoginTVV5Activity a = login(true);
        ActivityLoginMainBinding f = bindingOf(a);
        f.btEmailToregister.performClick();
        shadowOf(getMainLooper()).idle();
        f.etEmailName.setText("new@example.com");
        f.btEmailVercode.performClick();
        idleUntil(() -> backend.mailbox("new@example.com") != null);
        f.etEmailVercode.setText(backend.mailbox("new@example.com"));
        f.btEmailRegist.performClick(); // the password left empty
        shadowOf(getMainLooper()).idle();
        // The empty password is rejected with a toast before any account is made.
        assertEquals(a.getString(R.string.email_toast_errorpwd), LiveJobsTest.toastText());
        // Trying a guessed password proves no account was created behind the toast.
        emailLogin(a, "new@example.com", "123456"); // no account was made with a default password
        assertEquals(code(431), dialogMsg(null).getMessageCode());
    }

    @Test
    public void mailCodeWaitReplyRestartsTheCountdown() throws Exception {
        LoginTVV5Activity a = login(true);
        ActivityLoginMainBinding f = bindingOf(a);
        f.btEmailLoginToretrieve.performClick();
        shadowOf(getMainLooper()).idle();
        f.etMailRetrieveName.setText("viewer@example.com");
        f.btMailRetrieveVercode.performClick();
        // Returns the latest dialog's message text, or "" while no dialog or message view exists,
        // so the waits below never hit a null.
        java.util.function.Supplier<String> alert = () -> ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(android.R.id.message) == null
                ? "" : ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        waitFor(() -> alert.get().equals("The verification code has been sent to your email"));
        assertFalse(f.btMailRetrieveVercode.isEnabled());
        String code = backend.mailbox("viewer@example.com");
        f.btMailRetrieveVercode.performClick(); // again within 60 s: the wait-time reply (453), no new code
        waitFor(() -> alert.get().startsWith(a.getString(R.string.emailcode_error_453)));
        String plain = a.getString(R.string.email_button_sendmail);
        // Two simulated seconds let the restarted countdown tick; the button then reads the plain
        // label followed by "(" and the remaining count.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(f.btMailRetrieveVercode.getText().toString(), f.btMailRetrieveVercode.getText().toString().startsWith(plain + "("));
        // The mailbox still holds the first code, so the 453 reply sent no new one.
        assertEquals(code, backend.mailbox("viewer@example.com"));
    }

    @Test
    public void resetPasswordThenLoginWithTheNewOne() throws Exception {
        LoginTVV5Activity a = login(true);
        ActivityLoginMainBinding f = bindingOf(a);
        f.btEmailLoginToretrieve.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, f.rlMailRetrieve.getVisibility());
        f.etMailRetrieveName.setText("viewer@example.com");
        f.btMailRetrieveVercode.performClick();
        // A code must have been sent before a wrong one is tried, so the 451 refusal is about the
        // code and not a missing request.
        idleUntil(() -> backend.mailbox("viewer@example.com") != null);
        f.etMailRetrievePwd.setText("fresh456");
        f.etMailRetrieveVercode.setText("wrong"); // a wrong code: 451
        f.btMailRetrieveSure.performClick();
        assertEquals("Password reset failed: wrong verification code (451)", dialogMsg(null).getMessage());
        f.etMailRetrieveVercode.setText(backend.mailbox("viewer@example.com"));
        f.btMailRetrieveSure.performClick();
        // After a successful reset the screen goes back to the login form, with the address filled
        // in.
        idleUntil(() -> Integer.valueOf(2).equals(f.getCurrLoginViewType()));
        assertEquals("Your password has been reset: log in with the new one", LiveJobsTest.toastText());
        assertEquals("viewer@example.com", f.etMailLoginName.getText().toString());
        f.etMailLoginPwd.setText("fresh456");
        f.btEmailLoginLogin.performClick();
        assertEquals(HomeS1Activity.class.getName(), next(a));
    }

    @Test
    public void contactUsMailReachesTheServer() throws Exception {
        LoginTVV5Activity a = login(true);
        ArrayList<View> contact = new ArrayList<>();
        // The button is found by its visible text, so the test does not depend on its view id.
        a.getWindow().getDecorView().findViewsWithText(contact, "Contact Us", View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no contact-us button on the login screen", contact.isEmpty());
        contact.get(0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        ContactUsActivity c = Robolectric.buildActivity(ContactUsActivity.class, i).setup().get();
        ActivityContactusBinding b = bindingOf(c);
        b.contactusEmail.setText("viewer@example.com");
        b.contactusContent.setText("Please send a renewal code");
        b.contactusOk.performClick();
        String ok = c.getString(R.string.send_success);
        // The tip result is set once the backend has accepted the mail.
        idleUntil(() -> ok.equals(b.contactusTipsResult.getText().toString()));
        assertEquals(ok, b.contactusTipsResult.getText().toString());
    }

    @Test
    public void onlineShopShowsTheShopPageAndPassesThePickedFile() throws Exception {
        AccountRenewS1Activity r = Robolectric.buildActivity(AccountRenewS1Activity.class).setup().get();
        ((ActivityMainRenewBinding) bindingOf(r)).settingsBtnMyShop.performClick();
        Intent i = shadowOf(r).getNextStartedActivity();
        OnlineShopActivity shop = Robolectric.buildActivity(OnlineShopActivity.class, i).setup().get();
        // The WebView is the first child of the agentWeb container in the shop binding.
        WebView web = (WebView) ((SettingsMainOnlineshopBinding) bindingOf(shop)).agentWeb.getChildAt(0);
        assertEquals(shop.getString(R.string.shopUrl), shadowOf(web).getLastLoadedUrl());

        Uri[][] picked = new Uri[1][];
        // The callback stores the picked Uris in picked; the file-chooser parameters are passed as
        // null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, v -> picked[0] = v, null);
        // Opening the chooser starts an ACTION_PICK activity for a result, which is answered
        // below.
        Intent pick = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri file = Uri.parse("content://media/external/images/1");
        shadowOf(shop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        // The Uri from the pick result arrives at the web page callback unchanged.
        assertEquals(file, picked[0][0]);
    }

    @Test
    public void welcomeVideoThenAutoLogin() throws Exception {
        MySharedPreferences.saveStringSec(RuntimeEnvironment.getApplication(), "email_name1", "viewer@example.com");
        MySharedPreferences.saveStringSec(RuntimeEnvironment.getApplication(), "email_pwd1", "viewer123");
        LoginTVV5Activity a = login(true);
        // A fresh VideoView is bound directly through the binding adapter, with null as its second
        // argument.
        VideoView video = new VideoView(a);
        DateBindingProgramUtil.bindLoginWelcomPlayer(video, null);
        // The path ends with the raw resource id, so the welcome clip from the app's own resources
        // is played.
        assertTrue(shadowOf(video).getVideoPath().endsWith("/" + R.raw.login_welcome));
        // The completion callback hides the video, after which the saved credentials log in.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(HomeS1Activity.class.getName(), next(a));
    }

    @Test
    public void tokenExchangeMovesToTheNextServerAndStoresTheNewToken() throws Exception {
        assertEquals(HomeS1Activity.class.getName(), next(emailLogin("viewer@example.com", "viewer123")));
        // The token from the first login, which the exchange must replace.
        String old = SeparateS1Product.getToken();
        // Replaces the server list of the current login, so index 0 cannot be reached and index 1
        // is the live backend.
        SeparateS1Product.getLoginSuccessInfo().setUrl_account(new String[]{"http://127.0.0.1:9", backend.getBaseUrl()});
        AccountRenewS1Activity r = Robolectric.buildActivity(AccountRenewS1Activity.class).setup().get();
        r.iTokenExchangeFail(0, 1110); // index 0 failed: the exchange goes on with index 1
        // The wait ends once the stored token differs from the old one; the assertions then check
        // it is also non-empty.
        idleUntil(() -> !old.equals(SeparateS1Product.getToken()));
        assertTrue(hasToken());
        assertFalse(old.equals(SeparateS1Product.getToken()));
    }
}
