package com.lanmelia.base.ui.detail;

import android.content.Intent;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CompSeriesSearchTest extends CompanyTestBase {

    @Test
    public void companySeriesAreItsOwn() {
        signIn("lisi", "Buy2024pass");
        open("/activity_company/detail", "id", "2001");
        hand.tap("ll_series");
        assertTrue(screen(), hand.top() instanceof CompSeriesActivity);
        assertTrue(screen(), shows("牛仔系列"));
        assertFalse(screen(), shows("真丝系列"));
        hand.tap("牛仔系列");
        assertTrue(screen(), hand.top() instanceof CompSeriesProListActivity);
        // its bar: back, the title and the way to the series page, with the keyword field below it
        assertTrue(screen(), shows("系列商品") && com.midarel.tnc.AppHand.onScreen(hand.find("et_search")).top >= com.midarel.tnc.AppHand.onScreen(hand.find("img_more")).bottom);
        assertTrue(screen(), shows("弹力牛仔布 10安"));
        assertFalse(screen(), shows("全棉府绸"));
        server.change("company", "2002", "{\"appTemplateCss\":\"\"}"); // its page without its template, where the series lie
        open("/activity_company/detail", "id", "2002"); // another shop's series: its product of that series only
        hand.tap("ll_series");
        hand.tap("真丝系列");
        assertTrue(screen(), shows("真丝双绉 16姆米") && !shows("雪纺印花"));
    }

    @Test
    public void productSearchFindsTheCompanysProduct() {
        // as the company page's search box opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompProSearchActivity.class);
        i.putExtra("id", "2001");
        open(i);
        assertFalse(screen(), shows("搜索")); // the keyboard's search key searches; the bar holds no dead word
        hand.type("et_search", "牛仔");
        hand.key("et_search", "search");
        assertTrue(screen(), shows("弹力牛仔布"));
        assertFalse(screen(), shows("全棉府绸"));
    }
}
