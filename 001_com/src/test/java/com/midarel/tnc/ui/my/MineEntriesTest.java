/*
 * Drives screens reached from the mine tab, and some list screens, against the test server. Each
 * test seeds or changes records, logs in where the screen needs a user, opens the screen by route
 * or by a direct intent, and then polls the view tree or the server's records. Lookups go through
 * the current top activity, so the checks read whatever screen the last step left in front.
 */
package com.midarel.tnc.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.AppJobTest;
import com.midarel.tnc.ui.exhibition.ExhibitionInfosActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Entries of the mine tab and the shell's list screens: each shows what the server holds for it. */
public class MineEntriesTest extends AppJobTest {

    /**
     * Starts the screen from the application context, which on Android needs
     * FLAG_ACTIVITY_NEW_TASK, then lets the main looper settle and fails with the action log if
     * another screen ended up on top.
     */
    private void open(Class<? extends Activity> screen, Bundle extras) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        assertEquals(hand.takeLog(), screen, hand.top().getClass());
    }

    /** Whether the page of the top screen's pager now shown contains the text. */
    private boolean pageShows(String text) {
        // A fragment whose menu is visible is taken as the page on show, and fragments without a
        // view are skipped; false comes back when none matches, including when the activity holds
        // no fragments.
        for (Fragment f : ((FragmentActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            if (f.isMenuVisible() && f.getView() != null && showsIn(f.getView(), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theFavouritesShowTheTopicsAndArticlesTheUserCollected() {
        // The collects point at the new records by the ids the server returned, so the favourites
        // list can only find them through that link.
        String topic = server.add("topic", "{\"topicTitle\":\"秋冬羊毛专题\",\"year\":\"2026\",\"month\":\"11\"}");
        server.add("collect", "{\"fromId\":\"" + topic + "\",\"accountId\":\"1001\",\"collectType\":\"6\"}");
        String article = server.add("content", "{\"contentTitle\":\"纺织行业周报\",\"likeCount\":\"3\"}");
        server.add("collect", "{\"fromId\":\"" + article + "\",\"accountId\":\"1001\",\"collectType\":\"5\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/my_fav_pro_pur");

        hand.tap("专题");
        assertTrue(hand.describe(), waitFor(() -> pageShows("秋冬羊毛专题")));
        hand.tap("资讯");
        assertTrue(hand.describe(), waitFor(() -> pageShows("纺织行业周报")));
        // The topic, seen on the first tab, must be gone once 资讯 is chosen, which proves the shown
        // page changed rather than grew.
        assertFalse(pageShows("秋冬羊毛专题"));
    }

    @Test
    public void theShopsQrPosterOpensFromTheMineTab() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("二维码");
        assertEquals(hand.takeLog(), com.lanmelia.base.ui.qr.QRCodeActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "店铺海报") && shows(hand.top(), "绍兴华纺织造有限公司"));
    }

    /** 我的 reads the seller's shop: its union-pay registration type is kept with what it read. */
    @Test
    public void theMineTabKeepsTheShopsUnionPayRegistrationType() {
        // Changed before login, so the value the tab reads is the new one.
        server.change("company", "2001", "{\"unionpayRegMerType\":\"1\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        assertTrue(hand.describe(), waitFor(() -> "1".equals(com.midarel.manager.company.CompanyManager.getInstance().getUnionPayRegType())));
    }

    @Test
    public void theSellersWeekCountsTheViewsOfHisProductsAndHisOrders() {
        // Expected figures: the two product footprints give 2 views, and both come from one
        // account, giving 1 visitor. The two orders give 2. The amount is 140.50 less the 20.00
        // refund, which is 120.5, and the unpaid 300.00 order adds nothing to it.
        server.add("footprint", "{\"fromId\":\"3001\",\"footprintType\":\"product\",\"accountId\":\"1002\"}");
        server.add("footprint", "{\"fromId\":\"3002\",\"footprintType\":\"product\",\"accountId\":\"1002\"}");
        String paid = server.add("order", "{\"companyId\":\"2001\",\"accountId\":\"1002\",\"finalPrice\":\"140.50\",\"orderStatus\":\"refund_agree\"}");
        server.add("refund", "{\"orderId\":\"" + paid + "\",\"refundPrice\":\"20.00\",\"rejectedStatus\":\"refund_agree\"}");
        server.add("order", "{\"companyId\":\"2001\",\"accountId\":\"1002\",\"finalPrice\":\"300.00\"}"); // unpaid: not in the amount
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        // views, visitors, orders, amount (paid, less its refund)
        assertTrue(hand.describe(), waitFor(() -> "2 1 2 120.5".equals(String.join(" ", text("tv_total_ll"), text("tv_total_fk"), text("tv_total_order"), text("tv_total_cj")))));
    }

    /**
     * Returns null for a missing or hidden view, which String.join writes as null, so the joined
     * line fails the comparison instead of throwing.
     */
    private String text(String id) {
        android.widget.TextView v = view(hand.top(), id);
        return v == null || !v.isShown() ? null : v.getText().toString();
    }

    @Test
    public void aPublicProductInTheFavouritesHasNoPrivateBadge() {
        // isPrivate is 0 on the seeded product, so its favourites entry must carry no img_pri
        // view.
        String pro = server.add("product", "{\"title\":\"天丝斜纹 21支\",\"price\":\"22.00\",\"unit\":\"米\",\"companyId\":\"2002\",\"isPrivate\":\"0\"}");
        server.add("collect", "{\"fromId\":\"" + pro + "\",\"accountId\":\"1002\",\"collectType\":\"0\"}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/my_fav_pro_pur");
        assertTrue(hand.describe(), waitFor(() -> pageShows("天丝斜纹 21支")));
        assertEquals(hand.describe(), null, hand.find("img_pri"));
    }

    @Test
    public void theExhibitionNewsListsTheServersExhibitions() {
        server.add("exhibition", "{\"title\":\"2026 柯桥纺博会\",\"cateName\":\"面料展\",\"publishTime\":\"1797000000000\",\"url\":\"https://m.textile-a.example/expo/1.html\"}");
        open(ExhibitionInfosActivity.class, new Bundle());

        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "2026 柯桥纺博会")));
        assertTrue(hand.describe(), shows(hand.top(), "面料展"));
    }

    @Test
    public void aShopAnalysisRequestIsPostedToTheServer() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        open(MyCompAnalysisActivity.class, new Bundle());
        // The empty submit comes first: it must be refused with its toast before the typed text is
        // posted.
        hand.tap("btn_ok");
        assertTrue(hand.takeLog().contains("toast: 反馈意见不能为空~"));

        hand.type("et", "想看本月店铺访客来源");
        hand.tap("btn_ok");
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 提交成功"));
        assertTrue(server.records("suggestion").contains("想看本月店铺访客来源"));
    }
}
