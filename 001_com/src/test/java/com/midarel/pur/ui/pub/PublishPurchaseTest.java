package com.midarel.pur.ui.pub;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.tnc.AppHand;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Publishing a purchase request through the publish form, and changing it through the edit form. */
@RunWith(RobolectricTestRunner.class)
public class PublishPurchaseTest extends TradeHand {

    @Test
    public void publishedPurchaseIsOnTheServerInMyListAndEditable() throws Exception {
        signIn("lisi", "Buy2024pass");
        // as the search screen opens the form with the pictures the user took
        Bundle b = new Bundle();
        b.putStringArrayList("localImageList", new ArrayList<>(java.util.Collections.singletonList(plainPicture("cloth.png", 0xff3050a0))));
        ARouter.getInstance().build("/activity_workSpace/pub_purchase").with(b).navigation();
        hand.settle();
        hand.type("et_detail", "求购全棉牛仔布，靛蓝色");
        hand.type("et_amount", "800");
        hand.type("et_company", "广州锦程服饰");
        hand.tap("tv_push");
        String s = waitFor("PurPubSucActivity");
        assertTrue(s + hand.takeLog(), s.contains("PurPubSucActivity"));
        JSONObject mine = purchase("求购全棉牛仔布，靛蓝色");
        assertTrue(server.records("purchase"), mine != null && "800".equals(mine.getString("supplyAmount")) && "1002".equals(mine.getString("accountId")));

        // the latest purchases show it with the day it was published
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        hand.go("/activity_main_common/purchase_sub");
        s = waitFor("求购全棉牛仔布，靛蓝色");
        assertTrue(s, s.contains("求购全棉牛仔布，靛蓝色") && s.contains("[tv_item_purchase_pub_day] \"" + today + "\""));
        // and the place the app sent, the buyer's province and city
        assertTrue(s, s.startsWith("[tv_item_purchase_address] \"广东 广州\"", s.indexOf("[tv_item_purchase_address]", s.indexOf("求购全棉牛仔布，靛蓝色"))));
        assertTrue(hand.describe(), waitFor(this::firstRowShowsThePicture)); // its photo, not the placeholder
        hand.tap("热门采购"); // the textile purchases: it is textile, as the others of its category
        assertTrue(hand.describe(), waitFor(() -> showsIn(channelTab(1), "求购全棉牛仔布，靛蓝色")));
        hand.tap("tv_manager"); // and in the channel of the category its words name (全棉面料, under 面料)
        hand.tap("面料");
        hand.tap("iv_close");
        assertTrue(hand.describe(), waitFor(() -> showsIn(channelTab(4), "求购全棉牛仔布，靛蓝色")));

        hand.go("/activity_workSpace/my_purchase_list");
        s = waitFor("求购全棉牛仔布");
        // just published for 72 hours: sought, not expired
        assertTrue(s, s.contains("求购全棉牛仔布") && s.contains("[tv_item_purchase_state] \"求购中\""));
        hand.tap("求购中");
        assertTrue(hand.describe(), waitFor(this::firstRowShowsThePicture));

        Bundle e = new Bundle();
        e.putString("tradeInfoId", mine.getString("tradeInfoId"));
        ARouter.getInstance().build("/activity_workSpace/pub_edit").with(e).navigation();
        hand.settle();
        s = waitFor("求购全棉牛仔布，靛蓝色");
        assertTrue(s + hand.takeLog(), s.contains("EditPurchaseActivity") && s.contains("\"800\"") && s.contains("[et_company] \"广州锦程服饰\""));
        hand.type("et_detail", "求购全棉牛仔布，浅蓝色");
        hand.tap("tv_push");
        waitFor("PurPubSucActivity");
        JSONObject changed = purchase("求购全棉牛仔布，浅蓝色");
        assertTrue(server.records("purchase"), changed != null && changed.getString("tradeInfoId").equals(mine.getString("tradeInfoId"))
                && "广州锦程服饰".equals(changed.getString("contactCompany")));
    }

    /** The view of the purchase channel's tab at that place. */
    private android.view.View channelTab(int place) {
        androidx.viewpager.widget.ViewPager pager = view(hand.top(), "pager");
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(place);
        return f.getView() == null ? new android.view.View(hand.top()) : f.getView();
    }

    /** Whether the first purchase row's picture is the blue one published, not the placeholder. */
    private boolean firstRowShowsThePicture() {
        Rect at = AppHand.onScreen(hand.find("img_item_purchase_logo"));
        int p = hand.picture().getPixel(at.centerX(), at.centerY());
        return Color.blue(p) > 0x80 && Color.red(p) < 0x60;
    }

    private static JSONObject purchase(String info) {
        for (Object o : JSON.parseArray(server.records("purchase"))) {
            if (info.equals(((JSONObject) o).getString("info"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
