/*
 * Robolectric tests drive the fast-fashion guide and the purchaser's optional certification
 * through the shared hand helper, signed in as lisi, and check both the screens and the test
 * server's records. The guide test swipes the carousel twice, taps on into the channel and waits
 * for its trend strip of four products. Both certification tests start with openOptional, which
 * goes from the check page to the optional form. One hands a picture back as the picker's result
 * and expects the upload and then the extension record. The other sends without a picture and
 * expects a refusal toast, with the form still open.
 */
package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import com.cn.elvilix.fastfashion.FFMainActivity;
import com.cn.elvilix.fastfashion.FFPurchaseOptionalActivity;
import com.cn.elvilix.fastfashion.FFPurchaserCertificationCheckActivity;
import com.midarel.lib.AppJobTest;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** The fast-fashion guide and the purchaser's optional certification. */
public class FastFashionScreensTest extends AppJobTest {

    @Test
    public void theGuidesLastPageLeadsIntoTheChannel() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/fast_fashion/guide");
        assertTrue(hand.describe(), hand.describe().contains("[tv_in] \"潮\""));
        // the user swipes to the third page
        hand.swipe("banner_carousel", "left");
        hand.swipe("banner_carousel", "left");
        hand.tap("tv_more");
        assertEquals(hand.takeLog(), FFMainActivity.class, hand.top().getClass());
        // Four is the same trend-strip count FastFashionJobTest expects from the server's
        // products; waitFor allows for them loading after the screen opens.
        assertTrue(hand.describe(), waitFor(() -> ((android.view.ViewGroup) view(hand.top(), "ll_trend")).getChildCount() == 4));
    }

    /**
     * Waits for tv_msg to show text before tapping tv_next, then checks that the tap opened the
     * optional form.
     */
    private void openOptional() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/fast_fashion/purchaser_cert_check");
        assertTrue(hand.top() instanceof FFPurchaserCertificationCheckActivity);
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_msg] \"")));
        hand.tap("tv_next");
        assertEquals(hand.takeLog(), FFPurchaseOptionalActivity.class, hand.top().getClass());
    }

    @Test
    public void anOptionalCertificationWithAWorkPhotoIsOnTheServer() throws IOException {
        openOptional();
        Activity form = hand.top();
        // Granting the image and video permissions first means the tap on iv_work does not stop at
        // a system permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.midarel.lib.utils.CommonUtils.getImageVideoPermissions());
        hand.tap("iv_work");
        // The note is tapped only when it is found, so the test passes whether or not it shows.
        if (hand.find("tv_agree") != null) {
            hand.tap("tv_agree"); // the app's note on the permissions it asks for
        }
        // the picker answers with one picture (its work-badge request, 1002)
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.jpg");
        // A real 60 by 40 JPEG in the cache directory gives the result something to upload.
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(f));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        // Both Matisse extras, the Uri list and the path list, name the same single file.
        Intent result = new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris)
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        shadowOf(form).callOnActivityResult(1002, Activity.RESULT_OK, result);
        hand.settle();
        hand.tap("tvComplate"); // the crop screen
        hand.type("et_comp_name", "广州李记服饰");
        // the picture goes up on a background thread
        assertTrue(hand.takeLog(), waitFor(() -> server.records("image").contains("work.jpg")));
        // Settling after the upload lets the main thread take its answer before tv_next is tapped.
        hand.settle();
        hand.tap("tv_next");
        // the extension of lisi's certification: the company and the picture, in the work-badge place
        assertTrue(hand.takeLog(), waitFor(() -> server.records("extend")
                .matches(".*\\{[^{}]*\"businessComp\":\"广州李记服饰\",\"images\":\",,\\d+\",\"accountId\":\"1002\".*")));
        assertTrue(waitFor(() -> hand.top() instanceof FFPurchaserCertificationCheckActivity));
    }

    @Test
    public void anOptionalCertificationWithoutAPictureIsRefused() {
        openOptional();
        hand.type("et_comp_name", "广州李记服饰");
        hand.tap("tv_next");
        // Refused at the form: the toast is in the log and the form stays on top.
        assertTrue(hand.takeLog().contains("toast: 请上传图片"));
        assertTrue(hand.top() instanceof FFPurchaseOptionalActivity);
    }
}
