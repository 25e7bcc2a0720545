/*
 * Shows a full-screen dialog with one large garment image and a horizontal row of thumbnails, one
 * per entry of the given list. currentInfo is the shared state: it starts as the passed-in item,
 * and each thumbnail tap replaces it and redraws the large image. The sample button opens
 * FFProDetailActivity with the id of currentInfo. builder() must be called before show() or
 * dismiss(), since it creates the Dialog they use.
 */
package com.cn.elvilix.fastfashion.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.fastfashion.FFProDetailActivity;
import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.fastfashion.FFHotProInfo;
import com.midarel.uilib.util.UIUtil;

import java.util.List;

public class FFMainHotSampleDialog {
    private Context context;
    private Dialog dialog;
    private ImageView closeIv;
    private LinearLayout picLL;
    private ImageView bigIv;
    private TextView sampleTv;
    /**
     * The item whose clothImg fills the large view and whose id the sample button sends; thumbnail
     * taps change it.
     */
    private FFHotProInfo currentInfo;
    private List<FFHotProInfo> urlList;

    public FFMainHotSampleDialog(Context context, FFHotProInfo info, List<FFHotProInfo> list) {
        this.context = context;
        this.currentInfo = info;
        this.urlList = list;
    }

    public FFMainHotSampleDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.ff_dialog_hot_sample, null);

        bigIv = view.findViewById(R.id.iv_big);
        picLL = view.findViewById(R.id.ll_pic);
        sampleTv = view.findViewById(R.id.tv_sample);
        closeIv = view.findViewById(R.id.iv_close);
        closeIv.setOnClickListener(v -> {
            dismiss();
        });
        // The large view uses getClothImg, while the thumbnails below use getImg, so the two
        // images shown for one item can differ.
        ImageLoaderHelper.displayImage(context,currentInfo.getClothImg(),bigIv);
        for (int i = 0; i < urlList.size(); i++) {
            FFHotProInfo proInfo = urlList.get(i);
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ff_item_scroll_dialog_pic, picLL, false);
            ImageView imageView = itemView.findViewById(R.id.image);
            ImageLoaderHelper.displayImage(context, proInfo.getImg(), imageView);
            // Each listener captures its own proInfo, so a tap selects that entry. currentInfo is
            // read only when the sample button is pressed, so that button sends the last tapped
            // item.
            itemView.setOnClickListener(v -> {
                currentInfo = proInfo;
                ImageLoaderHelper.displayImage(context, currentInfo.getClothImg(), bigIv);
            });
            LinearLayout.LayoutParams linlps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Spacing goes only between thumbnails: with three entries, indexes 0 and 1 get a
            // right margin and index 2 gets none.
            if (i != urlList.size() - 1) {
                linlps.rightMargin = UIUtil.getPxSize(context, R.dimen.qb_px_8);
            }
            picLL.addView(itemView, linlps);
        }
        sampleTv.setOnClickListener(v -> {
            // 看同款
            Bundle bundle = new Bundle();
            bundle.putString("id", currentInfo.getId());
            CommonUtils.jumpTo(context, FFProDetailActivity.class, bundle);
            dismiss();
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
