package com.cn.elvilix.findcloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** A user registers as a find-cloth broker. */
public class FindClothBroRegisterJobTest extends AppJobTest {

    /** The picker (Matisse) answers with a picture shot by its camera cell, as the library hands one back. */
    private void shoot(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        Intent data = new Intent();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(f));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        data.putParcelableArrayListExtra("extra_result_selection", uris);
        data.putStringArrayListExtra("extra_result_selection_path", paths);
        shadowOf(hand.top()).callOnActivityResult(8001, Activity.RESULT_OK, data);
        hand.settle();
    }

    @Test
    public void aBrokersDetailsWithPhotosAreOnTheServer() throws IOException {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_register");
        fillDetails();
        com.alibaba.fastjson.JSONObject bro = com.alibaba.fastjson.JSON.parseArray(server.records("bro")).stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                .filter(b -> "1001".equals(b.getString("accountId"))).findFirst().get(); // his, not the seed's
        assertEquals(bro.toString(), "王五", bro.getString("realName"));
        assertEquals(bro.toString(), "衬衫", bro.getString("fabricUse"));
        assertEquals(bro.toString(), "1", bro.getString("addressId"));
        assertTrue(bro.toString(), !bro.getString("logoImg").isEmpty() && bro.getString("idCardImage").matches("\\d+,\\d+"));
    }

    @Test
    public void aNewBrokerIsShownThePlatformsTestAndOrdersItsBond() throws IOException {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_xgzb] \"小哥入驻\"")));
        hand.tap("ll_xgzb_buyer"); // the platform's test is open: the registration's steps
        assertTrue(hand.takeLog(), hand.top() instanceof com.cn.elvilix.findcloth.activity.bro.register.FlRegisterBroActivity);
        fillDetails();
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_num] \"共计 10 道题\"")));
        assertTrue(hand.describe(), hand.describe().contains("[tv_count] \"您总共有 2 次 答题机会\""));
        // the platform passes his details and test: the registration opens on his bond, ordered and unpaid
        String id = com.alibaba.fastjson.JSON.parseArray(server.records("bro")).stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                .filter(b -> "1002".equals(b.getString("accountId"))).findFirst().get().getString("broId");
        server.change("bro", id, "{\"settleStep\":\"4\",\"authFlag\":\"0\"}");
        hand.back();
        hand.go("/findcloth/bro_register");
        assertTrue(hand.takeLog(), waitFor(() -> server.records("charge").contains("\"title\":\"找布小哥保证金\"")));
        assertTrue(server.records("charge"), server.records("charge").contains("\"payStatus\":\"0\""));
    }

    @Test
    public void aBrokersRegistrationResumesWhereItStopped() throws IOException {
        assertEquals("ok", login("wangwu", "Wang2024pass"));
        hand.go("/findcloth/bro_register");
        fillDetails();
        hand.back();
        hand.go("/findcloth/bro_register");
        // on at his next step (the online test); back on his first, his area and photos are there
        assertTrue(hand.takeLog(), waitFor(() -> ((androidx.viewpager2.widget.ViewPager2) view(hand.top(), "vp2")).getCurrentItem() == 1));
        hand.swipe("vp2", "right");
        assertTrue(hand.describe(), waitFor(() -> hand.describe().contains("[tv_address] \"柯桥\"")));
        hand.tap("tv");
        assertTrue(hand.takeLog(), !hand.takeLog().contains("请选择"));
    }

    /** Fills the registration's first step (details and photos) and sends it: the next step shows. */
    private void fillDetails() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.midarel.lib.utils.CommonUtils.getImageVideoPermissions());
        com.midarel.manager.findcloth.FindClothManager.getInstance().getSelectUse().clear(); // no uses picked yet, as in a new process
        hand.tap("siv_user");
        hand.tap("tv_agree"); // the app's note on the permissions it asks for
        shoot("face");
        hand.type("et_name", "王五");
        hand.type("et_nick_name", "小王");
        hand.tap("rb_boy");
        hand.tap("tv_broth");
        hand.tap("tv_sure");
        hand.tap("tv_year");
        hand.tap("tv_sure");
        hand.tap("tv_address"); // the server's areas
        hand.tap("tv_sure");
        hand.tap("et_use_for"); // the server's fabric uses, on their own screen
        hand.tap("衬衫");
        hand.tap("tv_sure");
        hand.tap("tv_rev_address");
        hand.tap("tv_sure");
        hand.tap("siv_front");
        shoot("front");
        hand.tap("siv_tail");
        shoot("tail");
        hand.tap("tv");
        // the three pictures go up, then the details; the next step (the online test) shows
        assertTrue(hand.takeLog(), waitFor(() -> {
            hand.settle(300);
            return ((androidx.viewpager2.widget.ViewPager2) view(hand.top(), "vp2")).getCurrentItem() == 1;
        }));
    }

    @Test
    public void theDetailsWantAPhotoFirst() {
        for (Object o : com.alibaba.fastjson.JSON.parseArray(server.records("bro"))) { // not yet a broker, whatever the other tests did
            if ("1001".equals(((com.alibaba.fastjson.JSONObject) o).getString("accountId"))) server.remove("bro", ((com.alibaba.fastjson.JSONObject) o).getString("broId"));
        }
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        String before = server.records("bro");
        hand.go("/findcloth/bro_register");
        hand.type("et_name", "王五");
        hand.tap("tv");
        assertTrue(hand.takeLog().contains("toast: 请选择头像"));
        assertEquals(before, server.records("bro"));
    }
}
