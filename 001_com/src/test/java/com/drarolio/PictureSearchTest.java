/*
 * Opens the picture search as signed-in lisi with a generated PNG and checks that the search
 * offers to publish a purchase. It then publishes a purchase from that screen and uses the
 * server's image records to confirm that the purchase's picture is the searched file.
 */
package com.drarolio;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.pro.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertTrue;

/** The picture search (ProductDraroLioActivity), as the purchase screens open it with a picture. */
public class PictureSearchTest extends ShopTestBase {

    @Test
    public void aPictureWithNoMatchIsSearchedAndPublishedAsAPurchaseWithIt() throws IOException {
        signIn("lisi", "Buy2024pass");
        open("/activity_search/product", "imagePath", picture());
        String s = screen();
        assertTrue(s + hand.takeLog(), s.contains("ProductDraroLioActivity") && s.contains("去发布一条求购信息"));
        assertTrue(server.records("image"), server.records("image").contains("\"jacquard.png\"")); // the picture went to the search

        hand.tap("tv_send");
        hand.type("et_detail", "求购与图中相同的提花面料");
        hand.type("et_amount", "300");
        hand.tap("tv_push");
        // Blocks until the typed detail reaches the server, so the record scans below see the new
        // purchase.
        waitFor(() -> server.records("purchase").contains("求购与图中相同的提花面料"));
        JSONObject mine = null;
        // Keeps the last record with the typed info; if none matches, mine stays null, picture
        // stays null and the assertion fails.
        for (Object o : JSON.parseArray(server.records("purchase"))) {
            if ("求购与图中相同的提花面料".equals(((JSONObject) o).getString("info"))) mine = (JSONObject) o;
        }
        String picture = null; // the purchase's picture is the one searched
        for (Object o : JSON.parseArray(server.records("image"))) {
            // Links the purchase to an uploaded file by matching imageCode against the purchase's
            // imageNums.
            if (mine != null && ((JSONObject) o).getString("imageCode").equals(mine.getString("imageNums"))) picture = ((JSONObject) o).getString("fileName");
        }
        assertTrue(server.records("purchase"), "jacquard.png".equals(picture));
    }

    private static String picture() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "jacquard.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            // A blank 40x40 bitmap is enough, since only the uploaded file name is checked.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getAbsolutePath();
    }
}
