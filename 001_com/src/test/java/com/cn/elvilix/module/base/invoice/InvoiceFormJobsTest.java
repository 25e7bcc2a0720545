/*
 * Exercises the helpers around the invoice form: the title picker, the "more" page, the amount's
 * detail, and how the title type changes what is sent. addTitle saves a title through the edit
 * screen without checking where it lands. openForm adds a completed order for the logged-in
 * account and opens the form for it, so each test logs in before either helper runs. Each test
 * that sends something checks the request text in the server's "issue" records.
 */
package com.cn.elvilix.module.base.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceMoreActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoicePriceDetailActivity;
import com.cn.elvilix.module.base.invoice.activity.InvoiceSuccessActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceEditActivity;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceTitleActivity;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The invoice form's helpers: the title picker, the "more" page (remarks, address) and the amount's detail. */
public class InvoiceFormJobsTest extends AppJobTest {

    @Test
    public void aPickedTitleAndTheMorePagesRemarkGoWithTheInvoice() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        // Only the first title is saved as default, so the form opens filled with it; the second
        // is reachable only through the picker.
        addTitle("绍兴华纺织造有限公司", "91330600MA2B123456", true);
        addTitle("绍兴柯桥布艺有限公司", "91330621MA2D778899", false);
        openForm();
        assertEquals("绍兴华纺织造有限公司", this.<EditText>view(hand.top(), "etCompanyName").getText().toString());

        hand.type("etEmail", "zhangsan@example.com"); // the name field gives up its focus (its clear icon makes way for the picker's)
        // Picking a title in the picker fills etNum with that title's tax number as well as the
        // name.
        hand.tap("ivSelectCompanyName");
        hand.tap("绍兴柯桥布艺有限公司");
        assertEquals("91330621MA2D778899", this.<EditText>view(hand.top(), "etNum").getText().toString());

        hand.tap("tvMore");
        assertEquals(InvoiceMoreActivity.class, hand.top().getClass());
        hand.tap("tvSample"); // the sample invoice, to see where each item goes
        assertTrue(hand.describe(), hand.find("ivClose") != null);
        hand.tap("ivClose");
        assertEquals(null, hand.find("ivClose"));
        // The address and remark typed on the more page go back to the form when tvSure is tapped.
        hand.type("etCompanyAddress", "柯桥区笛扬路88号");
        hand.type("etNote", "请与货同寄");
        hand.tap("tvSure");
        assertEquals(InvoiceActivity.class, hand.top().getClass());
        // The summary counts the two fields just filled on the more page.
        assertTrue(hand.describe(), shows(hand.top(), "共5项，已填写2项"));

