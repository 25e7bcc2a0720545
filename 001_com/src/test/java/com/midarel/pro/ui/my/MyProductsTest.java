package com.midarel.pro.ui.my;

import android.content.Intent;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyProductsTest extends ShopTestBase {

    @Test
    public void listsTheSellersOwnProducts() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        String s = screen();
        assertTrue(s, s.contains("全棉府绸 40支"));
        assertTrue(s, s.contains("弹力牛仔布 10安"));
        assertFalse(s, s.contains("雪纺印花 75D"));
    }
}
