/*
 * Writes blank 400x300 JPEGs to the cache with ImageIO and opens CropImageViewActivity with their
 * paths in the image-URLs extra. The screen is then driven through hand, or through an
 * ActivityController. One test checks that a 1:1 crop comes back as a new 300x300 file in the
 * activity's result while the source file stays. Another checks that taking the screen down
 * through save-state and destroy leaves the source file. The last checks that a screen rebuilt
 * from its saved state keeps both the page and the crop made before.
 */
package com.midarel.lib.ui.widget.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.midarel.lib.AppJobTest;
import com.midarel.lib.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** The crop screen: a taken picture cropped there comes back as a new, square file. */
public class CropJobsTest extends AppJobTest {

    @Test
    public void aPictureCroppedOnTheCropScreenComesBackAsASquareFile() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "taken.jpg");
        // A blank 400x300 picture, whose shorter side of 300 is the size the square crop is
        // checked against.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // as the camera screen hands its picture over
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), CropImageViewActivity.class)
                .putStringArrayListExtra(CropImageViewActivity.EXTRA_IMAGE_URLS, paths)
                .putExtra("width", 1).putExtra("height", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The width and height extras of 1 ask for a square crop, and settling lets the started
        // screen come up before hand.top() reads it.
        hand.settle();
        Activity crop = hand.top();
        assertEquals(CropImageViewActivity.class, crop.getClass());
        assertTrue(shows(crop, "完成(1)"));

        hand.tap("llCrop");
        // Tapping crop leaves the same screen on top; only the complete button ends it.
        assertEquals(crop, hand.top());
        hand.tap("tvComplate");

        assertTrue(crop.isFinishing());
        Intent result = shadowOf(crop).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The cropped paths come back under "imgPath", and the first must be a new file, not the
        // source.
        String cropped = result.getStringArrayListExtra("imgPath").get(0);
        assertNotEquals(picture.getAbsolutePath(), cropped);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped, size);
        // The result is 300 by 300, a square as tall as the 300-pixel source.
        assertEquals(300, size.outWidth);
        assertEquals(300, size.outHeight);
        // Cropping must leave the source picture on disk.
        assertTrue("the picture is kept", picture.exists());
    }

    @Test
    public void aPictureOnTheCropScreenOutlivesARotation() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // Here the screen is built through a controller rather than started from the application
        // context, so it needs no NEW_TASK flag; setup runs it through create, start and resume.
        ActivityController<CropImageViewActivity> crop = Robolectric.buildActivity(CropImageViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CropImageViewActivity.class).putStringArrayListExtra(CropImageViewActivity.EXTRA_IMAGE_URLS, paths)).setup();

        // the system takes the screen down to build it again (a turn of the phone), without the user leaving it
        crop.pause().saveInstanceState(new Bundle()).stop().destroy();

        // Even after the screen is destroyed following a state save, the source file must still
        // exist, because a rebuilt screen reads it from the same path.
        assertTrue("the picture is kept", picture.exists());
    }

    @Test
    public void aRebuiltCropScreenKeepsItsPageAndCrop() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"first.jpg", "second.jpg"}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            paths.add(picture.getAbsolutePath());
        }
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), CropImageViewActivity.class)
                .putStringArrayListExtra(CropImageViewActivity.EXTRA_IMAGE_URLS, new ArrayList<>(paths)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        Activity crop = hand.top();
        // Swiping left moves to the second picture, so the crop tap works on that one and the
        // screen shows 2/2.
        hand.swipe("pager", "left");
        hand.tap("llCrop");
        assertTrue(shows(crop, "2/2"));

        // the system ends the app in the background, then builds the screen again from its intent and saved state
        Bundle state = new Bundle();
        // The state is saved into a bundle, and a new activity is then built from the same intent
        // with setup(state), as when the system rebuilds a screen after ending the app.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(crop, state);
        Activity again = Robolectric.buildActivity(CropImageViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), CropImageViewActivity.class)
                .putStringArrayListExtra(CropImageViewActivity.EXTRA_IMAGE_URLS, new ArrayList<>(paths))).setup(state).get();
        Thread.sleep(1500); // the buttons take no second tap sooner

        assertTrue(shows(again, "2/2"));
        again.findViewById(R.id.tvComplate).performClick();
        ArrayList<String> result = shadowOf(again).getResultIntent().getStringArrayListExtra("imgPath");
        // The first picture was never cropped, so its path comes back unchanged. The second was
        // cropped before the rebuild, so it comes back as a new file, which shows the crop
        // survived.
        assertEquals(paths.get(0), result.get(0));
        assertNotEquals(paths.get(1), result.get(1));
    }
}
