/*
 * Checks the order lists reached from the mine tab by opening MyTradeListActivity with searchType
 * 1 for the buyer's lists and a position extra that selects the tab. One test taps through the
 * seller's mine tab instead, waits for a received order added for it, and removes that order
 * afterwards. Another reads the text of a single pager page to tell which tab holds which order.
 * Order 6001 comes from the server's existing data and is not added here.
 */
package com.brilaria.base.ui.my;

import android.content.Intent;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

public class MyTradeListTest extends CompanyTestBase {

    @Test
    public void buyersOrderIsListedAndOpensItsRefund() {
        signIn("lisi", "Buy2024pass");
        // the mine tab's "all orders" entry: the buyer's list on its last tab
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTradeListActivity.class);
        i.putExtra("searchType", 1);
        i.putExtra("position", 4);
        open(i);
        assertTrue(screen(), shows("弹力牛仔布 10安"));
        assertTrue(screen(), shows("绍兴华纺织造有限公司"));
        hand.tap("btn_order_refund");
        assertTrue(screen(), hand.top() instanceof com.brilaria.base.ui.refund.RefundActivity);
        // The refundable amount of 360.00 is checked on the hint of ed_availRefund, not on its
        // text.
        assertTrue(screen(), ((android.widget.TextView) onPage("ed_availRefund")).getHint().toString().contains("360.00"));
        assertTrue(screen(), shows("未收到货")); // shipped: the buyer tells whether the goods came
    }

    /** The seller's 全部订单 from the mine tab lists an order the buyer has received. */
    @Test
    public void sellersAllOrdersListAReceivedOrder() {
        String id = server.add("order", "{\"accountId\":\"1002\",\"companyId\":\"2001\",\"compName\":\"绍兴华纺织造有限公司\",\"finalPrice\":\"125.00\","
                + "\"totalPrice\":\"125.00\",\"orderStatus\":\"complete\",\"goodStatus\":\"1\",\"isCompany\":\"1\",\"isTrade\":\"0\","
                + "\"productList\":[{\"productId\":\"3001\",\"productName\":\"全棉府绸 40支\",\"price\":\"12.50\",\"productNumber\":\"10\",\"unit\":\"米\",\"goodsType\":\"big_goods\"}]}");
        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_order_manage");
        // Checked through waitFor rather than at once, so the order may show up after the tap has
        // returned.
        assertTrue(screen(), waitFor(() -> shows("买家已收货，交易完成") && shows("全棉府绸 40支")));
        server.remove("order", id); // the buyer's lists of the other tests hold only their own
    }

    /** The texts of the tab the buyer's list is opened on, as the mine tab's order entries open it. */
    private String tab(int position) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTradeListActivity.class);
        i.putExtra("searchType", 1);
        i.putExtra("position", position);
        open(i);
        // The current page is found by the tag FragmentPagerAdapter gives its fragments,
        // android:switcher:<pager id>:<item>, so only that page's views are read and text from
        // other pages the pager holds is kept out.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) hand.find("pager");
        androidx.fragment.app.Fragment page = ((MyTradeListActivity) hand.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return texts(page.getView(), new StringBuilder()).toString();
    }

    /**
     * Walks the view tree depth first in child order, appending each TextView's text followed by
     * '|' so neighbouring texts stay apart. A plain View adds nothing, and the same builder is
     * returned.
     */
    private static StringBuilder texts(android.view.View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), sb);
        }
        return sb;
    }

    @Test
    public void aShippedOrderIsUnderToReceiveAndNotUnderToPay() {
        // A wait_for_pay order for the same buyer, expected under the to-pay tab only, while the
        // shipped seed order 6001 is expected under the to-receive tab only.
        server.add("order", "{\"accountId\":\"1002\",\"companyId\":\"2001\",\"compName\":\"绍兴华纺织造有限公司\",\"finalPrice\":\"450.00\","
                + "\"totalPrice\":\"450.00\",\"orderStatus\":\"wait_for_pay\",\"goodStatus\":\"0\",\"isCompany\":\"1\",\"isTrade\":\"0\","
                + "\"productList\":[{\"productId\":\"3003\",\"productName\":\"雪纺印花 75D\",\"price\":\"4.50\",\"productNumber\":\"100\",\"unit\":\"米\",\"goodsType\":\"big_goods\"}]}");
        signIn("lisi", "Buy2024pass");
        String toPay = tab(0);
        assertTrue(toPay, toPay.contains("雪纺印花 75D") && !toPay.contains("弹力牛仔布 10安"));
        String toReceive = tab(2); // order 6001, shipped
        assertTrue(toReceive, toReceive.contains("弹力牛仔布 10安") && !toReceive.contains("雪纺印花 75D"));
    }
}
