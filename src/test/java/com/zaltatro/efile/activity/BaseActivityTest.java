/*
 * Tests two BaseActivity behaviours against IptvBackend. The first is the access checks, which
 * send a user without a valid login to LoginTVV5Activity. The second is the program-lock password
 * check of showUnlockDialog. setUp clears the stored login with SeparateS1Product.clear(true,
 * false) before building a bare BaseActivity, so each test starts logged out. Logging in and
 * typing passwords reuse LiveJobsTest's static helpers, and the login screen's binding comes from
 * VodJobsTest.bindingOf.
 */
package com.zaltatro.efile.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.databinding.ActivityLoginMainBinding;
import com.zaltatro.efile.utils.Contant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.IptvBackend;

/** The access checks (checkNoCode / isToLogin) and the program-lock password of showUnlockDialog. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private BaseActivity activity;
    /**
     * Gets one entry per iUnlockSuccess call, so its size counts the passwords that were accepted.
     */
    private final List<Integer> unlocked = new ArrayList<>();

    @Before
    public void setUp() {
        // Clearing before the activity is built means checkNoCode sees no login state at all.
        SeparateS1Product.clear(true, false);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void noLoginSendsToLogin() throws Exception {
        // With nothing stored, checkNoCode returns true and starts the login screen itself.
        assertTrue(activity.checkNoCode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginTVV5Activity.class.getName(), next.getComponent().getClassName());

        IptvBackend backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT);
        try {
            // A real login through the backend stores a token, after which both checks pass
            // without starting anything.
            LiveJobsTest.login("viewer@example.com", "viewer123");
            // Drops the earlier login intent, so the null check below sees only intents started by
            // the two calls.
            shadowOf(activity).clearNextStartedActivities();
            assertFalse(activity.checkNoCode());
            assertFalse(activity.isToLogin("/jtv/vodmain"));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // a refused login leaves the request info (regTime 0) in memory beside the old token
            LoginTVV5Activity login = Robolectric.buildActivity(LoginTVV5Activity.class,
                    new Intent().putExtra("isStartByUser", true)).setup().get();
            // The login screen's form is driven as a user would: e-mail tab, then name and a wrong
            // password.
            ActivityLoginMainBinding f = VodJobsTest.bindingOf(login);
            f.ivRegEmail.performClick();
            shadowOf(getMainLooper()).idle();
            f.etMailLoginName.setText("viewer@example.com");
            f.etMailLoginPwd.setText("wrong");
            f.btEmailLoginLogin.performClick();
            // Waits until the refused login has left regTime at or below 0 in the stored info.
            LiveJobsTest.waitFor(() -> SeparateS1Product.getLoginSuccessInfo().getRegTime() <= 0);
            // In that state isToLogin reports that a login is needed, even though a token from the
            // earlier login remains.
            assertTrue(activity.isToLogin("/ivplayer/livingmain"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void unlockOnlyWithProgramLockPassword() {
        // A wrong password leaves unlocked empty. With no program_lock stored, only the default
        // from Contant.getDefPwd() unlocks.
        enterPassword("1234");
        assertTrue(unlocked.isEmpty());
        enterPassword(Contant.getDefPwd());
        assertEquals(1, unlocked.size());

        // Storing program_lock in the app's preference file replaces the default: the default is
        // refused afterwards and only the stored value unlocks. commit() writes synchronously, so
        // the next dialog reads the new value.
        activity.getSharedPreferences("elinksmart_preferences", Context.MODE_PRIVATE)
                .edit().putString("program_lock", "5678").commit();
        enterPassword(Contant.getDefPwd());
        assertEquals(1, unlocked.size());
        enterPassword("5678");
        assertEquals(2, unlocked.size());
    }

    private void enterPassword(String pwd) {
        // Only iUnlockSuccess records anything; the other callbacks are required by
        // IDialogListener and left empty.
        activity.showUnlockDialog(3, new IDialogListener() {
            public void iSelectDialog(int type, Object value, Object obj) { }
            public void iUnlockSuccess(int type, Object obj) { unlocked.add(type); }
            public void iStartNetSet() { }
            public void iClickDateTimeOk(Object obj, long time) { }
            public void iFinishTimerTile(Object obj) { }
        }, null);
        // Types into the newest dialog's EditText and presses its positive button, then idles the
        // looper.
        LiveJobsTest.enterPassword(pwd);
    }
}
