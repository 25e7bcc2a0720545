package com.midarel.lib.survey;

import android.content.Intent;

import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BaseSurveyTest extends AppJobTest {

    static final String[] ROUTES = {
            "/activity_main_common/main_search_result", "/activity_main_common/purchase_sub", "/activity_main_common/purchase_search",
            "/activity_main_common/search_result", "/activity_main/search_result", "/activity_company/search/result",
            "/ocrauth/ocrauth_status", "/ocrauth/ocrauth_valid", "/ocrauth/ocrauth_result",
            "/invoice/invoice", "/invoice/invoice_detail", "/invoice/history", "/coupon/bro_coupon_list",
            "/base_web_view/qfc_web_view", "/base_web_view/camera_preview", "/base_web_view/tab_info",
    };

    static final String[] CLASSES = {
            "com.cn.elvilix.module.base.invoice.activity.MyInvoiceTitleActivity",
            "com.cn.elvilix.module.base.invoice.activity.MyInvoiceEditActivity",
            "com.cn.elvilix.module.base.invoice.activity.InvoiceMoreActivity",
            "com.cn.elvilix.module.base.invoice.activity.InvoicePriceDetailActivity",
            "com.cn.elvilix.module.base.ocrauth.CountryListActivity",
            "com.midarel.lib.ui.base.UMTrackerActivity",
            "com.midarel.lib.ui.widget.crop.CropImageViewActivity",
    };

    @Test
    public void survey() {
        System.out.println("LOGIN " + login("zhangsan", "Tex2024pass"));
        for (String r : ROUTES) {
            try {
                hand.go(r);
                System.out.println("ROUTE " + r + "\n" + hand.takeLog() + hand.describe());
            } catch (Throwable t) {
                System.out.println("ROUTE " + r + " CRASH " + t);
                t.printStackTrace(System.out);
            }
            while (hand.top() != null && !hand.top().getClass().getSimpleName().equals("InvoiceSuccessActivity")) {
                try { hand.top().finish(); hand.settle(); } catch (Throwable t) { System.out.println("FINISH CRASH " + t); break; }
            }
        }
        for (String c : CLASSES) {
            try {
                Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), c).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RuntimeEnvironment.getApplication().startActivity(i);
                hand.settle();
                System.out.println("CLASS " + c + "\n" + hand.takeLog() + hand.describe());
            } catch (Throwable t) {
                System.out.println("CLASS " + c + " CRASH " + t);
                t.printStackTrace(System.out);
            }
            while (hand.top() != null) {
                try { hand.top().finish(); hand.settle(); } catch (Throwable t) { System.out.println("FINISH CRASH " + t); break; }
            }
        }
    }
}
