/*
 * Starts the market screen with a title, market type and category code, then checks its visible
 * product grid tab: first it shows both products, then after tapping a word tab only that word's
 * product.
 */
package com.midarel.activity.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A product market: its tabs (ProductGridFragment) list the server's products of its category, the first all of them, each other its word's. */
public class ProductMarketTest extends AppJobTest {

    private boolean pageShows(String text) {
        // Only fragments whose menu is visible count, which tells the current tab apart from pages
        // kept alive beside it.
        for (Fragment f : ((ProductMarketActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductGridFragment && f.isMenuVisible() && f.getView() != null && showsIn(f.getView(), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMarketsTabsListItsProductsByWord() {
        // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), ProductMarketActivity.class)
                .putExtra("title", "现货市场").putExtra("marketType", 1).putExtra("cateCode", "004")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        assertEquals(hand.takeLog(), ProductMarketActivity.class, hand.top().getClass());
        assertTrue(shows(hand.top(), "现货市场"));
        assertTrue(hand.describe(), waitFor(() -> pageShows("雪纺印花 75D") && pageShows("真丝双绉 16姆米")));

        hand.tap("雪纺");
        assertTrue(hand.describe(), waitFor(() -> pageShows("雪纺印花 75D")));
        assertFalse(hand.describe(), pageShows("真丝双绉 16姆米"));
    }
}
