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
        assertTrue(screen(), ((android.widget.TextView) onPage("ed_availRefund")).getHint().toString().contains("360.00"));
    }
}
