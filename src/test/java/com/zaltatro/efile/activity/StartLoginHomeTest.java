package com.zaltatro.efile.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.activity.fragments.FragmentChannel;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityLoginMainBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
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
        SeparateS1Product.clear(true, false);
        AccountSuccessInfo info = new AccountSuccessInfo();
        info.setUrl_account(new String[]{backend.getBaseUrl()});
        SeparateS1Product.setLoginSuccessInfo(info);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loginOpensHomeWithTheLiveCatalogue() throws Exception {
        LoginTVV5Activity login = Robolectric.buildActivity(LoginTVV5Activity.class).setup().get();
        ActivityLoginMainBinding form = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, form.rlActive.getVisibility());
        form.ivRegEmail.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.rlEmailLogin.getVisibility());
        form.etMailLoginName.setText("viewer@example.com");
        form.etMailLoginPwd.setText("viewer123");
        form.btEmailLoginLogin.performClick();

        Intent next = null;
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("no screen after login", next);
        assertEquals(HomeS1Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        HomeS1Activity home = Robolectric.buildActivity(HomeS1Activity.class, next).setup().get();
        FragmentChannel channel = home.getFragmentChannel();
        for (long end = System.currentTimeMillis() + 5000; channel.binding.homeLivLeftListChannel.getAdapter() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the page fills 1 s after it shows
        }
        List<String> cats = new ArrayList<>();
        Adapter adapter = channel.binding.homeLivLeftListCate.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) cats.add(((Category) adapter.getItem(i)).getTitle());
        assertTrue(cats.toString(), cats.containsAll(List.of("News", "Sports", "Kids")));
        List<String> channels = new ArrayList<>();
        adapter = channel.binding.homeLivLeftListChannel.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) channels.add(((Live) adapter.getItem(i)).getTitle());
        assertEquals(List.of("WN24", "CITY"), channels); // the alias is the shown title
    }
}
