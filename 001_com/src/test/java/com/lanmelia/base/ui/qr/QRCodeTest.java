/*
 * Checks the QR code screen opened with a shop's id, title and page url: the drawn code must carry
 * the shop, and the poster dialog must share a poster, or refuse until one is picked from the
 * album and cropped. openQrCode signs the seller in and opens the screen with the extras all three
 * tests share.
 */
package com.lanmelia.base.ui.qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

/** The code is read back from the drawn picture, so the pictures are drawn for real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeTest extends CompanyTestBase {

    private void openQrCode() {
        signInSeller();
        // The url's d2001 part is what the text read back from the drawn code is later checked
        // for.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class);
        // as the mine tab's QR code button opens it
        i.putExtra("id", "2001");
        i.putExtra("title", "绍兴华纺织造有限公司");
        i.putExtra("url", "https://m.textile-market.example/company/d2001/?data=2001");
        open(i);
    }

    @Test
    public void shopQrCodeCarriesItsCompany() throws Exception {
        openQrCode();
        assertTrue(screen(), shows("绍兴华纺织造有限公司"));
        ImageView qr = (ImageView) onPage("img_qr_code");
        assertTrue(screen(), qr.getDrawable() != null);
        String text = qrText(qr);
        assertTrue(text, text.contains("d2001"));
    }

    @Test
    public void posterOfTheShopIsSharedFromItsDialog() {
        // The company's poster url is set before the screen opens, so its dialog has a poster to
        // draw.
        server.change("company", "2001", "{\"compXxiangImg\":\"https://img.example/poster/2001.jpg\"}");
        openQrCode();
        hand.tap("tv_share_img");
        assertTrue(screen(), shows("主营产品\n全棉布,牛仔布,色织布"));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.midarel.lib.utils.CommonUtils.getImagePermissions());
        hand.tap("tv_share");
        assertTrue(screen(), shows("朋友圈") && shows("btn_share_cancel")); // the share panel, with the poster drawn
    }

    @Test
    public void posterIsRefusedUntilOneIsPickedFromTheAlbum() throws Exception {
        // An empty poster url makes the share tap refuse with the toast checked below.
        server.change("company", "2001", "{\"compXxiangImg\":\"\"}");
        openQrCode();
        // Drains the log so the next check sees only what the first tap logged.
        hand.takeLog();
        hand.tap("tv_share_img");
        assertTrue(hand.takeLog().contains("请上传海报图片~"));

        java.io.File picture = new java.io.File(hand.top().getCacheDir(), "poster.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // Writes a real 400 by 300 JPEG so the album pick has a file to hand back.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        hand.photo(picture.getPath());
        hand.tap("rl_add");
        hand.tap("相册");
        hand.tap("tv_agree");
        hand.answer(true); // the album answers the picture, the crop screen its square
        ImageView poster = (ImageView) onPage("img_xx");
        assertTrue(screen(), poster != null && poster.isShown() && poster.getDrawable() != null);
        hand.tap("tv_share_img");
        String log = hand.takeLog();
        assertTrue(log + screen(), !log.contains("请上传海报图片~") && shows("img_close")); // the poster's dialog
    }
}
