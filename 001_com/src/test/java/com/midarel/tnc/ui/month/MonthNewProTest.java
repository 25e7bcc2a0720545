package com.midarel.tnc.ui.month;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** The new products of each month: the server's topics by month, one collected, the page shared, searched by word. */
public class MonthNewProTest extends AppJobTest {

    @Test
    public void theMonthsTopicsAreListedCollectedAndSearched() {
        server.add("topicCategory", "{\"code\":\"M01\",\"name\":\"春夏面料\",\"img\":\"\"}");
        server.add("topic", "{\"topicTitle\":\"冬季羊绒专题\",\"year\":\"2026\",\"month\":\"12\",\"cateCode\":\"M01\"}");
        String spring = server.add("topic", "{\"topicTitle\":\"春夏雪纺专题\",\"year\":\"2026\",\"month\":\"11\",\"cateCode\":\"M01\"}");
        server.add("topic", "{\"topicTitle\":\"秋季棉麻专题\",\"year\":\"2026\",\"month\":\"10\",\"cateCode\":\"M01\"}"); // added last, the oldest month
        assertEquals("ok", login("zhangsan", "Tex2024pass"));

        hand.go("/monthly_pro/home");
        assertEquals(hand.takeLog(), MonthNewProActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> texts(hand.top().getWindow().getDecorView(), "tv_month").equals("12,"))); // below the banner: the others below the screen
        hand.tap("banner_carousel"); // its banner, in its middle: its link, a search for 真丝
        assertEquals(hand.takeLog(), com.midarel.appcommon.ui.search.result.MainSearchResultActivity.class, hand.top().getClass());
        hand.back();
        hand.swipe("tv_month", "up");
        assertEquals(hand.describe(), "11,10,", texts(hand.top().getWindow().getDecorView(), "tv_month"));
        assertEquals("2026,2026,", texts(hand.top().getWindow().getDecorView(), "tv_year"));

        // November's newest topic is its first picture
        View fav = nth(hand.top().getWindow().getDecorView(), "iv_fav", 0);
        hand.tap(fav);
        assertTrue(server.records("collect"), waitFor(() -> server.records("collect").contains("\"fromId\":\"" + spring + "\"")));
        hand.tap(((ViewGroup) hand.find("ttb_ll_menu")).getChildAt(0)); // 分享: the page's address as a QR code
        assertTrue(hand.describe(), ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) hand.find("iv_qr")).getDrawable()).getBitmap() != null);
        hand.back();

        hand.tap("rl_search");
        assertEquals(hand.takeLog(), MonthProSearchActivity.class, hand.top().getClass());
        hand.type("et", "羊绒");
        hand.tap("搜索");
        assertTrue(hand.describe(), waitFor(() -> texts(hand.top().getWindow().getDecorView(), "tv_month").equals("12,")));
        assertTrue(hand.describe(), hand.find("iv_fav") != null); // the found topic's picture, with its collect mark in reach
    }

    /** The texts of the views with that id, in order, each followed by a comma. */
    private static String texts(View v, String id) {
        StringBuilder sb = new StringBuilder();
        collect(v, id, sb, null);
        return sb.toString();
    }

    private static View nth(View v, String id, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(v, id, new StringBuilder(), found);
        return found.get(n);
    }

    private static void collect(View v, String id, StringBuilder sb, java.util.List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() > 0 && (v.getId() >>> 24) != 0 && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append(',');
            if (found != null) found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, sb, found);
        }
    }
}