        hand.tap("tvCommit");
        hand.tap("tvCommit"); // the check window's
        assertTrue(hand.takeLog(), waitFor(() -> hand.top() instanceof InvoiceSuccessActivity));
        String issued = server.records("issue");
        // A single request must carry the picked title, the remark and the address together.
        assertTrue(issued, issued.contains("绍兴柯桥布艺有限公司") && issued.contains("请与货同寄") && issued.contains("柯桥区笛扬路88号"));
    }

    @Test
    public void aTitleSavedAsTheDefaultIsTheOnlyDefault() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        addTitle("广州丽丝服饰有限公司", "91440101MA5C654321", true);
        // A second title saved as default, so the list must end up with one default, not two.
        addTitle("广州丽丝面料有限公司", "91440101MA5C778899", true);
        open(MyInvoiceTitleActivity.class, new Intent());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "广州丽丝面料有限公司")));
        // The count is the number of pieces minus one; the -1 limit keeps trailing empty pieces,
        // so a match at the very end still counts ("x\"默认\"" splits into "x" and "", giving one).
        assertEquals(hand.describe(), 1, hand.describe().split("\"默认\"", -1).length - 1);
        openForm();
        // The newest default is the one the form fills in.
        assertEquals("广州丽丝面料有限公司", this.<EditText>view(hand.top(), "etCompanyName").getText().toString());
    }

    @Test
    public void anEmptyFormIsRefusedAndAPersonsTitleChosenByItsRadioIsSentWithoutTheMorePage() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openForm();
        hand.tap("tvCommit");
        String log = hand.takeLog();
        // An empty form is refused with a toast and no check window, so the next taps start from
        // the form itself.
        assertTrue(log, log.contains("toast: 请选择公司名称"));

        hand.tap("rbPerson");
        // The person radio hides the tax number field, so find() returns null for etNum.
        assertTrue(hand.describe(), hand.describe().contains("[rbPerson] \"个人/非企业\" (on)") && hand.find("etNum") == null);
        hand.type("etCompanyName", "李四");
        hand.type("etEmail", "lisi@example.com");
        hand.tap("tvCommit");
        hand.tap("tvCommit"); // the check window's
        assertTrue(hand.takeLog(), waitFor(() -> hand.top() instanceof InvoiceSuccessActivity));
        String issued = server.records("issue");
        // A person's title is sent with invoiceHeadType "2" and the typed name as invoiceTitle.
        assertTrue(issued, issued.contains("\"invoiceTitle\":\"李四\"") && issued.contains("\"invoiceHeadType\":\"2\""));
    }

    @Test
    public void aPersonsInvoiceAfterACancelledCompanyOneIsSentWithoutTheCompanysTaxNumber() {
        assertEquals("ok", login("chenliu", "Chen2024pass"));
        addTitle("杭州陈氏纺织有限公司", "91330100MA2H445566", true);
        openForm();
        hand.type("etEmail", "chenliu@example.com");
        hand.tap("tvCommit");
        // ivClose dismisses the check window without sending, leaving the form filled with the
        // company default.
        hand.tap("ivClose"); // the check window, closed unsent

        hand.tap("rbPerson");
        hand.type("etCompanyName", "陈六");
        hand.tap("tvCommit");
        hand.tap("tvCommit"); // the check window's
        assertTrue(hand.takeLog(), waitFor(() -> hand.top() instanceof InvoiceSuccessActivity));
        String issued = server.records("issue");
        // After switching to person, the request must leave out the tax number of the company
        // title that filled the form earlier.
        assertTrue(issued, issued.contains("\"invoiceTitle\":\"陈六\"") && !issued.contains("91330100MA2H445566"));
    }

    @Test
    public void theAmountsDetailShowsTheServersInvoiceContentAndTheAmount() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openForm();
        hand.tap("tvTotileDesMore");

        assertEquals(InvoicePriceDetailActivity.class, hand.top().getClass());
        // The detail's content comes from the server, so it is polled, while the amount matches
        // the invoicePrice extra.
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "信息技术服务费")));
        assertTrue(hand.describe(), shows(hand.top(), "示例网络科技有限公司") && shows(hand.top(), "120.00"));
    }

    @Test
    public void withNoTitleYetThePickerOffersToAddOne() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        openForm();
        hand.tap("ivSelectCompanyName");
        // With no saved title, the picker shows tvEmpty, whose tvAdd leads to the edit screen.
        assertTrue(hand.describe(), hand.find("tvEmpty") != null);

        hand.tap("tvAdd");
        assertEquals(MyInvoiceEditActivity.class, hand.top().getClass());
    }

    /**
     * Save is tapped without waiting or checking the result; callers open their next screen
     * themselves.
     */
    private void addTitle(String name, String taxNo, boolean asDefault) {
        open(MyInvoiceEditActivity.class, new Intent());
        hand.type("et_comp_name", name);
        hand.type("et_comp_tex", taxNo);
        if (asDefault) {
            hand.tap("sw_default");
        }
        hand.tap("btn_save");
    }

    /** As an order list asks for the invoice of one of the user's paid orders. */
    private void openForm() {
        // The account id comes from the current user, so login must come first; the returned id
        // becomes refIds.
        String order = server.add("findOrder", "{\"accountId\":\"" + com.midarel.manager.login.LoginManager.getInstance().getUser().getAccountId()
                + "\",\"goodPrice\":\"120\",\"processType\":\"completed\"}");
        open(InvoiceActivity.class, new Intent().putExtra("invoiceBusiCode", "findOrder")
                .putExtra("refIds", order).putExtra("invoicePrice", "120.00"));
        // The condition is never true, so this only lets waitFor's waiting run out and gives the
        // form's loads time; the false it returns is ignored.
        waitFor(() -> false);
    }

    /**
     * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is needed; settle() brings the
     * screen up before the caller checks it.
     */
    private void open(Class<?> screen, Intent intent) {
        RuntimeEnvironment.getApplication().startActivity(intent.setClass(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }
}
