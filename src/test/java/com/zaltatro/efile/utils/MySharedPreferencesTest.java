/*
 * Round-trips values through the secured string calls of MySharedPreferences on a Robolectric app.
 * It also reads a Base58-encoded value with the older reader.
 */
package com.zaltatro.efile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import com.zaltatro.efile.utils.security.Base58;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySharedPreferencesTest {

	/** Secured values are stored encoded, read back as typed, and an empty value keeps the saved one. */
	@Test
	public void securedValuesRoundTrip() {
		Context ctx = RuntimeEnvironment.getApplication();
		MySharedPreferences.saveStringSec(ctx, "email_pwd1", "s3cret;ü");
		// The raw stored text differs from the plain one, so saveStringSec encodes before writing.
		assertNotEquals("s3cret;ü", MySharedPreferences.getString(ctx, "email_pwd1", ""));
		assertEquals("s3cret;ü", MySharedPreferences.getStringSec(ctx, "email_pwd1", "def"));
		// A blank value, here a single space, is not written, and the earlier secret stays.
		MySharedPreferences.saveStringSec(ctx, "email_pwd1", " ");
		assertEquals("s3cret;ü", MySharedPreferences.getStringSec(ctx, "email_pwd1", "def"));
		// A key that was never saved gives the default passed in.
		assertEquals("def", MySharedPreferences.getStringSec(ctx, "email_name1", "def"));
		// values of the old version were written with Base58 and are read with getStringSecOld
		MySharedPreferences.saveString(ctx, "email_pwd", Base58.encode("old-pw".getBytes()));
		assertEquals("old-pw", MySharedPreferences.getStringSecOld(ctx, "email_pwd", ""));
	}
}
