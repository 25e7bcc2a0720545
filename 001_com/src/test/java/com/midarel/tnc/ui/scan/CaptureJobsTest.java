package com.midarel.tnc.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.midarel.lib.AppJobTest;
import com.midarel.pro.ui.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;

/**
 * The camera scan screen: the camera is a device, so the picture it would see is decoded with
 * ZXing as its decode thread does, and the result handed to the screen.
 */
public class CaptureJobsTest extends AppJobTest {

    @Test
    public void aProductsBarCodeOpensTheProduct() throws Exception {
        MipcaActivityCapture capture = open();
        capture.handleDecode(decode(picture("692000003001", BarcodeFormat.EAN_13)), null);
        hand.settle();

        assertEquals(hand.takeLog(), ProductDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "全棉府绸 40支"));
    }

    @Test
    public void aCodeOfNoProductOrShopIsRefused() throws Exception {
        MipcaActivityCapture capture = open();
        capture.handleDecode(decode(picture("https://elsewhere.example/x", BarcodeFormat.QR_CODE)), null);
        hand.settle();

        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 不是有效的产品或商铺二维码"));
        assertTrue(log, log.contains("close " + MipcaActivityCapture.class.getName()));

        // a products page that is no product's is refused as well
        open().handleDecode(decode(picture("https://m.textile-a.example/products/list.htm", BarcodeFormat.QR_CODE)), null);
        hand.settle();
        log = hand.takeLog();
        assertTrue(log, log.contains("toast: 不是有效的产品或商铺二维码") && log.contains("close " + MipcaActivityCapture.class.getName()));
    }

    /** A retail bar code of 692 whose ten digits after it pass an int's range opens the product page as the shorter ones do. */
    @Test
    public void aLongRetailBarCodeOpensTheProductPage() throws Exception {
        open().handleDecode(decode(picture("692345678901", BarcodeFormat.EAN_13)), null);
        hand.settle();

        assertEquals(hand.takeLog(), ProductDetailActivity.class, hand.top().getClass());
    }

    private MipcaActivityCapture open() {
        // the beep it plays on a decode: Robolectric's player plays what it is told the sound is
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), MipcaActivityCapture.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        return (MipcaActivityCapture) hand.top();
    }

    private static BufferedImage picture(String text, BarcodeFormat format) throws Exception {
        BitMatrix m = new MultiFormatWriter().encode(text, format, 400, format == BarcodeFormat.QR_CODE ? 400 : 160);
        BufferedImage img = new BufferedImage(m.getWidth() + 40, m.getHeight() + 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                boolean dark = x >= 20 && y >= 20 && x < m.getWidth() + 20 && y < m.getHeight() + 20 && m.get(x - 20, y - 20);
                img.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        return img;
    }

    private static Result decode(BufferedImage img) throws Exception {
        int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels))));
    }
}
