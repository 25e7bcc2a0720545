package com.midarel.pro.ui.add;

import android.graphics.Bitmap;

import com.midarel.tnc.AppHand;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertTrue;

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
        pickFromGallery(hand);
        hand.tap("tvComplate"); // the crop screen
    }

    /** The screen by its route, a category's 全部, title, price and stock, and a picture from the gallery. */
    public static void fillNew(AppHand hand, String category, String title, String price, String stock) throws IOException {
        hand.go("/activity_product/add");
        hand.tap("ll_cate");
        hand.tap(category);
        hand.tap("全部");
        hand.tap("ok_btn");
        hand.type("et_title", title);
        hand.type("et_price", price);
        hand.type("et_stock", stock);
        hand.tap("img_add");
        hand.tap("相册");
        pickFromGallery(hand);
        hand.tap("tvComplate");
    }

    /** The phone holds one picture; the user agrees to the app's note, allows the system's prompt and the gallery gives it. */
    public static void pickFromGallery(AppHand hand) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "yarn.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        hand.photo(f.getPath());
        hand.tap("tv_agree");
        hand.answer(true);
    }
}
