package com.midarel.appcommon.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.appcommon.ui.search.history.SearchResultActivity;
import com.midarel.appcommon.ui.search.result.MainSearchResultActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** Search history: a keyword searched from the search screen is remembered there; clearing empties it. */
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
