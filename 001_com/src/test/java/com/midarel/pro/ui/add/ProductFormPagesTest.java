package com.midarel.pro.ui.add;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The add-product form's own pages: keywords, tier prices, the description, the freight template and the properties set there are on the published product. */
public class ProductFormPagesTest extends ShopTestBase {

    @Test
    public void keywordsTierPricesAndTheDescriptionSetInTheFormsPagesAreOnThePublishedProduct() throws IOException {
        signInSeller();
        PostForm.fillNewYarn(hand, "精梳棉纱 40支");

        hand.tap("ll_pro_keyword");
        ((TextView) in("NewProAddKeywordFragment", "et_keyword").get(0)).setText("精梳#纯棉");
        tapIn("NewProAddKeywordFragment", "confirm");
        assertTrue(screen(), screen().contains("精梳,纯棉"));

        hand.tap("tv_price_set");
        ((TextView) in("ProductPriceFragment", "et_stock").get(0)).setText("800");
        ((TextView) in("ProductPriceFragment", "amount").get(0)).setText("100");
        ((TextView) in("ProductPriceFragment", "price").get(0)).setText("16.50");
        tapIn("ProductPriceFragment", "ll_add");
        ((TextView) in("ProductPriceFragment", "amount").get(1)).setText("50");
        ((TextView) in("ProductPriceFragment", "price").get(1)).setText("15.00");
        tapIn("ProductPriceFragment", "confirm");
        assertTrue(hand.takeLog().contains("请逐级提高数量~")); // a tier's amount must be above the one before
        ((TextView) in("ProductPriceFragment", "amount").get(1)).setText("500");
        tapIn("ProductPriceFragment", "confirm");
        assertTrue(screen(), screen().contains("查看阶梯价") && screen().contains("\"800\""));

        hand.tap("ll_pro_detail");
        ((TextView) in("ProPicAndTextDetailFragment", "et").get(0)).setText("条干均匀，少棉结");
        tapIn("ProPicAndTextDetailFragment", "tv_ok");

        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 40支"));
        String held = server.records("product");
        assertTrue(held, held.contains("\"keyword\":\"精梳|纯棉\"") && held.contains("\"count\":\"500\""));
        assertTrue(held, held.contains("\"price\":\"15.00\"") && held.contains("\"stock\":\"800\""));
        assertTrue(held, held.contains("条干均匀，少棉结"));
    }

    @Test
    public void aBuyerPaidFreightNeedsATemplateAndTheOnePickedIsOnTheProduct() throws IOException {
        String template = server.add("template", "{\"templateName\":\"江浙沪包邮\",\"accountId\":\"1001\"}"); // set up on the web
        signInSeller();
        PostForm.fillNewYarn(hand, "精梳棉纱 50支");
        hand.tap("ll_delivery_type");
        hand.tap("买家承担");
        hand.tap("confirm");
        assertTrue(hand.takeLog().contains("请选择物流模板~"));

        hand.tap("ll_delivery_temp");
        hand.tap("江浙沪包邮");
        tapIn("ProDeliveryTempFragment", "tv_confirm");
        assertTrue(screen(), screen().contains("江浙沪包邮"));
        hand.tap("confirm");
        waitFor(() -> server.records("product").contains("精梳棉纱 50支"));
        String held = server.records("product");
        assertTrue(held, held.contains("\"freightType\":\"2\"") && held.contains("\"deliveryTempId\":\"" + template + "\""));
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
        in(page, id).get(0).performClick();
        hand.settle();
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
