package com.midarel.comp;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OpenCompanyTest extends CompanyTestBase {

    /** Fills one line of the base info page through its editor page. */
    private void fill(String row, String text) {
        tapOnPage(row);
        typeOnPage("edt", text);
        tapOnPage("完成");
    }

    /** Nature, base info, business, category and main products, as a buyer opening a shop fills them. */
    private void fillShop() {
        tapOnPage("rl_comp_nature");
        tapOnPage("layout_2");
        tapOnPage("完成");
        tapOnPage("rl_comp_base_info");
        fill("rl_comp_name", "杭州新织纺织有限公司");
        fill("rl_contact", "李四");
        fill("rl_phone", "13800000002");
        tapOnPage("rl_province");
        hand.tap("btn_confirm");
        fill("rl_address", "萧山区新街镇1号");
        tapOnPage("btn_ok");
        tapOnPage("rl_comp_business");
        tapOnPage("layout_1");
        tapOnPage("完成");
        tapOnPage("rl_comp_category");
        tapOnPage("btn_ok");
        tapOnPage("rl_comp_main_pro");
        typeOnPage("et_keyword_1", "牛仔布");
        tapOnPage("完成");
    }

    @Test
    public void openedShopIsOnTheServerAndInReview() {
        signIn("lisi", "Buy2024pass");
        open("/activity_workSpace/open");
        fillShop();
        assertTrue(screen(), onPage("btn_finish").isEnabled());
        pause();
        tapOnPage("btn_finish");
        String held = server.records("company");
        assertTrue(held, held.contains("杭州新织纺织有限公司") && held.contains("萧山区新街镇1号") && held.contains("牛仔布"));
        open("/activity_workSpace/open/progress");
        assertTrue(screen(), shows("审核中"));
    }

    @Test
    public void aPublishedShopIsManagedFromTheMineTab() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_comp_manage");
        assertTrue(hand.takeLog(), hand.top() instanceof com.midarel.comp.ui.open.OpenCompanyAcceptActivity);
        assertTrue(screen(), waitFor(() -> com.midarel.lib.AppJobTest.shows(hand.top(), "绍兴华纺织造有限公司") && com.midarel.lib.AppJobTest.shows(hand.top(), "全棉布｜牛仔布｜色织布")));
        // its nature, model and category as held
        assertTrue(screen(), shows("企业") && shows("制造商、工厂") && shows("棉类面料"));
    }

    @Test
    public void shopWithoutBaseInfoCannotBeSent() {
        signIn("lisi", "Buy2024pass");
        open("/activity_workSpace/open");
        tapOnPage("rl_comp_nature");
        tapOnPage("layout_2");
        tapOnPage("完成");
        assertFalse(onPage("btn_finish").isEnabled());
        tapOnPage("rl_comp_base_info");
        // with nothing filled in, 确定 shows greyed out: a finger's tap on it sends nothing and the page stays
        tapOnPage("btn_ok");
        assertFalse(screen(), onPage("btn_ok").isEnabled());
        assertTrue(screen(), onPage("rl_comp_name").isShown());
        assertFalse(server.records("company").contains("13800000002"));
    }

    @Test
    public void acceptedShopShowsItsName() {
        signInSeller();
        open("/activity_workSpace/open/accept");
        assertTrue(screen(), shows("绍兴华纺织造有限公司"));
    }
}
