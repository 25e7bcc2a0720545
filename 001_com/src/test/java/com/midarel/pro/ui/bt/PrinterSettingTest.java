/*
 * Opens the printer setting page with no set-up beyond the test base and checks that it shows the
 * not-found panel and no device list.
 */
package com.midarel.pro.ui.bt;

import android.view.View;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PrinterSettingTest extends ShopTestBase {

    @Test
    public void withBluetoothOffShowsNoPrinterFound() {
        open("/activity_print/printer_setting");
        String s = screen();
        assertEquals(s, View.VISIBLE, hand.find("cl_unfind").getVisibility());
        // The list view must be absent from the screen altogether, not just hidden.
        assertEquals(s, null, hand.find("cl_list"));
    }
}
