/*
 * Covers the seller's drafts, from the add-product form to the 草稿中 tab of his product list: saving
 * and re-saving, resuming, deleting through batch mode, and publishing. Drafts live in the shared
 * fake server's draft records, so the tests check them there. The test that seeds drafts removes
 * its own in finally. The drafts helper reads the tab's count from the screen dump.
 */
package com.midarel.pro.ui.my;

import android.content.Intent;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

public class DraftListTest extends ShopTestBase {

    @Test
    public void aSavedDraftIsListedAndResumes() {
        signInSeller();
        com.midarel.pro.ui.add.PostForm.fillYarn(hand, "草稿棉纱 21支");
        hand.tap("ll_draft");
        // The first save of a form shows 草稿保存成功. The later save of the same form must show 草稿修改成功
        // instead, and the tab below must count one draft, not two.
        assertTrue(hand.takeLog().contains("草稿保存成功"));
        assertTrue(server.records("draft"), server.records("draft").contains("草稿棉纱 21支"));
        hand.type("et_price", "22.00"); // saved again, with the price and stock typed since
        hand.type("et_stock", "600");
        hand.tap("ll_draft");
        assertTrue(hand.takeLog().contains("草稿修改成功"));

        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("草稿中");
        assertTrue(screen(), screen().contains("草稿中(1)") && screen().contains("草稿棉纱 21支"));
        hand.tap("draft_edit");
        String s = screen();
        assertTrue(s, s.contains("编辑草稿") && s.contains("\"草稿棉纱 21支\"") && s.contains("\"22.0\"") && s.contains("\"600\"") && s.contains("纱线-棉纱"));
    }

    @Test
    public void aDeletedDraftLeavesTheList() {
        // Only this draft's id is kept. The other draft is deleted by the test itself, and finally
        // removes this one whether or not the assertions pass.
        String kept = server.add("draft", "{\"accountId\":\"1001\",\"memberId\":\"1001\",\"companyId\":\"2001\",\"title\":\"草稿涤纶 50D\",\"price\":\"9.5\"}");
        server.add("draft", "{\"accountId\":\"1001\",\"memberId\":\"1001\",\"companyId\":\"2001\",\"title\":\"草稿麻纱 12支\",\"price\":\"12\",\"isPrivate\":\"1\",\"productImage\":{\"originalImageUrl\":\"http://127.0.0.1/p.png\"}}"); // private, with a picture
        try {
            signInSeller();
            open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
            hand.tap("草稿中");
            assertTrue(screen(), screen().contains("草稿涤纶 50D") && screen().contains("草稿麻纱 12支"));
            hand.tap("rl_batch"); // batch mode on and off: a row tapped after it is not picked for the batch
            hand.tap("rl_batch");
            hand.tap("草稿涤纶 50D");
            hand.tap("rl_batch");
            // The log is drained here so that the toast checked next comes from this delete tap,
            // made with no row picked.
            hand.takeLog();
            hand.tap("tv_del");
            assertTrue(screen(), hand.takeLog().contains("请选择需要操作的草稿~"));
            hand.tap("rl_batch");
            hand.tap("draft_delete"); // the newest draft's, on top
            hand.tap("确定");
            assertTrue(hand.takeLog() + screen(), screen().contains("草稿涤纶 50D") && !screen().contains("草稿麻纱 12支") && !screen().contains("img_pri")); // its row reused, without the lock
            assertTrue(server.records("draft"), !server.records("draft").contains("草稿麻纱 12支"));
        } finally {
            server.remove("draft", kept); // the server outlives the test
        }
    }

    @Test
    public void aDraftPublishedLeavesTheDrafts() throws java.io.IOException {
        signInSeller();
        com.midarel.pro.ui.add.PostForm.fillNewYarn(hand, "草稿棉纱 30支");
        hand.tap("ll_draft");
        assertTrue(hand.takeLog().contains("草稿保存成功"));

        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("草稿中");
        // The count is read before publishing so that the check at the end compares against it.
        // This makes the check independent of any other drafts the shared server may already hold.
        int drafts = drafts();
        hand.tap("草稿棉纱 30支");
        hand.tap("draft_edit");
        hand.tap("confirm");
        assertTrue(hand.takeLog(), waitFor(() -> server.records("product").contains("草稿棉纱 30支")));
        hand.settle();
        assertTrue(server.records("draft"), !server.records("draft").contains("草稿棉纱 30支"));
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("草稿中");
        assertTrue(screen(), drafts() == drafts - 1);
    }

    /** The count on the 草稿中 tab. */
    private int drafts() {
        // Finds the first 草稿中(n) label in the screen dump. For 草稿中(1) it returns 1. If no label is
        // shown it returns -1, which makes any count comparison fail.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("草稿中\\((\\d+)\\)").matcher(screen());
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }
}
