package com.midarel.pro.ui.add;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.cn.elvilix.R;
import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The add-product form's own pages: keywords, tier prices, the description, the freight template and the properties set there are on the published product. */
public class ProductFormPagesTest extends ShopTestBase {

    @Test
    public void keywordsTierPricesAndTheDescriptionSetInTheFormsPagesAreOnThePublishedProduct() throws IOException {
        signInSeller();
        PostForm.fillNewYarn(hand, "精梳棉纱 40支");

        hand.tap("ll_pro_keyword");
        hand.type(in("NewProAddKeywordFragment", "et_keyword").get(0), "精梳#纯棉");
        tapIn("NewProAddKeywordFragment", "confirm");
        assertTrue(screen(), screen().contains("精梳,纯棉"));

        hand.tap("tv_price_set");
        hand.type(in("ProductPriceFragment", "et_stock").get(0), "800");
        hand.type(in("ProductPriceFragment", "amount").get(0), "100");
        hand.type(in("ProductPriceFragment", "price").get(0), "16.50");
        tapIn("ProductPriceFragment", "ll_add");
        hand.type(in("ProductPriceFragment", "amount").get(1), "50");
        hand.type(in("ProductPriceFragment", "price").get(1), "15.00");
        tapIn("ProductPriceFragment", "confirm");
        assertTrue(hand.takeLog().contains("请逐级提高数量~")); // a tier's amount must be above the one before
        hand.type(in("ProductPriceFragment", "amount").get(1), "500");
        tapIn("ProductPriceFragment", "confirm");
        assertTrue(screen(), screen().contains("查看阶梯价") && screen().contains("\"800\""));

        hand.tap("ll_pro_detail");
        hand.type(in("ProPicAndTextDetailFragment", "et").get(0), "条干均匀，少棉结");
        tapIn("ProPicAndTextDetailFragment", "tv_ok");

        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 40支"));
        String held = server.records("product");
        assertTrue(held, held.contains("\"keyword\":\"精梳|纯棉\"") && held.contains("\"count\":\"500\""));
        assertTrue(held, held.contains("\"price\":\"15.00\"") && held.contains("\"stock\":\"800\""));
        assertTrue(held, held.contains("条干均匀，少棉结"));
    }

    /** 常用关键词 are the keywords of the seller's own products; 推荐关键词 the known keywords that the title holds. */
    @Test
    public void theKeywordPageOffersTheSellersOwnKeywordsAndTheKnownOnesTheTitleHolds() {
        signInSeller(); // his products' keywords (全棉|府绸, 牛仔|弹力) and the searched words (牛仔布, 雪纺...) are in the server's first data
        PostForm.fillYarn(hand, "高弹天丝牛仔布");
        hand.tap("ll_pro_keyword");
        View often = in("NewProAddKeywordFragment", "use_often").get(0);
        assertTrue(screen(), showsIn(often, "#府绸") && !showsIn(often, "#雪纺"));
        View recommended = in("NewProAddKeywordFragment", "lv").get(0);
        assertTrue(screen(), waitFor(() -> showsIn(recommended, "牛仔布")));
    }

