/*
 * Binds first-level category rows, each showing the category name and image. The item's choose
 * flag switches the row between a highlighted style and a plain style. The highlighted style has
 * larger text, an accent color and a visible underline view.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.process.CateListInfo;

import java.util.List;

public class CateFirstAdapter extends BaseQuickAdapter<CateListInfo, BaseViewHolder> {
    private Context mContext;
    public CateFirstAdapter(Context context, List<CateListInfo> cateListInfo) {
        super(R.layout.item_scroll_process_first, cateListInfo);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, CateListInfo item) {
        TextView process_name = holder.getView(R.id.process_name);
        View view_line = holder.getView(R.id.view_line);
        process_name.setText(item.getCateName());
        // Null and empty image strings both clear the drawable, so a recycled view does not keep
        // the image of the row it showed before.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            ImageLoaderHelper.displayImage(mContext, item.getImage(), (ImageView) holder.getView(R.id.process_image));
        } else {
            ((ImageView) holder.getView(R.id.process_image)).setImageDrawable(null);
        }
        // Both branches set color, size and line visibility, so a reused holder never keeps
        // another item's look. For example, a chosen item gets text size 14 and a visible line,
        // and an unchosen one gets size 11 and a gone line.
        if (item.isChoose()) {
            process_name.setTextColor(Color.parseColor("#ffffa45a"));
            process_name.setTextSize(14);
            view_line.setVisibility(View.VISIBLE);
        } else {
            process_name.setTextColor(Color.parseColor("#ff666666"));
            process_name.setTextSize(11);
            view_line.setVisibility(View.GONE);
        }
    }
}
