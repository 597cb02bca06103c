package com.zaltatro.efile.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.Arrays;

// The OK list's channel list wraps: down on the last channel selects the first, up on the first the last.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkListChannelListViewTest {

    @Test
    public void upAndDownWrapAtTheEnds() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false); // a TV remote: key navigation
        Activity activity = Robolectric.setupActivity(Activity.class);
        OkListChannelListView list = new OkListChannelListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("CH1", "CH2", "CH3")));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        list.requestFocus();
        list.setSelection(2);
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(0, list.getSelectedItemPosition());
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(2, list.getSelectedItemPosition());
    }
}
