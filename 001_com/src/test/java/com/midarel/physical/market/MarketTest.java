package com.midarel.physical.market;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MarketTest extends CompanyTestBase {

    /** The market as the market tab hands it to its company list. */
    private static final String EAST_MARKET = "{\"index\":5,\"code\":\"5\",\"name\":\"东市场\",\"floor\":\"1,2,3\"}";

    @Test
    public void marketListsItsShopsAndShowsItsDetail() {
        open("/activity_company_open/qfc_market", "market", EAST_MARKET);
        assertTrue(screen(), shows("绍兴华纺织造有限公司") && shows("共2件产品") && shows("img_pro_2")); // its two products, counted and pictured
        assertFalse(screen(), shows("广州锦绣布行"));
        hand.tap("fl_banner");
        assertTrue(screen(), hand.top() instanceof com.midarel.physical.market.ui.MarketDetailActivity);
        assertTrue(screen(), shows("柯桥区笛扬路东市场"));
        server.change("product", "3002", "{\"productStatus\":\"0\"}"); // 弹力牛仔布 taken off sale: neither the shop's row nor its page offers it
        try {
            open("/activity_company_open/qfc_market", "market", EAST_MARKET);
            assertTrue(screen(), shows("共1件产品") && !shows("img_pro_2"));
            open("/activity_company/detail", "id", "2001");
            assertTrue(screen(), shows("全棉府绸 40支") && !shows("弹力牛仔布 10安"));
        } finally {
            server.change("product", "3002", "{\"productStatus\":\"1\"}");
        }
    }

    @Test
    public void shopFoundInTheMarketTakesFeedback() {
        signIn("lisi", "Buy2024pass");
        open("/activity_physical_market/market_detail", "marketCode", "5");
        hand.tap("fl_shop_search");
        hand.tap("sbv"); // the search bar opens its field
        hand.type("et", "华纺");
        hand.tap("搜索");
        assertTrue(screen(), shows("绍兴华纺织造有限公司"));
        hand.tap("tv_feedback");
        hand.tap("rl_market");
        hand.tap("请选择店铺所在的市场"); // none of the listed markets
        hand.type("et_phone", "0575-84001234");
        hand.tap("btn_ok");
        String log = hand.takeLog();
        assertTrue(log, log.contains("提交成功"));
        String held = server.records("suggestion");
        assertTrue(held, held.contains("0575-84001234") && held.contains("绍兴华纺织造有限公司") && held.contains("所在市场:,"));
    }

    /** 找门店 lists only shops in a market (any market too), with their booth; 找产品 only the market's shops' products. */
    @Test
    public void marketSearchListsOnlyMarketShopsAndTheirProducts() {
        open("/activity_physical_market/market_detail", "marketCode", "5");
        hand.tap("fl_shop_search");
        assertTrue(screen(), shows("东市场 1-108"));
        hand.tap("tv_market");
        hand.tap("市场不限");
        assertTrue(screen(), shows("绍兴华纺织造有限公司") && !shows("广州锦绣布行"));
        hand.back();
        hand.tap("fl_pro_search");
        assertTrue(screen(), shows("全棉府绸 40支") && !shows("雪纺印花 75D"));
    }

    @Test
    public void floorShowsItsMapAndItsShopsAndAnotherFloorHasNone() {
        open("/activity_company_open/qfc_market", "market", EAST_MARKET);
        hand.tap("fl_banner");
        android.widget.GridView floors = (android.widget.GridView) onPage("gd");
        hand.tap(floors.getChildAt(0)); // the first floor
        hand.settle();
        assertTrue(screen(), hand.top() instanceof com.midarel.physical.market.ui.MarketFloorMapActivity);
        assertTrue(screen(), shows("当前所在位置：东市场1楼"));
        hand.tap("right_search");
        assertTrue(screen(), hand.top() instanceof com.midarel.physical.market.ui.search.MarketSearchActivity);
        assertTrue(screen(), shows("绍兴华纺织造有限公司"));
        hand.tap("tv_floor"); // the floor picker
        hand.tap("二楼");
        assertFalse(screen(), shows("绍兴华纺织造有限公司"));
        hand.back(); // the map again: its title opens the floor chooser, each floor with its shops' count
        hand.tap("toolbar_mid_tv");
        hand.tap("2楼(0)");
        hand.tap("confirm_btn");
        assertTrue(screen(), shows("当前所在位置：东市场2楼"));
    }

    /** 东升路市场 (code 6) lists its shop and shows its own detail, its zoned floors their maps and shops' count; the chooser's other markets their maps. */
    @Test
    public void anotherMarketShowsItsOwnDetailAndFloorMaps() {
        open("/activity_company_open/qfc_market", "market", "{\"index\":8,\"code\":\"6\",\"name\":\"东升路市场\",\"floor\":\"A1,A2,B1,B2,B3,B4,C1,C2,C3,C4\"}");
        assertTrue(screen(), shows("柯桥锦程服装面料行") && shows("iv_good_shop")); // a member of 好商家 (302) with its badge
        hand.tap("fl_banner");
        assertTrue(screen(), shows("柯桥区东升路东升路市场") && !shows("东市场以家纺面料为主"));
        android.widget.GridView floors = (android.widget.GridView) onPage("gd");
        hand.tap(floors.getChildAt(0)); // A区1楼
        hand.settle();
        assertTrue(screen(), hand.top() instanceof com.midarel.physical.market.ui.MarketFloorMapActivity && shows("当前所在位置：东升路市场A区1楼"));
        hand.tap("toolbar_mid_tv");
        assertTrue(screen(), shows("A区1楼(1)"));
        hand.tap("联合市场");
        hand.tap("2楼(0)");
        hand.tap("confirm_btn");
        assertTrue(screen(), shows("当前所在位置：联合市场2楼"));
    }

    /** A market of the tab's other cards (北市场) shows its own detail, with no VR block, and its floors' maps. */
    @Test
    public void northMarketShowsItsOwnDetailAndFloorMaps() {
        open("/activity_company_open/qfc_market", "market", "{\"index\":1,\"code\":\"1\",\"name\":\"北市场\",\"floor\":\"1,2,3,b\"}");
        hand.tap("fl_banner");
        assertTrue(screen(), shows("柯桥区柯北大道北市场") && shows("北市场以窗帘布艺为主") && shows("0575-84000001") && !hand.top().findViewById(R.id.img_vr).isShown());
        android.widget.GridView floors = (android.widget.GridView) onPage("gd");
        hand.tap(floors.getChildAt(2)); // 3楼
        hand.settle();
        assertTrue(screen(), hand.top() instanceof com.midarel.physical.market.ui.MarketFloorMapActivity && shows("当前所在位置：北市场3楼"));
    }

    /** 东升路市场D区 (code 3, named 东升路D区 in the chooser): the chooser opened on its map opens on it, and 确定 keeps its floor. */
    @Test
    public void theChooserOpensOnTheMarketOfItsMap() {
        open("/activity_company_open/qfc_market", "market", "{\"index\":4,\"code\":\"3\",\"name\":\"东升路D区\",\"floor\":\"1,2,3,4,5\"}");
        hand.tap("fl_banner");
        hand.tap(((android.widget.GridView) onPage("gd")).getChildAt(1)); // 2楼
        hand.settle();
        hand.tap("toolbar_mid_tv");
        hand.tap("confirm_btn");
        assertTrue(screen(), shows("当前所在位置：东升路D区2楼"));
    }

    /** A floor's shops, and 按信用 the highest credit first (华纺's before a newer shop's of none). */
    @Test
    public void marketsShopsFilteredByFloor() {
        String shop = server.add("company", "{\"title\":\"柯桥永信布业\",\"market\":\"5\",\"floor\":\"5_1\",\"marketShopInfoView\":{\"marketName\":\"东市场\",\"shopFloor\":\"1\",\"shopCode\":\"1-206\"}}");
        open("/activity_company_open/qfc_market", "market", EAST_MARKET);
        hand.tap("floor"); // the floor panel, the market's floors
        hand.tap("2");
        assertTrue(screen(), shows("楼层:2") && !shows("绍兴华纺织造有限公司"));
        hand.tap("floor");
        hand.tap("1");
        assertTrue(screen(), shows("楼层:1") && shows("绍兴华纺织造有限公司"));
        hand.tap("ranking");
        hand.tap("按信用");
        String s = screen();
        server.remove("company", shop);
        assertTrue(s, s.indexOf("绍兴华纺织造有限公司") >= 0 && s.indexOf("绍兴华纺织造有限公司") < s.indexOf("柯桥永信布业"));
    }

    @Test
    public void aShopFollowedIsShownFollowedWhenFoundAgain() {
        signIn("lisi", "Buy2024pass");
        open("/activity_physical_market/market_detail", "marketCode", "5");
        hand.tap("fl_shop_search");
        hand.tap("sbv");
        hand.type("et", "华纺");
        hand.tap("搜索");
        hand.tap("+ 关注");
        assertTrue(hand.takeLog().contains("关注成功"));
        hand.back();
        hand.tap("fl_shop_search");
        hand.tap("sbv");
        hand.type("et", "华纺");
        hand.tap("搜索");
        assertTrue(screen(), shows("已关注") && !shows("+ 关注"));
    }
}
