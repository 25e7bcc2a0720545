package com.midarel.appcommon.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.appcommon.ui.search.activity.PurchaseSearchActivity;
import com.midarel.appcommon.ui.search.history.SearchResultActivity;
import com.midarel.appcommon.ui.search.result.MainSearchResultActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** Search history: a keyword searched from the search screen is remembered there; clearing empties it; the hot words search theirs. */
public class SearchHistoryJobsTest extends AppJobTest {

    @Test
    public void aSearchIsRememberedAndClearingEmptiesTheHistory() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/search_result");
        assertEquals(SearchResultActivity.class, hand.top().getClass());
        assertEquals("", history());

        hand.type("ttb_et", "牛仔");
        hand.tap("搜索");
        assertEquals(MainSearchResultActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "弹力牛仔布 10安")));

        hand.back();
        assertEquals(SearchResultActivity.class, hand.top().getClass());
        assertEquals("牛仔", history());

        hand.tap("img_clear_history");
        hand.tap("确认");
        assertEquals("", history());

        // the server's hot words, the most searched first: one tapped is searched
        assertTrue(hand.describe(), withText(view(hand.top(), "mg_hot_search"), "全棉府绸") != null);
        hand.tap("全棉府绸");
        assertEquals(MainSearchResultActivity.class, hand.top().getClass());
        assertEquals("全棉府绸", hand.top().getIntent().getStringExtra("keyword"));
    }

    @Test
    public void aPurchaseSearchFromTheSubscriptionsIsRememberedAndSearchesAgainWhenTapped() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main_common/purchase_sub");
        ((ViewGroup) view(hand.top(), "ttb_ll_menu")).getChildAt(0).performClick();
        hand.settle();
        assertEquals(SearchResultActivity.class, hand.top().getClass());
        assertEquals("", history());

        hand.type("ttb_et", "雪纺");
        hand.tap("搜索");
        assertEquals(PurchaseSearchActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "75D雪纺")));

        hand.back();
        assertEquals("雪纺", history());
        tapInHistory("雪纺");
        assertEquals(PurchaseSearchActivity.class, hand.top().getClass());
        assertEquals("雪纺", hand.top().getIntent().getStringExtra("keyword"));
        assertTrue(waitFor(() -> shows(hand.top(), "75D雪纺")));
    }

    /** The keywords the history shows, joined by ','. */
    private String history() {
        View group = view(hand.top(), "mg_history");
        StringBuilder sb = new StringBuilder();
        if (group instanceof ViewGroup && group.isShown()) {
            collect(group, sb);
        }
        return sb.toString();
    }

    private void tapInHistory(String keyword) {
        View item = withText(view(hand.top(), "mg_history"), keyword);
        assertTrue("no " + keyword + " in the history", item != null);
        item.performClick();
        hand.settle();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(sb.length() > 0 ? "," : "").append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
