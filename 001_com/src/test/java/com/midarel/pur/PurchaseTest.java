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
        hand.settle();
        String s = waitFor("40支全棉府绸");
        // the request, and other requests below it
        assertTrue(s, s.contains("40支全棉府绸") && s.contains("采购雪纺面料"));
    }

    @Test
    public void publishOpensTheForm() {
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_workSpace/pub_purchase");
        String s = screen();
        assertTrue(s, s.contains("AddPurchaseActivity"));
    }
}
