package com.midarel.tnc.ui.mainpageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.comp.ExcellentCompListActivity;

import org.junit.Test;

/** The home tab's good fabrics and good shops (PageMainItemView): the server's products and shops, and the full list of good shops. */
public class GoodFabricAndShopsTest extends AppJobTest {

    @Test
    public void theHomeTabShowsGoodFabricsAndShopsAndListsAllGoodShops() {
        server.add("moduleTemplate", "{\"moduleCode\":\"goodRd\",\"moduleRoles\":[\"buyer\",\"seller\"],\"goodRdWords\":[\"推荐\",\"牛仔\"]}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "好面料")));
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "真丝双绉 16姆米")));

        hand.tap("好商家");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "广州锦绣布行")));
        hand.tap("tv_more");
        assertEquals(hand.takeLog(), ExcellentCompListActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "广州锦绣布行") && shows(hand.top(), "雪纺,真丝")));
    }
}
