/*
 * Feeds messages into each phone maker's push entry point (the Xiaomi receiver, and the Huawei and
 * OPPO services) and checks that they end up as system notifications. It also covers a tapped
 * deep-link notice and the AIDL service that takes a vendor token. Each channel hands its message
 * on by starting the Getui receiver service. deliver() takes that started intent and runs the
 * service, and titles() then reads the notifications posted. Every test runs signed in, with
 * message() building the JSON payload and some tests swapping its mcsCategory.
 */
package com.midarel.tnc.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cn.elvilix.IGeTuiInterface;
import com.cn.elvilix.IGeTuiResultInterface;
import com.heytap.msp.push.mode.DataMessage;
import com.huawei.hms.push.RemoteMessage;
import com.midarel.lib.AppJobTest;
import com.midarel.push.gt.service.BasePushReceiverService;
import com.midarel.tnc.getui.recevier.XmPushReceiver;
import com.midarel.tnc.getui.service.HWMessageService;
import com.midarel.tnc.getui.service.OPPOAppPushService;
import com.midarel.tnc.getui.service.OPPOPushService;
import com.midarel.tnc.getui.service.ThirdPushService;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.start.StartActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Messages of the phone makers' push channels: handed on through Getui, they reach the app's notices. */
public class VendorPushJobsTest extends AppJobTest {

    /**
     * The Robolectric application serves as the context for the receivers, and its shadow records
     * both the services started and the notifications posted.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        // login returns "ok" on success, so each test begins with a signed-in user.
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
    }

    @Test
    public void aXiaomiMessageIsShownAsANotice() {
        // A pass-through message, which the receiver hands on by starting the Getui service that
        // deliver() then runs.
        new XmPushReceiver().onReceivePassThroughMessage(app, new MiPushMessage(message("1001", "春季面料展开幕")));
        deliver();

        // Each entry reads "title text", so mcsTitle 平台公告 and the content give "平台公告 春季面料展开幕".
        assertTrue(titles(), titles().contains("平台公告 春季面料展开幕"));
    }

    @Test
    public void huaweiAndOppoMessagesAreShownAsNotices() {
        // setupService creates the service first, so onMessageReceived runs with a context as it
        // would on a device.
        Robolectric.setupService(HWMessageService.class).onMessageReceived(new RemoteMessage(message("1002", "华为渠道公告")));
        // deliver() runs only the next started intent, so it follows each channel's message; one
        // call after all three would leave two messages unrun.
        deliver();
        Robolectric.setupService(OPPOPushService.class).processMessage(app, new DataMessage(message("1003", "OPPO渠道公告")));
        deliver();
        Robolectric.setupService(OPPOAppPushService.class).processMessage(app, new DataMessage(message("1004", "OPPO应用公告")));
        deliver();

        // All three messages share the title 平台公告, so only their contents tell them apart.
        assertTrue(titles(), titles().contains("华为渠道公告") && titles().contains("OPPO渠道公告") && titles().contains("OPPO应用公告"));
    }

    /** An order message without its data, a certification message without its sub-category: both still reach the notices. */
    @Test
    public void anOrderAndACertificationMessageWithoutTheirDetailsAreShownAsNotices() {
        // The first message gets category 9 and the second 25, the order and certification kinds
        // the test's note names. message() carries no order data or sub-category for either.
        new XmPushReceiver().onReceivePassThroughMessage(app, new MiPushMessage(message("1005", "订单已发货").replace("\"mcsCategory\":\"1\"", "\"mcsCategory\":\"9\"")));
        deliver();
        new XmPushReceiver().onReceivePassThroughMessage(app, new MiPushMessage(message("1006", "认证已审核").replace("\"mcsCategory\":\"1\"", "\"mcsCategory\":\"25\"")));
        deliver();

        assertTrue(titles(), titles().contains("订单已发货") && titles().contains("认证已审核"));
    }

    /** A maker's notice of a kind that has no page of its own, tapped, opens the main screen. */
    @Test
    public void aTappedNoticeOfAnotherKindOpensTheMainScreen() {
        // Started from the application rather than an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK. The payload extra carries the message as a tapped notice would,
        // with its category swapped to 3.
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("gtpushscheme://com.cn.elvilix/detail"), app, StartActivity.class)
                .putExtra("payload", message("1007", "新功能上线").replace("\"mcsCategory\":\"1\"", "\"mcsCategory\":\"3\""))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Runs the queued work, so StartActivity can pass the notice on to the screen it routes
        // to.
        hand.settle();

        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
    }

    @Test
    public void aVendorTokenHandedToTheThirdPushServiceIsTakenAndAnEmptyHandOverRefused() throws Exception {
        // onBind gives the service's binder, and Stub.asInterface wraps it so the calls below go
        // through the AIDL interface.
        IGeTuiInterface service = IGeTuiInterface.Stub.asInterface(Robolectric.setupService(ThirdPushService.class).onBind(new Intent()));
        List<Integer> results = new ArrayList<>();
        // Records each result code in call order, so the final check can tell which answer belongs
        // to which hand-over.
        IGeTuiResultInterface answer = new IGeTuiResultInterface.Stub() {
            @Override
            public void onResult(int resultcode) {
                results.add(resultcode);
            }
        };
        Bundle token = new Bundle();
        token.putString("type", "XM");
        token.putString("token", "xm-token-1");
        service.addMessageBean(token, answer);
        service.addMessageBean(null, answer);

        // A first result of 0 answers the bundle with type and token, and -1 answers the null
        // hand-over.
        assertEquals(List.of(0, -1), results);
    }

    /**
     * A notification message of category 1 titled 平台公告; each test passes its own sendId and
     * content.
     */
    private static String message(String sendId, String content) {
        return "{\"mcsCategory\":\"1\",\"sendId\":\"" + sendId + "\",\"type\":\"notification\",\"mcsTitle\":\"平台公告\","
                + "\"mcsContent\":\"" + content + "\",\"iconTitle\":\"系统通知\",\"sendTime\":\"1765000000000\"}";
    }

    /** Runs the Getui service the channel started with its message, as Android would. */
    private void deliver() {
        // Takes the next intent off Robolectric's queue of started services. A null here means the
        // channel never handed the message on.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the Getui service was not started with the message", started);
        // Robolectric only records a started service, so the test creates it and runs
        // onStartCommand itself with flags 0 and start id 1.
        Robolectric.buildService(BasePushReceiverService.class, started).create().startCommand(0, 1);
        hand.settle();
    }

    /** The notices shown, "title text" each. */
    private String titles() {
        List<String> out = new ArrayList<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // String.valueOf and the concatenation turn a missing title or text into "null"
            // instead of throwing.
            out.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)) + " " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // A list's toString joins every entry, so contains works as a substring check and a
        // failure message shows all the notices.
        return out.toString();
    }
}
