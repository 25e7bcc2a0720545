/*
 * Drives the album path of the scan screens under Robolectric. A QR picture is made with ZXing's
 * QRCodeWriter, written to a temporary PNG, and its file Uri reaches the screen either as a
 * Matisse selection result or as the newest picture of the phone's gallery. Each test then checks
 * what ends on top: a product detail screen for a product detail URL, a shop screen for a company
 * URL, or the refusal toast for any other text. Every pick needs a freshly started and settled
 * scan screen, because pick taps the album button on whatever is on top.
 */
package com.midarel.tnc.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.midarel.lib.AppJobTest;
import com.midarel.pro.ui.ProductDetailActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** The scan screen reading a code from a picture of the album. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobsTest extends AppJobTest {

    @Test
    public void aProductsQrCodeOpensTheProduct() throws Exception {
        // The NEW_TASK flag is needed because the screen is started from the application context,
        // not from an activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        // Kept so the Matisse result can be delivered to this very activity through its shadow.
        Activity scan = hand.top();
        pick(scan, qrPicture("https://m.textile-a.example/products/detail-3001.htm"));

        assertEquals(hand.takeLog(), ProductDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "全棉府绸 40支"));
    }

    @Test
    public void aCodeOfNoProductOrShopIsRefused() throws Exception {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        pick(hand.top(), qrPicture("https://elsewhere.example/x"));

        assertTrue(hand.takeLog().contains("toast: 不是有效的产品或商铺二维码"));

        // a products page that is no product's is refused as well
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // A fresh scan screen is started for the second code, so this pick does not depend on what
        // the first refusal left on top.
        hand.settle();
        // This URL is on the product host but is a list page with no product id, so it must get
        // the same refusal toast.
        pick(hand.top(), qrPicture("https://m.textile-a.example/products/list.htm"));
        assertTrue(hand.takeLog().contains("toast: 不是有效的产品或商铺二维码"));
    }

    /** 扫一扫 on the home, then 相册: the newest picture of the phone's gallery, a product's (then a shop's) QR code, opens that product (shop). */
    @Test
    public void theHomesScanOpensTheProductOfTheAlbumsQrPicture() throws Exception {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        hand.tap("iv_scan");
        hand.tap("我知道了");
        hand.answer(true);
        // Pictures are added oldest first: the unrelated code goes in before the product's, so the
        // product's is the newest and the one the album tap must read.
        hand.photo(qrPicture("https://elsewhere.example/x").getPath());
        hand.photo(qrPicture("https://m.elvilix.com.cn/products/detail-3003.htm").getPath()); // a code ZXing's finder misses
        hand.tap("相册");

        assertEquals(hand.takeLog(), ProductDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "雪纺印花 75D"));

        // then a shop's QR code: that shop opens, not an empty one
        hand.back();
        // Added before the scan is reopened, so the shop's code is now the newest picture.
        hand.photo(qrPicture("https://m.elvilix.com.cn/company/d2002/?data=2002").getPath());
        hand.tap("iv_scan");
        hand.tap("相册");
        assertTrue(hand.describe() + hand.takeLog(), shows(hand.top(), "广州锦绣布行") && hand.top().getClass().getSimpleName().equals("CompanyDetailActivity"));
    }

    /** The user picks this picture in the album the scan screen opens. */
    private void pick(Activity scan, Uri picture) {
        hand.tap("相册");
        Intent result = new Intent();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(picture);
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        // Answers the activity request the album tap made toward MatisseActivity, so the screen
        // receives RESULT_OK with a one-item Uri list under Matisse's selection key.
        shadowOf(scan).receiveResult(new Intent(scan, com.zhihu.matisse.ui.MatisseActivity.class), Activity.RESULT_OK, result);
        hand.settle();
    }

    private static Uri qrPicture(String text) throws Exception {
        // The picture is exactly the 300 by 300 matrix, with no extra margin drawn around it.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // A real file is needed because the screen is given a file Uri; deleteOnExit removes it
        // when the test JVM ends.
        File f = File.createTempFile("scan-qr", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }
}
