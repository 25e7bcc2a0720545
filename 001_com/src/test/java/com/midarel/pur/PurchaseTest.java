/*
 * Tests purchase-request screens under Robolectric with TradeHand's sign-in, hand and server
 * helpers. A detail is opened by routing to its ARouter path with the request's tradeInfoId in a
 * Bundle, then hand.settle() and waitFor(text) hold until its text shows; the private open(id)
 * repeats those steps. What a signed-in seller sees of the contact depends on whether he quoted on
 * that request.
 */
package com.midarel.pur;

import static org.junit.Assert.assertTrue;

import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchase requests: detail, publish (my list: MyPurchaseTest). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends TradeHand {

    @Test
    public void detailShowsTheRequestFromTheServer() {
        signIn("zhangsan", "Tex2024pass");
        android.os.Bundle b = new android.os.Bundle();
        b.putString("tradeInfoId", "4001");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity_purchase/purchase_detail").with(b).navigation();
        // Settling lets the routed activity come up before waitFor reads the screen.
        hand.settle();
        String s = waitFor("40支全棉府绸");
        // the request, and other requests below it
        assertTrue(s, s.contains("40支全棉府绸") && s.contains("采购雪纺面料"));
    }

    @Test
    public void aSellerWhoQuotedSeesTheFullContact() {
        signIn("zhangsan", "Tex2024pass"); // he quoted on 4001
        open("4001");
        waitFor("40支全棉府绸");
        hand.tap("查看完整信息");
        String s = waitFor("呼叫");
        // The log is added to the message so that a failing run shows what the app logged; 记录不存在
        // must not appear.
        assertTrue(s + hand.takeLog(), s.contains("[tv_contact] \"李四\"") && s.contains("13800000002") && !s.contains("记录不存在"));
    }

    @Test
    public void aSellerWhoDidNotQuotePaysPointsToSeeTheContact() {
        signIn("zhangsan", "Tex2024pass"); // a shop's seller, no quote on 4002
        open("4002");
        waitFor("75D雪纺");
        hand.tap("查看完整信息");
        String s = waitFor("消耗消费点10点");
        assertTrue(s, s.contains("[tv_btn] \"确定\"") && s.contains("[tv_close] \"取消\""));
        hand.tap("确定"); // the points are paid through the server, which takes no pay here
        StringBuilder log = new StringBuilder();
        // Each poll appends what takeLog returns to one builder, so text logged on an earlier poll
        // still counts when 扣点失败 is sought.
        assertTrue(screen(), waitFor(() -> log.append(hand.takeLog()).indexOf("扣点失败") >= 0));
    }

    @Test
    public void collectTogglesForTheUser() {
        signIn("zhangsan", "Tex2024pass");
        open("4002");
        String s = waitFor("75D雪纺");
        assertTrue(s, s.contains("\"收藏\"") && !s.contains("已收藏"));
        hand.tap("收藏");
        // The first tap must add a collect record for 4002. Reopening the detail then shows 已收藏,
        // and the second tap removes the record, leaving the server as it began.
        assertTrue(server.records("collect"), waitFor(() -> server.records("collect").contains("\"fromId\":\"4002\"")));
        hand.back();
        open("4002");
        s = waitFor("已收藏"); // the server answers this user's collection
        assertTrue(s, s.contains("已收藏"));
        hand.tap("已收藏");
        assertTrue(server.records("collect"), waitFor(() -> !server.records("collect").contains("\"fromId\":\"4002\"")));
    }

    /**
     * Opens the detail of the request with this tradeInfoId and settles, the same steps
     * detailShowsTheRequestFromTheServer takes inline.
     */
    private void open(String id) {
        android.os.Bundle b = new android.os.Bundle();
        b.putString("tradeInfoId", id);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity_purchase/purchase_detail").with(b).navigation();
        hand.settle();
    }

    @Test
    public void publishOpensTheForm() {
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_workSpace/pub_purchase");
        String s = screen();
        assertTrue(s, s.contains("AddPurchaseActivity"));
    }
}
