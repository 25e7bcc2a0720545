package com.lanmelia.base.ui.detail;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class CompanyDetailTest extends ShopTestBase {

    @Test
    public void showsTheServersCompany() {
        open("/activity_company/detail", "id", "2002");
        String s = screen();
        assertTrue(s, s.contains("广州锦绣布行"));
    }

    @Test
    public void contactOpensAChatWithTheCompany() {
        signIn("lisi", "Buy2024pass");
        open("/activity_company/detail", "id", "2001");
        hand.takeLog();
        hand.tap("ll_contact");
        String log = hand.takeLog();
        assertTrue(log, log.contains("open ") && log.contains("Chat"));
    }
}
