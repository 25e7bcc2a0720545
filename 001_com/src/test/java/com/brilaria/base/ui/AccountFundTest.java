package com.brilaria.base.ui;

import com.brilaria.base.ui.financial.FinancialDetailsActivity;
import com.midarel.comp.CompanyTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The seller's fund account (the mine tab's account entry) and its money moves. */
public class AccountFundTest extends CompanyTestBase {

    /** An order of lisi's from zhangsan's shop in that state. */
    private static String order(String price, String status) {
        String id = server.add("order", "{\"accountId\":\"1002\",\"companyId\":\"2001\",\"compName\":\"绍兴华纺织造有限公司\",\"finalPrice\":\"" + price
                + "\",\"totalPrice\":\"" + price + "\",\"orderStatus\":\"" + status + "\",\"isCompany\":\"1\",\"isTrade\":\"0\",\"productList\":[{\"productId\":\"3001\","
                + "\"productName\":\"全棉府绸 40支\",\"price\":\"12.50\",\"productNumber\":\"10\",\"unit\":\"米\",\"goodsType\":\"big_goods\"}]}");
        server.change("order", id, "{\"orderNo\":\"" + id + "\"}");
        return id;
    }

    /** The buyer confirms receipt of a shipped order: the seller's account shows it received, what is paid and not yet received in transit, and the move. */
    @Test
    public void receiptConfirmedByTheBuyerIsTheSellersBalance() {
        String shipped = order("450.00", "wait_for_receive");
        order("300.00", "wait_for_send");
        signIn("lisi", "Buy2024pass");
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.brilaria.base.ui.my.MyTradeDetailActivity.class);
        i.putExtra("orderId", shipped);
        i.putExtra("userType", 1);
        open(i);
        hand.tap("btn_order_confirm_rev");
        assertTrue(screen(), shows("交易完成"));
        signInSeller();
        open("/activity_trade/account_fund");
        // received 450; in transit 300 and the first data's shipped order (360)
        assertTrue(screen(), shows("¥ 450.00") && shows("¥ 660.00") && shows("¥ 1110.00"));
        hand.tap("tv_go_financial_detail");
        assertTrue(screen(), hand.top() instanceof FinancialDetailsActivity);
        // the order tab: every move by month; the settlement tab: today's settled moves
        assertTrue(screen(), showsIn(page(0), "+450.00") && showsIn(page(0), "订单收款") && showsIn(page(0), shipped));
        assertTrue(screen(), showsIn(page(1), "+450.00") && !showsIn(page(1), "300.00"));
        // its day, above the list, picked again: the list is that day's
        hand.tap("结算");
        hand.tap("tip");
        hand.tap("OK");
        String today = new java.text.SimpleDateFormat("yyyy-M-d").format(new java.util.Date());
        android.widget.TextView tip = page(1).findViewById(com.midarel.order.R.id.tip);
        assertTrue(screen(), tip.isShown() && tip.getText().toString().contains(today) && showsIn(page(1), "+450.00"));
    }

    /** 账户信息 of an opened account leads to its open-transaction form, loaded from the stand-in: its type and its pictures' rows, then its info. */
    @Test
    public void accountInfoOpensTheOpenTransactionForm() {
        signInSeller();
        open("/activity_trade/account_fund");
        assertTrue(screen(), shows("易宝账户")); // his open account, audited
        hand.tap("tv_account_info");
        assertTrue(screen(), hand.top() instanceof com.brilaria.base.ui.open.union.OpenUnionPayActivity);
        assertTrue(screen(), shows("企业商户") && shows("营业执照"));
        // 下一步: its info step, the shop's region named from its held ids
        hand.tap("btn_next");
        assertTrue(screen(), shows("法人姓名") && shows("浙江省-绍兴市-柯桥区"));
    }

    /** 开通交易's info step: the bank is chosen from the branches of the city picked found by the words typed; the application sent is kept, opening (4). */
    @Test
    public void openingTradeFindsTheBranchByItsWords() throws java.io.IOException {
        String added = server.add("balance", "{\"accountId\":\"1002\",\"unionpayAccountStatus\":\"-1\",\"picList\":["
                + "{\"picCode\":\"0001\"},{\"picCode\":\"0011\"},{\"picCode\":\"0007\"},{\"picCode\":\"0002\"},{\"picCode\":\"0025\"},{\"picCode\":\"0005\"},{\"picCode\":\"0015\"}]}");
        signIn("lisi", "Buy2024pass");
        open("/activity_trade/open_transaction");
        // step one: 个体工商户, the id card's front picked again (saved with the application at once)
        hand.tap("rl_cert_type");
        hand.tap("个体工商户");
        hand.photo(plainPicture("id.png", android.graphics.Color.RED));
        hand.tap("ll_add_id_front");
        hand.tap("相册");
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
        hand.tap("btn_next");
        hand.tap("rl_bank");
        hand.type("et_keyword", "银行");
        hand.tap("rl_bank_address");
        hand.tap("btn_confirm"); // 浙江省-杭州市
        hand.tap("tv_search");
        assertTrue(screen(), shows("中国农业银行股份有限公司杭州西湖支行") && !shows("中国建设银行股份有限公司绍兴柯桥支行")); // 柯桥's are 绍兴's
        // on the city wheel a tap on the row below the middle (绍兴) brings it there
        hand.tap("rl_bank_address");
        tapWheelRow(1);
        hand.tap("btn_confirm");
        hand.tap("tv_search");
        assertTrue(screen(), shows("中国建设银行股份有限公司绍兴柯桥支行") && !shows("中国农业银行股份有限公司杭州西湖支行"));
        hand.tap("rl_bank_address");
        hand.tap("btn_confirm"); // 杭州 again
        hand.type("et_keyword", "农业银行 西湖");
        hand.tap("tv_search");
        assertTrue(screen(), shows("中国农业银行股份有限公司杭州西湖支行") && !shows("中国工商银行"));
        hand.tap("中国农业银行股份有限公司杭州西湖支行");
        assertTrue(screen(), ((android.widget.TextView) onPage("tv_bank_name")).getText().toString().equals("中国农业银行股份有限公司杭州西湖支行"));
        // the rest of the form, sent: the account is opening, in the status screen and in 资金账户
        hand.type("et_name", "李四");
        hand.type("et_id_card", "330602199001011234");
        hand.tap("rl_start_date");
        hand.tap("OK");
        hand.tap("rl_deadline");
        hand.tap("长期");
        hand.type("et_person_mobile", "13800000002");
        hand.type("et_email", "lisi@example.com");
        hand.type("et_address", "杭州市西湖区文三路1号");
        hand.type("et_comp_name", "李四布行");
        hand.type("et_cert", "92330106MA2ABCDE1X");
        hand.tap("rl_comp_address");
        hand.tap("btn_confirm");
        hand.type("et_comp_address_detail", "西湖区文三路1号");
        hand.type("et_bank_account", "6228480000001234");
        hand.tap("btn_next");
        assertTrue(screen(), shows("交易开通中，请耐心等待"));
        open("/activity_trade/account_fund");
        assertTrue(screen(), !shows("您尚未开通交易，请尽快开通交易。"));
        hand.tap("btn_modify");
        assertTrue(screen(), shows("交易开通中，请耐心等待"));
        // the form reopens with what was sent
        hand.tap("btn_info");
        assertTrue(screen(), shows("个体工商户") && red(onPage("img_id_front")));
        hand.tap("btn_next");
        assertTrue(screen(), ((android.widget.TextView) onPage("et_name")).getText().toString().equals("李四")
                && ((android.widget.TextView) onPage("tv_deadline")).getText().toString().equals("长期")
                && ((android.widget.TextView) onPage("tv_bank_name")).getText().toString().equals("中国农业银行股份有限公司杭州西湖支行"));
        server.remove("balance", added);
    }

    private void tapWheelRow(int rows) {
        android.graphics.Rect wheel = com.midarel.tnc.AppHand.onScreen(hand.find("id_city"));
        hand.tap(wheel.centerX() + " " + (wheel.centerY() + rows * wheel.height() / 7));
    }

    /** 对公认证 of a company's application: sent (its beneficiary's ID pictures kept by side), left and reached again from 资金账户; asked for alone; the amount paid into its account is asked, the application changeable after its window, a wrong amount refused, the right one moves it on to 开通中. */
    @Test
    public void companyAccountIsConfirmedByTheAmountPaid() throws java.io.IOException {
        com.alibaba.fastjson.JSONObject held = com.alibaba.fastjson.JSON.parseArray(server.records("balance")).getJSONObject(0); // zhangsan's 企业 application
        held.remove("balanceId");
        held.putAll(com.alibaba.fastjson.JSON.parseObject("{\"accountId\":\"1002\",\"unionpayAccountStatus\":\"-1\",\"shopName\":\"李四布行\",\"shopAddrExt\":\"文三路1号\"}"));
        String added = server.add("balance", held.toJSONString());
        signIn("lisi", "Buy2024pass");
        open("/activity_trade/open_transaction");
        hand.tap("btn_next");
        // 受益人信息: a 正面 picked again replaces the first (one side alone is not enough); both sides show on reopening
        hand.tap("rl_holder");
        hand.type("et_name#2", "王五"); // #2: the beneficiary's, below the form's (the shareholder's are hidden)
        hand.type("et_mobile", "13800000003");
        hand.type("et_cert_no", "330602199001011235");
        hand.type("et_address#2", "杭州市文三路2号");
        hand.tap("rl_cert_type");
        hand.tap("居民身份证");
        hand.tap("rl_start_date#2");
        hand.tap("OK");
        hand.tap("rl_deadline#2");
        hand.tap("长期");
        hand.tap("rl_nature");
        hand.tap("否");
        hand.photo(plainPicture("id.png", android.graphics.Color.RED));
        hand.tap("ll_add_id_front");
        hand.tap("相册");
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
        hand.tap("ll_add_id_front");
        hand.tap("相册");
        hand.tap("tvComplate");
        hand.takeLog();
        tapOnPage("btn_next");
        String log = hand.takeLog();
        assertTrue(log, log.contains("请上传对应照片"));
        hand.tap("ll_add_id_back");
        hand.tap("相册");
        hand.tap("tvComplate");
        tapOnPage("btn_next");
        tapOnPage("rl_holder");
        assertTrue(screen(), onPage("img_id_front").isShown() && onPage("img_id_back").isShown());
        hand.back();
        hand.tap("btn_next");
        assertTrue(screen(), hand.top() instanceof com.brilaria.base.ui.open.union.OpenUnionPayAuthActivity);
        hand.back();
        open("/activity_trade/account_fund");
        hand.tap("btn_modify");
        assertTrue(screen(), hand.top() instanceof com.brilaria.base.ui.open.union.OpenUnionPayAuthActivity);
        assertTrue(screen(), shows("发送认证请求") && !seen("btn_auth") && !seen("btn_modify") && !seen("et_amount"));
        hand.tap("btn_send_auth_req");
        // verifying: 资金账户 leads back to it, asking the amount
        open("/activity_trade/account_fund");
        hand.tap("btn_modify");
        assertTrue(screen(), hand.top() instanceof com.brilaria.base.ui.open.union.OpenUnionPayAuthActivity && onPage("et_amount").isShown());
        // its window over, 修改信息 opens the application to change
        server.change("balance", added, "{\"requestVerifyTime\":\"" + (System.currentTimeMillis() - 5 * 3600_000L) + "\"}");
        open("/activity_trade/account_fund");
        hand.tap("btn_modify");
        hand.tap("btn_modify");
        hand.tap("btn_next");
        assertTrue(screen(), onPage("btn_next").isShown() && onPage("et_name").isEnabled());
        open("/activity_trade/account_fund");
        hand.tap("btn_modify");
        String paid = null; // the amount the stand-in "paid" (printed, as a verify code is)
        for (Object b : com.alibaba.fastjson.JSON.parseArray(server.records("balance"))) if ("1002".equals(((com.alibaba.fastjson.JSONObject) b).getString("accountId"))) paid = ((com.alibaba.fastjson.JSONObject) b).getString("verifyAmount");
        hand.type("et_amount", "1.00");
        hand.takeLog();
        hand.tap("btn_auth");
        log = hand.takeLog();
        assertTrue(log, log.contains("打款金额不正确") && !log.contains("对公认证成功"));
        hand.type("et_amount", paid);
        hand.tap("btn_auth");
        assertTrue(screen(), hand.top() instanceof com.brilaria.base.ui.open.union.OpenUnionPaySignAndStatusActivity && shows("交易开通中，请耐心等待") && !shows("上传产品") && !shows("签约链接"));
        server.remove("balance", added);
    }

    /** 受益人信息 of three beneficiaries, the middle one deleted: the pictures picked on the last are its own, and it is saved. */
    @Test
    public void theLastBeneficiaryAfterADeletedOneKeepsItsPictures() throws java.io.IOException {
        com.alibaba.fastjson.JSONObject held = com.alibaba.fastjson.JSON.parseArray(server.records("balance")).getJSONObject(0);
        held.remove("balanceId");
        held.putAll(com.alibaba.fastjson.JSON.parseObject("{\"accountId\":\"1002\",\"unionpayAccountStatus\":\"-1\"}"));
        String added = server.add("balance", held.toJSONString());
        signIn("lisi", "Buy2024pass");
        open("/activity_trade/open_transaction");
        hand.tap("btn_next");
        hand.tap("rl_holder");
        hand.photo(plainPicture("id.png", android.graphics.Color.RED));
        beneficiary(0, "王五");
        hand.tap("tv_add_benefit_info");
        beneficiary(1, "赵六");
        hand.tap("tv_add_benefit_info");
        hand.tap(inRow(1, "tv_del_benefit_info"));
        beneficiary(1, "孙七"); // the third, now second
        tapOnPage("btn_next");
        assertTrue(screen(), ((android.widget.TextView) onPage("tv_holder")).getText().toString().equals("已完善"));
        server.remove("balance", added);
    }

    private void beneficiary(int row, String name) {
        hand.type(inRow(row, "et_name"), name);
        hand.type(inRow(row, "et_mobile"), "1380000000" + (row + 3));
        hand.type(inRow(row, "et_cert_no"), "33060219900101123" + row);
        hand.type(inRow(row, "et_address"), "杭州市文三路" + row + "号");
        hand.tap(inRow(row, "rl_cert_type"));
        hand.tap("居民身份证");
        hand.tap(inRow(row, "rl_start_date"));
        hand.tap("OK");
        hand.tap(inRow(row, "rl_deadline"));
        hand.tap("长期");
        hand.tap(inRow(row, "rl_nature"));
        hand.tap("否");
        for (String side : new String[]{"ll_add_id_front", "ll_add_id_back"}) {
            hand.tap(inRow(row, side));
            hand.tap("相册");
            if (row == 0 && side.equals("ll_add_id_front")) {
                hand.tap("tv_agree");
                hand.answer(true);
            }
            hand.tap("tvComplate");
        }
    }

    /** The view of that id in the beneficiary row shown at that place. */
    private android.view.View inRow(int row, String id) {
        android.view.View rows = onPage("ll_items_benefit");
        return ((android.view.ViewGroup) rows).getChildAt(row).findViewById(hand.top().getResources().getIdentifier(id, "id", hand.top().getPackageName()));
    }

    /** The seller withdraws by the code sent to him: his balance less the fee leaves, listed in his withdrawals. */
    @Test
    public void withdrawalTakesTheBalanceLessTheFee() {
        String received = order("100.00", "complete");
        signInSeller();
        open("/activity_trade/account_fund");
        hand.tap("btn_cash");
        hand.tap("tv_send_valid_code");
        hand.type("et_verify_code", server.issuedCode("13800000001"));
        String held = server.records("withdraw");
        assertTrue(held + hand.takeLog(), held.contains("\"handlingFee\":\"2.00\"") && held.contains("\"accountId\":\"1001\""));
        open("/activity_trade/account_fund");
        assertTrue(screen(), shows("¥ 0.00"));
        // the total is what is left (0) and what is in transit: the withdrawal has left it
        String way = ((android.widget.TextView) onPage("tv_way")).getText().toString();
        assertTrue(screen(), way.equals(((android.widget.TextView) onPage("tv_total_flow")).getText().toString()));
        hand.tap("btn_cash_list");
        assertTrue(screen(), shows("流水号") && shows("处理中"));
        server.remove("order", received); // the other tests' account holds neither the order nor its withdrawal
        for (Object w : com.alibaba.fastjson.JSON.parseArray(server.records("withdraw"))) server.remove("withdraw", ((com.alibaba.fastjson.JSONObject) w).getString("withdrawId"));
    }

    private boolean seen(String id) {
        android.view.View v = hand.find(id);
        return v != null && v.isShown();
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
        signInSeller();
        open("/activity_trade/account_fund");
        hand.tap("tv_yeepay");
        assertTrue(screen(), ((android.widget.TextView) onPage("tv_balance")).getText().toString().equals("0.00")); // his account holds none
        String added = server.add("balance", "{\"accountId\":\"1001\",\"unionpayAccountStatus\":\"5\",\"unionpayHandlingFee\":\"2.00\","
                + "\"auditStatus\":\"ok\",\"balance\":\"320.80\"}");
        signInSeller();
        open("/activity_trade/account_fund");
        hand.tap("tv_yeepay");
        assertTrue(screen(), hand.top() instanceof AccountFundYeepayActivity);
        assertTrue(screen(), shows("320.80"));
        server.remove("balance", added); // the other tests' account is the one held
    }
}
