/*
 * Tests the seller's product labels, each test starting from signInSeller and
 * MyProAndPatternListActivity opened by an explicit Intent. It covers the batch print preview with
 * its prompt about unlabeled products, the list of those products, a label's QR code and adding a
 * keyword. Saved labels are checked on the test server through server.records("tag"), and screens
 * through screen() and shows().
 */
package com.midarel.pro.ui.tag;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.midarel.pro.ShopTestBase;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Labels for printing: the batch print's preview, the products still without a label, a label's keywords. */
public class TagPrintTest extends ShopTestBase {

    @Test
    public void aBatchPrintPreviewsTheSavedLabelsAndListsTheProductsWithoutOne() {
        signInSeller();
        // This label holds an old product name, an old shop name and a 克重 of 320g/m²; the preview
        // and 查看标签 must show the current 10安, the shop's title and 340g/m² instead, so they read
        // the product as it stands.
        server.add("tag", "{\"productId\":\"3002\",\"productName\":\"弹力牛仔布 8安\",\"companyName\":\"绍兴华纺布业\"," // saved before the product and the shop were renamed, and its 克重 changed
                + "\"accountId\":\"1001\",\"propsDefult\":[{\"name\":\"克重\",\"value\":\"320g/m²\"}]}");
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("rl_batch");
        hand.tap("ll_select_all");
        hand.tap("tv_tag_print");
        // Only 3002 has a label, so after select-all the prompt counts one product, 全棉府绸 40支, as
        // still without one.
        assertTrue(screen(), shows("1个产品标签还未生成，请先编辑标签？"));
        hand.tap("继续打印");
        String s = screen();
        assertTrue(s, s.contains("TagPreviewActivity") && s.contains("弹力牛仔布 10安") && s.contains("绍兴华纺织造有限公司") && s.contains("340g/m²"));
        assertFalse(s, s.contains("全棉府绸 40支") || s.contains("弹力牛仔布 8安") || s.contains("绍兴华纺布业") || s.contains("320g/m²"));

        hand.back();
        hand.tap("tv_tag_print");
        hand.tap("查看详情");
        s = screen();
        assertTrue(s, s.contains("未生成标签产品") && s.contains("全棉府绸 40支") && !s.contains("弹力牛仔布 10安"));
        // Saving a label for 3001 here must add it to the server and take it off the
        // NoTagProListActivity list at once.
        hand.tap("more"); // its label, made and saved
        hand.tap("tv_sure");
        assertTrue(server.records("tag"), server.records("tag").contains("\"productId\":\"3001\""));
        s = screen();
        assertTrue(s, s.contains("NoTagProListActivity") && !s.contains("全棉府绸 40支"));
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("more"); // 弹力牛仔布 10安: 查看标签 reads its 克重 as it stands too
        hand.tap("查看标签");
        assertTrue(screen(), shows("340g/m²") && !shows("320g/m²"));
    }

    @Test
    public void aProductsLabelShowsItsLinkAsAQrCode() throws Exception {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("more"); // 弹力牛仔布 10安
        hand.tap("查看标签");
        ImageView qr = (ImageView) hand.find("img_qr");
        assertTrue(screen(), qr != null && qr.getDrawable() instanceof BitmapDrawable);
        // The text read from the QR image must be the product's detail link, built on its id 3002.
        assertEquals("https://m.trade.example/products/detail-3002.html?f=tncshare&fc=tncapp", qrText(qr));
    }

    @Test
    public void aKeywordPickedFromTheProductsPropertiesIsOnTheSavedLabel() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("more"); // 弹力牛仔布 10安
        hand.tap("ll_edit");
        hand.tap("ll_add");
        String s = screen();
        assertTrue(s, s.contains("添加关键词") && s.contains("成分") && s.contains("幅宽"));
        // Picking 幅宽 and confirming puts its value, 150cm, on the label being edited; the second
        // tv_sure then saves it to the server.
        hand.tap("幅宽");
        hand.tap("tv_sure");
        s = screen();
        assertTrue(s, s.contains("编辑产品标签") && s.contains("150cm"));
        hand.tap("tv_sure");
        String held = server.records("tag");
        assertTrue(held, held.contains("\"productId\":\"3002\"") && held.contains("150cm"));
    }
}
