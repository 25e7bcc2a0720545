package com.midarel.pro.ui.add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.midarel.tnc.AppHand;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seller's hand on the add-product screen (ProductPostActivity / AddProductFragment). */
public final class PostForm {

    private PostForm() {
    }

    /** The screen by its route, the yarn category, title, price and stock. */
    public static void fillYarn(AppHand hand, String title) {
        hand.go("/activity_product/add");
        hand.tap("ll_cate");
        hand.tap("纱线");
        hand.tap("全部");
        hand.tap("ok_btn");
        assertTrue(hand.describe(), hand.describe().contains("纱线-棉纱"));
        hand.type("et_title", title);
        hand.type("et_price", "18.80");
        hand.type("et_stock", "300");
    }

    /** As fillYarn, with a picture from the gallery (the main picture that publishing needs). */
    public static void fillNewYarn(AppHand hand, String title) throws IOException {
        fillYarn(hand, title);
        hand.tap("img_add");
        hand.tap("相册");
        pickFromGallery(hand, 8001);
        hand.tap("tvComplate"); // the crop screen
    }

    /** The gallery (outside the app) answers the picker's request with one picture. */
    public static void pickFromGallery(AppHand hand, int requestCode) throws IOException {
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
