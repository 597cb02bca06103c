/*
 * Runs one full start as a single Robolectric test and prints what each screen shows instead of
 * asserting. It starts IptvBackend on its default port, opens the login activity with nothing
 * saved, switches to the e-mail form and logs in. It then polls until the login activity starts
 * its next activity. HomeS1Activity is built from that intent, and the test prints its tabs, live
 * categories, channels and the programme being previewed. report() runs after every looper step so
 * each new dialog or toast is printed once, and the backend is stopped in finally whatever fails.
 */
package com.zaltatro.efile;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.LoginTVV5Activity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityHomeMainBinding;
import com.zaltatro.efile.databinding.ActivityLoginMainBinding;
import com.zaltatro.efile.databinding.FragmentHomeChannelBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.IptvBackend;

/**
 * The start example (README "Start"): the backend stand-in, the launcher with nothing saved, e-mail login, and the
 * home screen, printing what each screen shows. Not named *Test, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * report()'s memory of the last dialog object it looked at.
     */
    private Object lastDialog;
    /**
     * The text last printed for that dialog, so an unchanged dialog is not printed again.
     */
    private String lastDialogText;
    /**
     * How many toasts have been printed so far, compared against ShadowToast's running count.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        IptvBackend backend = new IptvBackend();
        // Started before any activity, so the login request has a server to answer it.
        backend.start(IptvBackend.DEFAULT_PORT);
        try {
            System.out.println("backend stand-in on " + backend.getBaseUrl() + "; built-in account servers "
                    + Arrays.toString(SeparateS1Product.getLoginSuccessInfo().getUrl_account()));

            // setup() drives create, start, resume and visible, so the launcher is in its
            // first-run state before anything is read.
            LoginTVV5Activity login = Robolectric.buildActivity(LoginTVV5Activity.class).setup().get();
            // The binding is read back from the content root, which works only because the
            // activity set its content through data binding.
            ActivityLoginMainBinding form = DataBindingUtil.getBinding(root(login));
            System.out.println("== " + login.getClass().getSimpleName() + " (launcher, nothing saved)");
            System.out.println("version: " + form.versionText.getText());
            // Prints "?" instead of failing when the code form is not the visible one.
            System.out.println("form shown: " + (shown(form.rlActive) ? "code (field '" + form.activeCodeEidt.getText() + "')" : "?"));
            form.ivRegEmail.performClick();
            // idle() runs the work the tab click posted before the e-mail form's visibility is
            // read.
            shadowOf(getMainLooper()).idle();
            System.out.println("tap e-mail tab -> e-mail login form shown: " + shown(form.rlEmailLogin));
            form.etMailLoginName.setText("viewer@example.com");
            form.etMailLoginPwd.setText("viewer123");
            System.out.println("e-mail '" + form.etMailLoginName.getText() + "', password '*********'; tap " + form.btEmailLoginLogin.getText());
            form.btEmailLoginLogin.performClick();
            // A dialog or toast shown at once by the click is reported before polling starts.
            report();

            Intent next = null;
            // Polls for up to 20 s of wall-clock time, 20 ms apart. The login reply comes from
            // another thread and is handled only when the main looper is idled. Each pass also
            // reports new dialogs and toasts.
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(getMainLooper()).idle();
                report();
                // getNextStartedActivity consumes the recorded intent, so it is kept in next.
                next = shadowOf(login).getNextStartedActivity();
            }
            // The only hard check: without a started activity there is nothing further to show.
            if (next == null) throw new AssertionError("no screen opened after login");
            System.out.println("opens " + next.getComponent().getShortClassName() + " " + next.getExtras() + "; login screen finishing: " + login.isFinishing());

            // Building the home activity from the same intent carries over the extras the login
            // put in it.
            HomeS1Activity home = Robolectric.buildActivity(HomeS1Activity.class, next).setup().get();
            ActivityHomeMainBinding homeBinding = home.binding;
            FragmentHomeChannelBinding page = home.getFragmentChannel().binding;
            // Waits up to 5 s for the channel adapter. idleFor moves the looper clock 100 ms each
            // pass, so the delayed fill gets its turn.
            for (long end = System.currentTimeMillis() + 5000; page.homeLivLeftListChannel.getAdapter() == null
                    && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the page fills 1 s after it shows
                report();
            }
            System.out.println("== HomeS1Activity");
            System.out.println("tabs: " + texts(homeBinding.homTopCustomList, new ArrayList<>()));
            List<String> cats = new ArrayList<>();
            Adapter adapter = page.homeLivLeftListCate.getAdapter();
            // Items are cast to Category; the loop ends at once if the adapter is still null after
            // the wait.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) cats.add(((Category) adapter.getItem(i)).getTitle());
            System.out.println("live categories: " + cats);
            List<String> channels = new ArrayList<>();
            adapter = page.homeLivLeftListChannel.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) channels.add(((Live) adapter.getItem(i)).getTitle());
            // A null current category or programme prints as "?" or "-" rather than throwing.
            System.out.println("channels of " + (page.getCurrHomeCategory() == null ? "?" : page.getCurrHomeCategory().getTitle())
                    + ": " + channels + "; previewing " + (page.getCurrHomeProgram() == null ? "-" : page.getCurrHomeProgram().getTitle()));
        } finally {
            // Stopped even when something above throws, so the port is free for the next run.
            backend.stop();
        }
    }

    /** Prints a dialog or toast the first time it shows. */
    @SuppressWarnings("deprecation")
    private void report() {
        // Only the newest dialog is inspected, so a dialog replaced by another between two calls
        // is never printed.
        Dialog d = ShadowDialog.getLatestDialog();
        String text = null;
        // Progress dialogs are printed by their message; any other showing dialog is printed by
        // every visible text in its window.
        if (d instanceof ProgressDialog && d.isShowing()) text = "loading dialog: " + shadowOf((ProgressDialog) d).getMessage();
        else if (d != null && d.isShowing()) text = "dialog: " + texts(d.getWindow().getDecorView(), new ArrayList<>());
        // Prints when the dialog object or its text changed, so an updated progress message counts
        // as new.
        if (text != null && (d != lastDialog || !text.equals(lastDialogText))) System.out.println(text);
        lastDialog = d;
        lastDialogText = text;
        // Counting catches new toasts, but if several appear between two calls only the newest is
        // printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            Toast t = ShadowToast.getLatestToast();
            String s = ShadowToast.getTextOfLatestToast();
            // A toast built from a custom view has no text of its own, so the visible texts of
            // that view are joined instead.
            System.out.println("toast: " + (s != null ? s : t.getView() == null ? "" : texts(t.getView(), new ArrayList<>())));
        }
    }

    private static View root(Activity a) {
        // The first child of android.R.id.content is the root view the activity set as its
        // content.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private static List<String> texts(View v, List<String> out) {
        // Depth-first in child order. Visible TextViews with non-empty text, which includes
        // Buttons and EditTexts, are added to out, and out is returned for chaining. A hidden
        // ViewGroup's children are still visited, because only TextViews check their own
        // visibility.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
