/*
 * Drives the invoice-title screens under Robolectric against the test server that AppJobTest
 * exposes. Before each test a fresh edit screen is set up and a seller is signed in through it.
 * The tests check four things: saving a filled form closes the screen and puts the title into the
 * server's invoice records, which a new title list then shows; clearing the address of a stored
 * title removes it from the records; saving an empty form is refused with a toast and changes
 * nothing; and the history screen with nothing issued shows its empty view.
 */
package com.cn.elvilix.module.base.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cn.elvilix.module.base.invoice.activity.InvoiceHistoryActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceEditActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceTitleActivity;
import com.midarel.lib.AppJobTest;
import com.midarel.model.invoice.InvoiceTitleInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Invoice titles: the title edit screen posts to the server, the title list shows what it holds. */
public class InvoiceJobsTest extends AppJobTest {

    /**
     * The edit screen built in setUp. Most tests act on it directly, but the edited-title test
     * works on its own instance, reached through hand.top().
     */
    private Activity edit;

    @Before
    public void signInAndOpenTheEditScreen() {
        // The screen is set up before login, and login is given this activity, so the sign-in runs
        // from a live screen; "ok" is the only result accepted.
        edit = Robolectric.buildActivity(MyInvoiceEditActivity.class).setup().get();
        assertEquals("ok", login(edit, "zhangsan", "Tex2024pass"));
    }

    @Test
    public void aSavedCompanyTitleReachesTheServerAndTheTitleList() {
        this.<EditText>view(edit, "et_comp_name").setText("绍兴华纺织造有限公司发票");
        this.<EditText>view(edit, "et_comp_tex").setText("91330600MA2B123456");
        view(edit, "btn_save").performClick();

        // The screen finishing marks the save as done, so the record check that follows runs only
        // after the post.
        assertTrue("the edit screen closes once saved", waitFor(edit::isFinishing));
        assertTrue(server.records("invoice").contains("绍兴华纺织造有限公司发票"));

        // A new list screen is built here, so seeing the name shows it came back from the server
        // records, not from the edit form.
        Activity list = Robolectric.buildActivity(MyInvoiceTitleActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(list, "绍兴华纺织造有限公司发票")));
    }

    @Test
    public void anAddressClearedOnAnEditedTitleIsNoLongerHeld() {
        InvoiceTitleInfo held = new InvoiceTitleInfo();
        // The record is stored on the server first and its returned id is set on the parcel, so
        // saving edits that record instead of adding one. The other setters mirror the stored JSON
        // so the form opens filled in.
        held.setInvoiceId(server.add("invoice", "{\"accountId\":\"1001\",\"invoiceHeadType\":\"1\",\"invoiceTitle\":\"杭州锦绣丝绸有限公司\","
                + "\"taxNo\":\"91330100MA2H654321\",\"address\":\"柯桥区笛扬路88号\",\"isDefault\":\"0\"}"));
        held.setInvoiceHeadType("1");
        held.setInvoiceTitle("杭州锦绣丝绸有限公司");
        held.setTaxNo("91330100MA2H654321");
        held.setAddress("柯桥区笛扬路88号");
        // The screen is started from the application, which needs NEW_TASK, so the parcel travels
        // in a real intent; the cast selects the Parcelable overload of putExtra.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), MyInvoiceEditActivity.class)
                .putExtra("invoice", (android.os.Parcelable) held).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Lets the launch finish so that hand.top() is the edit screen.
        hand.settle();
        Activity edited = hand.top();
        this.<EditText>view(edited, "et_comp_address").setText("");
        hand.tap("btn_save");

        assertTrue("the edit screen closes once saved", waitFor(edited::isFinishing));
        // The records are passed as the failure message, so a failing run shows what is still
        // held.
        assertFalse(server.records("invoice"), server.records("invoice").contains("柯桥区笛扬路88号"));
    }

    @Test
    public void aCompanyTitleWithoutANameIsRefused() {
        String before = server.records("invoice");
        view(edit, "btn_save").performClick();
        // The condition never holds, so this only lets time pass; a late post or toast would still
        // be seen by the checks below.
        waitFor(() -> false);

        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Compared with the snapshot taken before the click, so any record written by the refused
        // save would fail this.
        assertEquals(before, server.records("invoice"));
    }

    @Test
    public void aSellerWithNoIssuedInvoiceSeesAnEmptyHistory() {
        Activity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();

        assertTrue(waitFor(() -> {
            // The view is null-checked on each poll, because view can return nothing before the
            // screen has laid it out.
            View empty = view(history, "empty_tv");
            return empty != null && empty.isShown();
        }));
    }
}
