/*
 * Checks that each tab of the coupon screen shows the signed-in user's coupons of its own kind.
 * The test opens the screen by route and waits for the server's list. It then finds each tab's
 * list through page(), which picks the CouponListFragment whose "couponType" argument matches the
 * kind. Tab contents are checked against each other, so a coupon must show in one tab only.
 */
package com.cn.elvilix.module.base.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cn.elvilix.module.base.coupon.activity.MyCouponListActivity;
import com.cn.elvilix.module.base.coupon.fragment.CouponListFragment;
import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** My coupons: each tab of the coupon screen lists the user's coupons of that kind from the server. */
public class CouponJobsTest extends AppJobTest {

    @Test
    public void theCouponScreenListsTheUsersCouponsByKind() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/coupon/bro_coupon_list");
        assertEquals(MyCouponListActivity.class, hand.top().getClass());

        // The lambda calls page() on every poll, so it reads whichever fragment and view exist at
        // that moment.
        assertTrue(waitFor(() -> showsIn(page("1"), "找布满减券")));
        assertTrue(showsIn(page("1"), "满200可用"));
        assertFalse("a used coupon is not available", showsIn(page("1"), "首单立减券"));

        // Tapping the tab label switches the page; page("2") then finds the list by its argument,
        // not by tab position.
        hand.tap("已使用");
        assertTrue(waitFor(() -> showsIn(page("2"), "首单立减券")));
        assertFalse(showsIn(page("2"), "找布满减券"));
        hand.tap("已过期");
        assertTrue(waitFor(() -> showsIn(page("3"), "新人体验券")));
    }

    /** The list of the coupon screen's tab for one kind of coupon ("1" available, "2" used, "3" expired). */
    private View page(String kind) {
        // The cast needs the top screen to be a FragmentActivity, or a ClassCastException is
        // thrown.
        for (Fragment f : ((FragmentActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            // A CouponListFragment without arguments makes requireArguments throw rather than be
            // skipped.
            if (f instanceof CouponListFragment && kind.equals(f.requireArguments().getString("couponType"))) {
                return f.requireView();
            }
        }
        // If no tab matches, the test fails and names the kind it looked for.
        throw new AssertionError("no tab for coupons of kind " + kind);
    }
}
