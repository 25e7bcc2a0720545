/*
 * Builds a full-width dialog anchored to the bottom from CompViewDialogVipYearBinding, then asks
 * ShopPayManager for the plan list and fills up to three fixed rows when the answer arrives.
 * builder must run before show or dismiss, because it creates the dialog. The rows are filled
 * asynchronously, so the dialog can be visible before any plan appears. Tapping a row opens
 * ShopPayActivity with that plan's id and name and closes the sheet.
 */
package com.lanmelia.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanmelia.base.ui.promote.pay.ShopPayActivity;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompViewDialogVipYearBinding;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.CompanyProsetInfo;

import java.util.List;

/**
 * Bottom sheet of the VIP shop plans (up to three rows, filled from the server's plan list).
 * Picking one opens the order payment page for that plan.
 */
public class VipYearListDialog {

    private final Context context;
    private Dialog dialog;
    private CompViewDialogVipYearBinding binding;

    public VipYearListDialog(Context context) {
        this.context = context;
    }

    public VipYearListDialog builder() {
        binding = CompViewDialogVipYearBinding.inflate(LayoutInflater.from(context));
        // A minimum width of the full screen makes the content span the width of the sheet.
        binding.getRoot().setMinimumWidth(CommonUtils.getScreenWidth());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero offsets keep the sheet flush with the bottom edge.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Rows stay hidden until the plans arrive; a row without a plan stays hidden.
        final View[] rows = {binding.rl1, binding.rl2, binding.rl3};
        final TextView[] texts = {binding.tvYear1, binding.tvYear2, binding.tvYear3};
        for (View row : rows) {
            row.setVisibility(View.GONE);
        }
        ShopPayManager.getInstance().getCompanyProset(context, new ServerResponseListener<CompanyProsetInfo>() {
            @Override
            public void onSuccess(CompanyProsetInfo result) {
                // A null result or plan list leaves every row hidden; a failure or an error does
                // the same and shows no message.
                List<CompanyProsetInfo.CompProsetView> plans = result == null ? null : result.getCompProsetViewList();
                if (plans == null) {
                    return;
                }
                // Bounded by both counts: 5 plans fill all three rows, while 2 plans leave the
                // third row hidden.
                for (int i = 0; i < rows.length && i < plans.size(); i++) {
                    final CompanyProsetInfo.CompProsetView plan = plans.get(i);
                    rows[i].setVisibility(View.VISIBLE);
                    // The price is appended only when it is not blank, after two spaces and ¥; a
                    // plan named Gold priced 1980 shows "Gold  ¥1980".
                    texts[i].setText(CommonUtils.isNotBlank(plan.getProsetPrice())
                            ? plan.getProsetName() + "  ¥" + plan.getProsetPrice() : plan.getProsetName());
                    // Each row's listener holds its own plan from this iteration.
                    rows[i].setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("prosetId", plan.getProsetId());
                        bundle.putString("title", plan.getProsetName());
                        CommonUtils.jumpTo(context, ShopPayActivity.class, bundle);
                        dismiss();
                    });
                }
            }

            @Override
            public void onFailed(String code, String message) {
            }

            @Override
            public void onError() {
            }
        });
        // Returns the same instance for chaining, as in new
        // VipYearListDialog(context).builder().show().
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
