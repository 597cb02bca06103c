package com.zaltatro.efile.controls.httppost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.EpgGetHandler;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequest;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleUrlRequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** EPG and online-subtitle requests against a small server (the backend stand-in's answers for these paths). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpPostEpgSubtitleTest {
    private HttpServer server;
    private String base;
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String in = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("x-token") + " " + in);
            long now = System.currentTimeMillis() / 1000;
            String reply = null;
            if (path.equals("/api/v1/live/epg")) {
                String id = ex.getRequestURI().getQuery().substring(3);
                reply = "{\"liveId\":\"" + id + "\",\"data\":[{\"liveId\":\"" + id + "\",\"title\":\"News " + id + "\",\"start\":" + (now - 600)
                        + ",\"stop\":" + (now + 600) + "},{\"liveId\":\"" + id + "\",\"title\":\"Film\",\"start\":" + (now + 600) + ",\"stop\":" + (now + 4200) + "}]}";
            } else if (path.equals("/api/v1/subtitle/url_request")) {
                String id = in.replaceAll(".*\"id\":\"([^\"]*)\".*", "$1");
                reply = "{\"code\":0,\"method\":\"url_request\",\"body\":{\"url\":\"" + base + "/sub/" + id + ".zip\",\"decode\":\"UTF-8\"}}";
            }
            byte[] out = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(reply == null ? 503 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        AccountSuccessInfo info = new AccountSuccessInfo();
        info.setUrl_live(new String[]{base + "/down", base});
        info.setUrl_vod(new String[]{base});
        SeparateS1Product.setLoginSuccessInfo(info);
        SeparateS1Product.setToken("tok1");
    }

    @After
    public void tearDown() {
        server.stop(0);
        SeparateS1Product.setLoginSuccessInfo(null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A failing server reports its index; the next one fills the channel's EPG, as the EPG screens read it. */
    @Test
    public void epgGetFailsOverAndFillsChannel() throws Exception {
        Live live = new Live();
        live.setId("7");
        List<Object> results = new ArrayList<>();
        IEpgGet listener = new IEpgGet() {
            public void epgGetSuccess(EpgInfo epgInfo) { results.add(epgInfo); }
            public void epgGetFail(int indexUrl, int errorCode) { results.add(indexUrl + "/" + errorCode); }
            public void networkError() { results.add("network"); }
        };
        Application app = RuntimeEnvironment.getApplication();
        new HttpPostEpgGet(app, new EpgGetHandler(listener), live).toEpgGetForPostV4(0);
        waitFor(() -> results.size() == 1);
        assertEquals("0/503", results.get(0));
        assertEquals(null, live.getEpgInfo());

        new HttpPostEpgGet(app, new EpgGetHandler(listener), live).toEpgGetForPostV4(1);
        waitFor(() -> results.size() == 2);
        assertSame(live.getEpgInfo(), results.get(1));
        assertEquals("7", live.getEpgInfo().getLiveId());
        assertEquals("News 7", SeparateS1Product.getCurrEpgData(live.getEpgInfo()).getTitle());
        assertEquals("Film", SeparateS1Product.getNextEpgData(live.getEpgInfo()).getTitle());
        assertEquals(2, live.getEpgList().size());
        assertTrue(live.isSameDay((int) (System.currentTimeMillis() / 1000)));
        assertTrue(seen.get(1), seen.get(1).startsWith("GET /api/v1/live/epg?id=7 tok1"));
    }

    /** The url_request reply is stored where PremiumVodPlayerActivity reads it, before the handler hears 200. */
    @Test
    public void subtitleUrlStoredForPlayer() throws Exception {
        SubtitleUrlRequest request = new SubtitleUrlRequest();
        request.setService("online subtitle");
        request.setClient_type("android");
        request.setMethod("url_request");
        SubtitleUrlRequestBody body = new SubtitleUrlRequestBody();
        body.setId("s42");
        request.setBody(body);
        List<String> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(msg.what + "/" + msg.getData().getInt("indexUrl") + "/"
                        + (SeparateS1Product.getSubtitleUrlRequestResult() == msg.obj));
            }
        };
        new HttpPostSubtitleUrlRequest(RuntimeEnvironment.getApplication(), handler, request).toGetDataForPost(1);
        waitFor(() -> !got.isEmpty());
        assertEquals("200/1/true", got.get(0));
        assertEquals(base + "/sub/s42.zip", SeparateS1Product.getSubtitleUrlRequestResult().getBody().getUrl());
        assertTrue(seen.get(0), seen.get(0).startsWith("POST /api/v1/subtitle/url_request tok1 {"));
        assertTrue(seen.get(0), seen.get(0).contains("\"method\":\"url_request\""));
    }
}
