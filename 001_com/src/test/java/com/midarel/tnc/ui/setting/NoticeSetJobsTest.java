package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** The notice settings (设置 > 消息通知): the score push a user switches on is kept on the server and shown so again. */
public class NoticeSetJobsTest extends AppJobTest {

    @Test
    public void theScorePushSwitchedOnIsKeptOnTheServer() {
        assertEquals("ok", login("wangwu", "Wang2024pass"));
        SettingJobsTest.openSettings(hand);
        hand.tap("rl_notice");
        assertEquals(hand.takeLog(), NoticeSetActivity.class, hand.top().getClass());
        assertFalse(this.<CompoundButton>view(hand.top(), "sw_score").isChecked());

        touch(hand.find("sw_score"));
        assertTrue(server.records("push"), waitFor(() -> server.records("push").contains("\"score\":\"on\"")));

        hand.back();
        hand.tap("rl_notice");
        assertEquals(NoticeSetActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> this.<CompoundButton>view(hand.top(), "sw_score").isChecked()));
    }

    /** A finger's tap (the switch answers only a pressed tap, not a click the app makes itself). */
    private void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        hand.settle();
    }
}
