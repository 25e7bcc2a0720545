package com.midarel.pro.ui.add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.midarel.pro.ShopTestBase;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductPostTest extends ShopTestBase {

    @Test
    public void aProductAddedIsInMyListAndItsDetail() throws IOException {
        signInSeller();
        fillNewYarn("精梳棉纱 32支");
        hand.tap("confirm");
        String log = hand.takeLog();
        assertTrue(log, log.contains("产品发布成功"));
        String held = server.records("product");
        assertTrue(held, held.contains("\"title\":\"精梳棉纱 32支\"") && held.contains("\"price\":\"18.80\""));

        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        String s = screen();
        assertTrue(s, s.contains("精梳棉纱 32支") && s.contains("¥18.80/米"));
        hand.tap("rl_item_main"); // the newest first
        s = screen();
        assertTrue(s + hand.takeLog(), s.contains("产品名称: 精梳棉纱 32支"));
    }

    @Test
    public void aForbiddenWordInTheTitleIsShownBeforeAnythingIsSaved() throws IOException {
        signInSeller();
        fillNewYarn("第一棉纱");
        hand.tap("confirm");
        assertTrue(screen(), screen().contains("存在违禁词"));
        assertFalse(server.records("product").contains("第一棉纱"));
    }

    /** The add-product screen by its route, a yarn category, title, price, stock and a picture from the gallery. */
    private void fillNewYarn(String title) throws IOException {
        open("/activity_product/add");
        hand.tap("ll_cate");
        hand.tap("纱线");
        hand.tap("全部");
        hand.tap("ok_btn");
        assertTrue(screen(), screen().contains("纱线-棉纱"));
        hand.type("et_title", title);
        hand.type("et_price", "18.80");
        hand.type("et_stock", "300");
        hand.tap("img_add");
        hand.tap("相册");
        pickFromGallery(8001);
        hand.tap("tvComplate"); // the crop screen
    }

    /** The gallery (outside the app) answers the picker's request with one picture. */
    private void pickFromGallery(int requestCode) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "yarn.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        Intent data = new Intent();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(f));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        data.putParcelableArrayListExtra("extra_result_selection", uris);
        data.putStringArrayListExtra("extra_result_selection_path", paths);
        shadowOf(hand.top()).callOnActivityResult(requestCode, Activity.RESULT_OK, data);
        hand.settle();
    }
}
