package com.midarel.pro.ui.tag;

import android.content.Intent;

import com.midarel.pro.ShopTestBase;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

public class EditProTagTest extends ShopTestBase {

    @Test
    public void aProductsLabelIsEditedFromMyProductsAndSaved() {
        server.change("company", "2001", "{\"title\":\"绍兴华纺新材料有限公司\"}"); // the shop renamed in 店铺设置: its label names it so
        try {
            signInSeller();
            open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
            hand.tap("more"); // the newest product: 弹力牛仔布 10安
            hand.tap("ll_edit");
            String s = screen();
            assertTrue(s, s.contains("编辑产品标签") && s.contains("弹力牛仔布 10安") && s.contains("绍兴华纺新材料有限公司"));
            hand.tap("tv_sure");
            String held = server.records("tag");
            assertTrue(held, held.contains("\"productId\":\"3002\"") && held.contains("弹力牛仔布 10安"));
            assertTrue(screen(), screen().contains("MyProAndPatternListActivity"));
            server.change("company", "2001", "{\"title\":\"绍兴华纺纺织科技有限公司\"}"); // renamed again: the saved label of a product not 好货 names it so
            server.change("product", "3002", "{\"title\":\"弹力牛仔布 12安\"}"); // and the product renamed: its saved label names it so
            hand.tap("more");
            hand.tap("ll_edit");
            assertTrue(screen(), screen().contains("绍兴华纺纺织科技有限公司") && screen().contains("弹力牛仔布 12安"));
        } finally {
            server.change("company", "2001", "{\"title\":\"绍兴华纺织造有限公司\"}"); // the server outlives the test: its name back for the next
            server.change("product", "3002", "{\"title\":\"弹力牛仔布 10安\"}");
        }
    }

    @Test
    public void aRowOfTheLabelIsMovedUpAndSavedInItsNewPlace() {
        server.add("tag", "{\"productId\":\"3001\",\"productName\":\"全棉府绸 40支\",\"companyName\":\"绍兴华纺织造有限公司\","
                + "\"propsDefult\":[{\"name\":\"成分\",\"value\":\"棉\"},{\"name\":\"门幅\",\"value\":\"150cm\"},{\"name\":\"克重\",\"value\":\"120g\"}]}");
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("more#2"); // 全棉府绸 40支
        hand.tap("编辑标签");
        hand.tap("上移"); // the first a finger finds: the second row's (the first row offers only 下移)
        hand.tap("tv_sure");
        String held = server.records("tag");
        held = held.substring(held.lastIndexOf("\"productId\":\"3001\""));
        assertTrue(held, held.indexOf("门幅") < held.indexOf("成分") && held.indexOf("成分") < held.indexOf("克重"));
        hand.tap("more#2");
        hand.tap("编辑标签"); // the label as saved, in place of the one it had
        String s = screen();
        assertTrue(s, s.indexOf("门幅") < s.indexOf("成分") && server.records("tag").split("\"productId\":\"3001\"", -1).length == 2);
        hand.tap("rl_comp"); // a 好货's label may name its shop by its market shop
        assertTrue(screen(), shows("东市场1-108"));
    }

    @Test
    public void aProductMadeInTheAppOffersItsPropertiesToItsLabel() {
        // a product as the app's form saves it: its properties as props ("propId:valueId:name:value")
        String id = server.add("product", "{\"title\":\"全棉汗布 40支\",\"price\":\"22.00\",\"unit\":\"米\",\"cateCode\":\"005001\",\"companyId\":\"2001\",\"accountId\":\"1001\",\"memberId\":\"1001\",\"fromMobile\":true,"
                + "\"props\":{\"12\":\"12:1011:编织方式:针织\",\"86\":\"86:0:克重:180g/m²\"}}");
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("more"); // the newest product: 全棉汗布 40支
        hand.tap("ll_edit");
        hand.tap("ll_add");
        String s = screen();
        server.remove("product", id); // the other test labels the newest seeded product
        assertTrue(s, s.contains("产品属性") && s.contains("编织方式") && s.contains("克重"));
    }
}
