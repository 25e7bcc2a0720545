/*
 * Installs a media store provider on the test device, writes JPEGs into the camera folder, adds
 * them to the store and grants the image-reading permission. Each test then signs in and opens the
 * refund form with its order extras, and drives the picker by tapping views found by resource id.
 * One test follows a picked picture back to the form's grid. The other taps five pictures and
 * checks that the fifth is refused while the counter stays at four.
 */
package com.midarel.lib.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;

import com.brilaria.base.ui.refund.RefundActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** The app's album picker lists the phone's pictures from its media store; the one picked goes back to the form that opened it. */
public class AlbumPickJobsTest extends AppJobTest {

    @Test
    public void aPicturePickedInTheAlbumIsOnTheRefundForm() throws Exception {
        DeviceImages phone = DeviceImages.install();
        // The 300 KB picture is the one the picker should list; the 16 KB one is the small picture
        // it must leave out.
        String photo = phone.add(picture("IMG_0001.jpg", 300));
        phone.add(picture("thumb.jpg", 16));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openRefundForm();

        hand.tap("img_main");
        GridView album = view(hand.top(), "album_gridview");
        assertTrue(hand.describe(), album != null && album.isShown());
        // the camera tile, then the one picture large enough (the picker leaves out small ones)
        assertEquals(2, album.getAdapter().getCount());
        // Position 0 is the camera tile, so the listed picture sits at 1, and its path must be the
        // one that add returned.
        assertEquals(photo, ((com.midarel.lib.model.base.AlbumPic) album.getAdapter().getItem(1)).getPicOriginNameCode());

        // Tapping the picture selects it, and the bottom bar then takes the selection back to the
        // form.
        hand.tap(album.getChildAt(1));
        hand.tap("layout_gf_grid_bottom");

        GridView pictures = view(hand.top(), "img_add");
        assertTrue(hand.describe(), pictures.isShown());
        // The form's grid holds the picked picture plus its add tile, hence 2.
        assertEquals("the picture and the add tile", 2, pictures.getAdapter().getCount());
    }

    @Test
    public void aFifthPictureForTheRefundIsRefused() throws Exception {
        DeviceImages phone = DeviceImages.install();
        for (int i = 1; i <= 5; i++) {
            phone.add(picture("IMG_000" + i + ".jpg", 300));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openRefundForm();
        hand.tap("img_main");
        GridView album = view(hand.top(), "album_gridview");
        // Five pictures plus the camera tile give 6 entries.
        assertEquals(6, album.getAdapter().getCount());
        // The log is taken here so that the check after the taps looks at what the taps produced.
        hand.takeLog();

        for (int i = 1; i <= 5; i++) {
            hand.tap(album.getChildAt(i));
            hand.settle();
        }

        // The fifth tap must log the refusal text checked here, and the counter must stay at 4/4.
        assertTrue(hand.takeLog().contains("最多能上传4张图片"));
        assertEquals("4/4", this.<android.widget.TextView>view(hand.top(), "tv_gf_grid_count").getText().toString());
    }

    /**
     * The form is started from the application context, not from an activity, so the intent needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void openRefundForm() {
        Intent form = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class)
                .putExtra("orderNo", "6001").putExtra("orderId", "6001").putExtra("cargostatus", "1")
                .putExtra("refundAmount", "360.00").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(form);
        hand.settle();
    }

    /** A noisy JPEG of about {@code kb} kilobytes in the phone's camera folder. */
    private static File picture(String name, int kb) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File f = new File(dir, name);
        // Three bytes per pixel of noise give roughly kb kilobytes: for 300, 300*1024/3 = 102400,
        // whose square root is 320, so 320x320; for 16, 16384/3 is about 5461, so 73x73.
        int side = (int) Math.sqrt(kb * 1024 / 3.0);
        Bitmap bm = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // The seed is the side, so a picture of a given size gets the same pixels on every run.
        Random r = new Random(side);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                // 0xff000000 makes each pixel fully opaque and nextInt gives a random RGB value,
                // so the JPEG cannot shrink much.
                bm.setPixel(x, y, 0xff000000 | r.nextInt(0xffffff));
            }
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }
}
