package com.dallario.tnc.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The purchase channel's tabs (latest, my subscribed, a category picked) and the subscriptions screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a screen tall enough for each list's rows
public class PurchaseChannelTest extends TradeHand {

    private static final String COTTON = "{\"bookType\":\"0\",\"bookValue\":\"004100001\",\"cateName\":\"全棉面料\",\"accountId\":\"1001\"}";

    @Test
    public void channelTabsListLatestSubscribedAndPickedCategory() {
        signIn("zhangsan", "Tex2024pass");
        server.add("book", COTTON);
        server.add("purchase", "{\"title\":\"求购涤纶拉链 5000条\",\"info\":\"5号涤纶拉链，黑色\",\"cateCode\":\"008001\",\"publicTimeString\":\"2024-05-11\",\"validDate\":\"720\"}");
        // as the home page's "more" opens it on the tab shown there (my subscribed)
        Bundle b = new Bundle();
        b.putInt("index", 3);
        ARouter.getInstance().build("/activity_main_common/purchase_sub").with(b).navigation();
        hand.settle();
        FragmentActivity a = (FragmentActivity) hand.top();
        assertTrue(hand.describe() + hand.takeLog(), waitFor(() -> showsIn(tab(a, 3), "40支全棉府绸") && showsIn(tab(a, 0), "5号涤纶拉链")));
        View latest = tab(a, 0);
        View mine = tab(a, 3);
        assertTrue(hand.describe(), showsIn(mine, "10安弹力牛仔") && !showsIn(mine, "75D雪纺") && !showsIn(mine, "5号涤纶拉链"));
        assertFalse(hand.describe(), mine.findViewById(a.getResources().getIdentifier("view", "id", a.getPackageName())).isShown()); // no category tab underlined
        assertTrue(hand.describe(), showsIn(latest, "75D雪纺") && showsIn(latest, "40支全棉府绸") && !showsIn(latest, "亚麻平纹")); // not lisi's under review

        // the four tabs stand whole beside each other, 我的订阅 not cut off nor under the channel button
        hand.tap("最新采购");
        View subscribed = hand.find("我的订阅");
        assertTrue(hand.describe(), com.midarel.tnc.AppHand.onScreen(subscribed).width() == subscribed.getWidth());

        // a category picked in the channel manager becomes a tab of its purchases
        hand.tap("tv_manager");
        hand.tap("面料");
        hand.tap("iv_close");
        assertTrue(hand.describe() + hand.takeLog(), waitFor(() -> showsIn(tab(a, 4), "采购雪纺面料")));
        View fabric = tab(a, 4);
        assertTrue(hand.describe(), showsIn(fabric, "求购全棉府绸") && !showsIn(fabric, "涤纶拉链"));
    }

    /** Pulled down, 最新采购 shows the purchases again, a new one among them. */
    @Test
    public void pullingDownTheLatestListShowsItsNewPage() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main_common/purchase_sub");
        waitFor("75D雪纺");
        server.add("purchase", "{\"title\":\"求购涤纶拉链 5000条\",\"info\":\"5号涤纶拉链，黑色\",\"cateCode\":\"008001\",\"publicTimeString\":\"2024-05-11\",\"validDate\":\"720\"}");
        hand.swipe("list", "down");
        assertTrue(hand.describe() + hand.takeLog(), waitFor(() -> shows(hand.top(), "5号涤纶拉链") && shows(hand.top(), "75D雪纺")));
    }

    @Test
    public void subscriptionIsListedAndCancelled() {
        signIn("zhangsan", "Tex2024pass");
        server.add("book", COTTON.replace("004100001", "004100002").replace("全棉面料", "雪纺面料"));
        // as the home page's empty subscription row opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OnlySubscribeChannelActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(i);
        hand.settle();
        String s = waitFor("雪纺面料");
        assertTrue(s + hand.takeLog(), s.contains("OnlySubscribeChannelActivity") && s.contains("[tv_name] \"雪纺面料\""));
        hand.tap("编辑");
        hand.tap("雪纺面料");
        assertFalse(server.records("book"), server.records("book").contains("004100002"));
        assertFalse(hand.describe(), hand.describe().contains("雪纺面料"));
    }

    /** The view of the channel's tab at that place (an empty one while it is not made). */
    private static View tab(FragmentActivity a, int place) {
        ViewPager pager = view(a, "pager");
        Fragment f = place < pager.getAdapter().getCount() ? ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(place) : null;
        return f == null || f.getView() == null ? new View(a) : f.getView();
    }
}
