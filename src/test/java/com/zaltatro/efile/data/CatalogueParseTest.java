/*
 * Parses a one-programme EPG JSON with GsonUtil into EpgInfo and checks the texts EpgData derives
 * from its start and stop seconds. The default time zone is set to UTC for the run so the expected
 * clock times hold on any machine, and it is restored afterwards.
 */
package com.zaltatro.efile.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/** The catalogue and EPG JSON the backend sends, read the way the live jobs rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogueParseTest {

    @Test
    public void epgTimesAreWorkedOutFromStartAndStop() {
        TimeZone saved = TimeZone.getDefault();
        // EpgData formats with the default zone, so any other zone would shift the date, the times
        // and the weekday.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 2024-05-06 23:30 to 2024-05-07 00:45 UTC
            String json = "{\"liveId\":\"101\",\"data\":[{\"liveId\":\"101\",\"title\":\"Late\",\"start\":1715038200,\"stop\":1715042700}]}";
            EpgData late = GsonUtil.parseJsonWithGson(json, EpgInfo.class).getData().get(0);
            assertEquals("05-06", late.getTime_date());
            assertEquals("23:30", late.getTime_start());
            assertEquals("00:45", late.getTime_end());
            assertEquals("MONDAY", late.getTime_week());
            // stop minus start is 1715042700 − 1715038200 = 4500 s, that is 75 minutes, returned
            // in milliseconds: 4,500,000.
            assertEquals(75 * 60 * 1000L, late.getMaxPlaybackProgress());
            // texts stored with a reservation win over the computed ones
            late.setTime_date("12-31");
            assertEquals("12-31", late.getTime_date());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
