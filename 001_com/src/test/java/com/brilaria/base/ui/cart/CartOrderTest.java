/*
 * Robolectric tests of buying through the cart and the product page. Each test seeds cart,
 * delivery or product records on the test server and signs in. It then drives the cart, the
 * product page's sheet and order confirmation through hand, and checks prices on screen and in the
 * order records. Totals follow from amount times unit price, with tier prices, spec prices, sample
 * prices and a template's shipping fee as variants. Tests that must not leave records behind keep
 * the ids server.add returns and remove them in finally, or write the product back.
 */
package com.brilaria.base.ui.cart;

import android.content.Intent;

import com.brilaria.base.ui.flow.ConfirmOrderActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;
import com.midarel.pro.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CartOrderTest extends ShopTestBase {

    /** The cart as the mine tab's cart entry opens it, with one item ticked and sent to order confirmation. */
    private void confirmFromCart() {
        open(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        hand.tap("checker_item");
        hand.tap("to_order");
    }

    @Test
    public void cartItemOrderedIsAnUnpaidOrderOnTheServer() {
        // 100 of product 3001 in lisi's cart with no spec; the 1250.00 shown once it is ticked
        // works out to 12.50 per unit.
        server.add("cart", "{\"accountId\":\"1002\",\"productId\":\"3001\",\"normId\":\"\",\"productNum\":\"100\"}");
        server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\","
                + "\"city\":\"广州市\",\"county\":\"海珠区\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        signIn("lisi", "Buy2024pass");
        open(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        assertTrue(screen(), shows("全棉府绸 40支"));
        hand.tap("checker_item");
        assertTrue(screen(), shows("1250.00"));
        hand.tap("to_order");
        assertTrue(screen(), hand.top() instanceof ConfirmOrderActivity);
        assertTrue(screen(), shows("新港中路88号") && shows("全棉府绸 40支") && shows("1250.00"));
        // the message's field has neither id nor words: typed into at the place the screen gives it
        hand.tap("ll_message");
        // describe() lists such a field as field "" at followed by two numbers; the group captures
        // both numbers with their space, and hand.type takes them as its target in place of an id.
        java.util.regex.Matcher field = java.util.regex.Pattern.compile("field \"\" at (\\d+ \\d+)").matcher(hand.describe());
        assertTrue(screen(), field.find());
        hand.type(field.group(1), "请尽快发货");
        hand.tap("确定");
        hand.tap("place_order");
        String orders = server.records("order");
        // The order must carry the message, the product, the price, the address and the
        // wait_for_pay status, and none of account 1002's cart rows may remain afterwards.
        assertTrue(orders, orders.contains("\"message\":\"请尽快发货\"") && orders.contains("全棉府绸 40支") && orders.contains("\"finalPrice\":\"1250.00\"")
                && orders.contains("新港中路88号") && orders.contains("\"orderStatus\":\"wait_for_pay\""));
        assertFalse(server.records("cart"), server.records("cart").contains("\"accountId\":\"1002\""));
        assertTrue(screen(), hand.top() instanceof MyTradeListActivity);
        assertTrue(screen(), shows("全棉府绸 40支"));
    }

    /** From the start: two products put in the cart from their pages, one amount raised, one removed, the other ordered to the default address. */
    @Test
    public void productsCartedFromTheirPagesAreOrderedUnpaidToTheDefaultAddress() {
        signIn("lisi", "Buy2024pass");
        // Each product goes in through its page's cart button and sheet; the check passes on
        // either the toast or a cart record for that product.
        for (String id : new String[]{"3001", "3002"}) {
            open("/activity_product/detail", "id", id);
            hand.tap("ll_add_cart");
            hand.tap("sku_ok");
            assertTrue(hand.takeLog(), shows("已加入购物车") || server.records("cart").contains("\"productId\":\"" + id + "\""));
        }
        open(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        assertTrue(screen(), shows("全棉府绸 40支") && shows("弹力牛仔布 10安"));
        hand.tap("sku_plus"); // the first item, 全棉府绸: 2 metres, on its row
        assertTrue(screen(), hand.describe().contains("[sku_amount] \"2\""));
        hand.press("弹力牛仔布 10安"); // held down: the cart asks to remove it, and opens no product
        assertTrue(hand.takeLog(), hand.top() instanceof CartActivity);
        hand.tap("确定");
        assertFalse(screen(), shows("弹力牛仔布 10安"));
        hand.tap("checker_item");
        hand.tap("to_order");
        // 2 of 3001 at 12.50 each, as priced in the test above, gives 25.00; the address shown is
        // the default one, regions and street joined by spaces.
        assertTrue(screen(), shows("广东省 广州市 海珠区 新港中路88号") && shows("25.00"));
        hand.tap("place_order");
        assertTrue(screen(), hand.top() instanceof MyTradeListActivity);
        hand.tap("全棉府绸 40支");
        // Formatted from the device clock, so the order detail must show the date the order was
        // placed during this run.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(screen(), hand.find("btn_order_pay") != null && shows("李四") && shows("广东省 广州市 海珠区 新港中路88号") && shows(today) && shows("0.00"));
        String orders = server.records("order");
        // productNumber 2 is the amount after the single sku_plus tap.
        assertTrue(orders, orders.contains("\"finalPrice\":\"25.00\"") && orders.contains("\"productNumber\":\"2\""));
        assertFalse(server.records("cart"), server.records("cart").contains("\"accountId\":\"1002\""));
    }

    /** 拿样服务 on 全棉府绸 (its samples: 米样 5 元/米, 100 in stock; 色卡): the sheet opens on 米样, whose order is priced, bounded and named by its kind, takes its amount from the kind's stock and its cancel gives it back. */
    @Test
    public void aSampleOrderedFromTheProductsPageIsPricedByItsKind() {
        // This address record has no county, unlike the others in this class.
        String address = server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\",\"city\":\"广州市\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        String order = null;
        try {
            signIn("lisi", "Buy2024pass");
            open("/activity_product/detail", "id", "3001");
            assertTrue(screen(), shows("库存100"));
            hand.tap("rl_nayang");
            assertTrue(screen(), shows("米样") && shows("色卡") && shows("限售数量"));
            hand.type("sku_amount", "200"); // typed past its 100 in stock: the preview refuses it
            hand.tap("sku_ok");
            // The toast names the product and its stock of 100, which the typed 200 exceeds.
            assertTrue(screen(), hand.takeLog().contains("toast: 全棉府绸 40支的数量超出了库存（100）数"));
            hand.back();
            hand.tap("rl_nayang");
            hand.tap("sku_amount_plus"); // 2 米
            hand.tap("sku_ok");
            // 2 米 at 5.00 元/米 gives the ¥10.00 total.
            assertTrue(screen(), shows("类型:米样") && shows("5.00") && shows("元/米") && shows("¥10.00"));
            hand.tap("place_order");
            com.alibaba.fastjson.JSONArray orders = com.alibaba.fastjson.JSON.parseArray(server.records("order"));
            // The newest order is taken as the last element of the records, and its id is kept so
            // finally can remove it.
            order = orders.getJSONObject(orders.size() - 1).getString("orderId");
            assertTrue(server.records("order"), server.records("order").contains("\"goodsType\":\"meter\"") && server.records("order").contains("\"finalPrice\":\"10.00\""));
            assertTrue(screen(), hand.top() instanceof MyTradeListActivity);
            open("/activity_product/detail", "id", "3001"); // its 米样 less the 2 ordered
            // 100 less the 2 ordered; after the cancel below it must read 100 again.
            assertTrue(screen(), shows("库存98"));
            hand.back();
            hand.tap("全棉府绸 40支"); // its detail names its kind once
            assertTrue(screen(), shows("米样") && !shows("类型:米样"));
            hand.tap("btn_order_cancel");
            open("/activity_product/detail", "id", "3001");
            assertTrue(screen(), shows("库存100"));
        } finally {
            if (order != null) server.remove("order", order);
            server.remove("delivery", address);
            // The product's samples are written back to their starting values, 米样 at 5 per 米 with
            // 100 in stock and 色卡 at 8 per 张 with 50, so a failed run leaves no changed stock
            // behind.
            server.change("product", "3001", "{\"samples\":{\"meter\":{\"samplePrice\":\"5\",\"sampleUnit\":\"米\",\"sellCount\":\"10\",\"stockAmount\":\"100\"},"
                    + "\"color\":{\"samplePrice\":\"8\",\"sampleUnit\":\"张\",\"sellCount\":\"3\",\"stockAmount\":\"50\",\"freeFlag\":\"0\"}}}");
        }
    }

    /** A product priced by its specs, as the product form saves it: the spec picked on its sheet is carted at its own price. */
    @Test
    public void aSpecPickedOnTheProductsSheetIsCartedAtItsPrice() {
        // priceType 2 with two specs, 5kg包 at 20.00 with 100 in stock and 25kg包 at 90.00 with 40;
        // the product's stock of 140 is their sum.
        String id = server.add("product", "{\"title\":\"精梳棉纱 80支\",\"price\":\"20.00\",\"unit\":\"包\",\"companyId\":\"2001\",\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\",\"stock\":\"140\",\"priceType\":\"2\","
                + "\"skuMoneyList\":[{\"propertiesName\":\"7401:740101:包装:5kg包;\",\"skuPrice\":\"20.00\",\"skuStock\":\"100\"},{\"propertiesName\":\"7401:740102:包装:25kg包;\",\"skuPrice\":\"90.00\",\"skuStock\":\"40\"}]}");
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", id);
        hand.tap("ll_add_cart");
        assertTrue(screen(), shows("规格") && shows("5kg包"));
        hand.tap("25kg包");
        assertTrue(screen(), shows("90.00"));
        hand.tap("sku_ok");
        // normId 2 marks the second spec, 25kg包, in the cart record; the record is checked through
        // waitFor rather than once.
        assertTrue(server.records("cart"), waitFor(() -> server.records("cart").contains("\"normId\":\"2\"")));
        open(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        assertTrue(screen(), shows("精梳棉纱 80支") && shows("25kg包") && shows("90.00"));
    }

    /** A product priced by tiers (9.80 from 1, 8.60 from 100, 7.90 from 500): the cart, its amount raised and the order price it at the tier its amount reaches. */
    @Test
    public void aTierPricedItemIsPricedAtTheTierItsAmountReaches() {
        // priceType 1 with three tiers, each applying from its count upward.
        String id = server.add("product", "{\"title\":\"全棉斜纹 21支\",\"price\":\"7.90\",\"unit\":\"米\",\"companyId\":\"2001\",\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\",\"stock\":\"5000\",\"priceType\":\"1\","
                + "\"countMoneyList\":[{\"count\":\"1\",\"price\":\"9.80\"},{\"count\":\"100\",\"price\":\"8.60\"},{\"count\":\"500\",\"price\":\"7.90\"}]}");
        // 99 sits one below the 100 tier, so a single sku_plus tap crosses it.
        server.add("cart", "{\"accountId\":\"1002\",\"productId\":\"" + id + "\",\"normId\":\"\",\"productNum\":\"99\"}");
        server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\","
                + "\"city\":\"广州市\",\"county\":\"海珠区\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        signIn("lisi", "Buy2024pass");
        open(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        hand.tap("checker_item");
        // 99 × 9.80 = 970.20.
        assertTrue(screen(), shows("9.80") && shows("970.20"));
        hand.tap("sku_plus"); // 100 米: the second tier
        // 100 × 8.60 = 860.00; confirmation and the saved order must keep this tier price.
        assertTrue(screen(), shows("8.60") && shows("860.00"));
        hand.tap("to_order");
        assertTrue(screen(), shows("全棉斜纹 21支") && shows("860.00"));
        hand.tap("place_order");
        assertTrue(server.records("order"), server.records("order").contains("\"finalPrice\":\"860.00\""));
    }

    /** A product sent at the buyer's cost (买家承担) with 全国快递 首件10元: 确认订单, the order and its detail charge the template's 10.00, its total with it. */
    @Test
    public void aProductSentAtTheBuyersCostIsChargedItsTemplatesFee() {
        // freightType 2 with template 7301 puts the shipping on the buyer.
        String id = server.add("product", "{\"title\":\"涤纶春亚纺 190T\",\"price\":\"3.00\",\"unit\":\"米\",\"companyId\":\"2001\",\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\",\"stock\":\"5000\","
                + "\"freightType\":\"2\",\"deliveryTempId\":\"7301\"}");
        String cart = server.add("cart", "{\"accountId\":\"1002\",\"productId\":\"" + id + "\",\"normId\":\"\",\"productNum\":\"100\"}");
        String address = server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\",\"city\":\"广州市\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        String order = null;
        try {
            signIn("lisi", "Buy2024pass");
            open(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
            hand.tap("checker_item");
            hand.tap("to_order");
            // 100 × 3.00 = 300.00, plus the 10.00 fee, gives 310.00.
            assertTrue(screen(), shows("（运费：10.00元）") && shows("¥310.00"));
            hand.tap("place_order");
            // The order is found by its productId; when none matches, an empty object is used
            // instead, whose null orderId makes finally skip removing an order.
            com.alibaba.fastjson.JSONObject made = com.alibaba.fastjson.JSON.parseArray(server.records("order")).stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                    .filter(o -> o.toJSONString().contains("\"productId\":\"" + id + "\"")).findFirst().orElse(new com.alibaba.fastjson.JSONObject());
            order = made.getString("orderId");
            assertTrue(made.toJSONString(), "10.00".equals(made.getString("shipping")) && "310.00".equals(made.getString("finalPrice")));
            hand.tap("涤纶春亚纺 190T");
            // The detail shows the fee in tv_deliver_price and the same 310.00 total.
            assertTrue(screen(), screen().contains("[tv_deliver_price] \"¥10.00\"") && shows("¥310.00"));
        } finally {
            if (order != null) server.remove("order", order);
            server.remove("delivery", address);
            server.remove("product", id);
            server.remove("cart", cart);
        }
    }

    @Test
    public void orderWithoutAnAddressIsRefused() {
        // A cart row for account 1001, the seller's account, with no delivery record seeded for
        // it.
        server.add("cart", "{\"accountId\":\"1001\",\"productId\":\"3003\",\"normId\":\"\",\"productNum\":\"50\"}");
        signInSeller(); // buying from another shop, with no address of his own
        confirmFromCart();
        assertTrue(screen(), shows("雪纺印花 75D") && shows("340.00"));
        // The receiver chooser is shown in place of an address.
        assertTrue(screen(), hand.find("ll_choose_receiver") != null);
        // Taken once before the tap and its result dropped, so the message checked below comes
        // from the log taken after place_order.
        hand.takeLog();
        hand.tap("place_order");
        String log = hand.takeLog();
        assertTrue(log, log.contains("收货地址不能为空"));
        // No order for this product may reach the server.
        assertFalse(server.records("order"), server.records("order").contains("雪纺印花 75D"));
    }
}
