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
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("more"); // the newest product: 弹力牛仔布 10安
        hand.tap("ll_edit");
        String s = screen();
        assertTrue(s, s.contains("编辑产品标签") && s.contains("弹力牛仔布 10安") && s.contains("绍兴华纺织造有限公司"));
        hand.tap("tv_sure");
        String held = server.records("tag");
        assertTrue(held, held.contains("\"productId\":\"3002\"") && held.contains("弹力牛仔布 10安"));
        assertTrue(screen(), screen().contains("MyProAndPatternListActivity"));
    }
}
