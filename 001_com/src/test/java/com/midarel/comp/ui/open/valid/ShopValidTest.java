package com.midarel.comp.ui.open.valid;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.midarel.comp.CompanyTestBase;
import com.midarel.lib.ui.gallery.DeviceImages;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's verifications, opened as the shop's opening progress opens them once a verification is on record. */
public class ShopValidTest extends CompanyTestBase {

    @Test
    public void licenceWithoutItsPhotoIsRefused() {
        signIn("chenliu", "Chen2024pass"); // a shop with no certification on record
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessValidActivity.class);
        i.putExtra("compNature", "2");
        i.putExtra("hasValid", true);
        open(i);
        hand.type("et_comp_name", "绍兴华纺织造有限公司");
        hand.type("et_num", "91330621MA2BXXXX1K");
        hand.type("et_fr", "张三");
        hand.takeLog();
        hand.tap("finish_btn");
        assertTrue(hand.takeLog().contains("请选择营业执照图片"));
        assertTrue(server.records("company"), !server.records("company").contains("91330621MA2BXXXX1K"));
    }

    @Test
    public void holdPhotoPickedFromThePhoneStillNeedsTheIdCard() throws Exception {
        DeviceImages phone = DeviceImages.install();
        phone.add(picture("IMG_0101.jpg"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.midarel.lib.utils.CommonUtils.getImageVideoPermissions());
        signInSeller();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonValidStepOneActivity.class);
        i.putExtra("openValid", false);
        i.putExtra("compNature", "1");
        i.putExtra("hasValid", true);
        open(i);
        hand.tap("rl_cert_type");
        hand.tap("手持证件照");
        hand.tap("iv_hold");
        hand.tap("tv_agree"); // the app's word on the permissions it asks
        hand.tap("tvComplate"); // the photo, as cropped
        assertTrue(screen(), ((android.widget.ImageView) hand.find("iv_hold")).getDrawable() != null); // the photo is on the form
        hand.takeLog();
        hand.tap("btn_next");
        assertTrue(hand.takeLog().contains("请上传清晰可识别的身份证照片")); // the ID card's two sides are shot by the camera and read by the outside OCR
        assertTrue(server.records("image"), !server.records("image").contains("IMG_0101"));
    }

    /** A photo of about 300 KB in the phone's camera folder (the album leaves out small ones). */
    private static File picture(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap bm = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        java.util.Random r = new java.util.Random(7);
        for (int x = 0; x < 320; x++) for (int y = 0; y < 320; y++) bm.setPixel(x, y, 0xff000000 | r.nextInt(0xffffff));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }
}
