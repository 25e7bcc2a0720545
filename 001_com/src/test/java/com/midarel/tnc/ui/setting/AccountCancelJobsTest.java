/*
 * Covers two ways settings lets a user ask to cancel the account. A user with a personal shop
 * opens the apply screen, picks and crops a proof picture through the album, and submits it. A
 * shop owner whose shop is not authenticated is warned about his shop and confirms by a code sent
 * to his mobile. Both tests then read the user's own record from the test server and expect an
 * audit status of 1.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.midarel.lib.AppJobTest;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** The account's cancellation from settings: asked for with a proof picture, then under audit. */
public class AccountCancelJobsTest extends AppJobTest {

    @Test
    public void aCancellationAskedForWithItsProofIsUnderAuditOnTheServer() throws Exception {
        // The shop is added first because its id goes into the user's compId; with compNature 2
        // the apply screen must list the personal form.
        String shop = server.add("company", "{\"title\":\"冯一布行\",\"compNature\":\"2\"}"); // his shop is a personal one (个人)
        server.add("user", "{\"userName\":\"fengyi\",\"mobile\":\"13900009999\",\"password\":\"Feng2024pass\",\"nickName\":\"冯一\",\"memberType\":\"1\",\"businessRole\":\"1\",\"compId\":\"" + shop + "\"}");
        assertEquals("ok", login("fengyi", "Feng2024pass"));
        Bundle bundle = new Bundle();
        // memberType 1 is passed in the extras as the mine tab passes it.
        bundle.putString("memberType", "1");
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();

        hand.tap("account_del_rl");
        hand.tap("确定");
        assertEquals(hand.takeLog(), ApplyCancelActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), hand.describe().contains("个人版注销申请书.docx"));
        Activity apply = hand.top();
        // the user lets the app see the pictures, picks the proof in the album and crops it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // Permissions are granted before this tap, so it can go on to the album choice without a
        // permission prompt.
        hand.tap("rl_add");
        hand.tap("相册");
        Intent result = new Intent();
        Uri picture = picture();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(picture);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // Both the Uri list and the path list are set, each under its own Matisse key.
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        shadowOf(apply).receiveResult(new Intent(apply, com.zhihu.matisse.ui.MatisseActivity.class), Activity.RESULT_OK, result);
        hand.settle();
        // tvComplate ends the crop step; only then is the proof ready for submit.
        hand.tap("tvComplate");
        hand.tap("submit");
        assertTrue(hand.takeLog().contains("toast: 提交成功"));
        // The regex keeps just the one flat JSON object holding this user name out of all user
        // records, so the checks cannot match another user's fields; it relies on the record
        // holding no nested braces.
        String me = server.records("user").replaceAll(".*(\\{[^{}]*\"userName\":\"fengyi\"[^{}]*\\}).*", "$1");
        assertTrue(me, me.contains("\"accountCancelAuditStatus\":\"1\"") && me.contains("\"cancelProofImage\":"));

        // a second request is not offered while the first is under audit
        hand.tap("account_del_rl");
        // Tapping again while the first request is under audit must give this toast instead of a
        // new request.
        assertTrue(hand.takeLog().contains("toast: 您的账号注销申请已提交"));
    }

    @Test
    public void aShopOwnerWhoIsNoMemberIsWarnedForHisShopAndCancelsByTheCodeSent() {
        assertEquals("ok", login("chenliu", "Chen2024pass")); // shop 2002, not authenticated
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        hand.tap("account_del_rl");
        assertTrue(hand.describe(), hand.describe().contains("已发布的产品和商铺也都会被取消发布"));
        hand.tap("确定");
        hand.tap("tv_get_code");
        String code = server.issuedCode("13800000004");
        java.util.function.Supplier<String> me = () -> server.records("user").replaceAll(".*(\\{[^{}]*\"userName\":\"chenliu\"[^{}]*\\}).*", "$1");
        // Adding 1 always gives a different number, for example 123456 becomes 123457, so the code
        // typed is known to be wrong.
        hand.type("et", String.valueOf(Integer.parseInt(code) + 1)); // a wrong code is refused: the dialog stays, nothing asked
        hand.tap("tv_sure");
        // tv_sure still being found shows the dialog stayed open, and the record must still have
        // no audit status key at all.
        assertTrue(me.get(), hand.find("tv_sure") != null && !me.get().contains("accountCancelAuditStatus"));
        assertTrue(hand.takeLog().contains("toast: 验证码错误")); // and the user is told why
        hand.type("et", code);
        hand.tap("tv_sure");
        assertTrue(hand.takeLog().contains("toast: 注销申请已提交"));
        assertTrue(me.get(), me.get().contains("\"accountCancelAuditStatus\":\"1\""));
    }

    /**
     * A 200 by 120 checkerboard of 20 pixel squares: a pixel is blue when its square's column and
     * row indexes sum to an even number, so x 25, y 5 gives 1 plus 0, white.
     */
    private static Uri picture() throws Exception {
        BufferedImage img = new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 120; y++) {
                img.setRGB(x, y, (x / 20 + y / 20) % 2 == 0 ? 0x336699 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("cancel-proof", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }
}
