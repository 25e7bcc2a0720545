package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertTrue;

import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The find-cloth flow of a sender. */
@RunWith(RobolectricTestRunner.class)
public class FindClothSendTest extends TradeHand {

    /** Step one of sending an order first shows the service introduction to agree to. */
    @Test
    public void sendOrderStepOneShowsTheServiceIntroductionFirst() {
        signIn("lisi", "Buy2024pass");
        hand.go("/findcloth/step_one");
        String log = hand.takeLog();
        String s = screen();
        assertTrue(log + s, log.contains("open com.cn.elvilix.findcloth.activity.FlSendOrderStepOneActivityV2")
                && s.startsWith("== com.cn.elvilix.findcloth.activity.FLServiceIntroduceActivity") && s.contains("[tv_ok]"));
    }
}
