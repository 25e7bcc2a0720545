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
        tapOnPage("企业");
        tapOnPage("完成");
        assertTrue(screen(), ((android.widget.TextView) onPage("tv_nature_state")).getText().toString().equals("企业"));
        tapOnPage("rl_comp_base_info");
        fill("rl_comp_name", "杭州新织纺织有限公司");
        fill("rl_contact", "李四");
        fill("rl_phone", "13800000002");
        tapOnPage("rl_province");
        hand.tap("btn_confirm");
        fill("rl_address", "萧山区新街镇1号");
        tapOnPage("btn_ok");
        fillStepThree();
    }

    /** Step three: business, category and main products. */
    private void fillStepThree() {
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
        hand.tap("去认证");
        assertTrue(hand.takeLog(), hand.top() instanceof com.midarel.comp.ui.open.valid.AuthStatementActivity);
        String held = server.records("company");
        assertTrue(held, held.contains("杭州新织纺织有限公司") && held.contains("萧山区新街镇1号") && held.contains("牛仔布"));
        open("/score/task_center"); // opened with its main products and address: 完善企业信息 reads done today, its 20 added
        assertTrue(screen(), waitFor(() -> screen().indexOf("(1/1)") > screen().indexOf("完善企业信息") && screen().indexOf("(1/1)") < screen().indexOf("发布采购") && screen().contains("[tv_score] \"20\"")));
        com.alibaba.fastjson.JSONArray shops = com.alibaba.fastjson.JSON.parseArray(held); // the new shop's page shows the address it was opened with
        open("/activity_company/detail", "id", shops.getJSONObject(shops.size() - 1).getString("companyId"));
        assertTrue(screen(), waitFor(() -> screen().contains("[tv_address] \"萧山区新街镇1号\"")));
        hand.back();
        open("/activity_workSpace/open/progress");
        assertTrue(screen(), shows("审核中"));
    }

    /** A buyer opens a shop from 我的 (as a seller, 店铺管理): step two asks its base info, 公司简介 among it, and leads on to step three. */
    @Test
    public void aShopOpenedFromTheMineTabGoesOnToStepThree() throws java.io.IOException {
        server.change("user", "1002", "{\"compId\":\"\",\"compPublish\":\"0\"}"); // no shop yet, whichever test of the class sent one
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_switch");
        hand.tap("ll_seller");
        hand.swipe("rl_my_main", "up");
        hand.tap("ll_comp_manage");
        hand.tap("ll_comp");
        hand.tap("tv_step_first");
        hand.tap("rl_logo");
        hand.tap("相册");
        hand.photo(plainPicture("logo.png", android.graphics.Color.RED));
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
        hand.tap("rl_xx");
        hand.tap("相册");
        hand.tap("tvComplate");
        fill("rl_comp_name", "杭州新织纺织有限公司");
        fill("rl_contact", "李四");
        fill("rl_tel", "13800000002");
        tapOnPage("rl_province");
        hand.tap("btn_confirm");
        fill("rl_address", "萧山区新街镇1号");
        hand.swipe("rl_address", "up");
        fill("rl_comp_des", "专做牛仔布");
        hand.tap("tv_step_second_next");
        assertTrue(screen() + hand.takeLog(), onPage("rl_comp_main_pro").isShown());
        // 商业认证 in step three, before the shop is sent: kept with his application, and 店铺管理 reads it 认证中 once the shop is opened
        hand.tap("rl_comp_valid");
        hand.tap("tv_agree");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(com.midarel.lib.utils.CommonUtils.getImageVideoPermissions());
        hand.photo(plainPicture("licence.png", android.graphics.Color.BLUE));
        hand.tap("iv_business_img");
        hand.tap("tvComplate");
        hand.type("et_comp_name", "杭州新织纺织有限公司");
        hand.type("et_num", "91330109MA2B000002");
        hand.type("et_fr", "李四");
        hand.tap("finish_btn");
        assertTrue(screen() + hand.takeLog(), waitFor(() -> hand.top() instanceof com.midarel.comp.ui.open.OpenCompanyProgressActivity
                && ((android.widget.TextView) onPage("tv_comp_valid_state")).getText().toString().equals("认证中")));
        hand.tap("rl_comp_valid"); // reopened before 提交审核: the certification as sent
        assertTrue(screen(), waitFor(() -> shows("91330109MA2B000002")));
        hand.back();
        fillStepThree();
        hand.tap("tv_step_third_submit");
        hand.back();
        hand.tap("ll_comp_manage");
        assertTrue(screen() + hand.takeLog(), waitFor(() -> hand.top() instanceof com.midarel.comp.ui.open.OpenCompanyAcceptActivity && ((android.widget.TextView) onPage("tv_comp_valid_state")).getText().toString().equals("认证中")));
        // the main products of step three and the logo of step two, as sent with the application
        assertTrue(screen(), shows("牛仔布") && red(onPage("img_comp_logo")));
        // the new shop's 企业信息: its 公司简介 and its door picture, as sent
        com.alibaba.fastjson.JSONArray shops = com.alibaba.fastjson.JSON.parseArray(server.records("company"));
        open("/activity_company/detail", "id", shops.getJSONObject(shops.size() - 1).getString("companyId"));
        hand.tap("ll_info");
        for (int i = 0; i < 4 && !onPage("xx_img").getGlobalVisibleRect(new android.graphics.Rect()); i++) hand.swipe("pager", "up");
        assertTrue(screen(), shows("专做牛仔布") && red(onPage("xx_img")));
        server.change("user", "1002", "{\"compId\":\"\",\"compPublish\":\"0\"}"); // no shop again, for the class's other tests
    }

    @Test
    public void aPublishedShopIsManagedFromTheMineTab() throws java.io.IOException {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_comp_manage");
        assertTrue(hand.takeLog(), hand.top() instanceof com.midarel.comp.ui.open.OpenCompanyAcceptActivity);
        assertTrue(screen(), waitFor(() -> com.midarel.lib.AppJobTest.shows(hand.top(), "绍兴华纺织造有限公司") && com.midarel.lib.AppJobTest.shows(hand.top(), "全棉布｜牛仔布｜色织布")));
        // its nature, model and category as held
        assertTrue(screen(), shows("企业") && shows("制造商、工厂") && shows("棉类面料"));
        // 企业认证: the shop's certification as held
        hand.tap("rl_comp_valid");
        assertTrue(screen(), shows("91330621MA2B000001") && shows("张三"));
        hand.back();
        // a new logo from the gallery: 店铺管理 and 我的 show it
        hand.tap("iv_logo_edit");
        hand.tap("相册");
        hand.photo(plainPicture("logo.png", android.graphics.Color.RED));
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
        hand.back();
        hand.tap("ll_comp_manage");
        assertTrue(screen(), red(onPage("img_comp_logo")));
        hand.back();
        hand.swipe("sv", "down");
        assertTrue(screen(), red(onPage("img_comp_logo")));
    }

    /** hongda's seed shop: 店铺管理 reads its category and shows its banner's ad, 企业认证 its licence, and 产品管理 his two patterns on sale. */
    @Test
    public void hongdasShopShowsItsCategoryBannerLicenceAndProducts() {
        signIn("hongda", "Hong2024pass");
        open("/activity_workSpace/open/accept");
        assertTrue(screen(), waitFor(() -> shows("印染加工")) && screen().contains("[image] (image, tap)"));
        hand.tap("rl_comp_valid");
        assertTrue(screen(), shows("91330621MA2B000003") && shows("孙七"));
        open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.midarel.pro.ui.my.MyProAndPatternListActivity.class));
        assertTrue(screen(), waitFor(() -> shows("出售中(2)")));
    }

    /** 企业认证 from 店铺管理 with a new licence photo: a credit code not of 18 letters and digits is refused with its reason; a right one is saved and 店铺管理 reads it 认证中. */
    @Test
    public void aLicenceCheckedFromItsFormIsSavedAndShownInShopManagement() throws java.io.IOException {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_comp_manage");
        hand.tap("rl_comp_valid");
        hand.photo(plainPicture("licence.png", android.graphics.Color.BLUE));
        hand.tap("iv_business_img");
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
        hand.type("et_num", "9133062100001");
        hand.takeLog();
        hand.tap("finish_btn");
        String log = hand.takeLog();
        assertTrue(log, log.contains("统一社会信用代码应为18位字母或数字"));
        hand.type("et_num", "91330621MA2B000001");
        hand.tap("finish_btn");
        assertTrue(screen(), waitFor(() -> hand.top() instanceof com.midarel.comp.ui.open.OpenCompanyAcceptActivity && shows("认证中")));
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

    /** The seller's shop as held, some of its fields empty (no province, no fax): back from its form, unchanged, closes it. */
    @Test
    public void backFromAnUnchangedShopFormClosesIt() {
        signInSeller();
        open("/activity_workSpace/open");
        hand.back();
        assertFalse(screen(), hand.top() instanceof com.midarel.comp.ui.open.OpenCompanyActivity);
    }

    @Test
    public void acceptedShopShowsItsName() {
        signInSeller();
        open("/activity_workSpace/open/accept");
        assertTrue(screen(), shows("绍兴华纺织造有限公司"));
    }
}