    @Test
    public void aBuyerPaidFreightNeedsATemplateAndTheOnePickedIsOnTheProductAndItsEditing() throws IOException {
        signInSeller(); // the seller's templates, set up on the web, are in the server's first data
        PostForm.fillNewYarn(hand, "精梳棉纱 50支");
        hand.tap("rl_more"); // 更多设置
        hand.tap("ll_delivery_type");
        hand.tap("买家承担");
        hand.tap("confirm");
        assertTrue(hand.takeLog().contains("请选择物流模板~"));

        hand.tap("ll_delivery_temp");
        hand.tap("全国快递 首件10元");
        tapIn("ProDeliveryTempFragment", "tv_confirm");
        assertTrue(screen(), screen().contains("全国快递 首件10元"));
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 50支"));
        String held = server.records("product");
        assertTrue(held, held.contains("\"freightType\":\"2\"") && held.contains("\"deliveryTempId\":\"7301\""));
        open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.midarel.pro.ui.my.MyProAndPatternListActivity.class));
        hand.tap("tv_edit"); // editing it, the row shows the template by its name
        hand.tap("rl_more");
        assertTrue(screen(), screen().contains("[tv_delivery_temp] \"全国快递 首件10元\""));
    }

    @Test
    public void aPropertyValuePickedInThePropertiesPageIsOnTheProduct() throws IOException {
        // the yarn category's property, as the server's keeper sets it up
        server.add("prop", "{\"cateId\":\"10201\",\"propName\":\"支数\",\"propType\":\"optional\",\"required\":\"1\",\"isSaleProp\":\"0\","
                + "\"propList\":[{\"propVid\":\"50101\",\"propValue\":\"32S\"},{\"propVid\":\"50102\",\"propValue\":\"40S\"}]}");
        signInSeller();
        PostForm.fillNewYarn(hand, "精梳棉纱 60支");
        hand.tap("ll_props");
        tapIn("ProductPropFragment", "tv_confirm");
        assertTrue(hand.takeLog().contains("请填写必填属性~"));
        hand.tap("支数");
        hand.tap("40S");
        hand.tap("tv_confirm"); // the value picker's
        tapIn("ProductPropFragment", "tv_confirm");
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 60支"));
        String held = server.records("product");
        assertTrue(held, held.contains("40S") && !held.contains("32S"));
    }

    /** A fabric's 产品属性 are its category's (全棉面料: 编织方式, 用途), and the value picked is on the product, where the buyer's 分类 chip finds it. */
    @Test
    public void aFabricsOwnPropertiesAreOfferedAndThePickedValueFindsIt() throws IOException {
        signInSeller();
        PostForm.fillNew(hand, "面料", "全棉斜纹 40支", "16.00", "500"); // 全棉面料 (全部)
        assertTrue(screen(), screen().contains("[tv_cate] \"面料-全棉面料\""));
        hand.tap("ll_props");
        assertTrue(screen(), screen().contains("[tv_num_total] \"/2\"")); // its category's two, not every category's
        hand.tap("编织方式");
        hand.tap("梭织");
        hand.tap("tv_confirm"); // the value picker's
        tapIn("ProductPropFragment", "tv_confirm");
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("全棉斜纹 40支"));
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_main/main");
        hand.tap("分类");
        assertTrue(screen(), waitFor(() -> shows("编织方式")));
        hand.tap("梭织");
        hand.tap("btn_ok");
        assertTrue(screen(), waitFor(() -> shows("全棉斜纹 40支")));
    }

    @Test
    public void specsPickedWithTheirPricesAndStockAreOnThePublishedProduct() throws IOException {
        signInSeller(); // the yarn category's sale property (包装) is in the server's first data
        PostForm.fillNewYarn(hand, "精梳棉纱 80支");
        hand.tap("tv_price_set"); // tier prices first: the specs' prices replace them
        hand.type(in("ProductPriceFragment", "et_stock").get(0), "800");
        hand.type(in("ProductPriceFragment", "amount").get(0), "100");
        hand.type(in("ProductPriceFragment", "price").get(0), "16.50");
        tapIn("ProductPriceFragment", "confirm");
        hand.tap("ll_prop_sku");
        assertTrue(screen(), screen().contains("[tv_sku_1] \"规格\"")); // named as the buyer's order sheet and cart read it
        tapIn("ProductSkuPropFragment", "confirm");
        assertTrue(hand.takeLog().contains("请选择必填属性")); // no spec picked
        hand.tap("5kg包");
        hand.tap("25kg包");
        hand.tap(in("ProductSkuPropFragment", "tv_price").get(0));
        hand.settle();
        hand.type("et_price", "20.00");
        hand.type("et_stock", "100");
        hand.tap("img_next");
        hand.type("et_price", "90.00");
        hand.type("et_stock", "40");
        hand.tap("tv_confirm");
        tapIn("ProductSkuPropFragment", "confirm");
        assertTrue(screen(), shows("您已设置阶梯价，点击确定后将以规格报价为准"));
        hand.tap("确定");
        assertTrue(screen(), screen().contains("2个规格"));

        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 80支"));
        String held = server.records("product");
        assertTrue(held, held.contains("5kg包") && held.contains("25kg包") && held.contains("90.00") && held.contains("\"priceType\":\"2\""));
        assertFalse(held, held.contains("16.50"));
        assertTrue(held, held.contains("\"price\":\"20.00\"")); // its lowest spec price

        // my products show its price, its detail its specs' prices; the buyer's home its price, its tabs answering
        open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.midarel.pro.ui.my.MyProAndPatternListActivity.class));
        assertTrue(screen(), shows("¥20.00") && !shows("暂无价格"));
        hand.tap("rl_item_main");
        String s = screen();
        assertTrue(s + hand.takeLog(), s.contains("产品名称: 精梳棉纱 80支") && s.contains("5kg包") && s.contains("¥90.00"));
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_main/main");
        assertTrue(screen(), waitFor(() -> shows("精梳棉纱 80支")));
        hand.tap("分类");
        assertTrue(screen(), waitFor(() -> shows("纱线")));
        hand.tap("我的");
        assertTrue(screen() + hand.takeLog(), waitFor(() -> shows("我的收藏")));
    }

    @Test
    public void aFabricsColourAndWidthReadAlikeOnTheSpecPageTheBuyersSheetAndTheCart() throws IOException {
        signInSeller(); // the cotton fabrics' sale properties (颜色, 规格) are in the server's first data
        PostForm.fillNew(hand, "面料", "全棉府绸 60支", "15.00", "300"); // 全棉面料 (全部)
        hand.tap("ll_prop_sku");
        assertTrue(screen(), screen().contains("[tv_sku_1] \"颜色\"") && screen().contains("[tv_sku_2] \"规格\""));
        hand.tap("tv_choose_color");
        hand.tap("藏青");
        hand.tap("tv_sure");
        hand.tap("160cm");
        hand.tap(in("ProductSkuPropFragment", "tv_price").get(0));
        hand.settle();
        hand.type("et_price", "15.00");
        hand.type("et_stock", "300");
        hand.tap("tv_confirm");
        tapIn("ProductSkuPropFragment", "confirm");
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("全棉府绸 60支"));
        String id = null;
        for (Object o : com.alibaba.fastjson.JSONArray.parseArray(server.records("product"))) {
            if ("全棉府绸 60支".equals(((com.alibaba.fastjson.JSONObject) o).getString("title"))) id = ((com.alibaba.fastjson.JSONObject) o).getString("productId");
        }

        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", id);
        hand.tap("ll_add_cart");
        assertTrue(screen(), showsIn(hand.find("list_type_01"), "藏青") && showsIn(hand.find("list_type_02"), "160cm")); // the sheet's 颜色 and 规格 rows
        hand.tap("藏青");
        hand.tap("160cm");
        hand.tap("sku_ok");
        String pid = id;
        waitFor(() -> server.records("cart").contains("\"productId\":\"" + pid + "\""));
        open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.brilaria.base.ui.cart.CartActivity.class));
        assertTrue(screen(), shows("全棉府绸 60支") && shows("颜色:藏青") && shows("规格:160cm"));
    }

    @Test
    public void aGreigeProductsNameAndItsWeavesPropertiesAreOnThePublishedProduct() throws IOException {
        signInSeller();
        PostForm.fillNew(hand, "坯布", "全棉汗布 40支", "22.00", "600");
        hand.tap("ll_props");
        tapIn("ProductPbPropFragment", "tv_confirm");
        assertTrue(hand.takeLog().contains("请选择品名~"));
        hand.tap("rl_p_name");
        hand.tap("全棉汗布");
        hand.tap("tv_confirm"); // the name picker's
        String s = screen();
        assertTrue(s, s.contains("针织") && s.contains("棉100%") && s.contains("组织")); // the weave's properties, the name's own filled in
        tapIn("ProductPbPropFragment", "tv_confirm");
        assertTrue(hand.takeLog().contains("请填写必填属性~"));
        hand.type(in("ProductPbPropFragment", "et_value").get(1), "180g/m²");
        hand.type(in("ProductPbPropFragment", "et_value").get(2), "170cm");
        hand.tap("组织");
        hand.tap("汗布");
        hand.tap("tv_confirm"); // the value picker's
        tapIn("ProductPbPropFragment", "tv_confirm");

        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("全棉汗布 40支"));
        String held = server.records("product");
        assertTrue(held, held.contains("85:301:品名:全棉汗布") && held.contains("12:1011:编织方式:针织"));
        assertTrue(held, held.contains("棉100%") && held.contains("180g/m²") && held.contains("170cm") && held.contains("汗布"));
    }

    /** The photo of a product published here is where the app reads it by size: the chat's product picker and the buyer's order sheet. */
    @Test
    public void thePhotoOfAPublishedProductIsOnTheChatsPickerAndTheOrderSheet() throws IOException {
        signInSeller();
        PostForm.fillYarn(hand, "精梳棉纱 30支");
        hand.photo(plainPicture("red.png", Color.RED));
        hand.tap("img_add");
        hand.tap("相册");
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 30支"));
        open("/activity_product/pro_im_list");
        View row = (View) hand.find("精梳棉纱 30支").getParent().getParent();
        assertTrue(screen(), red(row.findViewById(R.id.img_pro)));
        String id = "";
        for (Object o : com.alibaba.fastjson.JSON.parseArray(server.records("product"))) {
            if ("精梳棉纱 30支".equals(((com.alibaba.fastjson.JSONObject) o).getString("title"))) id = ((com.alibaba.fastjson.JSONObject) o).getString("productId");
        }
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", id);
        hand.tap("ll_add_cart");
        assertTrue(screen(), red(hand.find("thumb_image")));
    }

    /** The views with that id in a page (fragment) of the form, in order. */
    private List<View> in(String page, String id) {
        View root = ((FragmentActivity) hand.top()).getSupportFragmentManager().findFragmentByTag(page).getView();
        int want = root.getResources().getIdentifier(id, "id", hand.top().getPackageName());
        List<View> out = new ArrayList<>();
        collect(root, want, out);
        hand.settle();
        return out;
    }

    private void tapIn(String page, String id) {
        hand.tap(in(page, id).get(0));
        hand.settle();
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
