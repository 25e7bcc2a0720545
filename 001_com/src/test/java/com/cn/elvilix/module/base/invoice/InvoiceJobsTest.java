package com.cn.elvilix.module.base.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cn.elvilix.module.base.invoice.activity.InvoiceHistoryActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceEditActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceTitleActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Invoice titles: the title edit screen posts to the server, the title list shows what it holds. */
public class InvoiceJobsTest extends AppJobTest {

    private Activity edit;

    @Before
    public void signInAndOpenTheEditScreen() {
        edit = Robolectric.buildActivity(MyInvoiceEditActivity.class).setup().get();
        assertEquals("ok", login(edit, "zhangsan", "Tex2024pass"));
    }

    @Test
    public void aSavedCompanyTitleReachesTheServerAndTheTitleList() {
        this.<EditText>view(edit, "et_comp_name").setText("绍兴华纺织造有限公司发票");
        this.<EditText>view(edit, "et_comp_tex").setText("91330600MA2B123456");
        view(edit, "btn_save").performClick();

        assertTrue("the edit screen closes once saved", waitFor(edit::isFinishing));
        assertTrue(server.records("invoice").contains("绍兴华纺织造有限公司发票"));

        Activity list = Robolectric.buildActivity(MyInvoiceTitleActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(list, "绍兴华纺织造有限公司发票")));
    }

    @Test
    public void aCompanyTitleWithoutANameIsRefused() {
        String before = server.records("invoice");
        view(edit, "btn_save").performClick();
        waitFor(() -> false);

        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(before, server.records("invoice"));
    }

    @Test
    public void aSellerWithNoIssuedInvoiceSeesAnEmptyHistory() {
        Activity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();

        assertTrue(waitFor(() -> {
            View empty = view(history, "empty_tv");
            return empty != null && empty.isShown();
        }));
    }
}
