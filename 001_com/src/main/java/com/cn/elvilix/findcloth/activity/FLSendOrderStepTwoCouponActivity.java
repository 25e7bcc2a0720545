/*
 * Shows the coupons passed in the launching intent, lets the user pick one and reports the choice
 * through EventBus before closing. initData copies the extras into fields, and initUI builds the
 * adapter from those fields, so it expects initData to have run first. On confirm, the adapter's
 * current selection is posted as a FlOrderCouponEvent. The lifecycle overrides wrap each super
 * call in page-trace hooks.
 */
package com.cn.elvilix.findcloth.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.elvilix.findcloth.adapter.FlOrderCouponAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivitySendOrderCouponBinding;
import com.cn.elvilix.findcloth.event.FlOrderCouponEvent;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.recyclerview.RecyclerSpace;
import com.midarel.model.coupon.CouponInfo;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FLSendOrderStepTwoCouponActivity extends SimpleTitleViewBindingActivity<FlActivitySendOrderCouponBinding> {

    /**
     * Filled from the "coupons" extra; indices here line up with adapter positions and with
     * selPos.
     */
    private ArrayList<CouponInfo> couponInfos = new ArrayList<>();
    private FlOrderCouponAdapter adapter;
    private String price;
    /**
     * -1 means no coupon is chosen, otherwise it is an index into couponInfos; if the "selPos"
     * extra is absent, Bundle.getInt yields 0, which preselects the first coupon.
     */
    private int selPos = -1;
    private String areaCode;

    @Override
    public void initUI() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the initial selection and tracks later taps itself; the activity reads
        // the result back only on confirm.
        adapter = new FlOrderCouponAdapter(context, couponInfos, price, selPos, areaCode);
        binding.rv.setAdapter(adapter);
        binding.rv.addItemDecoration(new RecyclerSpace(10, Color.parseColor("#f5f5f5")));
        // For example, selPos 2 shows the off amount of the third coupon, passed through PriceUtil
        // before display.
        if (selPos != -1) {
            String offAmount = couponInfos.get(selPos).getOffAmount();
            binding.tvDiscount.setText(PriceUtil.priceRemoveInvalidZero(offAmount));
        }
        binding.tvSure.setOnClickListener(v -> {
            // The selection is taken from the adapter at confirm time because user taps change it
            // there, not in this field.
            selPos = adapter.getSelPos();
            if (selPos != -1) {
                EventBus.getDefault().post(new FlOrderCouponEvent(selPos, couponInfos.get(selPos)));
            } else {
                // Posting -1 with a null coupon tells the receiver that no coupon is chosen.
                EventBus.getDefault().post(new FlOrderCouponEvent(selPos, null));
            }
            finish();
        });
    }

    /**
     * Writes the given text straight into the discount label, with no PriceUtil formatting.
     */
    public void setPrice(String price) {
        binding.tvDiscount.setText(price);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            couponInfos.addAll(extras.getParcelableArrayList("coupons"));
            price = extras.getString("price");
            selPos = extras.getInt("selPos");
            areaCode = extras.getString("areaCode");
            binding.tvNum.setText("可使用优惠 " + extras.getInt("useNum") + " 个");
        }
    }

    @Override
    public void initTitle() {
        changeTopStyleGery();
    }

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
}
