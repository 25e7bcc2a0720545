/*
 * Takes a seller through buying a shop VIP plan: choosePlan signs in and picks the first plan, and
 * each test then works the pay screen, reading the log and the server's charge records.
 */
package com.lanmelia.base.ui.promote;

import android.content.pm.PackageInfo;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopPayTest extends CompanyTestBase {

    /** The seller picks the first VIP plan of the shop promotion page. */
    private void choosePlan() {
        signInSeller();
        open("/activity_company/shop_vip");
        hand.tap("tv_ok");
        hand.tap("rl_1"); // the first plan: 平台VIP商铺一年
    }

    @Test
    public void vipPlanPaidWithAlipayStaysUnpaid() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registers a package of that name with the shadow package manager before any screen
        // opens, so later checks for installed apps find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        choosePlan();
        assertTrue(screen(), shows("¥1980"));
        hand.tap("rl_apliy_pay");
        hand.type("et_sale_code", "AB12");
        hand.tap("btn_go_pay");
        // A four-character sale code is refused with the six-character rule before any charge is
        // made; the next try types six.
        assertTrue(screen(), hand.takeLog().contains("销售推荐码必需等于6位"));
        hand.type("et_sale_code", "AB1234");
        pause();
        hand.tap("btn_go_pay");
        String log = hand.takeLog();
        assertTrue(log, log.contains("未支付"));
        assertFalse(log, log.contains("ShopPayStatusActivity"));
        String held = server.records("charge");
        // The charge is held unpaid: payStatus 0 at 1980, the price the plan showed.
        assertTrue(held, held.contains("\"payStatus\":\"0\"") && held.contains("1980"));
    }

    @Test
    public void payWithoutAPayWayIsRefused() {
        choosePlan();
        hand.tap("btn_go_pay");
        String log = hand.takeLog();
        assertTrue(log, log.contains("请选择支付方式"));
    }
}
