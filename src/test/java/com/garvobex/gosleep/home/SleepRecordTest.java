package com.garvobex.gosleep.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.sleep_data.data.db.SleepClassifyEventEntity;
import com.garvobex.gosleep.sleep_data.data.db.SleepSegmentEventEntity;
import com.garvobex.gosleep.sleep_data.receiver.SleepReceiver;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zcy.applibrary.utils.DateUtils;

/** Job 2: the sleep API's events reach SleepReceiver, Room, the Home tab and the sleep reward. */
@RunWith(RobolectricTestRunner.class)
public class SleepRecordTest extends HomeRun {

    @Test
    public void sleepEventsAreStoredAndEarnASleepReward() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // last night's reward was claimed already, so nothing waits
        backend.list("sleep_rewards").getJSONObject(0).put("received", true);
        View v = home().getView();
        assertEquals("Sleep data syncing", AppRun.text(v, R.id.btn_text));
        // the app subscribed with its receiver's PendingIntent
        PendingIntent subscription = PendingIntent.getBroadcast(app, 0, new Intent(app, SleepReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull(subscription);
        // the Home tab asks for rewards at most every 2 s by the wall clock
        Thread.sleep(2100);

        // Play services' part: it fills the events into the PendingIntent's intent as extractEvents reads them
        // Home sends the segments that overlap today, so both lie partly in today (in the small hours the night ends later)
        long end = Math.max(System.currentTimeMillis() / 60000 * 60000, DateUtils.getDayStartTime(new Date()) + 4 * 3600 * 1000L);
        long start = end - 6 * 3600 * 1000L;
        // one night in two segments, woken for ten minutes
        long woke = start + 3 * 3600 * 1000L;
        ArrayList<byte[]> segments = new ArrayList<>();
        segments.add(SafeParcelableSerializer.serializeToBytes(new SleepSegmentEvent(start, woke, SleepSegmentEvent.STATUS_SUCCESSFUL, 0, 0)));
        segments.add(SafeParcelableSerializer.serializeToBytes(new SleepSegmentEvent(woke + 600000, end, SleepSegmentEvent.STATUS_SUCCESSFUL, 0, 0)));
        ArrayList<byte[]> classify = new ArrayList<>();
        classify.add(SafeParcelableSerializer.serializeToBytes(new SleepClassifyEvent((int) (end / 1000), 92, 1, 0, 0, 0, 0, false, 0)));
        Intent events = new Intent()
                .putExtra("com.google.android.location.internal.EXTRA_SLEEP_SEGMENT_RESULT", segments)
                .putExtra("com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT", classify);
        subscription.send(app, 0, events);

        JSONObject[] reward = new JSONObject[1];
        AppRun.waitUntil(() -> (reward[0] = rewardFor(start / 1000)) != null);
        assertEquals(end / 1000, reward[0].getLongValue("end_time"));
        // 6 h of the 8 h goal with the NFT in use (3 NGT / 14 ZZZ a full night)
        assertEquals("225000000", reward[0].getString("reward_n"));
        AppRun.waitUntil(() -> AppRun.text(v, R.id.btn_text).equals("Claim tokens"));
        // what the receiver stored in Room
        List<SleepSegmentEventEntity> stored = new ArrayList<>();
        List<SleepClassifyEventEntity> classified = new ArrayList<>();
        MyApp.repository.getAllSleepSegmentDate().observeForever(stored::addAll);
        MyApp.repository.getFirstSleepClassifyData().observeForever(classified::add);
        AppRun.waitUntil(() -> stored.contains(new SleepSegmentEventEntity(woke + 600000, end, SleepSegmentEvent.STATUS_SUCCESSFUL))
                && classified.contains(new SleepClassifyEventEntity((int) (end / 1000), 92, 1, 0)));

        // claimed; a later pull to refresh sends the day's segments again, and the night is not recorded or paid twice
        backend.list("sleep_rewards").forEach(r -> ((JSONObject) r).put("received", true));
        int records = backend.list("sleep_records").size();
        Thread.sleep(2100);
        HomeDashboardTest.pull(v.findViewById(R.id.smart_refresh));
        AppRun.waitUntil(() -> AppRun.text(v, R.id.btn_text).equals("Rewards received"));
        assertEquals(records, backend.list("sleep_records").size());
    }

    private JSONObject rewardFor(long start) {
        for (Object o : backend.list("sleep_rewards")) {
            if (((JSONObject) o).getLongValue("start_time") == start) return (JSONObject) o;
        }
        return null;
    }
}
