package com.cn.elvilix.module.base.uppay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.cn.elvilix.fastfashion.FFPurchaserCertificationGoPayActivity;
import com.cn.elvilix.module.base.uppay.ui.MiniProgramPayCallbackActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Alipay mini program's return: the callback screen hands its result to the waiting pay screen and closes. */
public class PayCallbackJobsTest extends AppJobTest {

    @Test
    public void anUnpaidReturnLeavesTheCertificationPayScreenUnpaid() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FFPurchaserCertificationGoPayActivity.class)
                .putExtra("prosetId", "7101").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        hand.takeLog();

        // as the Alipay app returns to the app when the user leaves the mini program unpaid
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), MiniProgramPayCallbackActivity.class)
                .setData(Uri.parse("elvilix://alipay/miniprogram?errCode=6001&errStr=cancel")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        waitFor(() -> hand.top() instanceof FFPurchaserCertificationGoPayActivity);

        assertEquals(hand.describe(), FFPurchaserCertificationGoPayActivity.class, hand.top().getClass());
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 支付失败～"));
        assertFalse(log, log.contains("FFPurchaserCertificationCheckActivity"));
    }
}
