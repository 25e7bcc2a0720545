package com.midarel.pro.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.pro.R;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The products' main videos (Mine tab, 产品首图): the shop's products on sale, a search among them.
 * A video itself goes to the outside video service (its upload and its picker), which can't be had.
 */
public class MainImageTest extends ShopTestBase {

    @Test
    public void listsTheShopsProductsOnSaleAndSearchesThem() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), ProductMainImageActivity.class));
        String s = screen();
        assertTrue(s, s.contains("全棉府绸 40支") && s.contains("弹力牛仔布 10安"));
        assertFalse(s, s.contains("雪纺印花 75D"));

        hand.type("et", "牛仔");
        hand.key("et", "search");
        s = screen();
        assertTrue(s, s.contains("弹力牛仔布 10安") && !s.contains("全棉府绸 40支"));
    }

    @Test
    public void aDeletedVideoStaysGoneWhenItsRowIsShownAgain() {
        String video = server.add("video", "{\"accountId\":\"1001\",\"fileName\":\"/poplin.mp4\"}");
        server.change("product", "3001", "{\"aliyunVideoId\":\"" + video + "\"}");
        signInSeller();
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), ProductMainImageActivity.class));
        assertTrue(screen(), shows("iv_close"));
        hand.tap("iv_close");
        hand.tap("确定");
        assertTrue(screen(), waitFor(() -> !shows("iv_close")));

        // the row shown again, as scrolling it off the screen and back does
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.product_list)).getRefreshableView();
        ((BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        hand.settle();
        assertFalse(screen(), shows("iv_close"));
    }
}
