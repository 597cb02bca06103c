/*
 * Runs the app's first start end to end under Robolectric against a local IptvBackend, which is
 * started on its default port before each test and stopped after it. The test fills and submits
 * the e-mail login form and checks that the login finishes itself, opens the home screen and
 * starts the renewal service. It then builds the home screen from the login's own intent and reads
 * the live categories and channels it shows. Helpers from the sibling test classes find the
 * started intent, the bindings and the adapter titles.
 */
package com.zaltatro.efile.activity;

import static android.os.Looper.getMainLooper;
import static com.zaltatro.efile.activity.LiveJobsTest.channelPage;
import static com.zaltatro.efile.activity.MiscJobsTest.next;
import static com.zaltatro.efile.activity.VodJobsTest.bindingOf;
import static com.zaltatro.efile.activity.VodJobsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zaltatro.efile.activity.fragments.FragmentChannel;
import com.zaltatro.efile.activity.services.RenewalService;
import com.zaltatro.efile.databinding.ActivityLoginMainBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.IptvBackend;

/** The start: launcher with nothing saved → e-mail login → update check → live list → home channel page. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginHomeTest {
    private IptvBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT);
        // Called only after the backend is listening, so whatever it prepares can reach the
        // server.
        LoginJobsTest.servers();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loginOpensHomeWithTheLiveCatalogue() throws Exception {
        LoginTVV5Activity login = Robolectric.buildActivity(LoginTVV5Activity.class).setup().get();
        ActivityLoginMainBinding form = bindingOf(login);
        assertEquals(View.VISIBLE, form.rlActive.getVisibility());
        form.ivRegEmail.performClick();
        // The click's effects are posted to the main looper, so they are run here before the
        // e-mail panel's visibility is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.rlEmailLogin.getVisibility());
        form.etMailLoginName.setText("viewer@example.com");
        form.etMailLoginPwd.setText("viewer123");
        form.btEmailLoginLogin.performClick();

        Intent next = next(login);
        assertNotNull("no screen after login", next);
        assertEquals(HomeS1Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        boolean keepAlive = false; // the login starts the keep-alive service
        // Drains every service the login started rather than only the first, so the check holds
        // whatever order the services are started in.
        for (Intent s; (s = shadowOf(login).getNextStartedService()) != null; )
            keepAlive |= s.getComponent().getClassName().equals(RenewalService.class.getName());
        assertTrue("keep-alive not started", keepAlive);

        // Built from the login's intent, so the home screen gets whatever extras the login put on
        // it.
        HomeS1Activity home = Robolectric.buildActivity(HomeS1Activity.class, next).setup().get();
        FragmentChannel channel = channelPage(home);
        List<String> cats = titles(channel.binding.homeLivLeftListCate.getAdapter());
        assertTrue(cats.toString(), cats.containsAll(List.of("News", "Sports", "Kids")));
        List<String> channels = titles(channel.binding.homeLivLeftListChannel.getAdapter());
        // The comparison is exact, so both the order and the count of the channels matter.
        assertEquals(List.of("WN24", "CITY"), channels); // the alias is the shown title
    }
}
