package com.dallario.tnc.ui.sub;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Subscribing to a category: it is kept, and the subscribed purchases are those of the category. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest extends TradeHand {

    @Test
    public void subscribedCategoryIsKeptAndItsPurchasesListed() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main/subscribe");
        hand.tap("tv_go_sub");
        // the last cell of the subscription dialog adds a category
        GridView grid = (GridView) hand.find("gd_selected");
        int add = grid.getAdapter().getCount() - 1;
        hand.tap(grid.getChildAt(add - grid.getFirstVisiblePosition()));
        hand.settle();
        String s = waitFor("面料");
        assertTrue(s + hand.takeLog(), s.contains("AddCategoryActivity"));
        hand.tap("面料");
        waitFor("全棉面料");
        hand.tap("全部"); // all of 全棉面料
        hand.tap("tv#7"); // and all of 混纺/交织面料
        hand.tap("ok_btn");
        String books = server.records("book");
        assertTrue(books + hand.takeLog(), books.contains("\"bookValue\":\"004100001\"") && books.contains("全棉面料"));
        // a category's tab lists its subscribed purchases: none for 混纺/交织面料, the cotton ones for 全棉面料
        hand.tap("iv_close");
        hand.tap("混纺/交织面料");
        s = hand.describe();
        assertTrue(s + hand.takeLog(), s.contains("\"混纺/交织面料\"") && !s.contains("全棉府绸") && !s.contains("弹力牛仔"));
        hand.tap("全棉面料");
        s = waitFor("全棉府绸");
        assertTrue(s + hand.takeLog(), s.contains("弹力牛仔"));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyDailyPushPurListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(i);
        hand.settle();
        s = waitFor("全棉府绸");
        assertTrue(s + hand.takeLog(), s.contains("全棉府绸") && s.contains("弹力牛仔"));
        assertFalse(s, s.contains("雪纺"));
    }
}
