/*
 * Shows the status screen for a bro whose registration documents are under review or were
 * rejected, with a tappable customer-service hotline below it. initData reads the bro's
 * registration info from the FindClothManager singleton. initBaseUI then picks the image and
 * message from that info's auth state, colours the hotline label and wires the close and dial
 * buttons. initBaseUI returns before touching any view while info is null, so it depends on
 * initData having run first.
 */
package com.cn.elvilix.findcloth.activity.bro.register;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlFragmentRegisterStep3Binding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.uilib.util.UIUtil;

/**
 * 小哥入驻资质审核页
 */

public class FlRegisterStep3Fragment extends BaseViewBindingFragment<FlFragmentRegisterStep3Binding> {

    /**
     * 小哥入驻实体
     */
    private FlBroInfo info;

    /**
     * The two state checks are independent ifs. When the info is neither authing nor failed, the
     * image and reminder keep whatever the layout defines.
     */
    @Override
    public void initBaseUI() {
        if (info == null) {
            return;
        }
        if (info.isAuthing()) {
            binding.iv.setBackgroundResource(R.drawable.fl_bro_reviewing);
            binding.tvRemind.setText("资料审核中，需要1-3个工作日，\n请耐心等待");
        }

        if (info.isAuthFail()) {
            binding.iv.setBackgroundResource(R.drawable.fl_bro_reject);
            // The audit reason from the server is placed after the fixed rejection text, so an
            // empty reason leaves the reason line blank.
            binding.tvRemind.setText(String.format("您的资料未通过入驻审核，\n驳回理由：%s\n有任何疑问请致电客服。", info.getAuditReason()));
        }
        String text = "客服热线：" + context.getString(R.string.fl_service_call);
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        ForegroundColorSpan spanColorDescription = new ForegroundColorSpan(Color.parseColor("#3D3D3D"));
        // "客服热线：" is exactly 5 characters, so range 0–5 greys the label and range 5–end colours
        // only the phone number in the theme colour.
        sp.setSpan(spanColorDescription, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan spanColorCanName = new ForegroundColorSpan(UIUtil.getColor(context, R.color.theme_color));
        sp.setSpan(spanColorCanName, 5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPhone.setText(sp);
        binding.tv.setOnClickListener(new OnMultiClickListener(200) {
            @Override
            public void onMultiClick(View v) {
                // Closes the host activity rather than popping the fragment, which ends the whole
                // registration flow.
                context.finish();
            }
        });

        binding.llPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                        getResources().getString(R.string.fl_service_call)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The info can be null here, which makes initBaseUI skip all view setup.
        info = FindClothManager.getInstance().getBroPersonalInfo();
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块小哥入驻资质审核页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
