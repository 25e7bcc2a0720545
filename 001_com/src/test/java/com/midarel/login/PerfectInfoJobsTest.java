/*
 * Checks the supplier profile form: a seeded supplier signs in through the API, the form is
 * started directly, and the result is read from the top screen and the server's company records.
 * The full run sets every field through its picker screens before finishing. The second run leaves
 * the region empty, which must be refused with no company stored.
 */
package com.midarel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.midarel.lib.AppJobTest;
import com.midarel.login.ui.PerfectInfoActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The profile a supplier completes after registering: the company, its region, model and products. */
public class PerfectInfoJobsTest extends AppJobTest {

    @Test
    public void aSuppliersCompletedProfileMakesItsCompanyOnTheServer() {
        server.add("user", "{\"userName\":\"wujiu\",\"mobile\":\"13900006666\",\"password\":\"Wu2024pass\",\"nickName\":\"吴九\",\"memberType\":\"1\",\"businessRole\":\"2\"}");
        assertEquals("ok", login("wujiu", "Wu2024pass"));
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), PerfectInfoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        hand.type("et_company_name", "吴九纺织有限公司");
        // Region and model are set through pickers: the region picker's default is confirmed and
        // layout_1 is chosen in the model list. Each picker is closed before the next field is
        // opened.
        hand.tap("ll_region");
        hand.tap("btn_confirm");
        hand.tap("ll_model");
        hand.tap("layout_1");
        hand.tap("complete_tv");
        hand.tap("ll_product");
        // The product picker takes a keyword, which the server then stores as compMainProduct.
        hand.type("keyword_edt_1", "全棉布");
        hand.tap("complete_tv");
        hand.tap("btn_finish");

        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
        String companies = server.records("company");
        assertTrue(companies, companies.contains("\"compName\":\"吴九纺织有限公司\""));
        assertTrue(companies, companies.contains("\"compMainProduct\":\"全棉布\""));
    }

    @Test
    public void aProfileWithoutARegionIsRefused() {
        server.add("user", "{\"userName\":\"zhengshi\",\"mobile\":\"13900007777\",\"password\":\"Zheng2024pass\",\"nickName\":\"郑十\",\"memberType\":\"1\",\"businessRole\":\"2\"}");
        assertEquals("ok", login("zhengshi", "Zheng2024pass"));
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), PerfectInfoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        hand.type("et_company_name", "郑十布行");
        hand.tap("btn_finish");

        assertTrue(hand.takeLog().contains("toast: 请选择地区~"));
        assertEquals(PerfectInfoActivity.class, hand.top().getClass());
        // The name is searched for in the raw company records, so it must not appear anywhere in
        // them, not only as compName.
        assertFalse(server.records("company").contains("郑十布行"));
    }
}
