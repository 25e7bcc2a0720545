package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.cn.elvilix.fastfashion.FFProDetailActivity;
import com.cn.elvilix.fastfashion.FFPurchaserCertificationPayActivity;
import com.cn.elvilix.fastfashion.FFSearchActivity;
import com.cn.elvilix.fastfashion.FFSearchResultActivity;
import com.midarel.lib.AppJobTest;
import com.midarel.util.SearchKeyWordsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The fast-fashion channel shows the server's products; its certification fee stays unpaid. */
public class FastFashionJobTest extends AppJobTest {

    private void open(Class<?> screen) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }

    @Test
    public void theChannelItsProductDetailAndSearchShowTheServersProducts() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/fast_fashion/main");
        // the trend strip holds the server's four products
        ViewGroup trend = view(hand.top(), "ll_trend");
        assertEquals(4, trend.getChildCount());
        // the trend strip's "all" opens the hot products, the server's again
        hand.tap("iv_top_all");
        assertTrue(hand.takeLog(), hand.top() instanceof com.cn.elvilix.fastfashion.FFHotProductsActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"全棉府绸 40支\"")));
        assertTrue(hand.describe(), !hand.describe().contains("几何格纹画稿")); // no pattern drafts, as the index
        hand.back();
        hand.tap("iv_help");
        assertEquals(hand.takeLog(), "u1009", hand.top().getIntent().getStringExtra("account"));
        hand.back();
        hand.tap("img1");
        assertTrue(hand.top() instanceof FFProDetailActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("雪纺印花 75D")));

        // the search screen, started as the app starts its screens (no extras): of a long
        // history, two rows of words
        for (int i = 0; i < 10; i++) {
            SearchKeyWordsUtil.putHistoryKeyword(RuntimeEnvironment.getApplication(), SearchKeyWordsUtil.SEARCH_FF_HISTORY_KEY_PRODUCT, "全棉府绸四十支平纹白坯布料批发" + i);
        }
        open(FFSearchActivity.class);
        ViewGroup history = view(hand.top(), "mg_history");
        assertEquals(hand.describe(), 2, java.util.stream.IntStream.range(0, history.getChildCount()).map(i -> history.getChildAt(i).getTop()).distinct().count());
        hand.type("et", "牛仔");
        hand.key("et", "search");
        assertTrue(hand.top() instanceof FFSearchResultActivity);
        assertTrue(hand.describe(), waitFor(() -> {
            String s = hand.describe();
            return s.contains("弹力牛仔布 10安") && !s.contains("全棉府绸");
        }));
    }

    /** A product published with its picture shows it in the channel's strip and in the hot list, which the channel's banner opens. */
    @Test
    public void aProductsOwnPictureShowsInTheChannelAndTheHotList() throws Exception {
        String red = plainPicture("ff_red.png", 0xffd02020);
        String added = server.add("product", "{\"title\":\"红色雪纺新款\",\"price\":\"9.90\",\"unit\":\"米\",\"companyId\":\"2001\",\"accountId\":\"1001\","
                + "\"productImages\":[{\"url\":\"" + red + "\",\"origin\":\"" + red + "\"}]}");
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/fast_fashion/main");
        ViewGroup trend = view(hand.top(), "ll_trend");
        assertTrue(hand.describe(), red(((ViewGroup) trend.getChildAt(0)).getChildAt(0))); // the newest first
        hand.tap("image"); // the channel's banner, its first picture
        assertTrue(hand.takeLog(), hand.top() instanceof com.cn.elvilix.fastfashion.FFHotProductsActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.find("红色雪纺新款") != null));
        assertTrue(hand.describe(), red(((ViewGroup) hand.find("红色雪纺新款").getParent()).findViewById(com.cn.elvilix.fastfashion.R.id.iv)));
        server.remove("product", added); // the other tests' channel holds the first data's
    }

    @Test
    public void aProductCollectedOnItsDetailIsInMyCollection() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/fast_fashion/main");
        hand.tap("img1");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("雪纺印花 75D")));
        hand.tap("img_fav");
        assertTrue(hand.takeLog(), waitFor(() -> server.records("collect").contains("\"collectType\":\"14\"")));
        hand.back();
        // the mine tab (FFMineFragment) lists the collected products (FFCollectProFragment)
        hand.tap("rl_tab_mine");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"雪纺印花 75D\"")));
        // its header counts the days signed in and the products collected
        assertTrue(hand.describe(), hand.describe().contains("[tv_count] \"1天  1个收藏\""));
        // a second product collected loads the list again, with both
        hand.tap("rl_tab_main");
        hand.tap("img2");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("全棉府绸 40支")));
        hand.tap("img_fav");
        hand.back();
        hand.tap("rl_tab_mine");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_count] \"1天  2个收藏\"")));
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_title] \"全棉府绸 40支\"")
                && hand.describe().contains("[tv_title] \"雪纺印花 75D\"")));
    }

    /** A product of no order types of its own is sold in bulk: the cart sheet offers 大货 and its OK hands it on. */
    @Test
    public void theCartSheetOfAProductOfNoOrderTypesSellsItInBulk() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/fast_fashion/main");
        com.midarel.model.product.ProductOrderInfo pro = new com.midarel.model.product.ProductOrderInfo();
        pro.setId("3001");
        pro.setTitle("全棉府绸 40支");
        pro.setUnit("米");
        pro.setPriceType("0");
        pro.setMinAmount("2");
        pro.setStock("50");
        StringBuilder got = new StringBuilder();
        new com.cn.elvilix.fastfashion.widget.FFProAddCartDialogV2(hand.top(), "cart", pro).builder()
                .setCallBackListener(new com.cn.elvilix.fastfashion.widget.FFProAddCartDialogV2.CallBackListener() {
                    public void callback(String info) { got.append(info); }
                    public void onAnim(android.view.View thumb) { }
                }).show();
        hand.settle();
        assertTrue(hand.describe(), hand.describe().contains("\"大货\""));
        hand.tap("ok_btn");
        assertEquals(hand.describe(), "3001__2_default", got.toString());
    }

    @Test
    public void theCertificationFormOffersTheIdentitiesTheServerConfigures() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // as once the user has agreed to the privacy protocol: the app takes its configs from the server
        ((com.midarel.tnc.TncApplication) RuntimeEnvironment.getApplication()).startAfterPrivacy();
        assertTrue(waitFor(() -> com.midarel.manager.config.AppConfigManager.getInstance().getAppConfigInfo("app.buyer.identity") != null));
        hand.go("/fast_fashion/purchaser_cert");
        String s = hand.describe();
        assertTrue(s, s.startsWith("== com.cn.elvilix.fastfashion.FFPurchaserCertificationActivity") && s.contains("\"贸易商\""));

        // handed in, it waits for its check, since the time it was handed in
        hand.tap("贸易商");
        android.widget.TextView picked = (android.widget.TextView) hand.find("贸易商"), other = (android.widget.TextView) hand.find("服装厂");
        assertTrue(s, picked.getCurrentTextColor() == android.graphics.Color.BLACK && other.getCurrentTextColor() != android.graphics.Color.BLACK // the one picked shows it
                && picked.getBackground().getCurrent().getConstantState() != other.getBackground().getCurrent().getConstantState());
        hand.type("et_comp_name", "广州李记服饰");
        hand.type("et_phone_number", "13800000002");
        hand.type("et_address", "广州海珠区");
        hand.tap("tv_next");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(hand.takeLog() + hand.describe(), waitFor(() -> hand.top() instanceof com.cn.elvilix.fastfashion.FFPurchaserCertificationCheckActivity
                && shows(hand.top(), "提交时间： " + today)));
        // its next button has its word: the optional part is not filled yet
        assertTrue(hand.describe(), hand.describe().contains("[tv_next] \"继续填写\""));

        // signed in again, 找布 我的 reads it under audit and opens its check page, not the form
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/findcloth/send_main_index");
        hand.tap("rl_tab_mine");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_purchase_auth] \"审核中\"")));
        hand.tap("tv_purchase_auth");
        assertTrue(hand.takeLog(), hand.top() instanceof com.cn.elvilix.fastfashion.FFPurchaserCertificationCheckActivity);
    }

    @Test
    public void theCertificationFeeCannotBePaidHere() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        open(FFPurchaserCertificationPayActivity.class);
        assertTrue(waitFor(() -> hand.describe().contains("认证优惠价")));
        hand.tap("tv_pay");
        // the pay buttons work once the pay order has come from the server
        assertTrue(waitFor(() -> hand.describe().contains("[tv_amount] \"¥")));
        hand.tap("rl_apliy_pay");
        hand.tap("btn_go_pay");
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 您的手机未安装支付宝～") && !log.contains("FFPurchaserCertificationCheckActivity"));
        assertFalse(hand.describe().contains("认证审核"));
    }
}
