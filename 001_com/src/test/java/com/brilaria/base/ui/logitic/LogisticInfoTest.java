/*
 * Opens the logistics screen as a signed-in buyer for order 6001, which the test takes from the
 * server's existing data rather than adding, and checks that its waybill number and courier name
 * are shown.
 */
package com.brilaria.base.ui.logitic;

import android.content.Intent;

import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

public class LogisticInfoTest extends CompanyTestBase {

    @Test
    public void shippedOrderShowsItsWaybill() {
        signIn("lisi", "Buy2024pass");
        // as the order list's logistics button opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LogisticInfoActivity.class);
        i.putExtra("orderId", "6001");
        open(i);
        assertTrue(screen(), shows("SF1234567890"));
        assertTrue(screen(), shows("顺丰速运"));
    }
}
