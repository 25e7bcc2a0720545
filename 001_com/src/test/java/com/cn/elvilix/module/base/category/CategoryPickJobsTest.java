package com.cn.elvilix.module.base.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.appcommon.ui.search.result.MainSearchResultActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** The category tab's picker lists the server's categories; the one picked opens the search result for it. */
public class CategoryPickJobsTest extends AppJobTest {

    @Test
    public void aCategoryPickedInTheCategoryTabOpensItsSearchResult() {
        openCategoryTab();

        hand.tap("纱线"); // a category after the first shows its own children
        assertTrue(hand.describe(), shows(hand.top(), "棉纱") && !shows(hand.top(), "编织方式"));
        hand.tap("btn_ok");

        assertEquals(hand.takeLog(), MainSearchResultActivity.class, hand.top().getClass());
        assertEquals("002,", hand.top().getIntent().getStringExtra("cateCode"));
    }

    @Test
    public void theTabOpensOnFabricWithItsAttributeGroupsAndThePicksOpenTheSearchResult() {
        openCategoryTab();

        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "编织方式")));
        hand.tap("针织");
        hand.tap("现货");
        hand.tap("btn_ok");

        assertEquals(hand.takeLog(), MainSearchResultActivity.class, hand.top().getClass());
        assertEquals("004", hand.top().getIntent().getStringExtra("cateCode"));
        assertEquals("12|1011", hand.top().getIntent().getStringExtra("pvids"));
        assertEquals("0", hand.top().getIntent().getStringExtra("productStatusQuo"));
    }

    @Test
    public void theMaterialChipFindsTheProductsOfItsCategory() {
        openCategoryTab();

        hand.tap("面料");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "原料")));
        hand.tap("全棉面料"); // the app's own code for it (004100001)
        hand.tap("btn_ok");

        assertEquals(hand.takeLog(), MainSearchResultActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "全棉府绸 40支")));
        assertTrue(hand.describe(), !shows(hand.top(), "雪纺印花 75D"));
    }

    /** A property chip (用途 衬衫) keeps the products published with that property value. */
    @Test
    public void aPropertyChipFindsTheProductsThatHoldIt() {
        openCategoryTab();
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "编织方式")));
        hand.tap("衬衫");
        hand.tap("btn_ok");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "全棉府绸 40支")));
        assertTrue(hand.describe(), !shows(hand.top(), "弹力牛仔布 10安") && !shows(hand.top(), "雪纺印花 75D"));
    }

    /** The buyer's main screen at its 分类 tab, its categories shown. */
    private void openCategoryTab() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        hand.tap("分类");
        assertTrue(waitFor(() -> shows(hand.top(), "纱线")));
    }

    @Test
    public void theGroupsPickedForANewShopAreListedByTheirOwnNames() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_workSpace/open");
        hand.tap("rl_comp_category");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "纱线")));

        hand.tap("面料");
        assertTrue(hand.describe(), shows(hand.top(), "全棉面料"));
        hand.tap("全部"); // 全棉面料
        hand.tap("全部#4"); // 丝绸面料
        hand.tap("btn_ok");

        assertTrue(hand.describe(), shows(hand.top(), "已选择2组"));
        // the shop's category page lists each group picked by its own name
        hand.tap("rl_comp_category");
        assertTrue(hand.describe(), shows(hand.top(), "面料-全棉面料") && shows(hand.top(), "面料-丝绸面料"));
    }
}
