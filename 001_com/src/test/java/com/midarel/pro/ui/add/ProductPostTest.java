package com.midarel.pro.ui.add;

import android.content.Intent;

import com.midarel.pro.ShopTestBase;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProductPostTest extends ShopTestBase {

    @Test
    public void aProductAddedIsInMyListAndItsDetail() throws IOException {
        signInSeller();
        fillNewYarn("精梳棉纱 32支");
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 32支")); // the pictures' upload runs off the main thread
        hand.settle();
        String log = hand.takeLog();
        assertTrue(log, log.contains("产品发布成功"));
        String held = server.records("product");
        assertTrue(held, held.contains("\"title\":\"精梳棉纱 32支\"") && held.contains("\"price\":\"18.80\""));
        assertTrue(screen(), screen().contains("AddProductSuccessActivity"));
        hand.tap("tv_send"); // another like it: the form opens filled from this one
        String form = screen();
        assertTrue(form, form.contains("ProductPostActivity") && form.contains("\"精梳棉纱 32支\"") && form.contains("\"18.8\""));
        hand.back();

        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        String s = screen();
        assertTrue(s, s.contains("精梳棉纱 32支") && s.contains("¥18.80/米"));
        hand.tap("rl_item_main"); // the newest first
        s = screen();
        assertTrue(s + hand.takeLog(), s.contains("产品名称: 精梳棉纱 32支") && s.contains("产品分类: 棉纱"));
        assertTrue(s, s.contains("≥1米") && s.contains("¥18.80"));
        hand.tap("menu_btn");
        hand.tap("btn_04"); // 编辑: its category, saved from the app, may be changed
        hand.tap("ll_cate");
        log = hand.takeLog();
        assertTrue(screen() + log, shows("ok_btn") && !log.contains("请在电脑端进行产品类目修改"));
    }

    /** A private product posted in the app: in a buyer's favourites its row shows its picture, blurred under the 私密 badge. */
    @Test
    public void aPrivateProductPostedIsBadgedInABuyersFavourites() throws IOException {
        signInSeller();
        fillNewYarn("精梳棉纱 50支");
        hand.tap("rl_more"); // 更多设置
        hand.tap("sw_private");
        hand.tap("confirm");
        assertTrue(waitFor(() -> server.records("product").contains("精梳棉纱 50支")));
        String id = productId("精梳棉纱 50支");
        server.add("collect", "{\"fromId\":\"" + id + "\",\"accountId\":\"1002\",\"collectType\":\"0\"}");
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_main/my_fav_pro_pur");
        assertTrue(screen(), waitFor(() -> shows("精梳棉纱 50支")));
        assertTrue(screen(), shows("img_pri"));
        server.remove("product", id); // the seller's newest is the seeded one again
    }

    /** 云展 lists the exhibitions the seller's company is registered in, and his shop is bound to 金蚕宝宝: both picked are kept with the product and shown on editing it; an edit saved with 云展 off holds none. */
    @Test
    public void theCloudExhibitionsAndTheJincanSyncPickedAreShownOnEditingTillTurnedOff() throws IOException {
        signInSeller();
        PostForm.fillNew(hand, "面料", "全棉府绸 60支", "22.00", "400");
        hand.tap("rl_more"); // 更多设置
        hand.tap("sw_yunzhan"); // the first is picked with it
        hand.tap("2024春季纺织面料线上展");
        hand.tap("sw_baby");
        hand.tap("confirm");
        assertTrue(waitFor(() -> server.records("product").contains("全棉府绸 60支")));
        String held = server.records("product");
        assertTrue(held, held.contains("\"cloudExhibitionIds\":[3401,3402]") && held.contains("\"isPushStoreMiniprogram\":\"1\""));
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("tv_edit"); // the newest first
        String s = screen();
        hand.tap("sw_yunzhan");
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("\"syncedCloudExhibitions\":[]"));
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("tv_edit"); // 更多设置 open, for 金蚕宝宝
        String off = screen();
        server.remove("product", productId("全棉府绸 60支")); // the seller's newest is the seeded one again
        assertTrue(s, s.contains("[sw_yunzhan] (checked)\n  [tv_check] (checked)\n  [tv_name] \"2024中国柯桥国际纺织品面辅料云展\" (selected)\n  [tv_check] (checked)"));
        assertTrue(s, s.contains("[sw_baby] (checked)"));
        assertTrue(off, off.contains("[sw_yunzhan]") && !off.contains("[sw_yunzhan] (checked)"));
    }

    @Test
    public void aSeededProductOpensForEditingWithItsCategoryPriceAndStock() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("rl_item_main");
        hand.tap("menu_btn");
        hand.tap("编辑");
        String s = screen();
        assertTrue(s, s.contains("编辑产品") && s.contains("面料-全棉面料") && s.contains("[et_price] \"18.0\"") && s.contains("[et_stock] \"3000\""));
        assertFalse(s, s.contains("请选择产品类目") || s.contains("请设置价格") || s.contains("请设置库存")); // no hint beside a value
    }

    /** A member not of type 1 (as chenliu is) publishes while his company has under 20 products; at 20 the app's VIP dialog. */
    @Test
    public void aMemberNotOfTypeOnePublishesUnderTwentyProducts() {
        server.change("user", "1001", "{\"memberType\":\"0\"}");
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("btn_add_pro");
        assertTrue(screen() + hand.takeLog(), waitFor(() -> hand.top() instanceof ProductPostActivity));
        hand.back();
        java.util.List<String> added = new java.util.ArrayList<>();
        while (server.records("product").split("\"companyId\":\"2001\"", -1).length <= 20) added.add(server.add("product", "{\"title\":\"涤纶\",\"companyId\":\"2001\"}"));
        hand.tap("btn_add_pro");
        assertTrue(screen(), waitFor(() -> shows("开通旺铺后即可使用该功能")));
        for (String id : added) server.remove("product", id);
        server.change("user", "1001", "{\"memberType\":\"1\"}");
    }

    @Test
    public void aForbiddenWordInTheTitleIsShownBeforeAnythingIsSaved() throws IOException {
        signInSeller();
        fillNewYarn("第一棉纱");
        hand.tap("confirm");
        assertTrue(screen(), screen().contains("存在违禁词"));
        assertFalse(server.records("product").contains("第一棉纱"));
    }

    private static String productId(String title) {
        String id = null;
        for (Object o : com.alibaba.fastjson.JSONArray.parseArray(server.records("product"))) {
            if (title.equals(((com.alibaba.fastjson.JSONObject) o).getString("title"))) id = ((com.alibaba.fastjson.JSONObject) o).getString("productId");
        }
        return id;
    }

    private void fillNewYarn(String title) throws IOException {
        PostForm.fillNewYarn(hand, title);
    }
}
