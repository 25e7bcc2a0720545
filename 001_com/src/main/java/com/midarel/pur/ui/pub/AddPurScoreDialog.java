/*
 * Builds a centred, full-width dialog whose texts list the four parts of the completeness score
 * and their points; the close icon or the confirm button shuts it. builder() must run before
 * show() or dismiss(), because the Dialog is only created there.
 */
package com.midarel.pur.ui.pub;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midarel.trade.R;
import com.midarel.work.space.databinding.PurDialogAddScoreBinding;

/**
 * Explains how the completeness score of a purchase being published is counted (the "?" beside
 * the progress bar of PurchasePubFragment). The parts and points are those of
 * PurchasePubFragment.calculateScore().
 */
public class AddPurScoreDialog {

    private Dialog dialog;
    private Context context;
    private PurDialogAddScoreBinding binding;

    public AddPurScoreDialog(Context context) {
        this.context = context;
    }

    /**
     * The four maximums add up to 50 + 30 + 10 + 10 = 100%. For example, three images, 15
     * characters of detail, a quantity and two optional fields give 45 + 25 + 10 + 2 = 82%.
     */
    public AddPurScoreDialog builder() {
        binding = PurDialogAddScoreBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("信息完整度说明");
        binding.tvImage.setText("图片/视频（最高50%）");
        binding.tvImageDesc.setText("无图片20%，1-2张40%，3-4张45%，5张及以上50%，视频算1张图片");
        binding.tvBt.setText("采购详情（最高30%）");
        binding.tvBtDesc.setText("10字以内20%，10-29字25%，30字及以上30%");
        binding.tvPur.setText("采购数量（10%）");
        binding.tvPurDesc.setText("填写采购数量得10%");
        binding.tvXt.setText("选填信息（最高10%）");
        binding.tvXtDesc.setText("联系人、电话、公司、织法、成分、门幅、克重、颜色全部填写得10%，否则每填一项得1%");
        // One listener serves both the icon and the button, so both close the dialog the same way.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.ivClose.setOnClickListener(close);
        binding.tvSure.setOnClickListener(close);

        dialog = new Dialog(context, R.style.ActionSheetDialogTransStyle);
        dialog.setContentView(binding.getRoot());

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the width is changed, to the full screen width; the height stays what the window
        // already had.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
