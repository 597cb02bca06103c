/*
 * Drives the update flow under Robolectric against a local IptvBackend. A user-started
 * UpdateCheckService fills the static update info in HttpPostUpdateCheck and opens UpdateActivity,
 * whose confirm button starts UpdateService. Robolectric only records those starts, so each step
 * is built by hand from the intent the step before recorded, in that order. The installed version
 * is forced down to 690 so the reply counts as newer. Two tests then edit the fetched info (an
 * unserved file, a wrong md5) to reach the error texts the dialog's progress view shows.
 */
package com.zaltatro.efile.controls.update;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.databinding.DialogUpdateBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.IptvBackend;

/** J8b update check by the user, J9 download → md5 check → install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    private IptvBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT);
        app = RuntimeEnvironment.getApplication();
        // The update info is static and would survive from an earlier test; clearing it makes
        // checkByUser wait for this test's own reply.
        HttpPostUpdateCheck.setUpdateInfo(null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls for up to 15 s. Each pass idles the main looper, so posted callbacks and messages run,
     * then sleeps 20 ms. On timeout it returns without failing, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !cond.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(getMainLooper()).idle();
    }

    /** The user asks for a check (UpdateCheckService with key_checkbyuser); returns the screen it opens. */
    private Intent checkByUser() throws InterruptedException {
        Intent i = new Intent(app, UpdateCheckService.class).putExtra(UpdateCheckService.KEY_CHECKBYUSER, true);
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1, as the system would
        // after create.
        Robolectric.buildService(UpdateCheckService.class, i).create().startCommand(0, 1);
        waitFor(() -> HttpPostUpdateCheck.getUpdateInfo() != null);
        // waitFor never fails on its own, so this gives a readable message when the check got no
        // reply.
        assertNotNull("no update check reply", HttpPostUpdateCheck.getUpdateInfo());
        // One more idle runs whatever is still queued on the main looper before the started
        // activity is read.
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so later reads in the same test
        // see only newer starts.
        return shadowOf(app).getNextStartedActivity();
    }

    private void installedVersion(int code) {
        // Edits the package info that Robolectric's package manager reports for this app, so the
        // app reads 690 as its installed version code.
        PackageInfo p = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        p.setLongVersionCode(code);
    }

    @Test
    public void newerVersionDownloadsChecksMd5AndInstalls() throws Exception {
        installedVersion(690);
        Intent next = checkByUser();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        UpdateActivity dialog = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        // The dialog's binding is looked up on the first child of the content view, which is the
        // root of its layout.
        DialogUpdateBinding b = DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        b.updateButtonTrue.performClick();
        // The click only recorded the start of UpdateService, so it is built and started by hand
        // next.
        Intent download = shadowOf(dialog).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The assignment keeps the intent because getNextStartedActivity removes it from the
        // queue; the loop ends once an install intent has been recorded.
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is handed over through a content URI whose authority is the app's package name
        // plus ".fileprovider".
        assertEquals(app.getPackageName() + ".fileprovider", install[0].getData().getAuthority());
    }

    @Test
    public void missingUpdateFileShowsTheNetworkError() throws Exception {
        installedVersion(690);
        Intent next = checkByUser();
        // This is changed after the check and before the dialog is built, so the download uses the
        // edited URL.
        HttpPostUpdateCheck.getUpdateInfo().setUrl(backend.getBaseUrl() + "/update/efile-missing.apk"); // answered 404
        UpdateActivity dialog = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        DialogUpdateBinding b = DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        b.updateButtonTrue.performClick();
        Robolectric.buildService(UpdateService.class, shadowOf(dialog).getNextStartedService()).create().startCommand(0, 1);
        String error = app.getString(R.string.network_error);
        waitFor(() -> error.equals(b.updateProgressTv.getText().toString()));
        assertEquals(error, b.updateProgressTv.getText().toString());
        // A failed download is followed by no install screen; the check's own UpdateActivity
        // intent was already taken by checkByUser.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongMd5ShowsTheError() throws Exception {
        installedVersion(690);
        Intent next = checkByUser();
        // This is a well-formed 32-hex md5 that the served file is not expected to match, so the
        // check after the download fails.
        HttpPostUpdateCheck.getUpdateInfo().setMd5("0123456789abcdef0123456789abcdef");
        ActivityController<UpdateActivity> c = Robolectric.buildActivity(UpdateActivity.class, next).setup();
        DialogUpdateBinding b = DataBindingUtil.getBinding(((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0));
        b.updateButtonTrue.performClick();
        Robolectric.buildService(UpdateService.class, shadowOf(c.get()).getNextStartedService()).create().startCommand(0, 1);
        String error = app.getString(R.string.update_errormd5);
        waitFor(() -> error.equals(b.updateProgressTv.getText().toString()));
        assertEquals(error, b.updateProgressTv.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
