package com.zaltatro.efile.controls.ijk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IjkVideoViewTest {
    private final List<String> events = new ArrayList<>();

    /** Listeners as PremiumVodPlayerActivity sets them: onPrepared starts the player. */
    private IjkVideoView newView() {
        IjkVideoView view = new IjkVideoView(RuntimeEnvironment.getApplication());
        view.setOnPreparedListener(mp -> {
            events.add("prepared");
            mp.start();
        });
        view.setOnInfoListener((mp, what, extra) -> events.add("info" + what));
        view.setOnCompletionListener(mp -> events.add("completion"));
        view.setOnErrorListener((mp, what, extra) -> events.add("error" + what + "/" + extra));
        return view;
    }

    private void idleUntil(String event) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!events.contains(event) && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(events.toString(), events.contains(event));
    }

    @Test
    public void playsFileFromPreparedToCompletion() throws Exception {
        File movie = File.createTempFile("movie", ".mp4");
        IjkVideoView view = newView();
        view.setVideoPath(movie.getPath());
        view.start();
        idleUntil("prepared");
        assertTrue(view.isPlaying());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(20000, view.getCurrentPosition());
        view.seekTo(view.getDuration() - 1000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Arrays.asList("prepared", "info3", "completion"), events);
        assertFalse(view.isPlaying());
    }

    @Test
    public void sourcesThatDoNotOpenReportErrors() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(434, -1);
            exchange.close();
        });
        server.start();
        try {
            newView().setVideoPath("/no/such/movie.mp4");
            idleUntil("error-10000/-1004");
            newView().setVideoPath("http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/live/media/1.m3u8");
            idleUntil("error-10000/434");
            assertFalse(events.contains("prepared"));
        } finally {
            server.stop(0);
        }
    }
}
