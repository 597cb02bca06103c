/*
 * Runs the EPG and subtitle-URL posts against a local IptvBackend that is started before each test
 * and stopped after it, with SeparateS1Product cleared and an e-mail login done first. Replies
 * reach the test through an IEpgGet listener wrapped in EpgGetHandler, or through a main-looper
 * Handler, and LiveJobsTest.waitFor waits until one arrives. The EPG test swaps the login's
 * url_live list so that the index passed to toEpgGetForPostV4 chooses an unreachable server (0) or
 * the backend (1).
 */
package com.zaltatro.efile.controls.httppost;

import static com.zaltatro.efile.activity.LiveJobsTest.login;
import static com.zaltatro.efile.activity.LiveJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.EpgGetHandler;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.data.epg.EpgData;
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

import java.util.ArrayList;
import java.util.List;

import backend.IptvBackend;

/** EPG and online-subtitle requests against the backend stand-in, after an e-mail login. */
@RunWith(RobolectricTestRunner.class)
public class HttpPostEpgSubtitleTest {
    private IptvBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new IptvBackend();
        backend.start(IptvBackend.DEFAULT_PORT);
        // Shared state is reset only after the backend is up, and login comes last, so it starts
        // from the cleared state.
        SeparateS1Product.clear(true, false);
        login("viewer@example.com", "viewer123");
    }

    @After
    public void tearDown() {
        // A new backend is started for every test, so this stop frees the port for the next setUp.
        backend.stop();
    }

    /** A failing server reports its index; the next one fills the channel's EPG, as the EPG screens read it. */
    @Test
    public void epgGetFailsOverAndFillsChannel() throws Exception {
        // This replaces the list the login filled, and only for this test's requests.
        SeparateS1Product.getLoginSuccessInfo().setUrl_live(new String[]{"http://127.0.0.1:9", backend.getBaseUrl()}); // the first is down
        Live live = new Live();
        live.setId("101");
        List<Object> results = new ArrayList<>();
        IEpgGet listener = new IEpgGet() {
            public void epgGetSuccess(EpgInfo epgInfo) { results.add(epgInfo); }
            // Each callback appends exactly one entry, so results.size() counts replies. A failure
            // is recorded as "index/errorCode".
            public void epgGetFail(int indexUrl, int errorCode) { results.add(indexUrl + "/" + errorCode); }
            public void networkError() { results.add("network"); }
        };
        Application app = RuntimeEnvironment.getApplication();
        new HttpPostEpgGet(app, new EpgGetHandler(listener), live).toEpgGetForPostV4(0);
        waitFor(() -> results.size() == 1);
        // The unreachable server is reported through epgGetFail with index 0 and code 1110, not
        // through networkError. The channel is left without EPG.
        assertEquals("0/1110", results.get(0));
        assertEquals(null, live.getEpgInfo());

        new HttpPostEpgGet(app, new EpgGetHandler(listener), live).toEpgGetForPostV4(1);
        waitFor(() -> results.size() == 2);
        // The listener receives the same EpgInfo object that was stored on the Live, not a copy.
        assertSame(live.getEpgInfo(), results.get(1));
        assertEquals("101", live.getEpgInfo().getLiveId());
        long now = System.currentTimeMillis() / 1000;
        EpgData curr = SeparateS1Product.getCurrEpgData(live.getEpgInfo());
        // now is in seconds, like start and stop, so the backend's EPG must cover the present
        // moment. The next programme starts exactly where the current one stops.
        assertTrue(curr.getStart() <= now && now < curr.getStop());
        assertEquals(curr.getStop(), SeparateS1Product.getNextEpgData(live.getEpgInfo()).getStart());
        assertSame(live.getEpgInfo().getData(), live.getEpgList());
        // isSameDay takes the time as an int number of seconds.
        assertTrue(live.isSameDay((int) now));
    }

    /** The url_request reply is stored where PremiumVodPlayerActivity reads it, before the handler hears 200. */
    @Test
    public void subtitleUrlStoredForPlayer() throws Exception {
        SubtitleUrlRequest request = new SubtitleUrlRequest();
        request.setService("online subtitle");
        request.setClient_type("android");
        request.setMethod("url_request");
        SubtitleUrlRequestBody body = new SubtitleUrlRequestBody();
        body.setId("9001");
        request.setBody(body);
        List<String> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The stored result is compared inside handleMessage, so "true" proves it was
                // saved before the message was sent, and that msg.obj is that same object.
                got.add(msg.what + "/" + msg.getData().getInt("indexUrl") + "/"
                        + (SeparateS1Product.getSubtitleUrlRequestResult() == msg.obj));
            }
        };
        // The index passed here comes back in the message's data as indexUrl.
        new HttpPostSubtitleUrlRequest(RuntimeEnvironment.getApplication(), handler, request).toGetDataForPost(1);
        waitFor(() -> !got.isEmpty());
        // Expected: what 200, indexUrl 1, and msg.obj being the stored result.
        assertEquals("200/1/true", got.get(0));
        // The reply's file URL is built on the backend's base URL from the requested id 9001.
        assertEquals(backend.getBaseUrl() + "/subtitle/file/9001.zip", SeparateS1Product.getSubtitleUrlRequestResult().getBody().getUrl());
    }
}
