package com.zaltatro.efile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Categorys;
import com.zaltatro.efile.data.live.JsonLiveAll;
import com.zaltatro.efile.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/** The catalogue and EPG JSON the backend sends, read the way the live jobs rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogueParseTest {

    @Test
    public void liveCatalogueParsesIntoGroupsAndChannels() {
        String json = "{\"category\":[{\"id\":\"10\",\"title\":\"News\",\"alias\":\"Info,News\",\"type\":1,\"version\":3},"
                + "{\"id\":\"20\",\"title\":\"Night\",\"type\":1,\"level\":18,\"parent\":true}],"
                + "\"list\":[{\"id\":\"10\",\"version\":3,\"list\":[{\"id\":\"101\",\"title\":\"News One\",\"back\":true,\"epg\":true}]}]}";
        JsonLiveAll all = GsonUtil.parseJsonWithGson(json, JsonLiveAll.class);

        // SeparateS1Product casts the stored lists to CopyOnWriteArrayList
        assertTrue(all.getCategory() instanceof CopyOnWriteArrayList);
        assertTrue(all.getList() instanceof CopyOnWriteArrayList);
        Category news = all.getCategory().get(0);
        assertEquals("Info", news.getTitle());
        assertEquals(3, news.getVersion());
        assertTrue(all.getCategory().get(1).isParent());
        // a group restored from cate_sort holds only its id and must match the server's group
        Category sorted = new Category();
        sorted.setId("20");
        assertEquals(1, all.getCategory().indexOf(sorted));
        Categorys group = all.getList().get(0);
        Categorys same = new Categorys();
        same.setId("10");
        assertTrue(all.getList().contains(same));
        assertEquals("101", group.getList().get(0).getId());
        assertTrue(group.getList().get(0).getBack());
    }

    @Test
    public void epgTimesAreWorkedOutFromStartAndStop() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 2024-05-06 23:30 to 2024-05-07 00:45 UTC
            String json = "{\"liveId\":\"101\",\"data\":[{\"liveId\":\"101\",\"title\":\"Late\",\"start\":1715038200,\"stop\":1715042700}]}";
            EpgData late = GsonUtil.parseJsonWithGson(json, EpgInfo.class).getData().get(0);
            assertEquals("05-06", late.getTime_date());
            assertEquals("23:30", late.getTime_start());
            assertEquals("00:45", late.getTime_end());
            assertEquals("MONDAY", late.getTime_week());
            assertEquals(75 * 60 * 1000L, late.getMaxPlaybackProgress());
            // texts stored with a reservation win over the computed ones
            late.setTime_date("12-31");
            assertEquals("12-31", late.getTime_date());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
