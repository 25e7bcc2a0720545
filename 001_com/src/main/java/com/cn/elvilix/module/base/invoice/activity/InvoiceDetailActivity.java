/*
 * Shows one issued invoice fetched by its issue id. initData reads "invoiceIssueId" from the
 * launching extras and, when it is present, getInvoiceDetail asks InvoiceManager for the record.
 * On success the record is kept in data and bound to the views by initUI(InvoiceDetail), which
 * also wires the order-list, expand/collapse and preview clicks. The preview click makes a second
 * request for a Base64 image string, decodes it with base642Bitmap and shows it in an
 * InvoicePreviewWindow. The lifecycle overrides wrap each super call in LaunchManager and
 * PageManger trace calls.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import com.cn.elvilix.module.base.invoice.util.InvoiceUtil;
import com.cn.elvilix.module.base.invoice.window.InvoicePreviewWindow;
import com.efs.sdk.launch.LaunchManager;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.invoice.InvoiceManager;
import com.midarel.model.invoice.InvoiceDetail;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ActivityInvoiceDetailBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.pagesdk.PageManger;

public class InvoiceDetailActivity extends BaseTitleViewBindingActivity<ActivityInvoiceDetailBinding> {

    /**
     * Last record returned by getInvoiceDetail; it is null until that call succeeds, and the
     * order-detail click reads its issue id from here.
     */
    InvoiceDetail data;
    /**
     * Key for both server requests; it stays null or empty when the extras lack it.
     */
    String invoiceIssueId;

    @Override
    protected void onCreate(Bundle bundle) {
        // The trace calls sit before and after super.onCreate, so the traced span covers the base
        // class setup; the status bar style is set before super runs.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {
        // ACTION_DIAL opens the dialer with the number from the server_phone string already filled
        // in; it does not place the call, so no call permission is needed.
        binding.ivServerCall.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + getResources().getString(R.string.server_phone)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        if(getIntent() != null && getIntent().getExtras() != null){
            // Defaults to an empty string when the key is missing, so the check below covers both
            // a missing key and an empty value.
            invoiceIssueId = getIntent().getExtras().getString("invoiceIssueId", "");
        }
        // With no id there is nothing to request, so the screen keeps its layout defaults.
        if(TextUtils.isEmpty(invoiceIssueId)){
            return;
        }
        getInvoiceDetail();
    }

    private void getInvoiceDetail() {
        InvoiceManager.getInstance().getInvoiceDetail(context, invoiceIssueId, new ServerResponseListener<InvoiceDetail>() {
            @Override
            public void onSuccess(InvoiceDetail invoiceDetail) {
                // A null body is ignored, which leaves data and the views unchanged.
                if(invoiceDetail != null){
                    data = invoiceDetail;
                    initUI(invoiceDetail);
                }
            }

            @Override
            public void onFailed(String s, String msg) {
                // onError below does nothing, so only this branch gives the user any feedback.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initUI(InvoiceDetail invoiceDetail) {
        binding.tvStatus.setText(InvoiceUtil.getInvoiceStatusText(invoiceDetail.getInvoiceStatus()));
        binding.tvCompany.setText(invoiceDetail.getInvoiceTitle());
        binding.tvTaxNo.setText(invoiceDetail.getTaxNo());
        binding.tvAddress.setText(invoiceDetail.getAddress());
        binding.tvPhone.setText(invoiceDetail.getTelephone());
        binding.tvBankName.setText(invoiceDetail.getBankName());
        binding.tvBankNo.setText(invoiceDetail.getBankAccount());
        binding.tvNote.setText(invoiceDetail.getRemarks());
        binding.tvNote.setText(invoiceDetail.getRemarks());
        binding.tvInvoicePrice.setText(invoiceDetail.getOrderAmount());
        // createTime arrives as a string of epoch milliseconds; a null or non-numeric value makes
        // Long.parseLong throw, and the catch blanks the field instead of crashing.
        try {
            binding.tvTime.setText(TimeUtil.getTimeShowString(Long.parseLong(invoiceDetail.getCreateTime()), false));
        }catch (Exception e){
            binding.tvTime.setText("");
        }
        // Fixed text meaning "1 invoice, containing N orders", where N comes from getOrderNum; for
        // 3 orders it reads 1张发票,含3个订单.
        binding.tvCountInfo.setText("1张发票,含"+invoiceDetail.getOrderNum()+"个订单");
        // The issue-time row is hidden both when issueDate is empty and when it fails to parse, so
        // it only appears with a real date formatted as yyyy-MM-dd HH:mm.
        if(TextUtils.isEmpty(invoiceDetail.getIssueDate())){
            binding.tvCountTime.setVisibility(View.GONE);
        }else{
            binding.tvCountTime.setVisibility(View.VISIBLE);
            try {
                binding.tvCountTime.setText(
                        TimeUtil.getDateTimeString(Long.parseLong(invoiceDetail.getIssueDate()), "yyyy-MM-dd HH:mm"));
            } catch (Exception e) {
                binding.tvCountTime.setVisibility(View.GONE);
            }
        }
        binding.tvEmail.setText(invoiceDetail.getEmail());

        binding.ivOrderDetail.setOnClickListener(tvOrderDetailClickListener);
        binding.tvOrderDetail.setOnClickListener(tvOrderDetailClickListener);
        binding.llOpenBtn.setOnClickListener(tvOpenClickListener);

        // The status icon and the preview click depend on the same check, so the preview can only
        // be opened for an invoice that InvoiceUtil reports as successful.
        binding.ivStatus.setVisibility(InvoiceUtil.isInvoiceSuccess(invoiceDetail.getInvoiceStatus()) ? View.VISIBLE : View.GONE);
        if(InvoiceUtil.isInvoiceSuccess(invoiceDetail.getInvoiceStatus())){
            binding.tvStatus.setOnClickListener(tvStatusClickListener);
            binding.ivStatus.setOnClickListener(tvStatusClickListener);
        }
    }

    private View.OnClickListener tvOrderDetailClickListener = new OnMultiClickListener(200) {
        @Override
        public void onMultiClick(View view) {
            //点击查看订单明细
            Bundle bundle = new Bundle();
            // Takes the id from data rather than from invoiceIssueId; this listener is only
            // attached inside initUI(InvoiceDetail), which runs after a successful load.
            bundle.putString("invoiceIssueId", data.getInvoiceIssueId());
            ARouterHelper.build("/findcloth/invoice_detail_order_list").with(bundle).navigation();
        }
    };

    private View.OnClickListener tvOpenClickListener = new OnMultiClickListener(200) {
        @Override
        public void onMultiClick(View view) {
            // Toggles the extra-info block; the label switches between 展开更多信息 (show more) and 收起
            // (collapse), with a matching down or up arrow.
            if(binding.llOpen.getVisibility() == View.VISIBLE){
                binding.llOpen.setVisibility(View.GONE);
                binding.tvOpen.setText("展开更多信息");
                binding.ivOpen.setImageResource(R.drawable.base_ic_arrow_down_979797);
            }else{
                binding.llOpen.setVisibility(View.VISIBLE);
                binding.tvOpen.setText("收起");
                binding.ivOpen.setImageResource(R.drawable.base_ic_arrow_up_979797);
            }
        }
    };

    String base64 = "data:image/jpeg;base64,";
    private View.OnClickListener tvStatusClickListener = new OnMultiClickListener(500) {
        @Override
        public void onMultiClick(View view) {
            InvoiceManager.getInstance().getInvoicePreview(context, invoiceIssueId, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String invoicePdf) {
                    // The response string is treated as Base64 image bytes, and the popup is
                    // anchored to the window's decor view at the top with no offset.
                    Bitmap bitmap = base642Bitmap(invoicePdf);
                    InvoicePreviewWindow window = new InvoicePreviewWindow(context, bitmap);
                    window.init();
                    window.showAtLocation(InvoiceDetailActivity.this.getWindow().getDecorView(), Gravity.TOP, 0, 0);
                }

                @Override
                public void onFailed(String s, String msg) {
                    ToastUtil.showToast(msg);
                }

                @Override
                public void onError() {

                }
            });

        }
    };

    /**
     * Decodes with Base64.DEFAULT and passes the bytes to BitmapFactory, which returns null when
     * they are not a supported image; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    private static Bitmap base642Bitmap(String pdfContent) {
        byte[] decode = Base64.decode(pdfContent, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    @Override
    public void initBaseTitle() {

    }

    @Override
    protected void onPause() {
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
