/*
 * Lets the user edit a received price and a discount price, then returns both to the screen that
 * started it. initData reads the two prices from the "receivePrice" and "discountPrice" extras and
 * initUI puts them in two decimal-only fields. Each field gets its own watcher that cuts the
 * fractional part to two digits. Confirming needs a non-empty price; it sends both strings back
 * under the same keys with RESULT_OK and closes. A phone icon opens the dialer with the service
 * number, and the lifecycle overrides wrap each super call in page tracing.
 */
package com.cn.elvilix.findcloth.activity.bro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityBroSetPriceBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.umeng.pagesdk.PageManger;

/**
 * 输入报价
 *
 */
public class FlBroSetPriceActivity extends SimpleTitleViewBindingActivity<FlActivityBroSetPriceBinding> {

    /**
     * Stays null when the extras are missing; the field then starts empty.
     */
    private String price;
    private String discountPrice;

    @Override
    public String getTrackerName() {
        return "小哥找布模块小哥服务价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        // With no intent or no extras both fields stay null and nothing is pre-filled.
        if (getIntent() != null && getIntent().getExtras() != null) {
            price = getIntent().getExtras().getString("receivePrice");
            discountPrice = getIntent().getExtras().getString("discountPrice");

        }
    }

    @Override
    public void initUI() {
        binding.tvSure.setOnClickListener(v -> setPrice());
        binding.etPrice.setText(price);
        binding.etPrice.setSingleLine(true);
        // The watchers are added only after setText, so pre-filled values are not trimmed to two
        // decimals.
        binding.etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etDiscountPrice.setSingleLine(true);
        binding.etDiscountPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etDiscountPrice.setText(discountPrice);
        // Each field needs its own watcher instance, because a watcher rewrites the EditText it
        // was built with.
        binding.etPrice.addTextChangedListener(new EditTextWatcher(binding.etPrice));
        binding.etDiscountPrice.addTextChangedListener(new EditTextWatcher(binding.etDiscountPrice));
        binding.ivCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                doCall();
            }
        });
    }

    private void doCall() {
        UMTracker.sendEvent(context, "customer_service_phone_click",
                "screen_name", "小哥找布模块小哥服务价页");
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent data = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.fl_service_call)));
        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(data);
    }

    private void setPrice() {
        // Only the price is required; an empty discount is returned as an empty string.
        if (TextUtils.isEmpty(binding.etPrice.getText().toString())) {
            ToastUtil.showToast("请输入价格");
            return;
        }
        Intent i = new Intent();
        Bundle b = new Bundle();
        // These keys match the ones read in initData, so the caller can pass the last result back
        // in to pre-fill the screen.
        b.putString("receivePrice", binding.etPrice.getText().toString());
        b.putString("discountPrice", binding.etDiscountPrice.getText().toString());
        i.putExtras(b);
        setResult(Activity.RESULT_OK, i);
        finish();

    }

    @Override
    public void initTitle() {
    }

    /**
     * Page tracing begins before super.onCreate and ends after it, so the traced span includes the
     * base class setup.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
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

    /**
     * Static, so the watcher holds only its EditText and no reference to the activity.
     */
    public static class EditTextWatcher implements TextWatcher {

        private EditText editText;

        public EditTextWatcher(EditText editText) {
            this.editText = editText;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text without a dot is never trimmed.
            if (!s.toString().contains(".")) {
                return;
            }
            // "12.345" splits into ["12","345"]; "12." gives only ["12"] because split drops
            // trailing empty strings, so it returns at the next check.
            String[] splits = s.toString().split("\\.");
            if (splits.length <= 1 || splits[1] == null || splits[1].length() == 0) {
                return;
            }
            // For "12.345" the text becomes "12.34". That setText fires this watcher again, but
            // the second pass sees two digits and stops, so the loop ends.
            if (splits[1].length() > 2) {
                editText.setText(splits[0] + "." + splits[1].substring(0, 2));
                // setText moves the cursor to the start, so it is put back at the end for typing.
                editText.setSelection(editText.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
