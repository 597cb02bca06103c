package com.zaltatro.efile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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

	/** Passwords and ids go out with encrypt, the login token comes back for decrypt: each pair undoes the other. */
	@Test
	public void protocolFieldsComeBackFromTheirPair() {
		for (String plain : new String[]{"pä55;word", "3f9c2a-token-0001"}) {
			String sent = Contant.encrypt(plain);
			assertNotEquals(plain, sent);
			assertEquals(plain, Contant.decrypt(sent));
			assertEquals(plain, Contant.decryptQR(Contant.encryptQR(plain)));
		}
		// a field that was not encrypted gives nothing rather than garbage
		assertEquals("", Contant.decrypt("plain text"));
	}

	/** The QR share link carries encryptQ("token;seconds") after lid=; the scanner reads it with decryptQ. */
	@Test
	public void qrSharePayloadSurvivesTheLink() {
		String payload = "tok123;1700000000";
		String lid = Contant.encryptQ(payload);
		assertTrue(lid.matches("[1-9A-HJ-NP-Za-km-z]+"));
		String link = "https://qr.example/share?lid=" + lid;
		assertEquals(payload, Contant.decryptQ(link.substring(link.indexOf("lid=") + 4)));
	}

	/** Callers cut the account name at the last app_sn, so every SN carries it; "" is this device's own SN. */
	@Test
	public void snCarriesTheAppSuffixAndTheHostIsNoCompanyBox() {
		Context ctx = RuntimeEnvironment.getApplication();
		String suffix = ctx.getString(R.string.app_sn);
		assertEquals("A1B2C3" + suffix, Contant.getSnId(ctx, " A1B2C3 "));
		String own = Contant.getSnId(ctx, "");
		assertEquals(Contant.getXHid(ctx) + suffix, own);
		assertEquals(Contant.getXHid(ctx), Contant.getSnIdShow(ctx, ""));
		assertFalse(Contant.checkIfOurCompanyBox());
	}

	/** A saved QR token makes the account a QR one (its tokens are then read with decryptQR). */
	@Test
	public void qrAccountFollowsTheSavedQrToken() {
		Context ctx = RuntimeEnvironment.getApplication();
		assertFalse(Contant.isLoginByQR(ctx));
		MySharedPreferences.saveStringSec(ctx, "qr_token", "tok123");
		assertTrue(Contant.isLoginByQR(ctx));
		MySharedPreferences.clearAllDate(ctx);
		assertFalse(Contant.isLoginByQR(ctx));
	}
}
