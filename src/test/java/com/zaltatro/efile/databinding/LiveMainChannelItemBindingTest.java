package com.zaltatro.efile.databinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveMainChannelItemBindingTest {

	/** A favourite set on a worker thread (as the request classes do) shows on the channel row once the main looper runs. */
	@Test
	public void favouriteSetOffTheMainThreadShowsOnTheRow() throws Exception {
		LiveMainChannelItemBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.live_main_channel_item, null, false);
		Live channel = new Live();
		channel.setTitle("News HD");
		binding.setOkListLive(channel);
		binding.executePendingBindings();
		assertEquals("News HD", binding.channelProgramName.getText().toString());
		assertEquals(View.INVISIBLE, binding.channelProgramFav.getVisibility());
		// adapters keep their own data in the plain tag: the recycled row must still find its binding
		binding.getRoot().setTag("row");
		assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

		Thread worker = new Thread(() -> channel.setIsFav(true));
		worker.start();
		worker.join();
		assertEquals(View.INVISIBLE, binding.channelProgramFav.getVisibility());
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, binding.channelProgramFav.getVisibility());
	}
}
