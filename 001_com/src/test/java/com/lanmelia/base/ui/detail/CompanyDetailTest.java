package com.lanmelia.base.ui.detail;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class CompanyDetailTest extends ShopTestBase {

    @Test
    public void showsTheServersCompany() {
        open("/activity_company/detail", "id", "2002");
        String s = screen();
        assertTrue(s, s.contains("广州锦绣布行"));
    }

    /** 联系商家 opens a chat with the shop's owner (a seed shop's user of its own). */
    @Test
    public void contactOpensAChatWithTheCompany() {
        com.midarel.manager.login.RegisterManager.getInstance().agreePrivacy(); // as at the app's start: the chat's client
        ((com.midarel.tnc.TncApplication) com.midarel.lib.application.MyApplication.app()).startAfterPrivacy();
        signIn("lisi", "Buy2024pass");
        open("/activity_company/detail", "id", "2003");
        hand.tap("ll_contact");
        String s = screen();
        assertTrue(hand.takeLog() + s, s.contains("NimP2PChatActivity") && s.contains("[toolbar_mid_tv] \"孙七\""));
    }

    @Test
    public void certificatesOpenFromTheInfoTab() {
        server.change("product", "3002", "{\"productStatus\":\"0\"}"); // 弹力牛仔布 taken off sale: 产品总数 still counts it, 已上架 not
        try {
            open("/activity_company/detail", "id", "2001");
            assertTrue(screen(), "1款".equals(((android.widget.TextView) view(hand.top(), "tv_pro_num")).getText().toString())); // the shop page's 产品数: those on sale
            hand.tap("ll_info");
            // the introduce page's rows: its model, its address, all its products and those on sale
            android.widget.TextView all = view(hand.top(), "pro_num_tv"), onSale = view(hand.top(), "pro_up_num_tv");
            assertTrue(screen(), shows("制造商、工厂") && shows("柯桥区纺织路88号") && "2款".equals(all.getText().toString()) && "1款".equals(onSale.getText().toString()));
        } finally {
            server.change("product", "3002", "{\"productStatus\":\"1\"}");
        }
        // the introduce page's certificates row (the page head has a licence badge of the same id)
        java.util.List<android.view.View> rows = new java.util.ArrayList<>();
        withId(hand.top().getWindow().getDecorView(), com.cn.elvilix.R.id.certification_layout, rows);
        hand.tap(rows.get(rows.size() - 1));
        hand.settle();
        assertTrue(screen(), hand.top() instanceof CompanyCertificationActivity);
        android.widget.GridView grid = view(hand.top(), "gridview");
        assertTrue(screen(), grid != null && grid.getAdapter().getCount() == 2);
    }

    /** The info tab fills the screen above the bottom bar and scrolls down to the shop's introduction. */
    @Test
    public void theInfoTabScrollsToTheIntroduction() {
        open("/activity_company/detail", "id", "2001");
        hand.tap("ll_info");
        int bar = com.midarel.tnc.AppHand.onScreen(hand.find("bottom_linear")).top;
        for (int i = 0; i < 4 && hand.find("公司介绍") == null; i++) hand.swipe("pager", "up");
        android.view.View head = hand.find("公司介绍");
        assertTrue(screen(), head != null && com.midarel.tnc.AppHand.onScreen(head).bottom <= bar);
    }

    @Test
    public void productsShowFirstAndTheContactOnTheInfoTab() {
        server.change("company", "2001", "{\"compContacter\":\"张经理\",\"mobile\":\"13800000001\"}");
        signIn("lisi", "Buy2024pass"); // a buyer not yet certified: the contact tab asks him to verify first
        open("/activity_company/detail", "id", "2004"); // a member of 好商家 (302): its badge heads the page, on no other shop's
        assertTrue(screen(), shows("iv_good_shop"));
        open("/activity_company/detail", "id", "2001");
        assertTrue(screen(), shows("弹力牛仔布 10安") && shows("2款") && !shows("iv_good_shop")); // the shop's products page
        hand.tap("ll_info");
        hand.tap("联系方式");
        hand.tap("ivClose"); // the verify-to-see prompt over the page
        assertTrue(screen(), shows("张经理") && shows("13800000001"));
        hand.tap("tv_see"); // the shop's whole contact, from its record: its telephone too
        assertTrue(screen() + hand.takeLog(), shows("0575-00000001"));
    }

    /** The contact page puts the shop's own contact first in a list of its own: the shop's other contacts, kept for later pages, stay as sent. */
    @Test
    public void theContactPageLeavesTheShopsOtherContactsAsSent() {
        server.change("company", "2001", "{\"otherContactList\":[{\"name\":\"李助理\"}]}");
        try {
            signIn("lisi", "Buy2024pass");
            open("/activity_company/detail", "id", "2001");
            hand.tap("ll_info");
            hand.tap("联系方式");
            java.util.List<?> others = com.midarel.manager.company.CompanyManager.getInstance().getCompanyShopInfo().getOtherContactList();
            assertTrue(screen(), others.size() == 1);
        } finally {
            server.change("company", "2001", "{\"otherContactList\":[]}");
        }
    }

    @Test
    public void templateShopPageTakesAFollow() {
        signIn("lisi", "Buy2024pass");
        open("/activity_company/detail", "id", "2002");
        assertTrue(screen(), shows("tvCompanyName") && shows("广州锦绣布行")); // the template page's head (CompMainFragment)
        hand.tap("ivFav");
        String held = server.records("collect");
        assertTrue(held, held.contains("\"accountId\":\"1002\",\"fromId\":\"2002\""));
    }

    /** A shop's video (chenliu's, whose seed shop uses a template): it heads the template page under the shop's name and the band; a tap on it playing opens it full screen, where its bar pauses and plays it. */
    @Test
    public void aShopsVideoHeadsItsPageAndOpensFullScreen() {
        open("/activity_company/detail", "id", "2002");
        android.view.View video = hand.find("live_texture");
        android.graphics.Rect at = com.midarel.tnc.AppHand.onScreen(video), band = com.midarel.tnc.AppHand.onScreen(hand.find("iv"));
        assertTrue(screen(), at.top == 0 && at.contains(com.midarel.tnc.AppHand.onScreen(hand.find("tvCompanyName"))) && band.width() == at.width());
        video.performClick(); // back within the opening's 200 ms: the video stays in its page
        hand.top().onBackPressed();
        hand.settle();
        assertTrue(screen(), !view(hand.top(), "rlFullScreen").isShown() && hand.find("live_texture") == video);
        hand.tap("live_texture");
        assertTrue(screen(), view(hand.top(), "rlFullScreen").isShown() && !shows("联系商家"));
        hand.tap("live_texture");
        hand.tap("exo_play_pause");
        com.cn.elvilix.module.base.widget.EXOPlayVideoView player = (com.cn.elvilix.module.base.widget.EXOPlayVideoView) video.getParent().getParent();
        assertTrue(screen(), !player.isPlaying());
        hand.tap("exo_play_pause");
        assertTrue(screen(), player.isPlaying());
    }

    /** 我的 → 店铺装修: a template used is in use there and becomes the shop's page. */
    @Test
    public void aDecorationTemplateUsedIsTheShopsPage() {
        signInSeller();
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_comp_decoration");
        assertTrue(screen(), shows("简约白"));
        hand.tap("使用该模板");
        assertTrue(screen() + hand.takeLog(), shows("停用该模板"));
        open("/activity_company/detail", "id", "2001");
        assertTrue(screen(), shows("tvCompanyName") && shows("绍兴华纺织造有限公司")); // the template page's head (CompMainFragment)
        server.change("company", "2001", "{\"appTemplateCss\":\"\"}");
    }

    /** 店铺装修 opens on the template in use; the name and button follow the template swiped to. */
    @Test
    public void theDecorationScreenFollowsTheTemplateOnScreen() {
        server.change("company", "2001", "{\"diyCode\":\"T8102\"}");
        signInSeller();
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_comp_decoration");
        assertTrue(screen(), shows("商务蓝") && shows("停用该模板"));
        hand.swipe("banner", "right");
        assertTrue(screen(), shows("简约白") && shows("使用该模板"));
        server.change("company", "2001", "{\"diyCode\":\"\"}");
    }

    private static void withId(android.view.View v, int id, java.util.List<android.view.View> out) {
        if (v.getId() == id && v.hasOnClickListeners()) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) withId(((android.view.ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
