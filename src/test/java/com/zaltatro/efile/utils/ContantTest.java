/*
 * Checks Contant's serial-number helpers against the app_sn string resource, and checks that the
 * QR-login state follows a token saved with MySharedPreferences.
 */
package com.zaltatro.efile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.zaltatro.efile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContantTest {

	/** Callers cut the account name at the last app_sn, so every SN carries it; "" is this device's own SN. */
	@Test
	public void snCarriesTheAppSuffixAndTheHostIsNoCompanyBox() {
		Context ctx = RuntimeEnvironment.getApplication();
		String suffix = ctx.getString(R.string.app_sn);
		// Surrounding spaces are trimmed before app_sn is appended: " A1B2C3 " gives "A1B2C3"
		// followed by the suffix.
		assertEquals("A1B2C3" + suffix, Contant.getSnId(ctx, " A1B2C3 "));
		String own = Contant.getSnId(ctx, "");
		assertEquals(Contant.getXHid(ctx) + suffix, own);
		// getSnIdShow gives the same device id without the app_sn suffix.
		assertEquals(Contant.getXHid(ctx), Contant.getSnIdShow(ctx, ""));
		// The Robolectric device is expected not to count as the company's box.
		assertFalse(Contant.checkIfOurCompanyBox());
	}

	/** A saved QR token makes the account a QR one (its tokens are then read with decryptQR). */
	@Test
	public void qrAccountFollowsTheSavedQrToken() {
		Context ctx = RuntimeEnvironment.getApplication();
		assertFalse(Contant.isLoginByQR(ctx));
		MySharedPreferences.saveStringSec(ctx, "qr_token", "tok123");
		assertTrue(Contant.isLoginByQR(ctx));
		// clearAllDate also removes the saved qr_token, so the account stops being a QR one.
		MySharedPreferences.clearAllDate(ctx);
		assertFalse(Contant.isLoginByQR(ctx));
	}
}
