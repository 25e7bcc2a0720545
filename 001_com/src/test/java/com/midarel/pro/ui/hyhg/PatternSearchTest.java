package com.midarel.pro.ui.hyhg;


import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The pattern market's search: a word searched lists the market's matching products and stays in the history. */
public class PatternSearchTest extends ShopTestBase {

    @Test
    public void aSearchedWordListsItsPatternsAndIsInTheHistory() {
        server.add("product", "{\"title\":\"真丝水墨画稿\",\"price\":\"800.00\",\"unit\":\"幅\",\"productType\":\"5\",\"cateCode\":\"004100002\",\"companyId\":\"2002\"}");
        open("/activity_pattern/hyhg");
        hand.tap("tv_search");
        hand.tap("sbv"); // the search bar opens its field
        hand.type("et", "真丝");
        hand.key("et", "search");
        String s = screen();
        // it opens on 面料, the patterns' category, its pattern on the screen (not an empty first tab)
        assertTrue(s, s.contains("ProHyhgSearchActivity") && s.contains("\"面料\" (selected)") && s.contains("[tv_no] \"真丝水墨画稿\"\n"));
        assertFalse(s, s.contains("雪纺印花 75D") || s.contains("真丝双绉 16姆米")); // a fabric, not a pattern

        hand.back();
        hand.tap("tv_search");
        hand.tap("真丝"); // the history's word
        s = screen();
        assertTrue(s, s.contains("ProHyhgSearchActivity") && s.contains("真丝水墨画稿") && !s.contains("真丝双绉 16姆米"));
    }

}
