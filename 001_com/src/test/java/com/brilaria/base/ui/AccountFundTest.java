package com.brilaria.base.ui;

import com.brilaria.base.ui.financial.FinancialDetailsActivity;
import com.midarel.comp.CompanyTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The seller's fund account (the mine tab's account entry) and its money moves. */
public class AccountFundTest extends CompanyTestBase {

    @Test
    public void openedAccountShowsItsBalanceAndItsMoneyMoves() {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        server.add("balance", "{\"accountId\":\"1001\",\"unionpayAccountStatus\":\"5\",\"unionpayBalance\":\"1250.50\","
                + "\"unionpayIntransitAmount\":\"300.00\",\"unionpayTotalAmount\":\"8800.00\",\"unionpayHandlingFee\":\"2\"}");
        server.add("fundLog", "{\"accountId\":\"1001\",\"orderNo\":\"90017\",\"opAmount\":\"+450.00\",\"opType\":\"1\","
                + "\"fundFlowType\":\"sales\",\"opTime\":\"" + today + " 10:00:00\",\"opTimeWeek\":\"1\",\"settleDate\":\"" + today + "\"}");
        server.add("fundLog", "{\"accountId\":\"1001\",\"orderNo\":\"90018\",\"opAmount\":\"-36.00\",\"opType\":\"-1\","
                + "\"fundFlowType\":\"refund\",\"opTime\":\"2026-01-05 09:00:00\",\"opTimeWeek\":\"1\"}");
        signInSeller();
        open("/activity_trade/account_fund");
        assertTrue(screen(), shows("¥ 1250.50") && shows("¥ 300.00"));
        hand.tap("tv_go_financial_detail");
        assertTrue(screen(), hand.top() instanceof FinancialDetailsActivity);
        // the order tab: every move by month; the settlement tab: today's settled moves
        assertTrue(screen(), showsIn(page(0), "+450.00") && showsIn(page(0), "-36.00") && showsIn(page(0), "订单退款"));
        assertTrue(screen(), showsIn(page(1), "+450.00") && !showsIn(page(1), "-36.00"));
    }

    private android.view.View page(int i) {
        return ((androidx.fragment.app.FragmentActivity) hand.top()).getSupportFragmentManager().getFragments().get(i).getView();
    }

    @Test
    public void accountNotOpenedShowsNoBalanceAndLeadsToItsTerms() {
        signIn("lisi", "Buy2024pass");
        open("/activity_trade/account_fund");
        assertTrue(screen(), ((android.widget.TextView) onPage("tv_cash")).getText().toString().equals("--"));
        hand.tap("btn_modify");
        assertTrue(screen(), hand.top() instanceof com.midarel.comp.ui.open.valid.AuthStatementActivity);
    }

    @Test
    public void yeepayAccountOfAnAuditedSellerShowsItsBalance() {
        server.add("balance", "{\"accountId\":\"1001\",\"unionpayAccountStatus\":\"5\",\"unionpayBalance\":\"10.00\","
                + "\"auditStatus\":\"ok\",\"balance\":\"320.80\"}");
        signInSeller();
        open("/activity_trade/account_fund");
        hand.tap("tv_yeepay");
        assertTrue(screen(), hand.top() instanceof AccountFundYeepayActivity);
        assertTrue(screen(), shows("320.80"));
    }
}
