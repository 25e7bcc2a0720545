/*
 * Registers the test object on EventBus's default bus and builds the push receiver service through
 * Robolectric. Each test then hands the receiver a transmit message directly, and the subscriber
 * collects the payload of each GTMsgEvent. Unregistering after each test keeps a finished test
 * instance from receiving events posted later.
 */
package com.midarel.lib.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.igexin.sdk.message.GTTransmitMessage;
import com.midarel.lib.AppJobTest;
import com.midarel.push.event.GTMsgEvent;
import com.midarel.push.gt.service.BasePushReceiverService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The push receiver: a message handed to it reaches the app as an event; an empty one does not. */
public class PushReceiverJobsTest extends AppJobTest {

    private final List<Object> events = new ArrayList<>();
    private BasePushReceiverService receiver;

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
        receiver = Robolectric.setupService(BasePushReceiverService.class);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessage(GTMsgEvent event) {
        // Only the payload string is kept, so the assertions can compare it with the exact JSON
        // that was sent.
        events.add(event.getPlayLoadMsg());
    }

    @Test
    public void aPushedMessageIsHandedToTheAppAsAnEvent() {
        String payload = "{\"mcsCategory\":\"order\",\"title\":\"您有新的订单\"}";
        receiver.onReceiveMessageData(RuntimeEnvironment.getApplication(),
                new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));

        // The check comes right after the call, with no wait, so the event must be posted and
        // delivered on the calling thread.
        assertEquals(1, events.size());
        assertEquals(payload, events.get(0));
    }

    @Test
    public void aMessageWithoutPayloadPostsNothing() {
        // A message whose payload is null must post no event at all.
        receiver.onReceiveMessageData(RuntimeEnvironment.getApplication(), new GTTransmitMessage(null));

        assertTrue(events.isEmpty());
    }
}
