package com.zaltatro.efile.controls.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.zaltatro.efile.BuildConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.IptvBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpPostUpdateCheckTest {

	private IptvBackend backend;
	private UpdateInfo result;
	private int failures;
	// UpdateHandler holds its listener weakly: keep it in a field
	private final UpdateInterface listener = new UpdateInterface() {
		public void checkFail(int retCode, boolean byUser) { failures++; }
		public void checkSuccess(UpdateInfo info, boolean byUser) { result = info; }
		public void startUpdateActivity(Bundle datas) { }
		public void downloadFail(int retryCount) { }
		public void downloadSuccess() { }
		public void showUpdateToast(String toastText) { }
	};

	@Before
	public void startBackend() throws Exception {
		backend = new IptvBackend();
		backend.start(IptvBackend.DEFAULT_PORT);
	}

	@After
	public void stopBackend() {
		backend.stop();
	}

	/** The check reads the update server named by app_update: same version, so login goes on to the live list. */
	@Test
	public void checkParsesTheUpdateServersXml() throws Exception {
		new HttpPostUpdateCheck(RuntimeEnvironment.getApplication(), new UpdateHandler(listener), true).toLoginForPost(0);
		long deadline = System.currentTimeMillis() + 10000;
		while (result == null && failures == 0 && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertNotNull("no update info (failures: " + failures + ")", result);
		assertTrue(result.isCheckByUser());
		assertEquals(String.valueOf(BuildConfig.VERSION_CODE), result.getNewota());
		assertEquals("6.9.1", result.getVersion());
		assertEquals("http://127.0.0.1:18080/update/efile-691.apk", result.getUrl());
		assertTrue(result.getMd5().matches("[0-9a-f]{32}"));
		assertEquals(null, result.getPlayurl());
		assertEquals("Faster channel switch \nCatch-up for sports channels \n", result.getValueList().get(0));
	}
}
