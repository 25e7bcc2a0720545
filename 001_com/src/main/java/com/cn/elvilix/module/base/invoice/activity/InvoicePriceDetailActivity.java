/*
 * Shows the details of one invoice. initData reads a business code and a price string from the
 * intent extras. If the code is non-empty, it asks InvoiceManager for the invoice content, and the
 * private initUI(content) fills the views from the response. The price shown comes from the
 * extras, not from the server reply. Each lifecycle override wraps its super call in PageManger
 * begin/end trace calls, LaunchManager page trace calls, or both.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.invoice.InvoiceManager;
import com.midarel.model.invoice.InvoiceContent;
import com.midarel.module.base.databinding.ActivityInvoicePriceDetailBinding;
import com.umeng.pagesdk.PageManger;

public class InvoicePriceDetailActivity extends BaseTitleViewBindingActivity<ActivityInvoicePriceDetailBinding> {

    /**
     * Read from the "invoiceBusiCode" extra. If it stays null or empty, no request is made.
     */
    private String invoiceBusiCode;
    /**
     * Set only from the extras and used verbatim in the view, so the price the caller passes is
     * what the user sees.
     */
    private String invoicePrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // The status bar style is applied before super.onCreate, inside the traced onCreate span.
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initBaseTitle() {

    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The "" default means a missing key and an empty value take the same path in the
            // check below.
            invoiceBusiCode = getIntent().getExtras().getString("invoiceBusiCode","");
            invoicePrice = getIntent().getExtras().getString("invoicePrice","");
        }
        // TextUtils.isEmpty covers both null (no extras at all) and "", so the page keeps its
        // layout defaults without a network call.
        if (TextUtils.isEmpty(invoiceBusiCode)) {
            return;
        }
        getInvoiceContent();
    }

    private void getInvoiceContent() {
        // The call is asynchronous; the views are filled only inside the listener once the reply
        // arrives.
        InvoiceManager.getInstance().getInvoiceContent(context, invoiceBusiCode, new ServerResponseListener<InvoiceContent>() {
            @Override
            public void onSuccess(InvoiceContent content) {
                // A successful but null response leaves every view untouched.
                if (content != null) {
                    initUI(content);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // The server's message is shown as a toast. onError shows nothing, so the page
                // stays unfilled with no feedback.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void initUI(InvoiceContent content) {
        binding.tvInvoiceContent.setText(content.getInvoiceContent());
        binding.tvInvoiceSupport.setText(content.getInvoiceMaker());
        binding.tvInvoicePrice.setText(invoicePrice);
        // The same invoicePrice string is shown twice: raw, and after formatting by PriceUtil.
        binding.tvPrice.setText(PriceUtil.get_32_15_Price(invoicePrice));
    }

    @Override
    protected void onPause() {
        // The begin and end calls bracket super.onPause, so the traced span covers only the
        // superclass work.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
