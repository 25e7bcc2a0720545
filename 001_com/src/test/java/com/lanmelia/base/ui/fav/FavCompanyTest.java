/*
 * Follows a shop from its detail page, checks that the server holds the follow and the favourites
 * page lists the shop, then taps the same button again and checks the follow is gone.
 */
package com.lanmelia.base.ui.fav;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class FavCompanyTest extends ShopTestBase {

    @Test
    public void followedCompanyAppearsInMyFavourites() {
        signIn("lisi", "Buy2024pass");
        open("/activity_company/detail", "id", "2001");
        hand.tap("rl_fav");
        // The collect records serve as the failure message, so a miss shows what the server held.
        assertTrue(server.records("collect"), server.records("collect").contains("2001"));
        open("/activity_company_open/fav");
        String s = screen();
        assertTrue(s + hand.takeLog(), s.contains("绍兴华纺织造有限公司") && s.contains("我的关注")); // under its title
        open("/activity_company/detail", "id", "2001"); // opened again it reads as followed: a tap takes the follow back
        hand.tap("rl_fav");
        assertTrue(server.records("collect"), !server.records("collect").contains("2001"));
    }
}
