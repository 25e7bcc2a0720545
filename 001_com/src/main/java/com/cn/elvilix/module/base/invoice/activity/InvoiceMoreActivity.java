/*
 * Edits the optional company details of an invoice title (address, phone, bank name and bank
 * account) plus a free-text remark, and returns them to the caller. initData takes the
 * InvoiceTitleInfo and the remark passed under "invoiceTitle" and "remarks", and falls back to an
 * empty InvoiceTitleInfo when none was sent. initUI fills the inputs from them and keeps character
 * counters beside three of the fields. On confirm it writes the edits back into the same object
 * and finishes with RESULT_OK under the same two keys. A sample button opens an
 * InvoicePreviewWindow showing a fixed example image.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.cn.elvilix.module.base.invoice.window.InvoicePreviewWindow;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.module.base.databinding.ActivityInvoiceMoreBinding;
import com.umeng.pagesdk.PageManger;

public class InvoiceMoreActivity extends BaseTitleViewBindingActivity<ActivityInvoiceMoreBinding> {


    /**
     * Never null after initData; initUI relies on that both when it fills the inputs and when
     * confirm writes into this object.
     */
    InvoiceTitleInfo info;
    /**
     * May stay null if the caller sent no remark; setText(null) on the note field then shows empty
     * text.
     */
    String remarks;

    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initData() {
        if(getIntent() != null && getIntent().getExtras() != null){
            info = getIntent().getExtras().getParcelable("invoiceTitle");
            remarks = getIntent().getExtras().getString("remarks");
        }
        if(info == null){
            info = new InvoiceTitleInfo();
        }
    }

    @Override
    public void initUI() {
        // The watchers are attached before the fields are prefilled below, so each setText fires
        // onTextChanged and the counters start at the prefilled lengths rather than at the layout
        // defaults.
        binding.etCompanyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the current length against a fixed 49; for the address "Room 5" it reads
                // 6/49. The watcher only reports the count and does not cut the text.
                binding.tvCompanyAddressNum.setText(charSequence.length()+"/49");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etCompanyBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.tvCompanyBankNum.setText(charSequence.length()+"/49");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The remark counter uses 80 instead of 49, and the phone and card-number fields
                // have no counter.
                binding.tvNoteNum.setText(charSequence.length()+"/80");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.etCompanyAddress.setText(info.getAddress());
        binding.etCompanyPhone.setText(info.getTelephone());
        binding.etCompanyBank.setText(info.getBankName());
        binding.etCompanyCardNum.setText(info.getBankAccount());
        binding.etNote.setText(remarks);

        // All five inputs are read at confirm time, so whatever the fields hold, including fields
        // the user cleared, replaces the values that were passed in.
        binding.tvSure.setOnClickListener(view -> {
            info.setAddress(binding.etCompanyAddress.getText().toString());
            info.setTelephone(binding.etCompanyPhone.getText().toString());
            info.setBankName(binding.etCompanyBank.getText().toString());
            info.setBankAccount(binding.etCompanyCardNum.getText().toString());
            remarks = binding.etNote.getText().toString();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Uses the same keys that initData reads, so a caller can pass the returned extras
            // straight back into this screen.
            bundle.putParcelable("invoiceTitle", info);
            bundle.putString("remarks", remarks);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.tvSample.setOnClickListener(view -> {
            // Uses the InvoicePreviewWindow constructor that takes an image address string, not
            // the Bitmap one used on the detail screen.
            InvoicePreviewWindow window = new InvoicePreviewWindow(context,
                    "https://img.vendor.example/static/images/findcloth/invoice-example.png");
            window.init();
            window.showAtLocation(InvoiceMoreActivity.this.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        });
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
