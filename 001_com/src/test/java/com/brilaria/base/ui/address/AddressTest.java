/*
 * Robolectric tests for the buyer's delivery addresses. Each test signs in, opens the add-address
 * form or the address list, either by intent or through the mine tab, and drives the screen
 * through the shared hand helper. It then checks the screen, the log or the delivery records held
 * by the test server. Several tests seed delivery records with server.add first, and one of them
 * removes its record in a finally block.
 */
package com.brilaria.base.ui.address;

import android.content.Intent;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.midarel.pro.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressTest extends ShopTestBase {

    /**
     * Shared start for the form tests: signing in comes before open, so the form opens under
     * lisi's account, and isAddressFull false is the only extra the intent carries.
     */
    private void openAdd() {
        signIn("lisi", "Buy2024pass");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class);
        i.putExtra("isAddressFull", false);
        open(i);
    }

    @Test
    public void savedAddressReachesTheServer() {
        openAdd();
        hand.type("address_add_concater", "王五");
        hand.type("address_add_mobile", "13800138000");
        ((TextView) hand.top().findViewById(R.id.address_add_regions)).setText("浙江省 杭州市 西湖区");
        hand.type("address_add_address", "文三路100号");
        // Success is judged twice: the toast text must be in the log, and a delivery record must
        // hold both the contact name and the street.
        hand.tap("保存");
        String log = hand.takeLog();
        assertTrue(log, log.contains("地址保存成功"));
        String saved = server.records("delivery");
        assertTrue(saved, saved.contains("王五") && saved.contains("文三路100号"));
    }

    @Test
    public void emptyMobileIsRefused() {
        openAdd();
        hand.type("address_add_concater", "赵六");
        // Only a contact name is typed, so the mobile is still empty when save is tapped; the
        // refusal must appear in the log and no record with that name may reach the server.
        hand.tap("保存");
        String log = hand.takeLog();
        assertTrue(log, log.contains("手机号不能为空"));
        assertFalse(server.records("delivery").contains("赵六"));
    }

    /** An address tapped in my list becomes the default, and the one that was default no longer is. */
    @Test
    public void oneAddressIsTheDefault() {
        // server.add returns the new record's id, kept in other to tell which of account 1002's
        // records must end up as the default.
        String other = server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\","
                + "\"city\":\"广州市\",\"county\":\"天河区\",\"address\":\"天河路1号\",\"isDefault\":\"0\"}");
        signIn("lisi", "Buy2024pass");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class);
        i.putExtra("isFrom", AddressActivity.IS_FROM_MAIN);
        open(i);
        hand.tap("天河路1号");
        hand.tap("天河路1号"); // tapped again: its street stays the street
        // Every delivery record of account 1002 is checked: the added one must have isDefault 1
        // and each other one 0, so a former default that kept 1 fails the test.
        for (Object o : com.alibaba.fastjson.JSON.parseArray(server.records("delivery"))) {
            com.alibaba.fastjson.JSONObject d = (com.alibaba.fastjson.JSONObject) o;
            if (!"1002".equals(d.getString("accountId"))) continue;
            assertTrue(d.toJSONString(), (other.equals(d.getString("deliveryId")) ? "1" : "0").equals(d.getString("isDefault")));
        }
        // Reopened so the list is built again: the entry must read province, city, county and
        // street joined by single spaces.
        open(i);
        assertTrue(hand.describe(), "广东省 广州市 天河区 天河路1号".equals(((TextView) hand.find("天河路1号")).getText().toString()));
    }

    /** The first data's address, held by its region ids as the app saves it, reads as place names in my list. */
    @Test
    public void anAddressReadsAsPlaceNamesInMyList() {
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_my_address_buyer");
        // The list entry joins region names and street with spaces, as in 广东省 广州市 海珠区 新港中路88号.
        assertTrue(hand.describe(), waitFor(() -> hand.find("广东省 广州市 海珠区 新港中路88号") != null));

        // edited (a long press, 修改): the form reads the region's names, and saved, the list reads them before the street
        hand.press("广东省 广州市 海珠区 新港中路88号");
        hand.tap("txt_modify");
        assertTrue(hand.describe(), waitFor(() -> hand.top() instanceof AddAddressActivity
                && "广东省 广州市 海珠区".equals(((TextView) hand.top().findViewById(R.id.address_add_regions)).getText().toString())));
        hand.tap("保存");
        // After saving, the entry has no space between county and street, and the taps below use
        // that exact text.
        assertTrue(hand.describe(), waitFor(() -> hand.find("广东省 广州市 海珠区新港中路88号") != null));
        // then tapped twice to be the default: its street stays the street
        hand.tap("广东省 广州市 海珠区新港中路88号");
        hand.tap("广东省 广州市 海珠区新港中路88号");
        // Going back and reopening the list from the mine tab rebuilds it, where the spaced form
        // is expected again.
        hand.back();
        hand.tap("ll_my_address_buyer");
        assertTrue(hand.describe(), waitFor(() -> hand.find("新港中路88号") != null
                && "广东省 广州市 海珠区 新港中路88号".equals(((TextView) hand.find("新港中路88号")).getText().toString())));
    }

    /** My only address, not the default, edited (a long press, 修改) and saved, stays in my list. */
    @Test
    public void myOnlyAddressEditedStaysInMyList() {
        // Province, city and county are stored here as numeric region ids, not names, and the
        // record is not the default; the finally block removes it even when an assertion fails.
        String id = server.add("delivery", "{\"accountId\":\"1003\",\"realName\":\"王五\",\"mobile\":\"13800000003\",\"province\":\"440000\","
                + "\"city\":\"440100\",\"county\":\"440105\",\"address\":\"江南大道1号\",\"isDefault\":\"0\"}");
        try {
            signIn("wangwu", "Wang2024pass");
            Intent i = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class);
            i.putExtra("isFrom", AddressActivity.IS_FROM_MAIN);
            open(i);
            hand.press("江南大道1号");
            hand.tap("txt_modify");
            assertTrue(hand.describe(), waitFor(() -> hand.top() instanceof AddAddressActivity));
            hand.tap("保存");
            assertTrue(hand.describe(), waitFor(() -> hand.top() instanceof AddressActivity && hand.find("江南大道1号") != null));
        } finally {
            server.remove("delivery", id);
        }
    }

    @Test
    public void myAddressesAreListedFromTheMineTab() {
        // Two records, one for account 1002 and one for account 1001; signed in as lisi, only the
        // first street may be listed.
        server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\","
                + "\"city\":\"广州市\",\"county\":\"海珠区\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        server.add("delivery", "{\"accountId\":\"1001\",\"realName\":\"张三\",\"mobile\":\"13800000001\",\"address\":\"柯桥区纺织路88号\"}");
        signIn("lisi", "Buy2024pass");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class);
        i.putExtra("isFrom", AddressActivity.IS_FROM_MAIN);
        open(i);
        assertTrue(hand.describe(), hand.find("新港中路88号") != null && hand.find("柯桥区纺织路88号") == null);
    }
}
