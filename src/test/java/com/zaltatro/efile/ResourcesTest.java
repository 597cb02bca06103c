/*
 * Robolectric checks that app resources resolve as the code expects. The launcher layout must
 * inflate with its data-binding tags and ids in place. The numeric resource ids written directly
 * in code must still point to a raw resource and to loadable drawables. Both tests fail if
 * resources change so that the generated ids or tags no longer match.
 */
package com.zaltatro.efile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

	/** The launcher's layout carries the tags and ids its binding looks up (layouts-spec.md, activity_login_main). */
	@Test
	public void launcherLayoutHasTheBindingTagsAndIds() {
		// Wrapping the context in AppTheme lets the layout's theme attributes resolve during
		// inflation.
		Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
		View root = LayoutInflater.from(ctx).inflate(R.layout.activity_login_main, null);
		// Data binding's generated class finds its views by tags of the form layout/<name>_0 and
		// binding_N, so a wrong or missing tag here would break the binding.
		assertEquals("layout/activity_login_main_0", root.getTag());
		assertTrue(root.findViewWithTag("binding_1") instanceof Button);
		assertTrue(root.findViewWithTag("binding_8") instanceof EditText);
		assertTrue(root.findViewWithTag("binding_14") instanceof TextView);
		// The binding_14 TextView must also carry the version_text id that code looks up directly.
		assertEquals(R.id.version_text, root.findViewWithTag("binding_14").getId());
		assertTrue(root.findViewById(R.id.activeCode_eidt) instanceof EditText);
		assertTrue(root.findViewById(R.id.bt_mail_retrieve_sure) instanceof Button);
	}

	/** The ids the code writes as numbers (FragmentChannel, SeparateS1Product) name a raw clip and drawables. */
	@Test
	public void hardCodedIdsResolve() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// The literal id must resolve to an entry of resource type "raw".
		assertEquals("raw", res.getResourceTypeName(2131755017));
		// Opening and closing the stream shows that the raw data itself is present, not only its
		// id entry.
		res.openRawResource(2131755017).close();
		for (int id : new int[] {2131230857, 2131231047, 2131230853, 2131230856}) {
			// Each of these literal ids must load a non-null drawable.
			assertNotNull(res.getDrawable(id, null));
		}
	}
}
